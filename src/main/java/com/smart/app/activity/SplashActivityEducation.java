/*
 * Launch screen that plays a Lottie animation and checks storage permissions only once that
 * animation ends. onCreate runs the relaunch check, language setup and stored-user report. The
 * animation's end callback then calls checkPermission, which either moves on or requests PERMS
 * through EasyPermissions. Every path to the next screen goes through goNext, which posts
 * gotoLogin and finish after SPLASH_DISPLAY_LENGTH on the shared Handler. gotoLogin sends a
 * logged-in user with an unexpired token home, rebuilding tagged launch extras into named extras,
 * and sends everyone else to login.
 */
package com.smart.app.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.activity.account.LoginActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.LoginHelper;
import com.smart.common.base.BaseApplication;
import com.smart.common.login.melvotix.User;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.SharedPreferencesUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivityEducation extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    Handler handler;

    /**
     * One-second delay. After a fresh full grant, gotoLogin runs about two seconds later because
     * onPermissionsGranted and goNext each wait it.
     */
    long SPLASH_DISPLAY_LENGTH = 1000;

    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    int PERMISSION_STORAGE_CODE = 10001;
    String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Finishes right away when the launch only brings an existing task forward or this isn't
        // the task root, which leaves handler null.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } else {
            if (!isTaskRoot()) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash_education);
        setAndroidNativeLightStatusBar(this, true);
        PERMISSION_STORAGE_MSG = getResources().getString(R.string.privacy_access_storage_function_normal);
        handler = new Handler();

        LanguageUtils.checkLanguage(BaseApplication.getAppContext());
        rePort();
        ((LottieAnimationView) findViewById(R.id.lottie_splash)).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Permission checking starts only when the animation ends; the cancel and repeat
                // callbacks do nothing.
                checkPermission();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Clears the posted goNext and gotoLogin runnables so they don't run after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void goNext() {
        // Each call posts a separate runnable, and onPermissionsGranted's size check keeps a
        // partial grant from adding a second one.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                gotoLogin();
                finish();

            }

        }, SPLASH_DISPLAY_LENGTH);
    }

    private void checkPermission() {
        if (EasyPermissions.hasPermissions(this, PERMS)) {
            goNext();
        } else {
            EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
        }
    }


    public void gotoLogin() {
        // A missing isTokenExpired flag counts as expired, which sends the user to login.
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
            Bundle bundle = getIntent().getExtras();
            // Only a bundle tagged android_notice is mapped. Its link, title and message id move
            // to the get* extras, and an inlinks value of "1" becomes true. Any other extras are
            // not passed to home.
            if (bundle.getString("tag") != null && bundle.getString("tag").equals("android_notice")) {
                i.putExtra("getLink", bundle.getString("link"));
                i.putExtra("getInlinks", "1".equals(bundle.getString("inlinks")));
                i.putExtra("getMessageTitle", bundle.getString("title"));
                i.putExtra("getServiceMessageId", bundle.getString("google.message_id"));
            }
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
        // EasyPermissions reports a partial grant through both callbacks, so this returns unless
        // every entry of PERMS was granted and leaves navigation to onPermissionsDenied. For
        // example, with only the read permission granted, perms has size 1 against 2, and this
        // returns.
        if (perms.size() < PERMS.length) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goNext();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denial still moves to the next screen after one delay.
        goNext();
    }

    private void rePort() {
        // A stored user bean is restored as the current user before reporting; when none is
        // stored, nothing is reported.
        User user = SharedPreferencesUtil.getBean(this, "user", User.class);
        if (user != null) {
            UserHelper.getInstance().setCurrentUser(user);
            UserHelper.getInstance().rePort("5.1.7");
        }
    }
}
