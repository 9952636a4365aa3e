/*
 * Ends the user session and sends the user to LoginActivity, either at once or after a one-button
 * dialog that says why. Logging out here means calling ThingHomeSdk.onDestroy. The dialog is kept
 * in a static field so only one exists at a time. It is built on the activity that
 * CurrentActivityBean reports as current, and its OK button logs out, opens the login screen and
 * discards the dialog.
 */
package com.smart.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.smart.app.CurrentActivityBean;
import com.smart.app.R;
import com.smart.app.activity.account.LoginActivity;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class LoginHelper {
    public static void afterLogin() {
    }

    private static ConfirmDialogLogOut tipDialog;

    public static void reLogin(Context context) {
        reLogin(context, true);
    }

    /**
     * Always logs out and opens the login screen, whatever withDialog is; context is cast to
     * Activity, so any other kind of Context throws a ClassCastException.
     */
    public static void reLogin(Context context, boolean withDialog) {
        onLogout(context);
        ActivityUtils.gotoActivity((Activity) context, LoginActivity.class, 0, true);
    }

    public static void reLogin(Activity activity, boolean withDialog, String message) {
        createDialog(activity, withDialog, message);
    }



    private static void onLogout(Context context) {
        exit(context);
    }
    public static void exit(Context context) {
        ThingHomeSdk.onDestroy();
    }

    /**
     * An existing dialog is cancelled and replaced, so the newest message is the one shown. If no
     * current activity is known, nothing is shown and tipDialog stays null.
     */
    private static void createDialog(Activity activity, boolean withDialog, String message) {
        if (withDialog) {
            Activity currentActivity = CurrentActivityBean.getInstance().getActivity();
            if (tipDialog == null) {
                if (currentActivity != null) {
                    tipDialog = new ConfirmDialogLogOut(currentActivity);
                    tipDialog.setCanceledOnTouchOutside(false);
                    tipDialog.getCancelBtn().setVisibility(View.GONE);
                    setDialog(currentActivity, message);
                }
            } else {
                tipDialog.cancel();
                tipDialog = null;
                if (currentActivity != null) {
                    tipDialog = new ConfirmDialogLogOut(currentActivity);
                    tipDialog.setCanceledOnTouchOutside(false);
                    tipDialog.getCancelBtn().setVisibility(View.GONE);
                    setDialog(currentActivity, message);
                }
            }
        } else {
            onLogout(activity);
            ActivityUtils.gotoActivity(activity, LoginActivity.class, 0, true);
        }
    }

    private static void setDialog(Activity activity,String message){
        String loginHintTitle = "";
        // message must not be null; any code other than these two, such as an expired token, falls
        // back to the token-invalid text.
        if (message.equals(LogoutCodeMsg.APPLY_LOGOUT)){
            loginHintTitle = activity.getResources().getString(R.string.common_account_delete_relogin);
        }else if (message.equals(LogoutCodeMsg.MODIFY_PWD)){
            loginHintTitle = activity.getResources().getString(R.string.common_password_changed_relogin);
        }else {
            loginHintTitle = activity.getResources().getString(R.string.common_token_invalid);
        }
        tipDialog.setTitle(loginHintTitle);
        // The cancel button is hidden and outside touches are turned off, so OK is the only way
        // out of the dialog.
        tipDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onOKClick() {
                onLogout(activity);
                ActivityUtils.gotoActivity(activity, LoginActivity.class, 0, true);
                tipDialog.cancel();
                tipDialog = null;
            }
        });
        // Skipped for a finishing or destroyed activity, which leaves the dialog built but not
        // shown until the next call replaces it.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!tipDialog.isShowing())
                tipDialog.show();
        }
    }

    /**
     * Codes that setDialog compares against to pick the dialog title.
     */
    public interface LogoutCodeMsg{
        String APPLY_LOGOUT = "applyLogout";
        String MODIFY_PWD = "modifyPwd";
    }
}
