/*
 * A modal confirm dialog that shows a title, a message (plain, HTML, spannable or with appended
 * link text), an optional icon with header text, and either a cancel/confirm pair or one confirm
 * button. Setters keep values in fields; onCreate binds the views, falls back to string resources
 * for empty texts, picks the button mode and calls refreshContent to push the fields into the
 * views. show() calls refreshContent again and widens the window to the display width. A button
 * click reports to the ConfirmListener, if one is set, and then dismisses the dialog.
 */
package com.valnolor.cpb.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.jyh.R;

public class ConfirmDialog extends Dialog implements
        View.OnClickListener {

    private ImageView iconImage;

    public TextView contentText;

    private TextView titleText;

    private TextView cancelButton;

    private TextView okButton;

    private TextView imageAbove;

    private FrameLayout doubleButtonLayout;

    private TextView singleButton;

    private Context context;

    private String title;

    private String message;

    private ConfirmListener listener;

    private String confirmText;

    private String cancelText;

    private int iconResId;

    private String imageText;

    /**
     * Set to true by onCreate when no cancel text was given; when true the two-button layout is
     * hidden and only the single button stays.
     */
    private boolean singleMode = false;

    private boolean showIcon = false;

    /**
     * When non-null its text is parsed as HTML and shown in place of message.
     */
    private StringBuilder htmlContent = null;

    private boolean centerHeader = false;

    /**
     * When false the cancel button is greyed out and made unclickable.
     */
    private boolean cancelEnabled = true;

    private boolean showLoading = false;

    private boolean titleVisible = true;

    private ProgressBar loadingBar;

    /**
     * When non-null it replaces whatever refreshContent wrote into contentText before it,
     * including appended link text.
     */
    private SpannableString spannableContent;

    private SpannableString linkContent;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public ConfirmDialog(Context context, int defStyle) {
        super(context, defStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        imageAbove = (TextView) findViewById(R.id.dialog_img_above);
        titleText = (TextView) findViewById(R.id.dialog_textView1);
        // titleVisible is only read here, so setTitleVisible must be called before the dialog is
        // first created.
        if (titleVisible) {
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }
        iconImage = (ImageView) findViewById(R.id.dialog_img);
        contentText = (TextView) findViewById(R.id.dialog_textView2);
        doubleButtonLayout = (FrameLayout) findViewById(R.id.dialog_button_double);
        cancelButton = (TextView) findViewById(R.id.dialog_button_cancel);
        cancelButton.setOnClickListener(this);
        // setOnClickListener makes the view clickable again, so setClickable(false) has to come
        // after it.
        if (!cancelEnabled) {
            cancelButton.setClickable(false);
            cancelButton.setTextColor(Color.parseColor("#666666"));
        }
        okButton = (TextView) findViewById(R.id.dialog_button_ok);
        okButton.setOnClickListener(this);
        singleButton = (TextView) findViewById(R.id.dialog_button_single);
        loadingBar = (ProgressBar) findViewById(R.id.pb_loading);
        if (showLoading) {
            loadingBar.setVisibility(View.VISIBLE);
        }
        singleButton.setOnClickListener(this);

        // An empty title falls back to the string resource, as do the cancel and confirm texts
        // below.
        if (title == null || "".equals(title)) {
            title = context.getResources().getString(R.string.remind);
        }
        // without a cancel text only the single confirm button is shown
        if (cancelText == null || "".equals(cancelText)) {
            cancelText = context.getResources().getString(R.string.cancel);
            singleMode = true;
        }
        if (confirmText == null || "".equals(confirmText)) {
            confirmText = context.getResources().getString(R.string.confirm);
        }

        iconImage.setImageResource(iconResId);
        imageAbove.setText(imageText);
        cancelButton.setText(cancelText);
        okButton.setText(confirmText);
        singleButton.setText(confirmText);
        // Exactly one of the two button areas is hidden, chosen by singleMode.
        if (!singleMode) {
            singleButton.setVisibility(View.GONE);
        } else {
            doubleButtonLayout.setVisibility(View.GONE);
        }

        refreshContent();
    }

    /**
     * Applies content in priority order: HTML over message, then link text appended, then
     * spannableContent overriding all; the views must already be bound by onCreate.
     */
    public void refreshContent() {
        titleText.setText(title);
        if (htmlContent != null) {
            contentText.setText(Html.fromHtml(htmlContent.toString()));
        } else {
            contentText.setText(message);
        }
        if (linkContent != null) {
            // LinkMovementMethod lets the appended link spans respond to taps inside the TextView.
            contentText.append(linkContent);
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (spannableContent != null) {
            contentText.setText(spannableContent);
        }
        // Without an icon, both the header text and the image are hidden and the message gets top
        // padding instead.
        if (!showIcon) {
            imageAbove.setVisibility(View.GONE);
            iconImage.setVisibility(View.GONE);
            contentText.setPadding(0, 10, 0, 0);
        } else {
            imageAbove.setPadding(0, 10, 0, 0);
            iconImage.setPadding(0, 20, 0, 20);
        }
        // Runs after the showIcon branch, so a centered header turns imageAbove visible even when
        // showIcon hid it.
        if (centerHeader) {
            showCenteredHeader();
        }
    }

    /**
     * Shows the header text centered and centers the message as well.
     */
    public void showCenteredHeader() {
        imageAbove.setVisibility(View.VISIBLE);
        imageAbove.setGravity(Gravity.CENTER);
        centerMessage();
    }

    public void centerMessage() {
        contentText.setGravity(Gravity.CENTER);
    }

    /**
     * Works only after onCreate has bound contentText.
     */
    public void setContentGravity(int gravity) {
        contentText.setGravity(gravity);
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
    }

    /**
     * After creation the text is written straight into the view; before it, it is kept for
     * refreshContent, which may still override it with HTML or spannable content.
     */
    public void setMessage(String message) {
        this.message = message;
        if (contentText != null) {
            contentText.setText(this.message);
        }
    }

    public void setCancelText(String cancelStr) {
        this.cancelText = cancelStr;
    }

    public void setConfirmText(String confirmStr) {
        this.confirmText = confirmStr;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The listener, if any, is called before dismiss; both confirm buttons call onConfirm.
     */
    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole click handling for event tracing.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.dialog_button_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                this.dismiss();
                break;
            case R.id.dialog_button_ok:
                if (listener != null)
                    listener.onConfirm();
                this.dismiss();
                break;
            case R.id.dialog_button_single:
                if (listener != null) {
                    listener.onConfirm();
                }
                this.dismiss();
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void show() {
        // The context must be an Activity; nothing is shown if that activity is already gone.
        Activity activity = (Activity) context;
        if (CompatUtils.isActivityGone(activity)) {
            return;
        }
        // super.show() creates the dialog on first use; refreshContent then reapplies fields
        // changed since onCreate.
        super.show();
        refreshContent();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The window, and the content view if present, take the full display width.
        lp.width = display.getWidth();
        View contentTag = findViewById(R.id.content);
        if (contentTag != null) {
            contentTag.getLayoutParams().width = lp.width;
        }
        this.getWindow().setAttributes(lp);
    }

    /**
     * Callbacks for the dialog buttons; exactly one runs per button click, right before the dialog
     * dismisses itself.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

}
