/*
 * Bottom-sheet dialog with a single OK button that closes it, and an optional listener told on
 * dismissal. Showing first removes any fragment already held under the same tag, and both showing
 * and dismissing are guarded so lifecycle timing does not crash the host. Dismissal only proceeds
 * while the host activity is neither finishing nor destroyed.
 */
package com.smart.app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

public class OvenControlDialog extends BaseBottomDialogFragment {

    private onDismissListener onDismissListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View view) {
        // Goes through the overridden dismiss(), so the button does nothing once the activity is
        // finishing or destroyed.
        view.findViewById(R.id.btn_ok).setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional and runs on every dismissal that reaches this callback, not
        // only the OK button.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OvenControlDialog.onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface onDismissListener {
        void onDismiss();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "ovencontrol");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removing a leftover fragment with the same tag stops a second copy from stacking.
        // commitAllowingStateLoss lets the removal proceed even after state is saved.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        try {
            // super.show throws IllegalStateException once the FragmentManager has saved its
            // state; catching it keeps the caller from crashing.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        if (isActivityAlive()) {
            dismissAllowingStateLoss();
        }
    }

    private boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_oven_control;
    }


}
