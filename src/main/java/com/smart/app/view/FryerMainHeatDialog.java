/*
 * Bottom dialog whose only control is an OK button that dismisses it. Each dismissal is reported
 * to a listener typed as FryerControlDialog's onDismissListener. As in that dialog, show first
 * removes any fragment already added under the tag, here "control", and ignores an
 * IllegalStateException from showing. dismiss acts only while the host activity is alive.
 */
package com.smart.app.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

public class FryerMainHeatDialog extends BaseBottomDialogFragment {
    /**
     * Typed as FryerControlDialog.onDismissListener, so the same listener object can be passed to
     * both fryer dialogs.
     */
    private FryerControlDialog.onDismissListener onDismissListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View v) {
        v.findViewById(R.id.btn_ok).setOnClickListener(v1 -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the superclass finishes its dismissal handling, both for OK
        // presses and for any other dismissal.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(FryerControlDialog.onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show(FragmentManager manager) {
        show(manager, "control");
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any fragment already added under the tag "control" through this path is removed, so a
        // second show replaces the first.
        Fragment lastFragment = manager.findFragmentByTag(tag);
        if (lastFragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(lastFragment);
            ft.commitAllowingStateLoss();
        }
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw once the
        // activity has saved its state.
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
        return R.layout.dialog_fryer_main_heat;
    }

    public interface onDismissListener {
        void onDismiss();
    }
}
