/*
 * Confirmation dialog with a title, optional sub-message and two button layouts, built on the
 * layout ConfirmDialog uses. Callers set texts and listener before showing; onCreate then picks
 * the layout: with a ConfirmCancelListener set the OK/cancel pair is shown and the single button
 * hidden, otherwise only the single button appears. Each button reports to its listener, if any,
 * and dismisses the dialog.
 */
package com.valnolor.cpb.transaction.comm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydarex.jyh.R;

/**
 * 自定义对话框，用于确认
 */
public class ExtendedConfirmDialog extends Dialog implements android.view.View.OnClickListener {

    private View titleContainer;
    private TextView titleView;
    private TextView subMessageView;
    private TextView messageView;
    private Button okButton;
    private Button cancelButton;

    /*监听*/
    private ConfirmCancelListener listener;
    private Context context;
    private SingleButtonListener singleListener;
    private Button singleButton;
    private String subMessage;
    private String okText;
    private String cancelText;
    private String title;
    private CharSequence message;

    public interface ConfirmCancelListener {
        void onConfirm(View v);

        void onCancel(View v);
    }


    public interface SingleButtonListener {
        void onSingleClick(View view);
    }

    public ExtendedConfirmDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_transaction_confirm_dialog);
        // The title view is made visible on every creation, unlike the sub-message view, which
        // appears only when subMessage is non-null.
        findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
        okButton = (Button) findViewById(R.id.dialog_btn_ok);
        okButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.dialog_btn_cancel);
        cancelButton.setOnClickListener(this);
        // onSingle and btn_container must exist in the layout, because their views are used
        // without a null check.
        singleButton = (Button) findViewById(R.id.onSingle);
        singleButton.setOnClickListener(this);
        titleContainer = findViewById(R.id.dialog_title_container);
        titleView = (TextView) findViewById(R.id.dialog_title);
        subMessageView = (TextView) findViewById(R.id.dialog_sub_msg);
        messageView = (TextView) findViewById(R.id.dialog_msg);
        if (subMessage != null) {
            findViewById(R.id.dialog_sub_msg).setVisibility(View.VISIBLE);
        }

        setTextIfPresent(titleView, title);
        setTextIfPresent(messageView, message);
        if (subMessage != null) {
            setTextIfPresent(subMessageView, subMessage);
        }
        // Button mode depends only on whether setListener was called before showing; with no
        // listener the OK and cancel buttons are hidden and clicks come only from the single
        // button.
        if (listener != null) {
            findViewById(R.id.btn_container).setVisibility(View.VISIBLE);
            findViewById(R.id.onSingle).setVisibility(View.GONE);
        } else {
            findViewById(R.id.onSingle).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_container).setVisibility(View.GONE);
        }

        // Labels keep the layout's text when left null.
        if (okText != null) {
            okButton.setText(okText);
        }
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    private void setTextIfPresent(TextView textView, CharSequence text) {
        if (text != null && textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Dismisses even without a single-button listener, so the single button then acts as a
            // plain close button.
            case R.id.onSingle:
                if (singleListener != null) {
                    singleListener.onSingleClick(v);
                }
                dismiss();
                break;

            case R.id.dialog_btn_cancel:
                if (listener != null) {
                    listener.onCancel(v);
                }
                dismiss();
                break;

            case R.id.dialog_btn_ok:
                if (listener != null) {
                    listener.onConfirm(v);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    /**
     * Both overloads store into the same field; a String argument resolves to this one by Java's
     * most-specific rule.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public void setListener(ConfirmCancelListener listener) {
        this.listener = listener;
    }
}
