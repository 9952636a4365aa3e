/*
 * Provides a title bar with a back icon, a menu icon, a title and a status line. The title comes
 * from the first layout attribute and can be replaced by changeName. The status shows whatever the
 * layout holds until changeStatus sets it. Click handling is passed to the caller through the two
 * listener setters.
 */
package com.smart.dishwasher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.app.R;

public class ControlTitleWidget extends ConstraintLayout {

    private TextView mStatusTv;
    private TextView mTitleTv;

    public ControlTitleWidget(Context context) {
        super(context);
        initView(context, null);
    }

    public ControlTitleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ControlTitleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * As in the other widgets here, a null attrs returns before inflation, leaving the title and
     * status views unbound.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.control_title_widget);
        String text = mTypedArray.getString(0);
        mTypedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.widget_control_title, this);
        mTitleTv = findViewById(R.id.tv_control_title);
        mTitleTv.setText(text);
        mStatusTv = findViewById(R.id.tv_state_control_title);
    }

    public void changeStatus(String status) {
        mStatusTv.setText(status);
    }

    /**
     * Looks up the back icon on each call instead of caching it. Each call replaces the listener
     * set before it.
     */
    public void setBackClickListener(View.OnClickListener clickListener) {
        findViewById(R.id.iv_back_control_title).setOnClickListener(clickListener);
    }

    /**
     * Works the same way for the menu icon: the latest listener replaces any earlier one.
     */
    public void setMenuClickListener(View.OnClickListener clickListener) {
        findViewById(R.id.iv_menu_control_title).setOnClickListener(clickListener);
    }

    public void changeName(String name) {
        mTitleTv.setText(name);
    }
}
