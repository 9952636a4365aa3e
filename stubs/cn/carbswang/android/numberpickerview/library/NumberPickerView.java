/*
 * Stand-in for cn.carbswang.android.numberpickerview.library.NumberPickerView (NumberPickerView,
 * not served by any registry reachable here). A working vertical picker with the members the app
 * calls: value in [minValue, maxValue], shown as the displayed value at (value - minValue) or as
 * the number; a drag moves it row by row (wrapping when the wheel wraps) and reports each change.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {
    private static final int SHOWN_ROWS = 3;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    private String[] displayedValues;
    private boolean wrapSelectorWheel = true;
    private OnValueChangeListener listener;
    private float lastY;
    private float dragged;

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 44 * density;
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(20 * density);
        selectedPaint.setFakeBoldText(true);
        selectedPaint.setColor(Color.parseColor("#2C3335"));
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(15 * density);
        normalPaint.setColor(Color.parseColor("#A0A5A7"));
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        value = clamp(value);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(maxValue, minValue);
        value = clamp(value);
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Sets the value without reporting it. */
    public void setValue(int value) {
        this.value = clamp(value);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    /** New displayed values: the range becomes 0 .. length - 1, the value kept where it fits. */
    public void refreshByNewDisplayedValues(String[] display) {
        displayedValues = display;
        minValue = 0;
        maxValue = display == null || display.length == 0 ? 0 : display.length - 1;
        value = clamp(value);
        invalidate();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private int clamp(int v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private String textOf(int v) {
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(v);
    }

    /** The value steps rows away, or null past an end of a wheel that does not wrap. */
    private Integer step(int from, int steps) {
        int count = maxValue - minValue + 1;
        int to = from + steps;
        if (to >= minValue && to <= maxValue) {
            return to;
        }
        if (!wrapSelectorWheel) {
            return null;
        }
        return minValue + Math.floorMod(to - minValue, count);
    }

    private void moveBy(int steps) {
        Integer to = step(value, steps);
        if (to == null || to == value) {
            return;
        }
        int old = value;
        value = to;
        invalidate();
        if (listener != null) {
            listener.onValueChange(this, old, value);
        }
    }

    /**
     * A touch here moves the value only in whole rows, with no fling or eased scrolling, unlike
     * the library's picker, which scrolls smoothly and keeps moving after a fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows the smaller values, as on a wheel.
                while (Math.abs(dragged) >= rowHeight) {
                    moveBy(dragged > 0 ? -1 : 1);
                    dragged += dragged > 0 ? -rowHeight : rowHeight;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap above or below the middle row moves one row that way.
                if (Math.abs(dragged) < rowHeight / 4) {
                    float middle = getHeight() / 2f;
                    if (event.getY() < middle - rowHeight / 2) {
                        moveBy(-1);
                    } else if (event.getY() > middle + rowHeight / 2) {
                        moveBy(1);
                    }
                }
                dragged = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (80 * getResources().getDisplayMetrics().density), widthMeasureSpec),
                resolveSize((int) (rowHeight * SHOWN_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int row = -(SHOWN_ROWS / 2); row <= SHOWN_ROWS / 2; row++) {
            Integer v = step(value, row);
            if (v == null || (row != 0 && maxValue == minValue)) {
                continue;
            }
            Paint paint = row == 0 ? selectedPaint : normalPaint;
            float y = cy + row * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textOf(v), cx, y, paint);
        }
    }
}
