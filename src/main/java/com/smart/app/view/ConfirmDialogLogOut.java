/*
 * A logout-style confirmation Dialog built like ConfirmDialog, using its own layout and no window
 * animations. It reports clicks through ConfirmDialog.OnDialogClickListener. Whether OK dismisses
 * the dialog is switchable through isDismissMissOnOkClick, which defaults to true, so a caller can
 * keep the dialog open while acting on OK. Cancel always dismisses before notifying. setContent
 * also makes tv_content visible, and both buttons are exposed for further styling.
 */
package com.smart.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smart.app.R;

public class ConfirmDialogLogOut extends Dialog {

    private Context context = null;
    private TextView titleTv,tv_content;
    private Button okBtn, cancelBtn;
    private ConfirmDialog.OnDialogClickListener dialogClickListener;
    private boolean isDismissMissOnOkClick;

    public ConfirmDialogLogOut(Context context) {
        super(context);
        this.context = context;
        // The flag is set before initalize wires the OK handler; the handler reads the field at
        // click time, so later changes still apply.
        this.isDismissMissOnOkClick = true;
        initalize();

    }

    /**
     * 初始化布局
     */
    private void initalize() {
        setContentView(LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm_login_out, null));
        initWindow();

        titleTv = (TextView) findViewById(R.id.title_name);
        okBtn = (Button) findViewById(R.id.btn_ok);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        tv_content = (TextView) findViewById(R.id.tv_content);

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When the flag is false, OK only calls the listener, and closing the dialog is
                // left to the caller.
                if (isDismissMissOnOkClick) {
                    dismiss();
                }
                if (dialogClickListener != null) {
                    dialogClickListener.onOKClick();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel dismisses regardless of isDismissMissOnOkClick.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onCancelClick();
                }
            }
        });

    }

    public void setTitle(String title){
        titleTv.setText(title);
    }

    public void setContent(String content){
        tv_content.setText(content);
        // Showing the view here means the content appears only once a caller has supplied text.
        tv_content.setVisibility(View.VISIBLE);
    }
    public void setOkBtnColor(int colorid){
        // Takes a colour resource id, not a colour value; ContextCompat resolves it against this
        // dialog's context.
        okBtn.setTextColor(ContextCompat.getColor(context,colorid));
    }

    public void setDismissMissOnOkClick(boolean isDismissMissOnOkClick) {
        this.isDismissMissOnOkClick = isDismissMissOnOkClick;
    }

    public void setOkBtnText(String text){
        okBtn.setText(text);
    }

    public void setCancelBtnText(String text){
        cancelBtn.setText(text);
    }


    /**
     * Both getters return the live buttons, so any changes a caller makes show up immediately.
     */
    public Button getCancelBtn() {
        return cancelBtn;
    }

    public Button getOkBtn() {
        return okBtn;
    }

    /**
     * GONE removes the cancel button from the layout, leaving only OK.
     */
    public void hideCancelBtn(){
        cancelBtn.setVisibility(View.GONE);
    }

    /**
     * 设置对话框宽度
     */
    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // NoAnimationDialog is applied as the window animation style, so the dialog appears and
        // disappears without a transition.
        getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is 80% of the screen, truncated; for example, 720 px becomes 576 px.
        wl.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    public void setOnDialogClickListener(ConfirmDialog.OnDialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface OnDialogClickListener {
        void onOKClick();

        void onCancelClick();
    }
}
