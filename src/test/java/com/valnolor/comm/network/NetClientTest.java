package com.valnolor.comm.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.common.settings.AppSettings;
import com.raltator.android.app.encrypt.DeviceIdProvider;
import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.account.UserInfoRes;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.valnolor.standin.ApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetClientTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        server.start(0);
        System.setProperty("jyh.api.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps the address from outliving this class in the same JVM.
        System.clearProperty("jyh.api.baseUrl");
    }

    @Before
    public void startApp() throws InterruptedException {
        // The app (AppImpl, from the manifest) sends requests of its own at start (getPrompts); its
        // session cookie is let in first, so that it can't replace the one a test signs in with.
        long end = System.currentTimeMillis() + 10000;
        // Polls every 10 ms for up to 10 seconds, idling the main looper so callbacks posted there
        // run; if time runs out the test goes on without failing here.
        while (NetClient.getCookieStore().getCookies().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void networkBack() {
        // Otherwise a test that takes the network down would leave NetClient's availability off,
        // so it is switched back on after every test.
        NetClient.setNetworkAvailable(true);
    }

    /** What reaches the caller's ApiCallback. */
    private static class Result<T> extends ApiCallback<T> {
        T response;
        Head head;
        Exception error;
        /**
         * Every callback sets done, so await returns alike for a parsed answer, a head error or a
         * failure, and the test reads whichever field was filled.
         */
        boolean done;

        @Override
        public void ok(T response) {
            this.response = response;
            done = true;
        }

        @Override
        public boolean onHeadError(Head head, T response) {
            this.head = head;
            done = true;
            return true;
        }

        @Override
        public void onError(Exception e) {
            error = e;
            done = true;
        }

        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            // Sleeps and idles the main looper in turns, because the callbacks are delivered
            // there; after 10 seconds with no callback the test fails with "no answer".
            while (!done && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    private static Map<String, String> lastSent() {
        List<Map<String, String>> received = server.received();
        return received.get(received.size() - 1);
    }

    @Test
    public void requestReachesStandInAndAnswerArrivesParsed() throws Exception {
        Result<GetSalt> saltResult = new Result<>();
        ApiRequests.getSalt(saltResult);
        GetSalt salt = saltResult.await().response;

        assertEquals(16, salt.body.salt.length());
        assertEquals("getSalt", lastSent().get("operationType"));
        assertEquals("2.2.0", lastSent().get("version"));
    }

    @Test
    public void sessionCookieKeepsTheLoginAcrossCallsAndRestarts() throws Exception {
        Result<GetSalt> saltResult = new Result<>();
        ApiRequests.getSalt(saltResult);
        GetSalt salt = saltResult.await().response;

        Result<LoginJyhRes> loginResult = new Result<>();
        // The login takes the salt returned by the first call.
        ApiRequests.mobileLogin("13800000001", "abc12345", salt.body.salt, loginResult);
        LoginJyhRes login = loginResult.await().response;

        Result<UserInfoRes> infoResult = new Result<>();
        ApiRequests.getUserInfo(infoResult);
        UserInfoRes info = infoResult.await().response;

        // The user info call carries no credentials of its own, yet names the member who logged
        // in, so the login's session cookie went with the later call.
        assertEquals(login.body.memberId, info.body.memberId);
        // A store read back from the preferences (as after a restart) still holds the session.
        Context context = RuntimeEnvironment.getApplication();
        // A new store built from the same preferences and device tag stands for the store after a
        // restart.
        List<HttpCookie> stored = new PersistentCookieStore(context, DeviceIdProvider.getDeviceTag())
                .get(URI.create(server.getBaseUrl()));
        assertEquals(ApiServer.SESSION_COOKIE, stored.get(0).getName());
    }

    @Test
    public void aCookieListReadStaysAsItWasAndACookieSentAgainLivesAnew() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PersistentCookieStore store = new PersistentCookieStore(context, DeviceIdProvider.getDeviceTag());
        URI uri = URI.create("http://quotes.test/");
        // The token cookie lives one second; the theme cookie, max-age -1, is a session cookie in
        // HttpCookie's terms.
        store.add(uri, cookie("token", 1));
        List<HttpCookie> read = store.get(uri);
        store.add(uri, cookie("theme", -1));
        // The list read before theme was added keeps its one entry, so a later add doesn't change
        // a list get has already returned.
        assertEquals(1, read.size());

        // sent again with the same value a second later, it lives a second from then, after a
        // restart too
        Thread.sleep(1200);
        store.add(uri, cookie("token", 1));
        Thread.sleep(1200);
        assertEquals(2, store.get(uri).size());
        assertEquals(2, new PersistentCookieStore(context, DeviceIdProvider.getDeviceTag()).get(uri).size());
    }

    /**
     * Builds a cookie with value 1 whose domain matches the test URI's host; maxAge is in seconds.
     */
    private static HttpCookie cookie(String name, long maxAge) {
        HttpCookie cookie = new HttpCookie(name, "1");
        cookie.setDomain("quotes.test");
        cookie.setMaxAge(maxAge);
        return cookie;
    }

    @Test
    public void sessionExpiredReachesHeadError() throws Exception {
        Result<UserInfoRes> result = new Result<>();
        ApiRequests.getUserInfo(result);
        result.await();

        assertEquals(ApiServer.CODE_SESSION_EXPIRED, result.head.code);
    }

    @Test
    public void non2xxGoesToStatusError() throws Exception {
        server.failNext("getSalt", 502, "");
        Result<GetSalt> errorResult = new Result<>();
        ApiRequests.getSalt(errorResult);
        Exception error = errorResult.await().error;

        assertEquals("Http code:502", error.getMessage());
    }

    @Test
    public void unparsableBodyGoesToError() throws Exception {
        // A 200 answer whose body is HTML, not JSON, must end in onError with the parse error
        // message rather than in ok.
        server.failNext("getSalt", 200, "<html>busy</html>");
        Result<GetSalt> errorResult = new Result<>();
        ApiRequests.getSalt(errorResult);
        Exception error = errorResult.await().error;

        assertEquals("json解析错误", error.getMessage());
    }

    @Test
    public void noNetworkGoesToUnreachableWithoutSending() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's connectivity manager is emptied of networks, and the listener service is
        // started so it takes in that state before the request.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        Robolectric.buildService(ConnectivityStateListener.class).create().startCommand(0, 1);
        int sent = server.received().size();

        Result<GetSalt> errorResult = new Result<>();
        ApiRequests.getSalt(errorResult);
        Exception error = errorResult.await().error;

        assertTrue(error instanceof NetUnreachableException);
        assertEquals(sent, server.received().size());
    }

    @Test
    public void requestNumbersGoOnAfterRestart() throws Exception {
        Result<GetSalt> firstResult = new Result<>();
        ApiRequests.getSalt(firstResult);
        firstResult.await();
        // The apiReqNo of the last request must equal the number saved in AppSettings.
        long first = Long.parseLong(lastSent().get("apiReqNo"));
        assertEquals(first, AppSettings.getInstance().requestNo.getLong());

        // Running init again stands for a restart; the next request must go on from the saved
        // number instead of starting over.
        NetClient.init(RuntimeEnvironment.getApplication());
        Result<GetSalt> nextResult = new Result<>();
        ApiRequests.getSalt(nextResult);
        nextResult.await();

        assertEquals(first + 1, Long.parseLong(lastSent().get("apiReqNo")));
    }
}
