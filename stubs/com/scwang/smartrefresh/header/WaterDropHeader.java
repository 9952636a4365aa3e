/*
 * Stand-in for com.scwang.smartrefresh.header.WaterDropHeader (SmartRefreshHeader 1.x, not served
 * by any registry reachable here): a header View that draws a drop growing with the pull and a
 * turning arc while refreshing.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class WaterDropHeader extends View implements RefreshHeader {
    private final Paint dropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float percent;
    private boolean refreshing;
    private float angle;

    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        dropPaint.setColor(Color.parseColor("#BBBBBB"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.parseColor("#888888"));
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The library's RefreshHeader gets the pull through onMoving with a dragging flag, the
     * percent, the offset, the header height and the maximum drag height; this stub takes only the
     * percent and caps it at 1.5.
     */
    @Override
    public void onMoving(float percent) {
        this.percent = Math.min(1.5f, percent);
        invalidate();
    }

    /**
     * The library has no such call; a header there learns that refreshing starts and ends through
     * onStartAnimator and onFinish.
     */
    @Override
    public void onRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getHeight() / 4f, getHeight() / 4f * percent);
        if (refreshing) {
            arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(arc, angle, 270, false, arcPaint);
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        } else if (radius > 0) {
            // The drop: a circle stretched downward by the pull beyond the trigger point.
            float stretch = Math.max(0, percent - 1) * radius * 2;
            canvas.drawCircle(cx, cy, radius, dropPaint);
            canvas.drawCircle(cx, cy + stretch, radius / 2, dropPaint);
        }
    }
}
