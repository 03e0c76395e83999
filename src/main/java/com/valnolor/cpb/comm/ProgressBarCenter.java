/*
 * Progress bar that draws an optional label centred over the bar in white 10 dp text; setting the
 * label requests a redraw, and a null label draws nothing extra.
 */
package com.valnolor.cpb.comm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.cydarex.commonlib.ResourceUtils;

public class ProgressBarCenter extends ProgressBar {

	private String text;
	private Paint paint = new Paint();
	private Rect textBounds = new Rect();
	private final Context context;

	public ProgressBarCenter(Context context){
		super(context);
		this.context = context;
	}
	public ProgressBarCenter(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	public void setText(String text){
		this.text = text;
		// postInvalidate lets the label be set from any thread.
		postInvalidate();
	}
	
	public String getText(){
		return this.text;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(text != null){
			paint.setStrokeWidth(3);
			int fontSize = ResourceUtils.dpToPx(10.0f);
			paint.setTextSize(fontSize);
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Paint.Align.LEFT);
			paint.getTextBounds(text, 0, text.length(), textBounds);
			Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
			// Centres the text box vertically, where top is negative. For a 40 px bar with top -10
			// and bottom 3, the baseline is (40 - 3 - 10) / 2 + 10 = 23.
			int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top)/2 - fontMetrics.top;
			// The left edge is the horizontal centre minus half the measured text width.
			canvas.drawText(text, getMeasuredWidth()/2 - textBounds.width()/2, baseline, paint);
		}
	}
}
