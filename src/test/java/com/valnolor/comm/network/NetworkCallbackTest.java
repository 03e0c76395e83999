/*
 * Checks how NetworkCallback and PageCallback route a response to their hooks. A stub NavPage
 * records shown messages, and a Recorder logs each hook it reaches into calls. Each test passes a
 * built EmptyRes straight into onSuccess, with no network, and compares messages and call order.
 * Head 100 with check code "1" counts as success; 1012 shows the head message on the page; 9998
 * becomes a ServiceException passed to onError; any other check code goes to onCheckError first.
 */
package com.valnolor.comm.network;

import android.app.Activity;
import android.app.Application;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.navigation.PageCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkCallbackTest {

    /**
     * Fresh lists for each test, since JUnit builds a new instance every time.
     */
    private final List<String> messages = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private final NavPage page = new NavPage() {
        @Override
        public void showMessage(String msg) {
            messages.add(msg);
        }

        @Override
        public void onDeactivate() {
        }

        @Override
        public void onActivate() {
        }

        @Override
        public boolean needsLogin() {
            return false;
        }

        @Override
        public Activity getHostActivity() {
            // The stub page has no host activity and needs no login.
            return null;
        }
    };

    /** A page callback as the screens write it, recording which hooks run. */
    private class Recorder extends NetworkCallback<EmptyRes> {
        Exception error;
        boolean handleCheck;

        Recorder(boolean checkNetwork) {
            // The flag goes through unchanged; the test built with true receives only onFinish.
            super(page, checkNetwork);
        }

        @Override
        public void ok(EmptyRes response) {
            calls.add("ok");
        }

        @Override
        public boolean onCheckError(CheckResult checkResult, EmptyRes body) {
            calls.add("check " + checkResult.errorCode);
            // The returned flag decides the rest: false goes on to onError, true stops there.
            return handleCheck;
        }

        @Override
        public void onError(Exception e) {
            calls.add("error");
            error = e;
            // The base class's onError still runs after the call is recorded.
            super.onError(e);
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }

        @Override
        public void afterResponse() {
            calls.add("after");
        }
    }

    /**
     * The check result's message is "check " + errorCode, which the tests compare with the error
     * that onError receives.
     */
    private static EmptyRes response(int code, String msg, String errorCode) {
        EmptyRes res = new EmptyRes();
        res.head = new Head();
        res.head.code = code;
        res.head.msg = msg;
        res.body = new EmptyRes.Body();
        res.body.checkResult = new CheckResult();
        res.body.checkResult.errorCode = errorCode;
        res.body.checkResult.errorMsg = "check " + errorCode;
        return res;
    }

    @Test
    public void successGoesToOkBetweenFinishAndAfterResponse() {
        // onFinish runs before ok, and afterResponse runs last.
        new Recorder(false).onSuccess(response(100, null, "1"));

        assertEquals(Arrays.asList("finish", "ok", "after"), calls);
    }

    @Test
    public void sessionExpiredIsShownByTheRequestingPage() {
        // The session-expired head message goes to the requesting page, and neither ok nor onError
        // runs.
        new Recorder(false).onSuccess(response(1012, "请重新登录", "1"));

        assertEquals(Collections.singletonList("请重新登录"), messages);
        assertEquals(Arrays.asList("finish", "after"), calls);
    }

    @Test
    public void busyHeadEndsInOnErrorWithTheServerMessage() {
        Recorder callback = new Recorder(false);
        callback.onSuccess(response(9998, "系统繁忙", "1"));

        assertTrue(messages.isEmpty());
        assertEquals(Arrays.asList("finish", "error", "after"), calls);
        assertEquals("系统繁忙", callback.error.getMessage());
        // The ServiceException for this head carries hasUserNotify, and the page shows nothing
        // itself.
        assertTrue(((ServiceException) callback.error).hasUserNotify);
    }

    @Test
    public void unhandledCheckResultGoesOnToOnError() {
        Recorder callback = new Recorder(false);
        callback.onSuccess(response(100, null, "2"));

        // With handleCheck false, check code 2 falls through to onError with the check message.
        assertEquals(Arrays.asList("finish", "check 2", "error", "after"), calls);
        assertEquals("check 2", callback.error.getMessage());
    }

    @Test
    public void handledCheckResultStopsThere() {
        Recorder callback = new Recorder(false);
        callback.handleCheck = true;
        callback.onSuccess(response(100, null, "12"));

        assertEquals(Arrays.asList("finish", "check 12", "after"), calls);
    }

    @Test
    public void answerForAPageNoLongerCurrentOnlyFinishes() {
        // Built with true, the callback reaches onFinish and nothing else.
        new Recorder(true).onSuccess(response(100, null, "1"));

        assertEquals(Collections.singletonList("finish"), calls);
    }

    @Test
    public void pageCallbackShowsSessionExpiryAndReportsOtherCodes() {
        final List<Exception> errors = new ArrayList<>();
        PageCallback<BaseRes> callback = new PageCallback<BaseRes>(page) {
            @Override
            public void ok(BaseRes res) {
                calls.add("ok");
            }

            @Override
            public void handleError(Exception e) {
                errors.add(e);
            }
        };

        // One callback takes all three responses in turn.
        callback.onSuccess(response(1012, "请重新登录", "1"));
        callback.onSuccess(response(9998, "系统繁忙", "1"));
        callback.onSuccess(response(100, null, "3"));

        assertEquals(Collections.singletonList("请重新登录"), messages);
        assertEquals("系统繁忙", errors.get(0).getMessage());
        assertEquals(1, errors.size());
        // Only the third response, check code 3 under head 100, reaches ok; the session-expired
        // one is shown on the page, and only the 9998 one reaches handleError.
        assertEquals(Collections.singletonList("ok"), calls);
    }
}
