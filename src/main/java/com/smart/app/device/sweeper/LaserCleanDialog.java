/*
 * Builds the bottom-sheet dialogs of a laser sweeper screen: point clean, stop task, start
 * charging, delete warning and device offline. The confirm handlers send numbered commands through
 * the LaserSweepDataParse singleton and, for the stop dialog, notify a listener afterward. Each
 * create method stores its dialog in a field, so the listeners can dismiss it. The stop flag set
 * through setStopType is read and then cleared by the stop dialog's confirm button. The offline
 * dialog is built once and reused; the others are rebuilt on every call.
 */
package com.smart.app.device.sweeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.app.R;
import com.smart.app.view.WarmingDialog;
import com.smart.common.utils.BottomDialogHelper;

public class LaserCleanDialog {

    private  Dialog pointCleanDialog;
    private WarmingDialog warningDialog;
    private Dialog starChargeDialog;
    private Context mContext;
    /**
     * Only the value 1 has an effect, and only when the model is "L30"; the stop confirmation
     * resets it to 0 after reading it.
     */
    private int stopChargeType = 0;
    private Dialog closeCleanDialog;
    private Dialog offlineDialog;
    private TextView tvCleanTip;
    private static final String L30 = "L30";

    /**
     * The context must be an Activity if the offline dialog's button is to be used, because that
     * handler casts it to Activity.
     */
    public LaserCleanDialog(Context ctx) {
        mContext = ctx;
    }

    /**
     * 创建指定清扫对话框
     *
     * @param clickListener 监听器
     * @return 对话框
     */
    public Dialog createPointCleanDialog(View.OnClickListener clickListener) {
        // Inflated without a parent, so root layout parameters come from the bottom-dialog helper
        // rather than from a container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_point_clean_s32, null);
        pointCleanDialog = BottomDialogHelper.createDialog(mContext, view);
        // tvCleanTip stays null until this runs, so getCleanTipTextView returns null before then.
        tvCleanTip =   view.findViewById(R.id.tv_clean_tip);
        RelativeLayout ivPointClean = view.findViewById(R.id.r_pointCleanType1);
        // Only this row gets the caller's listener; the dialog itself is neither dismissed nor
        // changed here.
        ivPointClean.setOnClickListener(clickListener);
        return pointCleanDialog;
    }

    public TextView getCleanTipTextView() {
        return tvCleanTip;
    }

    protected void setStopType(int stopType) {
        stopChargeType = stopType;
    }

    /**
     * On confirm the dialog is dismissed first, then commands go out and the listener runs last.
     * With model "L30" and stop type 1, "3" is sent before "1"; in every other case only "1" is
     * sent.
     */
    public Dialog createCloseCleanDialog(final LaserCleanActivity.LaserStopTaskHandle listener, String model) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_close_clean, null);
        closeCleanDialog = BottomDialogHelper.createDialog(mContext, view);
        Button btnConfirm = view.findViewById(R.id.btn_ok);
        btnConfirm.setOnClickListener(v -> {
            closeCleanDialog.dismiss();
            if (L30.equals(model) && stopChargeType == 1) {
                 LaserSweepDataParse.getInstance().sendCmd("3", false);
            }
            // Cleared before the listener runs, so a later confirmation does not send "3" again
            // unless setStopType(1) is called again.
            stopChargeType = 0;
            LaserSweepDataParse.getInstance().sendCmd("1", false);
            listener.onHandleTaskOrCharge();
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> closeCleanDialog.dismiss());
        return closeCleanDialog;

    }

    public Dialog createStartChargeDialog() {
        starChargeDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_star_charge, null);
        // The dialog from the helper replaces the one created just above, and only this instance
        // gets the listeners.
        starChargeDialog = BottomDialogHelper.createDialog(mContext, view);
        Button btnConfirm = view.findViewById(R.id.btn_ok);
        btnConfirm.setOnClickListener(v -> {
            starChargeDialog.dismiss();
            // Sends command "3" with the flag true, where the stop dialog sends the same command
            // with false.
            LaserSweepDataParse.getInstance().sendCmd("3", true);
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> starChargeDialog.dismiss());
        return starChargeDialog;

    }

    /**
     * Both buttons only dismiss, so this dialog sends no command; setCancelable(false) keeps the
     * back key from closing it.
     */
    public WarmingDialog createWarningDialog() {
        warningDialog = new WarmingDialog(mContext);
        warningDialog.setTitle(mContext.getString(R.string.device_alert_delete));
        warningDialog.setOnDialogClickListener(new WarmingDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                warningDialog.dismiss();
            }

        });
        warningDialog.setCancelable(false);
        return warningDialog;

    }

    public Dialog createOfflineDialog() {
        // Lazily created, so later calls return the same dialog with its listeners and do not
        // inflate the layout again.
        if (offlineDialog == null) {
            View offlineView = LayoutInflater.from(mContext).inflate(R.layout.device_offline_dialog, null);
            offlineDialog = BottomDialogHelper.createDialog(mContext, offlineView);
            // A touch outside does not close it; the close icon dismisses it and the OK button
            // finishes the hosting activity.
            offlineDialog.setCanceledOnTouchOutside(false);
            TextView tvInfo = offlineView.findViewById(R.id.offline_info);
            tvInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
            ImageView ivClose = offlineView.findViewById(R.id.iv_offline_close);
            ivClose.setOnClickListener(v -> offlineDialog.dismiss());
            Button btn = offlineView.findViewById(R.id.btn_ok);
            btn.setOnClickListener(v -> {
                ((Activity) mContext).finish();
            });
            // Returning true for the back key consumes it, so back does not dismiss the dialog;
            // other keys return false and go on as usual.
            offlineDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return offlineDialog;
    }

}
