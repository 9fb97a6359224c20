/*
 * Draws a circular progress ring with a centred label and animates it from empty to full once
 * started. startProgressAnimation drives an angle from 0 to 360 degrees, and each frame stores it
 * in progress and invalidates. onDraw then paints the full background ring, the arc up to that
 * angle and a label derived from the same angle.
 */
package com.pellaria.clean.nature.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

public class ProgressBarView extends View {

    private Paint backPaint;
    private Paint innerPaint;
    private Paint textPaint;

    private float progress;

    /**
     * Used as the paints' stroke width in pixels and as the inset of the ring bounds on each side;
     * the paints take it once in initPaints, while the bounds read it at every draw.
     */
    private int strokeWidth = 35;
    private int textSize = 20;

    private long duration = 3500;

    public ProgressBarView(Context context) {
        super(context);
        initPaints();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        backPaint = new Paint();
        backPaint.setColor(getResources().getColor(R.color.back));
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setAntiAlias(true);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setStrokeWidth(strokeWidth);

        innerPaint = new Paint();
        innerPaint.setColor(getResources().getColor(R.color.inner));
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.back));
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(spToPx(textSize));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Each call builds a fresh animator starting at 0, so calling again restarts the fill from
     * empty rather than from the current angle; DecelerateInterpolator fills quickly at first and
     * slows near the end.
     */
    public void startProgressAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(ProgressBarView.this::updateProgress);
        animator.start();
    }

    private void updateProgress(ValueAnimator animator) {
        this.progress = (float) animator.getAnimatedValue();
        invalidate();
    }

    private int textHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height, rounded up.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private int spToPx(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    private void drawProgressArc(Canvas canvas, float angle) {
        // Insetting by strokeWidth keeps the stroke, which is centred on the oval's edge, inside
        // the view; the arc starts at 0 degrees (three o'clock) and sweeps clockwise.
        RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        canvas.drawArc(rectF, 0, angle, false, innerPaint);
    }

    private void drawLabel(Canvas canvas) {
        // Truncates: an angle of 179 gives 49.7, shown as 49, and only an exact 360 reaches 100,
        // which the animator's final frame supplies.
        int percent = (int) (this.progress / 360 * 100);
        // Width comes from a fixed resource string chosen by stage (0, strictly between 0 and 100,
        // or 100 and above), not from the drawn text, so x stays steady while the digits change.
        int textWidth = measureTextWidth(percent);
        int textHeight = textHeight();
        int xAxis = getWidth() / 2 - textWidth / 2;
        int yAxis = getHeight() / 2 + textHeight / 4;
        if (percent < 100)
            canvas.drawText(percent + "%", xAxis, yAxis, textPaint);
        else
            canvas.drawText(getResources().getString(R.string.finished), xAxis, yAxis, textPaint);
    }

    private void drawBackground(Canvas canvas) {
        RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
    }


    private int measureTextWidth(int percent) {
        String estimateText = getResources().getString(R.string.finished);
        String defaultText = getResources().getString(R.string.defaultText);
        String defaultTextTwo = getResources().getString(R.string.defaultText2);
        if (percent == 0)
            return (int) textPaint.measureText(defaultText, 0, defaultText.length());
        else if (percent > 0 && percent < 100)
            return (int) textPaint.measureText(defaultTextTwo, 0, defaultTextTwo.length());
        else
            return (int) textPaint.measureText(estimateText, 0, estimateText.length());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        // Order matters: the background ring goes first so the arc and label paint over it.
        drawProgressArc(canvas, this.progress);
        drawLabel(canvas);
    }
}
