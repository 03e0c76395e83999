/*
 * Firm variant of FxHistoryFragment that supplies firm-specific texts, data source and navigation.
 * Pages come from the firm history-order API and are handed to onOrdersLoaded. Tapping an order
 * logs an event and opens the detail screen in "firm" mode; the all-history link opens only when a
 * firm board is configured in the app settings.
 */
package com.cydarex.jyh.ui.fxfirm;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.buffett.FxOrderListRes;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.fx.FxHistoryFragment;

public class FxFirmHistoryFragment extends FxHistoryFragment {

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.tvPromptNoRecords.setText(ResourceUtils.getString(R.string.no_record_for_current_project));
        binding.tvToAllHistory.setText(ResourceUtils.getString(R.string.history_project_with_arrow));
    }

    @Override
    protected void requestPage(final boolean refresh, final Runnable onComplete, final int page) {
        // The page number is sent as a string, and onComplete runs from the onFinish override
        // rather than from ok.
        ApiRequests.getFirmHistoryOrders("100010", null, String.valueOf(page), null, new NetworkCallback<FxOrderListRes>(this, true) {
            @Override
            public void ok(@NonNull FxOrderListRes orderListRes) {
                onOrdersLoaded(orderListRes, refresh, page);
            }

            @Override
            public void onFinish() {
                onComplete.run();
            }
        });
    }

    @Override
    protected void openOrderDetail(String brokerId, String orderNo) {
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_SETTLEMENT_ORDER.eventId);
        startActivity(IntentFactory.createFxOrderDetailIntent("firm", brokerId, orderNo));
    }

    @Override
    protected void resetPaging() {
        // Here, resetting only logs the settlement analytics event.
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_SETTLEMENT.eventId);
    }

    @Override
    protected void openAllHistory() {
        final String firmBoard = AppSettings.getInstance().fxConfig.getString();
        // Navigation is skipped when the configured board string is null or empty.
        if (!TextUtils.isEmpty(firmBoard)) {
            startActivity(IntentFactory.createFxAllHistoryIntent("firm", firmBoard, null));
        }
    }
}
