/*
 * Screen for editing the stop-loss and take-profit prices of an FX position order, with subclasses
 * supplying the detail load, the polling callback and the submit. onCreate inflates the layout and
 * wires both price editors, the modify button and the keyboard dismissal. onResume checks the
 * intent extras, then polls onOrderLoaded on the main thread until onPause clears the
 * subscription. The shared state is the order: its currentSl and currentTp mirror the editor text,
 * and they drive the profit and loss labels and the enabled state of the modify button. setOrder
 * and bindOrderDetails are the protected entry points for pushing a loaded order into the view.
 */
package com.cydarex.jyh.ui.fx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.comm.text.ColorUtil;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.EditTextForeignCurrency;
import com.valnolor.cpb.comm.TextChangeWatcher;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxPositionOrder;
import com.cydarex.jyh.helper.TradeTextUtils;
import com.cydarex.jyh.ui.binding.ActivityFxModifyOrderBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

public abstract class FxModifyOrderActivity extends BaseActivity {

    protected ActivityFxModifyOrderBinding binding;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Multiplier applied to an editor's minimum number: times 50 for the minimum step, and times
     * 51 for the default target price.
     */
    private BigDecimal tickOffset = new BigDecimal(50);
    /**
     * True only during the first poll tick, so bindOrderDetails fills the editors once and later
     * polls leave the user's edits alone.
     */
    private boolean initialLoad = true;
    /**
     * Null until setOrder is called; the quote, field and label helpers check for null before
     * reading it.
     */
    protected FxPositionOrder order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fx_modify_order);
        initTitleBar(true);
        initViews();
    }

    private void initViews() {
        // For a limit tactic the profit/loss row is shown and the order labels are used; otherwise
        // the pending labels are used.
        binding.rowProfitLoss.setVisibility(TradeTextUtils.isLimitTactic(getOrderTactics()) ? View.VISIBLE : View.GONE);
        binding.tvOrderSideName.setText(TradeTextUtils.isLimitTactic(getOrderTactics()) ? ResourceUtils.getString(R.string.order_side_with_colon) : ResourceUtils.getString(R.string.limit_side_with_colon));
        binding.tvOrderPriceName.setText(TradeTextUtils.isLimitTactic(getOrderTactics()) ? ResourceUtils.getString(R.string.order_price_with_colon) : ResourceUtils.getString(R.string.pending_price_with_colon));
        // Each editor gets a provider and a watcher with the same key, and getEditor maps that key
        // back to the editor.
        binding.editTpPrice.setMyTextInitializer(new PriceProvider("stop_profit"));
        binding.editTpPrice.addTextWatcher(new EditTextWatcher("stop_profit"));

        binding.editSlPrice.setMyTextInitializer(new PriceProvider("stop_loss"));
        binding.editSlPrice.addTextWatcher(new EditTextWatcher("stop_loss"));

        loadDetail();
        binding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                submitModify();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //收起键盘
        binding.detailList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.detailList.getWindowToken(), 0);
                // Returning false lets the list still receive the touch and scroll after the
                // keyboard is hidden.
                return false;
            }
        });

        //初始化Disposable
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }


    protected String getExtOrderNo() {
        return getIntent().getStringExtra("extOrderNo");
    }

    protected String getBrokerId() {
        return getIntent().getStringExtra("brokerId");
    }

    @Override
    protected void onResume() {
        // Without both extras the order cannot be identified, so the screen closes. super.onResume
        // is still called on both paths, as Activity requires.
        if (getExtOrderNo() == null || getBrokerId() == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.account_order_information_fail));
            finish();
            super.onResume();
        } else {
            // Before any order has loaded, hasValidQuotes fails, so this disables the modify
            // button.
            updateButtonState();
            showLoading();

            // 每3秒回调一次；第三次回调时仍没有订单则提示并关闭
            Disposable disposable = Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            // The interval starts again from tick 0 after each resume, so editors
                            // are restored again on return to the screen.
                            initialLoad = tick == 0;
                            // With ticks 3 seconds apart, tick 2 comes 6 seconds after resume; if
                            // the order is still null then, the screen gives up.
                            if (tick == 2 && order == null) {
                                ToastUtils.show(ResourceUtils.getString(R.string.order_information_fail));
                                finish();
                            } else {
                                onOrderLoaded();
                            }
                        }
                    });
            // Keeping the subscription lets onPause stop the polling.
            disposables.add(disposable);
            super.onResume();
        }
    }

    @Override
    protected void onPause() {
        // clear disposes the current polling but, unlike dispose, leaves the container usable for
        // the next onResume.
        disposables.clear();
        super.onPause();
    }


    protected abstract void loadDetail();

    protected abstract void onOrderLoaded();

    protected abstract void submitModify();


    private void updateButtonState() {
        // hasValidQuotes also ensures the order is non-null for the rest of this method; side must
        // be non-null as well.
        if (!hasValidQuotes()) {
            binding.btnModify.setEnabled(false);
            return;
        }
        boolean isBuy = order.side.equals("BUY");
        // Empty or unparseable SL/TP text parses to null and is passed through as null.
        boolean isButtonValid = ForeignCurrency.isPriceInRange(
                NumberParser.parseDecimal(order.currentSl, null),
                NumberParser.parseDecimal(order.currentTp, null),
                getMinStep(),
                isBuy,
                getAskPrice(),
                getBidPrice());
        binding.btnModify.setEnabled(isButtonValid);
    }

    /**
     * Gives its editor the default price text and tells it whether such a default can be computed,
     * both keyed by stop type.
     */
    private class PriceProvider implements EditTextForeignCurrency.TextInitializer {
        private String key;

        PriceProvider(String key) {
            this.key = key;
        }

        @Override
        public String getMinText() {
            return computeTargetPrice(key);
        }

        @Override
        public boolean hasMinNumber() {
            return hasValidQuotes();
        }
    }

    private String computeTargetPrice(String key) {
        // Each result is a quote moved by (tickOffset + 1) × minNumber: buy TP adds to bid, buy SL
        // subtracts from bid, sell TP subtracts from ask, sell SL adds to ask. For example, bid
        // 1.10000 with minNumber 0.00001 gives a buy TP of 1.10051.
        if (getBidPrice() != null && getAskPrice() != null) {
            return (order.side.equals("BUY") && TradeTextUtils.isStopProfit(key))
                    ? getBidPrice().add(tickOffset.add(BigDecimal.ONE).multiply(getEditor(key).getMinNumber())).toPlainString()
                    : (order.side.equals("BUY") && !TradeTextUtils.isStopProfit(key))
                    ? getBidPrice().subtract(tickOffset.add(BigDecimal.ONE).multiply(getEditor(key).getMinNumber())).toPlainString()
                    : (!order.side.equals("BUY") && TradeTextUtils.isStopProfit(key))
                    ? getAskPrice().subtract(tickOffset.add(BigDecimal.ONE).multiply(getEditor(key).getMinNumber())).toPlainString()
                    : getAskPrice().add(tickOffset.add(BigDecimal.ONE).multiply(getEditor(key).getMinNumber())).toPlainString();
        } else {
            // With either quote missing, no default price is offered.
            return "";
        }
    }

    private class EditTextWatcher extends TextChangeWatcher {
        private String stopKey;

        EditTextWatcher(String stopKey) {
            this.stopKey = stopKey;
        }

        @Override
        protected void onTextChanged(Editable s, StringBuilder old) {
            FxModifyOrderActivity.this.onEditChanged(s, old, stopKey);
        }
    }

    private void onEditChanged(Editable s, StringBuilder old, String key) {
        EditTextForeignCurrency editText = getEditor(key);
        // Text is handled only once the editor is initiated and only when it actually changed, so
        // setting the same text again does nothing.
        if (editText.isInitiated() && !TextUtils.equals(s.toString(), old.toString())) {
            // Invalid input is rejected by putting the previous text back.
            if (TradeTextUtils.isInvalidPrice(s.toString())) {
                editText.setMyEditText(old.toString());
            } else {
                // A non-empty value of zero or below, or one that fails to parse (default 0),
                // clears the field; for example, "0" becomes "".
                if (!TextUtils.isEmpty(s.toString()) && NumberParser.parseDouble(s.toString(), 0) <= 0) {
                    editText.setMyEditText("");
                }
            }
            // The order is synced from the editors first, because the labels and button state read
            // currentSl and currentTp.
            readEditValues();
            updateLossProfitLabels();
            updateButtonState();
        }
    }

    protected void setOrder(FxPositionOrder order) {
        // Setting the order immediately overwrites its currentSl and currentTp with whatever the
        // editors hold.
        this.order = order;
        readEditValues();
    }

    protected void readEditValues() {
        if (order != null) {
            // Trimmed text is stored, so surrounding spaces never reach the price parsing.
            order.currentSl = getEditor("stop_loss").getMyEditText().trim();
            order.currentTp = getEditor("stop_profit").getMyEditText().trim();
        }
    }

    private EditTextForeignCurrency getEditor(String key) {
        return TradeTextUtils.isStopProfit(key)
                ? binding.editTpPrice
                : binding.editSlPrice;
    }

    private void updateLossProfitLabels() {
        if (hasRequiredFields()) {
            // While the stop-loss is unset on the order and the editor is untouched, a hint is
            // shown, but only into an empty label so an existing value is not replaced.
            if (!order.isStopLossSet() && !binding.editSlPrice.isInitiated()) {
                if (binding.tvSlLoss.getText().length() == 0) {
                    binding.tvSlLoss.setText(getStopLossHint());
                }
            } else {
                BigDecimal slLoss = TradeTextUtils.calculateProfit(order, "stop_loss");
                if (slLoss != null) {
                    // The result is rounded to 2 places with HALF_EVEN; for example, -12.345
                    // becomes -12.34. The colour follows the sign, with gray passed to
                    // colorBySign.
                    binding.tvSlLoss.setText(slLoss.setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                    binding.tvSlLoss.setTextColor(ColorUtil
                            .colorBySign(slLoss, ResourceUtils.getColor(this, R.color.gray)));
                }
            }
            // Same rule as the stop-loss label, applied to take-profit.
            if (!order.isTakeProfitSet() && !binding.editTpPrice.isInitiated()) {
                if (binding.tvTpProfit.getText().length() == 0) {
                    binding.tvTpProfit.setText(getStopProfitHint());
                }
            } else {
                BigDecimal tpProfit = TradeTextUtils.calculateProfit(order, "stop_profit");
                if (tpProfit != null) {
                    binding.tvTpProfit.setText(tpProfit.setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                    binding.tvTpProfit.setTextColor(ColorUtil
                            .colorBySign(tpProfit, ResourceUtils.getColor(this, R.color.gray)));
                }
            }
        }
    }

    /**
     * Label calculation needs the order plus every pricing field non-empty.
     */
    private boolean hasRequiredFields() {
        return order != null
                && !TextUtils.isEmpty(order.openPrice)
                && !TextUtils.isEmpty(order.contractSize)
                && !TextUtils.isEmpty(order.exchangeRate)
                && !TextUtils.isEmpty(order.volume)
                && !TextUtils.isEmpty(order.ask)
                && !TextUtils.isEmpty(order.bid);
    }

    protected void bindOrderDetails() {
        // The order's digits set how many decimal places both editors accept.
        binding.editSlPrice.setOpenScale(NumberParser.parseInt(order.digits));
        binding.editTpPrice.setOpenScale(NumberParser.parseInt(order.digits));

        binding.tvSymbolName.setText(TextFormatter.textOrEmpty(order.symbolName));
        binding.tvOrderSide.setText(TradeTextUtils.formatSide(order.side));
        binding.tvOrderPrice.setText(TradeTextUtils.formatSideText(order.openPrice, order.side));
        binding.tvOrderVolume.setText(TextFormatter.textOrEmpty(order.volume));

        // The editors are restored only on the first tick's load, so later refreshes do not
        // overwrite user input.
        if (initialLoad) {
            restoreEditors();
        }

        // A buy shows the bid and a sell shows the ask in both price labels; any other side leaves
        // the labels as they are.
        if ("BUY".equals(order.side)) {
            setPriceLabels(order.bid);
        } else if ("SELL".equals(order.side)) {
            setPriceLabels(order.ask);
        }

        binding.tvProfitLoss.setText(TextFormatter.formatAmount(order.profit, 2));
        updateLossProfitLabels();
        updateButtonState();

        binding.tvOrderNumber.setText(TextFormatter.textOrEmpty(order.extOrderNo));
        binding.tvOrderType.setText(TextFormatter.textOrEmpty(order.orderType));
        binding.tvOrderTime.setText(TextFormatter.textOrEmpty(order.getOpenTimeText()));
        binding.tvStorageFee.setText(TextFormatter.textOrEmpty(order.storage));
        binding.tvTaxes.setText(TextFormatter.textOrEmpty(order.taxes));
        binding.tvCommission.setText(TextFormatter.textOrEmpty(order.commission));
    }

    private BigDecimal getMinStep() {
        // For example, a stop-loss editor minimum of 0.00001 gives 50 × 0.00001 = 0.00050.
        return tickOffset.multiply(getEditor("stop_loss").getMinNumber());
    }

    private BigDecimal getAskPrice() {
        // The quote is rounded to the order's digits with HALF_EVEN; for example, "1.234565" with
        // 5 digits becomes 1.23456.
        return order == null || order.ask == null
                ? null
                : NumberParser.parseDecimal(order.ask)
                .setScale(NumberParser.parseInt(order.digits), BigDecimal.ROUND_HALF_EVEN);
    }

    private BigDecimal getBidPrice() {
        return order == null || TextUtils.isEmpty(order.bid)
                ? null
                : NumberParser.parseDecimal(order.bid)
                .setScale(NumberParser.parseInt(order.digits), BigDecimal.ROUND_HALF_EVEN);
    }

    private void setPriceLabels(CharSequence price) {
        binding.tvBidPrice.setText(TextFormatter.textOrEmpty(price));
        binding.tvAskPrice.setText(TextFormatter.textOrEmpty(price));
    }

    private boolean hasValidQuotes() {
        // Both quotes must be numeric before any default price or button check is attempted.
        return order != null && NumberParser.isNumeric(order.ask) && NumberParser.isNumeric(order.bid);
    }

    private void restoreEditors() {
        // An existing stop-loss fills the editor and marks it initiated; otherwise the hint text
        // is shown, and the editor stays uninitiated, so onEditChanged ignores it.
        if (order.isStopLossSet()) {
            binding.editSlPrice.setMyEditText(order.sl);
            binding.editSlPrice.setInitiated(true);
        } else {
            binding.editSlPrice.setMyEditText(getStopLossHint());
        }
        if (order.isTakeProfitSet()) {
            binding.editTpPrice.setMyEditText(order.tp);
            binding.editTpPrice.setInitiated(true);
        } else {
            binding.editTpPrice.setMyEditText(getStopProfitHint());
        }
        // Copies the restored editor texts into the order's current SL/TP.
        readEditValues();
    }

    private String getStopLossHint() {
        return TradeTextUtils.isLimitTactic(getOrderTactics())
                ? ResourceUtils.getString(R.string.stop_loss)
                : ResourceUtils.getString(R.string.foreigncurrency_sltp_unset_hint);
    }

    private String getStopProfitHint() {
        return TradeTextUtils.isLimitTactic(getOrderTactics())
                ? ResourceUtils.getString(R.string.stop_surplus)
                : ResourceUtils.getString(R.string.foreigncurrency_sltp_unset_hint);
    }

    /**
     * Returns null when the intent carries no tactic extra; every label and hint choice depends on
     * this value.
     */
    private String getOrderTactics() {
        return getIntent().getStringExtra("order_tactics");
    }

}
