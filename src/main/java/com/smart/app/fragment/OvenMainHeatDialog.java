package com.smart.app.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * The home card's overheat notice for the oven: a bottom dialog closed by the OK button or an
 * outside touch.
 */
public class OvenMainHeatDialog extends BaseBottomDialogFragment {

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An earlier instance under the same tag is removed first, so notices do not stack.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Skipped once the activity is gone; state loss is allowed after onSaveInstanceState.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_oven_main_heat;
    }
}
