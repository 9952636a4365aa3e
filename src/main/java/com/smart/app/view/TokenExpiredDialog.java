/*
 * Shows a centered message dialog with one OK area, configured through the nested Builder. Build
 * hands the builder to the dialog by reference. Content and the confirm callback are read when the
 * view is built, and the cancel flags are applied in onStart. The window is transparent and 80% of
 * the screen width. Tapping OK runs the callback and then dismisses. The builder lives only in a
 * field, so an instance the fragment manager re-creates has none and shows the layout's own text
 * with no callback.
 */
package com.smart.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.smart.app.R;

public class TokenExpiredDialog extends DialogFragment {


    /**
     * Captured in onAttach and used in onActivityCreated to read the screen's display metrics.
     */
    private Context mContext;
    private Builder mBuilder;
    private OnConfirmClickListener onConfirmClickListener;

    private TextView tv_info;
    private TextView tv_ok;
    private RelativeLayout r_ok;

    /**
     * A public no-argument constructor lets the fragment manager re-create the dialog.
     */
    public TokenExpiredDialog() {
    }

    public void setTokenExpiredDialog(Builder builder) {
        this.mBuilder = builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.universal_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // cancelAble defaults to false in Builder, so unless the caller enables it, the back key
        // does not cancel the dialog.
        if (mBuilder != null) {
            getDialog().setCanceledOnTouchOutside(mBuilder.cancelOutSide);
            getDialog().setCancelable(mBuilder.cancelAble);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the dialog and its window exist by this
        // point.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lay = window.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // For example, a 1080 px wide screen gives a dialog 864 px wide.
        lay.width = (int) (screenWidth * 0.8);
        lay.gravity = Gravity.CENTER;// 对齐方式
        window.setAttributes(lay);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_token_expired, container, false);
        setView(view);
        return view;
    }


    private void setView(View view) {
        tv_info = view.findViewById(R.id.tv_info);
        tv_ok = view.findViewById(R.id.tv_ok);
        r_ok = view.findViewById(R.id.r_ok);
        if (mBuilder != null) {
            tv_info.setText(mBuilder.getContent());
            // The listener is copied once when the view is built, so setting it on the builder
            // afterwards has no effect on this view.
            onConfirmClickListener = mBuilder.onConfirmClickListener;
        }

        r_ok.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.confirm();
            }
            // The callback runs before dismiss, so it still sees the dialog attached.
            this.dismiss();
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // A destroyed manager cannot run transactions, so showing is skipped silently.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        try {
            // 先移除自身，再显示dialog
            fragmentManager.beginTransaction().remove(this).commit();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnConfirmClickListener {
        void confirm();
    }

    /**
     * Fluent settings holder: each setter returns the builder so calls chain; only content, the
     * listener and the two cancel flags are read by the dialog.
     */
    public static class Builder {
        private String content;
        private String confirm;
        private String cancel;
        /**
         * Touch outside defaults to true, while cancelAble defaults to false.
         */
        private boolean cancelOutSide = true;
        private int type;

        private boolean cancelAble;
        private OnConfirmClickListener onConfirmClickListener;

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public String getConfirm() {
            return confirm;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public String getCancel() {
            return cancel;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }


        public boolean isCancelOutSide() {
            return cancelOutSide;
        }

        public Builder setCancelOutSide(boolean cancelOutSide) {
            this.cancelOutSide = cancelOutSide;
            return this;
        }

        public int getType() {
            return type;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public boolean isCancelAble() {
            return cancelAble;
        }

        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        public OnConfirmClickListener getOnConfirmClickListener() {
            return onConfirmClickListener;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        /**
         * The dialog keeps this builder by reference, so setter calls made before the dialog's
         * view and onStart run are still picked up.
         */
        public TokenExpiredDialog Build() {
            TokenExpiredDialog dialog = new TokenExpiredDialog();
            dialog.setTokenExpiredDialog(this);
            return dialog;
        }


    }

}
