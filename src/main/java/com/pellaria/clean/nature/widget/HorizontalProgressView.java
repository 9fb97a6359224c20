/*
 * Draws a rounded outline bar, a filled rounded bar inside it whose right edge is the animated
 * progress value, and a centred percentage that becomes the finished string resource at 100.
 * onMeasure caches the width, the height and the corner radius. startProgressAnimation reads the
 * cached width for its end value, so the view must be measured before it is called. Each animation
 * frame stores progress and invalidates.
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

public class HorizontalProgressView extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;
    /**
     * Set by onMeasure and 0 before the first measure pass; the bar drawing, the percentage and
     * the animation range read these.
     */
    private int viewWidth;        // 控件宽度
    private int viewHeight;       // 控件高度
    /**
     * Half the measured height, which rounds both bar ends into semicircles.
     */
    private int cornerRadius;     // 圆角半径
    private int padding = 5;         // 进度内边距
    private int strokeWidth = 8;     // 线条粗细
    /**
     * An x coordinate in pixels for the bar's right edge, not a fraction; 0 hides the bar.
     */
    private float progress;       // 当前进度值
    private int textSize = 15;
    private long duration = 3500;

    public HorizontalProgressView(Context context) {
        super(context);
        initPaints();
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // 背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.back));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // 进度画笔
        progressPaint = new Paint();
        progressPaint.setColor(getResources().getColor(R.color.inner));
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.back));
        textPaint.setTextSize(spToPx(textSize));
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundRect(canvas);  // 1. 先绘制背景
        drawProgressBar(canvas);     // 2. 再绘制进度条
        drawPercentText(canvas);     // 3. 最后绘制文字
    }

    private void drawBackgroundRect(Canvas canvas) {
        // The rect is inset by padding, so a 200 by 40 view with the default 5 gives 5,5 to
        // 195,35, drawn with corner radius 20.
        RectF rect = new RectF(padding, padding, viewWidth - padding, viewHeight - padding);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
    }

    private void drawProgressBar(Canvas canvas) {
        if (progress == 0) return;

        // Left and top are inset by padding plus strokeWidth, 13 px by default, and the right edge
        // is progress itself: height 40 and progress 100 give 13,13 to 100,27.
        RectF progressRect = new RectF(
                padding + strokeWidth,
                padding + strokeWidth,
                progress,
                viewHeight - padding - strokeWidth
        );

        int radius = cornerRadius;

        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
    }

    private void drawPercentText(Canvas canvas) {
        // 实现文字绘制逻辑
        String defaultText = getResources().getString(R.string.defaultText);
        String finished = getResources().getString(R.string.finished);
        // The divisor equals the animation's end value, so the last frame gives 100; with width
        // 200 the divisor is 187, and progress 93.5 gives 50 once the cast drops the fraction.
        int percent = (int) (progress / (viewWidth - padding - strokeWidth) * 100);
        Paint.FontMetrics fm = textPaint.getFontMetrics();

        int textWidth = (int) textPaint.measureText(finished, 0, defaultText.length());
        int height = (int) Math.ceil(fm.descent - fm.ascent);
        // x centres a measured width on the view and y puts the baseline a quarter line height
        // below the middle; both texts are drawn at this point.
        int x = getWidth() / 2 - textWidth / 2;

        int y = getHeight() / 2 + height / 4;
        // Shows the whole percent with a % sign while it is under 100, and the finished string
        // once it reaches 100.
        if (percent < 100) {
            canvas.drawText(percent + "%", x, y, textPaint);
        } else {
            canvas.drawText(finished, x, y, textPaint);
        }
    }

    private int getDefaultHeight() {
        final float density = getContext().getResources().getDisplayMetrics().density;
        // Converts 20 dp to pixels, rounded to nearest: density 2.0 gives 40 and density 1.5 gives
        // 30.
        return (int) (20 * density + 0.5f);
    }

    private void updateProgress(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate(); // 触发重绘
    }

    public void setProgressPadding(int padding) {
        this.padding = padding;
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    public void setDuration(long millis) {
        this.duration = millis;
    }

    public void startProgressAnimation() {
        // The end value is fixed from the cached size when the animator is built, so a 200 px wide
        // view animates progress from 0 to 187.
        ValueAnimator animator = ValueAnimator.ofFloat(0,viewWidth-padding-strokeWidth);
        animator.setDuration(duration);
        // Decelerating timing moves the edge fast at first and slows it near the end.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this::updateProgress);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取测量模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 获取测量尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 最终测量结果
        int measuredWidth;
        int measuredHeight;

        // 宽度处理
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = widthSize;
        } else {
            measuredWidth = 0;
        }

        // 高度处理
        if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED) {
            measuredHeight = heightSize;
        } else {
            measuredHeight = getDefaultHeight(); // 20dp默认高度
        }

        viewWidth = measuredWidth;
        viewHeight = measuredHeight;
        cornerRadius = viewHeight / 2; // 设置圆角半径

        // Replaces the dimensions that super.onMeasure already stored.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
