/*
 * Two-button confirmation dialog. Callers set the message, OK label and listener before showing
 * it; onCreate inflates the layout, wires both buttons to onClick and copies the set text into the
 * views, and each click reports to the listener and then dismisses.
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
public class ConfirmDialog extends Dialog implements android.view.View.OnClickListener {

    private TextView subMessageView;
    private TextView messageView;
    private Button okButton;
    private Button cancelButton;

    /*监听*/
    private ConfirmDialogListener listener;

    private String okText;

    private CharSequence message;

    private CharSequence subMessage;

    private int mode;

    public interface ConfirmDialogListener {
        void onConfirm(View v);

        void onCancel(View v);
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_transaction_confirm_dialog);
        okButton = (Button) findViewById(R.id.dialog_btn_ok);
        okButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.dialog_btn_cancel);
        cancelButton.setOnClickListener(this);
        subMessageView = (TextView) findViewById(R.id.dialog_sub_msg);
        messageView = (TextView) findViewById(R.id.dialog_msg);

        // Text fields are read only here, so setters called after the dialog has been created
        // change nothing on screen; a null value keeps the layout's own text.
        setTextIfPresent(messageView, message);
        setTextIfPresent(subMessageView, subMessage);
        setTextIfPresent(okButton, okText);
    }

    private void setTextIfPresent(TextView textView, CharSequence text) {
        if (text != null && textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener, if any, runs before dismiss, so it is called while the dialog is still
        // showing; with no listener either button only dismisses.
        switch (v.getId()) {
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

    /**
     * 设置提示文字
     */
    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    /**
     * 设置监听
     */
    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }
}
