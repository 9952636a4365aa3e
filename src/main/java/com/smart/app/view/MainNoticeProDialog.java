package com.smart.app.view;

import android.view.View;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * Home screen notice that notifications are off. "Go open" reports to the listener (the caller
 * opens the system settings) and closes the notice; the close icon only closes it.
 */
public class MainNoticeProDialog extends BaseBottomDialogFragment {
    private OnDialogClick onDialogClick;

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    /**
     * True from show until the notice is closed.
     */
    public boolean isShow() {
        return isAdded();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_layout_mainnotice;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_go_open).setOnClickListener(v -> {
            if (onDialogClick != null) {
                onDialogClick.onGoOpen();
            }
            dismiss();
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    public interface OnDialogClick {
        void onGoOpen();
    }
}
