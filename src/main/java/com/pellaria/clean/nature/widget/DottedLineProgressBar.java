/*
 * Draws a dashed background ring, a dashed progress arc over it and two centred resource strings.
 * Constructors build the paints. startSweepAnimation runs a linear animator from 0 to 360 whose
 * updates store sweepAngle and invalidate, so each onDraw repaints the ring, the arc, the main
 * text and the lower text in turn.
 */
package com.pellaria.clean.nature.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

public class DottedLineProgressBar extends View {

    private Paint backgroundPaint;
    private Paint arcPaint;
    private Paint textPaint;
    private Paint belowTextPaint;
    /**
     * Serves as both the pen width and the inset of the arc bounds; a stroke extends half its
     * width either side of the path, so a 30 px inset keeps it inside the view.
     */
    private int strokeWidth = 30;
    /**
     * Arc length in degrees; it is 0 until the animator writes values from 0 up to 360.
     */
    private int sweepAngle;
    private int textSize = 22;
    private int belowTextSize = 15;
    /**
     * Sweep length in milliseconds, read when startSweepAnimation builds its animator.
     */
    private long duration = 3500;

    public DottedLineProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public DottedLineProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DottedLineProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景圆环（虚线效果）
        drawBackgroundRing(canvas);
        // 绘制进度圆弧
        drawProgressArc(canvas);
        // 绘制文字
        drawEmuiText(canvas);
        drawBelowText(canvas);
    }

    private void initPaints() {
        // 背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.gray));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // 进度画笔
        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(R.color.blue));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.blue));
        textPaint.setTextSize(spToPx(textSize));

        // 底部文字
        belowTextPaint = new Paint();
        belowTextPaint.setAntiAlias(true);
        belowTextPaint.setStyle(Paint.Style.FILL);
        belowTextPaint.setColor(getResources().getColor(R.color.gray));
        belowTextPaint.setTextSize(spToPx(belowTextSize));

    }

    private void drawBackgroundRing(Canvas canvas) {
        // Bounds are inset by strokeWidth on every side: a 300 by 300 view with the default 30
        // gives 30,30 to 270,270, a circle of diameter 240, while a non-square view gives an oval.
        RectF rect = new RectF(
                strokeWidth,
                strokeWidth,
                getWidth() - strokeWidth,
                getHeight() - strokeWidth
        );
        // Dashes are 8 px on and 6 px off along the path, and the effect is rebuilt on every draw.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 6}, 0);
        backgroundPaint.setPathEffect(dashPathEffect);
        // 绘制完整圆环
        canvas.drawArc(rect, 0, 360, false, backgroundPaint);
    }

    private void drawProgressArc(Canvas canvas) {
        RectF rect = new RectF(
                strokeWidth,
                strokeWidth,
                getWidth() - strokeWidth,
                getHeight() - strokeWidth
        );
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 6}, 0);
        arcPaint.setPathEffect(dashPathEffect);
        // Starts at 0 degrees, the three o'clock position, and sweeps clockwise by sweepAngle, so
        // a full 360 closes the ring.
        canvas.drawArc(rect, 0, sweepAngle, false, arcPaint);
    }

    private void drawEmuiText(Canvas canvas) {
        // 实现文字绘制逻辑
        int textWidth = measureEmuiTextWidth();
        int height = getTextHeight();
        // Subtracting half the text width centres it horizontally; the baseline sits a quarter
        // line height below the middle, so a 300 px view with a 40 px line height gives y 160.
        int positionX = getWidth() / 2 - textWidth / 2;
        int positionY = getHeight() / 2 + height / 4;
        canvas.drawText(getResources().getString(R.string.defaultTextEmui), positionX, positionY, textPaint);
    }

    private void drawBelowText(Canvas canvas) {
        // 实现文字绘制逻辑
        int textWidth = measureBelowTextWidth();
        // Uses the main text paint's line height, then moves the baseline a further 55 px down so
        // this line sits under the main one.
        int height = getTextHeight();
        int positionX = getWidth() / 2 - textWidth / 2;
        int positionY = getHeight() / 2 + height / 4 + 55;
        canvas.drawText(getResources().getString(R.string.defaultTextBelow), positionX, positionY, belowTextPaint);
    }

    // 主文字画笔的行高
    private int getTextHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height, rounded up to whole
        // pixels.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private int measureEmuiTextWidth() {
        // 实现文字测量逻辑
        String defaultText = getResources().getString(R.string.defaultTextEmui);
        return (int) textPaint.measureText(defaultText, 0, defaultText.length());
    }

    private int measureBelowTextWidth() {
        // 实现文字测量逻辑
        String defaultText = getResources().getString(R.string.defaultTextBelow);
        return (int) belowTextPaint.measureText(defaultText, 0, defaultText.length());
    }

    private int spToPx(int sp) {
        // 实现sp转px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }
    public void setBelowTextSize(int size) {
        this.belowTextSize = size;
    }

    public void setDuration(long millis) {
        // Read only when startSweepAnimation builds an animator, so a new value affects the next
        // call.
        this.duration = millis;
    }

    public void startSweepAnimation() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 360);
        animator.setDuration(duration);
        // Linear timing makes the angle grow evenly: with the default 3500 ms it is about 180
        // degrees at 1750 ms.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::updateSweepAngle);
        animator.start();
    }

    private void updateSweepAngle(ValueAnimator animation) {
        sweepAngle = (int) animation.getAnimatedValue();
        invalidate(); // 触发重绘
    }
}
