/*
 * View model for the user's account page. load fetches member info, the capital account asset, the
 * unread count and the traded products, and publishes them through observable fields for data
 * binding. A manual load shows the page's loading dialog. An auto refresh drives the loading flag
 * instead, and that flag stays on for at least MIN_ANIM_DURATION ms. addProducts is a static
 * helper that builds or rebinds one ProductView per product in a layout. It routes each tap by
 * product series to the matching account screen.
 */
package com.cydarex.jyh.vm;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ThreadUtils;
import com.cydarex.jyh.domain.account.MyAccountInfoRes;
import com.cydarex.jyh.domain.tradeAccount.FnAccountDetailRes;
import com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity;
import com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity;
import com.cydarex.jyh.ui.account.tradeAccount.CpbAccountActivity;
import com.cydarex.jyh.ui.view.ProductView;

import java.util.List;

public class AccountInfo extends BaseViewModel {

    /**
     * Minimum time in milliseconds, measured with uptimeMillis from the start of a load, that the
     * loading flag stays set.
     */
    public final static int MIN_ANIM_DURATION = 500;

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<FnAccountDetailRes.FnAccountAsset> asset = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean loadFailed = new ObservableBoolean(false);

    /**
     * Stays true until a response reports otherwise through hasAccount.
     */
    public ObservableBoolean capitalAccountCreated = new ObservableBoolean(true);
    public ObservableInt unreadCount = new ObservableInt(0);
    public ObservableField<List<MyAccountInfoRes.Body.TradeProduct>> products = new ObservableField<>();

    public AccountInfo() {
    }

    public AccountInfo(NavPage page) {
        super(page);
    }

    public void load(NavPage page, boolean isAutoRefresh) {
        // Only an auto refresh sets loading to true, so only an auto refresh still in flight
        // blocks another call. Manual loads pass this guard and rely on the busy dialog.
        if (!loading.get()) {
            if (!isAutoRefresh) {
                setBusy(true);
            }
            loading.set(isAutoRefresh);
            long startTime = SystemClock.uptimeMillis();

            ApiRequests.getMyAccountInfo(new NetworkCallback<MyAccountInfoRes>(page) {

                @Override
                public void ok(@NonNull MyAccountInfoRes res) {
                    // loadFailed is cleared first. It is set again only when an account exists but
                    // its asset is missing, or when onError runs.
                    loadFailed.set(false);
                    if (res.body != null) {
                        if (res.body.baseMemberInfo != null){
                            AccountManager.AccountSession session = AccountManager.getSession();
                            if (session != null){
                                // The session is updated first, and the avatar and nickname are
                                // then read back from it. The page therefore shows the values the
                                // session holds after the update.
                                session.updateMemberInfo(res.body.baseMemberInfo);
                                avatarUrl.set(session.avatarUrl);
                                nickName.set(session.nickname);
                            }
                        }

                        // The asset field is read only when hasAccount is true. Otherwise the
                        // previous asset value is left in place.
                        capitalAccountCreated.set(res.body.hasAccount());
                        if (res.body.hasAccount()) {
                            if (res.body.wexFnAccountDetail.accountAsset != null) {
                                asset.set(res.body.wexFnAccountDetail.accountAsset);
                            } else {
                                loadFailed.set(true);
                            }
                        }

                        // Unread count and products are set whenever the body exists, whether or
                        // not an account was found.
                        unreadCount.set(res.body.unReadCount);
                        products.set(res.body.products);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Example: a response after 200 ms posts loading=false 300 ms later, and one
                    // after 600 ms clears it at once. A response at exactly 500 ms takes the
                    // delayed branch with a 0 ms delay.
                    long currDuration = SystemClock.uptimeMillis() - startTime;
                    // 保证界面UI至少保持500ms时间
                    if (currDuration > MIN_ANIM_DURATION) {
                        loading.set(false);
                    } else {
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading.set(false);
                            }
                        }, MIN_ANIM_DURATION - currDuration);
                    }

                    // setBusy(false) runs at once whatever the delay, so the manual-load dialog is
                    // not held for the minimum time.
                    setBusy(false);
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    loadFailed.set(true);
                }
            });
        }
    }

    /**
     *
     * @param layout 放置产品的布局
     * @param tradeProducts 产品数据
     */
    public static void addProducts(LinearLayout layout, List<MyAccountInfoRes.Body.TradeProduct> tradeProducts){

        // A null layout or a null or empty list leaves any existing views in the layout untouched.
        if(layout != null && !CollectionUtils.isEmpty(tradeProducts)){

            // Views are rebuilt only when the count changes. With the same count, each child is
            // rebound in place, which assumes every child is a ProductView in list order.
            if(layout.getChildCount() != tradeProducts.size()){

                layout.removeAllViews();
                for(final MyAccountInfoRes.Body.TradeProduct tradeProduct : tradeProducts){
                    ProductView productView = new ProductView(layout.getContext());
                    productView.setProductInfo(tradeProduct.productName,tradeProduct.broker.name);
                    // The tag carries the product, and the click handler reads it from the tag at
                    // tap time. Rebinding the tag in the else branch therefore changes the tap
                    // target without attaching new listeners.
                    productView.setTag(tradeProduct);
                    layout.addView(productView);

                    productView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The NBS trace enter and exit calls bracket the whole handler body,
                            // including taps that do nothing.
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            MyAccountInfoRes.Body.TradeProduct _product = (MyAccountInfoRes.Body.TradeProduct) view.getTag();
                            if(_product != null && _product.seriesCode != null){
                                // Series codes other than these three do nothing on tap. DEMO and
                                // LIVE pass the broker's id as the brokerId extra, and CPB passes
                                // no extra.
                                switch (_product.seriesCode){
                                    case CPB: //进入交易终端
                                        UmengAnalytics.onEvent(GAEvents.JYH_USERCENTER_JYZD.eventId);
                                        Intent intent = new Intent(view.getContext(), CpbAccountActivity.class);
                                        view.getContext().startActivity(intent);
                                        break;
                                    case DEMO: //进入模拟账户详情
                                        UmengAnalytics.onEvent(GAEvents.JYH_USERCENTER_FXBTGSIMULATION.eventId);
                                        Intent intent2 = new Intent(view.getContext(), FxbtgSimulateAccountActivity.class);
                                        intent2.putExtra("brokerId",_product.broker.brokerId);
                                        view.getContext().startActivity(intent2);
                                        break;
                                    case LIVE: //实盘，进入外汇账户详情页
                                        UmengAnalytics.onEvent(GAEvents.JYH_USERCENTER_FOREX.eventId);
                                        Intent intent1 = new Intent(view.getContext(), FxbtgFirmAccountActivity.class);
                                        intent1.putExtra("brokerId", _product.broker.brokerId);
                                        view.getContext().startActivity(intent1);
                                        break;
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }else {
                for(int i = 0; i < tradeProducts.size(); i++){
                    ProductView productView = (ProductView) layout.getChildAt(i);
                    MyAccountInfoRes.Body.TradeProduct _product = tradeProducts.get(i);
                    // Only the labels and the tag are refreshed here. The listeners attached when
                    // the views were built stay as they are.
                    productView.setProductInfo(_product.productName,_product.broker.name);
                    productView.setTag(_product);
                }
            }
        }
    }
}
