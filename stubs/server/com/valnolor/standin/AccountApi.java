/*
 * Stand-in API server (see ApiServer), account area: balances of the trading account ("JYZD") and
 * the piggy bank ("SVP"), deposit, withdrawal, transfers between them, capital records, bank
 * cards, account details. A deposit goes through the cashier, a billing service: the cashier
 * address it hands out (one of ApiServer's /h5/ pages) takes no payment, so the deposit stays
 * unpaid and the balance as it was until a test marks it paid (paid). Withdrawals and transfers
 * move money at once.
 * Data file: lists "brokers" (Broker, keyed by brokerId), "accountProducts"
 * (MyAccountInfoRes.TradeProduct), bodies.depositPrompt (maxLimitNote); a member's bank cards
 * and balances are seeded in its "members" entry.
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class AccountApi implements ApiServer.Area {

    public static final String JYZD = "JYZD";
    public static final String SVP = "SVP";

    /** A deposit handed to the cashier and not yet paid. */
    private static class Deposit {
        final Member member;
        final String accountType;
        final BigDecimal amount;

        Deposit(Member member, String accountType, BigDecimal amount) {
            this.member = member;
            this.accountType = accountType;
            this.amount = amount;
        }
    }

    private final Map<String, Deposit> unpaid = new ConcurrentHashMap<>();
    private final AtomicLong lastPayNo = new AtomicLong(5000000);

    @Override
    public void register(ApiServer server) {
        server.memberOperation("deposit", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiReply refused = call.capitalCheck();
                if (refused != null) {
                    return refused;
                }
                BigDecimal amount = call.amount("amount");
                if (amount == null) {
                    return ApiReply.check("0", "请输入正确的金额");
                }
                String payNo = String.valueOf(lastPayNo.incrementAndGet());
                unpaid.put(payNo, new Deposit(call.member(), accountType(call), amount));
                return ApiReply.ok(Json.obj("url", call.pageUrl("cashier") + "?payNo=" + payNo));
            }
        });
        server.memberOperation("withdraw", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiReply refused = call.capitalCheck();
                if (refused != null) {
                    return refused;
                }
                BigDecimal amount = call.amount("amount");
                String accountType = accountType(call);
                if (amount == null || amount.compareTo(call.member().balance(accountType)) > 0) {
                    return ApiReply.check("0", "可提现金额不足");
                }
                call.member().move(accountType, amount.negate(), "提现", "WITHDRAW");
                return ApiReply.ok(Json.obj("url", call.pageUrl("cashier")));
            }
        });
        server.memberOperation("svpToCpbTransfer", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return transfer(call, SVP, JYZD);
            }
        });
        server.memberOperation("cpbToSvpTransfer", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return transfer(call, JYZD, SVP);
            }
        });
        server.memberOperation("getAvilableWithdraw", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                String balance = Json.money(call.member().balance(JYZD));
                return ApiReply.ok(Json.obj("depositAmt", "0.00", "splitAmt", "0.00", "balance", balance,
                        "unfreeProfitAmt", "0.00", "withdrawinfAmt", "0.00", "avilableWithdraw", balance));
            }
        });
        server.memberOperation("depositPrompt", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiReply refused = call.capitalCheck();
                if (refused != null) {
                    return refused;
                }
                Member member = call.member();
                JsonObject body = call.data().body(call.operationType);
                body.addProperty("isSvpOpened", "1");
                body.addProperty("cpbAviBalance", Json.money(member.balance(JYZD)));
                body.addProperty("svpAviBalance", Json.money(member.balance(SVP)));
                return ApiReply.ok(body);
            }
        });
        server.memberOperation("getIsVaildAccout", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                ApiReply refused = call.capitalCheck();
                return refused != null ? refused : ApiReply.ok(Json.obj("setPayPwdUrl", call.pageUrl("setPayPwd")));
            }
        });
        server.memberOperation("getAccountInOutDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                String changeType = call.param("changeType");
                JsonArray records = new JsonArray();
                BigDecimal income = BigDecimal.ZERO;
                BigDecimal payout = BigDecimal.ZERO;
                synchronized (member) {
                    for (JsonObject record : member.capitalRecords) {
                        // The piggy bank's movements.
                        if (SVP.equals(Json.str(record, "accountType")) && (changeType.isEmpty()
                                || changeType.equals(Json.str(record, "direction")) || changeType.equals(Json.str(record, "businessType")))) {
                            records.add(record.deepCopy());
                            BigDecimal amount = new BigDecimal(Json.str(record, "orderAmount"));
                            if ("IN".equals(Json.str(record, "direction"))) {
                                income = income.add(amount);
                            } else {
                                payout = payout.add(amount);
                            }
                        }
                    }
                }
                int pageSize = Math.max(1, call.intParam("pSize", 10));
                int pageNo = Math.max(1, call.intParam("currentPage", 1));
                return ApiReply.ok(Json.obj("totalItems", String.valueOf(records.size()),
                        "totalIncome", Json.money(income), "totalIncomeCurrency", "CNY",
                        "totalPayout", Json.money(payout), "totalPayoutCurrency", "CNY",
                        "pageNo", pageNo, "pageSize", pageSize,
                        "records", Json.page(records, (pageNo - 1) * pageSize, pageSize)));
            }
        });
        server.memberOperation("getUserBankCards", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(Json.obj("bankcard", Json.arr(bankCards(call))));
            }
        });
        server.memberOperation("delBankCard", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                synchronized (member) {
                    for (JsonObject card : member.bankCards) {
                        if (call.param("cardId").equals(Json.str(card, "cardId"))) {
                            member.bankCards.remove(card);
                            return ApiReply.ok();
                        }
                    }
                }
                return ApiReply.check("0", "银行卡不存在");
            }
        });
        server.memberOperation("getJyzdAccountDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                String balance = Json.money(member.balance(JYZD));
                return ApiReply.ok(Json.obj("operateStatus", call.capitalCheck() == null ? "ENABLED" : "DISABLED",
                        "account", Json.obj("tradeAccountId", member.memberId, "memberId", member.memberId,
                                "externalId", member.jyhUid, "broker", broker(call, "100002")),
                        "accountAsset", Json.obj("balanceAmount", balance, "availableAmount", balance,
                                "availableOutAmount", balance, "frozenAmount", "0.00", "sevenDailyProfitAmount", "0.00")));
            }
        });
        server.memberOperation("getWexFnAccountDetail", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                return ApiReply.ok(fnAccountDetail(call));
            }
        });
        server.memberOperation("/my/accountInfo", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                return ApiReply.ok(Json.obj(
                        "baseMemberInfo", Json.obj("memberId", member.memberId, "nickname", member.nickname, "headIcon", member.headIconUrl),
                        "wexFnAccountDetail", fnAccountDetail(call),
                        "products", Json.arr(UserApi.listOf(call, "accountProducts")),
                        "unReadCount", UserApi.unreadCount(call, member)));
            }
        });
        server.memberOperation("/validationCheck", new ApiServer.Operation() {
            @Override
            public ApiReply handle(ApiCall call) {
                Member member = call.member();
                String entity = call.param("checkEntity");
                boolean valid;
                if ("MOBILE".equalsIgnoreCase(call.param("checkType"))) {
                    valid = entity.equals(member.mobile);
                } else {
                    valid = entity.equalsIgnoreCase(member.identityCard)
                            && (call.param("realName").isEmpty() || call.param("realName").equals(member.realName));
                }
                if (!valid) {
                    return ApiReply.check("0", "校验信息不一致");
                }
                return ApiReply.ok(Json.obj("checkToken", Secrets.hex("SHA-256", call.session.id + entity)));
            }
        });

    }

    /**
     * Stands in for the payment service's notice that the cashier payment payNo was paid: the
     * deposit is credited, once. Only a test calls it.
     */
    public void paid(String payNo) {
        Deposit deposit = unpaid.remove(payNo);
        deposit.member.move(deposit.accountType, deposit.amount, "充值", "DEPOSIT");
    }

    static String accountType(ApiCall call) {
        String accountType = call.param("accountType");
        // "YJR" tops up the piggy bank (project creation pays from its balance).
        return accountType.isEmpty() ? JYZD : "YJR".equals(accountType) ? SVP : accountType;
    }

    static ApiReply transfer(ApiCall call, String from, String to) {
        ApiReply refused = call.capitalCheck();
        if (refused != null) {
            return refused;
        }
        Member member = call.member();
        BigDecimal amount = call.amount("amount");
        synchronized (member) {
            if (amount == null || amount.compareTo(member.balance(from)) > 0) {
                return ApiReply.check("0", "可转出金额不足");
            }
            member.move(from, amount.negate(), "转出", "TRANSFER");
            member.move(to, amount, "转入", "TRANSFER");
        }
        return ApiReply.ok();
    }

    static List<JsonObject> bankCards(ApiCall call) {
        Member member = call.member();
        synchronized (member) {
            return new ArrayList<>(member.bankCards);
        }
    }

    /** The Broker object of the data file's "brokers" list. */
    static JsonObject broker(ApiCall call, String brokerId) {
        JsonObject broker = call.data().find("brokers", "brokerId", brokerId);
        return broker == null ? Json.obj("brokerId", brokerId) : broker.deepCopy();
    }

    /** FnAccountDetailRes body: the piggy bank. */
    static JsonObject fnAccountDetail(ApiCall call) {
        Member member = call.member();
        String balance = Json.money(member.balance(SVP));
        return Json.obj("account", Json.obj("memberId", member.memberId, "assetAccountId", member.memberId,
                        "externalId", member.jyhUid, "broker", broker(call, "100001")),
                "accountAsset", Json.obj("balanceAmount", balance, "availableAmount", balance, "frozenAmount", "0.00",
                        "yesterdayIncome", "0.00", "totalIncome", "0.00", "sevenThOfYearYield", "0.00"));
    }
}
