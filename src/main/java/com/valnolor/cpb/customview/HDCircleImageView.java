/*
 * Clips the image to a circle centred in the view, with the shorter side as its diameter. The path
 * is rebuilt only when the size changes, and each draw reuses it.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cut to the largest circle the view holds, e.g. an avatar.
 */
public class HDCircleImageView extends ImageView {

    private final Path circle = new Path();

    public HDCircleImageView(Context context) {
        super(context);
    }

    public HDCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HDCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        // Example: a 200x120 view gives a circle centred at (100, 60) with radius 60. Float
        // division keeps odd sizes centred, so a width of 101 puts the centre at 50.5.
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        // Only this view's drawing is clipped, because the clip is set after the save.
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so whatever is drawn after this view sees
        // the canvas as it was before.
        canvas.restoreToCount(saved);
    }
}
