/*
 * Shows a centred confirmation dialog with a title and OK and cancel buttons, at 80% of the screen
 * width over a transparent window background. The constructor inflates the layout, sets up the
 * window and wires both buttons, so setTitle and setTitleSize can be used as soon as an instance
 * exists. Each button dismisses the dialog first and then tells the OnDialogClickListener, if one
 * is set.
 */
package com.smart.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.smart.app.R;

public class ReSetConfirmDialog extends Dialog {
    private Context context;
    private TextView titleTv;
    private View cancelBtn;
    private View okBtn;
    private OnDialogClickListener dialogClickListener;

    public ReSetConfirmDialog(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_reset_confirm, null));
        initWindow();
        // These lookups depend on setContentView having run just above, because the views exist
        // only after inflation.
        titleTv = findViewById(R.id.title_name);
        okBtn = findViewById(R.id.btn_ok);
        cancelBtn = findViewById(R.id.btn_cancel);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener always sees it
                // closed. With no listener set, the button only closes the dialog.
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

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitleSize(float size) {
        // Size is in scaled pixels, so it follows the user's font-size setting.
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    private void initWindow() {
        Window dlgWin = getWindow();
        dlgWin.setBackgroundDrawable(new ColorDrawable(0x00000000));
        dlgWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lp = dlgWin.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width is 80% of the display width, truncated to int: 1080 px gives 864 px. The height is
        // left as the window already has it.
        lp.width = (int) (dm.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        dlgWin.setAttributes(lp);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface OnDialogClickListener {
        void onOKClick();

        void onCancelClick();
    }


}
