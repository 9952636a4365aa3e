/*
 * Centered dialog warning of overheating, with an optional title and image supplied before it is
 * shown. onCreateDialog sizes the window to 80% of the screen width, gives it a transparent
 * background and stops a touch outside from closing it. onCreateView fills in the text and image.
 * As with the other fryer dialogs, show replaces any earlier instance under the same tag. dismiss
 * acts only while the activity is alive, and every dismissal is reported to the listener.
 */
package com.smart.app.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smart.app.R;

/**
 * 过热提示弹窗
 */
public class FryerOverheatDialog extends DialogFragment {
    private onDismissListener onDismissListener;
    /**
     * Image resource for the warning; 0 keeps the layout's image.
     */
    private int imgId = 0;
    /**
     * Title text; a null or empty value keeps the layout's text.
     */
    private String title = "";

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

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // With no activity or window manager, the window keeps its default size and position.
            if (getActivity() != null) {
                WindowManager wm = getActivity().getWindowManager();
                if (wm != null) {
                    // Uses the full display width; a 1080 pixel wide screen gives a dialog 864
                    // pixels wide, with its height wrapping the content.
                    wm.getDefaultDisplay().getMetrics(displayMetrics);
                    WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
                    windowLayoutParams.gravity = Gravity.CENTER;

                    //设置dialog的宽度为屏幕宽度的80%
                    windowLayoutParams.width = (int) (displayMetrics.widthPixels * 0.8);
                    //设置dialog的高度自适应内容
                    windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(windowLayoutParams);
                }
            }
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_fryer_overheat, container, false);

        TextView tv_dialog_oh = (TextView) inflate.findViewById(R.id.tv_dialog_oh);
        ImageView iv_dialog_oh = (ImageView) inflate.findViewById(R.id.iv_dialog_oh);
        // imgId and title are read here only once, so setImgId and setTitle must be called before
        // the view is created.
        if (imgId != 0) {
            iv_dialog_oh.setImageResource(imgId);
        }
        if (title != null && title.length() > 0) {
            tv_dialog_oh.setText(title);
        }
        return inflate;
    }

    public void show(FragmentManager manager) {
        show(manager, "FryerOverheatDialog");
    }

    public void setImgId(int img) {
        imgId = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any earlier fragment under the tag, "FryerOverheatDialog" by default, is removed first,
        // so only one copy shows.
        Fragment lastFragment = manager.findFragmentByTag(tag);
        if (lastFragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(lastFragment);
            ft.commitAllowingStateLoss();
        }
        try {
            // An IllegalStateException from showing, such as after the activity has saved its
            // state, is printed, and the dialog stays hidden.
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Skips dismissal when the host activity is gone, finishing or destroyed.
        if (isActivityAlive()) {
            dismissAllowingStateLoss();
        }
    }

    private boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    public interface onDismissListener {
        void onDismiss();
    }
}
