/*
 * Four click callbacks, each given the AreaPickerView that raised the click.
 */
package com.smart.common.widget;

public interface ClickListener {
    void OnLTClick(AreaPickerView areaPickerView);

    void OnLBClick(AreaPickerView areaPickerView);

    void OnRTClick(AreaPickerView areaPickerView);

    void OnRBClick(AreaPickerView areaPickerView);
}
