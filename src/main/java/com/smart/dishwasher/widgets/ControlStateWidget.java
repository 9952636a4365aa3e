/*
 * Shows a labelled numeric reading as three text views: a hint and a unit taken from layout
 * attributes, and a value pushed in through changeValue. The child views are inflated and bound
 * only when the widget is built from XML with attributes.
 */
package com.smart.dishwasher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.app.R;

public class ControlStateWidget extends ConstraintLayout {

    private TextView mTvValue;
    private TextView mTvUnit;
    /**
     * Unit label read once from the attributes and kept so changeValue can write it again with
     * each new value.
     */
    private String unitText;

    public ControlStateWidget(Context context) {
        super(context);
        initView(context, null);
    }

    public ControlStateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ControlStateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Returns before inflating when attrs is null, so the text views exist only for instances
     * built from XML. The typed array is recycled before inflation because both strings have
     * already been read out of it.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.control_state_widget);
        unitText = mTypedArray.getString(1);
        String hintText = mTypedArray.getString(0);
        mTypedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.widget_control_state, this);
        TextView tvHint = findViewById(R.id.tv_hint_control_state);
        mTvUnit = findViewById(R.id.tv_unit_control_state);
        mTvValue = findViewById(R.id.tv_value_control_state);
        tvHint.setText(hintText);
        mTvUnit.setText(unitText);
    }

    /**
     * Writes the number in decimal, so 42 shows as "42", then sets the unit text back to the
     * stored value.
     */
    public void changeValue(int value) {
        mTvValue.setText(String.valueOf(value));
        mTvUnit.setText(unitText);
    }
}
