// Stand-in for the device-cloud SDK: the search view with a cancel button.
package com.calverex.smart.widget.common.searchview;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

public interface IThingCommonSearchView {
    String getInputText();

    void setSearchViewBackground(Drawable bg);

    void setSearchEditBackgroud(int bgColor);

    void setSearchHeight(int height);

    void setSearchPaddingTop(int paddingTop);

    void setSearchPaddingBottom(int paddingBottom);

    void setSearchClickListener(SearchClickCallBack listener);

    void addEditTextChangedListener(TextWatcher textWatcher);

    void setEditTextFocusChangeListener(View.OnFocusChangeListener listener);

    void setCancelClickListener(View.OnClickListener listener);

    RelativeLayout getCommonClearEditText();

    void setSearchIcon(Drawable icon);
}
