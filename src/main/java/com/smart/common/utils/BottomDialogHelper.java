/*
 * Builds a dialog that shows a given view pinned to the bottom of the screen at full screen width,
 * with the bottom-dialog style and animation. Both overloads take the same steps: create the
 * dialog, wire the head view's click, set the content, stretch its layout params, then set gravity
 * and animation. They differ only in what a tap on the head view does, and neither shows the
 * dialog.
 */
package com.smart.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.smart.common.R;

import java.lang.ref.WeakReference;

public class BottomDialogHelper {
    /**
     * Replaced on every call and read back at once within the same call; nothing else in this
     * class reads it.
     */
    private static WeakReference<Context> contextWeakReference;

    public static Dialog createDialog(Context context, View rootView) {
        contextWeakReference = new WeakReference<>(context);
        // 创建自定义样式dialog
        final Dialog bottomDialog = new Dialog(contextWeakReference.get(), R.style.BottomDialog);
        // rootView must contain a view with id headView or this throws; in this overload a tap on
        // it dismisses the dialog.
        rootView.findViewById(R.id.headView).setOnClickListener(v -> bottomDialog.dismiss());
        bottomDialog.setContentView(rootView);
        // Read after setContentView, since that is when the view gets layout params from the
        // dialog's content container; the cast assumes they are margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        // 设置布局宽度为屏幕宽度
        layoutParams.width = contextWeakReference.get().getResources().getDisplayMetrics().widthPixels;
        // 底部外边距
        layoutParams.bottomMargin = DensityUtils.dp2px(contextWeakReference.get(), 0f);
        rootView.setLayoutParams(layoutParams);
        // 可以设置点击外部是否可以取消
        bottomDialog.setCanceledOnTouchOutside(true);
        // 设置底部对齐方式
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        // 设置动画
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
       return bottomDialog;
    }
    public static Dialog createDialog(Context context, View rootView,View.OnClickListener listener) {
        contextWeakReference = new WeakReference<>(context);
        // 创建自定义样式dialog
        final Dialog bottomDialog = new Dialog(contextWeakReference.get(), R.style.BottomDialog);
        // With a null listener no click handler is set here, so the head view keeps whatever
        // handler it already had.
        if (listener != null)
            rootView.findViewById(R.id.headView).setOnClickListener(listener);
        bottomDialog.setContentView(rootView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        // 设置布局宽度为屏幕宽度
        layoutParams.width = contextWeakReference.get().getResources().getDisplayMetrics().widthPixels;
        // 底部外边距
        layoutParams.bottomMargin = DensityUtils.dp2px(contextWeakReference.get(), 0f);
        rootView.setLayoutParams(layoutParams);
        // 可以设置点击外部是否可以取消
        bottomDialog.setCanceledOnTouchOutside(true);
        // 设置底部对齐方式
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        // 设置动画
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        return bottomDialog;
    }
}
