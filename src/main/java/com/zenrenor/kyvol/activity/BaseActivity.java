/*
 * Base screen that supplies a shared frame of back button, title, optional top-right text and
 * content container, and adds login checking, status-bar styling, soft-keyboard dismissal and a
 * device warning dialog. The parent onCreate inflates the frame from setLayoutResourceID and then
 * calls baseInitView. After that a subclass inflates its own layout into the container with
 * setBaseContentView and sets the title. Warnings arrive as broadcasts whose receiver is
 * registered only between onResume and onPause, and each one reuses the single warning dialog
 * built in baseInitView.
 */
package com.zenrenor.kyvol.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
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

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.Constant;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.utils.MsgReceiver;
import com.zenrenor.kyvol.view.TitleTextView;
import com.zenrenor.kyvol.view.WarmingDialog;

public class BaseActivity extends TotalActivity {

    private static final String TAG = "BaseActivity";
    private WarmingDialog tokenExpiredDialog;
    protected View contentView;
    protected ImageView ivReturn;
    protected TitleTextView tvActivityTitle;
    private FrameLayout fActivityConnect;
    protected TextView tv_right_top;
    private WarmingDialog warningDialog;
    private IntentFilter intentFilter;

    /**
     * Shows the broadcast's "WARMING_INFO" text in the warning dialog; it only fires while
     * registered, between onResume and onPause.
     */
    MsgReceiver msgReceiver = new MsgReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            String warning = intent.getStringExtra("WARMING_INFO");
            showWarningMessage(warning);
        }
    };

    @Override
    protected void baseInitView() {
        Constant.attachActivity(this);
        checkLogin();
        initBaseView();
        // Order matters: the warning dialog must exist before a broadcast can arrive, and
        // initBroadcast must build the filter before the first onResume registers the receiver.
        initWarningDialog();
        initBroadcast();

        // fullScreen sets the transparent status bar. The next call then replaces the system UI
        // visibility, so the final flags are LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, without
        // LAYOUT_STABLE. The window flags and the transparent colour set by fullScreen stay in
        // place.
        fullScreen(BaseActivity.this, false);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(msgReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so the receiver is never registered twice.
        unregisterReceiver(msgReceiver);
    }

    private void initBroadcast(){
        intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE.WARMING.MESSAGE");
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_base;
    }

    /**
     * Only the back button is handled: tapping it finishes the activity. Any other view id that
     * uses this listener does nothing.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_return:
                    finish();
                    break;
            }
        }
    };

    /**
     * setSystemUiVisibility replaces all earlier visibility flags rather than adding to them. true
     * requests dark status-bar icons over full-screen content; false drops the light-status-bar
     * flag and adds LAYOUT_STABLE.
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
        ivReturn = findViewById(R.id.iv_return);
        ivReturn.setOnClickListener(mClickListener);
        tvActivityTitle = findViewById(R.id.tv_activity_title);
        fActivityConnect = findViewById(R.id.f_activity_connect);
        tv_right_top = findViewById(R.id.tv_right_top);
        // Starts hidden; a subclass must make it visible to use it.
        tv_right_top.setVisibility(View.GONE);
    }

    protected void setBaseContentView(int id) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent discards the XML root's layout params, so MATCH_PARENT
        // params are set next to fill the container. If the container was not found, contentView
        // is still set but never attached.
        contentView = layoutInflater.inflate(id, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);
        if (null != fActivityConnect) {
            fActivityConnect.addView(contentView);
        }
    }

    protected void setActivityTitle(String title) {
        tvActivityTitle.setText(title);
    }

    public void checkLogin() {
        // A subclass can return false from needLogin to skip the re-login redirect.
        if (needLogin() && !TuyaHomeSdk.getUserInstance().isLogin()) {
            LoginHelper.reLogin(this);
        }
    }

    public boolean needLogin() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击EditText后 点击空白区域 软键盘隐藏
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            //左上右下
            int left = leftTop[0];
            int top = leftTop[1];
            int top2 = top + v.getHeight();
            int left2 = left + v.getWidth();
            // Bounds are exclusive, so a touch exactly on an edge counts as outside. Example: an
            // EditText at (100, 200) sized 300x50 keeps the keyboard for 100<x<400 and 200<y<250;
            // a touch at (50, 220) fails x > 100 and hides it.
            return !(event.getX() > left) || !(event.getX() < left2) || !(event.getY() > top) || !(event.getY() < top2);
        }
        return false;
    }

    protected void setTvRightTopSize(final float textSize){
        // Posted to the UI thread so it can be called from any thread. The size is in sp, and
        // requestLayout lets the title bar re-measure the text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_right_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                tv_right_top.requestLayout();
                tv_right_top.invalidate();
            }
        });
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //全屏方法

    private void fullScreen(Activity activity, boolean enable) {
        // Below KitKat nothing changes. On KitKat only FLAG_TRANSLUCENT_STATUS is applied and
        // enable is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //5.0及以上 全屏且状态栏为透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用， 表示让应用的主体内容占用系统状态栏的空间
                int option = enable ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                //设置背景为透明，不透明或者半透明 颜色的显示
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                //4.4
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both buttons dismiss the dialog and call reLogin with true; back presses cannot close it.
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

    //告警弹窗
    private void initWarningDialog(){
        // Built once and reused. Both buttons only dismiss it, and setCancelable(false) blocks the
        // back press.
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

    //显示告警消息
    private void showWarningMessage(String msgContent){
        // The content is replaced even while the dialog is visible, so a newer warning overwrites
        // the shown one instead of opening a second dialog.
        warningDialog.setContent(msgContent);
        if(!warningDialog.isShowing()){
            warningDialog.show();
        }
    }


    protected boolean isConnectNetWork() {
        // Passes the network_disable_check_now string and 0 to the library helper and returns its
        // result unchanged.
        return RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0);
    }


}
