/*
 * Starts an ApiServer for the screen tests and points the app at it through the jyh.api.baseUrl
 * property, which stop clears again. start must come first, because every other method uses the
 * static server or expects it to answer. login chains the app's own getSalt and mobileLogin
 * requests, then blocks in waitUntil, which keeps running the Robolectric main looper until a
 * saved session appears. calls counts the received forms by their operationType field.
 */
package com.valnolor.standin;

import android.os.Looper;
import android.support.annotation.NonNull;

import com.raltarel.quote.standin.QuoteStandInServer;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetClient;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.cydarex.jyh.common.api.ApiCallback;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API stand-in as the screens' tests use it: started with the app pointed at it, its answers
 * waited for (they come back through the main looper), and seeded members logged in through the
 * app's own login requests.
 */
public class ApiStandIn {

    /**
     * Shared by every method and by the tests, and null until start, so calling stop or calls
     * before start throws a NullPointerException.
     */
    public static ApiServer server;

    /** Its market is not started: prices stay still until a test moves them. */
    public static void start() throws Exception {
        server = new ApiServer(new QuoteStandInServer(1L, 1000L));
        server.start(0);
        System.setProperty("jyh.api.baseUrl", server.getBaseUrl());
    }

    public static void stop() {
        server.stop();
        System.clearProperty("jyh.api.baseUrl");
    }

    /**
     * The start sends requests of its own (getPrompts); their session cookie is let in first, so
     * that it can't replace the one a login gets.
     */
    public static void awaitStartSession() throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !NetClient.getCookieStore().getCookies().isEmpty();
            }
        });
    }

    public static void login(final String mobile, final String password) throws Exception {
        // Logs out first, because a session left from an earlier login would satisfy the wait at
        // the end at once, before the new login has answered.
        AccountManager.logout();
        awaitStartSession();
        // The login is sent from inside the salt callback, once the salt is in hand. Only ok is
        // handled, so if either request never reaches ok, nothing is saved and the wait below
        // fails after ten seconds.
        ApiRequests.getSalt(new ApiCallback<GetSalt>() {
            @Override
            public void ok(@NonNull GetSalt salt) {
                ApiRequests.mobileLogin(mobile, password, salt.body.salt, new ApiCallback<LoginJyhRes>() {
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
            // Runs the tasks queued on the main looper before each check, because the request
            // callbacks are delivered there; without this the condition could never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last round
            // still passes; fail throws, which is what ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            Thread.sleep(10);
        }
    }

    /** How many calls of operationType the stand-in has received. */
    public static int calls(String operationType) {
        int count = 0;
        // A form with no operationType gives null and is not counted; forms with operationType A,
        // A and B give calls("A") == 2.
        for (Map<String, String> form : server.received()) {
            if (operationType.equals(form.get("operationType"))) {
                count++;
            }
        }
        return count;
    }
}
