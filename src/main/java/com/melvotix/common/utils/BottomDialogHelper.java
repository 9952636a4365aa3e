/*
 * Builds a full-width Dialog pinned to the bottom of the screen from a caller-supplied view, with
 * the bottom-sheet style and enter/exit animation. Both overloads set the content, stretch the
 * view to the display width, let an outside tap cancel, and return the dialog unshown. They differ
 * only in what a tap on the child with id headView does: the first dismisses the dialog, the
 * second runs an optional caller listener.
 */
package com.melvotix.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melvotix.common.R;

import java.lang.ref.WeakReference;

/**
 * 底部弹窗
 * <p>
 * 使用方法：
 * Dialog dialog= BottomDialogHelper.createDialog(this, view);
 * //设置完需要展示的布局，再设置dialog
 * dialog.show();
 */


public class BottomDialogHelper {

    /**
     * Overwritten on every call and read back at once while the mContext parameter still holds the
     * context, so get() does not return null inside these methods.
     */
    private static WeakReference<Context> contextWeakReference;
    /**
     * 创建底部dialog，点击dialog外部隐藏dialog
     *
     * @param mContext 上下文
     * @param view     传入的view布局
     * @return dialog
     */
    public static Dialog createDialog(Context mContext, View view) {
        contextWeakReference = new WeakReference<>(mContext);

        Dialog dialog = new Dialog(contextWeakReference.get(), R.style.BottomDialog);
        // The view must contain a child with id headView; a tap on it closes the dialog.
        View headView = view.findViewById(R.id.headView);

        headView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        // Read after setContentView, because attaching the view to the dialog's content frame
        // gives it layout params; the cast relies on those being MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Width is set to the display's full pixel width so the sheet spans edge to edge; dp2px of
        // 0 gives a bottom margin of 0.
        params.width = contextWeakReference.get().getResources().getDisplayMetrics().widthPixels;
        params.bottomMargin = DensityUtils.dp2px(contextWeakReference.get(), 0f);
        view.setLayoutParams(params);
        //点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Gravity BOTTOM anchors the window to the screen bottom, where the slide animation style
        // applies.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        return dialog;
    }

    /**
     * 创建底部dialog，点击关闭消失dialog
     *
     * @param mContext 上下文
     * @param view     传入的view布局
     * @return dialog
     */
    public static Dialog createDialog(Context mContext, View view, View.OnClickListener headviewClick) {
        contextWeakReference = new WeakReference<>(mContext);

        Dialog dialog = new Dialog(contextWeakReference.get(), R.style.BottomDialog);
        // With a null listener headView is not looked up, so the view need not contain it; when
        // given, the listener replaces dismissal, and the caller must dismiss the dialog itself.
        if (null != headviewClick) {
            View headView = view.findViewById(R.id.headView);
            headView.setOnClickListener(headviewClick);
        }
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = contextWeakReference.get().getResources().getDisplayMetrics().widthPixels;
        params.bottomMargin = DensityUtils.dp2px(contextWeakReference.get(), 0f);
        view.setLayoutParams(params);
        //点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        return dialog;
    }
}
