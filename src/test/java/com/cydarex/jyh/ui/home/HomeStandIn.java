package com.cydarex.jyh.ui.home;

import android.os.Looper;

import com.valnolor.standin.ApiServer;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API stand-in the home screens' tests talk to, and waiting for its answers (they come back
 * through the main looper).
 */
public class HomeStandIn {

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

    /** The form of the last call of operationType. */
    public static Map<String, String> lastForm(String operationType) {
        Map<String, String> last = null;
        for (Map<String, String> form : server.received()) {
            if (operationType.equals(form.get("operationType"))) {
                last = form;
            }
        }
        return last;
    }

    /** How many calls of operationType the stand-in has received. */
    public static int calls(String operationType) {
        int count = 0;
        for (Map<String, String> form : server.received()) {
            if (operationType.equals(form.get("operationType"))) {
                count++;
            }
        }
        return count;
    }
}
