/*
 * Drives a laser sweeper by hand. The four arrow images send movement commands through
 * LaserSweepDataParse.sendCmd with key "12" while pressed, and a center button starts, resumes or
 * stops cleaning. Every decision reads mSweeperSta, which starts from
 * LaserSweepDataParse.getCleanStatus and is replaced by each status posted on the sweeper_sta
 * channel. The one product id marked L30 in the code takes its own paths for press, release and
 * the center button, and tracks remote mode in isInRemoteControl; every other device takes the S32
 * paths. A press in a status that does not allow driving opens a bottom dialog whose OK button
 * sends key "1" with false.
 */
package com.smart.app.device.sweeper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.utils.BottomDialogHelper;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

/**
 * 激光扫地机遥控控制
 */
public class LaserRemoteControlActivity extends BaseToolbarActivity {
    /**
     * Empty until a status is known; an empty or unknown status fails every comparison and falls
     * to the last branch of each check.
     */
    private String mSweeperSta = "";
    private MyTextView tvCleanStatus;
    private Dialog closeCleanDialog;
    /**
     * Fetched in onCreate after initView, but the click and touch handlers read it only when they
     * fire, so they see the fetched value. It stays null for an unknown device, which sends that
     * device down the non-L30 paths.
     */
    private DeviceBean deviceBean = null;
    //是否在手动模式
    private boolean isInRemoteControl = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseContentView(R.layout.activity_laser_remote_control);
        fActivityConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.remote_control_bg));

        setActivityTitle(getResources().getString(R.string.device_remote_control));
        initView();
        initDialog();

        String deviceID = LaserSweepDataParse.getInstance().getDeviceID();
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        //获取当前清扫状态
        LiveEventBus.get("sweeper_sta", String.class).observeSticky(this, sta -> {
            // observeSticky also delivers the last status posted before this screen subscribed, so
            // the label can change right after initView has set it from getCleanStatus.
            mSweeperSta = sta;
            // Label rule: goto_charge, standby, charge_done, charging, direction_control and sleep
            // show Start, paused shows Continue, and anything else, including an empty or null
            // string, shows Pause; initView repeats the same mapping.
            if ("goto_charge".equals(mSweeperSta) || "standby".equals(mSweeperSta)) {//回充、待机状态显示开始
                tvCleanStatus.setText(getResources().getString(R.string.device_start));
            } else if ("charge_done".equals(mSweeperSta) || "charging".equals(mSweeperSta)) {//充电完成，充电中转态
                tvCleanStatus.setText(getResources().getString(R.string.device_start));
            } else if ("direction_control".equals(mSweeperSta)) {//遥控模式
                tvCleanStatus.setText(getResources().getString(R.string.device_start));
            } else if ("sleep".equals(mSweeperSta)) {//休眠
                tvCleanStatus.setText(getResources().getString(R.string.device_start));
            } else if ("paused".equals(mSweeperSta)) {//暂停
                tvCleanStatus.setText(getResources().getString(R.string.device_continue));
            } else {
                tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));
            }
        });
    }

    private void initView() {
        RelativeLayout rClean = findViewById(R.id.rClean);
        tvCleanStatus = findViewById(R.id.tv_clean_status);

        ImageView ivUp = findViewById(R.id.iv_up);
        ImageView ivDown = findViewById(R.id.iv_down);
        ImageView ivLeft = findViewById(R.id.iv_left);
        ImageView ivRight = findViewById(R.id.iv_right);
        // mTouchListener is a field initializer, so it already exists here although it is declared
        // further down; the one listener serves all four arrows and tells them apart by view id.
        ivUp.setOnTouchListener(mTouchListener);
        ivDown.setOnTouchListener(mTouchListener);
        ivLeft.setOnTouchListener(mTouchListener);
        ivRight.setOnTouchListener(mTouchListener);

        mSweeperSta = LaserSweepDataParse.getInstance().getCleanStatus();
        if ("goto_charge".equals(mSweeperSta) || "standby".equals(mSweeperSta)) {//回充、待机状态显示开始
            tvCleanStatus.setText(getResources().getString(R.string.device_start));
        } else if ("charge_done".equals(mSweeperSta) || "charging".equals(mSweeperSta)) {//充电完成，充电中转态
            tvCleanStatus.setText(getResources().getString(R.string.device_start));
        } else if ("direction_control".equals(mSweeperSta)) {//遥控模式
            tvCleanStatus.setText(getResources().getString(R.string.device_start));
        } else if ("sleep".equals(mSweeperSta)){//休眠
            tvCleanStatus.setText(getResources().getString(R.string.device_start));
        }else if ("paused".equals(mSweeperSta)) {//暂停
            tvCleanStatus.setText(getResources().getString(R.string.device_continue));
        } else {
            tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));
        }
        // Reads mSweeperSta at click time. The six idle statuses send key "1" with true, and
        // paused, in_trouble and fault resume through startClean. Any other status stops, except
        // that on L30 a press made while in remote mode sends exit on key "12" instead.
        rClean.setOnClickListener(v -> {
            if ("goto_charge".equals(mSweeperSta) || "standby".equals(mSweeperSta)) {
                LaserSweepDataParse.getInstance().sendCmd("1", true);
            } else if ("charge_done".equals(mSweeperSta) || "charging".equals(mSweeperSta)) {//充电完成，充电中转态
                LaserSweepDataParse.getInstance().sendCmd("1", true);
            } else if ("direction_control".equals(mSweeperSta)) {//遥控模式
                LaserSweepDataParse.getInstance().sendCmd("1", true);
            } else if ("sleep".equals(mSweeperSta)) {//休眠
                LaserSweepDataParse.getInstance().sendCmd("1", true);
            } else if ("paused".equals(mSweeperSta) || "in_trouble".equals(mSweeperSta) || "fault".equals(mSweeperSta)) {
                LaserSweepDataParse.getInstance().startClean();
            } else if(deviceBean!=null&&"rqx9469lshdh66iw".equals(deviceBean.getProductId())){//L30
                // isInRemoteControl is set by sendControlDirectionL30 and cleared only here, so
                // the first center press after driving sends exit instead of calling stopClean.
                if (isInRemoteControl) {
                    //手动模式暂停
                    isInRemoteControl = false;
                    LaserSweepDataParse.getInstance().sendCmd("12", "exit");
                } else {
                    //正常清扫状态暂停
                    LaserSweepDataParse.getInstance().stopClean();
                }
            }else {
                LaserSweepDataParse.getInstance().stopClean();
            }
        });
    }

    //遥控中监听四个方向按钮的触摸情况
    protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only press, release and cancel are handled; movement within an arrow sends nothing.
            switch (event.getAction()) {
                // A press starts movement only when the status allows it; otherwise both the L30
                // and S32 paths show the close-clean dialog.
                case MotionEvent.ACTION_DOWN:
                    if(deviceBean!=null&&"rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
                        controlDirectionViewL30(v);
                    }else {
                        controlDirectionViewS32(v);
                    }

                    break;
                // Cancel is treated like release, so a gesture taken over by a parent view still
                // ends movement. On L30, stop is sent only when controlDirection passes, while S32
                // sends stop on every release.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if(deviceBean!=null&&"rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
                        if (controlDirection()){
                            //松开按钮时停止移动
                            LaserSweepDataParse.getInstance().sendCmd("12", "stop");
                        }
                    }else {
                        LaserSweepDataParse.getInstance().sendCmd("12", "stop");
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after this listener.
            return false;
        }
    };

    private void initDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
        // Built once in onCreate and shown from either press path; OK dismisses before sending key
        // "1" with false, and cancel only dismisses.
        closeCleanDialog = BottomDialogHelper.createDialog(this, dialogView);
        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            closeCleanDialog.dismiss();
            LaserSweepDataParse.getInstance().sendCmd("1", false);
        });
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> closeCleanDialog.dismiss());
    }

    /**
     * S32：遥控按键按下操作
     */
    private void controlDirectionViewS32(View view){
        // S32 allows driving in the six idle statuses, paused and in_trouble; smart is not in this
        // list, unlike the L30 check in controlDirection.
        if ("goto_charge".equals(mSweeperSta) || "standby".equals(mSweeperSta) ||
                "charge_done".equals(mSweeperSta) || "charging".equals(mSweeperSta) ||
                "direction_control".equals(mSweeperSta) || "sleep".equals(mSweeperSta) ||
                "paused".equals(mSweeperSta)|| "in_trouble".equals(mSweeperSta)) {

            sendControlDirectionS32(view);
        } else {
            closeCleanDialog.show();
        }
    }

    /**
     * S32：发送遥控方向指令
     */
    private void sendControlDirectionS32(View view){
        if (view.getId() == R.id.iv_up) {
            LaserSweepDataParse.getInstance().sendCmd("12", "forward");
        } else if (view.getId() == R.id.iv_down) {
            LaserSweepDataParse.getInstance().sendCmd("12", "backward");
        } else if (view.getId() == R.id.iv_left) {
            LaserSweepDataParse.getInstance().sendCmd("12", "turn_left");
        } else if (view.getId() == R.id.iv_right) {
            LaserSweepDataParse.getInstance().sendCmd("12", "turn_right");
        }
    }

    /**
     * L30：遥控按键按下操作
     */
    private void controlDirectionViewL30(View view){
        // Press and release on L30 share controlDirection, so a status that blocks a press also
        // blocks the stop on release.
        if (controlDirection()) {
            sendControlDirectionL30(view);
        } else {
            closeCleanDialog.show();
        }
    }

    private boolean controlDirection(){
        // L30 allows smart, the six idle statuses and paused; in_trouble, which S32 accepts, is
        // not included.
        return "smart".equals(mSweeperSta)
                ||"goto_charge".equals(mSweeperSta) || "standby".equals(mSweeperSta) ||
                "charge_done".equals(mSweeperSta) || "charging".equals(mSweeperSta) ||
                "direction_control".equals(mSweeperSta) || "sleep".equals(mSweeperSta) ||
                "paused".equals(mSweeperSta);
    }

    /**
     * L30：发送遥控方向指令
     */
    private void sendControlDirectionL30(View view){
        // An id that matches no arrow leaves the command empty, and it is still sent, with
        // isInRemoteControl set to true.
        String command = "";
        if (view.getId() == R.id.iv_up) {
            command = "forward";
        } else if (view.getId() == R.id.iv_down) {
            command = "backward";
        } else if (view.getId() == R.id.iv_left) {
            command = "turn_left";
        } else if (view.getId() == R.id.iv_right) {
            command = "turn_right";
        }
        // Remote mode is marked before sending, so the next center press sends exit rather than
        // calling stopClean.
        isInRemoteControl = true;
        LaserSweepDataParse.getInstance().sendCmd("12", command);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen always ends movement whatever the current status: L30 is sent exit
        // and other devices are sent stop.
        if (deviceBean!=null&&"rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            LaserSweepDataParse.getInstance().sendCmd("12", "exit");
        } else {
            LaserSweepDataParse.getInstance().sendCmd("12", "stop");
        }
    }
}
