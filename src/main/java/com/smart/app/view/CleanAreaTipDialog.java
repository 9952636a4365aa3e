/*
 * A bottom tip dialog: tapping headView dismisses it, and the "got it" view runs whatever click
 * listener was supplied. initView reads that listener once, so setonClickListener must be called
 * before the view is created; if it is never set, the view gets a null listener.
 */
package com.smart.app.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

public class CleanAreaTipDialog extends BaseBottomDialogFragment {
    private View.OnClickListener onClickListener;

    private Context context;

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_clean_area_tip;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View view) {
        // Only the caller's listener runs here; the dialog is not dismissed unless that listener
        // does it.
        view.findViewById(R.id.v_i_got_it).setOnClickListener(onClickListener);
        view.findViewById(R.id.headView).setOnClickListener((v)->{
            dismiss();
        });
    }

    public void setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
