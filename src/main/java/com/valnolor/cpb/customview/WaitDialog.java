/*
 * Shows a wait dialog whose image rotates while the dialog is visible, and touching outside the
 * dialog does not close it. onCreate loads the rotation animation once, show attaches it again
 * each time, and dismiss clears it from the image.
 */
package com.valnolor.cpb.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.cydarex.jyh.R;

public class WaitDialog extends Dialog {

    private Context context;

    private ImageView circleImage;

    private Animation rotateAnimation;

    public WaitDialog(Context context) {
        super(context, R.style.wait_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_dialog);
        circleImage = (ImageView) findViewById(R.id.circleImg);
        // Loaded once per dialog and reused by every later show.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.wait_rotate);
        circleImage.setAnimation(rotateAnimation);
        setCanceledOnTouchOutside(false);
    }

    private void restartAnimation() {
        circleImage.setAnimation(rotateAnimation);
    }

    /**
     * Accepts a message but does nothing with it.
     */
    public void setMessage(String message) {
    }

    @MainThread
    @Override
    public void show() {
        super.show();
        // Attached again after super.show, because onCreate runs only on the first show and
        // dismiss clears the animation.
        restartAnimation();
    }

    @MainThread
    @Override
    public void dismiss() {
        super.dismiss();
        // circleImage is null if dismiss runs before onCreate, so it is checked first.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
    }
}
