/*
 * A centred plain Dialog with a title, content text, an OK button and a cancel button. The
 * constructor inflates the layout, sizes the window and wires the buttons, so the text setters can
 * be called right after construction. Both buttons dismiss the dialog first and then notify the
 * optional OnDialogClickListener. The window background is transparent and the width is 80% of the
 * screen.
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

import com.smart.app.R;

public class ConfirmDialog extends Dialog {

    private Context context = null;
    private TextView titleTv, contentTv;
    private Button okBtn, cancelBtn;
    private OnDialogClickListener dialogClickListener;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
        // Views must be found here, before any setter runs, because setContent, setTitle and
        // setOkText use the fields directly.
        initalize();
    }

    /**
     * 初始化布局
     */
    private void initalize() {
        setContentView(LayoutInflater.from(context).inflate(
                R.layout.confirm_dialog, null));
        initWindow();

        titleTv = (TextView) findViewById(R.id.title_name);
        contentTv = (TextView) findViewById(R.id.text_view);
        okBtn = (Button) findViewById(R.id.btn_ok);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closing whatever it decides.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onOKClick();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onCancelClick();
                }
            }
        });

    }

    public void setContent(String content){
        contentTv.setText(content);
    }

    public void setTitle(String title){
        titleTv.setText(title);
    }

    public void setOkText(String text){
        okBtn.setText(text);
    }

    /**
     * Hides the content with GONE, so it takes no space and only the title and buttons remain.
     */
    public void cancelContentShow(){
        contentTv.setVisibility(View.GONE);
    }

    /**
     * 设置对话框宽度
     */
    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This keeps the keyboard hidden when the dialog opens and pans the window, rather than
        // resizing it, if the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is derived from the display. For example, 1080 px × 0.8 gives 864 px; the cast
        // truncates any fraction.
        wl.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface OnDialogClickListener {
        void onOKClick();

        void onCancelClick();
    }
}
