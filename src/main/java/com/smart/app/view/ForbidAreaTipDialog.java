/*
 * Bottom dialog with a "got it" button, whose click is handled by a listener the caller supplies,
 * and a header that dismisses the dialog when tapped.
 */
package com.smart.app.view;

import android.view.View;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * 禁区提示弹窗
 */
public class ForbidAreaTipDialog extends BaseBottomDialogFragment {
    private View.OnClickListener onClickListener;

    public void setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initView(View inflate) {
        // The listener is read when initView runs, so setonClickListener must be called first; a
        // null listener leaves the button with no handler.
        inflate.findViewById(R.id.tv_i_got_it).setOnClickListener(onClickListener);
        inflate.findViewById(R.id.headView).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_forbid_area_tip;
    }
}
