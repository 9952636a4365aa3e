// Stand-in for the device-cloud SDK: told when the search icon is tapped.
package com.calverex.smart.widget.common.searchview;

public interface SearchClickCallBack {
    void onClickCallBack(String inputText);
}
