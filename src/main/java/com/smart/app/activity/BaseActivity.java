/*
 * Base screen on top of TotalActivity: it supplies the shared activity_base layout with back
 * arrow, title, right-top text and a frame that subclasses fill through setBaseContentView.
 * baseInitView wires it up in order: login check, view lookup, warning dialog, broadcast filter,
 * then a transparent status bar with dark icons. While resumed, local DEVICE.WARMING.MESSAGE
 * broadcasts open the warning dialog with their WARMING_INFO text. A touch outside a focused
 * EditText hides the soft keyboard.
 */
package com.smart.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.smart.app.R;
import com.smart.app.utils.Constant;
import com.smart.app.utils.LoginHelper;
import com.smart.app.utils.MsgReceiver;
import com.smart.app.view.TitleTextView;
import com.smart.app.view.WarmingDialog;
import com.smart.common.utils.RegexUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class BaseActivity extends TotalActivity {
    protected TitleTextView tvActivityTitle;
    protected View contentView;
    protected ImageView ivReturn;
    protected TextView tv_right_top;
    private FrameLayout fActivityConnect;
    private WarmingDialog warningDialog;
    private WarmingDialog tokenExpiredDialog;
    private IntentFilter intentFilter;

    /**
     * Registered only between onResume and onPause, so warnings broadcast while this screen is
     * paused are not shown.
     */
    MsgReceiver msgReceiver = new MsgReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            String content = intent.getStringExtra("WARMING_INFO");
            showWarningMessage(content);
        }
    };
    /**
     * Only the back arrow has a case, which finishes this activity; any other view id is ignored.
     */
    @SuppressLint("NonConstantResourceId")
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_return:
                    BaseActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_base;
    }

    /**
     * initBaseView must find the views before subclasses call setActivityTitle or
     * setBaseContentView, and initBroadcast must build the filter before onResume registers the
     * receiver. Both status-bar calls replace the decor flags, so the later one wins, leaving
     * LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR.
     */
    @Override
    protected void baseInitView() {
        //用于记录当前正在操作的activity
        Constant.attachActivity(this);
        checkLogin();
        initBaseView();
        initWarningDialog();
        initBroadcast();

        fullScreen(this, false);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(msgReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
    }

    private void initBroadcast() {
        intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE.WARMING.MESSAGE");
    }

    /**
     * setSystemUiVisibility replaces all flags: true lays out behind the status bar with dark
     * icons, false keeps the stable layout without the light-bar flag.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void initBaseView() {
        //返回键监听
        ivReturn = findViewById(R.id.iv_return);
        ivReturn.setOnClickListener(mClickListener);
        //activity标题
        tvActivityTitle = findViewById(R.id.tv_activity_title);
        //中间内容布局
        fActivityConnect = findViewById(R.id.f_activity_connect);
        //右上角字体设置
        tv_right_top = findViewById(R.id.tv_right_top);
        tv_right_top.setVisibility(View.GONE);
    }

    /**
     * Inflated without a parent, so the root's XML layout params are dropped and MATCH_PARENT is
     * set instead. Called before initBaseView has found the frame, the view is built but never
     * shown.
     */
    protected void setBaseContentView(int layoutId) {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutId, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(params);
        if (fActivityConnect != null) {
            fActivityConnect.addView(contentView);
        }
    }

    //设置activity标题
    protected void setActivityTitle(String SetTitle) {
        tvActivityTitle.setText(SetTitle);
    }

    /**
     * Sends the user to log in again when this screen needs a login and the SDK reports no
     * logged-in user; subclasses turn the check off by overriding needLogin.
     */
    public void checkLogin() {
        if (needLogin()) {
            if (!ThingHomeSdk.getUserInstance().isLogin()) {
                LoginHelper.reLogin(this);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, and the event is always passed on, so hiding the keyboard
        // never swallows the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 监听到触摸事件之后，首先根据当前onFocus的是不是EditText来判断是否需要隐藏键盘，
     * 如果需要，再决定是否需要隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch with the EditText's bounds in window coordinates. Example: a field at
        // (100, 200) sized 300x50 spans x 100 to 400 and y 200 to 250; a touch at (50, 220) is
        // outside and returns true. Comparisons are strict, so a touch exactly on an edge also
        // counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
//             触摸点不在当前editText控件内，则返回true
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Posted to the UI thread, so it may be called from any thread; size is in sp.
     */
    protected void setTvRightTopSize(float size) {
        BaseActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_right_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                tv_right_top.requestLayout();
                tv_right_top.invalidate();
            }
        });
    }

    protected boolean isConnectNetWork() {
        return RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0);
    }

    public boolean needLogin() {
        return true;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private void hideKeyboard(IBinder token) {
        // Skips a view with no window token; HIDE_NOT_ALWAYS leaves a keyboard that was forced
        // open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 全屏
     */
    private void fullScreen(Activity activity, boolean enable) {
        Window window = activity.getWindow();
        // 设置布局全屏
        window.getDecorView().setSystemUiVisibility(enable ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 沉浸状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both buttons dismiss and call LoginHelper.reLogin with true; back and outside touches cannot
     * cancel it, so a button press is the only way out.
     */
    private void initDialog() {
        tokenExpiredDialog = new WarmingDialog(this);
        tokenExpiredDialog.setContent(getResources().getString(R.string.common_token_invalid));
        tokenExpiredDialog.setOnDialogClickListener(new WarmingDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                tokenExpiredDialog.dismiss();
                LoginHelper.reLogin(BaseActivity.this, true);
            }

            @Override
            public void onCancelClick() {
                tokenExpiredDialog.dismiss();
                LoginHelper.reLogin(BaseActivity.this, true);
            }
        });
        tokenExpiredDialog.setCancelable(false);
    }

    /**
     * One dialog reused for every warning; both buttons only dismiss, and it cannot be cancelled
     * otherwise.
     */
    private void initWarningDialog() {
        warningDialog = new WarmingDialog(this);
        warningDialog.setTitle(getString(R.string.device_alert_delete));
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
    }

    private void showWarningMessage(String content) {
        // Content is replaced even while showing, so a newer warning overwrites the text instead
        // of opening a second dialog.
        warningDialog.setContent(content);
        if (!warningDialog.isShowing()) {
            warningDialog.show();
        }
    }
}
