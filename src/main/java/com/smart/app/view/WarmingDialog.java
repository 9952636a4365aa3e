/*
 * Shows a centered, transparent-backed warning dialog at 80% of screen width, built entirely in
 * the constructor. The dialog has two tappable areas, a text and its container. Each one dismisses
 * the dialog and then calls the listener's OK callback. Message text is set afterwards through
 * setContent.
 */
package com.smart.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.app.R;

public class WarmingDialog extends Dialog {

    private TextView tv_info;
    private TextView tv_ok;
    private RelativeLayout r_ok;

    private Context context;

    private OnDialogClickListener dialogClickListener;

    public WarmingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warning, null);
        // The content view must be set before findViewById, which searches only that content.
        setContentView(view);
        initWindow();

        tv_info = findViewById(R.id.tv_info);
        tv_ok = findViewById(R.id.tv_ok);
        r_ok = findViewById(R.id.r_ok);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the listener can safely
                // open another dialog in its place.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onOKClick();
                }
            }
        });

        r_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onOKClick();
                }
            }
        });
    }

    public void setContent(String content) {
        // Works any time after construction, since tv_info is bound in the constructor.
        tv_info.setText(content);
    }

    private void initWindow() {
        Window window = getWindow();
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lay = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // For example, 1080 px of screen width gives an 864 px dialog; the gravity keeps it
        // centered.
        lay.width = (int) (screenWidth * 0.8);
        lay.gravity = Gravity.CENTER;// 对齐方式
        window.setAttributes(lay);
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }


    public interface OnDialogClickListener {
        void onCancelClick();

        void onOKClick();
    }
}
