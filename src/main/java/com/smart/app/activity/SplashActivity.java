/*
 * Launch screen that sets up the window, language and stored-user report, then gates navigation on
 * storage or media permissions before routing to home or login. onCreate exits early when the
 * activity is relaunched into an existing task. Otherwise checkPermission either proceeds at once
 * or asks through EasyPermissions, whose grant and deny callbacks both lead back to goNext.
 * goNext, guarded by nextScheduled, posts one delayed call to gotoLogin, which opens home for a
 * logged-in user with a live token and login otherwise. The shared Handler carries every delayed
 * step and is emptied in onDestroy.
 */
package com.smart.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.smart.app.R;
import com.smart.app.activity.account.LoginActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.LoginHelper;
import com.smart.app.utils.view.ScreenAdaptationUtil;
import com.smart.common.base.BaseApplication;
import com.smart.common.login.melvotix.User;
import com.smart.common.net.NetHelper;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.SharedPreferencesUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    Handler handler;

    /**
     * Set on the first goNext call. EasyPermissions can report a partial grant through both
     * onPermissionsGranted and onPermissionsDenied, and this flag keeps navigation from being
     * scheduled twice.
     */
    private boolean nextScheduled;

    /**
     * Delay in milliseconds for each posted step. The fresh-grant path waits it twice, about 400
     * ms, while the already-granted path waits it once.
     */
    long SPLASH_DISPLAY_LENGTH = 200;

    String PERMISSION_STORAGE_MSG = "";
    int PERMISSION_STORAGE_CODE = 10001;
    String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Requested instead of PERMS above API 32, where storage read access is split into per-media
     * permissions.
     */
    String[] PERMS33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // A launch that only brings an existing task to the front, or one that isn't its task's
        // root, finishes at once so the splash flow doesn't restart over a running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } else {
            if (!isTaskRoot()) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash);
        setAndroidNativeLightStatusBar(this, true);

        TextView tVersion = (TextView) findViewById(R.id.splash_info);
        PERMISSION_STORAGE_MSG = getResources().getString(R.string.privacy_access_storage_function_normal);

        // Lifts the info text above the bottom bar: a bottom height of 126 gives a bottom margin
        // of 156 pixels.
        margin(tVersion, 0, 0, 0, ScreenAdaptationUtil.getBottomStatusHeight(this) + 30);
        handler = new Handler();

        LanguageUtils.checkLanguage(BaseApplication.getAppContext());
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
            // Drops any pending navigation so gotoLogin can't start a screen after this activity
            // is gone; handler is still null when onCreate exited early.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Only views whose layout params carry margins are changed, and any other view is left as is.
     */
    public void margin(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams())
                    .setMargins(left, top, right, bottom);
            v.requestLayout();
        }

    }

    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // With dark set, the light-status-bar flag asks for dark status icons while content is
            // laid out behind the bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void goNext() {
        if (nextScheduled) {
            return;
        }
        nextScheduled = true;
        handler.postDelayed(() -> {
            gotoLogin();
            finish();
        }, SPLASH_DISPLAY_LENGTH);
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (EasyPermissions.hasPermissions(this, PERMS33)) {
                goNext();
            } else {
                EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS33);
            }
        } else {
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                goNext();
            } else {
                EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
            }
        }
    }


    public void gotoLogin() {
        NetHelper.getVersionCheck(this);
        // A missing flag defaults to true, so with no stored token state the user goes to login
        // even if the SDK reports a session.
        boolean isOutLogin = SharedPreferencesUtil.getBoolean(this, "isTokenExpired", true);

        if (ThingHomeSdk.getUserInstance().isLogin() && !isOutLogin) {
            LoginHelper.afterLogin();
            Intent i = new Intent();
            if (getIntent().getExtras() == null) {
                //如果是正常启动
                ActivityUtils.gotoHomeActivity(this, i);
                return;
            }
            Set<String> set = getIntent().getExtras().keySet();
            if (set == null || set.size() == 0) {
                //如果是正常启动
                ActivityUtils.gotoHomeActivity(this, i);
                return;
            }
            // Non-empty launch extras are copied whole onto the home intent so the home screen
            // receives them.
            Bundle bundle = getIntent().getExtras();
            i.putExtras(bundle);
            ActivityUtils.gotoHomeActivity(this, i);
        } else {
            ActivityUtils.startActivityForResult(this, new Intent(this, LoginActivity.class), 0, 0, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        handler.postDelayed(SplashActivity.this::goNext, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denial doesn't block startup; the app moves to the next screen without the permissions.
        goNext();
    }

    private void rePort() {
         User user = SharedPreferencesUtil.getBean(this, "user", User.class);
        if(user!=null){
            UserHelper.getInstance().setCurrentUser(user);
            UserHelper.getInstance().rePort("5.1.7");
        }
    }
}
