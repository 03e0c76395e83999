/*
 * Builds and sends the app's backend calls as static methods with no fields, so nothing is shared
 * between calls. Most methods start from the map returned by NetClient.buildCommonParams, add an
 * operationType from a RequestInfo constant plus their own named fields, and pass the map,
 * getBaseUrl() and a response class to requestObject. Each then hands the caller's Callback to
 * execute, and results reach the caller only through that Callback, since every method returns
 * void. Some inputs are transformed first: passwords and identity data go through EncryptUtils
 * with a caller-supplied salt, and images and log files become Base64 text. Optional keys are
 * often left out when a string is empty or an int is not positive, and a few methods throw
 * IllegalArgumentException before any request when a required id is empty.
 */
package com.valnolor.biz;

import static com.valnolor.comm.network.NetClient.getBaseUrl;
import static com.valnolor.comm.network.NetClient.requestObject;
import static com.valnolor.comm.network.NetClient.requestString;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.comm.network.RequestInfo;
import com.valnolor.comm.network.NetClient;
import com.valnolor.comm.network.NetClient.Callback;
import com.valnolor.comm.statistics.CrashHandler;
import com.valnolor.comm.statistics.UploadLogRes;
import com.valnolor.cpb.domain.AgCheckTradeOrdersRes;
import com.valnolor.cpb.domain.AgCreateRes;
import com.valnolor.cpb.domain.AgHqRes;
import com.valnolor.cpb.domain.AgOrderDetailsRes;
import com.valnolor.cpb.domain.AgSellRes;
import com.valnolor.cpb.domain.AgTradeOrdersRes;
import com.valnolor.cpb.domain.AgTradeStateRes;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.WcpSchemasRes;
import com.valnolor.cpb.domain.account.AddRealNameVerifyInfoRes;
import com.valnolor.cpb.domain.account.AvilableWithdrawRes;
import com.valnolor.cpb.domain.account.BankCardListRes;
import com.valnolor.cpb.domain.account.BindMobileRes;
import com.valnolor.cpb.domain.account.BindThirdPartyRes;
import com.valnolor.cpb.domain.account.CapitalTradeListRes;
import com.valnolor.cpb.domain.account.CheckPayPwd;
import com.valnolor.cpb.domain.account.DepositPromptRes;
import com.valnolor.cpb.domain.account.GetIsVaildAccoutRes;
import com.valnolor.cpb.domain.account.GetProList;
import com.valnolor.cpb.domain.account.ModifyPwd;
import com.valnolor.cpb.domain.account.NickNameMyAccountRes;
import com.valnolor.cpb.domain.account.OpenAccountRes;
import com.valnolor.cpb.domain.account.PromptsRes;
import com.valnolor.cpb.domain.account.SecurityCenterRes;
import com.valnolor.cpb.domain.account.SvpToCpbTransferRes;
import com.valnolor.cpb.domain.account.URLPathResponse;
import com.valnolor.cpb.domain.account.UploadImg;
import com.valnolor.cpb.domain.account.UserInfoRes;
import com.valnolor.cpb.domain.account.tradeRecord.AddObjectionRes;
import com.valnolor.cpb.domain.account.tradeRecord.AuCheckOrdersRes;
import com.valnolor.cpb.domain.account.tradeRecord.HcallOrdersRes;
import com.valnolor.cpb.domain.account.tradeRecord.ObjectionDeclare;
import com.valnolor.cpb.domain.account.tradeRecord.TradeDetail;
import com.valnolor.cpb.domain.buffett.FxOrderListRes;
import com.valnolor.cpb.domain.buffett.GetProtocolRes;
import com.valnolor.cpb.domain.incubator.AdvisorFeesChartRes;
import com.valnolor.cpb.domain.incubator.AnalysisManagerRes;
import com.valnolor.cpb.domain.incubator.AnalysisPlanRes;
import com.valnolor.cpb.domain.incubator.CheckFirmAccountRes;
import com.valnolor.cpb.domain.incubator.CreateFirmAccountRes;
import com.valnolor.cpb.domain.incubator.CreateFirmRes;
import com.valnolor.cpb.domain.incubator.IncomeOfOrderChartRes;
import com.valnolor.cpb.domain.incubator.IncomePerTermChartRes;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.valnolor.cpb.domain.incubator.IncuPrjClosedRes;
import com.valnolor.cpb.domain.incubator.IncuPrjUnclosedRes;
import com.valnolor.cpb.domain.incubator.IncuQryPrjDetailRes;
import com.valnolor.cpb.domain.incubator.IncuResetPwdRes;
import com.valnolor.cpb.domain.incubator.InvestPlanSettlementRes;
import com.valnolor.cpb.domain.incubator.InvestorsInfoRes;
import com.valnolor.cpb.domain.incubator.MyPlanRes;
import com.valnolor.cpb.domain.incubator.OrderCategoryDistributionRes;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.valnolor.cpb.domain.incubator.OrderDetailRes;
import com.valnolor.cpb.domain.incubator.OrderTimeDistributionRes;
import com.valnolor.cpb.domain.incubator.ProjectCreateParameters;
import com.valnolor.cpb.transaction.comm.detail.mode.AgreementDetailRes;
import com.valnolor.cpb.transaction.gold.hhq.mode.CreateState;
import com.valnolor.cpb.transaction.gold.hhq.mode.G_buyMainHq;
import com.valnolor.cpb.transaction.gold.hhq.mode.G_create;
import com.valnolor.cpb.transaction.gold.order.mode.G_sell;
import com.valnolor.cpb.transaction.gold.order.mode.G_tradeOrders;
import com.valnolor.cpb.transaction.gold.order.mode.G_tradeState;
import com.valnolor.cpb.transaction.gold.settlement.G_clear;
import com.valnolor.cpb.transaction.gold.settlement.G_settlement;
import com.valnolor.cpb.transaction.stock.page.mode.ConfRiskRes;
import com.valnolor.cpb.transaction.stock.page.mode.StockOrderDetailRes;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.valnolor.cpb.user.login.mode.RegisteredJyhRes;
import com.valnolor.cpb.user.login.mode.SafeCheckRes;
import com.valnolor.cpb.user.login.mode.SendSmsCodeJyhRes;
import com.valnolor.cpb.user.login.mode.ValidateIdentityCard;
import com.valnolor.cpb.user.login.mode.ValidateSmsCode;
import com.valnolor.cpb.user.login.mode.VersionCheckingRes;
import com.raltator.android.app.encrypt.EncryptUtils;
import com.cydarex.commonlib.StreamUtils;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.domain.CheckCrtPlanRes;
import com.cydarex.jyh.domain.CpbToSvpRes;
import com.cydarex.jyh.domain.InvestPlanInfoRes;
import com.cydarex.jyh.domain.InvestPlansRes;
import com.cydarex.jyh.domain.InvestPreRes;
import com.cydarex.jyh.domain.InvestRecordsRes;
import com.cydarex.jyh.domain.InvestRes;
import com.cydarex.jyh.domain.InvestStatisticsRes;
import com.cydarex.jyh.domain.LoadNoticeRes;
import com.cydarex.jyh.domain.NetValueRes;
import com.cydarex.jyh.domain.PlanOrderRecordsClosedRes;
import com.cydarex.jyh.domain.ProductsRes;
import com.cydarex.jyh.domain.ShareInfoRes;
import com.cydarex.jyh.domain.ShowBannerRes;
import com.cydarex.jyh.domain.UpdateNoticeReadRes;
import com.cydarex.jyh.domain.UserNotificationsRes;
import com.cydarex.jyh.domain.ValidationCheckRes;
import com.cydarex.jyh.domain.account.MemberInfo;
import com.cydarex.jyh.domain.account.MyAccountInfoRes;
import com.cydarex.jyh.domain.fxfirm.FxFirmPosOrdersRes;
import com.cydarex.jyh.domain.fxsim.ChallengeDetailRes;
import com.cydarex.jyh.domain.fxsim.ChallengeDetailSnapshotRes;
import com.cydarex.jyh.domain.fxsim.CreateOrderPreRes;
import com.cydarex.jyh.domain.fxsim.FxSimPosOrdersRes;
import com.cydarex.jyh.domain.fxsim.HistoryActivityListRes;
import com.cydarex.jyh.domain.fxsim.HistoryActivityRankRes;
import com.cydarex.jyh.domain.fxsim.HomeInfoRes;
import com.cydarex.jyh.domain.fxsim.MyChallengeRes;
import com.cydarex.jyh.domain.fxsim.MyParticipationListRes;
import com.cydarex.jyh.domain.fxsim.OrderRecordListRes;
import com.cydarex.jyh.domain.fxsim.ParticipationRes;
import com.cydarex.jyh.domain.fxsim.QuoteDetailRes;
import com.cydarex.jyh.domain.fxsim.QuoteListRes;
import com.cydarex.jyh.domain.infomation.ExcellentOrdersRes;
import com.cydarex.jyh.domain.infomation.ExcellentPlansRes;
import com.cydarex.jyh.domain.infomation.ExcellentTradersRes;
import com.cydarex.jyh.domain.infomation.FinanceCalendarRes;
import com.cydarex.jyh.domain.infomation.FinanceInfoSummaryRes;
import com.cydarex.jyh.domain.infomation.FinanceNewsRes;
import com.cydarex.jyh.domain.projectCreate.ProjectCreatePreRes;
import com.cydarex.jyh.domain.tradeAccount.FnAccountDetailRes;
import com.cydarex.jyh.domain.tradeAccount.FxTradeAccountDetailRes;
import com.cydarex.jyh.domain.tradeAccount.JyzdAccountDetailRes;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.home.declaration.model.SysTemDeclarationRes;
import com.cydarex.jyh.ui.home.invest.model.HomeRes;
import com.cydarex.jyh.ui.home.invest.model.InvestPlanRes;
import com.cydarex.jyh.ui.home.master.model.MasterRes;
import com.cydarex.jyh.ui.home.search.model.FirmSearchRes;
import com.cydarex.jyh.wxapi.ShareRes;

import java.io.File;
import java.util.Map;

/**
 * Api接口请求，所有接口请求在这里发出
 */
public class ApiRequests {

    /**
     * The salt is the key for all three protected fields: payPwd is hashed with it through
     * hashWithSalt, and realName and identityCard are AES-encrypted with it. The salt itself is
     * never put in the map, and this method does not fetch one, so the caller must already hold
     * it. protNos is sent exactly as passed.
     */
    public static void addRealNameVerifyInfo(Callback<AddRealNameVerifyInfoRes> callback,
                                              String payPwd, String salt, String realName,
                                              String identityCard, String protNos) {
        // Every per-call key below is added on top of this shared map, so keys common to all
        // requests come from NetClient. By the Map contract, putting a key that the common map
        // already holds would replace its value.
        Map<String, String> para = NetClient.buildCommonParams();
        // All these calls post to the same getBaseUrl(), so this operationType string is what
        // tells them apart. Changing the RequestInfo constant changes which operation the server
        // runs.
        para.put("operationType", RequestInfo.ADD_REALNAME_VERiFY_INFO.operationType);
        para.put("payPwd", EncryptUtils.hashWithSalt(payPwd, salt));
        para.put("realName", EncryptUtils.aesEncrypt(realName, salt));
        para.put("protNos", protNos);
        para.put("identityCard", EncryptUtils.aesEncrypt(identityCard, salt));
        // The class token tells requestObject which response type the Callback is typed for.
        // execute then starts the request and delivers its outcome to the callback. Nearly every
        // method in this class ends with this same step.
        requestObject(getBaseUrl(), para, AddRealNameVerifyInfoRes.class).execute(callback);
    }

    /**
     * Only orderNo is checked. The other five strings are put exactly as given, so a null reason
     * or price becomes a null map value rather than a missing key.
     */
    public static void addObjection(String orderNo, String orderType, String type, String price,
                                    String reason, String interfaceType, Callback<AddObjectionRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.DISSENT_ADD.operationType);
        // The check runs after the common map is built but before requestObject. An empty or null
        // orderNo therefore throws synchronously, no request starts, and the callback is never
        // called.
        if (TextUtils.isEmpty(orderNo)) {
            throw new IllegalArgumentException("添加异议申报orderNo为null");
        }
        para.put("orderNo", orderNo);
        para.put("orderType", orderType);
        para.put("type", type);
        para.put("price", price);
        para.put("reason", reason);
        para.put("interfaceType", interfaceType);
        requestObject(getBaseUrl(), para, AddObjectionRes.class).execute(callback);
    }

    /**
     * There is no validation here. Unlike getAgOrderDetails, a null or empty pId is sent instead
     * of rejected.
     */
    public static void getAgreementDetail(Callback<AgreementDetailRes> callback, String pId) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_PRTCLDETAIL.operationType);
        para.put("pId", pId);
        requestObject(getBaseUrl(), para, AgreementDetailRes.class).execute(callback);
    }

    public static void getAgOrderDetails(@NonNull Callback<AgOrderDetailsRes> callback, @NonNull String pId) {
        if (TextUtils.isEmpty(pId)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_ORDER_DETAILS.operationType);
        para.put("pId", pId);
        requestObject(getBaseUrl(), para, AgOrderDetailsRes.class).execute(callback);
    }

    /**
     * Both values must be non-empty or the call throws before any request. For example, startId
     * "0" with limit "20" passes, while a null or "" limit throws.
     */
    public static void getAgCheckOrders(@NonNull Callback<AgCheckTradeOrdersRes> callback, @NonNull String startId, @Nullable String limit) {
        if (TextUtils.isEmpty(startId) || TextUtils.isEmpty(limit)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_CHECK_ORDERS.operationType);
        para.put("startId", startId);
        para.put("limit", limit);
        requestObject(getBaseUrl(), para, AgCheckTradeOrdersRes.class).execute(callback);
    }

    /**
     * The checks and keys are the same as in getAgCheckOrders, and only the operationType differs.
     * Both decode into AgCheckTradeOrdersRes, so one response model serves both lists.
     */
    public static void getAgCheckTradeRecords(@NonNull Callback<AgCheckTradeOrdersRes> callback, @NonNull String startId, @Nullable String limit) {
        if (TextUtils.isEmpty(startId) || TextUtils.isEmpty(limit)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_CHECK_TRADE_RECORDS.operationType);
        para.put("startId", startId);
        para.put("limit", limit);
        requestObject(getBaseUrl(), para, AgCheckTradeOrdersRes.class).execute(callback);
    }

    /**
     * It takes nothing beyond the callback, so the request holds only the common map plus
     * operationType. Several getters below share this shape.
     */
    public static void getAccountDetail(Callback<MemberInfo> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_ACCOUNT_DETAIL.operationType);
        requestObject(getBaseUrl(), para, MemberInfo.class).execute(callback);
    }

    /**
     * pSize is optional, but only null is tested: null leaves the key out, while "" is still sent.
     * currentPage and changeType are always put, even when null.
     */
    public static void getAccountInoutDetail(Callback<CapitalTradeListRes> callback,
                                              String changeType, String pSize, String currentPage) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_ACCOUNT_INOUT_DETAIL.operationType);
        para.put("currentPage", currentPage);
        para.put("changeType", changeType);
        if (pSize != null) {
            para.put("pSize", pSize);
        }
        requestObject(getBaseUrl(), para, CapitalTradeListRes.class).execute(callback);
    }

    public static void getAuCheckTradeRecords(String startId, int limit, String interfaceType, Callback<AuCheckOrdersRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AU_CHECK_TRADE_RECORDS.operationType);
        // startId is already a String, so String.valueOf leaves a non-null value unchanged but
        // turns null into the four-letter text "null". limit is an int and is always sent; for
        // example, 20 becomes "20".
        para.put("startId", String.valueOf(startId));
        para.put("interfaceType", interfaceType);
        para.put("limit", String.valueOf(limit));
        requestObject(getBaseUrl(), para, AuCheckOrdersRes.class).execute(callback);
    }

    /**
     * There is no argument besides the callback; the reply type is AvilableWithdrawRes.
     */
    public static void getAvailableWithdraw(Callback<AvilableWithdrawRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_AVILABLE_WITHDRAW.operationType);
        requestObject(getBaseUrl(), para, AvilableWithdrawRes.class).execute(callback);
    }

    /**
     * Only operationType is added to the common map.
     */
    public static void getBankCardList(Callback<BankCardListRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_USER_BANK_CARDS.operationType);
        requestObject(getBaseUrl(), para, BankCardListRes.class).execute(callback);
    }

    /**
     * The password goes through EncryptUtils.setPassword with the salt, a different helper from
     * the hashWithSalt used by mobileLogin and checkPayPwd. smsCode and mobile are sent unchanged,
     * and the salt is not sent.
     */
    public static void bindMobile(String smsCode, String password, String salt, String mobile, Callback<BindMobileRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.BIND_MOBILE.operationType);
        para.put("smsCode", smsCode);
        para.put("mobile", mobile);
        para.put("password", EncryptUtils.setPassword(password, salt));
        requestObject(getBaseUrl(), para, BindMobileRes.class).execute(callback);
    }

    /**
     * This sends uid and token under those exact key names. unBindThirdParty uses bindUid and
     * bindToken for its values, so the two calls build different maps.
     */
    public static void bindThirdParty(Callback<BindThirdPartyRes> callback,
                                       String uid, String token, String bindType) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.BIND_THIRPARTY.operationType);
        para.put("bindType", bindType);
        para.put("uid", uid);
        para.put("token", token);
        requestObject(getBaseUrl(), para, BindThirdPartyRes.class).execute(callback);
    }

    public static void getTransactionRecords(String startId, String limit, Callback<HcallOrdersRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.TPO_TRANSACTION_RECORDS_ALL.operationType);
        // Both values pass through String.valueOf, so a null startId or limit is sent as the text
        // "null" rather than omitted.
        para.put("startId", String.valueOf(startId));
        para.put("limit", String.valueOf(limit));
        requestObject(getBaseUrl(), para, HcallOrdersRes.class).execute(callback);
    }

    public static void getTradeList(String txId, int rowCnt, Callback<TradeDetail> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.TRADE_LIST.operationType);
        para.put("txId", txId);
        // rowCnt is an int, so a count is always sent, including 0 or a negative value; for
        // example, 0 becomes "0".
        para.put("rowCnt", String.valueOf(rowCnt));
        requestObject(getBaseUrl(), para, TradeDetail.class).execute(callback);
    }
    public static void getCheckOutOrderInfo(Callback<G_clear> callback, String pId) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_CHECK_OUT_ORDER_INFO.operationType);
        para.put("pId", pId);
        // interfaceType is not a parameter here. It is read from the AppSettings singleton at call
        // time, so changing tradeInterface there changes later requests. getGoldTradeOrders reads
        // the same setting, while getGoldCreateState and getAuCheckTradeRecords take it from their
        // callers.
        para.put("interfaceType", AppSettings.getInstance().tradeInterface.getString());
        requestObject(getBaseUrl(), para, G_clear.class).execute(callback);
    }

    /**
     * Only the salted hash is put under "password"; the salt is an input to hashWithSalt and is
     * not itself sent.
     */
    public static void checkPayPwd(String password, String salt, Callback<CheckPayPwd> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.CHECK_PAYPWD.operationType);
        para.put("password", EncryptUtils.hashWithSalt(password, salt));
        requestObject(getBaseUrl(), para, CheckPayPwd.class).execute(callback);
    }

    /**
     * prtclId is put without checks.
     */
    public static void getConfRisk(String prtclId, Callback<ConfRiskRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.S_TPO_CONF_RISK.operationType);
        para.put("prtclId", prtclId);
        requestObject(getBaseUrl(), para, ConfRiskRes.class).execute(callback);
    }

    /**
     * deposit and withdraw build the same map apart from operationType, and both expect a
     * URLPathResponse. amount and accountType are passed through as unvalidated strings.
     */
    public static void deposit(Callback<URLPathResponse> callback, String amount, String accountType) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.DEPOSIT.operationType);
        para.put("amount", amount);
        para.put("accountType", accountType);
        requestObject(getBaseUrl(), para, URLPathResponse.class).execute(callback);
    }

    /**
     * The identity card number is AES-encrypted with the salt before it enters the map. Only the
     * ciphertext is sent, not the salt.
     */
    public static void validateIdentityCard(String salt, String identityCard, Callback<ValidateIdentityCard> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.VALIDATE_IDENTIFY_CARD.operationType);
        para.put("identityCard", EncryptUtils.aesEncrypt(identityCard, salt));
        requestObject(getBaseUrl(), para, ValidateIdentityCard.class).execute(callback);
    }

    /**
     * This sends no argument beyond the common map and expects an EmptyRes.
     */
    public static void logOut(Callback<EmptyRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.LOG_OUT.operationType);
        requestObject(getBaseUrl(), para, EmptyRes.class).execute(callback);
    }

    /**
     * userInfoType is sent only when it is neither null nor "". A call with "" therefore builds
     * the same request as a call with null.
     */
    public static void getSafeInfo(Callback<SecurityCenterRes> callback, String userInfoType) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_SAFE_INFO.operationType);
        if (userInfoType != null && !userInfoType.equals("")) {
            para.put("userInfoType", userInfoType);
        }
        requestObject(getBaseUrl(), para, SecurityCenterRes.class).execute(callback);
    }

    public static void getUserInfo(Callback<UserInfoRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_USER_INFO_0.operationType);
        requestObject(getBaseUrl(), para, UserInfoRes.class).execute(callback);
    }

    /**
     * productSource is the running app's package name, read at call time from the Context that
     * AppInitHelper.getAppContext returns. checkSafe takes the same key from its caller instead.
     */
    public static void checkVersion(Callback<VersionCheckingRes> callback) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.VERSIONCHECK.operationType);
        parameters.put("productSource", AppInitHelper.getAppContext().getPackageName());
        requestObject(getBaseUrl(), parameters, VersionCheckingRes.class).execute(callback);
    }

    /**
     * flowId and mobile are sent unchanged. validateSmsCode also takes a flowId, so a caller
     * pairing the two must pass the same value to both.
     */
    public static void sendSmsCode(String flowId, String mobile, Callback<SendSmsCodeJyhRes> callback) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.SEND_SMS_CODE.operationType);
        parameters.put("flowId", flowId);
        parameters.put("mobile", mobile);
        requestObject(getBaseUrl(), parameters, SendSmsCodeJyhRes.class).execute(callback);
    }

    /**
     * protNo is optional, but only null omits the key; an empty string is still sent.
     */
    public static void getProtocol(Callback<GetProtocolRes> callback, String protNo) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_PROTOCOL.operationType);
        if (protNo != null) {
            para.put("protNo", protNo);
        }
        requestObject(getBaseUrl(), para, GetProtocolRes.class).execute(callback);
    }

    /**
     * This mirrors deposit key for key; only the operationType differs.
     */
    public static void withdraw(Callback<URLPathResponse> callback, String amount, String accountType) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.WITHDRAW.operationType);
        para.put("amount", amount);
        para.put("accountType", accountType);
        requestObject(getBaseUrl(), para, URLPathResponse.class).execute(callback);
    }

    /**
     * No password is carried here; the reply is a URLPathResponse. resetPayPwd, by contrast, sends
     * a password transformed with setPassword.
     */
    public static void modifyPayPwd(Callback<URLPathResponse> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.MODIFY_PAY_PWD.operationType);
        requestObject(getBaseUrl(), para, URLPathResponse.class).execute(callback);
    }

    /**
     * The new password goes through setPassword with the salt, the same helper bindMobile and
     * mobileRegister use. It is not the hashWithSalt form that checkPayPwd sends.
     */
    public static void resetPayPwd(String password, String salt, Callback<EmptyRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.RESET_PAY_PWD.operationType);
        para.put("password", EncryptUtils.setPassword(password, salt));
        requestObject(getBaseUrl(), para, EmptyRes.class).execute(callback);
    }

    /**
     * cardId is put before operationType, which does not change the map's contents. A null cardId
     * is put as null.
     */
    public static void deleteBankCard(Callback<EmptyRes> callback, String cardId) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("cardId", cardId);
        para.put("operationType", RequestInfo.DEL_BANK_CARD.operationType);
        requestObject(getBaseUrl(), para, EmptyRes.class).execute(callback);
    }

    /**
     * applyNumber is the only numeric argument and is converted with String.valueOf; for example,
     * 3 becomes "3". price and fee arrive already formatted and are sent exactly as given.
     * createAgOrder takes applyNumber as a String instead.
     */
    public static void createGoldOrderV2(String schemeNum, String stockCode, String buyType, int applyNumber,
                                          Callback<G_create> callback, String stockName, String price, String fee) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_CREATEV2.operationType);
        para.put("schemeNum", schemeNum);
        para.put("stockCode", stockCode);
        para.put("stockName", stockName);
        para.put("buyType", buyType);
        para.put("price", price);
        para.put("applyNumber", String.valueOf(applyNumber));
        para.put("fee", fee);
        requestObject(getBaseUrl(), para, G_create.class).execute(callback);
    }

    /**
     * Unlike sellAg, there is no pId check and no price or sellWay, so only the position id goes
     * out.
     */
    public static void sellGold(String pId, Callback<G_sell> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_SELL.operationType);
        para.put("pId", pId);
        requestObject(getBaseUrl(), para, G_sell.class).execute(callback);
    }

    /**
     * The key names here are bindUid and bindToken, not the uid and token used by bindThirdParty.
     * All three values are put without checks.
     */
    public static void unBindThirdParty(Callback<EmptyRes> callback, String bindType,
                                         String bindUid, String bindToken) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.UN_BIND_THIRPARTY.operationType);
        para.put("bindType", bindType);
        para.put("bindUid", bindUid);
        para.put("bindToken", bindToken);
        requestObject(getBaseUrl(), para, EmptyRes.class).execute(callback);
    }

    /**
     * startId is put directly, so a null stays a null value here, unlike the String.valueOf
     * conversion in getTransactionRecords. limit is converted from int.
     */
    public static void getGoldCheckOutOrders(String startId, int limit, Callback<G_settlement> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_CHECK_OUT_ORDERS.operationType);
        para.put("startId", startId);
        para.put("limit", String.valueOf(limit));
        requestObject(getBaseUrl(), para, G_settlement.class).execute(callback);
    }

    /**
     * accountType is always put, including null.
     */
    public static void getDepositPrompt(Callback<DepositPromptRes> callback, String accountType) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.DEPOSITPROMPT.operationType);
        para.put("accountType", accountType);
        requestObject(getBaseUrl(), para, DepositPromptRes.class).execute(callback);
    }

    /**
     * Only operationType is added; no paging or filter is sent.
     */
    public static void getPrompts(Callback<PromptsRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_PROMPTS.operationType);
        requestObject(getBaseUrl(), para, PromptsRes.class).execute(callback);
    }

    /**
     * This request takes no inputs and expects a G_buyMainHq reply.
     */
    public static void getBuyMainHq(Callback<G_buyMainHq> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_BUY_MAIN_HQ.operationType);
        requestObject(getBaseUrl(), para, G_buyMainHq.class).execute(callback);
    }

    /**
     * interfaceType comes from AppSettings at call time, as in getCheckOutOrderInfo. startId is
     * put as given and limit is converted from int.
     */
    public static void getGoldTradeOrders(Context context, String startId, int limit, Callback<G_tradeOrders> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_TRADE_ORDERS.operationType);
        para.put("startId", startId);
        para.put("limit", String.valueOf(limit));
        para.put("interfaceType", AppSettings.getInstance().tradeInterface.getString());
        requestObject(getBaseUrl(), para, G_tradeOrders.class).execute(callback);
    }

    /**
     * pIds is one string that this method neither splits nor joins. An empty or null value throws
     * before the map is built.
     */
    public static void getGoldTradeState(Callback<G_tradeState> callback, String pIds) {
        if (TextUtils.isEmpty(pIds)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_TRADE_STATE.operationType);
        para.put("pIds", pIds);
        requestObject(getBaseUrl(), para, G_tradeState.class).execute(callback);
    }

    /**
     * password goes through setPassword, and identityCard through aesEncrypt, with the same salt.
     * mobile and realName are put unchanged, whereas addRealNameVerifyInfo encrypts realName too.
     */
    public static void openAccount(Callback<OpenAccountRes> callback, String mobile,
                                    String salt, String password, String identityCard, String realName, String extraParam) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.OPEN_ACCOUNT.operationType);
        para.put("mobile", mobile);
        para.put("password", EncryptUtils.setPassword(password, salt));
        para.put("identityCard", EncryptUtils.aesEncrypt(identityCard, salt));
        para.put("realName", realName);
        requestObject(getBaseUrl(), para, OpenAccountRes.class).execute(callback);
    }

    @Deprecated
    public static void getShares(Callback<ShareRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_SHARES.operationType);
        requestObject(getBaseUrl(), para, ShareRes.class).execute(callback);
    }

    /**
     * This is a plain query with only operationType added.
     */
    public static void getProList(Callback<GetProList> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_PROLIST.operationType);
        requestObject(getBaseUrl(), para, GetProList.class).execute(callback);
    }

    /**
     * shareSubType is omitted when null or "", but productId is always put. A null productId
     * therefore becomes a null map value rather than a missing key.
     */
    public static void shareProduct(String shareType, @Nullable String shareSubType, @Nullable String productId,
                                    Callback<ShareInfoRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.SHARE_PRODUCT.operationType);
        para.put("shareType", shareType);
        if (!TextUtils.isEmpty(shareSubType)) {
            para.put("shareSubType", shareSubType);
        }
        para.put("productId", productId);
        requestObject(getBaseUrl(), para, ShareInfoRes.class).execute(callback);
    }

    /**
     * All three inputs are required by annotation only. Nothing here checks them, so nulls are put
     * as they are.
     */
    public static void getWcpSchemas(@NonNull Callback<WcpSchemasRes> callback, @NonNull String pType, @NonNull String stockCode, @NonNull String operType) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.GET_WCP_SCHEMAS_V2.operationType);
        para.put("pType", pType);
        para.put("stockCode", stockCode);
        para.put("operType", operType);
        requestObject(getBaseUrl(), para, WcpSchemasRes.class).execute(callback);
    }

    /**
     * The nickname is sent unchanged, without trimming or length checks.
     */
    public static void setNickName(Callback<NickNameMyAccountRes> callback, String nickname) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.SET_NICK_NAME.operationType);
        para.put("nickname", nickname);
        requestObject(getBaseUrl(), para, NickNameMyAccountRes.class).execute(callback);
    }

    /**
     * Unlike getAgCreateState, pIds is not checked. interfaceType comes from the caller, not from
     * AppSettings.
     */
    public static void getGoldCreateState(@NonNull Callback<CreateState> callback, String pIds, String interfaceType) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.G_CREATE_STATE.operationType);
        para.put("interfaceType", interfaceType);
        para.put("pIds", pIds);
        requestObject(getBaseUrl(), para, CreateState.class).execute(callback);
    }

    /**
     * A null stockCode omits the key and builds a different request from one that passes a code.
     * An empty string is still sent.
     */
    public static void getAgHq(@NonNull Callback<AgHqRes> callback, @Nullable String stockCode) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_HQ.operationType);
        if (stockCode != null) {
            para.put("stockCode", stockCode);
        }
        requestObject(getBaseUrl(), para, AgHqRes.class).execute(callback);
    }

    /**
     * The check and the single pIds key match getAgTradeState, but the operationType and response
     * class differ.
     */
    public static void getAgCreateState(@NonNull Callback<CreateState> callback, @NonNull String pIds) {
        if (TextUtils.isEmpty(pIds)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_CREATE_STATE.operationType);
        para.put("pIds", pIds);
        requestObject(getBaseUrl(), para, CreateState.class).execute(callback);
    }
    /**
     * Both strings must be non-empty or the call throws before any request. They are then sent as
     * given, with no numeric conversion.
     */
    public static void getAgTradeOrders(@NonNull Callback<AgTradeOrdersRes> callback, @NonNull String startId, @NonNull String limit) {
        if (TextUtils.isEmpty(startId) || TextUtils.isEmpty(limit)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_TRADE_ORDERS.operationType);
        para.put("startId", startId);
        para.put("limit", limit);
        requestObject(getBaseUrl(), para, AgTradeOrdersRes.class).execute(callback);
    }
    /**
     * An empty or null pIds throws; otherwise pIds is the only key added.
     */
    public static void getAgTradeState(@NonNull Callback<AgTradeStateRes> callback, @NonNull String pIds) {
        if (TextUtils.isEmpty(pIds)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_TRADE_STATE.operationType);
        para.put("pIds", pIds);
        requestObject(getBaseUrl(), para, AgTradeStateRes.class).execute(callback);
    }

    /**
     * Only pId is mandatory; price and sellWay are each optional and are added under their own
     * conditions below.
     */
    public static void sellAg(@NonNull Callback<AgSellRes> callback, @NonNull String pId, @Nullable String price, @Nullable String sellWay) {
        if (TextUtils.isEmpty(pId)) {
            throw new IllegalArgumentException("some param should not be null");
        }
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_SELL.operationType);
        para.put("pId", pId);
        // A null sellWay leaves the key out; any other value, "" included, is sent.
        if (sellWay != null) {
            para.put("sellWay", sellWay);
        }
        // price counts only with sellWay "1". With sellWay "1" and price "4.25" both keys are
        // sent. With sellWay "2" the price is dropped even if given. With sellWay null neither key
        // is sent.
        if ("1".equals(sellWay) && price != null) {
            para.put("price", price);
        }
        requestObject(getBaseUrl(), para, AgSellRes.class).execute(callback);
    }

    /**
     * buyWay is the only optional field and is omitted when null. The other strings, applyNumber
     * included, are passed through without conversion or checks.
     */
    public static void createAgOrder(@NonNull Callback<AgCreateRes> callback, @NonNull String schemeNum, @NonNull String stockCode,
                                     @NonNull String stockName, @NonNull String buyType, @NonNull String price,
                                     @NonNull String applyNumber, @Nullable String buyWay, @NonNull String fee) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.AG_CREATE_V2.operationType);
        para.put("schemeNum", schemeNum);
        para.put("stockCode", stockCode);
        para.put("stockName", stockName);
        para.put("buyType", buyType);
        para.put("price", price);
        para.put("applyNumber", applyNumber);
        para.put("fee", fee);
        if (buyWay != null) {
            para.put("buyWay", buyWay);
        }
        requestObject(getBaseUrl(), para, AgCreateRes.class).execute(callback);
    }

    /**
     * pId is put without checks; the reply type is StockOrderDetailRes.
     */
    public static void getStockOrderDetail(String pId, Callback<StockOrderDetailRes> callback) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.S_TPO_ORDER_DETAILS.operationType);
        para.put("pId", pId);
        requestObject(getBaseUrl(), para, StockOrderDetailRes.class).execute(callback);
    }

    public static void uploadHeadIcon(Callback<UploadImg> callback, Bitmap bitmap) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.UPLOAD_IMG.operationType);
        // The Bitmap is encoded to PNG bytes and then to Base64 text, because the request map
        // holds only strings. A larger bitmap gives a longer parameter value.
        String headIconCode = UploadImg.toBase64(UploadImg.toPngBytes(bitmap));
        // The key is spelled hendIconCode; renaming it changes what the request carries.
        para.put("hendIconCode", headIconCode);
        requestObject(getBaseUrl(), para, UploadImg.class).execute(callback);
    }

    /**
     * Both passwords are put exactly as received. This method uses no salt and no EncryptUtils
     * call.
     */
    public static void modifyPwd(Callback<ModifyPwd> callback, String password, String newPassword) {
        Map<String, String> para = NetClient.buildCommonParams();
        para.put("operationType", RequestInfo.MODIFY_PWD.operationType);
        para.put("password", password);
        para.put("newPassword", newPassword);
        requestObject(getBaseUrl(), para, ModifyPwd.class).execute(callback);
    }

    public static void thirdPartyLogin(String uid, String token, String loginType, Callback<LoginJyhRes> callback) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.THIRDPARTY_LOGIN.operationType);
        parameters.put("token", token);
        parameters.put("uid", uid);
        parameters.put("loginType", loginType);
        // signUpSourceId is a fixed literal, not the runtime package name that checkVersion reads,
        // so it does not vary with the installed build.
        parameters.put("signUpSourceId", "com.cydarex.jyh");
        requestObject(getBaseUrl(), parameters, LoginJyhRes.class).execute(callback);
    }

    /**
     * This is the only call that skips the common map and getBaseUrl. It fetches the given URL
     * through requestString with a null parameter map, and the callback receives the body as a
     * String.
     */
    public static void requestRaw(Callback<String> callback, String url) {
        requestString(url, null).execute(callback);
    }

    public static void mobileLogin(String mobile, String password, String salt, Callback<LoginJyhRes> response) {
        Map<String, String> parameters = NetClient.buildCommonParams();

        parameters.put("operationType", RequestInfo.MOBILE_LOGIN.operationType);
        // Login sends the hashWithSalt form of the password, the same helper checkPayPwd uses.
        // Registration, bindMobile and openAccount use setPassword instead, so swapping the helper
        // here would change what the server receives.
        parameters.put("password", EncryptUtils.hashWithSalt(password, salt));
        parameters.put("mobile", mobile);
        requestObject(getBaseUrl(), parameters, LoginJyhRes.class).execute(response);
    }

    /**
     * This sends protNos and the same fixed signUpSourceId literal as thirdPartyLogin. The
     * password goes through setPassword rather than hashWithSalt.
     */
    public static void mobileRegister(String smsCode, String password, String salt, String mobile, Callback<RegisteredJyhRes> response, String protNos) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.MOBILEREG.operationType);
        parameters.put("smsCode", smsCode);
        parameters.put("mobile", mobile);
        parameters.put("password", EncryptUtils.setPassword(password, salt));
        parameters.put("protNos", protNos);
        parameters.put("signUpSourceId", "com.cydarex.jyh");
        requestObject(getBaseUrl(), parameters, RegisteredJyhRes.class).execute(response);
    }

    /**
     * No value from the reply is stored in this class. Every method that needs a salt takes it as
     * an argument.
     */
    public static void getSalt(Callback<GetSalt> response) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.GET_SALT.operationType);
        requestObject(getBaseUrl(), parameters, GetSalt.class).execute(response);
    }

    /**
     * flowId and smsCode are sent unchanged; no format check is made on the code.
     */
    public static void validateSmsCode(String flowId, String smsCode, Callback<ValidateSmsCode> response) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.VALIDATE_SMS_CODE.operationType);
        parameters.put("flowId", flowId);
        parameters.put("smsCode", smsCode);
        requestObject(getBaseUrl(), parameters, ValidateSmsCode.class).execute(response);
    }

    /**
     * accountType is always put, including null.
     */
    public static void getIsValidAccount(Callback<GetIsVaildAccoutRes> callback, String accountType) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.GET_ISVAILDACCOUT.operationType);
        parameters.put("accountType", accountType);
        requestObject(getBaseUrl(), parameters, GetIsVaildAccoutRes.class).execute(callback);
    }

    /**
     * Each of the three optional values has its own rule: operStatus is skipped only when null,
     * while the two ints are skipped unless positive.
     */
    public static void getUserNotifications(@Nullable String operStatus, int pageSize, int currentPage,
                                             Callback<UserNotificationsRes> callback) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.GET_USER_NOTIFICATIONS.operationType);
        if (operStatus != null) {
            parameters.put("operStatus", operStatus);
        }
        // For example, pageSize 0 with currentPage 3 sends only currentPage "3", and pageSize 10
        // with currentPage 0 sends only pageSize "10".
        if (pageSize > 0) {
            parameters.put("pageSize", String.valueOf(pageSize));
        }
        if (currentPage > 0) {
            parameters.put("currentPage", String.valueOf(currentPage));
        }
        requestObject(getBaseUrl(), parameters, UserNotificationsRes.class).execute(callback);
    }
    /**
     * All four values are put as given, nulls included. startId and limit arrive already as
     * strings.
     */
    public static void getObjectionList(Callback<ObjectionDeclare> callback,String startId, String limit, String interfaceType, String pType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.DISSENT_LIST.operationType);
        params.put("startId", startId);
        params.put("limit", limit);
        params.put("pType", pType);
        params.put("interfaceType", interfaceType);
        requestObject(getBaseUrl(), params, ObjectionDeclare.class).execute(callback);
    }

    /**
     * noticeIds is one string sent unchanged. Any list of ids must already be in the form the
     * caller wants sent.
     */
    public static void updateNoticeRead(String noticeIds, Callback<UpdateNoticeReadRes> callback) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.UPDATE_NOTICE_READ.operationType);
        parameters.put("noticeIds", noticeIds);
        requestObject(getBaseUrl(), parameters, UpdateNoticeReadRes.class).execute(callback);
    }

    public static void getSystemNotices(Callback<SysTemDeclarationRes> callback, int currentPage) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.SYSTEM_NOTICE.operationType);
        // A page of 0 or below omits the key. For example, 2 is sent as "2" through string
        // concatenation, which gives the same text as String.valueOf.
        if (currentPage > 0) {
            parameters.put("currentPage", currentPage + "");
        }
        requestObject(getBaseUrl(), parameters, SysTemDeclarationRes.class).execute(callback);
    }

    /**
     * svpToCpbTransfer and cpbToSvpTransfer differ only in operationType and response class. In
     * both, amount is an unvalidated string.
     */
    public static void svpToCpbTransfer(Callback<SvpToCpbTransferRes> callback, String amount) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.SVP_TO_CPB_TRANSFER.operationType);
        parameters.put("amount", amount);
        requestObject(getBaseUrl(), parameters, SvpToCpbTransferRes.class).execute(callback);
    }

    /**
     * amount is put unchanged; the reply type is CpbToSvpRes.
     */
    public static void cpbToSvpTransfer(Callback<CpbToSvpRes> callback, String amount) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.CPB_TO_SVP_TRANSFER.operationType);
        parameters.put("amount", amount);
        requestObject(getBaseUrl(), parameters, CpbToSvpRes.class).execute(callback);
    }

    /**
     * Only operationType is added.
     */
    public static void getProducts(Callback<ProductsRes> callback) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.GET_PRODUCTS.operationType);
        requestObject(getBaseUrl(), parameters, ProductsRes.class).execute(callback);
    }

    /**
     * 发送日志
     */
    private static void uploadZip(Callback<UploadLogRes> callback, String name, String value) {
        // An empty payload returns before any request is built, so the callback is never invoked
        // in that case. A null value throws NullPointerException on length().
        if (value.length() == 0) return;

        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.UPLOAD_ZIP.operationType);
        // value carries the compressed Base64 text and name carries the file name, both as
        // prepared by uploadLog.
        params.put("value", value);
        params.put("name", name);
        requestObject(getBaseUrl(), params, UploadLogRes.class).execute(callback);
    }

    /**
     * 发送日志文件
     */
    public static void uploadLog(Callback<UploadLogRes> callback, File logFile) {
        // The whole file is read into memory before compression, so memory use grows with the size
        // of the log.
        byte[] bytes = StreamUtils.readFileBytes(logFile);
        // Compression and Base64 encoding come from CrashHandler. If the resulting text is empty,
        // uploadZip skips the request.
        String value = CrashHandler.compressToBase64(bytes);
        String fileName = logFile.getName();
        // uploadZip is private, so this method is the only path into it, and every upload goes
        // through this read-then-compress sequence.
        uploadZip(callback, fileName, value);
    }

    /**
     * The token and its type are sent together, unchanged and without checks.
     */
    public static void pushDeviceInfo(@NonNull Callback<EmptyRes> callback, @NonNull String pushDeviceToken, @NonNull String pushDeviceTokenType) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.PUSH_DEVICE_INFO.operationType);
        parameters.put("pushDeviceToken", pushDeviceToken);
        parameters.put("pushDeviceTokenType", pushDeviceTokenType);
        requestObject(getBaseUrl(), parameters, EmptyRes.class).execute(callback);
    }

    /**
     * noticeId is required by annotation only and is put without a check.
     */
    public static void loadNotice(@NonNull String noticeId, Callback<LoadNoticeRes> callback) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.LOAD_NOTICE.operationType);
        parameters.put("noticeId", noticeId);
        requestObject(getBaseUrl(), parameters, LoadNoticeRes.class).execute(callback);
    }

    /**
     * Here productSource comes from the caller rather than from the package name that checkVersion
     * reads.
     */
    public static void checkSafe(Callback<SafeCheckRes> callback, @NonNull String appSafeCode, @NonNull String productSource) {
        Map<String, String> parameters = NetClient.buildCommonParams();
        parameters.put("operationType", RequestInfo.SAFE_CHECK.operationType);
        parameters.put("appSafeCode", appSafeCode);
        parameters.put("productSource", productSource);
        requestObject(getBaseUrl(), parameters, SafeCheckRes.class).execute(callback);
    }

    /**
     * All three strings are put without checks, so nulls become null map values.
     */
    public static void getMasterRank(String sortCase, String loadCase, String recordSize,
                                     Callback<MasterRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_MNGR_RANK.operationType);
        params.put("sortCase", sortCase);
        params.put("loadCase", loadCase);
        params.put("recordSize", recordSize);
        requestObject(getBaseUrl(), params, MasterRes.class).execute(callback);
    }

    /**
     * Only operationType is added; no plan filter is sent.
     */
    public static void getMyPlans(Callback<MyPlanRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_MY_PLAN.operationType);
        requestObject(getBaseUrl(), params, MyPlanRes.class).execute(callback);
    }

    /**
     * 提前结束孵化器方案
     */
    public static void earlyCloseIncubatorPlan(@NonNull String planId, Callback<EmptyRes> callback) {
        // planId is the only input and is put unchanged.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_EARLY_CLOSE.operationType);
        params.put("planId", planId);
        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * jyhUid and planType are both always put, including null.
     */
    public static void getAnalysisByManager(Callback<AnalysisManagerRes> callback, String jyhUid, String planType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_ANALYSIS_BY_MANAGER.operationType);
        params.put("jyhUid", jyhUid);
        params.put("planType", planType);
        requestObject(getBaseUrl(), params, AnalysisManagerRes.class).execute(callback);
    }

    /**
     * pageSize and currentPage use different thresholds, checked separately below.
     */
    public static void getInvestors(@NonNull String planId, int pageSize, int currentPage,
                                     Callback<InvestorsInfoRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_INVESTORS.operationType);
        params.put("planId", planId);

        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        // currentPage is sent from zero upward while pageSize needs to be positive. So (pageSize
        // 0, currentPage 0) sends only currentPage "0", and (pageSize 10, currentPage -1) sends
        // only pageSize "10".
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }

        requestObject(getBaseUrl(), params, InvestorsInfoRes.class).execute(callback);
    }

    /**
     * This keys on planId, whereas getAnalysisByManager keys on jyhUid; both also send planType.
     */
    public static void getAnalysisByPlan(Callback<AnalysisPlanRes> callback, String planId, String planType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_ANALYSIS_BY_PLAN.operationType);
        params.put("planId", planId);
        params.put("planType", planType);
        requestObject(getBaseUrl(), params, AnalysisPlanRes.class).execute(callback);
    }

    /**
     * getIncomePerTerm, getIncomeOfOrder and getAdvisorFeesChart share the set jyhUid, staticType
     * and planType. They differ only in operationType and response class.
     */
    public static void getIncomePerTerm(Callback<IncomePerTermChartRes> callback, String jyhUid,
                                         String staticType, String planType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_INCOME_OF_EACHTERM.operationType);
        params.put("jyhUid", jyhUid);
        params.put("staticType", staticType);
        params.put("planType", planType);
        requestObject(getBaseUrl(), params, IncomePerTermChartRes.class).execute(callback);
    }

    public static void getIncomeOfOrder(Callback<IncomeOfOrderChartRes> callback, String jyhUid,
                                         String staticType, String planType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_INCOME_OF_ORDER.operationType);
        params.put("jyhUid", jyhUid);
        params.put("staticType", staticType);
        params.put("planType", planType);
        requestObject(getBaseUrl(), params, IncomeOfOrderChartRes.class).execute(callback);
    }

    /**
     * The two distribution calls add planId to the chart parameter set. All four values are always
     * put, including nulls.
     */
    public static void getOrderTimeDistribution(Callback<OrderTimeDistributionRes> callback,
                                                 String jyhUid, String staticType,
                                                 String planId, String planType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_DISTRIBUTE_BY_CREATETIME.operationType);
        params.put("jyhUid", jyhUid);
        params.put("staticType", staticType);
        params.put("planId", planId);
        params.put("planType", planType);
        requestObject(getBaseUrl(), params, OrderTimeDistributionRes.class).execute(callback);
    }

    /**
     * This sends the same keys as getOrderTimeDistribution; only the operationType and response
     * class differ.
     */
    public static void getOrderCategoryDistribution(Callback<OrderCategoryDistributionRes> callback,
                                                     String jyhUid, String staticType,
                                                     String planId, String planType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_DISTRIBUTE_BY_CATEGORY.operationType);
        params.put("jyhUid", jyhUid);
        params.put("staticType", staticType);
        params.put("planId", planId);
        params.put("planType", planType);
        requestObject(getBaseUrl(), params, OrderCategoryDistributionRes.class).execute(callback);
    }

    /**
     * This uses the same three keys as getIncomePerTerm, with no planId.
     */
    public static void getAdvisorFeesChart(Callback<AdvisorFeesChartRes> callback,
                                            String jyhUid, String staticType, String planType) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_REVENUE_SHARE.operationType);
        params.put("jyhUid", jyhUid);
        params.put("staticType", staticType);
        params.put("planType", planType);
        requestObject(getBaseUrl(), params, AdvisorFeesChartRes.class).execute(callback);
    }

    /**
     * planId and planType are always sent. loadCase and recordSize are added only when non-empty,
     * so passing "" for both requests with just the two required keys.
     */
    public static void getClosedRecordsByPlan(@NonNull String planId, @NonNull String planType,
                                               @Nullable String loadCase, @Nullable String recordSize,
                                               Callback<PlanOrderRecordsClosedRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GET_CLOSED_RECORDS_BY_PLAN.operationType);
        params.put("planId", planId);
        params.put("planType", planType);

        if (!TextUtils.isEmpty(loadCase)) {
            params.put("loadCase", loadCase);
        }
        if (!TextUtils.isEmpty(recordSize)) {
            params.put("recordSize", recordSize);
        }

        requestObject(getBaseUrl(), params, PlanOrderRecordsClosedRes.class).execute(callback);
    }

    /**
     * All three values are put unconditionally, so a first load that has no previous loadCase
     * still sends the key, possibly with a null value.
     */
    public static void getInvestPlans(String queryType, String recordSize, String loadCase,
                                      Callback<InvestPlanRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_INVEST_PLANS.operationType);
        params.put("queryType", queryType);
        params.put("recordSize", recordSize);
        params.put("loadCase", loadCase);    // 上次的值
        requestObject(getBaseUrl(), params, InvestPlanRes.class).execute(callback);
    }

    /**
     * This is a plain query with no arguments.
     */
    public static void getCreatePlanPre(Callback<ProjectCreatePreRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_CRT_PLAN_PRE.operationType);
        requestObject(getBaseUrl(), params, ProjectCreatePreRes.class).execute(callback);
    }

    /**
     * keyWord and recordSize are sent without trimming or checks.
     */
    public static void searchFirm(String keyWord, String recordSize, Callback<FirmSearchRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.PLAN_SEARCH.operationType);
        params.put("keyWord", keyWord);
        params.put("recordSize", recordSize);
        requestObject(getBaseUrl(), params, FirmSearchRes.class).execute(callback);
    }

    public static void createIncubatorOrder(@NonNull OrderCommandRequest orderCommand, Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_CREATE_ORDER_2.operationType);
        // cmd is the enum constant's name(), so renaming a constant in that enum changes the text
        // sent.
        params.put("cmd", orderCommand.command.name());
        params.put("price", orderCommand.orderNo);
        params.put("volume", orderCommand.sessionToken);
        params.put("symbol", orderCommand.extraData);
        params.put("brokerId", orderCommand.remark);
        // expireTime is added only when sequence is above zero. For example, 3600 is sent as
        // "3600", while 0 or a negative value leaves the key out.
        if (orderCommand.sequence > 0L) {
            params.put("expireTime", String.valueOf(orderCommand.sequence));
        }
        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * Only operationType is added.
     */
    public static void getInvestStatistics(Callback<InvestStatisticsRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.MY_INVEST_STATISTICS.operationType);
        requestObject(getBaseUrl(), params, InvestStatisticsRes.class).execute(callback);
    }

    /*
    通过状态返回订单列表
     */
    public static void getMyInvestPlans(String status, int pageSize, int currentPage,
                                         Callback<InvestPlansRes> callback) {
        // status is always put, even when null. The paging rules below match getInvestors:
        // pageSize only when positive, currentPage from zero upward.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.MY_INVEST_PLANS.operationType);
        params.put("status", status);

        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }

        requestObject(getBaseUrl(), params, InvestPlansRes.class).execute(callback);
    }

    public static void getMyInvestRecords(int pageSize, int currentPage,
                                           Callback<InvestRecordsRes> callback) {
        // This uses the same paging rules with no filter, so (0, -1) sends only the common map and
        // operationType.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.MY_INVEST_RECORDS.operationType);

        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }

        requestObject(getBaseUrl(), params, InvestRecordsRes.class).execute(callback);
    }

    /**
     * contentId is always sent, and tradeType only when non-empty.
     */
    public static void getMyInvestPlanInfo(String contentId, String tradeType,
                                            Callback<InvestPlanInfoRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.MY_INVEST_PLAN_INFO.operationType);
        params.put("contentId", contentId);
        if (!TextUtils.isEmpty(tradeType)) {
            params.put("tradeType", tradeType);
        }
        requestObject(getBaseUrl(), params, InvestPlanInfoRes.class).execute(callback);
    }

    /**
     * planId and amount are always sent. currency is left out when null or "".
     */
    public static void invest(String planId, String amount, String currency,
                               Callback<InvestRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INVEST.operationType);
        params.put("planId", planId);
        params.put("amount", amount);
        if (!TextUtils.isEmpty(currency)) {
            params.put("currency", currency);
        }
        requestObject(getBaseUrl(), params, InvestRes.class).execute(callback);
    }

    /**
     * investPre and getInvestPreInfo take the same planId and decode into the same InvestPreRes;
     * only the operationType differs.
     */
    public static void investPre(String planId, Callback<InvestPreRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INVEST_PRE.operationType);
        params.put("planId", planId);
        requestObject(getBaseUrl(), params, InvestPreRes.class).execute(callback);
    }

    /*
    认购前请求
     */
    public static void getInvestPreInfo(String planId, Callback<InvestPreRes> callback) {
        // This sends only planId under the INVEST_PRE_INFO operationType.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INVEST_PRE_INFO.operationType);
        params.put("planId", planId);
        requestObject(getBaseUrl(), params, InvestPreRes.class).execute(callback);
    }


    /**
     * planId is put unchanged; the reply is an EmptyRes.
     */
    public static void cancelInvestPlan(String planId, Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.CANCEL_INVEST_PLAN.operationType);
        params.put("planId", planId);
        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * checkType and checkEntity are always sent, and realName only when non-empty.
     */
    public static void validationCheck(@NonNull String checkType, @NonNull String checkEntity,
                                        @Nullable String realName, Callback<ValidationCheckRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.VALIDATION_CHECK.operationType);
        params.put("checkType", checkType);
        params.put("checkEntity", checkEntity);
        if (!TextUtils.isEmpty(realName)) {
            params.put("realName", realName);
        }
        requestObject(getBaseUrl(), params, ValidationCheckRes.class).execute(callback);
    }

    /**
     * planId is required by annotation only.
     */
    public static void getInvestPlanSettlement(@NonNull String planId,
                                                Callback<InvestPlanSettlementRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INVEST_PLAN_SETTLEMENT.operationType);
        params.put("planId", planId);
        requestObject(getBaseUrl(), params, InvestPlanSettlementRes.class).execute(callback);
    }

    /**
     * This is a plain query with no arguments.
     */
    public static void checkCreatePlan(Callback<CheckCrtPlanRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.CHECK_CRT_PLAN.operationType);
        requestObject(getBaseUrl(), params, CheckCrtPlanRes.class).execute(callback);
    }

    /**
     * Only operationType is added.
     */
    public static void getBanners(Callback<ShowBannerRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.SHOW_BANNER.operationType);
        requestObject(getBaseUrl(), params, ShowBannerRes.class).execute(callback);
    }

    /**
     * planId is put without checks.
     */
    public static void getLatestNetValue(@NonNull String planId, Callback<NetValueRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_LATEST_NET_VALUE.operationType);
        params.put("planId", planId);
        requestObject(getBaseUrl(), params, NetValueRes.class).execute(callback);
    }

    public static void createIncubatorProject(@NonNull Callback<CreateFirmRes> callback, @NonNull ProjectCreateParameters cmd) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_CREATEPRJ.operationType);
        // An empty or null brokerId is replaced with the fixed literal "100010", so the key is
        // never missing. Any non-empty value is sent as given.
        params.put("brokerId", TextUtils.isEmpty(cmd.brokerId) ? "100010" : cmd.brokerId);
        params.put("accountId", cmd.accountId);
        params.put("planName", cmd.planName);
        params.put("planType", cmd.planType);
        params.put("amount", cmd.amount);
        params.put("tradeBeginTime", cmd.tradeBeginTime);
        params.put("tradeEndTime", cmd.tradeEndTime);
        params.put("exchangeRate", cmd.exchangeRate);
        // sign is hashed only when cmd.salt is non-empty. With a null or "" salt the raw cmd.sign
        // is sent; otherwise hashWithSalt(cmd.sign, cmd.salt) replaces it.
        String sign = cmd.sign;
        if (!TextUtils.isEmpty(cmd.salt)) {
            sign = EncryptUtils.hashWithSalt(cmd.sign, cmd.salt);
        }
        params.put("sign", sign);
        // The remaining fields are copied straight from cmd, so nulls there become null map
        // values.
        params.put("raiseAmount", cmd.raiseAmount);
        params.put("raiseBeginTime", cmd.raiseBeginTime);
        params.put("raiseEndTime", cmd.raiseEndTime);
        params.put("voucherNo", cmd.voucherNo);

        requestObject(getBaseUrl(), params, CreateFirmRes.class).execute(callback);
    }

    /**
     * brokerId is put without checks, unlike the fallback in createIncubatorProject.
     */
    public static void checkIncubatorAccount(@NonNull Callback<CheckFirmAccountRes> callback, String brokerId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_CHECKACCOUNT.operationType);
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, CheckFirmAccountRes.class).execute(callback);
    }

    /**
     * planShortName is the only field and is sent unchanged.
     */
    public static void setIncubatorBrandTitle(@NonNull Callback<EmptyRes> callback, @NonNull String planShortName) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_SETBRANDTITLE.operationType);
        params.put("planShortName", planShortName);

        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * brokerId is required by annotation only.
     */
    public static void openIncubatorAccount(@NonNull Callback<CreateFirmAccountRes> callback, @NonNull String brokerId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_OPEN_ACCOUNT.operationType);
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, CreateFirmAccountRes.class).execute(callback);
    }

    /**
     * The reply shares QuoteListRes with getFxSimQuotes but uses a different operationType and
     * adds brokerId.
     */
    public static void getIncubatorQuotes(@NonNull String brokerId, Callback<QuoteListRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GET_QUOTES.operationType);
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, QuoteListRes.class).execute(callback);
    }

    public static void getFirmSymbolDetail(Callback<QuoteDetailRes> callback, String symbol, String brokerId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_FIRM_SYMBOL_DETAIL.operationType);
        params.put("symbol", symbol);
        // Only null is rejected, and only after symbol has already been put. An empty brokerId
        // passes and is sent.
        if (brokerId == null) {
            throw new IllegalArgumentException("no brokerId");
        }
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, QuoteDetailRes.class).execute(callback);
    }

    /**
     * This delegates with a null jyhUid, so the request carries no jyhUid key.
     */
    public static void getUnclosedPlans(@NonNull Callback<IncuPrjUnclosedRes> callback) {
        queryUnclosedPlans(null, callback);
    }

    public static void queryUnclosedPlans(@Nullable String jyhUid, @NonNull Callback<IncuPrjUnclosedRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_QRYPRCPLANS.operationType);
        // jyhUid is added only when non-empty, so null and "" build the same request.
        if (!TextUtils.isEmpty(jyhUid)) {
            params.put("jyhUid", jyhUid);
        }
        requestObject(getBaseUrl(), params, IncuPrjUnclosedRes.class).execute(callback);
    }

    /**
     * getPlanChart and getNewestPlanChart send the same planId key and decode into the same
     * IncuPlanChartRes; only the operationType differs.
     */
    public static void getPlanChart(@NonNull Callback<IncuPlanChartRes> callback, String planId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GETPLANCHART.operationType);
        params.put("planId", planId);

        requestObject(getBaseUrl(), params, IncuPlanChartRes.class).execute(callback);
    }

    /**
     * planId is put without checks.
     */
    public static void getNewestPlanChart(@NonNull Callback<IncuPlanChartRes> callback, String planId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GETNEWESTPLANCHART.operationType);
        params.put("planId", planId);

        requestObject(getBaseUrl(), params, IncuPlanChartRes.class).execute(callback);
    }

    public static void getClosedPlans(@NonNull Callback<IncuPrjClosedRes> callback, int rowNum, String crtTime, String brokerId, String jyhUid) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_QRYHISPLANS.operationType);
        // rowNum is an int and is always sent; for example, 20 becomes "20". crtTime and brokerId
        // are always put, and jyhUid only when non-empty.
        params.put("rowNum", String.valueOf(rowNum));
        params.put("crtTime", crtTime);
        params.put("brokerId", brokerId);
        if (!TextUtils.isEmpty(jyhUid)) {
            params.put("jyhUid", jyhUid);
        }
        requestObject(getBaseUrl(), params, IncuPrjClosedRes.class).execute(callback);
    }

    public static void resetIncubatorPwd(String password, String salt, String tradeAccountId,
                                          String brokerId, @NonNull Callback<IncuResetPwdRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_RESTPWD.operationType);
        // The password is AES-encrypted with the salt here, not hashed as in the login and
        // pay-password calls. The salt itself is not sent.
        params.put("password", EncryptUtils.aesEncrypt(password, salt));
        params.put("brokerId", brokerId);
        params.put("tradeAccountId", tradeAccountId);

        requestObject(getBaseUrl(), params, IncuResetPwdRes.class).execute(callback);
    }

    /**
     * Both ids are always put, including nulls.
     */
    public static void getPlanDetail(@NonNull Callback<IncuQryPrjDetailRes> callback, String planId, String brokerId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_QRYPLANDETAIL.operationType);
        params.put("planId", planId);
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, IncuQryPrjDetailRes.class).execute(callback);
    }

    /**
     * sl and tp are put as given, nulls included, whereas modifyFxSimOrder replaces a null with
     * "0".
     */
    public static void modifyIncubatorOrder(String extOrderNo, String brokerId,
                                             String sl, String tp,
                                             Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_MODIFYORDER_2.operationType);
        params.put("extOrderNo", extOrderNo);
        params.put("sl", sl);
        params.put("tp", tp);
        params.put("brokerId", brokerId);

        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * This needs only brokerId and extOrderNo, both put unchanged.
     */
    public static void cancelIncubatorOrder(String extOrderNo, String brokerId,
                                             Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_CANCELORDER_2.operationType);
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * price is sent as the caller's string, without formatting.
     */
    public static void closeIncubatorOrder(String extOrderNo, String brokerId, String price,
                                            Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_CLOSEORDER_2.operationType);
        params.put("extOrderNo", extOrderNo);
        params.put("brokerId", brokerId);
        params.put("price", price);
        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * 孵化器 brokerId 为可变的
     *
     * @param brokerId broker Id
     */
    public static void getFirmPosOrders(String brokerId,
                                         Callback<FxFirmPosOrdersRes> callback) {
        // brokerId comes from the caller and can differ between calls, so each request is scoped
        // to the broker passed in.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GETPOSORDERS_2.operationType);
        params.put("brokerId", brokerId);

        requestObject(getBaseUrl(), params, FxFirmPosOrdersRes.class).execute(callback);
    }

    /**
     * 孵化器平台历史订单
     *
     * @param planId      方案Id
     * @param currentPage 开始页
     * @param pageSize    一页显示大小
     */
    public static void getFirmHistoryOrders(String brokerId, String planId, String currentPage, String pageSize,
                                             Callback<FxOrderListRes> callback) {
        // brokerId is always sent. planId, currentPage and pageSize are each dropped when null or
        // "", so paging here works on strings, not ints.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GETHISORDERS_2.operationType);
        params.put("brokerId", brokerId);
        if (!TextUtils.isEmpty(planId)) {
            params.put("planId", planId);
        }
        if (!TextUtils.isEmpty(currentPage)) {
            params.put("currentPage", currentPage);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }

        requestObject(getBaseUrl(), params, FxOrderListRes.class).execute(callback);
    }

    /**
     * 所有孵化器平台历史订单
     *
     * @param currentPage 开始页
     * @param pageSize    一页显示大小
     */
    public static void getFirmAllHistoryOrders(String brokerId, String currentPage, String pageSize,
                                                Callback<FxOrderListRes> callback) {
        // This uses the same rules as getFirmHistoryOrders but has no planId.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GETALLHISORDERS_2.operationType);
        params.put("brokerId", brokerId);
        if (!TextUtils.isEmpty(currentPage)) {
            params.put("currentPage", currentPage);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }

        requestObject(getBaseUrl(), params, FxOrderListRes.class).execute(callback);
    }

    /**
     * 孵化器历史平仓订单
     */
    public static void getFirmOrderDetail(String extOrderNo, String brokerId, Callback<OrderDetailRes> callback) {
        // getFirmOrderDetail and getFirmPosOrderDetail send the same two keys and decode into
        // OrderDetailRes; only the operationType differs.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GETORDERDETAIL_2.operationType);
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        requestObject(getBaseUrl(), params, OrderDetailRes.class).execute(callback);
    }

    /**
     * 孵化器历史持仓订单
     */
    public static void getFirmPosOrderDetail(String extOrderNo, String brokerId, Callback<OrderDetailRes> callback) {
        // Both ids are put unchanged.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INCUBATOR_GETPOSORDERDETAIL.operationType);
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        requestObject(getBaseUrl(), params, OrderDetailRes.class).execute(callback);
    }

    /**
     * This is a plain query with no arguments.
     */
    public static void getFxSimHomeInfo(Callback<HomeInfoRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_HOME_INFO.operationType);
        requestObject(getBaseUrl(), params, HomeInfoRes.class).execute(callback);
    }

    /**
     * No brokerId is sent here, unlike getIncubatorQuotes.
     */
    public static void getFxSimQuotes(Callback<QuoteListRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_GET_QUOTES.operationType);
        requestObject(getBaseUrl(), params, QuoteListRes.class).execute(callback);
    }

    /**
     * symbol and brokerId are required by annotation only.
     */
    public static void getFxSimSymbolDetail(Callback<QuoteDetailRes> callback, @NonNull String symbol, @NonNull String brokerId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_GET_SYMBOL_DETAIL.operationType);
        params.put("symbol", symbol);
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, QuoteDetailRes.class).execute(callback);
    }

    /**
     * activityId is the only field.
     */
    public static void enrollFxSim(@NonNull String activityId, Callback<ParticipationRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_ENROLL.operationType);
        params.put("activityId", activityId);
        requestObject(getBaseUrl(), params, ParticipationRes.class).execute(callback);
    }

    /**
     * Only operationType is added.
     */
    public static void getCurrentParticipation(Callback<ParticipationRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CURRENT_ACTIVITY_PARTICIPATION.operationType);
        requestObject(getBaseUrl(), params, ParticipationRes.class).execute(callback);
    }

    /**
     * This sends the same two keys as getFxSimSymbolDetail.
     */
    public static void getFxSimCreateOrderPre(Callback<CreateOrderPreRes> callback, @NonNull String symbol, @NonNull String brokerId) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CREATE_ORDER_PRE.operationType);
        params.put("symbol", symbol);
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, CreateOrderPreRes.class).execute(callback);
    }

    /**
     * The fields are taken from OrderCommandRequest under the same keys as createIncubatorOrder,
     * with a different operationType.
     */
    public static void createFxSimOrder(@NonNull OrderCommandRequest orderCommand, @NonNull Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CREATE_ORDER.operationType);
        params.put("symbol", orderCommand.extraData);
        params.put("price", orderCommand.orderNo);
        params.put("volume", orderCommand.sessionToken);
        params.put("brokerId", orderCommand.remark);
        params.put("cmd", orderCommand.command.name());
        // As in createIncubatorOrder, expireTime is sent only for a positive sequence.
        if (orderCommand.sequence > 0L) {
            params.put("expireTime", String.valueOf(orderCommand.sequence));
        }
        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * 模拟器历史平仓订单
     */
    public static void getFxSimClosedTransactions(int currentPage, int pageSize, @Nullable String tradeAccountId, Callback<FxOrderListRes> callback) {
        // currentPage is sent from zero upward and pageSize only when positive. tradeAccountId is
        // dropped only when null, so "" is still sent.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_QRY_CLOSED_TRANSACTIONS.operationType);
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        if (tradeAccountId != null) {
            params.put("tradeAccountId", tradeAccountId);
        }
        requestObject(getBaseUrl(), params, FxOrderListRes.class).execute(callback);
    }

    /**
     * 模拟器历史持仓订单
     */
    public static void getFxSimHistoricalTransactions(int currentPage, int pageSize, @NonNull String brokerId, @NonNull String tradeAccountId, Callback<FxOrderListRes> callback) {
        // This follows the same paging rules, but brokerId and tradeAccountId are always put.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_QRY_HISTORICAL_TRANSACTIONS.operationType);
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        params.put("brokerId", brokerId);
        params.put("tradeAccountId", tradeAccountId);
        requestObject(getBaseUrl(), params, FxOrderListRes.class).execute(callback);
    }

    /**
     * 模拟器历史平仓详情
     */
    public static void getFxSimCloseOrderDetail(@NonNull String brokerId, @NonNull String extOrderNo, Callback<OrderDetailRes> callback) {
        // Both ids are put unchanged.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_GET_CLOSE_ORDER_DETAIL.operationType);
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        requestObject(getBaseUrl(), params, OrderDetailRes.class).execute(callback);
    }

    /**
     * This is a plain query with no arguments.
     */
    public static void getFxSimPosOrders(Callback<FxSimPosOrdersRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_GET_POS_ORDERS.operationType);
        requestObject(getBaseUrl(), params, FxSimPosOrdersRes.class).execute(callback);
    }

    /**
     * price is the caller's preformatted string.
     */
    public static void closeFxSimOrder(String brokerId, String extOrderNo, String price, Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CLOSE_ORDER.operationType);
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        params.put("price", price);

        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * Only the two ids are sent.
     */
    public static void cancelFxSimOrder(String brokerId, String extOrderNo, Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CANCEL_ORDER.operationType);
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * tradeAccountId is omitted when null, while brokerId and extOrderNo are always sent.
     */
    public static void modifyFxSimOrder(@Nullable String tradeAccountId, @NonNull String brokerId, @NonNull String extOrderNo,
                                         @Nullable String sl, @Nullable String tp, Callback<EmptyRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_MODIFY_ORDER.operationType);
        if (tradeAccountId != null) {
            params.put("tradeAccountId", tradeAccountId);
        }
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        // A missing stop-loss or take-profit is sent as "0" rather than omitted. So sl null with
        // tp "1.25" sends sl "0" and tp "1.25".
        params.put("sl", sl == null ? "0" : sl);
        params.put("tp", tp == null ? "0" : tp);

        requestObject(getBaseUrl(), params, EmptyRes.class).execute(callback);
    }

    /**
     * This uses the same keys as getFxSimCloseOrderDetail with a different operationType.
     */
    public static void getFxSimPosOrderDetail(@NonNull String brokerId, @NonNull String extOrderNo, Callback<OrderDetailRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_GET_POS_ORDER_DETAIL.operationType);
        params.put("brokerId", brokerId);
        params.put("extOrderNo", extOrderNo);
        requestObject(getBaseUrl(), params, OrderDetailRes.class).execute(callback);
    }

    /**
     * pageSize is sent only when positive, and currentPage from zero upward.
     */
    public static void getMyParticipationList(int currentPage, int pageSize,
                                               Callback<MyParticipationListRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_MY_ACTIVITY_PARTICIPATION.operationType);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }
        requestObject(getBaseUrl(), params, MyParticipationListRes.class).execute(callback);
    }

    /**
     * rankVersion is added only when non-empty.
     */
    public static void getMyChallengeStatus(@Nullable String rankVersion, Callback<MyChallengeRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CURRENT_ACTIVITY_STATUS.operationType);
        if (!TextUtils.isEmpty(rankVersion)) {
            params.put("rankVersion", rankVersion);
        }
        requestObject(getBaseUrl(), params, MyChallengeRes.class).execute(callback);
    }

    /**
     * 当前我的挑战详情
     */
    public static void getMyChallengeDetail(@NonNull String activityId, int pageSize,
                                             Callback<ChallengeDetailRes> callback) {
        // pageSize is added only when positive; no currentPage is sent.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_MY_CHALLENGE_DETAIL.operationType);
        params.put("activityId", activityId);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        requestObject(getBaseUrl(), params, ChallengeDetailRes.class).execute(callback);
    }

    /**
     * 当前普通用户挑战详情
     */
    public static void getChallengeDetail(@NonNull String activityId, @NonNull String memberId,
                                           int pageSize, Callback<ChallengeDetailRes> callback) {
        // This sends the same keys as getMyChallengeDetail plus memberId.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CHALLENGE_DETAIL.operationType);
        params.put("activityId", activityId);
        params.put("memberId", memberId);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        requestObject(getBaseUrl(), params, ChallengeDetailRes.class).execute(callback);
    }

    /**
     * 当前我的挑战详情,快照
     */
    public static void getCurrentMyChallengeDetail(@NonNull String activityId, int pageSize,
                                                    Callback<ChallengeDetailSnapshotRes> callback) {
        // This matches getMyChallengeDetail but decodes into ChallengeDetailSnapshotRes.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CURRENT_MY_CHALLENGE_DETAIL.operationType);
        params.put("activityId", activityId);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        requestObject(getBaseUrl(), params, ChallengeDetailSnapshotRes.class).execute(callback);
    }

    /**
     * This matches getChallengeDetail but decodes into ChallengeDetailSnapshotRes.
     */
    public static void getCurrentChallengeDetail(@NonNull String activityId, @NonNull String memberId,
                                                  int pageSize, Callback<ChallengeDetailSnapshotRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_CURRENT_CHALLENGE_DETAIL.operationType);
        params.put("activityId", activityId);
        params.put("memberId", memberId);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        requestObject(getBaseUrl(), params, ChallengeDetailSnapshotRes.class).execute(callback);
    }

    /**
     * activityId and memberId are always sent, with the usual paging rules.
     */
    public static void getChallengeOrders(@NonNull String activityId, @NonNull String memberId,
                                           int currentPage, int pageSize,
                                           Callback<OrderRecordListRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_QRY_ORDERS.operationType);
        params.put("activityId", activityId);
        params.put("memberId", memberId);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }
        requestObject(getBaseUrl(), params, OrderRecordListRes.class).execute(callback);
    }

    /**
     * This is history with paging only; currentPage 0 is sent.
     */
    public static void getActivityHistory(int currentPage, int pageSize,
                                           Callback<HistoryActivityListRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_QRY_ACTIVITY_HISTORY.operationType);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }
        requestObject(getBaseUrl(), params, HistoryActivityListRes.class).execute(callback);
    }

    /**
     * activityId is always sent, plus the paging keys under the same rules.
     */
    public static void getHistoryActivityStatus(@NonNull String activityId, int currentPage, int pageSize,
                                                 Callback<HistoryActivityRankRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.FX_SIM_HISTORY_ACTIVITY_STATUS.operationType);
        params.put("activityId", activityId);
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        if (currentPage >= 0) {
            params.put("currentPage", String.valueOf(currentPage));
        }
        requestObject(getBaseUrl(), params, HistoryActivityRankRes.class).execute(callback);
    }

    /**
     * Only operationType is added.
     */
    public static void getJyzdAccountDetail(Callback<JyzdAccountDetailRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_JYZD_ACCOUNT_DETAIL.operationType);
        requestObject(getBaseUrl(), params, JyzdAccountDetailRes.class).execute(callback);
    }

    /**
     * Only operationType is added.
     */
    public static void getFnAccountDetail(Callback<FnAccountDetailRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_WEX_FN_ACCOUNT_DETAIL.operationType);
        requestObject(getBaseUrl(), params, FnAccountDetailRes.class).execute(callback);
    }

    /**
     * brokerId is required by annotation only.
     */
    public static void getFxTradeAccountDetail(@NonNull String brokerId, Callback<FxTradeAccountDetailRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_FX_TRADE_ACCOUNT_DETAIL.operationType);
        params.put("brokerId", brokerId);
        requestObject(getBaseUrl(), params, FxTradeAccountDetailRes.class).execute(callback);
    }

    /**
     * This is a plain query with no arguments.
     */
    public static void getMyAccountInfo(Callback<MyAccountInfoRes> callback) {
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.GET_MY_ACCOUNT_INFO.operationType);
        requestObject(getBaseUrl(), params, MyAccountInfoRes.class).execute(callback);
    }

    /**
     * desc：财经日历
     */
    public static void getFinanceCalendar(@NonNull String date, Callback<FinanceCalendarRes> callback) {
        // date is sent as the caller's string, with no parsing or format check.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INFO_FINANCE_CALENDAR.operationType);
        params.put("date", date);
        requestObject(getBaseUrl(), params, FinanceCalendarRes.class).execute(callback);
    }

    /**
     * desc：金融要闻
     */
    public static void getFinanceNews(@Nullable String loadCase, int loadSize, Callback<FinanceNewsRes> callback) {
        // The four information list calls share this pattern: loadCase is dropped when null or "",
        // and loadSize when not positive. The first page can therefore be requested with (null,
        // 0).
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INFO_FINANCE_NEWS.operationType);
        if (!TextUtils.isEmpty(loadCase)) {
            params.put("loadCase", loadCase);
        }
        if (loadSize > 0) {
            params.put("loadSize", String.valueOf(loadSize));
        }
        requestObject(getBaseUrl(), params, FinanceNewsRes.class).execute(callback);
    }

    /**
     * desc：交易员精选订单
     */
    public static void getExcellentOrders(@Nullable String loadCase, int loadSize, Callback<ExcellentOrdersRes> callback) {
        // This uses the same optional-key rules as getFinanceNews.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INFO_EXCELLENT_ORDERS.operationType);
        if (!TextUtils.isEmpty(loadCase)) {
            params.put("loadCase", loadCase);
        }
        if (loadSize > 0) {
            params.put("loadSize", String.valueOf(loadSize));
        }
        requestObject(getBaseUrl(), params, ExcellentOrdersRes.class).execute(callback);
    }

    /**
     * desc：孵化器投资计划精选
     */
    public static void getExcellentPlans(@Nullable String loadCase, int loadSize, Callback<ExcellentPlansRes> callback) {
        // This uses the same optional-key rules as getFinanceNews.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INFO_EXCELLENT_PLANS.operationType);
        if (!TextUtils.isEmpty(loadCase)) {
            params.put("loadCase", loadCase);
        }
        if (loadSize > 0) {
            params.put("loadSize", String.valueOf(loadSize));
        }
        requestObject(getBaseUrl(), params, ExcellentPlansRes.class).execute(callback);
    }

    /**
     * desc：精选交易员
     */
    public static void getExcellentTraders(@Nullable String loadCase, int loadSize, Callback<ExcellentTradersRes> callback) {
        // This uses the same optional-key rules as getFinanceNews.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INFO_EXCELLENT_TRADERS.operationType);
        if (!TextUtils.isEmpty(loadCase)) {
            params.put("loadCase", loadCase);
        }
        if (loadSize > 0) {
            params.put("loadSize", String.valueOf(loadSize));
        }
        requestObject(getBaseUrl(), params, ExcellentTradersRes.class).execute(callback);
    }

    /**
     * desc：INFO首页聚合数据
     */
    public static void getFinanceInfoSummary(Callback<FinanceInfoSummaryRes> callback) {
        // This is a plain query with no arguments.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.INFO_HOME.operationType);
        requestObject(getBaseUrl(), params, FinanceInfoSummaryRes.class).execute(callback);
    }

    /**
     * desc：首页
     */
    public static void getHomePage(Callback<HomeRes> callback) {
        // Only operationType is added.
        Map<String, String> params = NetClient.buildCommonParams();
        params.put("operationType", RequestInfo.HOME_PAGE.operationType);
        requestObject(getBaseUrl(), params, HomeRes.class).execute(callback);
    }
}
