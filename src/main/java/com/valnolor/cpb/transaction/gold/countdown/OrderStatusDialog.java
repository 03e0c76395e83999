/*
 * Modal dialog that polls an order's creation state and draws it as a four-step progress track.
 * onCreate starts polling through refreshAfter. requestStatus picks the "ag" or "au" endpoint by
 * action, and each answer is stored in createBody and drawn by refreshStatus, which schedules the
 * next poll through refreshUnlessDone until createProcess reaches 4 or the dialog is no longer
 * showing. Results reach the caller only as empty messages on its handler: what-code 2 fifteen
 * seconds after creation and on a failed step, and what-code 1 once the final tally shows. That
 * handler also runs the posted poll runnables.
 */
package com.valnolor.cpb.transaction.gold.countdown;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.navigation.PageCallback;
import com.valnolor.cpb.transaction.gold.hhq.mode.CreateState;
import com.valnolor.cpb.transaction.comm.OrderStateInfo.StockOrderStateInfo;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;

public class OrderStatusDialog extends Dialog {

    /**
     * Caller-owned handler. It receives what-codes 1 and 2 and runs the poll runnables, so each
     * runnable's 100 ms sleep happens on that handler's thread.
     */
    protected Handler handler;
    private BaseActivity activity;
    /**
     * Latest body from either endpoint, null until the first answer arrives; every drawing and
     * polling check reads it.
     */
    private CreateState.Body createBody;
    private ProgressBar progressBar;
    private String orderNo;
    private Thread worker = null;
    /**
     * Keeps the failure message 2 from being posted more than once per dialog while polling keeps
     * reporting the failed state.
     */
    private boolean failReported = false;
    public int pollCount = 2;
    private final String action;
    private RelativeLayout successLayout;

    /**
     * action chooses the endpoint, "ag" or "au"; any other value makes requestStatus send nothing,
     * so the dialog never updates. createOrderCode is the order number sent with every poll.
     */
    public OrderStatusDialog(BaseActivity activity, String createOrderCode,
                             Handler handler, @NonNull String action) {
        super(activity, R.style.dialog);
        this.action = action;
        this.activity = activity;
        this.orderNo = createOrderCode;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_status_layout);
        successLayout = (RelativeLayout) findViewById(R.id.lay_success);
        findViewById(R.id.three).setVisibility(View.GONE);
        findViewById(R.id.three_1).setVisibility(View.GONE);
        progressBar = (ProgressBar) findViewById(R.id.declarePb);
        // A zero delay requests at once and also queues a second request about 100 ms later, so
        // two requests go out at start.
        refreshAfter(0);
        // Posts what-code 2 to the caller after 15 s whatever the progress; nothing in this class
        // removes it, so it can arrive after message 1.
        sendDelayed(15 * 1000, 2);
    }

    private String stringOf(int resId) {
        return activity.getResources().getString(resId);
    }

    /**
     * createProcess is the current step, 1 to 4. Each branch marks the earlier steps ok with
     * yellow connectors and passes the current step's icon to updateStepIcon. Example:
     * createProcess 3 with createState 2 shows pay and freeze ok, the delegate icon as an error,
     * and the error text. Any other value draws nothing but still reaches refreshUnlessDone.
     */
    private void refreshStatus() {
        if (createBody.createProcess == 1) {
            ImageView payStatus = (ImageView) findViewById(R.id.payStatus);
            updateStepIcon(payStatus);
        }

        if (createBody.createProcess == 2) {
            ImageView payStatus = (ImageView) findViewById(R.id.payStatus);
            payStatus.setImageResource(R.drawable.order_status_ok);
            ImageView payLine = (ImageView) findViewById(R.id.payLine);
            payLine.setImageResource(R.drawable.order_status_yellow_line);
            ImageView freezeStatus = (ImageView) findViewById(R.id.freezeStatus);
            updateStepIcon(freezeStatus);// freezing or frozen failed or success
        }

        if (createBody.createProcess == 3) {
            ImageView payStatus = (ImageView) findViewById(R.id.payStatus);
            payStatus.setImageResource(R.drawable.order_status_ok);
            ImageView payLine = (ImageView) findViewById(R.id.payLine);
            payLine.setImageResource(R.drawable.order_status_yellow_line);
            ImageView freezeStatus = (ImageView) findViewById(R.id.freezeStatus);
            freezeStatus.setImageResource(R.drawable.order_status_ok);
            ImageView freezeLine = (ImageView) findViewById(R.id.freezeLine);
            freezeLine.setImageResource(R.drawable.order_status_yellow_line);

            ImageView declareStatus = (ImageView) this
                    .findViewById(R.id.delegateStatus);
            updateStepIcon(declareStatus);//Commission failed or success
        }

        if (createBody.createProcess == 4) {
            ImageView payStatus = (ImageView) findViewById(R.id.payStatus);
            payStatus.setImageResource(R.drawable.order_status_ok);
            ImageView payLine = (ImageView) findViewById(R.id.payLine);
            payLine.setImageResource(R.drawable.order_status_yellow_line);

            ImageView freezeStatus = (ImageView) findViewById(R.id.freezeStatus);
            freezeStatus.setImageResource(R.drawable.order_status_ok);
            ImageView freezeLine = (ImageView) findViewById(R.id.freezeLine);
            freezeLine.setImageResource(R.drawable.order_status_yellow_line);

            ImageView delegateStatus = (ImageView) findViewById(R.id.delegateStatus);
            delegateStatus.setImageResource(R.drawable.order_status_ok);
            ImageView delegateLine = (ImageView) findViewById(R.id.delegateLine);
            delegateLine.setImageResource(R.drawable.order_status_yellow_line);

            ImageView declareStatus = (ImageView) findViewById(R.id.declareStatus);
            updateStepIcon(declareStatus);//Trade failed or success

            // Only a waitNumber of 0 swaps the progress bar for the final tally. Any other value
            // leaves the bar as it is, and because createProcess is 4, no further poll is
            // scheduled.
            if (createBody.waitNumber == 0) {
                progressBar.setVisibility(View.INVISIBLE);
                TextView declareSchedule = (TextView) this.findViewById(R.id.declareSchedule);
                declareSchedule.setVisibility(View.VISIBLE);
                // Orders still applying or failed count as not traded.
                int traded = 0;
                // Example: states APPLYING, APPLY_FAIL and one other state give traded 1 and not
                // traded 2, shown as "1 已成交 2".
                for (int state : createBody.orderState.values()) {
                    if (state != StockOrderStateInfo.APPLYING.getState() && state != StockOrderStateInfo.APPLY_FAIL.getState()) {
                        traded++;
                    }
                }
                SpannableString spannableString = buildTradeText(String.valueOf(traded),
                        String.valueOf(createBody.orderState.size() - traded));
                declareSchedule.setText(spannableString);
                // Tapping the success area sends message 1 at once, and the 3 s message below is
                // still posted, so the caller can get message 1 more than once.
                successLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDelayed(0, 1);
                    }
                });
                sendDelayed(3 * 1000, 1);//三秒之后通知handler
                setCanceledOnTouchOutside(true);
            }

        }
        // Runs after every branch, including step 4, where it ends the polling loop.
        refreshUnlessDone();
    }

    /**
     * 未完成且对话框仍显示时继续查询状态
     */
    private void refreshUnlessDone() {
        // The loop ends when the dialog is dismissed or when a step-4 answer has been stored.
        if (createBody.createProcess != 4 && isShowing()) {

            scheduleRefresh();
        }
    }

    private void updateStepIcon(ImageView icon) {
        // createState 1 marks the step done and 2 marks it failed. A failure shows the error text
        // and posts message 2 after five seconds, once per dialog, but polling continues.
        if (createBody.createState == 1) {
            icon.setImageResource(R.drawable.order_status_ok);
        } else if (createBody.createState == 2) {
            icon.setImageResource(R.drawable.order_status_err);
            progressBar.setVisibility(View.INVISIBLE);// 隐藏ProgressBar
            TextView declareSchedule = (TextView) this.findViewById(R.id.declareSchedule);
            declareSchedule.setVisibility(View.VISIBLE);// 显示状态文本
            declareSchedule.setText(stringOf(R.string.os_err));// 显示错误信息
            if (!failReported) {
                failReported = true;
                sendDelayed(5 * 1000, 2);
            }
            // Outside touches can dismiss the dialog only after a failure or the final tally;
            // onKeyDown always swallows the back key.
            setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Sends an empty message whose what is index to the caller's handler after delayMs
     * milliseconds.
     */
    private void sendDelayed(int delayMs, int index) {
        handler.sendEmptyMessageDelayed(index, delayMs);
    }

    /**
     * Builds "<traded> 已成交 <notTraded>" with colour spans: the traded count red, the label grey,
     * the not-traded count green. Example: "3" and "2" give "3 已成交 2" with spans [0,1) red, [1,6)
     * grey and [6,7) green. The last grey span is empty at [7,7) because rawNotTradeNumberStr adds
     * no characters.
     */
    private SpannableString buildTradeText(String tradeNumber, String notTradeNumber) {
        String rawTradeNumberStr = tradeNumber + " 已成交 ";
        String rawNotTradeNumberStr = "" + notTradeNumber + "";
        SpannableString spannableString;
        // When the not-traded string contains any "0" character, the text stops after the label
        // and only the first two spans are set.
        if (notTradeNumber.contains("0")) {
            spannableString = new SpannableString(rawTradeNumberStr);
        } else {
            rawTradeNumberStr = "" + rawTradeNumberStr;
            spannableString = new SpannableString(rawTradeNumberStr + rawNotTradeNumberStr);
        }
        ForegroundColorSpan offerSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.profit_gain_red));
        spannableString.setSpan(offerSpan, 0, tradeNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan offerSpan2 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.text_color_999999));
        spannableString.setSpan(offerSpan2, tradeNumber.length(), rawTradeNumberStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same test as above, so the green and trailing spans are set only when the count was
        // appended.
        if (!notTradeNumber.contains("0")) {
            ForegroundColorSpan offerSpan3 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.profit_loss_green));
            spannableString.setSpan(offerSpan3, rawTradeNumberStr.length(),
                    rawTradeNumberStr.length() + notTradeNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan offerSpan4 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.text_color_999999));
            spannableString.setSpan(offerSpan4, rawTradeNumberStr.length() + notTradeNumber.length(),
                    rawTradeNumberStr.length() + rawNotTradeNumberStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * A positive delay skips the immediate request, so each reschedule is a single request made
     * after the runnable's 100 ms sleep.
     */
    private void scheduleRefresh() {
        refreshAfter(100);
    }

    /**
     * delayMs is only compared with zero. The posted runnable always sleeps 100 ms on the
     * handler's thread before requesting, whatever the value.
     */
    private void refreshAfter(long delayMs) {
        if (delayMs <= 0) {
            requestStatus();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(100);
                requestStatus();
            }
        });
    }

    /**
     * Both endpoints send orderNo, and "au" also sends the trade interface string from
     * AppSettings. Each success stores the body and redraws, and the redraw schedules the next
     * poll.
     */
    private void requestStatus() {
        switch (action) {
            case "ag":
                ApiRequests.getAgCreateState(new PageCallback<CreateState>(activity) {

                    @Override
                    public void ok(CreateState res) {
                        createBody = res.body;
                        refreshStatus();
                    }

                    // Error codes the base callback leaves unhandled keep the loop going through
                    // refreshUnlessDone; returning true reports every error code as handled here.
                    @Override
                    public boolean handleErrorCode(BaseRes res) {
                        if (!super.handleErrorCode(res)) {
                            refreshUnlessDone();
                        }
                        return true;
                    }
                }, orderNo);
                break;
            case "au":
                ApiRequests.getGoldCreateState(new NetworkCallback<CreateState>(activity) {

                    @Override
                    public boolean onHeadError(@NonNull Head mHead, CreateState mBody) {
                        // A head error reschedules a poll while the dialog shows, as error codes
                        // do for "ag"; answers reschedule through refreshStatus.
                        if (OrderStatusDialog.this.isShowing()) {
                            scheduleRefresh();
                        }
                        return super.onHeadError(mHead, mBody);
                    }

                    @Override
                    public void ok(@NonNull CreateState res) {
                        createBody = res.body;
                        refreshStatus();
                    }

                    // A check error still carries res.body, which is stored and drawn like a
                    // success before the base handling runs.
                    @Override
                    public boolean onCheckError(CheckResult checkResult, CreateState res) {
                        createBody = res.body;
                        refreshStatus();
                        return super.onCheckError(checkResult, res);
                    }
                }, orderNo, AppSettings.getInstance().tradeInterface.getString());
                break;
        }
    }

    /**
     * The back key is consumed, so it never closes the dialog; only outside touches, once enabled,
     * or dismissal by other code can.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
