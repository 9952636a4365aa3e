package com.smart.common.widget;

/**
 * Told when an AreaPickerView gets the focus (is touched).
 */
public interface OnFocusListener {
    void OnFocus(AreaPickerView areaPickerView);
}
