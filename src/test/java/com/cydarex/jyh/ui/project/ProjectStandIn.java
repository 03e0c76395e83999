/*
 * Gives the project screens' tests shared seeded credentials and small Robolectric helpers. The
 * helpers follow a screen another screen started, reach the data binding behind a screen or a
 * section, search a view tree by class, and advance the main looper. They are static and keep no
 * state of their own. follow consumes the next start recorded on the source activity, so follows
 * must come in the order the screens start.
 */
package com.cydarex.jyh.ui.project;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.valnolor.standin.ApiStandIn;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API stand-in the project screens' tests talk to, the seeded members they log in as, and
 * following the screens the app starts.
 */
public class ProjectStandIn extends ApiStandIn {

    /**
     * Shared by the seeded members; login(String) passes it on to the two-argument login.
     */
    public static final String PASSWORD = "abc12345";
    /** 张三: real name, pay password, piggy bank 20000, no FOREX account, no brand. */
    public static final String INVESTOR = "13800000001";
    /** 老周: manager of the raising project 1017030100000001 and the ended 1017020100000001. */
    public static final String MANAGER = "13800000003";
    public static final String RAISING_PLAN = "1017030100000001";
    public static final String ENDED_PLAN = "1017020100000001";

    public static void login(String mobile) throws Exception {
        login(mobile, PASSWORD);
    }

    /** Starts the screen the activity asked to start. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Pops the next recorded start, so each call consumes one; when none is recorded, the
        // intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the received
        // intent, so its extras arrive as sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The binding of the activity's layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of the content frame is the root of the inflated layout; getBinding
        // returns null if no binding is attached to it.
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding a section (a view that inflates its own layout into itself) holds. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T sectionBinding(View section) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) section).getChildAt(0));
    }

    /** The first view of the type in the tree under view. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first with the parent before its children, so the outermost match wins; the view
        // itself may be returned, and null means no match.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the next frame, which applies pending bindings and lays views out. */
    public static void nextFrame() {
        // Advances the paused main looper's clock by 100 ms, running whatever was posted with a
        // delay up to that.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
}
