/*
 * Draws a filled disk wrapped by a ring and an animated progress arc on that ring, driven from
 * data binding. The constructor reads attributes for radius, ring width, colours, starting angle
 * and maximum value. onLayout fixes the centre and ring bounds from the measured size.
 * bindProgress clamps a bound value and animates it from 0, converting each frame's value to a
 * sweep angle and redrawing.
 */
package com.pellaria.clean.nature.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.pellaria.clean.nature.ResourceIds;
import com.pellaria.qingli.R;

public class SuperCircleView extends View {

    private final String tag = "SuperCircleView";
    private Paint paint;
    private RectF ringBounds;
    private int centerX;
    private int centerY;
    private int radius;

    /**
     * 渐变颜色
     */
    private int[] colors = new int[3];

    //进度圆弧的角度
    private int sweepAngle = 0;

    //线的宽度
    private float ringWidth;

    //线的颜色
    private int arcColor;

    //背景线的颜色
    private int backColor;

    //动画
    private ValueAnimator animator;
    /**
     * Value that maps to a full 360-degree sweep, and the ceiling bindProgress clamps to.
     */
    private int maxValue;
    private int reservedValue;

    public SuperCircleView(Context context) {
        this(context, null);
    }

    public SuperCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position within ResourceIds.StyleableIds.attrs, so these indices
        // must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.attrs);
        //半径
        radius = typedArray.getInteger(3, 300);
        //线的宽度
        ringWidth = typedArray.getFloat(6, 40);
        //背景圆
        backColor = typedArray.getColor(0, context.getResources().getColor(R.color.transparent));
        //线的颜色
        arcColor = typedArray.getColor(5, context.getResources().getColor(R.color.c_5984ff));
        //初始角度
        sweepAngle = typedArray.getInt(4, 0);

        maxValue = typedArray.getInt(1, 100);
        typedArray.recycle();

        //画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        //给渐变色赋值
        colors[0] = Color.parseColor("#00FFC9");
        colors[1] = Color.parseColor("#00FFC9");
        colors[2] = Color.parseColor("#00FFC9");
    }

    @BindingAdapter({"value", "time"})
    public static void bindProgress(SuperCircleView superCircleView, int value, long time) {
        // Only the upper bound is clamped: with the default maximum of 100, a bound 150 animates
        // to 100, a full circle.
        int clampedValue = value > superCircleView.maxValue ? superCircleView.maxValue : value;
        superCircleView.animateSweep(0, clampedValue, time);
    }


    /**
     * 画背景圆环
     */
    private void drawBaseRing(Canvas canvas) {
        Paint glowPaint = new Paint(paint);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(ringWidth);
        glowPaint.setColor(arcColor);
        // A start of 360 equals 0, so with a 360 sweep this strokes the whole ring in arcColor
        // beneath the progress arc.
        canvas.drawArc(ringBounds, 360, 360, false, glowPaint);
    }


    /**
     * 画进度圆弧
     */
    private void drawSweep(Canvas canvas) {
        Paint glowPaint = new Paint(paint);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(ringWidth);

        glowPaint.setColor(colors[0]);
        // Rotating half a turn moves the 0-degree start from three o'clock to nine o'clock, so the
        // arc grows clockwise from the left.
        canvas.rotate(-180f, centerX, centerY);
        canvas.drawArc(ringBounds, 360, sweepAngle, false, glowPaint);
        glowPaint.setShader(null);
    }

    private void animateSweep(int currValue, int targetValue, long animatorTime) {
        // Cancelling the running animator stops two animations from writing sweepAngle at once
        // when the bound value changes again.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(currValue, targetValue);
        animator.setDuration(animatorTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Log.i(tag,"onAnimationUpdate: animation.getAnimatedValue()::" + animation.getAnimatedValue());
                // The animated value is a boxed Integer; its string form is parsed back to an int.
                int angle = Integer.valueOf(animation.getAnimatedValue() + "");
                // The value is scaled against the max attribute: with the default 100, 25 gives 90°
                // and 100 gives 360°.
                sweepAngle = (int) (angle / (float) maxValue * 360);
                Log.i(tag,"onAnimationUpdate: mSelectRing::" + sweepAngle);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画底层背景圆
        paint.setColor(backColor);
        // Fills the disk inside the ring with backColor, transparent by default; drawn first so
        // both rings paint over it.
        canvas.drawCircle(centerX, centerY, radius, paint);

        //画背景圆环
        drawBaseRing(canvas);

        //画进度圆弧
        drawSweep(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Recomputed on each layout; ringBounds is null until the first one. The bounds sit radius
        // plus half a ring width from the centre, so the stroke centred on them covers radius to
        // radius plus ringWidth and wraps the disk: centre 400, radius 300 and width 40 give left
        // 80 and right 720.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // 计算中心坐标
        centerX = width / 2;
        centerY = height / 2;


        // 设置圆环的位置信息
        ringBounds = new RectF(
                centerX - radius - ringWidth / 2,
                centerY - radius - ringWidth / 2,
                centerX + radius + ringWidth / 2,
                centerY + radius + ringWidth / 2
        );
    }
}
