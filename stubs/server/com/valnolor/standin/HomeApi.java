/*
 * Stand-in API server (see ApiServer), home area: the home page, products, project and manager
 * lists, search, sharing, system notices and the information pages (news flash, finance calendar,
 * excellent orders / projects / traders). Lists page by their loadCase cursor.
 * getInvestPlans screens by queryType (see ofQueryType).
 * Data file: bodies./homePage (banners, products, notices; plans default to raising projects),
 * /getProducts, /share/product (title, text and icon of a share), getShares; lists "plans" (ProjectRecord, shared with ProjectApi),
 * "managerRanks" (MasterRes.RankInfo), "systemNotices" (SysTemDeclarationRes.Item), "newsFlash"
 * (FinanceNews), "financeCalendar" (FinanceIndicatorPublish, date = epoch ms), "excellentOrders"
 * (ExcellentOrder), "excellentPlans" (ExcellentPlan), "excellentTraders" (ExcellentTrader).
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeApi implements ApiServer.Area {

    @Override
    public void register(ApiServer server) {
        server.operation("/homePage", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject body = call.data().body(call.operationType);
                if (!body.has("plans")) {
                    JsonArray plans = new JsonArray();
                    for (JsonObject plan : ProjectApi.plans(call, null, false)) {
                        if ("RAISING".equals(Json.str(plan, "planStatus"))) {
                            JsonObject item = investPlan(plan);
                            for (String key : new String[]{"planType", "protocolId", "goodsStatus", "goodsId"}) {
                                item.addProperty(key, Json.str(plan, key));
                            }
                            item.addProperty("status", Json.str(plan, "planStatus"));
                            plans.add(item);
                        }
                    }
                    body.add("plans", plans);
                }
                return ApiReply.ok(body);
            }
        });
        server.operation("getInvestPlans", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray plans = new JsonArray();
                for (JsonObject plan : ProjectApi.plans(call, null, false)) {
                    if (ofQueryType(plan, call.param("queryType"))) {
                        JsonObject item = investPlan(plan);
                        item.addProperty("loadCase", Json.str(plan, "planId"));
                        plans.add(item);
                    }
                }
                return ApiReply.ok(Json.obj("investPlans", Json.after(plans, "loadCase", call.param("loadCase"), size(call, "recordSize")),
                        "queryType", call.param("queryType")));
            }
        });
        server.operation("getMngrRank", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray ranks = Json.arr(UserApi.listOf(call, "managerRanks"));
                for (int i = 0; i < ranks.size(); i++) {
                    JsonObject rank = ranks.get(i).getAsJsonObject();
                    rank.addProperty("rankNo", i + 1);
                    rank.addProperty("loadCase", String.valueOf(i + 1));
                }
                return ApiReply.ok(Json.obj("rankInfo", Json.after(ranks, "loadCase", call.param("loadCase"), size(call, "recordSize")),
                        "sortCase", call.param("sortCase")));
            }
        });
        server.operation("/plan/search", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String keyWord = call.param("keyWord").trim().toLowerCase(Locale.ROOT);
                int size = size(call, "recordSize");
                JsonArray managers = new JsonArray();
                JsonArray plans = new JsonArray();
                if (!keyWord.isEmpty()) {
                    for (Member member : call.members().all()) {
                        if (member.planShortName != null && managers.size() < size
                                && (contains(member.planShortName, keyWord) || contains(member.nickname, keyWord))) {
                            int all = ProjectApi.plans(call, member.jyhUid, true).size();
                            int won = 0;
                            for (JsonObject plan : ProjectApi.plans(call, member.jyhUid, true)) {
                                if ("END".equals(Json.str(plan, "planStatus"))) {
                                    won++;
                                }
                            }
                            managers.add(Json.obj("planSuccessRate", String.valueOf(all == 0 ? 0 : won * 100 / all),
                                    "nickname", member.nickname, "planShortName", member.planShortName, "jyhUid", member.jyhUid));
                        }
                    }
                    for (JsonObject plan : UserApi.listOf(call, "plans")) {
                        if (plans.size() < size && (contains(Json.str(plan, "planName"), keyWord)
                                || contains(Json.str(plan, "planShortName"), keyWord))) {
                            plans.add(Json.obj("jyhUid", Json.str(plan, "jyhUid"), "tradeBeginTime", plan.get("tradeBeginTime"),
                                    "tradeEndTime", plan.get("tradeEndTime"), "planStatus", Json.str(plan, "planStatus"),
                                    "planName", Json.str(plan, "planName"), "planId", Json.str(plan, "planId"),
                                    "planShortName", Json.str(plan, "planShortName")));
                        }
                    }
                }
                return ApiReply.ok(Json.obj("searchResult", Json.obj("managers", managers, "plans", plans)));
            }
        });
        server.operation("/share/product", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                // A project (shareType PL, productId its planId) or a manager (MGR, its jyhUid):
                // its name titles the share, its page is the link.
                String name = "";
                if ("PL".equals(call.param("shareType"))) {
                    name = Json.str(ProjectApi.plan(call, call.param("productId")), "planShowName");
                } else if ("MGR".equals(call.param("shareType"))) {
                    Member manager = call.members().byJyhUid(call.param("productId"));
                    name = manager == null ? "" : manager.nickname;
                }
                if (name.isEmpty()) {
                    return ApiReply.check("0", "分享内容不存在");
                }
                JsonObject body = call.data().body(call.operationType);
                body.addProperty("shareTitle", name + " | " + Json.str(body, "shareTitle"));
                body.addProperty("shareUrl", call.pageUrl("share/" + call.param("shareType") + "/" + call.param("productId")));
                return ApiReply.ok(body);
            }
        });
        for (String fixed : new String[]{"/getProducts", "getShares"}) {
            server.operation(fixed, new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    return call.dataBody();
                }
            });
        }
        server.operation("/getCmsContent", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray items = Json.arr(UserApi.listOf(call, "systemNotices"));
                int pageSize = 10;
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("currentPage", currentPage, "items", Json.page(items, (currentPage - 1) * pageSize, pageSize),
                        "pageSize", String.valueOf(pageSize), "totalItems", String.valueOf(items.size()),
                        "totalPages", String.valueOf((items.size() + pageSize - 1) / pageSize)));
            }
        });

        // information
        server.operation("/information/homePage", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("orders", Json.page(Json.arr(UserApi.listOf(call, "excellentOrders")), 0, 3),
                        "plans", Json.page(Json.arr(UserApi.listOf(call, "excellentPlans")), 0, 3),
                        "traders", Json.page(Json.arr(UserApi.listOf(call, "excellentTraders")), 0, 3),
                        "newsFlash", Json.page(Json.arr(UserApi.listOf(call, "newsFlash")), 0, 3),
                        "financeCalendar", Json.page(Json.arr(UserApi.listOf(call, "financeCalendar")), 0, 3)));
            }
        });
        server.operation("/information/financeCalendar", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String day = day(call.param("date"));
                JsonArray items = new JsonArray();
                for (JsonObject item : UserApi.listOf(call, "financeCalendar")) {
                    if (day == null || day.equals(day(Json.str(item, "date")))) {
                        items.add(item);
                    }
                }
                return ApiReply.ok(Json.obj("items", items));
            }
        });
        information(server, "/information/newsFlash", "newsFlash", "newsID");
        information(server, "/information/excellentOrder", "excellentOrders", null);
        information(server, "/information/excellentPlan", "excellentPlans", "planId");
        information(server, "/information/excellentTrader", "excellentTraders", null);
    }

    /** A loadCase-paged information list; items are numbered when they have no id of their own. */
    private static void information(ApiServer server, String operationType, final String list, final String idKey) {
        server.operation(operationType, new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray items = Json.arr(UserApi.listOf(call, list));
                JsonArray keyed = new JsonArray();
                for (int i = 0; i < items.size(); i++) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    keyed.add(Json.obj("id", idKey == null ? String.valueOf(i + 1) : Json.str(item, idKey), "item", item));
                }
                int size = call.intParam("loadSize", 10);
                JsonArray page = Json.after(keyed, "id", call.param("loadCase"), size);
                JsonArray result = new JsonArray();
                String next = "";
                for (int i = 0; i < page.size(); i++) {
                    result.add(page.get(i).getAsJsonObject().get("item"));
                    next = Json.str(page.get(i).getAsJsonObject(), "id");
                }
                return ApiReply.ok(Json.obj("items", result, "nextLoad", next, "currentLoad", call.param("loadCase"),
                        "loadSize", String.valueOf(size)));
            }
        });
    }

    /** InvestPlanRes.InvestPlan fields of a project record. */
    static JsonObject investPlan(JsonObject plan) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"planId", "planName", "jyhUid", "planShortName", "planShowName", "investmentAmount",
                "profitRatio", "runDays", "tradeEndTime", "tradeBeginTime", "planStatus", "totalDays", "netValue",
                "allTermWinRatio", "bestTermWinRatio", "worstTermWinRatio", "raiseBeginTime", "raiseEndTime", "raiseAmount"}) {
            if (plan.has(key)) {
                item.add(key, plan.get(key));
            }
        }
        if (plan.has("remainDays")) {
            item.add("remainingDays", plan.get("remainDays"));
        }
        return item;
    }

    /**
     * getInvestPlans' queryType: allRunTerm = running plans, allRunNotProfitTerm = running plans
     * not in profit, allTerm (or none) = every open plan.
     */
    static boolean ofQueryType(JsonObject plan, String queryType) {
        boolean running = "PRC".equals(Json.str(plan, "planStatus"));
        if ("allRunTerm".equals(queryType)) {
            return running;
        } else if ("allRunNotProfitTerm".equals(queryType)) {
            return running && ProjectApi.amountOf(plan, "profitRatio").signum() <= 0;
        }
        return true;
    }

    static int size(ApiCall call, String name) {
        return Math.max(1, call.intParam(name, 10));
    }

    static boolean contains(String text, String keyWord) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyWord);
    }

    /** yyyy-MM-dd of a date given as epoch ms or as a date string; null when it is neither. */
    static String day(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (date.matches("\\d{10,}")) {
            return format.format(new Date(Long.parseLong(date)));
        }
        try {
            return format.format(new SimpleDateFormat(date.contains("-") ? "yyyy-MM-dd" : "yyyyMMdd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return null;
        }
    }
}
