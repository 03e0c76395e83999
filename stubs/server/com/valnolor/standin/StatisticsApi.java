/*
 * Stand-in API server (see ApiServer), project figures (statistics/...): worked out from the
 * projects and investments ProjectApi keeps and the closed FX orders FxApi keeps. A term is, for
 * planType fxlv, one of a manager's projects with the firm orders traded for it (its amount the
 * lead plus what investors put in); for fxDemo, a challenge the member took part in with its
 * orders (its amount the challenge's initial balance). staticType P: the term planId only;
 * R: orders of the last 30 days; else all. Dates go out as epoch ms, amounts and ratios (in %)
 * with two decimals.
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class StatisticsApi implements ApiServer.Area {

    private static final String[] COLORS = {"#3F7FBF", "#E0A030", "#40A060", "#C04040", "#8060C0"};
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    /** A project, or a challenge the member took part in. */
    private static class Term {
        String planId;
        String planName;
        String status;
        boolean ended;
        long begin;
        long end;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal fee = BigDecimal.ZERO;
        final List<FxApi.FxOrder> orders = new ArrayList<>();

        BigDecimal profit() {
            return sum(orders);
        }
    }

    @Override
    public void register(ApiServer server) {
        server.operation("statistics/analysisByManager", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                List<Term> terms = terms(call);
                List<FxApi.FxOrder> orders = orders(terms);
                BigDecimal managed = BigDecimal.ZERO;
                BigDecimal profit = BigDecimal.ZERO;
                long days = 0;
                int ended = 0;
                int won = 0;
                BigDecimal best = null;
                BigDecimal worst = null;
                for (Term term : terms) {
                    managed = managed.add(term.amount);
                    profit = profit.add(term.profit());
                    days += Math.max(1, (Math.min(term.end, System.currentTimeMillis()) - term.begin) / 86400000L);
                    if (term.ended) {
                        ended++;
                        BigDecimal ratio = ratio(term.profit(), term.amount);
                        won += ratio.signum() > 0 ? 1 : 0;
                        best = best == null || ratio.compareTo(best) > 0 ? ratio : best;
                        worst = worst == null || ratio.compareTo(worst) < 0 ? ratio : worst;
                    }
                }
                BigDecimal roi = ratio(profit, managed);
                JsonObject record = Json.obj("planType", call.param("planType"),
                        "managedAmountTotal", Json.money(managed),
                        "roiAnnualized", Json.money(roi.multiply(BigDecimal.valueOf(365)).divide(BigDecimal.valueOf(Math.max(1, days)), 2, RoundingMode.HALF_UP)),
                        "allTermCount", String.valueOf(ended),
                        "allTermWinRatio", Json.money(share(won, ended)),
                        "bestTermWinRatio", Json.money(best == null ? BigDecimal.ZERO : best),
                        "worstTermWinRatio", Json.money(worst == null ? BigDecimal.ZERO : worst),
                        "averageAmount", Json.money(orders.isEmpty() ? BigDecimal.ZERO : profit.divide(BigDecimal.valueOf(orders.size()), 2, RoundingMode.HALF_UP)),
                        "averageProfitRatePerOrder", Json.money(orders.isEmpty() ? BigDecimal.ZERO : roi.divide(BigDecimal.valueOf(orders.size()), 2, RoundingMode.HALF_UP)));
                trades(record, orders);
                names(call, record, call.param("jyhUid"));
                return ApiReply.ok(Json.obj("record", record));
            }
        });
        server.operation("statistics/analysisByPlan", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonObject plan = ProjectApi.plan(call, call.param("planId"));
                if (plan == null) {
                    return ApiReply.check("0", "项目不存在");
                }
                Term term = planTerm(call, plan);
                long seconds = 0;
                BigDecimal volume = BigDecimal.ZERO;
                long last = 0;
                for (FxApi.FxOrder order : term.orders) {
                    seconds += (order.closeTime - order.openTime) / 1000L;
                    volume = volume.add(order.volume);
                    last = Math.max(last, order.closeTime);
                }
                BigDecimal ratio = ratio(term.profit(), term.amount);
                JsonObject record = Json.obj("planId", term.planId, "planName", term.planName, "status", term.status,
                        "remainingDays", Json.str(plan, "remainDays"), "runDays", Json.str(plan, "runDays"),
                        "period", Json.str(plan, "totalDays"),
                        "equity", Json.money(term.amount.add(term.profit())), "netInvestment", Json.money(term.amount),
                        "profit", Json.money(term.profit()), "profitRatio", Json.money(ratio), "profitRatioByEquity", Json.money(ratio),
                        "averageTradeTime", term.orders.isEmpty() ? "0" : String.valueOf(seconds / term.orders.size()),
                        "trades", String.valueOf(term.orders.size()), "volume", volume.toPlainString(),
                        "maxUpdTime", last == 0 ? "" : String.valueOf(last));
                trades(record, term.orders);
                names(call, record, Json.str(plan, "jyhUid"));
                return ApiReply.ok(Json.obj("record", record));
            }
        });
        server.operation("statistics/incomeOfEachTerm", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray records = new JsonArray();
                for (Term term : terms(call)) {
                    if (term.ended) {
                        records.add(Json.obj("planId", term.planId, "planName", term.planName,
                                "beginDate", String.valueOf(term.begin), "endDate", String.valueOf(term.end),
                                "investmentAmount", Json.money(term.amount), "profitAndLoss", Json.money(term.profit()),
                                "rateOfReturn", Json.money(ratio(term.profit(), term.amount))));
                    }
                }
                return ApiReply.ok(Json.obj("records", records));
            }
        });
        server.operation("statistics/incomeOfOrder", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                List<FxApi.FxOrder> orders = orders(terms(call));
                Collections.sort(orders, new Comparator<FxApi.FxOrder>() {
                    @Override
                    public int compare(FxApi.FxOrder a, FxApi.FxOrder b) {
                        return Long.compare(a.closeTime, b.closeTime);
                    }
                });
                JsonArray records = new JsonArray();
                BigDecimal accumulated = BigDecimal.ZERO;
                for (FxApi.FxOrder order : orders) {
                    accumulated = accumulated.add(order.profit);
                    records.add(Json.obj("staticTime", String.valueOf(order.closeTime),
                            "profitAndLoss", Json.money(order.profit), "accumProfitAndLoss", Json.money(accumulated)));
                }
                return ApiReply.ok(Json.obj("records", records));
            }
        });
        server.operation("statistics/distributeByCreateTime", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                SimpleDateFormat hour = new SimpleDateFormat("HH", Locale.CHINA);
                hour.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                Map<String, List<FxApi.FxOrder>> byHour = new TreeMap<>();
                for (FxApi.FxOrder order : orders(terms(call))) {
                    group(byHour, hour.format(new Date(order.openTime))).add(order);
                }
                JsonArray records = new JsonArray();
                for (Map.Entry<String, List<FxApi.FxOrder>> entry : byHour.entrySet()) {
                    BigDecimal winAmount = BigDecimal.ZERO;
                    BigDecimal loseAmount = BigDecimal.ZERO;
                    int won = 0;
                    for (FxApi.FxOrder order : entry.getValue()) {
                        if (order.profit.signum() > 0) {
                            won++;
                            winAmount = winAmount.add(order.profit);
                        } else {
                            loseAmount = loseAmount.add(order.profit);
                        }
                    }
                    int total = entry.getValue().size();
                    records.add(Json.obj("hourLable", entry.getKey(), "totalCount", String.valueOf(total),
                            "winCount", String.valueOf(won), "loseCount", String.valueOf(total - won),
                            "winAmount", Json.money(winAmount), "loseAmount", Json.money(loseAmount),
                            "winRate", Json.money(share(won, total))));
                }
                return ApiReply.ok(Json.obj("records", records));
            }
        });
        server.operation("statistics/distributeByCategory", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Map<String, List<FxApi.FxOrder>> bySymbol = new TreeMap<>();
                List<FxApi.FxOrder> orders = orders(terms(call));
                for (FxApi.FxOrder order : orders) {
                    group(bySymbol, order.symbol).add(order);
                }
                JsonArray records = new JsonArray();
                for (Map.Entry<String, List<FxApi.FxOrder>> entry : bySymbol.entrySet()) {
                    int won = 0;
                    for (FxApi.FxOrder order : entry.getValue()) {
                        won += order.profit.signum() > 0 ? 1 : 0;
                    }
                    JsonObject quote = call.data().find("fxQuotes", "symbol", entry.getKey());
                    int count = entry.getValue().size();
                    records.add(Json.obj("symbolName", quote == null ? entry.getKey() : Json.str(quote, "symbolName"),
                            "colorRGB", COLORS[records.size() % COLORS.length], "volume", String.valueOf(count),
                            "propotion", Json.money(share(count, orders.size())), "rateOfWinning", Json.money(share(won, count))));
                }
                return ApiReply.ok(Json.obj("records", records));
            }
        });
        server.operation("statistics/revenueShare", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                JsonArray records = new JsonArray();
                BigDecimal accumulated = BigDecimal.ZERO;
                for (Term term : terms(call)) {
                    if (term.ended) {
                        accumulated = accumulated.add(term.fee);
                        records.add(Json.obj("planDate", String.valueOf(term.end), "adviserFees", Json.money(term.fee),
                                "accumAdviserFees", Json.money(accumulated), "planId", term.planId, "planName", term.planName));
                    }
                }
                return ApiReply.ok(Json.obj("records", records));
            }
        });
    }

    /** The terms the call asks about, oldest first, with their closed orders. */
    private static List<Term> terms(ApiCall call) {
        Member member = call.members().byJyhUid(call.param("jyhUid"));
        List<Term> terms = new ArrayList<>();
        if ("fxDemo".equals(call.param("planType"))) {
            FxApi fx = call.server.area(FxApi.class);
            for (FxApi.Participation participation : member == null ? new ArrayList<FxApi.Participation>()
                    : fx.participationsOf(member.memberId)) {
                JsonObject activity = FxApi.activity(call, participation.activityId);
                Term term = new Term();
                term.planId = participation.activityId;
                term.planName = Json.str(activity, "activityCode");
                term.status = Json.str(activity, "activityPhase");
                term.ended = "ENDED".equals(term.status);
                term.begin = activity.get("startTime").getAsLong();
                term.end = activity.get("endTime").getAsLong();
                term.amount = new BigDecimal(FxApi.initialBalance(activity));
                for (FxApi.FxOrder order : fx.closed(member.memberId, FxApi.SIM_BROKER)) {
                    if (order.activityId.equals(participation.activityId)) {
                        term.orders.add(order);
                    }
                }
                terms.add(0, term);
            }
        } else {
            List<JsonObject> plans = ProjectApi.plans(call, call.param("jyhUid"), true);
            plans.addAll(ProjectApi.plans(call, call.param("jyhUid"), false));
            for (JsonObject plan : plans) {
                terms.add(planTerm(call, plan));
            }
        }
        List<Term> asked = new ArrayList<>();
        for (Term term : terms) {
            if (!"P".equals(call.param("staticType")) || term.planId.equals(call.param("planId"))) {
                if ("R".equals(call.param("staticType"))) {
                    for (int i = term.orders.size() - 1; i >= 0; i--) {
                        if (term.orders.get(i).closeTime < System.currentTimeMillis() - 30 * 86400000L) {
                            term.orders.remove(i);
                        }
                    }
                }
                asked.add(term);
            }
        }
        return asked;
    }

    private static Term planTerm(ApiCall call, JsonObject plan) {
        Term term = new Term();
        term.planId = Json.str(plan, "planId");
        term.planName = Json.str(plan, "planName");
        term.status = Json.str(plan, "planStatus");
        term.ended = ProjectApi.CLOSED.contains(term.status);
        term.begin = plan.has("tradeBeginTime") ? plan.get("tradeBeginTime").getAsLong() : 0;
        term.end = plan.has("tradeEndTime") ? plan.get("tradeEndTime").getAsLong() : 0;
        term.amount = ProjectApi.amountOf(plan, "investmentAmount").add(ProjectApi.raised(call, term.planId));
        term.fee = ProjectApi.amountOf(plan, "adviserFees");
        for (FxApi.FxOrder order : call.server.area(FxApi.class).closed(null, FxApi.FIRM_BROKER)) {
            if (order.planId.equals(term.planId)) {
                term.orders.add(order);
            }
        }
        return term;
    }

    private static List<FxApi.FxOrder> orders(List<Term> terms) {
        List<FxApi.FxOrder> orders = new ArrayList<>();
        for (Term term : terms) {
            orders.addAll(term.orders);
        }
        return orders;
    }

    private static List<FxApi.FxOrder> group(Map<String, List<FxApi.FxOrder>> groups, String key) {
        if (!groups.containsKey(key)) {
            groups.put(key, new ArrayList<FxApi.FxOrder>());
        }
        return groups.get(key);
    }

    private static BigDecimal sum(List<FxApi.FxOrder> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (FxApi.FxOrder order : orders) {
            sum = sum.add(order.profit);
        }
        return sum;
    }

    /** part of whole, in %. */
    private static BigDecimal ratio(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : part.multiply(HUNDRED).divide(whole, 2, RoundingMode.HALF_UP);
    }

    private static BigDecimal share(int part, int whole) {
        return ratio(BigDecimal.valueOf(part), BigDecimal.valueOf(whole));
    }

    /** The fields about trades: how many won, their share, the best and the worst. */
    private static void trades(JsonObject record, List<FxApi.FxOrder> orders) {
        int won = 0;
        BigDecimal best = null;
        BigDecimal worst = null;
        for (FxApi.FxOrder order : orders) {
            won += order.profit.signum() > 0 ? 1 : 0;
            best = best == null || order.profit.compareTo(best) > 0 ? order.profit : best;
            worst = worst == null || order.profit.compareTo(worst) < 0 ? order.profit : worst;
        }
        record.addProperty("winningTrades", String.valueOf(won));
        record.addProperty("winningRate", Json.money(share(won, orders.size())));
        record.addProperty("bestTradeAmount", Json.money(best == null ? BigDecimal.ZERO : best));
        record.addProperty("worstTradeAmount", Json.money(worst == null ? BigDecimal.ZERO : worst));
    }

    /** The manager's fields, from the member named by jyhUid. */
    private static void names(ApiCall call, JsonObject record, String jyhUid) {
        Member manager = call.members().byJyhUid(jyhUid);
        record.addProperty("jyhUid", jyhUid);
        if (manager != null) {
            record.addProperty("nickname", manager.nickname);
            record.addProperty("headIcon", manager.headIconUrl);
            record.addProperty("planShortName", manager.planShortName);
        }
    }
}
