/*
 * Plain Dialog that shows a message with an OK area. The constructor inflates the layout and sizes
 * the window to 80% of the screen width. It also wires both the OK text and its surrounding layout
 * to dismiss and then call an optional listener.
 */
package com.zenrenor.kyvol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrenor.kyvol.R;

public class WarmingDialog extends Dialog {
    private TextView tv_info,tv_ok;
    private Context context;
    private RelativeLayout r_ok;
    private OnDialogClickListener dialogClickListener;
    public WarmingDialog(Context context) {
        super(context);
        this.context=context;
        // Views are looked up during construction, so setContent can be called at any time after
        // the dialog is created.
        initalize();
    }

    private void initalize(){
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_warning,null));
        // Runs after setContentView; it sets a transparent background and the keyboard flags, and
        // sizes the width the same way, so 1080 px gives 864 px.
        initWindow();
        tv_info=findViewById(R.id.tv_info);
        tv_ok=findViewById(R.id.tv_ok);
        r_ok=findViewById(R.id.r_ok);
        // tv_ok and r_ok get the same handler, so a tap on either the text or its container
        // dismisses the dialog and reports onOKClick.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogClickListener!=null)
                dialogClickListener.onOKClick();
            }
        });
        r_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogClickListener!=null)
                dialogClickListener.onOKClick();
            }
        });


    }
    public void setContent(String content){
        tv_info.setText(content);
    }
    private void initWindow() {
        Window window=getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int)(this.context.getResources().getDisplayMetrics().widthPixels * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public interface OnDialogClickListener{
        void onOKClick();
        void onCancelClick();
    }

    /**
     * Read at click time, so it can be set or replaced after the dialog is shown.
     */
    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
