/*
 * Stand-in for com.zcw.togglebutton.ToggleButton (togglebutton-library, not served by any
 * registry reachable here). Only the members the app calls: a switch View that flips on a tap and
 * reports it, and setters that change the state without reporting it.
 */
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int onColor = Color.parseColor("#4EBB7F");
    private final int offBorderColor = Color.parseColor("#DADBDA");
    private final int spotColor = Color.WHITE;
    private boolean toggleOn;
    private OnToggleChanged listener;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A tap flips the switch; a click listener set by the app replaces this.
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    /** Flips the state and reports it. */
    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        report();
    }

    /** Switches on and reports it. */
    public void toggleOn() {
        setToggleOn();
        report();
    }

    /** Switches off and reports it. */
    public void toggleOff() {
        setToggleOff();
        report();
    }

    /** Switches on without reporting. */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    /** Switches off without reporting. */
    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    private void report() {
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f, border = h / 15f;
        rect.set(0, 0, w, h);
        paint.setColor(toggleOn ? onColor : offBorderColor);
        canvas.drawRoundRect(rect, r, r, paint);
        if (!toggleOn) {
            rect.set(border, border, w - border, h - border);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rect, r - border, r - border, paint);
        }
        paint.setColor(spotColor);
        float cx = toggleOn ? w - r : r;
        canvas.drawCircle(cx, r, r - border * 1.5f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(offBorderColor);
        canvas.drawCircle(cx, r, r - border * 1.5f, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
