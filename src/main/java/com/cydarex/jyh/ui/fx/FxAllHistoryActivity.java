/*
 * Shows the full list of closed orders for one FX account by reusing the history panel fragment
 * with different data sources. The activity only hosts AllHistoryFragment, and the fragment reads
 * the trade mode, broker and account from the host's intent each time it needs them. The trade
 * mode decides between the firm and the challenge endpoints, the analytics events, and the detail
 * screen that opens on a tap. Paging, the list and the refresh flow stay in FxHistoryFragment,
 * which calls requestPage and the other overrides here.
 */
package com.cydarex.jyh.ui.fx;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.buffett.FxOrderListRes;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.TradeTextUtils;

/**
 * Every closed order of one FX account (extras trade_mode, brokerId, trade_account_id), paged as
 * in the settlement panel.
 */
public class FxAllHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true);
        // The fragment manager restores the fragment after a recreation, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AllHistoryFragment()).commit();
        }
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    public static class AllHistoryFragment extends FxHistoryFragment {

        private String getExtra(String key) {
            // Reads the host's intent each call, so it works only while the fragment is attached.
            return getActivity().getIntent().getStringExtra(key);
        }

        private boolean isFirm() {
            // Decides between the firm and the challenge endpoints and analytics events.
            return TradeTextUtils.isFirmTradeMode(getExtra("trade_mode"));
        }

        @Override
        protected void setupListeners() {
            // The base listeners are set up first, then the link is hidden.
            super.setupListeners();
            // This screen is itself the full history.
            binding.tvToAllHistory.setVisibility(View.GONE);
        }

        @Override
        protected void requestPage(final boolean isRefresh, final Runnable onDone, final int page) {
            NetworkCallback<FxOrderListRes> callback = new NetworkCallback<FxOrderListRes>(this, true) {
                @Override
                public void ok(@NonNull FxOrderListRes res) {
                    onOrdersLoaded(res, isRefresh, page);
                }

                @Override
                public void onFinish() {
                    // onDone runs from onFinish rather than ok, so the caller's refresh or
                    // load-more state is ended wherever this hook is called.
                    onDone.run();
                }
            };
            if (isFirm()) {
                // The firm call takes the page as a string and needs only the broker id.
                ApiRequests.getFirmAllHistoryOrders(getExtra("brokerId"), String.valueOf(page), null, callback);
            } else {
                // The challenge call also needs the trading account id from the intent.
                ApiRequests.getFxSimHistoricalTransactions(page, -1, getExtra("brokerId"), getExtra("trade_account_id"), callback);
            }
        }

        @Override
        protected void openOrderDetail(String brokerId, String orderNo) {
            UmengAnalytics.onEvent(isFirm() ? GAEvents.MYACCOUNT_FOREX_TRANSACTIONRECORDS_TRANSACTIONRECORDDETAILS.eventId
                    : GAEvents.MYACCOUNT_CHALLENGE_TRANSACTIONRECORDS_TRANSACTIONRECORDDETAILS.eventId);
            // Passes this screen's trade mode so the detail loads from the same account type.
            startActivity(IntentFactory.createFxOrderDetailIntent(getExtra("trade_mode"), brokerId, orderNo));
        }

        @Override
        protected void resetPaging() {
            // Records the visit as a firm or challenge history event without calling the base
            // version.
            UmengAnalytics.onEvent(isFirm() ? GAEvents.MYACCOUNT_FOREX_TRANSACTIONRECORDS.eventId
                    : GAEvents.MYACCOUNT_CHALLENGE_TRANSACTIONRECORDS.eventId);
        }

        @Override
        protected void openAllHistory() {
            // The link to this screen is hidden here.
        }
    }
}
