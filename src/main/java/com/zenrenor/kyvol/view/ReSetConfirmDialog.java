/*
 * Centered confirm dialog with a title and OK and cancel buttons. The constructor inflates the
 * layout, styles the window and wires both buttons. Each button dismisses the dialog first and
 * then calls the matching OnDialogClickListener method, if one is set.
 */
package com.zenrenor.kyvol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrenor.kyvol.R;

public class ReSetConfirmDialog extends Dialog {
    private Context context;

    private TextView titleTv;

    private View okBtn;
    private View cancelBtn;

    private OnDialogClickListener dialogClickListener;

    public ReSetConfirmDialog(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_reset_confirm, null);
        setContentView(contentView);
        initWindow();
        titleTv = (TextView) findViewById(R.id.title_name);
        okBtn = (View) findViewById(R.id.btn_ok);
        cancelBtn = (View) findViewById(R.id.btn_cancel);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence): a String argument lands here
     * and changes the layout's title text, not the window title.
     */
    public void setTitle(String content) {
        titleTv.setText(content);

    }

    /**
     * The size is taken in sp, so it scales with the user's font setting.
     */
    public void setTitleSize(float textSize) {
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

    }


    private void initWindow() {
        Window window = getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Keeps the soft keyboard hidden on open, and pans the window rather than resizing it when
        // the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px, with the (int) cast
        // dropping any fraction.
        windowLayoutParams.width = (int) (context.getResources().getDisplayMetrics()
                .widthPixels * 0.8);
        windowLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(windowLayoutParams);
    }


    public interface OnDialogClickListener {
        public abstract void onOKClick();

        public abstract void onCancelClick();
    }

    /**
     * Without a listener the buttons still dismiss the dialog; a later call replaces the earlier
     * listener.
     */
    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
