/*
 * Launch screen that decides, once storage permissions are settled and after a short delay,
 * whether to open the home screen or the login screen. onCreate drops duplicate launches, styles
 * the window, lifts the info text above the navigation bar, applies the stored language, reports
 * the saved user and requests permissions. Every permission outcome ends in goNext, which posts at
 * most one delayed navigation on the shared handler. onDestroy clears that handler so a destroyed
 * splash never navigates.
 */
package com.zenrenor.kyvol.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.account.LoginActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.utils.view.ScreenAdaptationUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    Handler handler;

    private boolean nextScheduled;

    /**
     * Delay in milliseconds. After a fresh grant it applies twice, once in onPermissionsGranted
     * and once in goNext, so navigation comes about 2000 ms after the grant.
     */
    long SPLASH_DISPLAY_LENGHT = 1000;
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    int PERMISSION_STORAGE_CODE = 10001;
    String[] PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private TextView splash_info;
    private boolean isMelvoTixApkInstalled;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局占满整个屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        //允许布局超出屏幕范围
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        int flags = getIntent().getFlags();
        // A relaunch that only brings an existing task forward, or one that is not the task's
        // root, finishes at once and skips all setup.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        setAndroidNativeLightStatusBar(this, true);
        splash_info = (TextView) findViewById(R.id.splash_info);
        // Replaces the literal default with the localized rationale before checkPermission uses
        // it.
        PERMISSION_STORAGE_MSG = getResources().getString(R.string.privacy_access_storage_function_normal);
        //导航栏高度
        int bottomStatusHeight = ScreenAdaptationUtil.getBottomStatusHeight(this);
        //底部间距加上导航栏高度
        margin(splash_info, 0, 0, 0, bottomStatusHeight + 30);
        // Must exist before checkPermission, because goNext may post to it straight away.
        handler = new Handler();
        LanguageUtils.checkLanguage(this);
        rePort();
        checkPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void margin(View view, int left, int top, int right, int bottom) {
        //有的地方是父布局为Framlayout,需要换成对应的布局类型
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();//需要请求下布局
        }
    }

    /**
     * 设置android 原生状态栏字体颜色
     *
     * @param activity   参数
     * @param statuslang 是否需要设置白色背景，黑色图标 true为是，false为否
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean statuslang) {
        View decor = activity.getWindow().getDecorView();
        if (statuslang) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void goNext() {
        // A partial grant can reach both the granted and the denied callback; this guard keeps
        // navigation to one.
        if (nextScheduled) {
            return;
        }
        nextScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoLogin();
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    private void checkPermission() {
        if (EasyPermissions.hasPermissions(this, PERMS)) {
            goNext();
        } else {
            EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
        }
    }

    public void gotoLogin() {

        // Defaults to true when nothing is stored, so a first launch goes to login. TotalActivity
        // stores true when a token-expired event arrives.
        boolean isTokenExpired = SharedPreferencesUtil.getBoolean(this, "isTokenExpired", true);
        //已登录且本地Token未过期时直接进入首页，否则进入登录页
        if (TuyaHomeSdk.getUserInstance().isLogin() && !isTokenExpired) {
            LoginHelper.afterLogin();
            ActivityUtils.gotoHomeActivity(this);
        } else {
            ActivityUtils.startActivityForResult(this, new Intent(this, LoginActivity.class), 0, 0, false);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Lets EasyPermissions dispatch the result to onPermissionsGranted and/or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goNext();
            }
        }, SPLASH_DISPLAY_LENGHT);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial still moves on to the next screen.
        goNext();
    }

    private void rePort() {
        //准备上报
        User user = SharedPreferencesUtil.getBean(this, "user", User.class);
        if (user != null) {
            UserHelper.getInstance().setCurrentUser(user);
            UserHelper.getInstance().rePort("3.4.2");
        }
    }
}
