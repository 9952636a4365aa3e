// Stand-in for the device-cloud SDK: the SDK's edit text: a maximum length, and one-line ellipsized display while unfocused.
package com.calverex.smart.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ThingEditText extends AppCompatEditText {
    private boolean singleOmit;

    public ThingEditText(Context context) {
        super(context);
    }

    public ThingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0 or less: no limit. */
    public void setMaxInputCount(int maxCount) {
        setFilters(maxCount > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxCount)} : new InputFilter[0]);
    }

    public void setSingleOmit(boolean singleOmit) {
        this.singleOmit = singleOmit;
        if (singleOmit) {
            setSingleLine(true);
        }
        setSingleOmitText(isFocused());
    }

    /** While unfocused a single-omit field ends in an ellipsis; focused it shows the whole text to edit. */
    public void setSingleOmitText(boolean focused) {
        if (singleOmit) {
            setEllipsize(focused ? null : TextUtils.TruncateAt.END);
        }
    }
}
