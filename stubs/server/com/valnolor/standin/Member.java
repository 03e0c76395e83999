/*
 * Stand-in API server (see ApiServer): one member account and what the server keeps of it.
 */
package com.valnolor.standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Member {
    public String memberId;
    public String jyhUid;
    public String mobile;
    public String nickname;
    public String headIconUrl;
    public String planShortName;
    /** Plain login (pay) password, only as written in the data file; kept as passwordDigest. */
    public String password;
    /** Secrets.inner(password): what the salted hashes the app sends are checked against. */
    public String passwordDigest;
    public String realName;
    public String identityCard;
    /** Third-party sign-ins bound to the member (bindType "3" = WeChat, ...). */
    public List<Binding> bindings = new ArrayList<>();
    /** Balance per account type: "JYZD" trading account, "SVP" piggy bank, brokerId of an FX account. */
    public Map<String, BigDecimal> balances = new LinkedHashMap<>();
    /** FX trade account number per brokerId (100010 firm, 100011 simulation), once opened. */
    public Map<String, String> tradeAccounts = new LinkedHashMap<>();
    /** Capital movements, newest first (CapitalTradeListRes records). */
    public List<JsonObject> capitalRecords = new ArrayList<>();
    /** Bank cards (BankCardListRes.BankCard). */
    public List<JsonObject> bankCards = new ArrayList<>();
    public Set<String> readNotices = new LinkedHashSet<>();
    public String pushDeviceToken;
    public transient byte[] headIcon;

    public static class Binding {
        public String bindType;
        public String uid;
        public String token;
        public String bindNickname;
        public String headIconUrl;
    }

    public boolean hasMobile() {
        return mobile != null && !mobile.isEmpty();
    }

    public boolean hasRealName() {
        return identityCard != null && !identityCard.isEmpty();
    }

    public boolean hasPayPassword() {
        return passwordDigest != null && !passwordDigest.isEmpty();
    }

    public Binding binding(String bindType) {
        for (Binding binding : bindings) {
            if (binding.bindType.equals(bindType)) {
                return binding;
            }
        }
        return null;
    }

    public synchronized BigDecimal balance(String accountType) {
        BigDecimal balance = balances.get(accountType);
        return balance == null ? BigDecimal.ZERO : balance;
    }

    /** Adds amount (negative to take) to the account and records the movement. */
    public synchronized void move(String accountType, BigDecimal amount, String summary, String businessType) {
        BigDecimal balance = balance(accountType).add(amount);
        balances.put(accountType, balance);
        capitalRecords.add(0, Json.obj(
                "txId", memberId + "-" + capitalRecords.size(),
                "summary", summary,
                "createdTime", System.currentTimeMillis(),
                "direction", amount.signum() >= 0 ? "IN" : "OUT",
                "orderAmount", Json.money(amount.abs()),
                "orderAmountCurrency", "CNY",
                "balance", Json.money(balance),
                "balanceCurrency", "CNY",
                "businessType", businessType,
                "accountType", accountType));
    }
}
