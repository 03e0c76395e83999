/*
 * Shows a confirmation dialog with a message and a single confirm button, and carries a payload
 * string that is handed back when the user confirms. The constructor only stores the message,
 * button text and payload. onCreate builds the view, sizes the window to 80% of the screen width
 * and wires the button. A confirm click calls ConfirmListener.onConfirm(payload) and then
 * dismisses the dialog, so setConfirmListener has to be called before the user can press the
 * button.
 */
package com.valnolor.cpb.account.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;

public class DeleteBankDialog extends Dialog {
    private String message;
    private String confirmText;
    private Context context;
    private TextView contentView;
    private Button confirmButton;
    private ConfirmListener listener;
    private String payload;

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The context must be an Activity, because adjustWidth casts it to one when the dialog is
     * created.
     */
    public DeleteBankDialog(Context context, String message, String confirmText, String payload) {
        super(context, R.style.delete_dialog);
        this.confirmText = confirmText;
        this.message = message;
        this.context = context;
        this.payload = payload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_bank);
        contentView = (TextView) findViewById(R.id.text_databank);
        confirmButton = (Button) findViewById(R.id.btn_databtn);
        contentView.setText(this.message);
        confirmButton.setText(confirmText);
        // A back press or a tap outside closes the dialog without calling the listener.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        adjustWidth();
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener runs first and the dialog dismisses afterwards; if the listener
                // throws, the dialog stays open.
                DeleteBankDialog.this.listener.onConfirm(payload);
                DeleteBankDialog.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Example: a 1080-pixel-wide display gives (int)(1080 * 0.8) = 864, which is used for both the
     * window and the ll_parent view. The ll_parent params are changed in place, and setAttributes
     * then applies the window width.
     */
    private void adjustWidth() {
        final Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8); // 宽度为屏幕宽度的0.8
        View parent = findViewById(R.id.ll_parent);
        if (parent != null) {
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            layoutParams.width = params.width;
        }
        getWindow().setAttributes(params);
    }

    public interface ConfirmListener {
        void onConfirm(String payload);
    }
}
