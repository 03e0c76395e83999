/*
 * A view-model that turns taps on account and settings screens into screen launches from a host
 * activity it holds only weakly. Most handlers log an analytics event and then start a screen
 * through toActivity, which does nothing once the activity has been collected. Logout and the
 * pay-password change first go through a network call. Both share the inherited busy flag, so a
 * repeated tap is ignored until the pending request finishes. Screens that need data get it as
 * Bundle extras under fixed string keys.
 */
package com.cydarex.jyh.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.account.accountDetails.MyAccountDetailActivity;
import com.valnolor.cpb.account.message.MyMessageActivity;
import com.valnolor.cpb.account.more.CustomShareActivity;
import com.valnolor.cpb.account.more.CustomerServiceSelect;
import com.valnolor.cpb.account.more.HelpCenterActivity;
import com.valnolor.cpb.account.more.MyWebView;
import com.valnolor.cpb.account.riskControlCenter.RiskControlActivity;
import com.valnolor.cpb.account.securityCenter.BankCardListActivity;
import com.valnolor.cpb.account.securityCenter.SecurityCenterActivity;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.account.URLPathResponse;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoginFlow;
import com.cydarex.jyh.ui.AboutActivity;
import com.cydarex.jyh.ui.SettingsActivity;
import com.cydarex.jyh.ui.account.capitalaccount.PiggyBankActivity;
import com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity;
import com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity;
import com.cydarex.jyh.ui.account.tradeAccount.CpbAccountActivity;
import com.cydarex.jyh.ui.mySetting.CommunityJoinActivity;
import com.cydarex.jyh.ui.project.MyInvestmentActivity;
import com.cydarex.jyh.ui.project.MyProjectActivity;

import java.lang.ref.WeakReference;

public class NavigationHandler extends BaseViewModel{
	/**
	 * Held weakly so this handler never keeps a destroyed activity alive. Every launch path reads
	 * it again and silently skips the launch when it has been cleared.
	 */
	private WeakReference<Activity> activityRef;

	public NavigationHandler(Activity sourceActivity){
		this.setSourceActivity(sourceActivity);
	}

	public NavigationHandler(Activity sourceActivity, NavPage navPage) {
		super(navPage);
		this.setSourceActivity(sourceActivity);
	}

	/**
	 * Replaces the stored reference, so the same handler can be pointed at a new activity, for
	 * example after recreation.
	 */
	public void setSourceActivity(Activity activity) {
		this.activityRef = new WeakReference<>(activity);
	}

	/**
	 * Starts login for a result with request code 1025. The activity's onActivityResult must check
	 * that same code to react to the login outcome.
	 */
	public void requestLogin(View v){
		Activity activity = this.activityRef.get();
		if(activity != null) {
			Intent intent = IntentFactory.createLoginIntent();
			activity.startActivityForResult(intent, 1025);
		}
	}

	/**
	 * The busy check stops a second logout request while one is in flight. ok is empty, so the
	 * response body is ignored.
	 */
	public void logout(View v) {
		if (!isBusy()) {
			setBusy(true);
			ApiRequests.logOut(new ApiCallback<EmptyRes>() {
				@Override
				public void ok(@NonNull EmptyRes result) {

				}

				@Override
				public void onFinish() {
					// All the work happens in onFinish. It clears the local account, relaunches
					// home from the activity reference (which may be null by then), and only then
					// releases the busy flag.
					super.onFinish();

					AccountManager.logout();
					LoginFlow.relaunchHome(activityRef.get());
					setBusy(false);
				}
			});
		}
	}

	/**
	 * Asks the server for a page URL, then opens it through toCounterWeb in ok. The busy flag is
	 * set before the request and cleared in onFinish.
	 */
	public void toChangePayPassword(View v) {
		if (!isBusy()) {
			setBusy(true);
			UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_SECURITYCENTER_CHANGEPAYPASSWORD.eventId);
			ApiRequests.modifyPayPwd(new NetworkCallback<URLPathResponse>(this.getPage()) {
				@Override
				public void onFinish() {
					super.onFinish();

					setBusy(false);
				}

				@Override
				public void ok(@NonNull URLPathResponse result) {
					toCounterWeb(result.body.url);
				}
			});
		}
	}

	/**
	 * 分享
	 * @param v
     */
	public void toShare(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE.eventId);
		toActivity(CustomShareActivity.class);
	}

	/**
	 * 管理借记卡
	 * @param v
	 */
	public void toManageBankCard(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_SECURITYCENTER_BANKCARDMANAGEMENT.eventId);
		toActivity(BankCardListActivity.class);
	}

	/**
	 * 启动-我的项目
	 * */
	public void toIncubatorProject(View v) {
		UmengAnalytics.onEvent(v.getContext(), GAEvents.JYH_USERCENTER_MYPROJECT.eventId);
		toActivity(MyProjectActivity.class);
	}

	/**
	 * 我的跟投
	 */
	public void toMyInvestment(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.JYH_USERCENTER_MYINVESTMENT.eventId);
		toActivity(MyInvestmentActivity.class);
	}

	/**
	 * 设置
	 * @param v
	 */
	public void toSettings(View v) {
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP.eventId);
		toActivity(SettingsActivity.class);
	}

	public void toMyMessages(View v) {
		toActivity(MyMessageActivity.class);
	}

	/**
	 * 账户详情
	 * @param v
     */
	public void toAccountDetail(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_ACCOUNTDETAILS.eventId);
		toActivity(MyAccountDetailActivity.class);
	}

	/**
	 * 安全中心
	 * @param v
     */
	public void toSecurityCenter(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_SECURITYCENTER.eventId);
		toActivity(SecurityCenterActivity.class);
	}

	/**
	 * 风控中心
	 * @param v
     */
	public void toRiskControlCenter(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_RISKCENTER.eventId);
		toActivity(RiskControlActivity.class);
	}

	/**
	 * 投资账户
	 * @param v
     */
	public void toPiggyBank(View v){
		toActivity(PiggyBankActivity.class);
	}

	/**
	 * 交易帐户
	 * @param v
     */
	public void toCpb(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.JYH_USERCENTER_JYZD.eventId);
		// A non-null empty Bundle is passed, so toActivity calls putExtras and the intent carries
		// an extras bundle with no keys.
		toActivity(CpbAccountActivity.class, new Bundle());
	}

	/**
	 * 福汇汇通模拟
	 * @param v
     * @param info
     */
	public void toFxbtgSimulate(View v, AccountInfo info) {
		UmengAnalytics.onEvent(v.getContext(), GAEvents.JYH_USERCENTER_FXBTGSIMULATION.eventId);
		toActivity(FxbtgSimulateAccountActivity.class, new Bundle());
	}

	/**
	 * 福汇汇通实盘
	 * @param v
     * @param info
     */
	public void toFxtbgFirm(View v, AccountInfo info) {
		UmengAnalytics.onEvent(v.getContext(), GAEvents.JYH_USERCENTER_FOREX.eventId);
		toActivity(FxbtgFirmAccountActivity.class, new Bundle());
	}

	/**
	 * 帮助中心
	 * @param v
     */
	public void toHelpCenter(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_HELPCENTER.eventId);
		toActivity(HelpCenterActivity.class);
	}

	/**
	 * 关于
	 * @param v
     */
	public void toAbout(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_ABOUT.eventId);
		toActivity(AboutActivity.class);
	}

	/**
	 * 联系客服
	 * @param v
     */
	public void toContactCustomerService(View v) {
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_CONTACTCUSTOMERCARE.eventId);
		toActivity(CustomerServiceSelect.class);
	}

	/**
	 * 微信公众号
	 * @param v
     */
	public void toWechatPublicAccount(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_ABOUT_WEIXIN.eventId);
		toActivity(CommunityJoinActivity.class);
	}

	/**
	 * 版本历史
	 * @param v
     */
	public void toVersionHistory(View v){
		UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_ABOUT_VERSIONHISTORY.eventId);
		// Opens the version history page in the plain web screen. The URL is wrapped by
		// withBlackColor, and the title comes from a string resource resolved through the tapped
		// view.
		toPlainWeb(WebUrls.withBlackColor(WebUrls.getAndroidVersionUrl()), v.getResources().getString(R.string.version_history));
	}

	/**
	 * The URL goes under "orderUrl" and the title under "titleL". These keys are the contract with
	 * the receiving screen, so renaming one breaks what it reads.
	 */
	public void toPlainWeb(String url, String titleL) {
		Bundle bundle = new Bundle();
		bundle.putString("orderUrl", url);
		bundle.putString("titleL", titleL);
		toActivity(MyWebView.class, bundle);
	}

	/**
	 * Private helper used only after modifyPayPwd succeeds. The server URL is passed under the key
	 * "url".
	 */
	private void toCounterWeb(String url) {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		toActivity(WebViewPayActivity.class, bundle);
	}

	private void toActivity(Class<? extends Activity> clazz){
		toActivity(clazz, null);
	}

	/**
	 * A null extra means no extras are attached. A cleared activity reference makes the whole call
	 * a no-op, and the caller is not told.
	 */
	private void toActivity(Class<? extends Activity> clazz, @Nullable Bundle extra){
		Activity activity = activityRef.get();
		if(activity != null) {
			Intent intent = new Intent(activity, clazz);

			if(extra != null){
				intent.putExtras(extra);
			}

			activity.startActivity(intent);
		}
	}

	private void toActivityForResult(Class<? extends Activity> clazz, int requestCode){
		toActivityForResult(clazz, requestCode, null);
	}

	/**
	 * Same as toActivity but uses startActivityForResult. The requestCode is returned to the
	 * source activity's onActivityResult.
	 */
	private void toActivityForResult(Class<? extends Activity> clazz, int requestCode, @Nullable Bundle extra){
		Activity activity = activityRef.get();
		if(activity != null) {
			Intent intent = new Intent(activity, clazz);

			if(extra != null){
				intent.putExtras(extra);
			}

			activity.startActivityForResult(intent, requestCode);
		}
	}

	private static final String TRADE_ACCOUNT_INFO = "trade_account_info";
}
