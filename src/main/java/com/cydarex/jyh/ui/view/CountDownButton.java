/*
 * Button that, when clicked, disables itself and can then count down seconds, rewriting its text
 * each second from a format template. When the countdown ends it shows a saved text and enables
 * itself again. The click wrapper, startCountDown and the timer callbacks share countDownTimer:
 * while it is non-null a countdown is running and setEnabled ignores every call. The text shown
 * before a countdown is saved so that resetCountDown can put it back.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;

/**
 * Button with count down ability
 */
public class CountDownButton extends AppCompatButton {
    /**
     * Length of a countdown in seconds; initAttributes replaces it with the first styled
     * attribute, which also falls back to 60.
     */
    private int countDownSeconds = 60;

    /**
     * Format string that receives the remaining seconds as a long; it comes from the second styled
     * attribute, or else from the sms_countdown_template string resource.
     */
    private String countDownTemplate;
    private CharSequence afterCountDownText;
    private CharSequence beforeCountDownText;

    public CountDownButton(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * Attributes are read by position in R.styleable.CountDownButton, so the indexes must follow
     * that declaration's order; recycle releases the TypedArray once both values are read.
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownButton, defStyle, 0);
        countDownSeconds = attributes.getInt(0, 60);
        countDownTemplate = attributes.getString(1);
        if (countDownTemplate == null) {
            countDownTemplate = getContext().getString(R.string.sms_countdown_template);
        }
        attributes.recycle();
    }

    /**
     * A click disables the button before the caller's listener runs, so the listener can start a
     * countdown on an already disabled button; if it does not, the button stays disabled until
     * setEnabled(true) or setCountDownState(false, ...).
     */
    public void setOnClickListener(final View.OnClickListener listener) {
        super.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            CountDownButton.this.setEnabled(false);
            listener.onClick(v);
            NBSEventTraceEngine.onClickEventExit();
        }});
    }

    /**
     * false asks for re-enabling, which setEnabled drops while a countdown is running; true starts
     * one without force, so a running countdown is kept.
     */
    public void setCountDownState(boolean countDown, String after) {
        if (countDown) {
            startCountDown(after, false);
        } else {
            setEnabled(true);
        }
    }

    /**
     * Calls made during a countdown are dropped; onFinish and resetCountDown clear countDownTimer
     * first so that later calls take effect.
     */
    public void setEnabled(boolean enabled) {
        if (countDownTimer == null) {
            super.setEnabled(enabled);
        }
    }

    /**
     * Non-null from startCountDown until onFinish or resetCountDown.
     */
    private CountDownTimer countDownTimer;

    /**
     * Start count down and disable the button. This method has no effect if count down already started,
     * unless forceStart is set. If after is not null, it is shown once the count down finishes.
     */
    public void startCountDown(String after, boolean forceStart) {
        if (countDownTimer != null) {
            if (!forceStart) return;
            // A forced restart cancels the old timer so that its onFinish never runs.
            countDownTimer.cancel();
        }
        this.setEnabled(false);

        // Total time in milliseconds with one tick per second, e.g. 60 seconds gives 60000 ms.
        countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // The text update goes through post so that it runs on the view's UI thread.
                CountDownButton.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Integer division drops the fraction, e.g. 59990 ms left shows as 59.
                        showCountText(millisUntilFinished / 1000);
                    }
                });
            }
            @Override
            public void onFinish() {
                // Cleared before the runnable is posted so that its setEnabled(true) gets past the
                // guard in setEnabled.
                countDownTimer = null;
                CountDownButton.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // The super call sets the button text directly; with no after text ever
                        // supplied the text from before the countdown comes back.
                        CountDownButton.super.setText(getAfterCountDownText() != null ? getAfterCountDownText() : getBeforeCountDownText());
                        CountDownButton.this.setEnabled(true);
                    }
                });
            }
        };
        if (after != null) {
            // A new after text replaces any saved pair and takes the current text as the before
            // text.
            setBeforeCountDownText(getText());
            setAfterCountDownText(after);
        } else if (getBeforeCountDownText() == null) {
            // Without an after text, the before text is saved only if none was saved yet, so a
            // countdown started while another shows its numbers does not save those numbers.
            setBeforeCountDownText(getText());
        }

        // The full count appears at once instead of after the first tick, e.g. 60 for the default
        // length.
        showCountText(countDownSeconds);
        countDownTimer.start();
    }

    private void showCountText(long secondsUntilFinished) {
        // With a template such as "%d s" and 60 this shows "60 s"; a null template yields empty
        // text through getCountDownTemplate.
        setText(String.format(getCountDownTemplate(), secondsUntilFinished));
    }

    /**
     * Stop count down and restore the text shown before it
     */
    public void resetCountDown() {
        // Cancelling stops further onTick and onFinish calls, and clearing the field lets
        // setEnabled work again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Nothing is saved before the first countdown, and the text then stays as it is.
        if (getBeforeCountDownText() != null) {
            setText(getBeforeCountDownText());
        }
    }

    public String getCountDownTemplate() {
        return countDownTemplate == null ? "" : countDownTemplate;
    }

    public void setCountDownTemplate(String countDownTemplate) {
        this.countDownTemplate = countDownTemplate;
    }

    /**
     * Never null; an after text that was never set reads as the empty string.
     */
    public CharSequence getAfterCountDownText() {
        return afterCountDownText == null ? "" : afterCountDownText;
    }

    public void setAfterCountDownText(CharSequence afterCountDownText) {
        this.afterCountDownText = afterCountDownText;
    }

    public void setBeforeCountDownText(CharSequence beforeCountDownText) {
        this.beforeCountDownText = beforeCountDownText;
    }

    /**
     * May be null; startCountDown and resetCountDown treat null as nothing saved yet.
     */
    public CharSequence getBeforeCountDownText() {
        return beforeCountDownText;
    }
}
