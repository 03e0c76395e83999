/*
 * Gives MaskedImage a circular mask, so the image is clipped to the oval that fills the view's
 * bounds.
 */
package com.valnolor.cpb.lock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap createMask() {
        // Sized to the view; a zero width or height makes createBitmap throw, which MaskedImage's
        // draw catches.
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Under the DST_IN blend only the mask's alpha matters, so black here just means fully
        // opaque.
        paint.setColor(Color.BLACK);

        float width = getWidth();
        float height = getHeight();

        RectF rect = new RectF(0, 0, width, height);
        canvas.drawOval(rect, paint);

        return mask;
    }
}
