/*
 * Bottom dialog showing an optional cooking image and an OK button. OK fires a confirm callback
 * and then dismisses the dialog. A separate callback runs on every dismissal. show first replaces
 * any fragment already added under the same tag and swallows an IllegalStateException from
 * showing. dismiss acts only while the host activity is alive and uses calls that tolerate state
 * loss.
 */
package com.smart.app.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * 智能烹饪提醒弹窗
 */
public class FryerControlDialog extends BaseBottomDialogFragment {
    private onDismissListener onDismissListener;
    private onConfirmListener onConfirmListener;
    /**
     * Drawable resource for the image; 0 keeps the layout's image. It must be set before the view
     * is created, as initView reads it once.
     */
    private int fryerImg = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the attached context in the inherited context field.
        this.context = context;
    }

    @Override
    protected void initView(View v) {
        // The confirm callback runs before dismissal starts.
        v.findViewById(R.id.btn_ok).setOnClickListener(v1 -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            dismiss();
        });
        ImageView iv_fryer_control = (ImageView) v.findViewById(R.id.iv_fryer_control);
        if (fryerImg != 0) {
            iv_fryer_control.setImageResource(fryerImg);
        }
    }

    public void setFryerImg(int img) {
        fryerImg = img;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnConfirmListener(onConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show(FragmentManager manager) {
        show(manager, "control_fry");
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The earlier instance is removed first, so only one copy exists under the tag,
        // "control_fry" by default; the removal is committed allowing state loss.
        Fragment lastFragment = manager.findFragmentByTag(tag);
        if (lastFragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(lastFragment);
            ft.commitAllowingStateLoss();
        }
        // super.show can throw IllegalStateException after the activity has saved its state; the
        // exception is only printed and the dialog does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Skips dismissal when the activity is gone, finishing or destroyed.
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
        return R.layout.dialog_fryer_control;
    }

    public interface onDismissListener {
        void onDismiss();
    }

    public interface onConfirmListener {
        void onConfirm();
    }

}
