/*
 * Renders a row with a title on the left, text on the right and an optional divider line. The
 * texts come from layout attributes and can be replaced later. changeMask only switches the colors
 * of both labels and does not block input.
 */
package com.smart.dishwasher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.smart.app.R;

public class NextItemWidget extends ConstraintLayout {

    private TextView mTvTitle;
    private TextView mTvRight;

    /**
     * Delegates to the two-argument constructor with null attrs, which makes initView return
     * before inflating.
     */
    public NextItemWidget(Context context) {
        this(context, null);
    }

    public NextItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NextItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.next_item_widget);
        String titleText = mTypedArray.getString(0);
        String rightText = mTypedArray.getString(1);
        // The divider is shown by default when the attribute at index 2 is absent.
        boolean showLine = mTypedArray.getBoolean(2, true);
        mTypedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.widget_next_item, this);
        mTvTitle = findViewById(R.id.tv_title_next_item);
        mTvRight = findViewById(R.id.tv_right_next_item);
        // A null attribute string leaves whatever text the layout itself holds, instead of
        // clearing it.
        if (titleText != null) {
            mTvTitle.setText(titleText);
        }
        if (rightText != null) {
            mTvRight.setText(rightText);
        }
        findViewById(R.id.line_next_item).setVisibility(showLine ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTvRight(String text) {
        mTvRight.setText(text);
    }

    public String getTvRight() {
        return mTvRight.getText().toString();
    }

    /**
     * Acts on the widget passed in, not on this instance, and can reach its private mTvRight
     * because both are the same class. A null text, or one equal to the current text, is skipped;
     * setting "30 min" twice updates the view only once.
     */
    public void setRightText(NextItemWidget nextItemWidget, String text) {
        String originStr = nextItemWidget.mTvRight.getText().toString();
        if (text != null && !text.equals(originStr)) {
            nextItemWidget.mTvRight.setText(text);
        }
    }

    /**
     * Switches both labels between two color resources: masking true selects color_7f2c3335 and
     * false selects color_2c3335, for the title and right text alike.
     */
    public void changeMask(boolean masking) {
        if (masking) {
            mTvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7f2c3335));
            mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7f2c3335));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2c3335));
            mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2c3335));
        }
    }
}
