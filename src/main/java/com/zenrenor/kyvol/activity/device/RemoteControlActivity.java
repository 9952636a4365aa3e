/*
 * Lets the user drive the robot by hand and start, resume or pause cleaning. A Handler loop
 * started in onCreate runs every 100 ms and sends whatever movement command loopCmd holds, so the
 * touch listener only sets loopCmd and never sends movement itself. The clean status comes first
 * from KYSweeper.getCleanStatus() and then from the sticky "sweeper_sta" event into mSweeperSta,
 * which chooses both the button label and what the clean button does. Pressing a direction while
 * the robot is not in a resting state opens a bottom dialog instead, whose confirm sends command
 * "101" with false.
 */
package com.zenrenor.kyvol.activity.device;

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
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.view.MyTextView;

public class RemoteControlActivity extends BaseToolbarActivity {

    private ImageView ivUp;
    private ImageView ivDown;
    private ImageView ivLeft;
    private ImageView ivRight;

    private RelativeLayout rClean;
    private MyTextView tvCleanStatus;
    private Dialog closeCleanDialog;
    private Button btn_ok;
    private TextView tv_cancel;
    /**
     * Holds a direction to resend, "stop" to send once, or null to send nothing; written by the
     * touch listener and read by the loop, both on the main thread.
     */
    private String loopCmd = null;

    private KYSweeper sweeper;
    private Handler mHandler = new Handler();
    /**
     * Latest known clean status; it decides the action of the clean button.
     */
    String mSweeperSta = "";

    // Resends the current movement command every 100 ms while a direction is held
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            if (loopCmd != null) {
                sweeper.sendCommand("111", loopCmd);
                if (loopCmd.equals("stop")) {
                    loopCmd = null;
                }
            }
            // Reschedules itself every time, whether or not a command was sent, so the loop runs
            // until onDestroy removes it.
            mHandler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_remote_control);
        fActivityConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.remote_control_bg));
        setActivityTitle(getResources().getString(R.string.device_remote_control));
        sweeper = KYSweeper.getInstance();
        initView();
        initDialog();
        // A delay of 0 makes the first tick run as soon as the main thread is free; from then on
        // it repeats every 100 ms.
        mHandler.postDelayed(mTimeCounterRunnable, 0);
        // Being sticky, the observer also gets the last status posted before this activity
        // registered, so the label is refreshed right away.
        LiveEventBus
                .get("sweeper_sta", String.class)
                .observeSticky(RemoteControlActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String sta) {
                        // mSweeperSta is always updated, but the label only changes for the listed
                        // states.
                        mSweeperSta = sta;
                        if (sta.equals("idle") || sta.equals("remotectl") || sta.equals("tocharge") || sta.equals("dormant") || sta.equals("fullcharge") || sta.equals("chargring")) {
                            tvCleanStatus.setText(getResources().getString(R.string.device_start));
                        } else if (sta.equals("pause") || sta.equals("fault")) {
                            tvCleanStatus.setText(getResources().getString(R.string.device_continue));
                        } else if (sta.equals("totaling")) {
                            tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));
                        } else if (sta.equals("pointing") || sta.equals("curpointing") || sta.equals("selectroom") || sta.equals("areaing")) {
                            tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));
                        }
                    }
                });
    }

    private void initView() {
        rClean = findViewById(R.id.rClean);
        tvCleanStatus = findViewById(R.id.tv_clean_status);

        ivUp = findViewById(R.id.iv_up);
        ivDown = findViewById(R.id.iv_down);
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);

        ivUp.setOnTouchListener(mTouchListener);
        ivDown.setOnTouchListener(mTouchListener);
        ivLeft.setOnTouchListener(mTouchListener);
        ivRight.setOnTouchListener(mTouchListener);

        // Sets the first label before any event: resting states show start, pause shows continue,
        // and any other status, fault included, shows pause.
        mSweeperSta = sweeper.getCleanStatus();
        if (mSweeperSta.equals("tocharge") || mSweeperSta.equals("idle") || mSweeperSta.equals("fullcharge") || mSweeperSta.equals("chargring") || mSweeperSta.equals("remotectl") || mSweeperSta.equals("dormant"))
            tvCleanStatus.setText(getResources().getString(R.string.device_start));
        else if (mSweeperSta.equals("pause"))
            tvCleanStatus.setText(getResources().getString(R.string.device_continue));
        else
            tvCleanStatus.setText(getResources().getString(R.string.device_btn_pause));

        rClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resting states send command "101" with true; pause or fault resumes cleaning
                // through startClean; any other status stops it through stopClean.
                if (mSweeperSta.equals("tocharge") || mSweeperSta.equals("remotectl") || mSweeperSta.equals("idle") || mSweeperSta.equals("chargring") || mSweeperSta.equals("fullcharge") || mSweeperSta.equals("dormant")) {
                    sweeper.sendCommand("101", true);
                } else {
                    if (mSweeperSta.equals("pause") || mSweeperSta.equals("fault")) {
                        sweeper.startClean();
                    } else {
                        sweeper.stopClean();
                    }
                }
            }
        });

    }

    private void initDialog() {
        // The dialog view is inflated without a parent and built once, then reused each time a
        // direction is pressed in a non-resting state.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
        closeCleanDialog = BottomDialogHelper.createDialog(this, view);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCleanDialog.dismiss();
                // Confirming dismisses the dialog and sends command "101" with false; movement is
                // not started by this path.
                sweeper.sendCommand("101", false);
            }
        });
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCleanDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops the loop from rescheduling itself, so no more commands are
        // sent once the activity is destroyed.
        mHandler.removeCallbacks(mTimeCounterRunnable);
        super.onDestroy();
    }

    protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Releasing the button or a cancelled gesture queues "stop", which the loop sends
                // once and then clears.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    loopCmd = "stop";
                    break;
                case MotionEvent.ACTION_DOWN:
                    // The status is read fresh from the sweeper here rather than from mSweeperSta;
                    // outside the six resting states the press opens the dialog and loopCmd is
                    // left unchanged.
                    if (!sweeper.getCleanStatus().equals("idle") && !sweeper.getCleanStatus().equals("remotectl") && !sweeper.getCleanStatus().equals("chargring")
                            && !sweeper.getCleanStatus().equals("tocharge") && !sweeper.getCleanStatus().equals("fullcharge") && !sweeper.getCleanStatus().equals("dormant")) {
                        closeCleanDialog.show();
                    } else {
                        switch (v.getId()) {
                            case R.id.iv_up:
                                loopCmd = "forward";
                                break;
                            case R.id.iv_down:
                                loopCmd = "backward";
                                break;
                            case R.id.iv_left:
                                loopCmd = "left";
                                break;
                            case R.id.iv_right:
                                loopCmd = "right";
                                break;
                        }
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    };
}
