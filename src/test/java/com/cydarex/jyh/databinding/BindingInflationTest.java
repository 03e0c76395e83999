/*
 * Walks every field of R.layout, reads the android:tag of each layout's root element from the
 * compiled XML, and keeps only layouts whose tag is exactly "layout/" plus the field name plus
 * "_0". Each kept layout is inflated through DataBindingUtil in a themed context, and the
 * binding's public instance fields of View or binding type are checked for null. Failures are
 * collected rather than thrown, so one run reports every broken layout at once. The test also
 * fails when no layout was bound.
 */
package com.cydarex.jyh.databinding;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.cydarex.commonlib.AppState;
import com.cydarex.jyh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every layout whose root carries a data-binding tag inflates through DataBindingUtil into its
 * binding class, and every public view of that binding is found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private Context context;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.init(app, false);
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve.
        context = new ContextThemeWrapper(app, R.style.AppTheme);
    }

    @Test
    public void everyBindingLayoutInflatesWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            int layoutId = f.getInt(null);
            String tag = rootTag(layoutId);
            // For example, the field activity_main is kept only with the root tag
            // "layout/activity_main_0"; layouts without a tag or with another tag are skipped.
            if (tag == null || !tag.equals("layout/" + f.getName() + "_0")) {
                continue;
            }
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            } catch (RuntimeException | Error e) {
                Throwable cause = rootCause(e);
                // Each entry names the layout, the thrown exception and its deepest cause, with
                // that cause's first stack frame when there is one.
                failures.add(f.getName() + ": " + e + "\n    caused by " + cause
                        + (cause.getStackTrace().length > 0 ? " at " + cause.getStackTrace()[0] : ""));
                continue;
            }
            if (binding == null) {
                failures.add(f.getName() + ": no binding class mapped");
                continue;
            }
            bound++;
            // getFields gives public fields, inherited ones included, and static constants are
            // skipped.
            for (Field view : binding.getClass().getFields()) {
                if (Modifier.isStatic(view.getModifiers())) {
                    continue;
                }
                // Included layouts appear as nested binding fields and must be set as well.
                if ((View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType()))
                        && view.get(binding) == null) {
                    failures.add(f.getName() + ": " + binding.getClass().getSimpleName() + "." + view.getName() + " is null");
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue("no binding layout inflated", bound > 0);
    }

    private static Throwable rootCause(Throwable e) {
        Throwable cause = e;
        // Follows the cause chain to its end, stopping where an exception names itself as its
        // cause.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }

    private String rootTag(int layoutId) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(layoutId);
        try {
            int type;
            // Skips the start of the document and anything before the first element; a layout with
            // no element gives null.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            return type == XmlPullParser.START_TAG ? parser.getAttributeValue(ANDROID_NS, "tag") : null;
        } finally {
            // The parser is closed even when reading fails.
            parser.close();
        }
    }
}
