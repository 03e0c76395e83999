/*
 * Adapts the shared forex trade screen to firm mode. It relabels the project header and links the
 * project title to the detail of the current plan, and it logs an analytics event from each base
 * class hook. Order cancel and close requests go through the incubator endpoints. Both order
 * actions take the order off the list before the request and put it back if the request fails,
 * while a success reloads everything through loadData. loadData fills in the orders, plan title
 * and asset info, and reuses page as a count of failed loads in a row.
 */
package com.cydarex.jyh.ui.fxfirm;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ViewUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fxfirm.FxFirmPosOrdersRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.ServiceErrorHandler;
import com.cydarex.jyh.ui.fx.FxTradeFragment;

public class FxFirmTradeFragment extends FxTradeFragment {

    /**
     * Plan id from the last successful load whose plan had a display name. It stays null until
     * then and is passed as is to the project detail intent.
     */
    private String planId;

    @Override
    protected void setupViews() {
        super.setupViews();

        binding.tvProjectDescription.setText(ResourceUtils.getString(R.string.project_name_comma));
        binding.tvProjectTitle.setTextColor(ResourceUtils.getColor(R.color.darkAccent));
        // Tapping the title opens the project detail for whatever planId holds at that moment.
        binding.tvProjectTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                startActivity(IntentFactory.createProjectDetailIntent(planId));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void prepareLoad() {
        // These hooks only record which action the user took. Each one logs a different analytics
        // event and does nothing else.
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_SELL.eventId);
    }

    @Override
    protected void onOrderClicked() {
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_SELL_ORDER.eventId);
    }

    @Override
    protected void onPendingOrderClick() {
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_SELL_DEL.eventId);
    }

    @Override
    protected void onHoldingOrderClick() {
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_SELL_SELL.eventId);
    }

    @Override
    protected void onModifyClick() {
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_SELL_CHANGE.eventId);
    }

    @Override
    protected void cancelOrder(String orderId, String tradeId) {
        // The same tag must be passed to dismissLoading in onFinish. cancel_order and close_order
        // are separate tags, so the two dialogs are tracked apart.
        LoadingDialogManager.showLoading(getLoadingHost(), "cancel_order");
        // The order is removed before the request so the list updates at once. onError puts it
        // back through restoreRemovedOrder.
        removeOrder(orderId);
        ApiRequests.cancelIncubatorOrder(orderId, tradeId, new NetworkCallback<EmptyRes>(this) {
            @Override
            public void ok(@NonNull EmptyRes res) {
                // On success the whole screen is reloaded from the server instead of relying on
                // the local removal.
                loadData();
            }

            @Override
            public void onError(Exception e) {
                restoreRemovedOrder();
                ServiceErrorHandler.showServiceError(e);
                super.onError(e);
            }

            @Override
            public void onFinish() {
                // Qualifying the call with the fragment makes it use the fragment's loading host,
                // not any member of the callback with the same name.
                LoadingDialogManager.dismissLoading(FxFirmTradeFragment.this.getLoadingHost(), "cancel_order");
            }
        });
    }

    @Override
    protected void closeOrder(String orderId, String tradeId, String symbol) {
        LoadingDialogManager.showLoading(getLoadingHost(), "close_order");
        // This is the same optimistic removal and rollback as cancelOrder, but the close endpoint
        // also takes the symbol.
        removeOrder(orderId);
        ApiRequests.closeIncubatorOrder(orderId, symbol, tradeId, new NetworkCallback<EmptyRes>(this) {
            @Override
            public void ok(@NonNull EmptyRes res) {
                loadData();
            }

            @Override
            public void onError(Exception e) {
                restoreRemovedOrder();
                ServiceErrorHandler.showServiceError(e);
                super.onError(e);
            }

            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(FxFirmTradeFragment.this.getLoadingHost(), "close_order");
            }
        });
    }

    @Override
    protected void loadData() {
        ApiRequests.getFirmPosOrders("100010", new NetworkCallback<FxFirmPosOrdersRes>(this, true) {
            @Override
            public void ok(@NonNull FxFirmPosOrdersRes res) {
                // Here page counts failed loads in a row. A success resets it, so the next error
                // is shown again.
                page = 0;

                if (res.body != null) {
                    updateOrders(res.body.orders);
                    FxFirmPosOrdersRes.PosPlanInfo posPlanInfo = res.body.posPlanInfo;
                    // The plan id is taken only when there is a name to show. Otherwise planId and
                    // the title keep the values from the last plan that had a name.
                    if (posPlanInfo != null && !TextUtils.isEmpty(posPlanInfo.planShowName)) {
                        planId = posPlanInfo.planId;
                        ViewUtils.setTextIfChanged(binding.tvProjectTitle, posPlanInfo.planShowName);
                    }

                    // The title is made clickable only when it has text, so taps do nothing while
                    // no plan title has been shown.
                    binding.tvProjectTitle.setClickable(!TextUtils.isEmpty(binding.tvProjectTitle.getText()));

                    if (res.body.tradeAccountAssetInfo != null) {
                        updateAssetInfo(res.body.tradeAccountAssetInfo);
                    }
                }
            }

            @Override
            public void onFinish() {
                // release runs from onFinish rather than from ok or onError, so it is not tied to
                // one outcome.
                release();
            }

            @Override
            public void onError(Exception e) {
                // Failures 1 to 5 in a row show the service error and run the default handling.
                // From the sixth failure on they stay silent until a success resets page to 0.
                page++;
                if (page <= 5) {
                    ServiceErrorHandler.showServiceError(e);
                    super.onError(e);
                }
            }
        });
    }

    @Override
    protected String getTradeMode() {
        return "firm";
    }
}
