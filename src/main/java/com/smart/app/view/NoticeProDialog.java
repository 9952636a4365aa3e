package com.smart.app.view;

import android.view.View;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * Bottom sheet telling that notifications are off. Its button reports onConfirmClick (the caller
 * opens the system settings); closing it by its head reports onCancelClick.
 */
public class NoticeProDialog extends BaseBottomDialogFragment {
    private OnDialogClick<Integer> onDialogClick;

    public void setOnDialogClick(OnDialogClick<Integer> onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_layout_notice1;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (onDialogClick != null) {
                onDialogClick.onConfirmClick(1);
            }
            dismiss();
        });
    }

    @Override
    protected void onHeadClick() {
        if (onDialogClick != null) {
            onDialogClick.onCancelClick();
        }
        dismiss();
    }

    public interface OnDialogClick<T> {
        void onCancelClick();

        void onConfirmClick(T t);
    }
}
