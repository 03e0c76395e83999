/*
 * Test support for the FX screens: it starts a quote server and an API server, points the app at
 * both, and signs a member in through the app's own request classes. Call start before anything
 * else: it sets the system properties the app's quote connection and API client read. After that,
 * login waits for the app's start-up request to settle, signs in and waits for a session. Tests
 * open screens with open or openNext and must call closeAll, then stop, so no screen keeps polling
 * a closed server. All waiting goes through waitUntil, which runs the main looper between checks.
 */
package com.cydarex.jyh.ui.fx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.raltarel.quote.socket.JConnection;
import com.raltarel.quote.socket.JService;
import com.raltarel.quote.standin.QuoteStandInServer;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetClient;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.valnolor.standin.ApiServer;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API and quote stand-ins the FX screens' tests talk to, and a member signed in through the
 * app's own login requests.
 */
public class FxStandIn {

    /** Signs up for the challenge in the tests; has no firm account. */
    public static final String SIM_MEMBER = "13800000001";
    /** Holds the firm account 100010. */
    public static final String FIRM_MEMBER = "13800000003";

    /**
     * Shared by all the helpers below; start assigns it and stop shuts it down.
     */
    public static ApiServer api;
    /**
     * Started before api, because the API server is built on it and takes its prices from it.
     */
    public static QuoteStandInServer quotes;

    /** The API stand-in quotes the quote stand-in's market; its prices stay still until a test moves them. */
    public static void start() throws Exception {
        // The quote server has to exist before the ApiServer that takes it. Port 0 lets the server
        // choose its port, and getPort reads that port back into the property the app connects
        // with.
        quotes = new QuoteStandInServer(7L, 3600000L);
        quotes.start(0);
        System.setProperty(JConnection.PORT_SETTING, String.valueOf(quotes.getPort()));
        api = new ApiServer(quotes);
        api.start(0);
        System.setProperty("jyh.api.baseUrl", api.getBaseUrl());
    }

    /** The market's ask of an FX symbol. */
    public static String ask(String symbol) {
        // bidAsk gives the bid at index 0 and the ask at index 1 for the symbol on the FXBTG
        // market; toPlainString keeps the text free of exponent notation.
        return quotes.bidAsk(symbol + ".FXBTG")[1].toPlainString();
    }

    /** The market's bid of an FX symbol (its last price) moved by offset. */
    public static String bidPlus(String symbol, String offset) {
        // The offset is parsed as a BigDecimal, so the sum stays exact: a bid of 1.10000 with
        // offset "0.00010" gives "1.10010", and a negative offset moves it down.
        return quotes.bidAsk(symbol + ".FXBTG")[0].add(new java.math.BigDecimal(offset)).toPlainString();
    }

    /**
     * Closes the app's quote connection first and idles the main looper so its close callbacks run
     * before the server under them goes away. Only the API base URL property is cleared here.
     */
    public static void stop() throws Exception {
        JService.getInstance().getConnection().close();
        shadowOf(Looper.getMainLooper()).idle();
        quotes.close();
        api.stop();
        System.clearProperty("jyh.api.baseUrl");
    }

    /**
     * Signs mobile in with the fixed password and waits until AccountManager holds a session,
     * failing after waitUntil's deadline if no session appears.
     */
    public static void login(final String mobile) throws Exception {
        // Counts the forms the API server already holds, so the scan below looks only at requests
        // made after this init.
        final int sent = api.received().size();
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        // the start's own request (getPrompts) gets its session cookie first, so that its answer
        // can't replace the one the login gets
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Finds the init's getPrompts request among the new forms. It is done only once
                // the cookie store holds a cookie; until the request arrives it returns false.
                for (java.util.Map<String, String> form : api.received().subList(sent, api.received().size())) {
                    if ("getPrompts".equals(form.get("operationType"))) {
                        return !NetClient.getCookieStore().getCookies().isEmpty();
                    }
                }
                return false;
            }
        });
        // Runs the main looper for about 300 ms more so the rest of the start-up answers are
        // handled before the login begins.
        long settled = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the session is static: the last test's must not count as this one's login
        AccountManager.logout();
        // The salt comes first because mobileLogin needs salt.body.salt; the login is sent from
        // inside the salt callback.
        ApiRequests.getSalt(new ApiCallback<GetSalt>() {
            @Override
            public void ok(@NonNull GetSalt salt) {
                ApiRequests.mobileLogin(mobile, "abc12345", salt.body.salt, new ApiCallback<LoginJyhRes>() {
                    @Override
                    public void ok(@NonNull LoginJyhRes res) {
                        // Saving the response is what makes getSession non-null, and that ends the
                        // wait below.
                        AccountManager.saveLoginRes(res);
                    }
                });
            }
        });
        // The session check runs on the test thread after each idle of the main looper, where
        // these callbacks are delivered.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccountManager.getSession() != null;
            }
        });
    }

    /**
     * Polls condition until it returns true, giving up after 15 seconds. An exception from
     * condition propagates at once, and Answer.get uses that to stop on an error.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The looper is idled before each check, so callbacks posted to the main thread have
            // run before the condition reads their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            // The short sleep gives the servers and network threads real time between checks.
            Thread.sleep(20);
        }
    }

    /** An answer the test waits for: the response, or the error that ends the wait. */
    public static class Answer<T> extends ApiCallback<T> {
        /**
         * Set by ok; get takes any non-null value as the answer.
         */
        T response;
        Exception error;

        @Override
        public void ok(@NonNull T response) {
            this.response = response;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }

        /**
         * Blocks until ok or onError has run. If onError ran, an AssertionError carrying the error
         * is thrown instead of waiting out the full deadline.
         */
        public T get() throws Exception {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    // The error is checked before the response, so a failure ends the wait at
                    // once.
                    if (error != null) {
                        throw new AssertionError("request failed: " + error, error);
                    }
                    return response != null;
                }
            });
            return response;
        }
    }

    /** Opens the screen the activity started last. */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // Takes the next started intent from the activity's shadow; a null here means the activity
        // started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // An intent with no component gets type as its class, so Robolectric can build the
        // requested activity from it.
        if (next.getComponent() == null) {
            next.setClassName(RuntimeEnvironment.getApplication(), type.getName());
        }
        return open(type, next);
    }

    /**
     * Controllers of every screen opened through open, kept until closeAll ends them.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens a screen; closeAll ends it, so its polling stops before the next test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before it is returned.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        // Copies the list and clears it before the lifecycle calls, so the list is empty even if a
        // destroy throws.
        java.util.List<org.robolectric.android.controller.ActivityController<?>> closing = new java.util.ArrayList<>(opened);
        opened.clear();
        for (org.robolectric.android.controller.ActivityController<?> controller : closing) {
            // Pause, stop and destroy run in the activity lifecycle's order.
            controller.pause().stop().destroy();
        }
        // Runs any tasks the destroyed screens posted, so they don't leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field's "+" (which fills in its starting value and steps it) and types the text. */
    public static void type(com.valnolor.cpb.comm.EditTextForeignCurrency field, String text) {
        // The tap comes first because it writes a starting value; setMyEditText then replaces that
        // value with text.
        com.cydarex.jyh.Finger.tap(field.findViewById(com.cydarex.jyh.R.id.add_id));
        // Typing through setMyEditText replaces whatever the tap left in the field.
        field.setMyEditText(text);
    }

    /** Taps the tab at position of the tab strip under root. */
    public static void tapTab(View root, int position) {
        android.support.design.widget.TabLayout tabs = find(root, android.support.design.widget.TabLayout.class);
        assertNotNull("no tabs", tabs);
        // The TabLayout's first child is the strip that holds one view per tab, so position
        // indexes into that strip.
        com.cydarex.jyh.Finger.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    /** The first shown view of a type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        // A depth-first, pre-order search: root itself is checked before its children, and a match
        // that isn't shown is passed over.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        // Children are searched in order, and the first match in any subtree wins. If nothing
        // matches, the method returns null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
