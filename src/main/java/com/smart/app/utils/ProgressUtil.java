/*
 * Keeps at most one loading dialog in a static field, so a showLoading from any screen first
 * closes the one left open by another. The user cannot dismiss the dialog, so each showLoading
 * needs a matching hideLoading.
 */
package com.smart.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.smart.app.R;
import com.smart.app.databinding.DialogProgressBinding;

/**
 * One loading dialog for the whole app: showLoading replaces the one shown before, hideLoading
 * closes it.
 */
public class ProgressUtil {
    private static final String TAG = "ProgressUtil";
    private static Dialog loadingDialog;

    public static void showLoading(Context context, String message) {
        // A finishing or destroyed activity cannot show a dialog, so the call is ignored and any
        // earlier dialog stays open.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        hideLoading();
        try {
            DialogProgressBinding binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
            binding.progressDialogMessage.setText(message);
            binding.progressDialogMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            Dialog dialog = new Dialog(context, R.style.universal_dialog);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Stored only after show succeeds, so a failed show leaves the field null.
            loadingDialog = dialog;
        } catch (Exception e) {
            // A context without a window (application or service) cannot show a dialog.
            Log.e(TAG, "showLoading: " + e.getMessage());
        }
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                Log.e(TAG, "hideLoading: " + e.getMessage());
            }
            // Cleared even when dismiss fails, so a dialog whose window is gone is not tried
            // again.
            loadingDialog = null;
        }
    }

    public static boolean isShowLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
