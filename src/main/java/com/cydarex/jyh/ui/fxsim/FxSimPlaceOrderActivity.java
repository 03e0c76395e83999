/*
 * Places market and pending orders on the challenge account, filling the hooks of the shared
 * place-order screen. requestQuotes makes one pre-order call that returns both the activity info
 * and a quote, and refreshQuote later fetches only the quote. The four click hooks only log
 * analytics. submitOrder opens the status dialog, stores it in orderDialog and sends the order;
 * the reply updates the dialog, and onOrderConfirmed closes the screen only after an accepted
 * order.
 */
package com.cydarex.jyh.ui.fxsim;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fxsim.CreateOrderPreRes;
import com.cydarex.jyh.domain.fxsim.QuoteDetailRes;
import com.cydarex.jyh.ui.fx.FxPlaceOrderActivity;
import com.cydarex.jyh.ui.fx.OrderStatusDialog;

/**
 * Places an order on the challenge account; the activity's code is the project info and its end
 * time the validity of a pending order.
 */
public class FxSimPlaceOrderActivity extends FxPlaceOrderActivity {

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    protected void requestQuotes() {
        // One call brings both the activity info and the first quote, so no separate refresh
        // starts here.
        ApiRequests.getFxSimCreateOrderPre(new NetworkCallback<CreateOrderPreRes>(this) {
            @Override
            public void ok(@NonNull CreateOrderPreRes res) {
                if (res.body != null) {
                    // Without activity info the project info keeps its earlier value, but the
                    // quote is still applied.
                    if (res.body.activityInfo != null) {
                        setProjectInfo(res.body.activityInfo.activityCode, res.body.activityInfo.endTime);
                    }
                    onQuoteUpdate(res.body.quote);
                    refreshViews();
                }
            }
        }, getSymbol(), getBrokerId());
    }

    @Override
    protected void refreshQuote() {
        // Takes the callback first, then symbol and broker id.
        ApiRequests.getFxSimSymbolDetail(new NetworkCallback<QuoteDetailRes>(this) {
            @Override
            public void ok(@NonNull QuoteDetailRes res) {
                // A reply without a quote leaves the shown price unchanged.
                if (res.body != null && res.body.quoteInfo != null) {
                    onQuoteUpdate(res.body.quoteInfo);
                    refreshViews();
                }
            }
        }, getSymbol(), getBrokerId());
    }

    @Override
    protected void onMarketBuyClicked() {
        // The click hooks only log challenge events; the order itself comes from the base screen.
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_BUY_BULLISH.eventId);
    }

    @Override
    protected void onMarketSellClicked() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_BUY_BEARISH.eventId);
    }

    @Override
    protected void onPendingBuyClicked() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_LIMIT_BULLISH.eventId);
    }

    @Override
    protected void onPendingSellClicked() {
        UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_LIMIT_BEARISH.eventId);
    }

    @Override
    protected void submitOrder(OrderCommandRequest orderRequest) {
        final OrderStatusDialog dialog = showOrderDialog(orderRequest);
        // Stored so onOrderConfirmed can tell whether this submission was accepted.
        orderDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Lets the base screen handle the dialog closing either way.
                onOrderDialogDismissed(dialog);
            }
        });
        ApiRequests.createFxSimOrder(orderRequest, new NetworkCallback<EmptyRes>(this) {
            @Override
            public void ok(@NonNull EmptyRes res) {
                // True marks the order as accepted, the state onOrderConfirmed checks.
                dialog.setSchedule(ResourceUtils.getString(R.string.k_order_submitted), true);
            }

            @Override
            public void onError(Exception e) {
                // Uses the server's message, or a generic failure text when it is null, and false
                // leaves the screen open for a retry.
                dialog.setSchedule(e.getMessage() == null ? ResourceUtils.getString(R.string.place_order_failed) : e.getMessage(), false);
                // The default error handling still runs after the dialog update.
                super.onError(e);
            }
        });
    }

    @Override
    protected void onOrderConfirmed() {
        // Only an accepted order closes the screen; after a failure the user stays to retry.
        if (orderDialog != null && orderDialog.isSubmitting()) {
            // Reports success to the caller before closing.
            setResult(RESULT_OK);
            finish();
        }
    }
}
