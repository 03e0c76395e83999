/*
 * Draws an image view's drawable clipped by a mask bitmap that subclasses supply through
 * createMask. The drawable is painted into an offscreen layer, and the mask is drawn over it with
 * DST_IN so only the parts under opaque mask pixels remain. The layer is then composited onto the
 * view.
 */
package com.valnolor.cpb.lock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.valnolor.comm.log.AppLogger;

public abstract class MaskedImage extends AppCompatImageView {
    private static final Xfermode maskXfermode;

    static {
        // DST_IN keeps the pixels already drawn and scales them by the mask's alpha; the mask's
        // color is ignored.
        maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    private Paint maskPaint;
    private Bitmap maskBitmap;

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // With no drawable, no content is drawn and no mask is built.
            return;
        }
        try {
            if (maskPaint == null) {
                maskPaint = new Paint();
                maskPaint.setFilterBitmap(false);
                maskPaint.setXfermode(maskXfermode);
            }
            // The separate layer confines the DST_IN blend to the drawable, so whatever lies under
            // the view is not cut by the mask.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                    | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            // The drawable is stretched over the whole view, so it lines up with a mask of the
            // same size.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);

            //checks if the mask is created or if it is recycled
            if (maskBitmap == null || maskBitmap.isRecycled()) {
                maskBitmap = createMask();
            }
            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            canvas.restoreToCount(saveCount);
        } catch (Exception e) {
            String message = "" + "Attempting to draws with recycled bitmap." + " View ID = ";
            AppLogger.logFormat("Test", "localStringBuilder==" + message);
        }
    }

    public abstract Bitmap createMask();
}
