/*
 * Shows the progress of binding a device and reacts to the outcome reported by BindPresenter
 * through IBindView. onCreate reads the intent extras first, because mode picks both the layout
 * and the step label. It then gives the presenter the network name, password, mode and token, and
 * shows the connecting panel. On every resume, if BindDeviceUtils reports AP mode, the presenter
 * is asked to search. A successful activation shows the success panel and goes home after three
 * seconds, while a failed one opens AddFailedActivity. Back and toolbar navigation both ask for
 * confirmation, and the pending home jump is cancelled on quit and on destroy.
 */
package com.zenrenor.kyvol.activity.add;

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
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.config.iview.IBindView;
import com.zenrenor.kyvol.config.presenter.BindPresenter;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.BindDeviceUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;

public class BindDeviceActivity extends BaseToolbarActivity implements IBindView {

    /**
     * State codes for showView; each one selects which of the three result panels is visible.
     */
    public final static int CONNECT_FAILED = 0;
    public final static int CONNECT_SUCCESS = 1;
    public final static int CONNECT_ING = 2;
    private final String TAG = "BindDeviceActivity";
    private ImageView iv_connecting;
    private ImageView iv_progress;
    private RelativeLayout r_connect_failed;
    private RelativeLayout r_connect_success;
    private RelativeLayout r_connecting;
    private TextView tv_step;
    private TextView tv_c2;
    private TextView tv_c23;
    private String ssid;
    private String pass;
    private String token;
    /**
     * Read from the intent with a default of 0; a value of 1 selects the compatible layout and the
     * step 4 label.
     */
    private int mode;
    private BindPresenter mPresenter;
    /**
     * Created only in onActiveSuccess, so it stays null until then and is null-checked before use.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setBaseContentView, since the layout choice depends on mode.
        getConfigData();
        setBaseContentView(mode == 1 ? R.layout.activity_bind_device_compatible : R.layout.activity_bind_device);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // The presenter is created before the views are looked up.
        initPresenter();
        initView();
    }

    private void initView() {
        iv_connecting = findViewById(R.id.iv_connecting);
        iv_progress = findViewById(R.id.iv_progress);
        r_connect_failed = findViewById(R.id.r_connect_failed);
        r_connect_success = findViewById(R.id.r_connect_success);
        r_connecting = findViewById(R.id.r_connecting);
        tv_step = findViewById(R.id.tv_step);
        // The step label follows the same mode test as the layout, giving step 4 when mode is 1
        // and step 3 otherwise.
        String step = mode == 1 ? getResources().getString(R.string.connection_step_4) : getResources().getString(R.string.connection_step_3);
        tv_step.setText(step);

        // The saved brand, or "Cybovac" by default, is formatted into one tip string that is shown
        // in both tip views.
        String tipInfo = getString(R.string.connection_tips_close_together, SharedPreferencesUtil.getString(this, "bind_device_brand", "Cybovac"));
        tv_c2 = findViewById(R.id.tv_c2);
        tv_c23 = findViewById(R.id.tv_c23);
        tv_c2.setText(tipInfo);
        tv_c23.setText(tipInfo);

        // Frames are resource ids read by getRes from the R.array.connecting typed array; this
        // listener and the one below only log.
        FrameAnimation frameAnimation = new FrameAnimation(iv_connecting, getRes(R.array.connecting), 100, true);
        frameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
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

        FrameAnimation frameAnimation2 = new FrameAnimation(iv_progress, getRes(R.array.connect_progress), 1500, false);
        frameAnimation2.setAnimationListener(new FrameAnimation.AnimationListener() {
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

        // The screen always opens on the connecting panel until the presenter reports a result.
        showView(CONNECT_ING);
    }

    /**
     * Turns an array resource into the resource id of each item, in order, and uses -1 where an
     * item has no resource id. For example, an array of three drawables gives an int array of
     * length 3. The TypedArray is recycled once all ids are copied.
     */
    private int[] getRes(int array) {
        TypedArray typedArray = getResources().obtainTypedArray(array);
        int len = typedArray.length();
        int[] resId = new int[len];
        for (int i = 0; i < len; i++) {
            resId[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return resId;
    }

    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
    }

    private void getConfigData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        mode = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
    }

    private void initPresenter() {
        mPresenter = new BindPresenter(this, this);
        // Data must be set before initConfigDevice is called with the token.
        mPresenter.setData(ssid, pass, mode);
        mPresenter.initConfigDevice(token);
    }

    /**
     * Shows exactly one panel for the three known codes; any other value leaves visibility
     * unchanged.
     */
    private void showView(int modeView) {
        if (modeView == CONNECT_ING) {
            r_connecting.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);
        } else if (modeView == CONNECT_SUCCESS) {
            r_connect_success.setVisibility(View.VISIBLE);
            r_connecting.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);
        } else if (modeView == CONNECT_FAILED) {
            r_connect_failed.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connecting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeviceFound(String devId) {
    }

    @Override
    public void onBindDeviceSuccess() {

    }

    @Override
    public void onActiveSuccess() {
        showView(CONNECT_SUCCESS);
        // The handler is kept in a field so that quitting or destroying the screen can cancel the
        // delayed jump home.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.gotoHomeActivity(BindDeviceActivity.this);
            }
        }, 3000L);

    }

    @Override
    public void onActiveFailed() {
        Intent intent = new Intent(BindDeviceActivity.this, AddFailedActivity.class);
        // The mode is passed on so the failure screen receives the same configuration mode.
        intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, mode);
        ActivityUtils.startActivityForResult(BindDeviceActivity.this, intent, 0, 0, true);
    }

    @Override
    public void onConfigProgress(float progress, int status) {

    }

    @Override
    public void onNetWorkError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the search starts again each time the screen comes back to the
        // front in AP mode.
        checkSSIDAndGoNext();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void checkSSIDAndGoNext() {
        // No search is started here when BindDeviceUtils does not report AP mode.
        if (BindDeviceUtils.isAPMode())
            mPresenter.startSearch();
    }

    private void showCancelDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle(getString(R.string.connection_alert_quit_setting));
        dialog.setContent("");
        dialog.cancelContentShow();
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                if (handler != null) {
                    // Pending callbacks are removed before finish so that a scheduled jump home
                    // cannot fire after the user has quit.
                    handler.removeCallbacksAndMessages(null);
                }
                finish();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        // The dialog cannot be dismissed from outside, so the user must pick quit or stay.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The presenter is released first, then the delayed home navigation is cancelled, before
        // the base class cleanup runs.
        mPresenter.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
