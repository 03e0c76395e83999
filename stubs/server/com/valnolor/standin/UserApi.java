/*
 * Stand-in API server (see ApiServer), user area: sign-in (mobile, third party, WeChat token
 * exchange), registration and SMS codes, security settings, profile, notifications, prompts,
 * protocols, version and log upload. SMS codes are printed and kept (ApiServer.lastSmsCode).
 * Data file: bodies.versionCheck, bodies.getPrompts, bodies.getProList, lists "protocols",
 * "notifications" (Notification), "tradeProducts" (TradeProduct), "appSafeCodes" (accepted
 * safeCheck codes; any code when absent).
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UserApi implements ApiServer.Area {

    /** WeChat sign-in: codes already exchanged, and the tokens handed out with their openid. */
    private final Set<String> usedWxCodes = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Map<String, String> wxTokens = new ConcurrentHashMap<>();

    @Override
    public void register(final ApiServer server) {
        server.operation("getSalt", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                call.session.salt = Secrets.newSalt();
                return ApiReply.ok(Json.obj("salt", call.session.salt));
            }
        });
        server.operation("mobileLogin", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.members().byMobile(call.param("mobile"));
                if (member == null) {
                    return ApiReply.check("0", "该手机号未注册");
                }
                if (!Secrets.matches(member, call.param("password"), call.session.salt)) {
                    return ApiReply.check("0", "手机号或密码错误");
                }
                call.session.memberId = member.memberId;
                return ApiReply.ok(loginBody(member));
            }
        });
        server.operation("thirdPartyLogin", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String uid = call.param("uid");
                String loginType = call.param("loginType");
                if (uid.isEmpty() || call.param("token").isEmpty()) {
                    return ApiReply.check("0", "授权失败");
                }
                // WeChat ("3"): only a token the token exchange gave for this openid.
                if ("3".equals(loginType) && !uid.equals(wxTokens.get(call.param("token")))) {
                    return ApiReply.check("0", "授权失败");
                }
                Member member = call.members().byBinding(loginType, uid);
                if (member == null) {
                    member = call.members().create();
                    Member.Binding binding = new Member.Binding();
                    binding.bindType = loginType;
                    binding.uid = uid;
                    member.bindings.add(binding);
                }
                member.binding(loginType).token = call.param("token");
                call.session.memberId = member.memberId;
                return ApiReply.ok(loginBody(member));
            }
        });
        server.operation("sendSmsCode", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String flowId = call.param("flowId");
                String mobile = call.param("mobile");
                if (!mobile.matches("1\\d{10}")) {
                    return ApiReply.check("0", "手机号格式不正确");
                }
                Member owner = call.members().byMobile(mobile);
                if ("1".equals(flowId) && owner != null) {
                    return ApiReply.check("2", "该手机号已注册");
                }
                if ("2".equals(flowId) && owner == null) {
                    return ApiReply.check("0", "该手机号未注册");
                }
                if ("3".equals(flowId) && owner != null && !owner.memberId.equals(call.session.memberId)) {
                    return ApiReply.check("0", "该手机号已绑定其他账号");
                }
                ApiSession session = call.session;
                session.smsFlow = flowId;
                session.smsMobile = mobile;
                session.smsCode = Secrets.digits(6);
                session.smsValidated = false;
                call.server.smsSent(mobile, session.smsCode);
                return ApiReply.ok(Json.obj("correct", "1",
                        "isIdentityCardBinded", owner != null && owner.hasRealName() ? "1" : "0"));
            }
        });
        server.operation("validateSmsCode", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiSession session = call.session;
                boolean correct = session.smsCode != null && session.smsCode.equals(call.param("smsCode"))
                        && call.param("flowId").equals(session.smsFlow);
                session.smsValidated = correct;
                Member owner = session.smsMobile == null ? null : call.members().byMobile(session.smsMobile);
                return ApiReply.ok(Json.obj("correct", correct ? "1" : "0",
                        "identityCardBinded", owner != null && owner.hasRealName() ? "1" : "0"));
            }
        });
        server.operation("mobileReg", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String mobile = call.param("mobile");
                if (call.members().byMobile(mobile) != null) {
                    return ApiReply.check("2", "该手机号已注册");
                }
                if (!smsCodeMatches(call, "1", mobile)) {
                    return ApiReply.check("0", "短信验证码错误");
                }
                String digest = Secrets.fromSetPassword(call.param("password"), call.session.salt);
                if (digest == null) {
                    return ApiReply.check("0", "密码格式错误");
                }
                Member member = new Member();
                member.mobile = mobile;
                member.passwordDigest = digest;
                call.members().add(member);
                call.session.smsCode = null;
                call.session.memberId = member.memberId;
                return ApiReply.ok(Json.obj("headIcon", member.headIconUrl, "jyhUid", member.jyhUid,
                        "memberId", member.memberId, "mobile", member.mobile, "nickname", member.nickname));
            }
        });
        server.operation("validateIdentityCard", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = smsOrSessionMember(call);
                if (member == null) {
                    return ApiReply.check("0", "请先验证手机号");
                }
                String identityCard = Secrets.aesDecrypt(call.param("identityCard"), call.session.salt);
                if (identityCard == null || !identityCard.equalsIgnoreCase(member.identityCard)) {
                    return ApiReply.check("0", "身份证号与账户不一致");
                }
                return ApiReply.ok(Json.obj("yesNo", "1"));
            }
        });
        server.operation("resetPasswd", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = smsOrSessionMember(call);
                if (member == null) {
                    return ApiReply.check("0", "请先验证手机号");
                }
                String digest = Secrets.fromSetPassword(call.param("password"), call.session.salt);
                if (digest == null) {
                    return ApiReply.check("0", "密码格式错误");
                }
                member.passwordDigest = digest;
                call.session.smsCode = null;
                return ApiReply.ok();
            }
        });
        server.memberOperation("bindMobile", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                String mobile = call.param("mobile");
                Member owner = call.members().byMobile(mobile);
                if (owner != null && owner != member) {
                    return ApiReply.check("0", "该手机号已绑定其他账号");
                }
                if (!smsCodeMatches(call, "3", mobile)) {
                    return ApiReply.check("0", "短信验证码错误");
                }
                String digest = Secrets.fromSetPassword(call.param("password"), call.session.salt);
                if (digest == null) {
                    return ApiReply.check("0", "密码格式错误");
                }
                member.mobile = mobile;
                member.passwordDigest = digest;
                call.session.smsCode = null;
                return ApiReply.ok(Json.obj("memberId", member.memberId, "mobile", member.mobile, "jyhUid", member.jyhUid));
            }
        });
        server.memberOperation("openAccount", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                String mobile = call.param("mobile");
                Member owner = call.members().byMobile(mobile);
                if (owner != null && owner != member) {
                    return ApiReply.check("0", "该手机号已绑定其他账号");
                }
                if (!mobile.equals(member.mobile) && !(call.session.smsValidated && mobile.equals(call.session.smsMobile))) {
                    return ApiReply.check("0", "请先验证手机号");
                }
                String digest = Secrets.fromSetPassword(call.param("password"), call.session.salt);
                String identityCard = Secrets.aesDecrypt(call.param("identityCard"), call.session.salt);
                if (digest == null || identityCard == null || call.param("realName").isEmpty()) {
                    return ApiReply.check("0", "开户信息不完整");
                }
                member.mobile = mobile;
                member.passwordDigest = digest;
                member.identityCard = identityCard;
                member.realName = call.param("realName");
                // url: the bank card page the app opens next.
                return ApiReply.ok(Json.obj("identityCardBindInfo", identityCardBindInfo(member),
                        "mobile", member.mobile, "memberId", member.memberId, "jyhUid", member.jyhUid,
                        "url", call.pageUrl("bindCard")));
            }
        });
        server.memberOperation("addRealNameVerifyInfo", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                if (!Secrets.matches(member, call.param("payPwd"), call.session.salt)) {
                    return ApiReply.check("0", "支付密码错误");
                }
                String realName = Secrets.aesDecrypt(call.param("realName"), call.session.salt);
                String identityCard = Secrets.aesDecrypt(call.param("identityCard"), call.session.salt);
                if (realName == null || identityCard == null) {
                    return ApiReply.check("0", "实名信息不完整");
                }
                member.realName = realName;
                member.identityCard = identityCard;
                return ApiReply.ok(Json.obj("realName", realName, "identityCard", identityCard, "isVerified", "1"));
            }
        });
        server.memberOperation("checkPwd", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return Secrets.matches(call.member(), call.param("password"), call.session.salt)
                        ? ApiReply.ok() : ApiReply.check("0", "支付密码错误");
            }
        });
        server.memberOperation("modifyPayPwd", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("url", call.pageUrl("setPayPwd")));
            }
        });
        server.memberOperation("modifyPwd", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                // Both passwords come as typed (see ApiRequests.modifyPwd).
                if (!Secrets.inner(call.param("password")).equals(member.passwordDigest)) {
                    return ApiReply.check("0", "原密码错误");
                }
                member.passwordDigest = Secrets.inner(call.param("newPassword"));
                return ApiReply.ok();
            }
        });
        server.memberOperation("setNickname", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                if (call.param("nickname").trim().isEmpty()) {
                    return ApiReply.check("0", "昵称不能为空");
                }
                call.member().nickname = call.param("nickname").trim();
                return ApiReply.ok();
            }
        });
        server.memberOperation("setHeadIcon", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                try {
                    member.headIcon = Base64.getMimeDecoder().decode(call.param("hendIconCode"));
                } catch (IllegalArgumentException e) {
                    return ApiReply.check("0", "图片格式错误");
                }
                member.headIconUrl = call.server.getRootUrl() + "/headIcon?memberId=" + member.memberId
                        + "&v=" + System.currentTimeMillis();
                return ApiReply.ok(Json.obj("url", member.headIconUrl));
            }
        });
        server.memberOperation("bindThirdParty", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                if (call.param("bindType").isEmpty() || call.param("uid").isEmpty()) {
                    return ApiReply.check("0", "授权失败");
                }
                Member owner = call.members().byBinding(call.param("bindType"), call.param("uid"));
                if (owner != null && owner != member) {
                    return ApiReply.check("0", "该账号已绑定其他用户");
                }
                Member.Binding binding = member.binding(call.param("bindType"));
                if (binding == null) {
                    binding = new Member.Binding();
                    binding.bindType = call.param("bindType");
                    member.bindings.add(binding);
                }
                binding.uid = call.param("uid");
                binding.token = call.param("token");
                return ApiReply.ok();
            }
        });
        server.memberOperation("unbindThirdParty", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                Member.Binding binding = member.binding(call.param("bindType"));
                if (binding == null) {
                    return ApiReply.check("0", "未绑定该账号");
                }
                if (!member.hasMobile() && member.bindings.size() == 1) {
                    return ApiReply.check("2", "请先绑定手机号");
                }
                member.bindings.remove(binding);
                return ApiReply.ok();
            }
        });
        server.memberOperation("logout", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                call.session.memberId = null;
                return ApiReply.ok();
            }
        });
        server.memberOperation("getUserInfo", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                JsonObject body = memberBody(member);
                body.addProperty("hasSetPayPwd", member.hasPayPassword() ? "1" : "0");
                body.add("assetAccountInfo", Json.obj("accountType", "JYZD", "accountId", member.memberId,
                        "currency", "CNY", "balance", Json.money(member.balance("JYZD")), "frzBalance", "0.00",
                        "aviBalance", Json.money(member.balance("JYZD")), "isOpened", "1"));
                body.add("userPlanAsset", ProjectApi.planAsset(call, member.memberId));
                body.addProperty("unReadCount", unreadCount(call, member));
                body.add("tradeProducts", Json.arr(listOf(call, "tradeProducts")));
                return ApiReply.ok(body);
            }
        });
        server.memberOperation("getAccountDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                JsonObject body = memberBody(member);
                body.addProperty("planShortName", member.planShortName);
                return ApiReply.ok(body);
            }
        });
        server.memberOperation("getSafeInfo", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                return ApiReply.ok(Json.obj("bindedMobile", member.mobile, "identityCardBindInfo", identityCardBindInfo(member),
                        "jyhUid", member.jyhUid, "memberId", member.memberId));
            }
        });
        server.operation("safeCheck", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray accepted = call.data().list("appSafeCodes");
                if (accepted.size() > 0 && !accepted.contains(new com.google.gson.JsonPrimitive(call.param("appSafeCode")))) {
                    return ApiReply.check("0", "安装包校验失败，请下载最新版本");
                }
                return ApiReply.ok();
            }
        });
        server.operation("versionCheck", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return call.dataBody();
            }
        });
        server.operation("getPrompts", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return call.dataBody();
            }
        });
        server.operation("getProList", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("protocols", Json.arr(listOf(call, "protocols"))));
            }
        });
        server.operation("getProtocol", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                List<JsonObject> protocols = listOf(call, "protocols");
                for (JsonObject protocol : protocols) {
                    if (call.param("protNo").isEmpty() || call.param("protNo").equals(Json.str(protocol, "protNo"))) {
                        return ApiReply.ok(protocol);
                    }
                }
                return ApiReply.check("0", "协议不存在");
            }
        });
        server.operation("pushDeviceInfo", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                if (call.member() != null) {
                    call.member().pushDeviceToken = call.param("pushDeviceToken");
                }
                return ApiReply.ok();
            }
        });
        server.memberOperation("myNotifications", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                JsonArray items = new JsonArray();
                for (JsonObject notice : notifications(call, member)) {
                    if (call.param("operStatus").isEmpty() || call.param("operStatus").equals(Json.str(notice, "operateStatus"))) {
                        items.add(notice);
                    }
                }
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("myNotifications", Json.page(items, (currentPage - 1) * pageSize, pageSize),
                        "totalPages", (items.size() + pageSize - 1) / pageSize, "currentPage", currentPage,
                        "unReadCount", unreadCount(call, member), "totalItems", items.size(), "pageSize", pageSize));
            }
        });
        // System notices (data "systemNotices") for anyone; a member's notifications for that member.
        server.operation("loadNotice", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                List<JsonObject> notices = listOf(call, "systemNotices");
                if (call.member() != null) {
                    notices.addAll(notifications(call, call.member()));
                }
                for (JsonObject notice : notices) {
                    if (call.param("noticeId").equals(Json.str(notice, "noticeId"))) {
                        return ApiReply.ok(Json.obj("record", Json.obj("noticeId", Long.parseLong(call.param("noticeId")),
                                "noticeContent", Json.str(notice, "content"))));
                    }
                }
                return ApiReply.check("0", "消息不存在");
            }
        });
        server.memberOperation("update2ReadedNotice", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                for (String noticeId : call.param("noticeIds").split(",")) {
                    if (!noticeId.trim().isEmpty()) {
                        member.readNotices.add(noticeId.trim());
                    }
                }
                return ApiReply.ok(Json.obj("unReadCount", unreadCount(call, member)));
            }
        });
        server.operation("uploadZip", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                // Kept in the data's "uploadedLogs" list, where a test can look.
                call.data().add("uploadedLogs", Json.obj("name", call.param("name"), "value", call.param("value")));
                return ApiReply.ok(Json.obj("name", call.param("name")));
            }
        });

        // The WeChat sign-in exchanges the code of the WeChat app (stand-in) for a token here (the
        // app's WeChat URL setting jyh.wx.apiUrl points at this server). A code ("<user>.<nonce>")
        // is good once; the same WeChat user always gets the same openid.
        server.rawPath("/sns/oauth2/access_token", new ApiServer.RawHandler() {
            @Override
            public Object handle(Map<String, String> params, ApiServer server) {
                String code = params.get("code");
                // Only code and appid are checked here, and appid only for presence; the secret
                // and grant_type parameters are ignored, unlike WeChat's own endpoint, which
                // requires them and returns an error for a wrong appsecret.
                if (code == null || code.isEmpty() || params.get("appid") == null) {
                    return Json.obj("errcode", 40029, "errmsg", "invalid code").toString();
                }
                if (!usedWxCodes.add(code)) {
                    return Json.obj("errcode", 40163, "errmsg", "code been used").toString();
                }
                // Any non-empty code not seen before is accepted, and its openid depends only on
                // the text before the first dot, whatever the appid. WeChat instead rejects codes
                // it did not issue and gives the same user a different openid in each app.
                String user = code.contains(".") ? code.substring(0, code.indexOf('.')) : code;
                String openId = "o" + Secrets.hex("SHA-256", user).substring(0, 27);
                String token = Secrets.hex("SHA-256", code + System.nanoTime());
                // The token stays in wxTokens for the life of this object, so thirdPartyLogin
                // still accepts it after the 7200 seconds given in expires_in. A WeChat access
                // token stops working once that time has passed.
                wxTokens.put(token, openId);
                return Json.obj("access_token", token,
                        "expires_in", 7200, "refresh_token", Secrets.hex("SHA-256", "refresh" + code),
                        "openid", openId, "scope", "snsapi_userinfo").toString();
            }
        });
        server.rawPath("/headIcon", new ApiServer.RawHandler() {
            @Override
            public Object handle(Map<String, String> params, ApiServer server) {
                Member member = params.get("memberId") == null ? null : server.members().byId(params.get("memberId"));
                return member == null ? null : member.headIcon;
            }
        });
    }

    /** True when the session's last SMS code was for this flow and mobile and equals smsCode. */
    static boolean smsCodeMatches(ApiCall call, String flowId, String mobile) {
        ApiSession session = call.session;
        return session.smsCode != null && flowId.equals(session.smsFlow) && mobile.equals(session.smsMobile)
                && (session.smsValidated || session.smsCode.equals(call.param("smsCode")));
    }

    /** The member whose mobile the session validated by SMS, else the signed-in member. */
    static Member smsOrSessionMember(ApiCall call) {
        ApiSession session = call.session;
        if (session.smsValidated && session.smsMobile != null) {
            Member owner = call.members().byMobile(session.smsMobile);
            if (owner != null) {
                return owner;
            }
        }
        return call.member();
    }

    /** LoginJyhRes body. */
    public static JsonObject loginBody(Member member) {
        String firmAccount = member.tradeAccounts.get("100010");
        return Json.obj("headIconUrl", member.headIconUrl, "jyhUid", member.jyhUid, "extAccNo", firmAccount,
                "nickname", member.nickname, "mobile", member.mobile, "securityMobile", member.mobile,
                "memberId", member.memberId, "lvTradeAccountId", firmAccount, "lvExtAccNo", firmAccount,
                "identityCardBindInfo", identityCardBindInfo(member));
    }

    /** IdentityCardBindInfo, or null (left out) when the member has no real name: the app reads absence as unbound. */
    public static JsonObject identityCardBindInfo(Member member) {
        return member.hasRealName() ? Json.obj("identityCard", member.identityCard, "realName", member.realName) : null;
    }

    /** Fields shared by getUserInfo and getAccountDetail. */
    static JsonObject memberBody(Member member) {
        JsonArray bindInfo = new JsonArray();
        for (Member.Binding binding : member.bindings) {
            bindInfo.add(Json.obj("bindType", binding.bindType, "isBinded", "1", "bindNickname", binding.bindNickname,
                    "uid", binding.uid, "headIconUrl", binding.headIconUrl, "token", binding.token));
        }
        return Json.obj("jyhUid", member.jyhUid, "memberId", member.memberId, "mobile", member.mobile,
                "nickname", member.nickname, "headIconUrl", member.headIconUrl, "bindInfo", bindInfo,
                "identityCardBindInfo", identityCardBindInfo(member));
    }

    static List<JsonObject> listOf(ApiCall call, String name) {
        List<JsonObject> items = new ArrayList<>();
        synchronized (call.data()) {
            for (JsonElement item : call.data().list(name)) {
                items.add(item.getAsJsonObject().deepCopy());
            }
        }
        return items;
    }

    /** The data file's notifications for this member (all members get those without memberId), with read state. */
    static List<JsonObject> notifications(ApiCall call, Member member) {
        List<JsonObject> notices = listOf(call, "notifications");
        for (Iterator<JsonObject> it = notices.iterator(); it.hasNext(); ) {
            JsonObject notice = it.next();
            String owner = Json.str(notice, "memberId");
            if (!owner.isEmpty() && !owner.equals(member.memberId)) {
                it.remove();
                continue;
            }
            notice.remove("memberId");
            notice.addProperty("operateStatus", member.readNotices.contains(Json.str(notice, "noticeId")) ? "READED" : "UN_READ");
        }
        return notices;
    }

    static int unreadCount(ApiCall call, Member member) {
        int count = 0;
        for (JsonObject notice : notifications(call, member)) {
            if ("UN_READ".equals(Json.str(notice, "operateStatus"))) {
                count++;
            }
        }
        return count;
    }
}
