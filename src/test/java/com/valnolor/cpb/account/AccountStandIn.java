package com.valnolor.cpb.account;

import android.os.Looper;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetClient;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.valnolor.standin.ApiServer;
import com.valnolor.standin.Member;
import com.cydarex.jyh.common.api.ApiCallback;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API stand-in the account screens' tests talk to; logs a seeded member in through the app's
 * own login requests.
 */
public class AccountStandIn {

    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc12345";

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

    public static Member member() {
        return server.members().byMobile(MOBILE);
    }

    public static void login() throws Exception {
        AccountManager.logout();
        // The start sends requests of its own (getPrompts); its session cookie is let in first, so
        // that it can't replace the one the login gets.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !NetClient.getCookieStore().getCookies().isEmpty();
            }
        });
        ApiRequests.getSalt(new ApiCallback<GetSalt>() {
            @Override
            public void ok(@NonNull GetSalt salt) {
                ApiRequests.mobileLogin(MOBILE, PASSWORD, salt.body.salt, new ApiCallback<LoginJyhRes>() {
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
}
