/*
 * Stand-in API server (see ApiServer): the answer to one operation,
 * {"head":{"code","msg","serverTime"},"body":{...}}.
 */
package com.valnolor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ApiReply {
    public final int code;
    public final String msg;
    public final JsonObject body;

    private ApiReply(int code, String msg, JsonObject body) {
        this.code = code;
        this.msg = msg;
        this.body = body;
    }

    /** Success; the body gets checkResult errorCode "1" unless it carries one. */
    public static ApiReply ok(JsonObject body) {
        if (!body.has("checkResult")) {
            body.add("checkResult", checkResult("1", ""));
        }
        return new ApiReply(ApiServer.CODE_OK, "", body);
    }

    public static ApiReply ok() {
        return ok(new JsonObject());
    }

    /** Head code 100 with a failed checkResult (the app's "2" bind mobile, "3" real name, ...). */
    public static ApiReply check(String errorCode, String errorMsg) {
        return check(errorCode, errorMsg, new JsonObject());
    }

    public static ApiReply check(String errorCode, String errorMsg, JsonObject body) {
        body.add("checkResult", checkResult(errorCode, errorMsg));
        return new ApiReply(ApiServer.CODE_OK, "", body);
    }

    /** A head error (1012 session expired, 9998 busy, ...), without body. */
    public static ApiReply head(int code, String msg) {
        return new ApiReply(code, msg, null);
    }

    static JsonObject checkResult(String errorCode, String errorMsg) {
        JsonObject checkResult = new JsonObject();
        checkResult.addProperty("errorCode", errorCode);
        checkResult.addProperty("errorMsg", errorMsg);
        return checkResult;
    }

    public String toJson() {
        JsonObject head = new JsonObject();
        head.addProperty("code", code);
        head.addProperty("msg", msg);
        head.addProperty("serverTime", String.valueOf(System.currentTimeMillis()));
        JsonObject root = new JsonObject();
        root.add("head", head);
        if (body != null) {
            root.add("body", body);
        }
        return Json.GSON.toJson((JsonElement) root);
    }
}
