/*
 * Shows short, centered toasts. On left-to-right locales showToast inflates a custom layout and
 * replaces any toast it showed before. On right-to-left locales it hands off to showToastSystem,
 * which reuses one cached system toast and only changes its text. showErrorMsgToast routes through
 * showToast with the application context.
 */
package com.smart.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;

import com.smart.common.R;
import com.smart.common.base.BaseApplication;

public class ToastUtil {

    /**
     * Cached system toast reused by showToastSystem.
     */
    private static Toast mToast = null;
    private static Toast longToast = null;
    /**
     * Most recent custom toast from showToast. It is cancelled and rebuilt on every call, so a new
     * message replaces the one showing instead of queueing behind it.
     */
    private static Toast shortToast = null;
    private static TextView mTextView;

    public static synchronized void showToast(Context context, String text) {//从右到左的语言使用系统Toast
        // RTL is decided from the context's configuration locale, not from the view hierarchy.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(context.getResources().getConfiguration().locale)== View.LAYOUT_DIRECTION_RTL){
            showToastSystem(context, text);
        }else {
            LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
            View layout = inflater.inflate(com.smart.common.R.layout.custom_toast_layout, null);
            mTextView=layout.findViewById(R.id.message);
            mTextView.setText(text);

            if (shortToast == null) {
                shortToast = new Toast(context.getApplicationContext());
            }else {
                shortToast.cancel();
                shortToast= new Toast(context.getApplicationContext());
            }
            shortToast.setGravity(Gravity.CENTER, 0,0);
            shortToast.setDuration(Toast.LENGTH_SHORT);
            shortToast.setView(layout);
            shortToast.show();
        }
    }

    public static void showToastSystem(Context context, String text) {
        // Built once with the first caller's application context. Later calls only swap text and
        // duration, so the styling reflects that first context.
        if (mToast == null) {//保证只创建一次
            mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER,0,0);
            // Below API 30 the default toast view is restyled with a background, 15dp padding and
            // 14sp white text. From API 30 this styling is skipped and the toast keeps the system
            // look.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){ //SDK30或以上的自定义Toast被系统阻止了
                mToast.getView().setBackground( ContextCompat.getDrawable(context,R.drawable.toast_style));
                mToast.getView().setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                int dp15 = DensityUtils.dp2px(context, 15);
                mToast.getView().setPaddingRelative(dp15, dp15, dp15, dp15);
                TextView message = mToast.getView().findViewById(android.R.id.message);
                message.setTextColor(Color.WHITE);
                message.setTextSize(14);
            }
        }else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }


    /**
     * Appends the code in brackets to the message: "Timeout" with code "E1" shows "Timeout[E1]".
     */
    public static void showErrorMsgToast(String msg,String code){
        ToastUtil.showToast(BaseApplication.getAppContext()  , msg+"["+code+"]");
    }

}
