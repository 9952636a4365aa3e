package com.smart.dbboiler.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * The dual-basket fryer's number picker. Its change listener is typed with this view, so the
 * dialogs get the picker back as it is declared in their layouts.
 */
public class CustomizeNumberPickerView extends NumberPickerView {

    public interface OnValueChangeListener {
        void onValueChange(CustomizeNumberPickerView picker, int oldVal, int newVal);
    }

    public CustomizeNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
}
