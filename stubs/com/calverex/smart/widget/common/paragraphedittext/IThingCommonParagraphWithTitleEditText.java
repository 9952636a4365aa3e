// Stand-in for the device-cloud SDK: the titled row of text boxes.
package com.calverex.smart.widget.common.paragraphedittext;

import android.text.TextWatcher;
import android.view.View;

public interface IThingCommonParagraphWithTitleEditText {
    void setTitleText(String title);

    void setTitleTextColor(int textColor);

    void setPetTextboxSpacing(float spacing);

    void setPetTextboxWidth(float width);

    void setPetTextboxMaxNum(int maxNum);

    void setPetTextboxMaxTextNum(int maxTextNum);

    void setPetTextColor(int textColor);

    void addEditTextChangedListener(TextWatcher textWatcher);

    void setEditTextFocusChangeListener(View.OnFocusChangeListener listener);
}
