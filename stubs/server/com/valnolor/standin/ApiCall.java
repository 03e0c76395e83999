/*
 * Stand-in API server (see ApiServer): one received operation — its form fields and session.
 */
package com.valnolor.standin;

import java.math.BigDecimal;
import java.util.Map;

public class ApiCall {
    public final ApiServer server;
    public final String operationType;
    public final Map<String, String> params;
    public final ApiSession session;

    ApiCall(ApiServer server, String operationType, Map<String, String> params, ApiSession session) {
        this.server = server;
        this.operationType = operationType;
        this.params = params;
        this.session = session;
    }

    /** The field's value, "" when not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int intParam(String name, int defaultValue) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A positive amount, or null when the field is not one. */
    public BigDecimal amount(String name) {
        try {
            BigDecimal amount = new BigDecimal(param(name).trim());
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Member member() {
        return session.member();
    }

    public ApiData data() {
        return server.data();
    }

    public Members members() {
        return server.members();
    }

    /**
     * The checkResult the app expects when the member is not ready for money operations: "2" no
     * bound mobile, "3" no real name, "12" no pay password (with the URL to set one); else null.
     */
    public ApiReply capitalCheck() {
        Member member = member();
        if (!member.hasMobile()) {
            return ApiReply.check("2", "请先绑定手机号");
        }
        if (!member.hasRealName()) {
            return ApiReply.check("3", "请先进行实名认证");
        }
        if (!member.hasPayPassword()) {
            String url = pageUrl("setPayPwd");
            return ApiReply.check("12", "请先设置支付密码", Json.obj("setPayPwdUrl", url, "setPwdPayUrl", url));
        }
        return null;
    }

    /** URL of one of the server's stand-in web pages (payment, pay password, ...). */
    public String pageUrl(String page) {
        return server.getRootUrl() + "/h5/" + page;
    }

    /** The data file's body for this operation (a copy), answered as success. */
    public ApiReply dataBody() {
        return ApiReply.ok(data().body(operationType));
    }
}
