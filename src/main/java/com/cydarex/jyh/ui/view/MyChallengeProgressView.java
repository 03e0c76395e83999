/*
 * Draws a horizontal timeline from a start time to an end time, with a marker for the current
 * time. onDraw bails out unless both ends are set and differ. Otherwise computeLayout turns the
 * view size and the three times into positions kept in a shared state object. The draw steps then
 * use those positions in turn: a gradient line, three circles, timestamps above and below, and a
 * label centered on each circle. Both paints are shared by the draw steps, so each step sets its
 * own size, alignment and color first.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;

public class MyChallengeProgressView extends View {
    /**
     * Times of -1 mean unset. The float fields are outputs of computeLayout and are rebuilt on
     * every draw, while the text sizes and spacing are in dp.
     */
    private static class ProgressState {
        int startColor = 0xff5df1bd;
        int endColor = 0xff3cd3f3;
        float titleTextSize = 10;
        float labelTextSize = 12;
        float spacing = 10;
        long startTime = -1;
        long endTime = -1;
        long currentTime = -1;
        float startX;
        float endX;
        float currentX;
        float radius;
        float centerY;
    }

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private ProgressState progress = new ProgressState();

    public MyChallengeProgressView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public MyChallengeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public MyChallengeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public MyChallengeProgressView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Equal times are rejected as well, because computeLayout divides by endTime minus
        // startTime.
        if (progress.startTime < 0 || progress.endTime < 0 || progress.startTime == progress
                .endTime) {
            return;
        }

        computeLayout();

        // The gradient spans the drawn width and is set on the shared fill paint, so the line and
        // all three circles take it.
        Shader shader = new LinearGradient(progress.startX - progress.radius, progress.centerY,
                progress.endX, progress.centerY + progress.radius, progress.startColor, progress
                .endColor, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        drawLine(canvas);
        drawCircles(canvas);
        drawTimes(canvas);
        drawLabels(canvas);
    }

    private void computeLayout() {
        // The title text size is set before measuring, so the height and width here match the
        // timestamps drawn later by drawTimes.
        textPaint.setTextSize(ResourceUtils.dpToPx(progress.titleTextSize));
        float topTextHeight = Math.abs(textPaint.ascent() + textPaint.descent());
        // A timestamp of the current moment in the same pattern serves as the sample width. Half
        // of it is the inset at each end, so centered time text stays inside the padding.
        float topTextWidth = textPaint.measureText(DateUtils.formatMillisWith(
                System.currentTimeMillis(), "MM月dd日HH:mm:ss"));

        // Example: content height 100, title text height 12 and spacing converted to 10 px give
        // radius 50 - 12 - 10 = 28.
        progress.radius = 0.5f * (getHeight() - getPaddingTop() - getPaddingBottom()) -
                topTextHeight - ResourceUtils.dpToPx(progress.spacing);
        progress.centerY = 0.5f * (getHeight() - getPaddingTop() - getPaddingBottom()) +
                getPaddingTop();

        progress.startX = 0.5f * topTextWidth + getPaddingLeft();
        progress.endX = getWidth() - 0.5f * topTextWidth - getPaddingRight();
        float percentage = (float) (1.0 * (progress.currentTime - progress.startTime)
                / (progress.endTime - progress.startTime));
        // The current marker moves within startX + 2r to endX - 2r, so it stays clear of the end
        // circles. startX 50, endX 350, r 10 and 50% give 50 + 20 + 0.5 * 260 = 200. The
        // percentage is not clamped, so a current time outside the span lands outside that range.
        progress.currentX = progress.startX + 2 * progress.radius + percentage * (progress
                .endX - progress.startX - 4 * progress.radius);
    }

    private void drawLabels(Canvas canvas) {
        textPaint.setTextSize(ResourceUtils.dpToPx(progress.labelTextSize));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        float textHeight = Math.abs(textPaint.ascent() + textPaint.descent());

        // draw labels: 开始/ 当前/ 结束
        float y = 0.5f * textHeight + progress.centerY;
        canvas.drawText("开始", progress.startX, y, textPaint);
        canvas.drawText("当前", progress.currentX, y, textPaint);
        canvas.drawText("结束", progress.endX, y, textPaint);
    }

    private void drawTimes(Canvas canvas) {
        textPaint.setTextSize(ResourceUtils.dpToPx(progress.titleTextSize));
        float topTextHeight = Math.abs(textPaint.ascent() + textPaint.descent());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);

        // draw time texts
        canvas.drawText(DateUtils.formatMillisWith(progress.startTime, "MM月dd日HH:mm:ss"), progress.startX,
                getPaddingTop() + topTextHeight, textPaint);
        // Start and end times sit at the top padding above the line, while the current time sits
        // at the bottom edge so it does not collide with them.
        canvas.drawText(DateUtils.formatMillisWith(progress.currentTime, "MM月dd日HH:mm:ss"), progress.currentX,
                getHeight() - getPaddingBottom(), textPaint);
        canvas.drawText(DateUtils.formatMillisWith(progress.endTime, "MM月dd日HH:mm:ss"), progress.endX,
                getPaddingTop() + topTextHeight, textPaint);
    }

    private void drawCircles(Canvas canvas) {
        paint.setStrokeWidth(1);
        canvas.drawCircle(progress.startX, progress.centerY, progress.radius, paint);
        canvas.drawCircle(progress.currentX, progress.centerY, progress.radius, paint);
        canvas.drawCircle(progress.endX, progress.centerY, progress.radius, paint);
    }

    private void drawLine(Canvas canvas) {
        paint.setStrokeWidth(4);
        // draw line
        canvas.drawLine(progress.startX, progress.centerY, progress.endX, progress
                .centerY, paint);
    }
}
