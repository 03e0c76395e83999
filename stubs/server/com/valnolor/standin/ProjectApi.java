/*
 * Stand-in API server (see ApiServer), projects area (the incubator: /fxbtg/lv/... plans, /my/...,
 * /invest/..., statistics/...): the FX firm account a manager trades a project on, creating
 * projects, their states, investing in raising projects (their figures: StatisticsApi).
 * A project with a raise amount starts RAISING (on sale), else PRC (running); the lead amount moves
 * from the piggy bank ("SVP", which the app tops up as "YJR") to the firm account (broker 100010)
 * its orders trade on; investments are paid from the piggy bank too.
 * Data file: lists "plans" (ProjectRecord; created projects are added here), "investments"
 * (memberId, planId, amount, tradeOrderNo, crtTime), objects "planCharts" (planId -> chart
 * records); bodies./fxbtg/lv/getCrtPlanPre (crtLimitSummary, exchangeRate, exchangeSwitch; its
 * ...TimeMinLimit are offsets from today), /invest/investPre (investLimit).
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public class ProjectApi implements ApiServer.Area {

    static final List<String> CLOSED = Arrays.asList("END", "FAIL", "EARLYCLOSED", "CANCELED");
    /** The balance projects are led and invested from: the one the app tops up as "YJR". */
    static final String PROJECT_ACCOUNT = AccountApi.SVP;

    private final AtomicLong lastId = new AtomicLong(System.currentTimeMillis() / 1000);

    @Override
    public void register(ApiServer server) {
        server.memberOperation("/fxbtg/lv/checkAccount", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiReply refused = call.capitalCheck();
                if (refused != null) {
                    return refused;
                }
                String accountNo = call.member().tradeAccounts.get(FxApi.brokerId(call, FxApi.FIRM_BROKER));
                return accountNo == null ? ApiReply.check("15", "尚未开通交易账户") : ApiReply.ok(Json.obj("lvExtAccNo", accountNo));
            }
        });
        server.memberOperation("/fxbtg/lv/openAccount", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiReply refused = call.capitalCheck();
                if (refused != null) {
                    return refused;
                }
                Member member = call.member();
                String brokerId = FxApi.brokerId(call, FxApi.FIRM_BROKER);
                synchronized (member) {
                    if (!member.tradeAccounts.containsKey(brokerId)) {
                        member.tradeAccounts.put(brokerId, String.valueOf(lastId.incrementAndGet()));
                    }
                }
                String accountNo = member.tradeAccounts.get(brokerId);
                return ApiReply.ok(Json.obj("accountId", accountNo, "accountNo", accountNo));
            }
        });
        server.memberOperation("/fxbtg/lv/restPwd", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String accountNo = call.member().tradeAccounts.get(FxApi.brokerId(call, FxApi.FIRM_BROKER));
                if (accountNo == null) {
                    return ApiReply.check("15", "尚未开通交易账户");
                }
                if (Secrets.aesDecrypt(call.param("password"), call.session.salt) == null) {
                    return ApiReply.check("0", "密码格式错误");
                }
                return ApiReply.ok(Json.obj("accountId", accountNo, "accountNo", accountNo));
            }
        });
        server.memberOperation("/setPlanShortName", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String name = call.param("planShortName").trim();
                if (name.isEmpty()) {
                    return ApiReply.check("0", "品牌名不能为空");
                }
                for (Member other : call.members().all()) {
                    if (other != call.member() && name.equals(other.planShortName)) {
                        return ApiReply.check("0", "品牌名已被使用");
                    }
                }
                call.member().planShortName = name;
                return ApiReply.ok();
            }
        });
        server.memberOperation("/fxbtg/lv/getCrtPlanPre", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                JsonObject body = call.data().body(call.operationType);
                // The data file's earliest times are offsets from today (Beijing), the dates the app reads.
                for (String mode : new String[]{"mzLimit", "fmzLimit"}) {
                    JsonObject limit = body.getAsJsonObject("crtLimitSummary").getAsJsonObject(mode);
                    for (String key : new String[]{"raiseBeginTimeMinLimit", "raiseEndTimeMinLimit", "prcBeginTimeMinLimit"}) {
                        if (limit.has(key)) {
                            limit.addProperty(key, today() + limit.get(key).getAsLong());
                        }
                    }
                }
                body.addProperty("accountId", member.tradeAccounts.get(FxApi.FIRM_BROKER));
                body.addProperty("aviBalance", Json.money(member.balance(PROJECT_ACCOUNT)));
                body.addProperty("planShortName", member.planShortName);
                return ApiReply.ok(body);
            }
        });
        server.memberOperation("/fxbtg/lv/checkCrtPlan", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String can = plans(call, call.member().jyhUid, false).isEmpty() ? "1" : "0";
                return ApiReply.ok(Json.obj("isCanCrtMz", can, "isCanCrtFmz", can));
            }
        });
        server.memberOperation("/fxbtg/lv/createPrj", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return create(call);
            }
        });
        server.operation("/fxbtg/lv/qryPrcPlans", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("records", Json.arr(plans(call, call.param("jyhUid"), false))));
            }
        });
        server.operation("/fxbtg/lv/qryHisPlans", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                long before = call.param("crtTime").matches("\\d+") ? Long.parseLong(call.param("crtTime")) : Long.MAX_VALUE;
                JsonArray records = new JsonArray();
                for (JsonObject plan : plans(call, call.param("jyhUid"), true)) {
                    String created = Json.str(plan, "crtTime");
                    if (records.size() < Math.max(1, call.intParam("rowNum", 10))
                            && (created.isEmpty() || !created.matches("\\d+") || Long.parseLong(created) < before)) {
                        records.add(plan);
                    }
                }
                return ApiReply.ok(Json.obj("records", records));
            }
        });
        server.operation("/fxbtg/lv/qryPlanDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject plan = plan(call, call.param("planId"));
                return plan == null ? ApiReply.check("0", "项目不存在") : ApiReply.ok(Json.obj("planInfo", plan));
            }
        });
        server.operation("/fxbtg/lv/getNewestNetValuePoint", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject plan = plan(call, call.param("planId"));
                return plan == null ? ApiReply.check("0", "项目不存在") : ApiReply.ok(Json.obj("netValue", Json.str(plan, "netValue")));
            }
        });
        ApiServer.Operation chart = new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonElement records = call.data().object("planCharts").get(call.param("planId"));
                return ApiReply.ok(Json.obj("planId", call.param("planId"),
                        "records", records == null ? new JsonArray() : records.deepCopy()));
            }
        };
        server.operation("/fxbtg/lv/getPlanChart", chart);
        server.operation("/fxbtg/lv/getNewestPlanChart", chart);
        server.memberOperation("/fxbtg/lv/planCancel", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return changeStatus(call, "RAISING", "CANCELED");
            }
        });
        server.memberOperation("/fxbtg/lv/earlyClosed", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return changeStatus(call, "PRC", "EARLYCLOSE");
            }
        });
        server.memberOperation("/my/plans", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                JsonArray plans = new JsonArray();
                BigDecimal invested = BigDecimal.ZERO;
                synchronized (call.data()) {
                    for (JsonElement plan : call.data().list("plans")) {
                        if (member.jyhUid.equals(Json.str(plan.getAsJsonObject(), "jyhUid"))) {
                            plans.add(plan.deepCopy());
                            invested = invested.add(amountOf(plan.getAsJsonObject(), "investmentAmount"));
                        }
                    }
                }
                return ApiReply.ok(Json.obj("userPlanAsset", Json.obj("sumActualAmount", Json.money(invested),
                                "sumInvestmentAmount", Json.money(invested), "sumManageFee", "0.00"),
                        "memberInfo", Json.obj("jyhUid", member.jyhUid, "nickname", member.nickname,
                                "headUrl", member.headIconUrl, "planShortName", member.planShortName),
                        "planInfos", plans));
            }
        });
        server.operation("/my/showBanner", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                // The banner prompts creating a project: shown to whoever has none open.
                boolean none = call.member() == null || plans(call, call.member().jyhUid, false).isEmpty();
                return ApiReply.ok(Json.obj("isShow", none ? "1" : "0"));
            }
        });

        // investing
        ApiServer.Operation investPre = new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject plan = plan(call, call.param("planId"));
                if (plan == null) {
                    return ApiReply.check("0", "项目不存在");
                }
                JsonObject body = call.data().body("/invest/investPre");
                if (call.member() != null) {
                    body.addProperty("aviBalance", Json.money(call.member().balance(PROJECT_ACCOUNT)));
                }
                JsonObject item = new JsonObject();
                for (String key : new String[]{"planName", "planShowName", "planShortName", "planStatus", "goodsStatus",
                        "planId", "jyhUid", "managerOpeningAmount", "raiseAmount"}) {
                    item.addProperty(key, Json.str(plan, key));
                }
                item.addProperty("stockAmount", Json.str(plan, "investmentAmount"));
                item.addProperty("raiseActualAmount", Json.money(raised(call, call.param("planId"))));
                item.addProperty("raiseBeginTime", Json.str(plan, "raiseBeginTime"));
                item.addProperty("raiseEndTime", Json.str(plan, "raiseEndTime"));
                body.add("item", item);
                return ApiReply.ok(body);
            }
        };
        // The detail page asks whether a project is on sale also for guests (its invest button
        // then leads to the login).
        server.operation("/invest/investPre", investPre);
        server.memberOperation("/invest/investPreViewInfo", investPre);
        server.memberOperation("/checkAndInvest", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return invest(call);
            }
        });
        server.operation("/invest/investors", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray items = new JsonArray();
                for (JsonObject investment : investments(call, null, call.param("planId"))) {
                    Member investor = call.members().byId(Json.str(investment, "memberId"));
                    long time = investment.get("crtTime").getAsLong();
                    items.add(Json.obj("amount", Json.str(investment, "amount"), "tradeOrderNo", Json.str(investment, "tradeOrderNo"),
                            "nickname", investor == null ? "" : investor.nickname, "jyhUid", investor == null ? "" : investor.jyhUid,
                            "headIcon", investor == null ? null : investor.headIconUrl, "memberId", Json.str(investment, "memberId"),
                            "crtTime", time, "updTime", time));
                }
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("raiseActualAmount", Json.money(raised(call, call.param("planId"))),
                        "currentPage", currentPage, "items", Json.page(items, (currentPage - 1) * pageSize, pageSize),
                        "pageSize", pageSize, "totalItems", items.size()));
            }
        });
        server.memberOperation("/my/investStatistics", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                int raising = 0;
                int running = 0;
                int settled = 0;
                BigDecimal principal = BigDecimal.ZERO;
                for (JsonObject investment : investments(call, call.member().memberId, null)) {
                    JsonObject plan = plan(call, Json.str(investment, "planId"));
                    String status = Json.str(plan, "planStatus");
                    if ("RAISING".equals(status)) {
                        raising++;
                    } else if (CLOSED.contains(status)) {
                        settled++;
                    } else {
                        running++;
                    }
                    principal = principal.add(amountOf(investment, "amount"));
                }
                return ApiReply.ok(Json.obj("planCountStatistics", Json.obj("raisingCount", raising,
                                "waitingPerformCount", running, "settledCount", settled, "totalCount", raising + running + settled),
                        "princiapl", Json.money(principal), "interest", "0.00", "actualPrinciapl", Json.money(principal),
                        "actualInterest", "0.00", "annuRate", "0.00", "yjrMemberId", call.member().memberId));
            }
        });
        server.memberOperation("/my/investPlans", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray items = new JsonArray();
                for (JsonObject investment : investments(call, call.member().memberId, null)) {
                    JsonObject invested = investedPlan(call, investment);
                    String status = Json.str(invested.getAsJsonObject("planInfo"), "planStatus");
                    if (call.param("status").isEmpty() || call.param("status").equals(status)) {
                        items.add(invested);
                    }
                }
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("currentPage", currentPage, "pageSize", pageSize,
                        "totalItems", String.valueOf(items.size()), "items", Json.page(items, (currentPage - 1) * pageSize, pageSize)));
            }
        });
        server.memberOperation("/my/investRecords", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray items = new JsonArray();
                for (JsonObject investment : investments(call, call.member().memberId, null)) {
                    items.add(Json.obj("tradeOrderNo", Json.str(investment, "tradeOrderNo"), "amount", Json.str(investment, "amount"),
                            "platformType", "ANDROID", "crtTime", investment.get("crtTime").getAsLong(), "status", "SUCCESS",
                            "memberId", Json.str(investment, "memberId"), "contentId", Json.str(investment, "planId"),
                            "tradeType", "INVEST", "payFinishTime", GoldSilverApi.date(investment.get("crtTime").getAsLong()),
                            "tradeFinishTime", GoldSilverApi.date(investment.get("crtTime").getAsLong())));
                }
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("totalItems", String.valueOf(items.size()), "currentPage", currentPage,
                        "pageSize", pageSize, "items", Json.page(items, (currentPage - 1) * pageSize, pageSize)));
            }
        });
        server.memberOperation("/my/investPlanInfo", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                for (JsonObject investment : investments(call, call.member().memberId, call.param("contentId"))) {
                    return ApiReply.ok(Json.obj("item", investedPlan(call, investment)));
                }
                return ApiReply.check("0", "投资记录不存在");
            }
        });
        server.memberOperation("/my/investPlanCapital", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                for (JsonObject investment : investments(call, call.member().memberId, call.param("planId"))) {
                    return ApiReply.ok(capital(call, investment));
                }
                return ApiReply.check("0", "投资记录不存在");
            }
        });

        server.operation("getPlanOrderCloseRecords", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject plan = plan(call, call.param("planId"));
                if (plan == null) {
                    return ApiReply.check("0", "项目不存在");
                }
                JsonArray records = call.server.area(FxApi.class).closedOrders(call, call.param("planId"));
                int size = Math.max(1, call.intParam("recordSize", 20));
                int from = 0;
                if (!call.param("loadCase").isEmpty()) {
                    for (int i = 0; i < records.size(); i++) {
                        if (call.param("loadCase").equals(Json.str(records.get(i).getAsJsonObject(), "loadCase"))) {
                            from = i + 1;
                        }
                    }
                }
                return ApiReply.ok(Json.obj("records", Json.page(records, from, size), "totalSize", String.valueOf(records.size())));
            }
        });
    }

    /** The member's running project (PosPlanInfo fields), or null. */
    static JsonObject runningPlan(ApiCall call) {
        for (JsonObject plan : plans(call, call.member().jyhUid, false)) {
            if ("PRC".equals(Json.str(plan, "planStatus"))) {
                JsonObject info = new JsonObject();
                for (String key : new String[]{"planId", "planName", "planShortName", "planShowName", "raiseBeginTime",
                        "raiseEndTime", "planStatus", "planType", "goodsId", "jyhUid"}) {
                    if (plan.has(key)) {
                        info.add(key, plan.get(key));
                    }
                }
                info.addProperty("tradeBeginTime", Json.str(plan, "tradeBeginTime"));
                info.addProperty("tradeEndTime", Json.str(plan, "tradeEndTime"));
                return info;
            }
        }
        return null;
    }

    /** Copies of the projects of jyhUid (all when empty), closed or not. */
    static List<JsonObject> plans(ApiCall call, String jyhUid, boolean closed) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject plan : UserApi.listOf(call, "plans")) {
            if ((jyhUid == null || jyhUid.isEmpty() || jyhUid.equals(Json.str(plan, "jyhUid")))
                    && CLOSED.contains(Json.str(plan, "planStatus")) == closed) {
                found.add(plan);
            }
        }
        return found;
    }

    /** The live project record, or null. */
    static JsonObject plan(ApiCall call, String planId) {
        return call.data().find("plans", "planId", planId);
    }

    static BigDecimal amountOf(JsonObject object, String key) {
        String value = Json.str(object, key);
        try {
            return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private ApiReply create(ApiCall call) {
        ApiReply refused = call.capitalCheck();
        if (refused != null) {
            return refused;
        }
        Member member = call.member();
        String brokerId = FxApi.brokerId(call, FxApi.FIRM_BROKER);
        if (!member.tradeAccounts.containsKey(brokerId)) {
            return ApiReply.check("15", "尚未开通交易账户");
        }
        if (!Secrets.matches(member, call.param("sign"), call.session.salt)) {
            return ApiReply.check("0", "支付密码错误");
        }
        if (!plans(call, member.jyhUid, false).isEmpty()) {
            return ApiReply.check("0", "已有进行中的项目");
        }
        BigDecimal amount = call.amount("amount");
        if (amount == null || call.param("planName").trim().isEmpty()) {
            return ApiReply.check("0", "项目信息不完整");
        }
        synchronized (member) {
            BigDecimal available = member.balance(PROJECT_ACCOUNT);
            if (amount.compareTo(available) > 0) {
                return ApiReply.check("0", "账户余额不足", Json.obj("aviBalance", Json.money(available),
                        "depositAmount", Json.money(amount.subtract(available)), "accountType", "YJR",
                        "setPayPwdUrl", call.pageUrl("setPayPwd")));
            }
            member.move(PROJECT_ACCOUNT, amount.negate(), "项目领投", "PLAN_LEAD");
            member.move(brokerId, amount, "项目领投", "PLAN_LEAD");
        }
        // Plan type "20" raises money from investors (up to raiseAmount) before it trades.
        BigDecimal raise = "20".equals(call.param("planType")) ? call.amount("raiseAmount") : null;
        String planId = String.valueOf(lastId.incrementAndGet());
        // The app asks for plan type "20" (raising) or "10"; records carry MZ / FMZ.
        JsonObject plan = Json.obj("planId", planId, "planName", call.param("planName"),
                "planType", "20".equals(call.param("planType")) ? "MZ" : "FMZ",
                "jyhUid", member.jyhUid, "memberId", member.memberId, "planShortName", member.planShortName,
                "planShowName", member.planShortName == null ? call.param("planName") : member.planShortName + call.param("planName"),
                "planStatus", raise == null ? "PRC" : "RAISING", "accountId", member.tradeAccounts.get(brokerId),
                "managerOpeningAmount", Json.money(amount), "investmentAmount", Json.money(amount),
                "initalAmount", Json.money(amount), "raiseAmount", raise == null ? "0.00" : Json.money(raise),
                "exchangeRate", call.param("exchangeRate"), "netValue", "1.0000", "currency", "CNY",
                "crtTime", String.valueOf(System.currentTimeMillis()));
        for (String time : new String[]{"tradeBeginTime", "tradeEndTime", "raiseBeginTime", "raiseEndTime"}) {
            // The app sends the days as yyyyMMdd (Beijing time).
            if (call.param(time).matches("\\d{8}")) {
                plan.addProperty(time, day(call.param(time)));
            }
        }
        if (raise != null) {
            plan.addProperty("goodsStatus", "IN_SALE");
        }
        if (plan.has("tradeBeginTime") && plan.has("tradeEndTime")) {
            long days = (plan.get("tradeEndTime").getAsLong() - plan.get("tradeBeginTime").getAsLong()) / 86400000L;
            plan.addProperty("totalDays", days);
            plan.addProperty("remainDays", days);
            plan.addProperty("runDays", 0);
        }
        call.data().add("plans", plan);
        return ApiReply.ok(Json.obj("planId", planId, "aviBalance", Json.money(member.balance(PROJECT_ACCOUNT)),
                "accountType", "YJR", "depositAmount", "0.00"));
    }

    /** The start of today, Beijing time. */
    static long today() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return day(format.format(new Date()));
    }

    static long day(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return format.parse(yyyyMMdd).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(yyyyMMdd, e);
        }
    }

    private ApiReply changeStatus(ApiCall call, String from, String to) {
        JsonObject plan = plan(call, call.param("planId"));
        if (plan == null || !call.member().jyhUid.equals(Json.str(plan, "jyhUid"))) {
            return ApiReply.check("0", "项目不存在");
        }
        synchronized (call.data()) {
            if (!from.equals(Json.str(plan, "planStatus"))) {
                return ApiReply.check("0", "项目当前状态不能进行该操作");
            }
            plan.addProperty("planStatus", to);
        }
        if ("CANCELED".equals(to)) {
            // A cancelled raise pays the investors back.
            for (JsonObject investment : investments(call, null, call.param("planId"))) {
                Member investor = call.members().byId(Json.str(investment, "memberId"));
                if (investor != null) {
                    investor.move(PROJECT_ACCOUNT, amountOf(investment, "amount"), "项目撤销退款", "INVEST_REFUND");
                }
            }
        }
        return ApiReply.ok();
    }

    private ApiReply invest(ApiCall call) {
        ApiReply refused = call.capitalCheck();
        if (refused != null) {
            return refused;
        }
        Member member = call.member();
        JsonObject plan = plan(call, call.param("planId"));
        if (plan == null || !"RAISING".equals(Json.str(plan, "planStatus"))) {
            return ApiReply.check("0", "该项目当前不可投资");
        }
        BigDecimal amount = call.amount("amount");
        JsonObject limit = call.data().body("/invest/investPre").getAsJsonObject("investLimit");
        BigDecimal min = limit == null ? BigDecimal.ZERO : amountOf(limit, "minAmount");
        BigDecimal left = amountOf(plan, "raiseAmount").subtract(raised(call, call.param("planId")));
        if (amount == null || amount.compareTo(min) < 0 || amount.compareTo(left) > 0) {
            return ApiReply.check("0", "投资金额不符合要求");
        }
        synchronized (member) {
            BigDecimal available = member.balance(PROJECT_ACCOUNT);
            if (amount.compareTo(available) > 0) {
                return ApiReply.check("0", "账户余额不足", Json.obj("aviBalance", Json.money(available),
                        "depositAmount", Json.money(amount.subtract(available))));
            }
            member.move(PROJECT_ACCOUNT, amount.negate(), "项目投资", "INVEST");
        }
        call.data().add("investments", Json.obj("memberId", member.memberId, "planId", call.param("planId"),
                "amount", Json.money(amount), "tradeOrderNo", String.valueOf(lastId.incrementAndGet()),
                "crtTime", System.currentTimeMillis()));
        return ApiReply.ok(Json.obj("aviBalance", Json.money(member.balance(PROJECT_ACCOUNT)), "depositAmount", "0.00"));
    }

    /** Investments (copies) of a member and/or a project (null = any), newest first. */
    static List<JsonObject> investments(ApiCall call, String memberId, String planId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject investment : UserApi.listOf(call, "investments")) {
            if ((memberId == null || memberId.equals(Json.str(investment, "memberId")))
                    && (planId == null || planId.equals(Json.str(investment, "planId")))) {
                found.add(0, investment);
            }
        }
        return found;
    }

    static BigDecimal raised(ApiCall call, String planId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject investment : investments(call, null, planId)) {
            sum = sum.add(amountOf(investment, "amount"));
        }
        return sum;
    }

    /** InvestedPlan of an investment. */
    private static JsonObject investedPlan(ApiCall call, JsonObject investment) {
        JsonObject plan = plan(call, Json.str(investment, "planId"));
        JsonObject planInfo = new JsonObject();
        for (String key : new String[]{"planId", "jyhUid", "planName", "goodsId", "goodsStatus", "planShowName", "planShortName",
                "planStatus", "raiseBeginTime", "raiseEndTime", "tradeBeginTime", "tradeEndTime", "runDays", "totalDays",
                "remainDays", "planType", "flag", "protocolId"}) {
            if (plan != null && plan.has(key)) {
                planInfo.add(key, plan.get(key));
            }
        }
        planInfo.addProperty("status", Json.str(plan, "planStatus"));
        return Json.obj("memberId", Json.str(investment, "memberId"), "raiseAmount", Json.str(investment, "amount"),
                "crtTime", String.valueOf(investment.get("crtTime").getAsLong()), "planInfo", planInfo,
                "investPlanCapital", capital(call, investment),
                "memberRate", Json.obj("allTermWinRatio", Json.str(plan, "allTermWinRatio"),
                        "bestTermWinRatio", Json.str(plan, "bestTermWinRatio"), "worstTermWinRatio", Json.str(plan, "worstTermWinRatio")));
    }

    /** The member's investments in projects: principal, and what it is worth at the projects' net values. */
    static JsonObject planAsset(ApiCall call, String memberId) {
        BigDecimal invested = BigDecimal.ZERO;
        BigDecimal worth = BigDecimal.ZERO;
        for (JsonObject investment : investments(call, memberId, null)) {
            invested = invested.add(amountOf(investment, "amount"));
            worth = worth.add(amountOf(capital(call, investment), "returnFunds"));
        }
        return Json.obj("sumInvestmentAmount", Json.money(invested), "sumManageFee", "0.00",
                "sumActualAmount", Json.money(worth));
    }

    /** InvestPlanCapital of an investment: principal back plus the project's net value gain. */
    private static JsonObject capital(ApiCall call, JsonObject investment) {
        JsonObject plan = plan(call, Json.str(investment, "planId"));
        BigDecimal principal = amountOf(investment, "amount");
        BigDecimal netValue = amountOf(plan, "netValue").signum() > 0 ? amountOf(plan, "netValue") : BigDecimal.ONE;
        BigDecimal profit = principal.multiply(netValue.subtract(BigDecimal.ONE));
        String ratio = Json.money(netValue.subtract(BigDecimal.ONE).multiply(BigDecimal.valueOf(100)));
        return Json.obj("profit", Json.money(profit), "returnFunds", Json.money(principal.add(profit)), "profitRadio", ratio,
                "investAnnualizedYield", ratio, "actualInterest", Json.money(profit), "actualPrincipal", Json.money(principal),
                "expectInterest", Json.money(profit), "expectPrincipal", Json.money(principal));
    }
}
