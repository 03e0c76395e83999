/*
 * Stand-in API server (see ApiServer), FX area: quotes, the FX simulation challenge
 * (/fxbtg/demo/..., broker 100011: enrolment, orders on the challenge account, rankings) and FX
 * firm trading (/fxbtg/lv/default/..., broker 100010, on the account /fxbtg/lv/openAccount opens).
 * Quotes are the market's (ApiServer.market(): SYMBOL.FXBTG, the codes the FX charts draw).
 * Orders: market orders open at the quote; limit/stop orders wait (status "1") until the quote
 * reaches their price; positions (status "2") close at the quote or at their stop loss / take
 * profit (status "3"); cancelled pending orders get status "4". Checked on every call.
 * Profit = price move x volume x contractSize, in the account's currency.
 * Data file: lists "fxOrders" (orders closed before the start: FxOrder fields), "fxQuotes" (QuoteDetail fields without prices + contractSize; marginPlan FIXED = margin per lot),
 * "fxActivities" (ActivityInfo + initialBalance, rewards; the current one has activityPhase OPENED
 * and runs through the current week, whatever its dates in the file), "fxRankings" (other
 * participants: memberId, nickname, headIcon, activityId, score), bodies./fxbtg/demo/home
 * (activitySloganUrl). Flags the app reads as "Y"/"N": home's isAttended, challenge's isNewest.
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FxApi implements ApiServer.Area {

    public static final String SIM_BROKER = "100011";
    public static final String FIRM_BROKER = "100010";
    static final String PENDING = "1";
    static final String HOLDING = "2";
    static final String CLOSED = "3";
    static final String CANCELED = "4";

    static class FxOrder {
        String extOrderNo;
        String memberId;
        String brokerId;
        String activityId;
        /** The project the firm order was traded for (the manager's running one), or "". */
        String planId = "";
        String symbol;
        String cmd;
        String side;
        String tradeType;
        BigDecimal volume;
        BigDecimal price;
        BigDecimal openPrice;
        BigDecimal closePrice;
        BigDecimal sl;
        BigDecimal tp;
        BigDecimal profit = BigDecimal.ZERO;
        long expiration;
        long createTime;
        long openTime;
        long closeTime;
        String status;
        String closeType;
    }

    /** A member's enrolment in a challenge. */
    static class Participation {
        String participationId;
        String memberId;
        String activityId;
        long time;
    }

    private final List<FxOrder> orders = new ArrayList<>();
    private final List<Participation> participations = new ArrayList<>();
    private final AtomicLong lastOrderNo = new AtomicLong(7000000);

    @Override
    public void register(ApiServer server) {
        // orders closed before the start: their records in the data file
        for (JsonElement seed : server.data().list("fxOrders")) {
            FxOrder order = Json.GSON.fromJson(seed, FxOrder.class);
            order.cmd = order.side;
            order.tradeType = "2";
            order.status = CLOSED;
            order.closeType = "MANUAL";
            order.createTime = order.openTime;
            orders.add(order);
        }
        // quotes
        server.operation("/fxbtg/demo/getQuotes", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("quotes", quotes(call, SIM_BROKER)));
            }
        });
        server.operation("/fxbtg/lv/getQuotes", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("quotes", quotes(call, brokerId(call, FIRM_BROKER))));
            }
        });
        for (String prefix : new String[]{"/fxbtg/demo", "/fxbtg/lv"}) {
            server.operation(prefix + "/getSymbolDetail", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    JsonObject quote = quote(call, call.param("symbol"), brokerId(call, SIM_BROKER));
                    return quote == null ? ApiReply.check("0", "品种不存在") : ApiReply.ok(Json.obj("quoteInfo", quote));
                }
            });
        }

        // the simulation challenge
        server.operation("/fxbtg/demo/home", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject body = call.data().body(call.operationType);
                JsonObject activity = currentActivity(call);
                body.add("activityInfo", activity);
                body.addProperty("isAttended", call.member() != null && activity != null
                        && participation(call.member().memberId, Json.str(activity, "activityId")) != null ? "Y" : "N");
                body.add("quotes", quotes(call, SIM_BROKER));
                return ApiReply.ok(body);
            }
        });
        server.memberOperation("/fxbtg/demo/activity/enroll", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject activity = activity(call, call.param("activityId"));
                if (activity == null || "ENDED".equals(Json.str(activity, "activityPhase"))) {
                    return ApiReply.check("0", "活动不存在或已结束");
                }
                Member member = call.member();
                Participation participation = participation(member.memberId, call.param("activityId"));
                if (participation == null) {
                    participation = new Participation();
                    participation.participationId = String.valueOf(lastOrderNo.incrementAndGet());
                    participation.memberId = member.memberId;
                    participation.activityId = call.param("activityId");
                    participation.time = System.currentTimeMillis();
                    synchronized (participations) {
                        participations.add(participation);
                    }
                    // A fresh challenge account for each activity.
                    synchronized (member) {
                        member.balances.put(SIM_BROKER, new BigDecimal(initialBalance(activity)));
                        member.tradeAccounts.put(SIM_BROKER, participation.participationId);
                    }
                }
                return ApiReply.ok(Json.obj("participation", participationInfo(call, participation)));
            }
        });
        server.memberOperation("/fxbtg/demo/activity/currParticipation", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject activity = currentActivity(call);
                Participation participation = activity == null ? null
                        : participation(call.member().memberId, Json.str(activity, "activityId"));
                return ApiReply.ok(Json.obj("participation", participation == null ? null : participationInfo(call, participation)));
            }
        });
        server.memberOperation("/fxbtg/demo/activity/participations", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray details = new JsonArray();
                for (Participation participation : participationsOf(call.member().memberId)) {
                    details.add(participationDetail(call, participation));
                }
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("paticipationDetails", Json.page(details, (currentPage - 1) * pageSize, pageSize),
                        "curPage", String.valueOf(currentPage), "recordSize", String.valueOf(pageSize),
                        "totalRecodeSize", String.valueOf(details.size()),
                        "totalPages", String.valueOf((details.size() + pageSize - 1) / pageSize)));
            }
        });
        server.memberOperation("/fxbtg/demo/activity/challenge", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject activity = currentActivity(call);
                if (activity == null) {
                    return ApiReply.check("0", "暂无进行中的活动");
                }
                String activityId = Json.str(activity, "activityId");
                // The app shows the version as the ranking's update time (millis): one a minute.
                String rankVersion = String.valueOf(System.currentTimeMillis() / 60000 * 60000);
                JsonArray ranks = new JsonArray();
                JsonObject mine = null;
                for (JsonObject rank : ranking(call, activityId, Long.parseLong(rankVersion))) {
                    ranks.add(rank);
                    if (call.member().memberId.equals(Json.str(rank.getAsJsonObject("participantInfo"), "memberId"))) {
                        mine = rank;
                    }
                }
                return ApiReply.ok(Json.obj("activity", activity, "rankVersion", rankVersion,
                        "isNewest", rankVersion.equals(call.param("rankVersion")) ? "Y" : "N",
                        "ranks", ranks, "myChallenge", mine));
            }
        });
        server.memberOperation("/fxbtg/demo/activity/myChallengeDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return challengeDetail(call, call.member().memberId, false);
            }
        });
        server.operation("/fxbtg/demo/activity/challengeDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return challengeDetail(call, call.param("memberId"), false);
            }
        });
        server.memberOperation("/fxbtg/demo/activity/myCurrChallengeDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return challengeDetail(call, call.member().memberId, true);
            }
        });
        server.operation("/fxbtg/demo/activity/currChallengeDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return challengeDetail(call, call.param("memberId"), true);
            }
        });
        server.operation("/fxbtg/demo/activity/orders", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray records = orderRecords(call, call.param("memberId"), call.param("activityId"));
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("orders", Json.page(records, (currentPage - 1) * pageSize, pageSize),
                        "currentPage", currentPage, "pageSize", pageSize, "totalItems", records.size(),
                        "totalPages", (records.size() + pageSize - 1) / pageSize));
            }
        });
        server.operation("/fxbtg/demo/activity/history", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray ended = new JsonArray();
                for (JsonObject activity : UserApi.listOf(call, "fxActivities")) {
                    if ("ENDED".equals(Json.str(activity, "activityPhase"))) {
                        ended.add(activityInfo(activity));
                    }
                }
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("activities", Json.page(ended, (currentPage - 1) * pageSize, pageSize),
                        "currentPage", currentPage, "pageSize", pageSize, "totalItems", ended.size(),
                        "totalPages", (ended.size() + pageSize - 1) / pageSize));
            }
        });
        server.operation("/fxbtg/demo/activity/hisChallenge", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject activity = activity(call, call.param("activityId"));
                if (activity == null) {
                    return ApiReply.check("0", "活动不存在");
                }
                JsonArray ranks = new JsonArray();
                BigDecimal totalReward = BigDecimal.ZERO;
                for (JsonObject rank : ranking(call, call.param("activityId"), 0)) {
                    rank.remove("rankVersion");
                    rank.getAsJsonObject("rankInfo").remove("rankVersion");
                    totalReward = totalReward.add(new BigDecimal(Json.str(rank.getAsJsonObject("rankInfo"), "rewardAmount")));
                    ranks.add(rank);
                }
                int pageSize = Math.max(1, call.intParam("pageSize", 10));
                int currentPage = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("totalReward", Json.money(totalReward), "activity", activityInfo(activity),
                        "ranks", Json.page(ranks, (currentPage - 1) * pageSize, pageSize),
                        "currentPage", currentPage, "pageSize", pageSize, "totalItems", ranks.size(),
                        "totalPages", (ranks.size() + pageSize - 1) / pageSize));
            }
        });
        server.memberOperation("/fxbtg/demo/default/createOrderPre", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject quote = quote(call, call.param("symbol"), SIM_BROKER);
                if (quote == null) {
                    return ApiReply.check("0", "品种不存在");
                }
                return ApiReply.ok(Json.obj("quote", quote, "activityInfo", currentActivity(call)));
            }
        });

        // orders, for both brokers
        for (final String prefix : new String[]{"/fxbtg/demo/default", "/fxbtg/lv/default"}) {
            final String defaultBroker = prefix.startsWith("/fxbtg/demo") ? SIM_BROKER : FIRM_BROKER;
            server.memberOperation(prefix + "/createOrder", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    return createOrder(call, brokerId(call, defaultBroker));
                }
            });
            server.memberOperation(prefix + "/getPosOrders", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    String brokerId = brokerId(call, defaultBroker);
                    JsonArray list = new JsonArray();
                    for (FxOrder order : ordersOf(call, brokerId)) {
                        if (PENDING.equals(order.status) || HOLDING.equals(order.status)) {
                            list.add(baseOrder(call, order));
                        }
                    }
                    JsonObject body = Json.obj("orders", list, "tradeAccountAssetInfo", assetInfo(call, brokerId));
                    if (SIM_BROKER.equals(brokerId)) {
                        JsonObject activity = currentActivity(call);
                        body.addProperty("activityCode", activity == null ? "" : Json.str(activity, "activityCode"));
                    } else {
                        JsonObject plan = ProjectApi.runningPlan(call);
                        body.add("posPlanInfo", plan);
                    }
                    return ApiReply.ok(body);
                }
            });
            server.memberOperation(prefix + "/closeOrder", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    FxOrder order = order(call, brokerId(call, defaultBroker));
                    if (order == null || !HOLDING.equals(order.status)) {
                        return ApiReply.check("0", "该订单当前不能平仓");
                    }
                    JsonObject quote = quote(call, order.symbol, order.brokerId);
                    close(call, order, closingPrice(order, quote), "MANUAL");
                    return ApiReply.ok();
                }
            });
            server.memberOperation(prefix + "/cancelOrder", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    FxOrder order = order(call, brokerId(call, defaultBroker));
                    if (order == null || !PENDING.equals(order.status)) {
                        return ApiReply.check("0", "该订单当前不能撤销");
                    }
                    order.status = CANCELED;
                    order.closeTime = System.currentTimeMillis();
                    return ApiReply.ok();
                }
            });
            server.memberOperation(prefix + "/modifyOrder", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    FxOrder order = order(call, brokerId(call, defaultBroker));
                    if (order == null || !(PENDING.equals(order.status) || HOLDING.equals(order.status))) {
                        return ApiReply.check("0", "该订单当前不能修改");
                    }
                    order.sl = decimalOrNull(call.param("sl"));
                    order.tp = decimalOrNull(call.param("tp"));
                    return ApiReply.ok();
                }
            });
            server.memberOperation(prefix + "/getPosOrderDetail", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    FxOrder order = order(call, brokerId(call, defaultBroker));
                    return order == null ? ApiReply.check("0", "订单不存在") : ApiReply.ok(positionOrder(call, order));
                }
            });
            server.memberOperation(prefix + (prefix.startsWith("/fxbtg/demo") ? "/getCloseOrderDetail" : "/getOrderDetail"),
                    new ApiServer.Operation() {
                        @Override
                        public ApiReply handle(ApiCall call) {
                            FxOrder order = order(call, brokerId(call, defaultBroker));
                            return order == null ? ApiReply.check("0", "订单不存在") : ApiReply.ok(positionOrder(call, order));
                        }
                    });
            ApiServer.Operation history = new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    String brokerId = brokerId(call, defaultBroker);
                    String activityId = "";
                    if (SIM_BROKER.equals(brokerId) && call.operationType.endsWith("/getHisOrders")) {
                        JsonObject activity = currentActivity(call);
                        activityId = activity == null ? "" : Json.str(activity, "activityId");
                    }
                    JsonArray list = new JsonArray();
                    for (FxOrder order : ordersOf(call, brokerId)) {
                        if ((CLOSED.equals(order.status) || CANCELED.equals(order.status))
                                && (activityId.isEmpty() || activityId.equals(order.activityId))) {
                            list.add(baseOrder(call, order));
                        }
                    }
                    int pageSize = Math.max(1, call.intParam("pageSize", 10));
                    int currentPage = Math.max(1, call.intParam("currentPage", 1));
                    return ApiReply.ok(Json.obj("curPage", String.valueOf(currentPage),
                            "totalPages", String.valueOf((list.size() + pageSize - 1) / pageSize),
                            "totalRecodeSize", String.valueOf(list.size()), "recordSize", String.valueOf(pageSize),
                            "orders", Json.page(list, (currentPage - 1) * pageSize, pageSize)));
                }
            };
            server.memberOperation(prefix + "/getHisOrders", history);
            server.memberOperation(prefix + "/getAllHisOrders", history);
        }
        server.memberOperation("getFxTradeAccountDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String brokerId = brokerId(call, FIRM_BROKER);
                Member member = call.member();
                if (!member.tradeAccounts.containsKey(brokerId)) {
                    return ApiReply.check("15", "尚未开通交易账户");
                }
                JsonObject asset = assetInfo(call, brokerId);
                return ApiReply.ok(Json.obj("operateStatus", "ENABLED",
                        "account", Json.obj("tradeAccountId", member.tradeAccounts.get(brokerId), "memberId", member.memberId,
                                "externalId", member.tradeAccounts.get(brokerId), "broker", AccountApi.broker(call, brokerId)),
                        "accountAsset", Json.obj("assetNetValueAmount", Json.str(asset, "equity"),
                                "balanceAmount", Json.str(asset, "balance"), "profitAmount", Json.str(asset, "sumProfit"),
                                "marginAmount", Json.str(asset, "margin"), "availableMargin", Json.str(asset, "availableMargin"),
                                "marginRate", Json.str(asset, "marginRate"))));
            }
        });
    }

    static String brokerId(ApiCall call, String defaultBroker) {
        return call.param("brokerId").isEmpty() ? defaultBroker : call.param("brokerId");
    }

    // ---- quotes

    static JsonArray quotes(ApiCall call, String brokerId) {
        JsonArray quotes = new JsonArray();
        for (JsonObject quote : UserApi.listOf(call, "fxQuotes")) {
            quotes.add(quoteFields(call, quote, brokerId, false));
        }
        return quotes;
    }

    /** QuoteDetail of symbol, or null. */
    static JsonObject quote(ApiCall call, String symbol, String brokerId) {
        JsonObject quote = call.data().find("fxQuotes", "symbol", symbol);
        return quote == null ? null : quoteFields(call, quote.deepCopy(), brokerId, true);
    }

    /** The quote with the market's prices: bid its last price, ask one step above. */
    private static JsonObject quoteFields(ApiCall call, JsonObject quote, String brokerId, boolean detail) {
        BigDecimal[] bidAsk = call.server.market().bidAsk(Json.str(quote, "symbol") + ".FXBTG");
        quote.addProperty("bid", bidAsk[0].toPlainString());
        quote.addProperty("ask", bidAsk[1].toPlainString());
        quote.addProperty("brokerId", brokerId);
        quote.addProperty("quoteId", brokerId + Json.str(quote, "symbol"));
        quote.addProperty("pubTime", System.currentTimeMillis());
        if (!detail) {
            for (String key : new String[]{"margin", "marginPlan", "profitPlan", "spreads", "exchangeRate", "exchangeSign", "contractSize"}) {
                quote.remove(key);
            }
        }
        return quote;
    }

    // ---- orders

    private ApiReply createOrder(ApiCall call, String brokerId) {
        Member member = call.member();
        String activityId = "";
        if (SIM_BROKER.equals(brokerId)) {
            JsonObject activity = currentActivity(call);
            if (activity == null || participation(member.memberId, Json.str(activity, "activityId")) == null) {
                return ApiReply.check("0", "请先报名参加挑战赛");
            }
            activityId = Json.str(activity, "activityId");
        } else if (!member.tradeAccounts.containsKey(brokerId)) {
            return ApiReply.check("15", "尚未开通交易账户");
        }
        JsonObject plan = FIRM_BROKER.equals(brokerId) ? ProjectApi.runningPlan(call) : null;
        JsonObject quote = quote(call, call.param("symbol"), brokerId);
        BigDecimal volume = call.amount("volume");
        String cmd = call.param("cmd");
        if (quote == null || volume == null || !cmd.matches("(BUY|SELL)(_LIMIT|_STOP)?")) {
            return ApiReply.check("0", "下单参数错误");
        }
        JsonObject asset = assetInfo(call, brokerId);
        BigDecimal margin = marginOf(quote, volume);
        if (margin.compareTo(new BigDecimal(Json.str(asset, "availableMargin"))) > 0) {
            return ApiReply.check("0", "可用保证金不足");
        }
        FxOrder order = new FxOrder();
        order.extOrderNo = String.valueOf(lastOrderNo.incrementAndGet());
        order.memberId = member.memberId;
        order.brokerId = brokerId;
        order.activityId = activityId;
        order.planId = plan == null ? "" : Json.str(plan, "planId");
        order.symbol = call.param("symbol");
        order.cmd = cmd;
        order.side = cmd.startsWith("BUY") ? "BUY" : "SELL";
        order.volume = volume;
        order.createTime = System.currentTimeMillis();
        if (cmd.contains("_")) {
            order.tradeType = "1";
            order.price = call.amount("price");
            if (order.price == null) {
                return ApiReply.check("0", "请输入挂单价格");
            }
            order.status = PENDING;
            BigDecimal expireTime = call.amount("expireTime");
            order.expiration = expireTime == null ? 0 : expireTime.longValue();
        } else {
            order.tradeType = "2";
            order.status = HOLDING;
            order.openPrice = openingPrice(order, quote);
            order.openTime = order.createTime;
        }
        synchronized (orders) {
            orders.add(0, order);
        }
        return ApiReply.ok();
    }

    /** The member's orders at brokerId, newest first, after filling/expiring pending orders and triggering SL/TP. */
    private List<FxOrder> ordersOf(ApiCall call, String brokerId) {
        List<FxOrder> found = new ArrayList<>();
        synchronized (orders) {
            for (FxOrder order : orders) {
                if (order.memberId.equals(call.member().memberId) && order.brokerId.equals(brokerId)) {
                    found.add(order);
                }
            }
        }
        long now = System.currentTimeMillis();
        for (FxOrder order : found) {
            JsonObject quote = quote(call, order.symbol, brokerId);
            if (quote == null) {
                continue;
            }
            if (PENDING.equals(order.status)) {
                BigDecimal market = openingPrice(order, quote);
                boolean buy = "BUY".equals(order.side);
                boolean limit = order.cmd.endsWith("_LIMIT");
                int compare = market.compareTo(order.price);
                if (order.expiration > 0 && now > order.expiration) {
                    order.status = CANCELED;
                    order.closeTime = now;
                } else if (buy == limit ? compare <= 0 : compare >= 0) {
                    order.status = HOLDING;
                    order.openPrice = order.price;
                    order.openTime = now;
                }
            }
            if (HOLDING.equals(order.status)) {
                BigDecimal market = closingPrice(order, quote);
                int direction = "BUY".equals(order.side) ? 1 : -1;
                if (order.sl != null && order.sl.signum() > 0 && market.subtract(order.sl).signum() * direction <= 0) {
                    close(call, order, order.sl, "SL");
                } else if (order.tp != null && order.tp.signum() > 0 && market.subtract(order.tp).signum() * direction >= 0) {
                    close(call, order, order.tp, "TP");
                }
            }
        }
        return found;
    }

    /** Closed orders of a project (FxBaseOrder fields), newest first. */
    public JsonArray closedOrders(ApiCall call, String planId) {
        JsonArray list = new JsonArray();
        for (FxOrder order : closed(null, FIRM_BROKER)) {
            if (order.planId.equals(planId)) {
                list.add(baseOrder(call, order));
            }
        }
        return list;
    }

    /** Closed orders of a member (null: anyone's) at brokerId, newest first. */
    List<FxOrder> closed(String memberId, String brokerId) {
        List<FxOrder> found = new ArrayList<>();
        synchronized (orders) {
            for (FxOrder order : orders) {
                if ((memberId == null || order.memberId.equals(memberId)) && order.brokerId.equals(brokerId)
                        && CLOSED.equals(order.status)) {
                    found.add(order);
                }
            }
        }
        return found;
    }

    /** The order named by extOrderNo, if it is the caller's. */
    private FxOrder order(ApiCall call, String brokerId) {
        for (FxOrder order : ordersOf(call, brokerId)) {
            if (order.extOrderNo.equals(call.param("extOrderNo"))) {
                return order;
            }
        }
        return null;
    }

    private void close(ApiCall call, FxOrder order, BigDecimal price, String closeType) {
        JsonObject quote = quote(call, order.symbol, order.brokerId);
        synchronized (order) {
            if (!HOLDING.equals(order.status)) {
                return;
            }
            order.closePrice = price;
            order.profit = profit(order, quote, price);
            order.closeTime = System.currentTimeMillis();
            order.closeType = closeType;
            order.status = CLOSED;
        }
        Member member = call.members().byId(order.memberId);
        member.move(order.brokerId, order.profit, "平仓盈亏", "FX_PROFIT");
    }

    static BigDecimal openingPrice(FxOrder order, JsonObject quote) {
        return new BigDecimal(Json.str(quote, "BUY".equals(order.side) ? "ask" : "bid"));
    }

    static BigDecimal closingPrice(FxOrder order, JsonObject quote) {
        return new BigDecimal(Json.str(quote, "BUY".equals(order.side) ? "bid" : "ask"));
    }

    static BigDecimal contractSize(JsonObject quote) {
        String size = Json.str(quote, "contractSize");
        return new BigDecimal(size.isEmpty() ? "1000" : size);
    }

    static BigDecimal marginOf(JsonObject quote, BigDecimal volume) {
        String margin = Json.str(quote, "margin");
        return new BigDecimal(margin.isEmpty() ? "0" : margin).multiply(volume);
    }

    static BigDecimal profit(FxOrder order, JsonObject quote, BigDecimal price) {
        if (order.openPrice == null || quote == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal move = price.subtract(order.openPrice);
        if ("SELL".equals(order.side)) {
            move = move.negate();
        }
        return move.multiply(order.volume).multiply(contractSize(quote)).setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal floating(ApiCall call, FxOrder order) {
        if (!HOLDING.equals(order.status)) {
            return order.profit;
        }
        JsonObject quote = quote(call, order.symbol, order.brokerId);
        return quote == null ? BigDecimal.ZERO : profit(order, quote, closingPrice(order, quote));
    }

    /** FxBaseOrder fields. */
    private JsonObject baseOrder(ApiCall call, FxOrder order) {
        JsonObject quote = quote(call, order.symbol, order.brokerId);
        return Json.obj("expiration", order.expiration, "brokerId", order.brokerId, "extOrderNo", order.extOrderNo,
                "symbol", order.symbol, "symbolName", Json.str(quote, "symbolName"), "tradeType", order.tradeType,
                "volume", order.volume.toPlainString(), "side", order.side,
                "sl", order.sl == null ? "" : order.sl.toPlainString(), "tp", order.tp == null ? "" : order.tp.toPlainString(),
                "openPrice", order.openPrice != null ? order.openPrice.toPlainString() : order.price.toPlainString(),
                "profit", Json.money(floating(call, order)), "iconPath", Json.str(quote, "iconPath"), "status", order.status,
                "closePrice", order.closePrice == null ? "" : order.closePrice.toPlainString(),
                "openTime", String.valueOf(order.openTime > 0 ? order.openTime : order.createTime),
                "closeTime", order.closeTime > 0 ? String.valueOf(order.closeTime) : "",
                "commission", "0.00", "digits", String.valueOf(quote == null ? 5 : quote.get("scale").getAsInt()),
                "storage", "0.00", "taxes", "0.00", "isSelect", 0, "cmd", order.cmd, "loadCase", order.extOrderNo);
    }

    /** FxPositionOrder fields (order details). */
    private JsonObject positionOrder(ApiCall call, FxOrder order) {
        JsonObject quote = quote(call, order.symbol, order.brokerId);
        JsonObject result = baseOrder(call, order);
        result.addProperty("exchangeSign", Json.str(quote, "exchangeSign"));
        result.addProperty("exchangeRate", Json.str(quote, "exchangeRate"));
        result.addProperty("margin", Json.money(marginOf(quote, order.volume)));
        result.addProperty("ask", Json.str(quote, "ask"));
        result.addProperty("bid", Json.str(quote, "bid"));
        result.addProperty("orderType", order.cmd);
        result.addProperty("openType", order.tradeType);
        result.addProperty("contractSize", contractSize(quote).toPlainString());
        result.addProperty("spreads", Json.str(quote, "spreads"));
        result.addProperty("closeType", order.closeType);
        result.addProperty("profitPlan", Json.str(quote, "profitPlan"));
        result.addProperty("marginPlan", Json.str(quote, "marginPlan"));
        result.addProperty("currentSl", Json.str(result, "sl"));
        result.addProperty("currentTp", Json.str(result, "tp"));
        return result;
    }

    /** TradeAccountAssetInfo of the member's account at brokerId. */
    private JsonObject assetInfo(ApiCall call, String brokerId) {
        Member member = call.member();
        BigDecimal margin = BigDecimal.ZERO;
        BigDecimal floating = BigDecimal.ZERO;
        BigDecimal realized = BigDecimal.ZERO;
        for (FxOrder order : ordersOf(call, brokerId)) {
            if (HOLDING.equals(order.status) || PENDING.equals(order.status)) {
                JsonObject quote = quote(call, order.symbol, brokerId);
                margin = margin.add(marginOf(quote, order.volume));
                floating = floating.add(floating(call, order));
            } else if (CLOSED.equals(order.status)) {
                realized = realized.add(order.profit);
            }
        }
        BigDecimal balance = member.balance(brokerId);
        BigDecimal equity = balance.add(floating);
        BigDecimal available = equity.subtract(margin);
        String rate = margin.signum() == 0 ? "0.00" : Json.money(equity.multiply(BigDecimal.valueOf(100)).divide(margin, 2, RoundingMode.HALF_UP));
        String accountNo = member.tradeAccounts.get(brokerId);
        return Json.obj("accountId", accountNo, "jyhUid", member.jyhUid, "accountType", brokerId, "accountNo", accountNo,
                "availableBalance", Json.money(available), "withdrawing", "0.00", "balance", Json.money(balance),
                "frezBalance", Json.money(margin), "extAccNo", accountNo, "extAccEnable", accountNo == null ? "0" : "1",
                "margin", Json.money(margin), "equity", Json.money(equity), "aviWithdraw", Json.money(available.max(BigDecimal.ZERO)),
                "availableMargin", Json.money(available), "status", "1", "brokerId", brokerId,
                "marginAmount", Json.money(margin), "marginRate", rate, "surplusMargin", Json.money(available),
                "sumProfit", Json.money(realized.add(floating)), "weekYieldsRate", "0.00", "sevenDaysProfit", "0.00");
    }

    // ---- challenge

    static JsonObject activity(ApiCall call, String activityId) {
        JsonObject activity = call.data().find("fxActivities", "activityId", activityId);
        return activity == null ? null : runningTerm(activity.deepCopy());
    }

    /** The OPENED activity (as ActivityInfo), or null. */
    static JsonObject currentActivity(ApiCall call) {
        JsonObject activity = call.data().find("fxActivities", "activityPhase", "OPENED");
        return activity == null ? null : activityInfo(runningTerm(activity.deepCopy()));
    }

    /** The OPENED term runs through the current week (Beijing time, from Monday 0:00), whatever the data file's dates. */
    private static JsonObject runningTerm(JsonObject activity) {
        if ("OPENED".equals(Json.str(activity, "activityPhase"))) {
            long week = 7 * 24 * 3600 * 1000L;
            // 1970-01-05 was a Monday; Beijing is 8 hours ahead of UTC
            long start = (System.currentTimeMillis() + 8 * 3600 * 1000L - 4 * 24 * 3600 * 1000L) / week * week
                    + 4 * 24 * 3600 * 1000L - 8 * 3600 * 1000L;
            activity.addProperty("startTime", start);
            activity.addProperty("endTime", start + week);
        }
        return activity;
    }

    static JsonObject activityInfo(JsonObject activity) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"activityId", "activityCode", "seriesCode", "startTime", "endTime", "activityPhase"}) {
            if (activity.has(key)) {
                info.add(key, activity.get(key));
            }
        }
        return info;
    }

    static String initialBalance(JsonObject activity) {
        String balance = Json.str(activity, "initialBalance");
        return balance.isEmpty() ? "100000" : balance;
    }

    private Participation participation(String memberId, String activityId) {
        synchronized (participations) {
            for (Participation participation : participations) {
                if (participation.memberId.equals(memberId) && participation.activityId.equals(activityId)) {
                    return participation;
                }
            }
        }
        return null;
    }

    List<Participation> participationsOf(String memberId) {
        List<Participation> found = new ArrayList<>();
        synchronized (participations) {
            for (Participation participation : participations) {
                if (participation.memberId.equals(memberId)) {
                    found.add(0, participation);
                }
            }
        }
        return found;
    }

    private static JsonObject memberInfo(ApiCall call, String memberId) {
        Member member = call.members().byId(memberId);
        if (member != null) {
            return Json.obj("memberId", member.memberId, "nickname", member.nickname, "headIcon", member.headIconUrl);
        }
        JsonObject other = call.data().find("fxRankings", "memberId", memberId);
        return Json.obj("memberId", memberId, "nickname", Json.str(other, "nickname"), "headIcon", Json.str(other, "headIcon"));
    }

    private JsonObject participationInfo(ApiCall call, Participation participation) {
        JsonObject activity = activity(call, participation.activityId);
        return Json.obj("participationId", participation.participationId,
                "memberInfo", memberInfo(call, participation.memberId),
                "activityInfo", activity == null ? null : activityInfo(activity),
                "status", "1", "isAttended", "1");
    }

    private JsonObject participationDetail(ApiCall call, Participation participation) {
        JsonObject detail = participationInfo(call, participation);
        for (JsonObject rank : ranking(call, participation.activityId, 0)) {
            if (participation.memberId.equals(Json.str(rank.getAsJsonObject("participantInfo"), "memberId"))) {
                JsonObject rankInfo = rank.getAsJsonObject("rankInfo");
                rankInfo.remove("rankVersion");
                detail.add("rank", rankInfo);
            }
        }
        return detail;
    }

    /**
     * ActivityRankSnapshot list of an activity, best first: the data file's other participants
     * with their scores, and members who enrolled, scored by their account's yield (%) from the
     * activity's initial balance. Rewards follow the activity's "rewards" list by rank.
     */
    private List<JsonObject> ranking(ApiCall call, String activityId, long rankVersion) {
        JsonObject activity = activity(call, activityId);
        List<Object[]> scored = new ArrayList<>();
        for (JsonObject other : UserApi.listOf(call, "fxRankings")) {
            if (activityId.equals(Json.str(other, "activityId"))) {
                scored.add(new Object[]{Json.str(other, "memberId"), new BigDecimal(Json.str(other, "score"))});
            }
        }
        synchronized (participations) {
            for (Participation participation : participations) {
                if (participation.activityId.equals(activityId)) {
                    Member member = call.members().byId(participation.memberId);
                    BigDecimal initial = new BigDecimal(initialBalance(activity));
                    BigDecimal yield = member.balance(SIM_BROKER).subtract(initial)
                            .multiply(BigDecimal.valueOf(100)).divide(initial, 2, RoundingMode.HALF_UP);
                    scored.add(new Object[]{participation.memberId, yield});
                }
            }
        }
        Collections.sort(scored, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                return ((BigDecimal) b[1]).compareTo((BigDecimal) a[1]);
            }
        });
        JsonArray rewards = activity != null && activity.has("rewards") ? activity.getAsJsonArray("rewards") : new JsonArray();
        List<JsonObject> ranks = new ArrayList<>();
        for (int i = 0; i < scored.size(); i++) {
            String reward = i < rewards.size() ? rewards.get(i).getAsString() : "0";
            ranks.add(Json.obj("participantInfo", memberInfo(call, (String) scored.get(i)[0]),
                    "rankInfo", Json.obj("score", Json.money((BigDecimal) scored.get(i)[1]), "rank", String.valueOf(i + 1),
                            "rewardAmount", reward, "rankVersion", rankVersion),
                    "activityId", activityId, "rankVersion", rankVersion));
        }
        return ranks;
    }

    /** OrderRecord list: the member's closed challenge orders of an activity. */
    private JsonArray orderRecords(ApiCall call, String memberId, String activityId) {
        JsonArray records = new JsonArray();
        synchronized (orders) {
            for (FxOrder order : orders) {
                if (order.memberId.equals(memberId) && order.activityId.equals(activityId) && CLOSED.equals(order.status)) {
                    JsonObject quote = quote(call, order.symbol, order.brokerId);
                    records.add(Json.obj("extOrderNo", order.extOrderNo, "openTime", order.openTime, "closeTime", order.closeTime,
                            "variety", Json.obj("symbol", order.symbol, "name", Json.str(quote, "symbolName"),
                                    "iconUrl", Json.str(quote, "iconPath"), "brokerId", order.brokerId),
                            "profit", Json.money(order.profit), "openPrice", order.openPrice.toPlainString(),
                            "closePrice", order.closePrice.toPlainString(), "volume", order.volume.toPlainString(),
                            "digits", String.valueOf(quote == null ? 5 : quote.get("scale").getAsInt()), "side", order.side));
                }
            }
        }
        return records;
    }

    /** ChallengeDetailRes (participation: ParticipationDetail) or, current, ChallengeDetailSnapshotRes (ActivityRankSnapshot). */
    private ApiReply challengeDetail(ApiCall call, String memberId, boolean current) {
        String activityId = call.param("activityId");
        JsonObject activity = activity(call, activityId);
        if (activity == null) {
            return ApiReply.check("0", "活动不存在");
        }
        JsonObject participation = null;
        if (current) {
            for (JsonObject rank : ranking(call, activityId, System.currentTimeMillis() / 60000 * 60000)) {
                if (memberId.equals(Json.str(rank.getAsJsonObject("participantInfo"), "memberId"))) {
                    participation = rank;
                }
            }
        } else {
            Participation own = participation(memberId, activityId);
            if (own != null) {
                participation = participationDetail(call, own);
            }
        }
        JsonArray records = orderRecords(call, memberId, activityId);
        return ApiReply.ok(Json.obj("activity", activityInfo(activity), "participation", participation,
                "orders", Json.page(records, 0, Math.max(1, call.intParam("pageSize", 20)))));
    }

    static BigDecimal decimalOrNull(String value) {
        try {
            return value.trim().isEmpty() ? null : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
