package com.smart.app.view;

import android.view.View;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * Bottom sheet shown when an offline device is opened from the home list. Its button reports to
 * the listener set with setonClickListener; the close icon only closes it.
 */
public class OfflineDialog extends BaseBottomDialogFragment {
    private View.OnClickListener onClickListener;

    public void setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.device_offline_dialog;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        view.findViewById(R.id.iv_offline_close).setOnClickListener(v -> dismiss());
    }
}
