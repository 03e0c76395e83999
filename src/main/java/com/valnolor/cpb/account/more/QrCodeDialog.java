/*
 * Shows a QR code bitmap and an optional message in a dialog. Either setter may be called before
 * or after onCreate: it stores the value in a field and pushes it to the view only once that view
 * exists, and onCreate applies whatever was stored. showQrCodeDialog shows the dialog first, which
 * looks up the views, and then builds the code from the text with the icon_for_qr resource and a
 * size argument of 500.
 */
package com.valnolor.cpb.account.more;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.cydarex.jyh.R;
import com.cydarex.jyh.util.QrCodeUtils;

public class QrCodeDialog extends Dialog {
    private CharSequence message;
    private ImageView qrImage;
    private TextView messageView;
    private Bitmap qrBitmap;

    public QrCodeDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.qr_code_view);
        qrImage = (ImageView) findViewById(R.id.iv_qr);
        messageView = (TextView) findViewById(R.id.tv_code_message);
        updateMessage();
        qrImage.setImageBitmap(qrBitmap);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            this.updateMessage();
        }
    }

    /**
     * A null message hides the text view, so the dialog shows only the image. messageView must
     * already be found when this runs.
     */
    protected void updateMessage() {
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    public void setQrBitmap(Bitmap bitmap) {
        this.qrBitmap = bitmap;
        if (qrImage != null) {
            this.qrImage.setImageBitmap(bitmap);
        }
    }


    public static QrCodeDialog showQrCodeDialog(Context context, String text, CharSequence message) {
        QrCodeDialog dialog = new QrCodeDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Null or empty text skips building the bitmap, which leaves the image view with a null
        // bitmap. An empty message likewise leaves the message view hidden.
        if (!TextUtils.isEmpty(text)) {
            Bitmap bMap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.icon_for_qr);
            Bitmap qrCode = QrCodeUtils.createQrCode(text, 500, bMap);
            dialog.setQrBitmap(qrCode);
        }

        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        return dialog;
    }
}
