/*
 * Adapts the shared history list to the simulated-trading activity. It swaps the empty-state and
 * all-history texts, logs analytics events, and opens the activity history and order detail in sim
 * mode. Pages of closed simulated transactions are fetched for the base class.
 */
package com.cydarex.jyh.ui.fxsim;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.buffett.FxOrderListRes;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.fx.FxHistoryFragment;

public class FxSimHistoryFragment extends FxHistoryFragment {
    @Override
    protected void setupListeners() {
        super.setupListeners();

        binding.tvPromptNoRecords.setText(ResourceUtils.getString(R.string.no_record_for_current_activity));
        binding.tvToAllHistory.setText(ResourceUtils.getString(R.string.my_history_activity_with_arrow));
    }

    @Override
    protected void resetPaging() {
        // Logs an analytics event and does not call the base method.
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_SETTLEMENT.eventId);
    }

    @Override
    protected void openAllHistory() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_SETTLEMENT_RECODER.eventId);
        startActivity(IntentFactory.createMyGamesHistoryIntent());
    }

    @Override
    protected void openOrderDetail(String brokerId, String orderNo) {
        startActivity(IntentFactory.createFxOrderDetailIntent("sim", brokerId, orderNo));
    }

    @Override
    protected void requestPage(final boolean reset, final Runnable onDone, final int page) {
        // The result goes to the base onOrdersLoaded with the same reset and page values. onDone
        // runs from onFinish rather than ok, so the caller's completion step is not tied to
        // success.
        ApiRequests.getFxSimClosedTransactions(page, -1, null, new NetworkCallback<FxOrderListRes>(this, true){
            @Override
            public void ok(@NonNull FxOrderListRes res) {
                onOrdersLoaded(res, reset, page);
            }

            @Override
            public void onFinish() {
                onDone.run();
            }
        });
    }
}
