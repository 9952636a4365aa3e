/*
 * Drives the sweeper by hand: four arrow images steer it and a centre button starts, resumes or
 * pauses cleaning. A 100 ms handler loop sends whatever direction loopCmd holds as command "111".
 * Touches only set loopCmd, and the loop clears it after sending "stop" once. The clean button's
 * label and action follow the status string, which is kept in mSweeperSta and updated from the
 * sticky "sweeper_sta" event. Steering is allowed only in idle-like statuses; in any other status
 * a dialog offers to send command "101" with false.
 */
package com.smart.app.activity.device;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.utils.BottomDialogHelper;

public class RemoteControlActivity extends BaseToolbarActivity {


    /**
     * The direction for the polling loop: null means send nothing, and "stop" is sent once and
     * then reset to null.
     */
    private String loopCmd = null;
    private Dialog closeCleanDialog;
    private MyTextView tvCleanStatus;
    /**
     * Created on the main thread, so the loop and the touch listener both run there and share
     * loopCmd.
     */
    private Handler mHandler = new Handler();
    String mSweeperSta = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_remote_control);
        fActivityConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.remote_control_bg));
        setActivityTitle(getResources().getString(R.string.device_remote_control));
        initView();
        initDialog();
        // Starts the loop at once; it reschedules itself until onDestroy removes it.
        mHandler.postDelayed(mTimeCounterRunnable, 0);
        // Sticky observation delivers the last posted status right away as well as later changes.
        // Idle-like statuses label the button "start", pause and fault label it "continue", and
        // cleaning statuses label it "pause"; any other status leaves the label as it was.
        LiveEventBus.get("sweeper_sta", String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mSweeperSta=s;
                if (s.equals("idle") || s.equals("remotectl") || s.equals("tocharge") || s.equals("dormant") || s.equals("fullcharge") || s.equals("chargring")) {
                    tvCleanStatus.setText(getResources().getString(R.string.device_start));
                } else if (s.equals("pause") || s.equals("fault")) {
                    tvCleanStatus.setText(getResources().getString(R.string.device_continue));
                } else if (s.equals("totaling")) {
                    tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));
                } else if (s.equals("pointing") || s.equals("curpointing") || s.equals("selectroom") || s.equals("areaing"))  {
                    tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));
                }
            }
        });
    }

    private void initView() {
        RelativeLayout rClean = (RelativeLayout) findViewById(R.id.rClean);
        tvCleanStatus = (MyTextView) findViewById(R.id.tv_clean_status);
        ImageView ivUp = (ImageView) findViewById(R.id.iv_up);
        ImageView ivDown = (ImageView) findViewById(R.id.iv_down);
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        ivUp.setOnTouchListener(mTouchListener);
        ivDown.setOnTouchListener(mTouchListener);
        ivLeft.setOnTouchListener(mTouchListener);
        ivRight.setOnTouchListener(mTouchListener);
        // The first label comes from LaserSweeper's current status, before any event arrives; here
        // any status outside the idle-like and "pause" groups shows "pause".
        mSweeperSta = LaserSweeper.getInstance().getCleanStatus();
        if (mSweeperSta.equals("tocharge") || mSweeperSta.equals("idle") || mSweeperSta.equals("fullcharge")|| mSweeperSta.equals("chargring") || mSweeperSta.equals("remotectl") || mSweeperSta.equals("dormant")) {
            tvCleanStatus.setText(getResources().getString(R.string.device_start));
        } else {
            if (mSweeperSta.equals("pause")) {
                tvCleanStatus.setText(getResources().getString(R.string.device_continue));
            } else {
                tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));
            }
        }
        // Reads mSweeperSta at click time: an idle-like status sends "101" with true, pause or
        // fault calls startClean, and anything else calls stopClean.
        rClean.setOnClickListener(v -> {
            if (mSweeperSta.equals("tocharge") || mSweeperSta.equals("remotectl") || mSweeperSta.equals("idle") || mSweeperSta.equals("chargring") || mSweeperSta.equals("fullcharge") || mSweeperSta.equals("dormant")) {
                LaserSweeper.getInstance().sendCmd("101", true);
            } else {
                if (mSweeperSta.equals("pause") || mSweeperSta.equals("fault")) {
                    LaserSweeper.getInstance().startClean();
                } else {
                    LaserSweeper.getInstance().stopClean();
                }
            }
        });
    }

    /**
     * 周期线程迭代
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick repeats the held direction, so a held arrow produces a command every 100
            // ms.
            if (loopCmd != null) {
                LaserSweeper.getInstance().sendCmd("111", loopCmd);
                if (loopCmd.equals("stop")){
                    loopCmd=null;
                }
            }
            mHandler.postDelayed(this, 100);
        }
    };

    protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The status is read from LaserSweeper at touch time, not from mSweeperSta.
                    if (LaserSweeper.getInstance().getCleanStatus().equals("idle") || LaserSweeper.getInstance().getCleanStatus().equals("remotectl") || LaserSweeper.getInstance().getCleanStatus().equals("chargring") || LaserSweeper.getInstance().getCleanStatus().equals("tocharge") || LaserSweeper.getInstance().getCleanStatus().equals("fullcharge") || LaserSweeper.getInstance().getCleanStatus().equals("dormant")) {
                        if (v.getId() == R.id.iv_up) {
                            loopCmd = "forward";
                        } else if (v.getId() == R.id.iv_down) {
                            loopCmd = "backward";
                        } else if (v.getId() == R.id.iv_left) {
                            loopCmd = "left";
                        } else if (v.getId() == R.id.iv_right) {
                            loopCmd = "right";
                        }
                    } else {
                        // Leaves loopCmd untouched, so no steering starts from this touch.
                        closeCleanDialog.show();
                    }
                    break;
                // Lifting the finger or a cancelled gesture sends an explicit "stop".
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    loopCmd="stop";
                    break;
            }
            // Returning false leaves the event to the view's own handling.
            return false;
        }
    };

    private void initDialog() {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
        closeCleanDialog = BottomDialogHelper.createDialog(this, mView);
        Button btnOk = (Button) mView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            closeCleanDialog.dismiss();
            // Confirming dismisses the dialog and sends "101" with false; cancelling only
            // dismisses it.
            LaserSweeper.getInstance().sendCmd("101", false);
        });
        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            closeCleanDialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the callback ends the self-rescheduling loop; without it the handler would keep
        // sending commands and holding this activity.
        mHandler.removeCallbacks(mTimeCounterRunnable);
        super.onDestroy();
    }
}
