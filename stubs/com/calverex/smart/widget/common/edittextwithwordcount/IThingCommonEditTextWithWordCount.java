// Stand-in for the device-cloud SDK: the edit text with a character count.
package com.calverex.smart.widget.common.edittextwithwordcount;

import android.text.TextWatcher;
import android.view.View;

import com.calverex.smart.uicommoncomponents.IThingCommonRoundCorner;

public interface IThingCommonEditTextWithWordCount extends IThingCommonRoundCorner {
    void setEditTextCountNum(int countNum);

    void setEditTextHint(String hint);

    void setEditTextBgColor(int bgColor);

    void addEditTextChangedListener(TextWatcher textWatcher);

    void setEditTextFocusChangeListener(View.OnFocusChangeListener listener);

    String getText();

    void setText(String text);
}
