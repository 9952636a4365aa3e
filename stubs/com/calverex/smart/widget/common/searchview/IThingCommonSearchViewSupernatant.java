// Stand-in for the device-cloud SDK: the floating search view.
package com.calverex.smart.widget.common.searchview;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

public interface IThingCommonSearchViewSupernatant {
    String getInputText();

    void setSearchViewBackground(Drawable bg);

    void setSearchHeight(int height);

    void setSearchClickListener(SearchClickCallBack listener);

    void addEditTextChangedListener(TextWatcher textWatcher);

    RelativeLayout getCommonClearEditText();

    void setSearchIcon(Drawable icon);
}
