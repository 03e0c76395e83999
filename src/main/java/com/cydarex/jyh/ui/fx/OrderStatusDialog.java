/*
 * Full-width dialog that summarises an order request: product, direction, hand count, order type
 * and an optional validity time, plus a schedule line that reports submission progress. Callers
 * set texts through the setters before the dialog is first created; onCreate then copies them into
 * the layout. Because of that, later calls to setProduct, setHandNumber, setOperationType,
 * setDirection or setLabels have no visible effect. setEffective, setSchedule and
 * setScheduleClickListener also write to the views once they exist. The static create fills every
 * field from an OrderCommandRequest.
 */
package com.cydarex.jyh.ui.fx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valnolor.biz.ForeignCurrency;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.util.Date;

public class OrderStatusDialog extends Dialog {

    private CharSequence productText = "";
    private String priceText = "";
    private String handNumberText = "";
    private String operationTypeText = "";
    private String feeText = "";
    private String effectiveText = "";

    private String varietyLabel = "";
    private String priceLabel = "";
    private String handLabel = "";
    private String typeLabel = "";
    private String prepayLabel = "";
    private String validityLabel = "";

    private View.OnClickListener scheduleClickListener;
    private CharSequence directionText = "";

    /**
     * effectiveView and scheduleView stay null until onCreate runs bindViews; the setters check
     * for that.
     */
    private TextView effectiveView;
    private TextView scheduleView;
    /**
     * Mirrors the needWait flag last passed to setSchedule.
     */
    private boolean submitting;

    public boolean isSubmitting(){
        return submitting;
    }

    public void setDirection(CharSequence sign) {
        this.directionText = sign;
    }

    /**
     * Only the variety, hand, type and validity labels are bound to views. A null or empty
     * validity label hides the validity row.
     */
    public void setLabels(String varietyLabel, String priceLabel, String handLabel, String typeLabel, String prepayLabel, String validityLabel) {
        this.typeLabel = typeLabel;
        this.priceLabel = priceLabel;
        this.varietyLabel = varietyLabel;
        this.handLabel = handLabel;
        this.prepayLabel = prepayLabel;
        this.validityLabel = validityLabel;
    }

    public OrderStatusDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incubator_order_status_layout);

        // bindViews must run first, because it assigns the views that later setters and steps rely
        // on.
        bindViews();
        bindScheduleClick();
        updateLabelVisibility();
    }

    private void bindViews() {
        ((TextView) findViewById(R.id.operating_varieties)).setText(productText);
        ((TextView) findViewById(R.id.trading_hand_number)).setText(handNumberText);
        ((TextView) findViewById(R.id.Operation_type)).setText(operationTypeText);
        effectiveView = (TextView) findViewById(R.id.there_are_effective);
        effectiveView.setText(effectiveText);
        ((TextView) findViewById(R.id.operating_varieties_name)).setText(varietyLabel);
        ((TextView) findViewById(R.id.trading_hand_number_name)).setText(handLabel);
        ((TextView) findViewById(R.id.Operation_type_name)).setText(typeLabel);
        ((TextView) findViewById(R.id.there_are_effective_name)).setText(validityLabel);
        ((TextView) findViewById(R.id.order_direction)).setText(directionText);
        scheduleView = (TextView) findViewById(R.id.declareSchedule);
    }

    private void updateLabelVisibility() {
        if (varietyLabel != null && varietyLabel.equals("")) {
        }
        if (priceLabel != null && priceLabel.equals("")) {
        }
        if (handLabel != null && handLabel.equals("")) {
        }
        if (typeLabel != null && typeLabel.equals("")) {
        }

        if (prepayLabel != null && prepayLabel.equals("")) {
        }
        // Null or empty hides both the validity label and its value. For example, create gives
        // market BUY and SELL commands "" and a null command null, so both lose the row.
        if (validityLabel == null || validityLabel.equals("")) {
            findViewById(R.id.there_are_effective_name).setVisibility(View.GONE);
            findViewById(R.id.there_are_effective).setVisibility(View.GONE);
        }
    }

    public void setOperationType(String str) {
        operationTypeText = str;
    }

    /**
     * Attaches a listener that was supplied before the layout existed. Listeners set afterwards
     * are attached directly by setScheduleClickListener.
     */
    private void bindScheduleClick() {
        if (scheduleClickListener != null) {
            findViewById(R.id.declareSchedule).setOnClickListener(scheduleClickListener);
        }
    }


    public void setProduct(CharSequence productName) {
        productText = productName;
    }

    public void setHandNumber(String handNumber) {
        handNumberText = handNumber;
    }

    /**
     * Updates the view immediately if the dialog is already created, and always stores the text
     * for a later onCreate.
     */
    public void setEffective(String effectiveText) {
        if (effectiveView != null && effectiveText != null) {
            effectiveView.setText(effectiveText);
        }
        this.effectiveText = effectiveText;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * submitting is updated even when the text is empty or the view does not exist yet. With
     * non-empty text and a created dialog, the progress indicator is made INVISIBLE and the text
     * shown. The text turns red only when needWait is false.
     */
    public void setSchedule(String str, boolean needWait) {
        submitting = needWait;
        if (str != null && !str.equals("") && scheduleView != null) {
            scheduleView.setText(str);
            findViewById(R.id.declarePb).setVisibility(View.INVISIBLE);
            TextView declareSchedule = (TextView) findViewById(R.id.declareSchedule);
            declareSchedule.setVisibility(View.VISIBLE);
            if (needWait) {
                return;
            }
            declareSchedule.setTextColor(Color.RED);
        }
    }


    /**
     * Applied after super.show(): the window's current attributes are copied and only width and
     * height changed, so the dialog spans the screen width and wraps its content height.
     */
    @Override
    public void show() {
        super.show();
        //让弹窗宽度充满屏幕
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * request.command must be non-null here, because its sign is read directly.
     */
    public static OrderStatusDialog create(Activity context, @NonNull OrderCommandRequest request, String displayName) {
        OrderStatusDialog dialog = new OrderStatusDialog(context);
        dialog.setLabels("操作品种：", "市价价格：", "交易手数：", "操作类型：", "预  付  款：", getValidityLabel(request.command));
        // The hand count comes from request.sessionToken with "手" appended.
        dialog.setHandNumber(request.sessionToken + "手");
        dialog.setProduct(ForeignCurrency.getCurrencyName(request.extraData, displayName));

        // A positive sign gives " 看多" in red, a negative sign " 看空" in green, and zero a single
        // space in light grey.
        String displaySign = request.command.sign > 0 ? " 看多" : request.command.sign < 0 ? " 看空" : " ";
        int color = request.command.sign > 0 ? Color.RED : request.command.sign < 0 ? Color.GREEN : Color.LTGRAY;
        SpannableString str = new SpannableString(displaySign);
        str.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        dialog.setDirection(str);
        dialog.setOperationType(describeOrderType(request.command));
        // A sequence of 0 or less gives an empty validity text. Otherwise the sequence is read as
        // epoch milliseconds and formatted as yyyy-MM-dd HH:mm:ss.
        dialog.setEffective(request.sequence <= 0 ? "" : DateUtils.getFormat("yyyy-MM-dd HH:mm:ss").format(new Date(request.sequence)));
        return dialog;
    }

    /**
     * Market BUY and SELL map to one string, and the four limit and stop commands to another. A
     * null command gives null, and any other constant gives "".
     */
    private static String describeOrderType(ForeignCurrency.ORDER_CMD cmd) {
        if (cmd == null) {
            return null;
        }
        switch (cmd) {
            case BUY:
            case SELL:
                return ResourceUtils.getString(R.string.place_order_on_market_price);
            case BUY_LIMIT:
            case SELL_LIMIT:
            case BUY_STOP:
            case SELL_STOP:
                return ResourceUtils.getString(R.string.entry_order_on_limited_price);
        }
        return "";
    }


    @Nullable
    private static String getValidityLabel(ForeignCurrency.ORDER_CMD cmd) {
        if (cmd == null) {
            return null;
        }
        switch (cmd) {
            case BUY:
            case SELL:
                return "";
            case BUY_LIMIT:
            case SELL_LIMIT:
            case BUY_STOP:
            case SELL_STOP:
                return ResourceUtils.getString(R.string.validity_time_colon);
        }

        return null;
    }


    /**
     * The listener is stored so onCreate can attach it, and is also attached at once if the layout
     * already exists.
     */
    public void setScheduleClickListener(View.OnClickListener listener) {
        this.scheduleClickListener = listener;
        View view = findViewById(R.id.declareSchedule);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
