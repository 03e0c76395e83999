/*
 * Builds the Intents that open the app's screens, most of them explicit intents bound to the
 * application context from AppInitHelper, each carrying the extras its screen is given. Category
 * and home screens are reached by action strings instead, and the category path returns null for
 * categories that have no action. A second group talks to the PackageManager: it checks whether
 * packages are installed, gets their launch intents, and starts an intent only when some activity
 * resolves it.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.account.more.MyWebView;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.lock.LockPatternActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.domain.fx.Quote;
import com.cydarex.jyh.ui.fx.FxAllHistoryActivity;
import com.cydarex.jyh.ui.fx.FxOrderDetailActivity;
import com.cydarex.jyh.ui.fx.FxQuoteDetailActivity;
import com.cydarex.jyh.ui.fx.FxSymbolsEditActivity;
import com.cydarex.jyh.ui.fx.SerializableQuoteList;
import com.cydarex.jyh.ui.fxfirm.FxFirmModifyOrderActivity;
import com.cydarex.jyh.ui.fxfirm.FxFirmPlaceOrderActivity;
import com.cydarex.jyh.ui.fxsim.FxSimModifyOrderActivity;
import com.cydarex.jyh.ui.fxsim.FxSimPlaceOrderActivity;
import com.cydarex.jyh.ui.fxsim.GameIntroActivity;
import com.cydarex.jyh.ui.fxsim.GameJoinSuccessActivity;
import com.cydarex.jyh.ui.fxsim.MyGamesActivity;
import com.cydarex.jyh.ui.fxsim.MyGamesHistoryActivity;
import com.cydarex.jyh.ui.home.information.BrilliantTradersActivity;
import com.cydarex.jyh.ui.home.screening.InvestmentScreeningActivity;
import com.cydarex.jyh.ui.project.HistoryProjectActivity;
import com.cydarex.jyh.ui.project.MyProjectActivity;
import com.cydarex.jyh.ui.project.create.AccountCreateActivity;
import com.cydarex.jyh.ui.project.create.ProjectIntroduceActivity;
import com.cydarex.jyh.ui.project.detail.ProjectDetailActivity;
import com.cydarex.jyh.ui.project.detail.ProjectInvestorsActivity;
import com.cydarex.jyh.ui.project.detail.ProjectOrderRecordActivity;
import com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity;
import com.cydarex.jyh.ui.project.manager.ManagerDetailActivity;
import com.cydarex.jyh.ui.user.idverify.openaccount.OpenAccountActivity;
import com.cydarex.jyh.ui.user.idverify.realname.RealNameActivity;
import com.cydarex.jyh.ui.user.login.LoginActivity;

import java.util.List;

public class IntentFactory {

    /**
     * Returns null, with no extra added, when the category maps to no action; otherwise
     * switch_page carries the page index.
     */
    public static Intent intentForCategoryPage(NavCategory category, int switchPage) {
        Intent intent = createCategoryIntent(category);
        if (intent != null) {
            intent.putExtra("switch_page", switchPage);
        }
        return intent;
    }

    /**
     * 创建手势锁界面意图
     * @return 创建的意图
     */
    public static Intent createLockIntent(boolean isLaunchApp) {
        // isSet is 0 here and 20 in createLockVerifyIntent, which tells the two launch kinds
        // apart. lock_flag is a bit set: isLaunchApp adds bit 0x2, so true gives lock_flag 2 and
        // false leaves the extra out entirely.
        Intent intent = new Intent(AppInitHelper.getAppContext(), LockPatternActivity.class);
        intent.putExtra("isSet", 0);
        int lockFlag = 0;
        if(isLaunchApp){
            lockFlag |= 0x2;
        }
        if(lockFlag != 0){
            intent.putExtra("lock_flag", lockFlag);
        }
        return intent;
    }

    public static Intent createLockVerifyIntent(boolean hasWarn) {
        // Same shape as createLockIntent, but with isSet 20 and bit 0x1 for hasWarn: true gives
        // lock_flag 1, and false omits the extra.
        Intent intent = new Intent(AppInitHelper.getAppContext(), LockPatternActivity.class);
        intent.putExtra("isSet", 20);
        int lockFlag = 0;
        if (hasWarn) {
            lockFlag |= 0x1;
        }
        if (lockFlag != 0) {
            intent.putExtra("lock_flag", lockFlag);
        }
        return intent;
    }

    /**
     * 创建退出应用广播意图
     */
    public static Intent createExitAppIntent(){
        // An implicit broadcast with only an action set; JyhUpgradeHelper sends it just before
        // starting another app.
        return new Intent("com.cydarex.jyh.action.ExitApp");
    }

    /**
     * The home-tab shortcuts all go through createHomePageIntent, passing tab 0, tab 2, or the
     * index saved in AppSettings.homeTab.
     */
    public static Intent createDefaultHomeIntent() {
        return createHomePageIntent(0);
    }

    public static Intent createHomeTab2Intent() {
        return createHomePageIntent(2);
    }

    public static Intent createSelectedHomeTabIntent() {
        return createHomePageIntent(AppSettings.getInstance().homeTab.getInt());
    }

    public static Intent createBrilliantTradersIntent() {
        return new Intent(AppInitHelper.getAppContext(), BrilliantTradersActivity.class);
    }

    /**
     * Null whenever getCategoryAction finds no action, so callers must check before starting it.
     */
    public static Intent createCategoryIntent(NavCategory category) {
        String action = getCategoryAction(category);
        return action == null ? null : new Intent(action);
    }

    public static String getCategoryAction(NavCategory category) {
        String action = null;
        // Only these five categories map to an action; any other NavCategory leaves action null. A
        // null category throws NullPointerException at the switch.
        switch (category) {
            case STOCK:
                action = "com.cydarex.jyh.action.PRODUCT_TRADE_STOCK";
                break;
            case AU:
                action = "com.cydarex.jyh.action.PRODUCT_TRADE_AUSH";
                break;
            case AG:
                action = "com.cydarex.jyh.action.PRODUCT_TRADE_AGSH";
                break;
            case FXDEMO:
                action = "com.cydarex.jyh.action.PRODUCT_TRADE_BUFFETT";
                break;
            case INCUBATOR:
                action = "com.cydarex.jyh.action.PRODUCT_TRADE_FXBTGFIRM";
                break;
        }
        return action;
    }

    public static Intent createLoginIntent() {
        return new Intent(AppInitHelper.getAppContext(), LoginActivity.class);
    }

    /**
     * Same action as createHomePageIntent, but without a switch_page extra.
     */
    public static Intent createHomeActionIntent() {
        return new Intent("com.cydarex.jyh.action.HOME");
    }

    private static Intent createHomePageIntent(int pageIndex) {
        Intent intent = new Intent("com.cydarex.jyh.action.HOME");
        intent.putExtra("switch_page", pageIndex);
        return intent;
    }

    public static Intent createScreeningIntent() {
        return new Intent(AppInitHelper.getAppContext(), InvestmentScreeningActivity.class);
    }

    /**
     * Flag 0 applies no extra match flags. An empty list means nothing would handle the intent,
     * which both startIfAvailable and JyhUpgradeHelper test for.
     */
    public static List<ResolveInfo> queryActivities(Context context, Intent mainIntent) {
        return context.getPackageManager().queryIntentActivities(mainIntent, 0);
    }

    public static Intent createProjectIntroduceIntent() {
        return new Intent(AppInitHelper.getAppContext(), ProjectIntroduceActivity.class);
    }

    public static Intent createAccountCreateIntent() {
        return new Intent(AppInitHelper.getAppContext(), AccountCreateActivity.class);
    }

    public static Intent createMyProjectIntent(){
        return new Intent(AppInitHelper.getAppContext(),MyProjectActivity.class);
    }

    public static Intent createProjectInvestorsIntent(ProjectRecord record){
        Intent intent = new Intent(AppInitHelper.getAppContext(),ProjectInvestorsActivity.class);
        intent.putExtra("project_record",record);
        return intent;
    }

    /**
     * The URL passes through WebUrls.withBlackColor before it is stored under orderUrl, and the
     * title goes under titleL, both inside one Bundle.
     */
    public static Intent createWebViewIntent(String url, String title){
        Intent intent = new Intent(AppInitHelper.getAppContext(),MyWebView.class);
        Bundle data = new Bundle();
        data.putString("orderUrl", WebUrls.withBlackColor(url));
        data.putString("titleL",title);
        intent.putExtras(data);
        return intent;
    }

    public static Intent createProjectOrderRecordIntent(ProjectRecord record){
        Intent intent = new Intent(AppInitHelper.getAppContext(),ProjectOrderRecordActivity.class);
        intent.putExtra("project_record",record);
        return intent;
    }

    /**
     * The private and public detail entry points differ only in environment_from_private, true
     * here and false in the public variant; the history-project methods follow the same pattern.
     */
    public static Intent createProjectDetailIntent(String planId) {
        return createProjectDetailIntent(planId, true);
    }

    public static Intent createProjectDetailPublicIntent(String planId) {
        return createProjectDetailIntent(planId, false);
    }

    private static Intent createProjectDetailIntent(String planId, boolean fromPrivate) {
        Intent intent = new Intent(AppInitHelper.getAppContext(),ProjectDetailActivity.class);
        intent.putExtra("plan_id", planId);
        intent.putExtra("environment_from_private", fromPrivate);
        return intent;
    }

    public static Intent createManagerDetailIntent(String managerId) {
        Intent intent = new Intent(AppInitHelper.getAppContext(), ManagerDetailActivity.class);
        intent.putExtra("member_id",managerId);
        return intent;
    }

    public static Intent createHistoryProjectIntent(String managerId) {
        return createHistoryProjectIntent(managerId, true);
    }

    public static Intent createHistoryProjectPublicIntent(String managerId) {
        return createHistoryProjectIntent(managerId, false);
    }

    private static Intent createHistoryProjectIntent(String managerId, boolean fromPrivate) {
        Intent intent = new Intent(AppInitHelper.getAppContext(),HistoryProjectActivity.class);
        intent.putExtra("member_id",managerId);
        intent.putExtra("environment_from_private", fromPrivate);
        return intent;
    }

    /**
     * record must be non-null because planId is read from it; both the id and the whole record are
     * passed.
     */
    public static Intent createProjectInvestmentIntent(ProjectRecord record) {
        Intent intent = new Intent(AppInitHelper.getAppContext(),ProjectInvestmentActivity.class);
        intent.putExtra("plan_id", record.planId);
        intent.putExtra("project_record",record);
        return intent;
    }

    public static Intent createGameIntroIntent(){
        return new Intent(AppInitHelper.getAppContext(),GameIntroActivity.class);
    }

    public static Intent createMyGamesHistoryIntent(){
        return new Intent(AppInitHelper.getAppContext(),MyGamesHistoryActivity.class);
    }

    public static Intent createMyGamesIntent(){
        return new Intent(AppInitHelper.getAppContext(),MyGamesActivity.class);
    }

    public static Intent createGameJoinSuccessIntent(){
        return new Intent(AppInitHelper.getAppContext(),GameJoinSuccessActivity.class);
    }

    public static Intent createOpenAccountIntent(){
        return new Intent(AppInitHelper.getAppContext(),OpenAccountActivity.class);
    }

    public static Intent createRealNameIntent(){
        return new Intent(AppInitHelper.getAppContext(),RealNameActivity.class);
    }

    public static Intent createWebViewPayIntent(String url){
        return new Intent(AppInitHelper.getAppContext(), WebViewPayActivity.class).putExtra("url",url);
    }

    public static boolean openUriIfAvailable(Activity activity, Uri uri) {
        return startIfAvailable(activity, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * startActivity throws ActivityNotFoundException for an intent that nothing resolves, so the
     * PackageManager is asked first. A null intent or an empty match list returns false and starts
     * nothing.
     */
    public static boolean startIfAvailable(Activity activity, Intent intent) {
        boolean isStarted = false;
        if (intent != null) {
            List<ResolveInfo> infos = queryActivities(activity, intent);
            if (!CollectionUtils.isEmpty(infos)) {
                activity.startActivity(intent);
                isStarted = true;
            }
        }
        return isStarted;
    }

    @Nullable
    public static Intent createWeChatIntent(Context context) {
        // Null when the package is absent; getLaunchIntentForPackage can also return null when an
        // installed package has no launcher activity.
        String weChatPackage = "com.tencent.mm";
        return isPackageInstalled(context, weChatPackage) ? createLaunchIntent(context, weChatPackage) : null;
    }

    @Nullable
    public static Intent createQqIntent(Context context) {
        // Package names are tried in this fixed order and the first installed one wins, so a
        // device with several of them gets com.tencent.mobileqq's launch intent; the result is
        // null if none is installed.
        String qqPackage = "com.tencent.mobileqq";
        if (isPackageInstalled(context, qqPackage)) {
            return createLaunchIntent(context, qqPackage);
        }
        String qqiPackage = "com.tencent.mobileqqi";
        if (isPackageInstalled(context, qqiPackage)) {
            return createLaunchIntent(context, qqiPackage);
        }
        String qqLitePackage = "com.tencent.qqlite";
        if (isPackageInstalled(context, qqLitePackage)) {
            return createLaunchIntent(context, qqLitePackage);
        }
        String qqTimPackage = "com.tencent.tim";
        if (isPackageInstalled(context, qqTimPackage)) {
            return createLaunchIntent(context, qqTimPackage);
        }
        String qqHdPackage = "com.tencent.minihd.qq";
        if (isPackageInstalled(context, qqHdPackage)) {
            return createLaunchIntent(context, qqHdPackage);
        }
        return null;
    }

    public static Intent createLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * Checks if application is installed.
     * @return <code>true</code> if application is installed, <code>false</code> otherwise
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package this device doesn't know, and
        // that is the only path to false.
        boolean isInstalled = false;

        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        return isInstalled;
    }


    public static Intent createFxSymbolsEditIntent(String tradeMode, List<Quote> quotes) {
        Intent intent = new Intent(AppInitHelper.getAppContext(), FxSymbolsEditActivity.class);
        // The quote list travels wrapped in a SerializableQuoteList, as it also does in the list
        // overload of createFxQuoteDetailIntent.
        intent.putExtra("quote_list", new SerializableQuoteList(quotes));
        intent.putExtra("trade_mode", tradeMode);
        return intent;
    }

    public static Intent createFxPlaceOrderIntent(String tradeMode, String brokerId, String symbol) {
        Class cls;
        // Only sim and firm are accepted: sim opens FxSimPlaceOrderActivity, firm opens
        // FxFirmPlaceOrderActivity, any other string throws IllegalArgumentException, and a null
        // tradeMode throws NullPointerException from the string switch.
        switch (tradeMode) {
            case "sim":
                cls = FxSimPlaceOrderActivity.class;
                break;
            case "firm":
                cls = FxFirmPlaceOrderActivity.class;
                break;
            default:
                throw new IllegalArgumentException("unknown trade mode:" + tradeMode);
        }
        Intent intent = new Intent(AppInitHelper.getAppContext(), cls);
        intent.putExtra("trade_mode", tradeMode)
                .putExtra("brokerId", brokerId)
                .putExtra("symbol", symbol);
        return intent;
    }

    public static Intent createFxQuoteDetailIntent(String tradeMode, List<Quote> quoteList, int position) {
        Intent intent = new Intent(AppInitHelper.getAppContext(), FxQuoteDetailActivity.class);
        intent.putExtra("trade_mode", tradeMode)
                .putExtra("quote_list", new SerializableQuoteList(quoteList))
                .putExtra("spPosition", position);
        return intent;
    }

    /**
     * Overload for a single quote identified by broker and symbol; the other overload takes a
     * whole list plus the index of the quote to show, under spPosition.
     */
    public static Intent createFxQuoteDetailIntent(String tradeMode, String brokerId, String symbol) {
        Intent intent = new Intent(AppInitHelper.getAppContext(), FxQuoteDetailActivity.class);
        intent.putExtra("trade_mode", tradeMode)
                .putExtra("brokerId", brokerId)
                .putExtra("symbol", symbol);
        return intent;
    }

    public static Intent createFxModifyOrderIntent(String tradeMode, String symbol, String brokerId, String extOrderNo) {
        Class cls;
        // Unlike createFxPlaceOrderIntent, any mode that isFirmTradeMode rejects falls through to
        // the sim screen instead of throwing, and the mode itself is not put as an extra.
        if (TradeTextUtils.isFirmTradeMode(tradeMode)) {
            cls = FxFirmModifyOrderActivity.class;
        } else {
            cls = FxSimModifyOrderActivity.class;
        }
        Intent intent = new Intent(AppInitHelper.getAppContext(), cls);
        // The symbol is stored under order_tactics here, not under symbol as in the other Fx
        // intents.
        intent.putExtra("brokerId", brokerId)
                .putExtra("extOrderNo", extOrderNo)
                .putExtra("order_tactics", symbol);
        return intent;
    }

    /**
     *  启动外汇挂单/持仓详情界面
     *
     * @param tradeMode 交易模式
     * @param brokerId 经纪商ID
     * @param extOrderNo 外部订单号
     */
    public static Intent createFxOrderDetailIntent(String tradeMode,String brokerId, String extOrderNo) {
        Intent intent = new Intent(AppInitHelper.getAppContext(), FxOrderDetailActivity.class);
        intent.putExtra("trade_mode", tradeMode);
        intent.putExtra("brokerId", brokerId);
        intent.putExtra("extOrderNo", extOrderNo);
        return intent;
    }

    public static Intent createFxAllHistoryIntent(@NonNull String tradeMode,@NonNull String brokerId,String tradeAccountId) {
        Intent intent = new Intent(AppInitHelper.getAppContext(), FxAllHistoryActivity.class);
        intent.putExtra("trade_mode", tradeMode);
        intent.putExtra("brokerId", brokerId);
        intent.putExtra("trade_account_id", tradeAccountId);
        return intent;
    }
}
