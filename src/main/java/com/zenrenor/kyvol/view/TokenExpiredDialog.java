/*
 * Shows a centered message dialog with a transparent window background and one confirm area;
 * tapping the area calls an optional listener and then dismisses. A Builder holds the message, the
 * cancel flags and the listener. The constructor copies only the message into the fragment
 * arguments, while onStart and setView read the flags and the listener from the Builder later.
 * onAttach keeps the Context that onActivityCreated uses to size the window to 80% of the screen
 * width.
 */
package com.zenrenor.kyvol.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.zenrenor.kyvol.R;

public class TokenExpiredDialog extends DialogFragment {

    private TextView tv_info, tv_ok;
    private Context mContext;
    private RelativeLayout r_ok;
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * The same Builder that created the dialog; its fields are read at the time they are used, not
     * copied.
     */
    private Builder mBuilder;


    /**
     * Used when the fragment manager re-creates the dialog. The text comes back from the arguments;
     * the confirm callback does not, so confirm then only closes the dialog.
     */
    public TokenExpiredDialog() {
        this(new Builder());
    }

    public TokenExpiredDialog(Builder mBuilder) {
        this.mBuilder = mBuilder;
        // Only the content goes into the arguments, so it is fixed at construction: calling
        // setContent on the Builder afterwards does not change the text shown.
        Bundle args = new Bundle();
        args.putString("content", mBuilder.getContent());
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.universal_dialog);
    }

    public void onStart() {
        super.onStart();
        // setCancelable runs last, so with the Builder defaults (cancelOutSide true, cancelAble
        // false) the dialog is made non-cancelable after the outside-touch flag is set.
        getDialog().setCanceledOnTouchOutside(mBuilder.cancelOutSide);
        getDialog().setCancelable(mBuilder.cancelAble);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onActivityCreated, which needs its resources to compute the window width.
        this.mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // The transparent background shows the layout's own shape instead of the theme's window
        // background; the soft-input flags keep the keyboard hidden at start and pan the window
        // rather than resize it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the screen width, truncated: 1080 px gives 864 px.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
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
        // Reads the text from the arguments rather than the Builder so that a re-created dialog
        // still shows it.
        tv_info.setText(getArguments().getString("content"));
        onConfirmClickListener = mBuilder.onConfirmClickListener;

        r_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(); with no listener the tap only closes the
                // dialog.
                if (onConfirmClickListener!=null)
                    onConfirmClickListener.confirm();
                dismiss();
            }
        });
    }

    public interface OnConfirmClickListener {
        void confirm();
    }

    /**
     * cancelOutSide starts true, cancelAble false and the listener null.
     */
    public static class Builder {
        private String content;
        private String confirm;
        private String cancel;
        private boolean cancelOutSide = true;
        private boolean cancelAble;
        private int type;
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
         * Each call makes a new dialog that shares this Builder, so cancel flags and a listener
         * set afterwards still apply when that dialog starts and builds its view.
         */
        public TokenExpiredDialog Build() {
            return new TokenExpiredDialog(this);
        }


    }
}
