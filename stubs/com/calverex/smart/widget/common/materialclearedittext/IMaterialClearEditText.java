// Stand-in for the device-cloud SDK: the clearable edit text with a floating label.
package com.calverex.smart.widget.common.materialclearedittext;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import com.calverex.smart.uicommoncomponents.IThingCommonRoundCorner;
import com.calverex.smart.widget.ThingEditText;

public interface IMaterialClearEditText extends IThingCommonRoundCorner {
    String getEditTextContent();

    void setClearClickListener(View.OnClickListener listener);

    void addEditTextChangedListener(TextWatcher textWatcher);

    void setEditTextFocusChangeListener(View.OnFocusChangeListener listener);

    void setEditTextBackgroundColor(int color);

    void setEditClearImgTintColor(int color);

    void setClearIcon(Drawable icon);

    void setEditHint(String hint);

    void setShowClearButton(boolean show);

    void setEditTextSize(float size);

    void setContentViewPadding(int left, int top, int right, int bottom);

    void setEditTextStr(String str);

    void clearEditTextFocus();

    void setSigleOmit(boolean singleOmit);

    ThingEditText getEditText();
}
