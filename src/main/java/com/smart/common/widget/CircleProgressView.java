/*
 * Keeps a value and a maximum, clamps them in setCurrent and redraws; onDraw paints a full light
 * track and then an arc over it whose sweep is the value's share of 360 degrees. startAnimProgress
 * drives setCurrent frame by frame through one ValueAnimator, which is cancelled before a new run
 * and on detach.
 */
package com.smart.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills clockwise from the top: current of max (100 unless given). The filled part is
 * drawn in the ring color (setBgColor), the rest in a light track.
 */
public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int current;
    private int max = 100;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both strokes are 8 dp wide in pixels, e.g. 24 px at density 3.
        float stroke = 8 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F2F2F2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF7B2A"));
    }

    public void setBgColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setCurrent(int current) {
        // This form resets max to 100, discarding a max given earlier.
        setCurrent(current, 100);
    }

    public void setCurrent(int current, int max) {
        // A max of zero or less falls back to 100, and current is clamped into 0..max, e.g.
        // setCurrent(150, 120) draws 120 of 120 and setCurrent(-5, 0) draws 0 of 100.
        this.max = max > 0 ? max : 100;
        this.current = Math.max(0, Math.min(current, this.max));
        invalidate();
    }

    /**
     * Fills the ring from 0 to target (of 100) in duration ms.
     */
    public void startAnimProgress(int target, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        // Each frame passes through the one-argument setCurrent, so max becomes 100 and a target
        // above 100 stops at a full ring.
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> setCurrent((int) a.getAnimatedValue()));
        animator.start();
    }

    /**
     * Stops a running fill animation, leaving the ring where it is.
     */
    public void destroy() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke's outer edge inside the padding.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 starts at the top; current 25 of 100 sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(oval, -90, 360f * current / max, false, progressPaint);
    }
}
