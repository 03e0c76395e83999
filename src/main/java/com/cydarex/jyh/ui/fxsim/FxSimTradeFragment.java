/*
 * Simulated-trading variant of FxTradeFragment. It reuses the base trade screen and overrides its
 * hooks to log challenge analytics events, label the project, and call the sim endpoints to
 * cancel, close and load orders. Cancel and close each remove the order from the list at once and
 * show a loading dialog under an operation tag. On success they reload, on error they put the
 * removed order back, and in onFinish they dismiss the dialog. Loading fetches orders and asset
 * info and uses page to count load failures since the last success.
 */
package com.cydarex.jyh.ui.fxsim;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fxsim.FxSimPosOrdersRes;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.ServiceErrorHandler;
import com.cydarex.jyh.ui.fx.FxTradeFragment;

public class FxSimTradeFragment extends FxTradeFragment {
    @Override
    protected void setupViews() {
        super.setupViews();

        // The description label shows the term_no string resource in place of the base text.
        binding.tvProjectDescription.setText(ResourceUtils.getString(R.string.term_no, new Object[0]));
    }

    @Override
    protected void prepareLoad() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_SELL.eventId);
    }

    @Override
    protected void onOrderClicked() {

    }

    @Override
    protected void onPendingOrderClick() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_SELL_DEL.eventId);
    }

    @Override
    protected void onHoldingOrderClick() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_SELL_SELL.eventId);
    }

    @Override
    protected void onModifyClick() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_SELL_CHANGE.eventId);
    }

    @Override
    protected void cancelOrder(String ticketId, String accountNo) {
        // The "cancel_order" tag is the same one passed to dismissLoading in onFinish.
        LoadingDialogManager.showLoading(getLoadingHost(), "cancel_order");
        // The row is removed before the request so it disappears at once. restoreRemovedOrder
        // brings it back if the request fails.
        removeOrder(ticketId);
        ApiRequests.cancelFxSimOrder(accountNo, ticketId,
                new NetworkCallback<EmptyRes>(this) {

                    @Override
                    public void ok(@NonNull EmptyRes resInfo) {
                        // A successful cancel triggers a full reload, so the list reflects server
                        // state.
                        FxSimTradeFragment.this.loadData();
                    }

                    @Override
                    public void onError(Exception ex) {
                        // The order is put back before the error is shown, so the list is restored
                        // when the message appears.
                        FxSimTradeFragment.this.restoreRemovedOrder();
                        ServiceErrorHandler.showServiceError(ex);
                        super.onError(ex);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialogManager.dismissLoading(FxSimTradeFragment.this.getLoadingHost(), "cancel_order");
                    }
                });
    }

    @Override
    protected void closeOrder(String ticketId, final String variety, String accountNo) {
        LoadingDialogManager.showLoading(getLoadingHost(), "close_order");
        // The order is removed up front in the same way as in cancelOrder, and it is restored in
        // onError.
        removeOrder(ticketId);

        ApiRequests.closeFxSimOrder(accountNo, ticketId, variety, new NetworkCallback<EmptyRes>(this) {
            @Override
            public void ok(@NonNull EmptyRes resInfo) {
                FxSimTradeFragment.this.loadData();
            }

            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(FxSimTradeFragment.this.getLoadingHost(), "close_order");
            }

            @Override
            public void onError(Exception ex) {
                FxSimTradeFragment.this.restoreRemovedOrder();
                ServiceErrorHandler.showServiceError(ex);
                super.onError(ex);
            }
        });
    }

    @Override
    protected void loadData() {
        ApiRequests.getFxSimPosOrders(
                new NetworkCallback<FxSimPosOrdersRes>(this, true) {
                    @Override
                    public void ok(@NonNull FxSimPosOrdersRes res) {
                        // A success resets the failure counter, so error reporting starts again
                        // from zero.
                        page = 0;

                        if (res.body != null) {
                            FxSimTradeFragment.this.updateOrders(res.body.orders);

                            // The project title shows the activity code from the response.
                            binding.tvProjectTitle.setText(res.body.activityCode);

                            if (res.body.tradeAccountAssetInfo != null) {
                                FxSimTradeFragment.this.updateAssetInfo(res.body.tradeAccountAssetInfo);
                            }
                        }

                    }

                    @Override
                    public void onFinish() {
                        FxSimTradeFragment.this.release();
                    }

                    @Override
                    public void onError(Exception ex) {
                        // Example: five failed loads in a row each show an error. The sixth and
                        // later failures stay silent until a success resets page to 0.
                        ++page;
                        // Only the first few consecutive failures are reported
                        if (page <= 5) {
                            ServiceErrorHandler.showServiceError(ex);
                            super.onError(ex);
                        }
                    }
                });
    }

    @Override
    protected String getTradeMode() {
        // Returns "sim" as this screen's trade mode to the base fragment.
        return "sim";
    }
}
