/*
 * Stand-in API server (see ApiServer), gold/silver trading area (au* gold, ag* silver, tpo* stock
 * records, dissents, agreements): quotes, schemes, placing orders (paid from the "JYZD" balance),
 * the order creation progress, open orders, selling and settled orders.
 * Prices are the market's (ApiServer.market(): AU0001.SHFE, AG0001.SHFE, the codes the order tabs
 * chart): the quote's newPrice and buyPrice are its last price, sellPrice one step above.
 * An order fills at the market price and runs through creation steps 1..4 (one a second, or one
 * per creation-state query when those come faster), then can be sold at the market price
 * (state 3, the one the sell lists offer a sell for); a sale settles it at once at the current quote
 * (state 7) and pays back earnest + profit. An order whose loss reaches its stop-loss amount (the
 * scheme's zsFund) settles the same way. The state poll reports a settled order as 20, which
 * takes it off the sell lists. Orders are numbered across both products (pId).
 * Data file: bodies.auHq, bodies.agHq (quote without prices; without startTime/endTime today's
 * session, in seconds, with isWorkDay "": the app takes an empty isWorkDay for a trading day),
 * bodies.getWcpSchemasV2 (records[].schemas[] with schemeNum, earnest, fee, amount, zyFund,
 * zsFund), lists "prtcls" (PrtclsList.Prtcls with prtclContent), "stockOrders" (tpo records).
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class GoldSilverApi implements ApiServer.Area {

    static final int APPLYING = 0;
    static final int SELL = 3;
    /** Reported by the state poll for an order that has left the open orders. */
    static final int GONE = 20;
    static final int SETTLED = 7;
    private static final String[] STATE_NAMES = {"正在申购", "失败", "等待卖出", "市价卖出", "正在结算", "正在结算", "正在结算", "结算完毕"};

    /** One placed order. */
    static class Order {
        int pId;
        String product;
        String memberId;
        String stockCode;
        String stockName;
        int buyType;
        BigDecimal buyPrice;
        BigDecimal sellPrice;
        BigDecimal amount;
        BigDecimal earnest;
        BigDecimal fee;
        BigDecimal zsFund;
        String schemeNum;
        long createTime;
        long sellTime;
        BigDecimal profit;
        int state = APPLYING;
        int stateQueries;

        String orderNo() {
            return product.toUpperCase(Locale.ROOT) + pId;
        }

        /** Creation step 1..4: one per second since the order was placed, or per state query. */
        synchronized int createProcess() {
            return (int) Math.min(4, Math.max(stateQueries, 1 + (System.currentTimeMillis() - createTime) / 1000));
        }
    }

    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> dissents = new ArrayList<>();
    private final AtomicInteger lastPId = new AtomicInteger(1000);
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        for (final String product : new String[]{"au", "ag"}) {
            server.operation(product + "Hq", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    return ApiReply.ok(quote(call.server, product));
                }
            });
            server.memberOperation(product + "CreateV2", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    return create(call, product);
                }
            });
            server.memberOperation(product + "CreateState", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    int process = 4;
                    JsonObject states = new JsonObject();
                    for (Order order : orders(call, product, call.param("pIds"))) {
                        synchronized (order) {
                            order.stateQueries++;
                        }
                        process = Math.min(process, order.createProcess());
                        states.addProperty(String.valueOf(order.pId), state(order));
                    }
                    return ApiReply.ok(Json.obj("waitNumber", 4 - process, "createProcess", process,
                            "createState", 1, "orderState", states));
                }
            });
            server.memberOperation(product + "TradeOrders", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    JsonArray list = new JsonArray();
                    for (Order order : page(call, product, false)) {
                        list.add(Json.obj("pId", String.valueOf(order.pId), "orderNo", order.orderNo(),
                                "buyType", order.buyType, "createTime", order.createTime,
                                "newPrice", Json.money(price(order)), "buyPrice", Json.money(order.buyPrice),
                                "floatingProfitLoss", Json.money(profit(order, price(order))),
                                "stopLossAmount", Json.money(order.zsFund), "orderState", state(order),
                                "orderStateDesc", STATE_NAMES[state(order)]));
                    }
                    return ApiReply.ok(Json.obj("orders", list));
                }
            });
            server.memberOperation(product + "TradeState", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    JsonArray records = new JsonArray();
                    for (Order order : orders(call, product, call.param("pIds"))) {
                        int state = state(order);
                        records.add(Json.obj("pId", String.valueOf(order.pId), "orderNo", order.orderNo(),
                                "newPrice", Json.money(price(order)),
                                "floatingProfitLoss", Json.money(state == SETTLED ? order.profit : profit(order, price(order))),
                                "orderState", state == SETTLED ? GONE : state,
                                "orderStateDesc", STATE_NAMES[state]));
                    }
                    return ApiReply.ok(Json.obj("records", records));
                }
            });
            server.memberOperation(product + "Sell", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    List<Order> found = orders(call, product, call.param("pId"));
                    if (found.isEmpty() || state(found.get(0)) != SELL) {
                        return ApiReply.check("0", "该订单当前不能卖出");
                    }
                    Order order = found.get(0);
                    settle(order, "卖出结算");
                    return ApiReply.ok(Json.obj("resultCode", "1", "pId", String.valueOf(order.pId)));
                }
            });
            server.memberOperation(product + "CheckOrders", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    return ApiReply.ok(Json.obj("orders", settledList(call, product)));
                }
            });
            server.memberOperation(product + "CheckTradeRecords", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    return ApiReply.ok(Json.obj("orders", settledList(call, product)));
                }
            });
            server.memberOperation(product + "OrderDetails", new ApiServer.Operation() {
                @Override
                public ApiReply handle(ApiCall call) {
                    List<Order> found = orders(call, product, call.param("pId"));
                    if (found.isEmpty()) {
                        return ApiReply.check("0", "订单不存在");
                    }
                    return ApiReply.ok(detail(found.get(0)));
                }
            });
        }
        server.memberOperation("getWcpSchemasV2", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiReply refused = call.capitalCheck();
                if (refused != null) {
                    return refused;
                }
                JsonObject body = call.data().body(call.operationType);
                body.addProperty("setPayPwdUrl", call.pageUrl("setPayPwd"));
                // The schemes are the same for both products; the stock is the one asked for.
                for (String product : new String[]{"au", "ag"}) {
                    JsonObject quote = call.data().body(product + "Hq");
                    if (Json.str(quote, "stockCode").equals(call.param("stockCode"))) {
                        body.addProperty("stockCode", Json.str(quote, "stockCode"));
                        body.addProperty("stockName", Json.str(quote, "stockName"));
                    }
                }
                return ApiReply.ok(body);
            }
        });
        server.memberOperation("tpoOrderDetails", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject order = call.data().find("stockOrders", "pId", call.param("pId"));
                return order == null ? ApiReply.check("0", "订单不存在") : ApiReply.ok(order.deepCopy());
            }
        });
        server.memberOperation("tpoTransactionRecordsAll", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("records", Json.arr(UserApi.listOf(call, "stockOrders"))));
            }
        });
        server.memberOperation("listTrade", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                JsonArray items = new JsonArray();
                synchronized (member) {
                    for (JsonObject record : member.capitalRecords) {
                        if (!AccountApi.JYZD.equals(Json.str(record, "accountType"))) {
                            continue;
                        }
                        String amount = Json.str(record, "orderAmount");
                        items.add(Json.obj("txId", Json.str(record, "txId"), "orderType", Json.str(record, "summary"),
                                "succeededTime", date(record.get("createdTime").getAsLong()),
                                "tradeOrderAmount", "OUT".equals(Json.str(record, "direction")) ? "-" + amount : amount,
                                "currentStatus", Json.str(record, "balance")));
                    }
                }
                return ApiReply.ok(Json.obj("items", Json.after(items, "txId", call.param("txId"), Math.max(1, call.intParam("rowCnt", 20)))));
            }
        });
        server.memberOperation("dissentList", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray list = new JsonArray();
                synchronized (dissents) {
                    for (JsonObject dissent : dissents) {
                        if (call.member().memberId.equals(Json.str(dissent, "memberId"))) {
                            list.add(Json.obj("type", Json.str(dissent, "type"), "status", Json.str(dissent, "status"),
                                    "orderId", Json.str(dissent, "orderId"), "orderNo", Json.str(dissent, "orderNo")));
                        }
                    }
                }
                return ApiReply.ok(Json.obj("dissents", list));
            }
        });
        server.memberOperation("addDissent", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                if (call.param("reason").trim().isEmpty()) {
                    return ApiReply.check("0", "请填写异议原因");
                }
                // Status "0": received, not yet handled.
                JsonObject dissent = Json.obj("memberId", call.member().memberId, "orderNo", call.param("orderNo"),
                        "orderId", String.valueOf(lastPId.incrementAndGet()), "orderType", call.param("orderType"),
                        "type", call.param("type"), "price", call.param("price"), "reason", call.param("reason"), "status", "0");
                synchronized (dissents) {
                    dissents.add(0, dissent);
                }
                return ApiReply.ok();
            }
        });
        server.operation("getPrtclDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject prtcl = call.data().find("prtcls", "prtclId", call.param("pId"));
                return prtcl == null ? ApiReply.check("0", "协议不存在")
                        : ApiReply.ok(Json.obj("prtclId", Json.str(prtcl, "prtclId"), "prtclContent", Json.str(prtcl, "prtclContent")));
            }
        });
        server.memberOperation("tpoConfRisk", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return call.data().find("prtcls", "prtclId", call.param("prtclId")) == null
                        ? ApiReply.check("0", "协议不存在") : ApiReply.ok(Json.obj("result", "1"));
            }
        });
    }

    /** The product's quote: the market's prices, the data file's rest, today's session when it names none. */
    static JsonObject quote(ApiServer server, String product) {
        JsonObject quote = server.data().body(product + "Hq");
        BigDecimal[] bidAsk = server.market().bidAsk(product.toUpperCase(Locale.ROOT) + "0001.SHFE");
        quote.addProperty("newPrice", bidAsk[0].toPlainString());
        quote.addProperty("buyPrice", bidAsk[0].toPlainString());
        quote.addProperty("sellPrice", bidAsk[1].toPlainString());
        if (!quote.has("startTime")) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            quote.addProperty("startTime", day.getTimeInMillis() / 1000);
            quote.addProperty("endTime", day.getTimeInMillis() / 1000 + 24 * 3600 - 1);
            quote.addProperty("isWorkDay", "");
        }
        return quote;
    }

    private ApiReply create(ApiCall call, String product) {
        ApiReply refused = call.capitalCheck();
        if (refused != null) {
            return refused;
        }
        JsonObject scheme = scheme(call, call.param("schemeNum"));
        int count = call.intParam("applyNumber", 0);
        if (scheme == null || count <= 0 || call.amount("price") == null) {
            return ApiReply.check("0", "下单参数错误");
        }
        BigDecimal earnest = new BigDecimal(Json.str(scheme, "earnest"));
        BigDecimal fee = new BigDecimal(Json.str(scheme, "fee"));
        BigDecimal cost = earnest.add(fee).multiply(BigDecimal.valueOf(count));
        Member member = call.member();
        synchronized (member) {
            if (cost.compareTo(member.balance(AccountApi.JYZD)) > 0) {
                return ApiReply.check("0", "账户余额不足");
            }
            member.move(AccountApi.JYZD, cost.negate(), "买入", "BUY");
        }
        JsonArray pIds = new JsonArray();
        for (int i = 0; i < count; i++) {
            Order order = new Order();
            order.pId = lastPId.incrementAndGet();
            order.product = product;
            order.memberId = member.memberId;
            order.stockCode = call.param("stockCode");
            order.stockName = call.param("stockName");
            order.buyType = call.intParam("buyType", 1);
            order.buyPrice = price(order);
            order.amount = new BigDecimal(Json.str(scheme, "amount"));
            order.earnest = earnest;
            order.fee = fee;
            order.zsFund = new BigDecimal(Json.str(scheme, "zsFund").isEmpty() ? "0" : Json.str(scheme, "zsFund"));
            order.schemeNum = call.param("schemeNum");
            order.createTime = System.currentTimeMillis();
            synchronized (orders) {
                orders.add(0, order);
            }
            pIds.add(order.pId);
        }
        return ApiReply.ok(Json.obj("pId", pIds, "url", "", "prtcls", Json.arr(UserApi.listOf(call, "prtcls"))));
    }

    static JsonObject scheme(ApiCall call, String schemeNum) {
        for (JsonElement record : call.data().body("getWcpSchemasV2").getAsJsonArray("records")) {
            for (JsonElement scheme : record.getAsJsonObject().getAsJsonArray("schemas")) {
                if (schemeNum.equals(Json.str(scheme.getAsJsonObject(), "schemeNum"))) {
                    return scheme.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The member's orders of product among the comma-separated pIds. */
    private List<Order> orders(ApiCall call, String product, String pIds) {
        List<String> wanted = new ArrayList<>();
        for (String pId : pIds.split(",")) {
            wanted.add(pId.trim());
        }
        List<Order> found = new ArrayList<>();
        synchronized (orders) {
            for (Order order : orders) {
                if (order.product.equals(product) && order.memberId.equals(call.member().memberId)
                        && wanted.contains(String.valueOf(order.pId))) {
                    found.add(order);
                }
            }
        }
        return found;
    }

    /** Open (or settled) orders, newest first, after startId ("0" or empty: from the newest), at most limit. */
    private List<Order> page(ApiCall call, String product, boolean settled) {
        int startId = call.intParam("startId", 0);
        int limit = Math.max(1, call.intParam("limit", 20));
        List<Order> found = new ArrayList<>();
        synchronized (orders) {
            for (Order order : orders) {
                if (found.size() < limit && order.product.equals(product) && order.memberId.equals(call.member().memberId)
                        && (state(order) == SETTLED) == settled && (startId <= 0 || order.pId < startId)) {
                    found.add(order);
                }
            }
        }
        return found;
    }

    private JsonArray settledList(ApiCall call, String product) {
        JsonArray list = new JsonArray();
        for (Order order : page(call, product, true)) {
            list.add(Json.obj("pId", String.valueOf(order.pId), "orderId", String.valueOf(order.pId), "orderNo", order.orderNo(),
                    "dealType", order.buyType, "checkOutTypeDesc", STATE_NAMES[SETTLED],
                    "buyPrice", Json.money(order.buyPrice), "sellPrice", Json.money(order.sellPrice),
                    "checkOutDate", date(order.sellTime), "offerorProfitLoss", Json.money(order.profit),
                    "checkOutProfitLoss", Json.money(order.profit), "userProfit", Json.money(order.profit),
                    "lossCompensate", "0.00"));
        }
        return list;
    }

    /** G_clear / AgOrderDetailsRes body. */
    private JsonObject detail(Order order) {
        boolean settled = order.state == SETTLED;
        BigDecimal profit = settled ? order.profit : profit(order, price(order));
        return Json.obj("pId", String.valueOf(order.pId), "no", order.orderNo(), "orderNo", order.orderNo(),
                "orderId", String.valueOf(order.pId), "productName", order.stockName, "buyType", order.buyType,
                "buyTime", date(order.createTime), "createTime", date(order.createTime),
                "stockCode", order.stockCode, "stockName", order.stockName, "stockCount", Json.money(order.amount),
                "stockAmount", Json.money(order.earnest), "buyPrice", Json.money(order.buyPrice),
                "sellPrice", settled ? Json.money(order.sellPrice) : "", "sellTime", settled ? date(order.sellTime) : "",
                "clearTime", settled ? date(order.sellTime) : "", "checkOutTime", settled ? date(order.sellTime) : "",
                "profitLoss", Json.money(profit), "offerorProfitLoss", Json.money(profit),
                "checkOutProfitLoss", Json.money(profit), "userProfit", profit, "returnFee", Json.money(order.fee),
                "clearTypeDesc", STATE_NAMES[order.state], "settlemntFlag", settled ? "1" : "0",
                "zsAmount", Json.money(order.zsFund));
    }

    private int state(Order order) {
        if (order.state == APPLYING && order.createProcess() == 4) {
            order.state = SELL;
        }
        if (order.state == SELL && order.zsFund.signum() > 0
                && profit(order, price(order)).add(order.zsFund).signum() <= 0) {
            settle(order, "止损结算");
        }
        return order.state;
    }

    /** Settles the order at the market price and pays back earnest + profit (once). */
    private void settle(Order order, String summary) {
        synchronized (order) {
            if (order.state == SETTLED) {
                return;
            }
            order.sellPrice = price(order);
            order.profit = profit(order, order.sellPrice);
            order.sellTime = System.currentTimeMillis();
            order.state = SETTLED;
        }
        server.members().byId(order.memberId).move(AccountApi.JYZD, order.earnest.add(order.profit), summary, "SETTLE");
    }

    /** The market price the order trades at now: the quote's sell price for a buy (buyType 1), else its buy price. */
    private BigDecimal price(Order order) {
        JsonObject quote = quote(server, order.product);
        return new BigDecimal(Json.str(quote, order.buyType == 1 ? "sellPrice" : "buyPrice"));
    }

    private static BigDecimal profit(Order order, BigDecimal price) {
        BigDecimal move = price.subtract(order.buyPrice).multiply(order.amount);
        return order.buyType == 1 ? move : move.negate();
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
