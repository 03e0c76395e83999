/*
 * Label that shows a trading-session countdown. bindCountdown converts the times to milliseconds,
 * sets remainingMs and inTrading, and then either writes fixed text or starts a one-second timer.
 * Each tick posts to a handler built with this view as listener; onMessage takes a second off
 * remainingMs and redraws. Before the session the label counts down to the start, then switches to
 * counting down to the end, and it stops the timer after reaching zero.
 */
package com.valnolor.cpb.transaction.gold.countdown;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ListenerHandler;
import com.cydarex.jyh.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class WorkDayView extends FrameLayout implements ListenerHandler.Listener {
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * The pattern "dd" is day of month, so the label shows the day's number within the month.
     */
    private static final SimpleDateFormat dayTimeFormat = new SimpleDateFormat("dd HH:mm:ss");
    private long serverTime;
    private long startTime;
    private long endTime;
    /**
     * Milliseconds left to the boundary being counted toward: the start while inTrading is false,
     * the end while it is true.
     */
    private long remainingMs;
    private String idleText = "当前不可交易";

    private Timer timer;
    private TimerTask timerTask;
    private boolean inTrading;
    private long oneDayMs = 86400000;//一天的毫秒数
    private long twoHoursMs = 120 * 60 * 1000;//两个小时的毫秒数
    private int tickIntervalMs = 1000;
    private TextView statusText;
    private Handler handler;

    public WorkDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs once per tick. Example: 2500 ms left in trading shows 00:00:01 after the first tick and
     * 00:00:00 after the second; the third tick shows the zero text and stops the timer.
     */
    @Override
    public void onMessage(Message msg) {
        if (inTrading) {
            remainingMs -= tickIntervalMs;
            if (remainingMs < 0) {
                statusText.setText(getResources().getString(R.string.place_order_trade_e) + "00：00：00：0");
                stopTimer();
            } else {
                statusText.setText(getResources().getString(R.string.place_order_trade_e) + formatRemaining(remainingMs));
            }

        } else {
            remainingMs -= tickIntervalMs;
            if (remainingMs < 0) {
                // Start time reached: switch to counting down to the end, which is the session's
                // length from now. Nothing is shown on this tick; the next tick shows the end
                // countdown.
                inTrading = true;
                remainingMs = endTime - startTime;
            } else {
                statusText.setText(getResources().getString(R.string.place_order_trade_s) + formatRemaining(remainingMs));

            }
        }
    }

    private void initView() {
        // In the layout editor nothing is inflated, so statusText and handler stay null.
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.work_day_view, this, true);
            statusText = (TextView) findViewById(R.id.des);
            statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            handler = new ListenerHandler<>(this);
        }
    }

    /**
     * @param startTime   单位秒
     * @param endTime     单位秒
     * @param severTime   单位秒或毫秒
     * @param nextWorkDay 下个工作日
     * @param isTime      是否在交易时间
     */
    public void bindCountdown(long startTime, long endTime, long severTime, String nextWorkDay, boolean isTime) {
        // Start and end arrive in seconds and are scaled to milliseconds.
        this.startTime = startTime * 1000;//秒转换成毫秒
        this.endTime = endTime * 1000;
        // Values above 9999999999 are taken as milliseconds and cut to whole seconds, so
        // 1700000000123 becomes 1700000000000; smaller values are seconds, so 1700000000 also
        // becomes 1700000000000.
        if (severTime > 9999999999L) {
            this.serverTime = severTime / 1000 * 1000;
        } else {
            this.serverTime = severTime * 1000;
        }
        // Any running countdown stops before the new times take effect, so rebinding never leaves
        // two timers.
        stopTimer();

        // Zero or more means the session has not started yet.
        remainingMs = this.startTime - this.serverTime;
        if (isTime) {
            if (remainingMs >= 0) {
                inTrading = false;
                // A start at least a day away by DateUtils.diffMillis shows its day of month and
                // time. A start between two hours and a day away shows only the time. A start
                // under two hours away starts the live countdown. The fixed texts start no timer.
                if (DateUtils.diffMillis(this.startTime, this.serverTime) >= oneDayMs) {
                    nextWorkDay = "下个交易时间 " + dayTimeFormat.format(new Date(this.startTime));
                    statusText.setText(nextWorkDay);

                } else {
                    if (remainingMs >= twoHoursMs) {
                        nextWorkDay = "下个交易时间 " + timeFormat.format(new Date(this.startTime));
                        statusText.setText(nextWorkDay);

                    } else {
                        startTimer();
                    }
                }

            } else {
                // Past the start the count runs to the end; past the end, fixed not-trading text
                // shows.
                remainingMs = this.endTime - this.serverTime;
                if (remainingMs >= 0) {
                    inTrading = true;
                    startTimer();
                } else {
                    inTrading = false;
                    statusText.setText("不在交易时间");
                }
            }
        } else {
            // When isTime is false, the caller's nextWorkDay text is shown as given.
            inTrading = false;
            statusText.setText(nextWorkDay);
        }

    }

    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public void startTimer() {
        stopTimer();
        timer = new Timer(true);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // The first tick comes 1 ms after start and already takes a full second off, so with 5000
        // ms left the label shows 00:00:04 at once.
        timer.scheduleAtFixedRate(timerTask, 1, tickIntervalMs);
    }

    /**
     * Splits ms into hours, minutes and seconds, zero-padding each value below 10; milliseconds
     * are dropped and hours are not wrapped at 24. Example: 3723500 gives 1 h with 123500 left,
     * then 2 min with 3500 left, then 3 s, so "01:02:03"; 108000000 gives "30:00:00".
     */
    public String formatRemaining(Long ms) {
        Long hours = ms / (60 * 60 * 1000);
        ms = ms - hours * (60 * 60 * 1000);
        Long minutes = ms / (60 * 1000);
        ms = ms - minutes * 60 * 1000;
        Long seconds = ms / 1000;
        Long millis = ms % 1000;
        return ((hours < 10) ? ("0" + hours) : hours) + ":" + ((minutes < 10) ? ("0" + minutes) : minutes) + ":" + ((seconds < 10) ? ("0" + seconds) : seconds);
    }
}
