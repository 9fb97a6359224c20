/*
 * Draws a circular gauge: a light disc, a filled sine wave clipped to the disc at a height set by
 * the shown progress, and centred text. setProgress animates the shown value toward a clamped
 * target, redrawing and telling the listener at each frame. getProgress reports the target, not
 * the value on screen. The listener is set through setMainActivity, so MainActivity must implement
 * OnProgressListener.
 */
package com.zaldelix.clean.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zaldelix.clean.ui.activities.MainActivity;

/**
 * A round gauge filled with a wave up to the storage in use, with a text in its centre. The level
 * rises to its progress and reports each step to the listener.
 */
public class WaveView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private OnProgressListener listener;
    private String centerText = "";
    private int progress;
    /**
     * The level currently drawn. It starts at 0 and follows the animator.
     */
    private int shownProgress;
    private ValueAnimator animator;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#4C8DF6"));
        circlePaint.setColor(Color.parseColor("#E6EEFC"));
        textPaint.setColor(Color.parseColor("#1B1527"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMainActivity(MainActivity activity) {
        this.listener = activity;
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Moves the level to progress (0 to 100), telling the listener of each step. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            // A running animation is stopped so that two animators never move the level at once;
            // the new one starts from wherever the old one stopped.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(shownProgress, this.progress);
        // Ten milliseconds per step: moving from 20 to 75 takes 550 ms, and an unchanged level
        // takes 0 ms.
        animator.setDuration(Math.abs(this.progress - shownProgress) * 10L);
        animator.addUpdateListener(animation -> {
            shownProgress = (int) animation.getAnimatedValue();
            if (listener != null) {
                listener.onWaveProgress(shownProgress);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(width, height) / 2f;
        float cx = width / 2f;
        float cy = height / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        // A progress of 0 puts the level at the bottom of the circle and 100 at its top. With
        // radius 100 and progress 25, it sits 50 px below the centre.
        float level = cy + radius - 2 * radius * shownProgress / 100f;
        float amplitude = radius / 12f;
        wavePath.reset();
        wavePath.moveTo(cx - radius, level);
        // One full sine period spans the diameter, sampled every radius/16, with a height of
        // radius/12.
        for (float x = 0; x <= 2 * radius; x += radius / 16f) {
            wavePath.lineTo(cx - radius + x, level + (float) Math.sin(x / radius * Math.PI * 2) * amplitude);
        }
        // Closing down to the bottom corners fills everything below the wave; the clip trims it to
        // the circle.
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.lineTo(cx - radius, cy + radius);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        // Ascent is negative, so subtracting half of descent plus ascent centres the text
        // vertically on cy.
        canvas.drawText(centerText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    /**
     * Told of each step of the level while it moves.
     */
    public interface OnProgressListener {
        void onWaveProgress(int progress);
    }
}
