/*
 * Draws a mask over the whole view except a centered square, outlines the square in white, and
 * reports the square to a handler. onLayout works out the square as three fifths of the shorter
 * side. onDraw clips the square out, fills the rest with maskPaint, strokes the border, and sends
 * the square to the handler on the first four draws after a handler is present.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class CaptureView extends View {
    private Handler handler;
    private Paint maskPaint = new Paint();
    private Paint borderPaint = new Paint();
    private Rect viewRect = new Rect();
    //图片截取的矩形区域
    public Rect captureRect = new Rect();
    private int sentCount = 0;
    private Path clipPath = new Path();
    private RectF captureRectF = new RectF();

    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewRect.set(left, top, right, bottom);

        int width = right - left;
        int height = bottom - top;
        // The value named margin is the square's side. Example: 1080x1920 gives a side of 648,
        // leftMargin 216 and topMargin 636, so the square is (216,636)-(864,1284).
        int margin = 3 * Math.min(width, height) / 5;
        int leftMargin = (width - margin) / 2;
        int topMargin = (height - margin) / 2;

        this.captureRect.set(leftMargin, topMargin, leftMargin + margin,
                topMargin + margin);
    }


    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.borderPaint.setStrokeWidth(3);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(0xFFFFFFFF);

        setFullScreen(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // The path and RectF are reused on every draw instead of being created anew.
        this.clipPath.rewind();
        this.captureRectF.set(this.captureRect);
        this.clipPath.addRect(this.captureRectF, Path.Direction.CW);

        // DIFFERENCE removes the square from the clip, so the mask fills only the area around it.
        canvas.clipPath(this.clipPath,Region.Op.DIFFERENCE);
        canvas.drawRect(this.viewRect, maskPaint);

        // Drawn while the square is still clipped out, so only the outer half of the 3 px stroke
        // shows.
        canvas.drawPath(this.clipPath, this.borderPaint);

        canvas.restore();

        // At most four messages are sent over the view's lifetime, because sentCount is never
        // reset. The message carries the live captureRect, so later layouts change what the
        // receiver holds.
        if(this.handler != null && this.sentCount < 4){
            this.sentCount++;
            Message message = this.handler.obtainMessage();
            message.obj = this.captureRect;
            message.what= 1000;
            this.handler.sendMessage(message);
        }
    }

    /**
     * Full screen uses a translucent grey mask; otherwise the mask is opaque black. No redraw is
     * requested here, so the change shows on the next draw.
     */
    public void setFullScreen(boolean isFullScreen){
        if(isFullScreen){
            this.maskPaint.setARGB(100, 50, 50, 50);
        }else{
            this.maskPaint.setARGB(255, 0, 0, 0);
        }
    }

    public Rect getCaptureRect() {
        return captureRect;
    }
}
