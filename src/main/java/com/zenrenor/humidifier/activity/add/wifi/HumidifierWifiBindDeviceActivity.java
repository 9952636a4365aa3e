/*
 * Drives the Wi-Fi setup screen for a humidifier. It reads the router SSID, password, token and
 * mode from the launching Intent, passes them to a BindPresenter, and shows the presenter's
 * results in the layout. Only onActiveSuccess and onActiveFailed act: success shows the completed
 * view and goes home after three seconds, while failure opens HumidifierAddFailedActivity with the
 * same mode. Each resume restarts the two frame animations and may start the presenter's search.
 * The toolbar arrow and the back key both go through a quit dialog before the activity finishes.
 */
package com.zenrenor.humidifier.activity.add.wifi;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotix.common.utils.FrameAnimation;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.zenrenor.humidifier.activity.add.HumidifierAddFailedActivity;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.add.AddDeviceModeActivity;
import com.zenrenor.kyvol.config.iview.IBindView;
import com.zenrenor.kyvol.config.presenter.BindPresenter;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.BindDeviceUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;

public class HumidifierWifiBindDeviceActivity extends BaseToolbarActivity implements IBindView {
    private final String TAG = "BindDeviceActivity";
    /**
     * State codes for showView; any other value leaves every view unchanged.
     */
    public static final int CONNECT_FAILED = 0;
    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_ING = 2;
    private TextView tv_c2, tv_c23;//链接提示信息
    private TextView tv_step;//连接步骤
    private TextView tv_connect_complete;//连接完成信息
    private View connect_complete;
    private ImageView iv_connecting, iv_progress;//连接动画
    private RelativeLayout r_connect_failed, r_connect_success, r_connecting;//连接状态
    private FrameAnimation mConnectingFrameAnimation;
    private FrameAnimation mConnectProgressFrameAnimation;
    private BindPresenter mPresenter;
    private View view_step4;
    private String ssid, pass, token; //路由器账号、密码、token
    private int mode;//绑定码插口模式 ;
    /**
     * Created during construction, so it uses that thread's looper; it holds only the delayed home
     * jump, which onDestroy clears.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first, because mode selects the layout below and all four extras feed
        // initPresenter; a missing mode extra becomes 0, which selects the humidifier layout
        // rather than the compatible one.
        getConfigData();
        //mode == 1 兼容旧版本公版
        setBaseContentView(mode == 1 ? R.layout.activity_bind_device_compatible : R.layout.activity_humidifier_bind_device);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initPresenter();
        initView();
    }


    private void initView() {
        iv_connecting = findViewById(R.id.iv_connecting);
        iv_progress = findViewById(R.id.iv_progress);
        r_connect_failed = findViewById(R.id.r_connect_failed);
        r_connect_success = findViewById(R.id.r_connect_success);
        r_connecting = findViewById(R.id.r_connecting);
        view_step4 = findViewById(R.id.view_step4);
        connect_complete = findViewById(R.id.view_connect_complete);
        tv_step = findViewById(R.id.tv_step);
        tv_connect_complete = findViewById(R.id.tv_connect_complete);
        // If no brand was stored, the default name fills the tip's format argument, and the same
        // text goes to both tv_c2 and tv_c23.
        String brand = SharedPreferencesUtil.getString(this, "bind_device_brand", "Cybovac");//会从上个页面跳转过来，做了设置存储的品牌名称
        String connectTip = getString(com.melvotix.fryer.R.string.connection_tips_close_together, brand);
        tv_c2 = findViewById(R.id.tv_c2);
        tv_c2.setText(connectTip);
        tv_c23 = findViewById(R.id.tv_c23);
        tv_c23.setText(connectTip);

        //加湿器类型的配网动画
        mConnectingFrameAnimation = new FrameAnimation(iv_connecting, getRes(R.array.connecting_humidifier), 100, true);
        // These listeners only log under TAG and never change which state view is visible.
        mConnectingFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                Log.d(TAG, "start");
            }

            @Override
            public void onAnimationEnd() {
                Log.d(TAG, "end");
            }

            @Override
            public void onAnimationRepeat() {
                Log.d(TAG, "repeat");
            }
        });

        mConnectProgressFrameAnimation = new FrameAnimation(iv_progress, getRes(R.array.connect_progress), 1500, false);
        mConnectProgressFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                Log.d(TAG, "start");

            }

            @Override
            public void onAnimationEnd() {
                Log.d(TAG, "end");

            }

            @Override
            public void onAnimationRepeat() {
                Log.d(TAG, "repeat");

            }
        });

        showView(CONNECT_ING);//默认正在连接

    }

    /**
     * Copies each entry's resource id out of the typed array, giving -1 for an entry that is not a
     * resource; for example, a three-item array yields an int[3]. The TypedArray is recycled
     * before returning, and the plain int[] stays usable afterwards.
     */
    private int[] getRes(int id) {
        TypedArray animDrawable = getResources().obtainTypedArray(id);
        int[] imgArr = new int[animDrawable.length()];
        for (int i = 0; i < imgArr.length; i++) {
            imgArr[i] = animDrawable.getResourceId(i, -1);
        }
        animDrawable.recycle();
        return imgArr;
    }

    //toolbar返回
    @Override
    protected void backFinish() {
        // Replaces the toolbar arrow's action, so it opens the quit dialog instead of finishing at
        // once.
        mToolbar.setNavigationOnClickListener(view -> showCancelDialog());
    }


    //路由器账号、密码、token
    private void getConfigData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        mode = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
    }

    //绑定presenter
    private void initPresenter() {
        // setData must come before initConfigDevice so the presenter holds ssid, pass and mode
        // before it gets the token.
        mPresenter = new BindPresenter(this, this);
        mPresenter.setData(ssid, pass, mode);
        mPresenter.initConfigDevice(token);

    }


    //根据状态展示
    private void showView(int i) {
        // Only CONNECT_SUCCESS touches the step text and completion views, hiding tv_step and
        // showing the completion text; the other two states leave them as they were.
        if (i == CONNECT_ING) {
            r_connecting.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);
        } else if (i == CONNECT_SUCCESS) {
            tv_step.setVisibility(View.GONE);
            tv_connect_complete.setVisibility(View.VISIBLE);
            connect_complete.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.VISIBLE);
            r_connecting.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);

        } else if (i == CONNECT_FAILED) {
            r_connect_failed.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connecting.setVisibility(View.GONE);

        }


    }

    /**
     * These four callbacks do nothing here, so device discovery, binding, progress and network
     * errors change nothing on screen.
     */
    @Override
    public void onDeviceFound(String deviceId) {

    }

    @Override
    public void onBindDeviceSuccess() {

    }

    @Override
    public void onConfigProgress(float dataProgressUse, int dataRemain) {

    }

    @Override
    public void onNetWorkError() {
    }

    @Override
    public void onActiveSuccess() {
        //连接成功 设备在线状态处理
        showView(CONNECT_SUCCESS);
        // Posted on mHandler so that onDestroy can cancel it if the user leaves within the three
        // seconds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //3秒后进入首页
                ActivityUtils.gotoHomeActivity(HumidifierWifiBindDeviceActivity.this);
            }
        }, 3000);
    }

    @Override
    public void onActiveFailed() {
        //连接失败 设备在线状态处理
        Intent intent = new Intent(HumidifierWifiBindDeviceActivity.this, HumidifierAddFailedActivity.class);
        // Passes the same mode on, so the failure screen gets the value that chose this layout.
        intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, mode);
        ActivityUtils.startActivityForResult(HumidifierWifiBindDeviceActivity.this, intent, 0, 0, true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both animations restart on every resume, which pairs with the pause in onPause.
        if (mConnectingFrameAnimation != null)
            mConnectingFrameAnimation.restartAnimation();
        if (mConnectProgressFrameAnimation != null)
            mConnectProgressFrameAnimation.restartAnimation();
        // Runs on every resume, so the presenter's search can start again each time the screen
        // returns while isAPMode() is true.
        checkSSIDAndGoNext();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    //检测连接关联的wifi 符合条件 启动搜索
    private void checkSSIDAndGoNext() {
        if (BindDeviceUtils.isAPMode()) {
            mPresenter.startSearch();
        }
    }



    /**
     * 退出当前
     */
    private void showCancelDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getString(com.melvotix.fryer.R.string.connection_alert_quit_setting));
        // The content is emptied and hidden, so the dialog shows only the quit title and its two
        // buttons.
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {

            @Override
            public void onOKClick() {
                // Both animations are released before finish(), so they stop at once rather than
                // waiting for onDestroy.
                confirmDialog.dismiss();
                if (mConnectingFrameAnimation != null) {
                    mConnectingFrameAnimation.release();
                }
                if (mConnectProgressFrameAnimation != null) {
                    mConnectProgressFrameAnimation.release();
                }
                finish();
            }


            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // Not cancelable, so the user must pick OK or cancel; touching outside or pressing back
        // cannot dismiss it.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is shut down and the pending home jump removed, so neither can act on this
        // activity after it is destroyed.
        mPresenter.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mConnectingFrameAnimation != null)
            mConnectingFrameAnimation.release();
        if (mConnectProgressFrameAnimation != null)
            mConnectProgressFrameAnimation.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the frames while the screen is hidden, and onResume restarts them.
        if (mConnectingFrameAnimation != null)
            mConnectingFrameAnimation.pauseAnimation();
        if (mConnectProgressFrameAnimation != null)
            mConnectProgressFrameAnimation.pauseAnimation();
    }
}
