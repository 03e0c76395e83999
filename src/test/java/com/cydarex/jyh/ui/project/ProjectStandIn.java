package com.cydarex.jyh.ui.project;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetClient;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.valnolor.standin.ApiServer;
import com.cydarex.jyh.common.api.ApiCallback;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API stand-in the project screens' tests talk to; logs seeded members in through the app's
 * own login requests and follows the screens the app starts.
 */
public class ProjectStandIn {

    public static final String PASSWORD = "abc12345";
    /** 张三: real name, pay password, piggy bank 20000, no FOREX account, no brand. */
    public static final String INVESTOR = "13800000001";
    /** 老周: manager of the raising project 1017030100000001 and the ended 1017020100000001. */
    public static final String MANAGER = "13800000003";
    public static final String RAISING_PLAN = "1017030100000001";
    public static final String ENDED_PLAN = "1017020100000001";

    public static ApiServer server;

    public static void start() throws Exception {
        server = new ApiServer();
        server.start(0);
        System.setProperty("jyh.api.baseUrl", server.getBaseUrl());
    }

    public static void stop() {
        server.stop();
        System.clearProperty("jyh.api.baseUrl");
    }

    public static void login(final String mobile) throws Exception {
        AccountManager.logout();
        // The start's own requests get their session cookie first, so that it can't replace the
        // one the login gets.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !NetClient.getCookieStore().getCookies().isEmpty();
            }
        });
        ApiRequests.getSalt(new ApiCallback<GetSalt>() {
            @Override
            public void ok(@NonNull GetSalt salt) {
                ApiRequests.mobileLogin(mobile, PASSWORD, salt.body.salt, new ApiCallback<LoginJyhRes>() {
                    @Override
                    public void ok(@NonNull LoginJyhRes res) {
                        AccountManager.saveLoginRes(res);
                    }
                });
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccountManager.getSession() != null;
            }
        });
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            Thread.sleep(10);
        }
    }

    /** Starts the screen the activity asked to start. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The binding of the activity's layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding a section (a view that inflates its own layout into itself) holds. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T sectionBinding(View section) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) section).getChildAt(0));
    }

    /** The first view of the type in the tree under view. */
    public static <T extends View> T find(View view, Class<T> type) {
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

    /** How many calls of operationType the stand-in has received. */
    public static int calls(String operationType) {
        int count = 0;
        for (java.util.Map<String, String> form : server.received()) {
            if (operationType.equals(form.get("operationType"))) {
                count++;
            }
        }
        return count;
    }

    /** Runs the next frame, which applies pending bindings and lays views out. */
    public static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
}
