/*
 * Order screen for gold and silver. onCreate reads the schemes, makes a radio button for each and
 * starts loading the quote. showPrice stores the price for the chosen direction and enables the
 * place button. A click sends the checked record and scheme to placeOrder, whose creation response
 * opens OrderStatusDialog with the new order ids. The dialog reports through OrderHandler: message
 * 1 finishes with RESULT_OK, and message 2 shows a failure and lets the user try again. The price
 * and the button's enabled state are the state shared across these steps.
 */
package com.valnolor.cpb.transaction.gold.countdown;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.network.ServiceException;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.AgCreateRes;
import com.valnolor.cpb.domain.AgHqRes;
import com.valnolor.cpb.domain.WcpSchemasRes;
import com.valnolor.cpb.transaction.gold.hhq.mode.G_buyMainHq;
import com.valnolor.cpb.transaction.gold.hhq.mode.G_create;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.commonlib.WeakHandler;
import com.cydarex.jyh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Places a gold or silver order: lists the schemes the order tab fetched (extra "schemasJson", a
 * WcpSchemasRes.Body) for the direction of extra "isMore" (buy up when true), creates the order
 * with the chosen scheme at the current quote and follows its creation in OrderStatusDialog.
 * Finishes with RESULT_OK once the order is made.
 */
public class PlaceOrdreActivity extends BaseActivity {

    /**
     * Parsed from the "schemasJson" extra in onCreate; the create requests use its stock code and
     * name.
     */
    private WcpSchemasRes.Body schemas;
    private boolean isMore;
    /**
     * "au" or "ag": the product of the stock code, as the order status dialog names it.
     */
    private String action;
    /**
     * Null until the quote arrives. The place button is enabled only after that, so every order
     * carries a price.
     */
    private String price;
    private TextView priceView;
    private RadioGroup schemeGroup;
    private View placeButton;
    private OrderStatusDialog statusDialog;
    private final OrderHandler handler = new OrderHandler(this);

    private static class OrderHandler extends WeakHandler<PlaceOrdreActivity> {

        public OrderHandler(PlaceOrdreActivity owner) {
            super(owner);
        }

        @Override
        protected void onMessage(Message msg, @NonNull PlaceOrdreActivity host) {
            // A result that arrives while the activity is closing is dropped.
            if (host.isFinishing()) {
                return;
            }
            // The status dialog is closed first, whatever the result.
            DialogUtils.dismissSafely(host.statusDialog);
            // 1: the order was made. 2: it failed, and the button is enabled again so the same
            // choice can be retried. Any other value only closes the dialog.
            if (msg.what == 1) {
                host.setResult(RESULT_OK);
                host.finish();
            } else if (msg.what == 2) {
                ToastUtils.show(host.getString(R.string.place_order_failed));
                host.placeButton.setEnabled(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_ordre);
        schemas = new Gson().fromJson(getIntent().getStringExtra("schemasJson"), WcpSchemasRes.Body.class);
        // Without the extra the direction defaults to buy up.
        isMore = getIntent().getBooleanExtra("isMore", true);
        // The stock code's first two letters, lower-cased with Locale.ROOT so the device language
        // cannot change the letters; a code beginning "AG" gives "ag". The code must have at least
        // two characters.
        action = schemas.stockCode.substring(0, 2).toLowerCase(Locale.ROOT);
        setTitle(schemas.stockName);
        ((TextView) findViewById(R.id.tv_direction)).setText(isMore ? R.string.make_more : R.string.make_empty);
        priceView = (TextView) findViewById(R.id.tv_price);
        schemeGroup = (RadioGroup) findViewById(R.id.rg_schemes);
        placeButton = findViewById(R.id.btn_place_order);
        // Stays disabled until showPrice has a price.
        placeButton.setEnabled(false);
        // One radio button for each scheme of each record, in the order received.
        for (WcpSchemasRes.Record record : schemas.records) {
            for (WcpSchemasRes.Scheme scheme : record.schemas) {
                RadioButton button = new RadioButton(this);
                // generateViewId gives each button a unique id, which RadioGroup needs to track
                // the checked one.
                button.setId(View.generateViewId());
                button.setText(getString(R.string.place_order_scheme, scheme.amount, scheme.earnest,
                        scheme.fee, scheme.zsFund));
                // The record and scheme are kept on the button as a pair, and the click handler
                // reads them back in that order.
                button.setTag(new Object[]{record, scheme});
                schemeGroup.addView(button);
                // Only the first button added is checked, so a choice is made whenever any scheme
                // exists.
                if (schemeGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    schemeGroup.check(button.getId());
                }
            }
        }
        placeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPrice enables the button only when a scheme is checked, so a checked id
                // exists here.
                Object[] chosen = (Object[]) findViewById(schemeGroup.getCheckedRadioButtonId()).getTag();
                placeOrder((WcpSchemasRes.Record) chosen[0], (WcpSchemasRes.Scheme) chosen[1]);
            }
        });
        loadPrice();
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pending dialog messages are dropped so none reach the activity after it is destroyed.
        // The status dialog is closed with it.
        handler.removeCallbacksAndMessages(null);
        DialogUtils.dismissSafely(statusDialog);
        super.onDestroy();
    }

    /**
     * A buy up is made at the quote's sell price, a buy down at its buy price.
     */
    private void showPrice(String buyPrice, String sellPrice) {
        // Example: a quote with buy 380.1 and sell 380.5 gives 380.5 for a buy up and 380.1 for a
        // buy down. The strings are kept as received.
        price = isMore ? sellPrice : buyPrice;
        priceView.setText(price);
        // With no schemes nothing is checked, so the button stays disabled even after the price
        // arrives.
        placeButton.setEnabled(schemeGroup.getCheckedRadioButtonId() != View.NO_ID);
    }

    private void loadPrice() {
        // Silver has its own quote request; every other action gets the main gold quote.
        if ("ag".equals(action)) {
            ApiRequests.getAgHq(new OrderCallback<AgHqRes>() {
                @Override
                public void ok(@NonNull AgHqRes res) {
                    showPrice(res.body.buyPrice, res.body.sellPrice);
                }
            }, null);
        } else {
            ApiRequests.getBuyMainHq(new OrderCallback<G_buyMainHq>() {
                @Override
                public void ok(@NonNull G_buyMainHq res) {
                    showPrice(res.body.buyPrice, res.body.sellPrice);
                }
            });
        }
    }

    private void placeOrder(WcpSchemasRes.Record record, WcpSchemasRes.Scheme scheme) {
        // The button is disabled before sending so a second tap cannot send a second order.
        // OrderCallback's onFinish hides the loading, and onError enables the button again.
        placeButton.setEnabled(false);
        showLoading();
        // "1" for buy up and "2" for buy down, in both create requests.
        String buyType = isMore ? "1" : "2";
        if ("ag".equals(action)) {
            ApiRequests.createAgOrder(new OrderCallback<AgCreateRes>() {
                @Override
                public void ok(@NonNull AgCreateRes res) {
                    // The silver response's ids go to showStatus as they are.
                    showStatus(res.body.pId);
                }
            }, scheme.schemeNum, schemas.stockCode, schemas.stockName, buyType, price,
                    String.valueOf(record.times), null, scheme.fee);
        } else {
            ApiRequests.createGoldOrderV2(scheme.schemeNum, schemas.stockCode, buyType, record.times,
                    new OrderCallback<G_create>() {
                        @Override
                        public void ok(@NonNull G_create res) {
                            // The gold response's ids are copied one by one into a List for
                            // showStatus.
                            List<Integer> pIds = new ArrayList<>();
                            for (int pId : res.body.pId) {
                                pIds.add(pId);
                            }
                            showStatus(pIds);
                        }
                    }, schemas.stockName, price, scheme.fee);
        }
    }

    /**
     * Follows the creation of the new orders; the dialog reports to the handler.
     */
    private void showStatus(List<Integer> pIds) {
        // Ids are joined by commas, so [12, 15] becomes "12,15". action tells the dialog which
        // product the orders are for.
        statusDialog = new OrderStatusDialog(this, TextUtils.join(",", pIds), handler, action);
        statusDialog.show();
    }

    private abstract class OrderCallback<T> extends NetworkCallback<T> {

        OrderCallback() {
            super(PlaceOrdreActivity.this);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after the base class's onFinish, so the loading started by placeOrder is hidden
            // whatever the outcome.
            dismissLoading();
        }

        @Override
        public void onError(Exception e) {
            // Only service errors flagged for the user show their message here; the base onError
            // still handles every error.
            if (e instanceof ServiceException && ((ServiceException) e).hasUserNotify) {
                ToastUtils.show(e.getMessage());
            }
            super.onError(e);
            // After a failed quote, price is still null and the button stays disabled. After a
            // failed order, the button comes back so the order can be retried.
            placeButton.setEnabled(price != null);
        }
    }
}
