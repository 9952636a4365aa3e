/*
 * Draws an on/off control as an icon and a title, choosing among four drawables by two flags:
 * whether the switch is on and whether the control is available. Both setters store their flag and
 * then rebuild the look through one shared routine, so the icon and title follow the latest pair
 * of flags. Nothing in this class reacts to clicks; callers change the state themselves.
 */
package com.smart.dishwasher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.app.R;

public class ControlSwitchWidget extends ConstraintLayout {

    private Drawable mOffDrawable;
    private Drawable mOnDrawable;
    private Drawable mInvalidOnDrawable;
    private Drawable mInvalidOffDrawable;
    private String onTitle;
    private String offTitle;
    private ImageView mIvIcon;
    private TextView mTvTitle;

    /**
     * Both flags start true, so a freshly inflated widget shows the on drawable and the on title.
     */
    private boolean switchEnable = true;
    private boolean mAvailable = true;

    public ControlSwitchWidget(Context context) {
        super(context);
        initView(context, null);
    }

    public ControlSwitchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ControlSwitchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Attributes are read by index into the styleable array: 2 and 4 are the normal off and on
        // icons, 1 and 0 the unavailable on and off icons, and 5 and 3 the on and off titles.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.control_switch_widget);
        mOffDrawable = mTypedArray.getDrawable(2);
        mOnDrawable = mTypedArray.getDrawable(4);
        mInvalidOnDrawable = mTypedArray.getDrawable(1);
        mInvalidOffDrawable = mTypedArray.getDrawable(0);
        // A missing unavailable-on icon falls back to the off icon, and a missing unavailable-off
        // icon falls back to the on icon. An unavailable switch that is on therefore looks like an
        // available one that is off, and the reverse.
        if (mInvalidOnDrawable == null) {
            mInvalidOnDrawable = mOffDrawable;
        }
        if (mInvalidOffDrawable == null) {
            mInvalidOffDrawable = mOnDrawable;
        }
        onTitle = mTypedArray.getString(5);
        offTitle = mTypedArray.getString(3);
        mTypedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.widget_control_switch, this);
        mIvIcon = findViewById(R.id.iv_icon_control_switch);
        mTvTitle = findViewById(R.id.tv_title_control_switch);
        // Applies the default flags now that the views exist; changeTheme uses mIvIcon and
        // mTvTitle, so it must come after the findViewById calls.
        changeTheme();
    }

    public void changeSwitchEnable(boolean enable) {
        switchEnable = enable;
        changeTheme();
    }

    public boolean getSwitchEnable() {
        return switchEnable;
    }

    public void setAvailable(boolean available) {
        mAvailable = available;
        changeTheme();
    }

    /**
     * The icon depends on both flags, but the title depends only on switchEnable. For example,
     * available false with switchEnable true gives the unavailable-on icon with the on title.
     */
    private void changeTheme() {
        if (mAvailable) {
            mIvIcon.setBackground(switchEnable ? mOnDrawable : mOffDrawable);
        } else {
            mIvIcon.setBackground(switchEnable ? mInvalidOnDrawable : mInvalidOffDrawable);
        }
        mTvTitle.setText(switchEnable ? onTitle : offTitle);

    }

    public boolean isAvailable() {
        return mAvailable;
    }
}
