/*
 * Displays a duration held as an int count of minutes, either as plain minutes or split into hours
 * and minutes. setValue and setShowHour each store one input and redraw through changeValueText,
 * so after inflation they can be called in any order. A value of zero shows placeholder dashes
 * instead of a number.
 */
package com.smart.dishwasher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.app.R;

public class ControlTimerStateWidget extends ConstraintLayout {

    private TextView mTvHour;
    private TextView mTvHourUnit;
    private TextView mTvMin;
    /**
     * When false, the hour text and its unit are hidden and the whole value goes into the minute
     * field.
     */
    private boolean isShowHour = false;
    private int mValue = 0;

    public ControlTimerStateWidget(Context context) {
        super(context);
        initView(context, null);
    }

    public ControlTimerStateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ControlTimerStateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Reuses the control_state_widget styleable and reads only index 0, the hint; no unit is
        // read here.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.control_state_widget);
        String hintText = mTypedArray.getString(0);
        mTypedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.widget_timer_control_state, this);
        TextView tvHint = findViewById(R.id.tv_hint_control_state);
        tvHint.setText(hintText);
        mTvHour = findViewById(R.id.tv_value_control_state_hour);
        mTvHourUnit = findViewById(R.id.tv_value_hour_unit);
        mTvMin = findViewById(R.id.tv_value_control_state_min);
    }

    private void changeValueText() {
        mTvHour.setVisibility(isShowHour ? VISIBLE : GONE);
        mTvHourUnit.setVisibility(isShowHour ? VISIBLE : GONE);
        // Zero is treated as no value and both fields show "--". The hour field still stays hidden
        // unless isShowHour is set.
        if (mValue == 0) {
            mTvHour.setText("--");
            mTvMin.setText("--");
        } else {
            // With hours shown, 125 splits into 125 / 60 = 2 and 125 % 60 = 5, which render as
            // "02" and "05". Without hours, the minute field shows "125" and the hour text is
            // blank.
            String hourStr = isShowHour ? getTimeString(mValue / 60) : "";
            String minStr = isShowHour ? getTimeString(mValue % 60) : String.valueOf(mValue);
            mTvHour.setText(hourStr);
            mTvMin.setText(minStr);
        }
    }

    public void setShowHour(boolean showHour) {
        isShowHour = showHour;
        changeValueText();
    }

    public void setValue(int value) {
        mValue = value;
        changeValueText();
    }

    /**
     * Pads to two digits by formatting with width 2 and turning the leading space into a zero: 7
     * becomes " 7" and then "07", while 123 stays "123".
     */
    private String getTimeString(int value) {
        return String.format("%2d", value).replace(" ", "0");
    }
}
