/*
 * Draws a 270-degree circular progress ring. Below 100 percent it shows a centered percentage with
 * a connecting label, at 100 percent a connected message, and after setIsError a failure message.
 * Progress advances on its own: a java.util.Timer started at construction posts PROGRESS_ADD to a
 * WeakHandler, whose callback adds 0.1 and routes the value through setProgress, which clamps it
 * and requests a redraw. Ticking stops once progress passes stopProgress or max.
 * setPeriodAndProgress changes the tick period and sets a target percent at which onDraw restores
 * the default 100 ms timer.
 */
package com.smart.config.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.smart.app.R;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.WeakHandler;

import java.util.Timer;
import java.util.TimerTask;

public class ConfigProgressBar extends View {


    /**
     * Shared by the gray remainder arc and the colored progress arc; onDraw resets its color
     * before drawing each.
     */
    private Paint circlePaint;
    /**
     * Shared by the percentage, connected and failure text, so each user sets the text size (24 or
     * 34 sp) before drawing with it.
     */
    private TextPaint textPaint;

    private TextPaint stepPaint;
    private int width;
    private int height;

    private float strokeWidth;
    private RectF oval;
    private int errorColor = 0xFFFF6111;
    private int textColor = 0xFF2C3335;

    private int max = 100;

    /**
     * Ticking stops once progress passes this value, so with the default 30 the ring halts a
     * little past 30 unless setPeriodAndProgress raises the limit and restarts ticking.
     */
    private int stopProgress = 30;

    private float progress = 0;
    private int textHeight;
    /**
     * Drawn percent at which onDraw restarts the default 100 ms timer; -1 never matches a drawn
     * percent, so nothing restarts until setPeriodAndProgress stores a target.
     */
    private int targetPercent = -1;
    private boolean isError = false;
    private ProgressListener progressListener;

    /**
     * Built in setIsError only when the view already has at least 40 dp of width; while null,
     * onDraw shows no failure text.
     */
    private StaticLayout errorStatic;
    private Timer timer;

    private static final int PROGRESS_ADD = 0;

    public ConfigProgressBar(Context context) {
        super(context);
        init();
    }

    public ConfigProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConfigProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Field initializers such as handler and stepColor run before any constructor body, so the
        // handler the timer posts to and the step color used below already exist here.
        startTimer();
        strokeWidth = DensityUtils.dp2px(getContext(), 3);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStyle(Paint.Style.STROKE);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 24));
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lexend_medium));

        stepPaint = new TextPaint();
        stepPaint.setAntiAlias(true);
        stepPaint.setStyle(Paint.Style.FILL);
        stepPaint.setColor(stepColor);
        stepPaint.setTextSize(DensityUtils.sp2px(getContext(), 14));
        stepPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lexend_regular));

        Rect rect = new Rect();
        // The height of the "%" glyph is the offset that places the percentage baseline below the
        // vertical center.
        textPaint.getTextBounds("%", 0, 1, rect);
        textHeight = rect.height();

        rect = new Rect();
        // Only the first character of the connecting label is measured, giving the line height
        // used to place that label beneath the percentage.
        stepPaint.getTextBounds(getContext().getString(R.string.connection_connecting), 0, 1, rect);
        stepHeight = rect.height();
    }


    private int normalColor = 0xFFE5E5EB;
    private int stepColor = 0xFF82878D;

    private int stepHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Half the width minus half the stroke keeps the stroke inside the view: width 200 with a
        // 9 px stroke gives arcR = 95 and an oval from 5 to 195 on both axes, a square anchored at
        // the top since height is not used.
        int arcR = (int) (width / 2 - strokeWidth / 2);
        oval = new RectF((width >> 1) - arcR, (width >> 1) - arcR, (width >> 1) + arcR, (width >> 1) + arcR);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        circlePaint.setColor(normalColor);
        // The track spans 270 degrees clockwise from 135. With max 100 and progress 50 the gray
        // remainder normally starts at 270 and sweeps 135; when RegexUtil.isAr reports true it
        // sits at the start of the track instead, from 135 sweeping 135.
        if (RegexUtil.isAr(getContext())) {
            canvas.drawArc(oval, 135, (max - progress) * 270 / max, false, circlePaint);
        } else {
            canvas.drawArc(oval, 135 + progress * 270 / max, 270 - progress * 270 / max, false, circlePaint);
        }
        // The progress arc fills whatever part of the track the gray arc leaves, so together they
        // always cover 270 degrees.
        if (isError) {
            circlePaint.setColor(errorColor);
        } else {
            circlePaint.setColor(getResources().getColor(R.color.color_theme));
        }
        if (RegexUtil.isAr(getContext())) {
            canvas.drawArc(oval, 135 + (max - progress) * 270 / max, 270 - (max - progress) * 270 / max, false, circlePaint);
        } else {
            canvas.drawArc(oval, 135, progress * 270 / max, false, circlePaint);
        }


        // Truncated to an int: max 200 and progress 150 give 75, and 99.95 of 100 shows 99, so the
        // connected branch appears only at full progress.
        int currentProgress = (int) (progress / max * 100);
        if (isError) {
            canvas.save();
            if (errorStatic != null) {
                canvas.translate(DensityUtils.dp2px(getContext(), 20),
                        (height >> 1) - (errorStatic.getHeight() >> 1) + DensityUtils.dp2px(getContext(), 10));
                errorStatic.draw(canvas);
            }
            canvas.restore();
        } else if (currentProgress == 100) {
            textPaint.setTextSize(DensityUtils.sp2px(getContext(), 24));
            // Rebuilt on every draw, wrapped to the width less 20 dp margins each side, centered
            // vertically and then shifted down 10 dp.
            StaticLayout connected = new StaticLayout(getContext().getString(R.string.connection_connected), textPaint, width - DensityUtils.dp2px(getContext(), 40),
                    Layout.Alignment.ALIGN_CENTER, 1f, 1f, false);
            canvas.save();
            canvas.translate(DensityUtils.dp2px(getContext(), 20),
                    (height >> 1) - (connected.getHeight() >> 1) + DensityUtils.dp2px(getContext(), 10));
            connected.draw(canvas);
            canvas.restore();
        } else {
            textPaint.setTextSize(DensityUtils.sp2px(getContext(), 34));
            float measureTextLength = textPaint.measureText(currentProgress + "%");
            canvas.drawText(currentProgress + "%", (width >> 1) - measureTextLength / 2
                    , (height >> 1) + textHeight - DensityUtils.dp2px(getContext(), 6), textPaint);
            measureTextLength = stepPaint.measureText(getContext().getString(R.string.connection_connecting));
            canvas.drawText(getContext().getString(R.string.connection_connecting), (width >> 1) - measureTextLength / 2
                    , (height >> 1) + textHeight + stepHeight + DensityUtils.dp2px(getContext(), 10), stepPaint);
        }
        // When the drawn percent reaches targetPercent, ticking returns to the 100 ms period;
        // every redraw at that percent restarts the timer, and each restart fires a tick at once
        // because its delay is 0.
        if (!isError && targetPercent < max && currentProgress == targetPercent) {
            startTimer();
        }
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * Only negative values are rejected; the current progress is not re-clamped, so a lower max
     * applies from the next setProgress.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized void setStopProgress(int stopProgress) {
        this.stopProgress = stopProgress;
    }

    public synchronized float getProgress() {
        return progress;
    }

    /**
     * Negative input throws, and anything above max is clamped to max before postInvalidate
     * requests the redraw.
     */
    public synchronized void setProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    /**
     * Each tick adds 0.1, which is 1 unit per second at the default 100 ms period, so with
     * stopProgress 30 ticking ends after roughly 300 ticks.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == PROGRESS_ADD) {
                progress += 0.1f;
                // Passing either limit cancels the timer and drops already queued ticks. The
                // listener can fire only when stopProgress is not below max, since otherwise
                // ticking stops at stopProgress first; setProgress then clamps the overshoot back
                // to max.
                if (progress > max || progress > stopProgress) {
                    handler.removeCallbacksAndMessages(null);
                    stopTimer();
                    if (progress > max) {
                        if (progressListener != null) {
                            progressListener.progressComplete();
                        }
                    }
                }
                setProgress(progress);
            }
            return false;
        }
    });

    private void startTimer() {
        // A running timer is cancelled first so only one posts ticks; the new one fires
        // immediately and then every 100 ms on its own background thread.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(PROGRESS_ADD);
            }
        }, 0, 100);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Example with max 100: period 50, end 60, stop 80 ticks twice as fast until 60 percent is
     * drawn, then at the normal rate until progress passes 80.
     */
    public void setPeriodAndProgress(int period, int end, int stop) {
        stopProgress = stop;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(PROGRESS_ADD);
            }
        }, 0, period);
        targetPercent = end;
    }


    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * No method here clears isError. When called before layout the width is 0, so no failure
     * layout is built and no failure text appears.
     */
    public void setIsError() {
        isError = true;
        stopTimer();
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 24));
        if (width - DensityUtils.dp2px(getContext(), 40) >= 0) {
            errorStatic = new StaticLayout(getContext().getString(R.string.connection_connect_failed), textPaint, width - DensityUtils.dp2px(getContext(), 40),
                    Layout.Alignment.ALIGN_CENTER, 1f, 1f, false);
        }
        invalidate();
    }

    public boolean isError() {
        return isError;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void progressComplete();
    }
}
