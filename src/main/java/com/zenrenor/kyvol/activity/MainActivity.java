/*
 * Runs the home screen. It loads the current home's owned and shared devices from the Tuya home
 * SDK into a two-column grid, opens a control screen chosen by each device's connection type, and
 * deletes a device after a long press. A side drawer shows the user's avatar, name and links,
 * filled from the user bean that onResume reads from shared preferences each time.
 * Pull-to-refresh, onResume and LiveEventBus events all reload the list through getDeviceList,
 * which updates FamilyManager's current home and the adapter. On create, a pending
 * account-deletion notice comes first, and the app-version check runs only once it is acknowledged
 * or when none is pending.
 */
package com.zenrenor.kyvol.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.config.AppConfig;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.fryer.Fryer;
import com.zenrenor.fryer.activity.FryerActivity;
import com.zenrenor.fryer.activity.SelectDeviceActivity;
import com.zenrenor.humidifier.activity.HumidifierControlActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.device.CleanActivity;
import com.zenrenor.kyvol.activity.device.DeviceControlActivity;
import com.zenrenor.kyvol.activity.help.HelpCenterActivity;
import com.zenrenor.kyvol.activity.message.MessageCenterActivity;
import com.zenrenor.kyvol.activity.more.MoreActivity;
import com.zenrenor.kyvol.activity.user.UserInfoActivity;
import com.zenrenor.kyvol.adapter.DeviceAdapter;
import com.zenrenor.kyvol.adapter.GridSpaceItemDecoration;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.family.FamilyManager;
import com.zenrenor.kyvol.persional.IPersonalCenterModel;
import com.zenrenor.kyvol.persional.PersonalCenterModel;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.StringSignature;
import com.zenrenor.kyvol.utils.VersionChecker;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.MyTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des: Home
 */
public class MainActivity extends BaseActivity {

    /**
     * When set, the next onResume clears it and calls autoRefresh on the refresh layout instead of
     * calling getDeviceList directly. The flag is static, so it is shared by every instance of
     * this screen.
     */
    public static boolean bRrfresh;
    private static final String TAG = "MainActivity";
    private NavigationView mNavigationView;
    private RecyclerView recyclerView;
    private DeviceAdapter adapter;

    private RelativeLayout r_add_device;
    private ImageView iv_voice, iv_warranty, iv_web, iv_message;

    private ImageView iv_add;
    private ImageView iv_menu;
    private DrawerLayout drawer_layout;
    private SmartRefreshLayout refreshLayout;
    private TextView tv_welcome;
    /**
     * Replaced on each successful getDeviceList with the home's shared devices, which are appended
     * after the owned ones.
     */
    List<DeviceBean> shareDeviceList = new ArrayList<>();

    private IPersonalCenterModel mModel;

    /**
     * Read from shared preferences under the key "user" in onCreate, showCancelDeleteAccountDialog
     * and onResume, so it reflects the latest saved bean. It may be null when nothing is stored.
     */
    private User user;
    //left drawer navigation
    private ImageView iv_nav_close,iv_user_icon;
    private MyTextView tv_nack_name;
    /**
     * Holds the phone number when present, otherwise the email. It is shown when there is no
     * nickname and is passed to UserInfoActivity.
     */
    private String username;


    /**
     * Set to an empty string when the user has no nickname, so UserInfoActivity receives "" rather
     * than a stale value.
     */
    private String nickname;
    private RelativeLayout rVoice,rHelp,rMsg,rWebsite,rWarranty, rSetting;
    private TextView  tv_newVer, tv_currentVer,tv_upgradeinfo;
    private ImageView iv_offline_close;
    /**
     * Built once by initUpdateAppDialog and shown only by the "app_update" observer in
     * checkAppVersion.
     */
    private Dialog upgradeDialog;
    private Button btn_upgrade;
    private TextView tv_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        initView();
        initLeftMenu();

        registerFCM();
        // This value is loaded again inside showCancelDeleteAccountDialog and on every onResume.
        user = SharedPreferencesUtil.getBean(this, "user", User.class);

        // A current home id of -1 means no home is selected. In that case no family listeners or
        // connect observer are installed, and a pull-to-refresh calls checkHome instead of loading
        // devices.
        if (FamilyManager.getInstance().getCurrentHomeId() != -1) {
            FamilyManager.getInstance().setFamilyStatusListener();
            FamilyManager.getInstance().registerHomeListener();
            // The observer is bound to this activity's lifecycle, so each
            // "device_server_connect_success" event reloads the device list only while the screen
            // is active.
            LiveEventBus.get("device_server_connect_success", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    getDeviceList();
                }
            });
        }

        initUpdateAppDialog();

        showCancelDeleteAccountDialog();

        // Registered for every user. Unlike the connect observer above, it does not depend on a
        // current home being selected.
        registerDeviceListChangeObserver();

        LogUtil.loggerWTF(TAG, String.format("App language is: %s screenParam:{width: %d height: %d densityDpi: %d}",
                LanguageUtils.getAppLanguage(this),
                getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels,
                getResources().getDisplayMetrics().densityDpi));
    }

    //加载侧拉菜单
    private void initLeftMenu(){

        //设置侧拉菜单关闭按键事件
        iv_nav_close = (ImageView) findViewById(R.id.iv_nav_close);
        //设置用户头像
        iv_user_icon = findViewById(R.id.iv_user_icon);
        //设置用户昵称
        tv_nack_name = findViewById(R.id.tv_nack_name);
        //设置点击事件
        iv_nav_close.setOnClickListener(mClickListener);
        iv_user_icon.setOnClickListener(mClickListener);
        tv_nack_name.setOnClickListener(mClickListener);
        //attribute
        rVoice = (RelativeLayout) findViewById(R.id.r_voice);
        rHelp = (RelativeLayout) findViewById(R.id.r_help);
        rMsg = (RelativeLayout) findViewById(R.id.r_msg);
        rWebsite = (RelativeLayout) findViewById(R.id.r_website);
        rWarranty = (RelativeLayout) findViewById(R.id.r_warranty);
        rSetting =(RelativeLayout)findViewById(R.id.r_setting);

        // The warranty row starts hidden. onResume shows it only for accounts whose Tuya country
        // code is "1", and nothing in this class hides it again.
        rWarranty.setVisibility(View.GONE);
        //matching event
        rVoice.setOnClickListener(mClickListener);
        rHelp.setOnClickListener(mClickListener);
        rMsg.setOnClickListener(mClickListener);
        rWebsite.setOnClickListener(mClickListener);
        rWarranty.setOnClickListener(mClickListener);
        rSetting.setOnClickListener(mClickListener);

    }

    /**
     * Gets the Firebase instance-id token and registers it with the Tuya push service under the
     * type "fcm". Both callbacks are empty, so the outcome of the registration is not reported
     * anywhere.
     */
    private void registerFCM() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // Task.getResult throws on a failed task, so this returns before the token
                        // is read.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult().getToken();
                        TuyaHomeSdk.getPushInstance().registerDevice(token, "fcm", new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });

                    }
                });


    }

    private void initView() {
        mModel = new PersonalCenterModel(this, null);
        mNavigationView = (NavigationView) findViewById(R.id.navigation_view);
        // Passing null keeps each navigation menu icon in its own colors instead of tinting them
        // all with one color.
        mNavigationView.setItemIconTintList(null);
        r_add_device = findViewById(R.id.r_add_device);
        r_add_device.setOnClickListener(mClickListener);

        iv_voice = findViewById(R.id.iv_voice);
        iv_message = findViewById(R.id.iv_message);
        iv_warranty = findViewById(R.id.iv_warranty);
        iv_web = findViewById(R.id.iv_web);

        // For Arabic layouts the message, warranty and website icons are mirrored horizontally,
        // while the voice icon is rotated 180 degrees instead.
        if(RegexUtil.isAr(this)){
            iv_voice.setRotation(180);
            iv_message.setScaleX(-1);
            iv_warranty.setScaleX(-1);
            iv_web.setScaleX(-1);
        }
        drawer_layout = findViewById(R.id.drawer_layout);
        // On API level 26 and below the dim overlay behind the open drawer is made fully
        // transparent.
        if(Build.VERSION.SDK_INT <= 26) {
            drawer_layout.setScrimColor(0);
        }
        // Every callback only logs the drawer's slide offset or state, so opening and closing are
        // driven only by the click handlers.
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                Log.e("drawerLayout", "onDrawerSlide:" + slideOffset);

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                Log.e("drawerLayout", "onDrawerOpened:");

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Log.e("drawerLayout", "onDrawerClosed:");
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.e("drawerLayout", "onDrawerStateChanged:" + newState);

            }
        });

        tv_welcome = findViewById(R.id.tv_welcome);
        adapter = new DeviceAdapter(MainActivity.this);
        // A tap passes through three checks in turn: network available, device online, and a known
        // product. It then publishes the device and opens the screen that matches its connection
        // type. Any failed check shows a message and opens nothing.
        adapter.setOnItemClickLitener(new DeviceAdapter.OnDeviceItemClickLitener() {
            @Override
            public void onItemClick(DeviceBean devData) {
                Log.i(TAG, "DEVICE ID  " + devData.getDevId());
                boolean networkIsConnected = RegexUtil.networkIsConnected(MainActivity.this, R.string.network_disable_check_now, 0);
                if (!networkIsConnected) {
                    return;
                }
                if (!devData.getIsOnline()) {
                    ToastUtil.showToast(MainActivity.this, getString(R.string.device_offline));
                    return;
                }
                // The model is looked up before the null check but is used only in the
                // connection-type-2 branch.
                String model = ProductInfo.getModelByPid(devData.getProductId());
                KyvolRobot.RobotBean robotBean = ProductInfo.getRobotBean(devData.productId);
                if (robotBean == null) {//unknown device type
                    ToastUtil.showToast(MainActivity.this, "Unsupported device type");
                    return;
                }
                int connectType = robotBean.getConnectionType();

                //post bean as current device
                LiveEventBus.get("current_device", DeviceBean.class).post(devData);

                // Type 3 opens FryerActivity. The temperature unit comes from the string in data
                // point "103": a value ending in "C" sets Celsius to true, and any other ending
                // sets it to false.
                if (connectType == 3) {// to air fryer activity
                    String se = (String) devData.getDps().get("103");
                    Log.i(TAG, "空气炸锅模型：  " + se);
                    boolean degree = se.endsWith("C");
                    Fryer.getInstance().setDegree(degree);

                    Intent intent = new Intent(MainActivity.this, FryerActivity.class);
                    ActivityUtils.startActivityForResult(MainActivity.this, intent, 0, 0, false);
                    return;
                }
                // Type 4 opens HumidifierControlActivity and passes nothing in the intent. That
                // screen relies only on the posted "current_device".
                if (connectType == 4) {// to humidifier activity
                    Intent intent = new Intent(MainActivity.this, HumidifierControlActivity.class);
                    ActivityUtils.startActivityForResult(MainActivity.this, intent, 0, 0, false);
                    return;
                }
                // Type 2 copies several data points into string or typed extras. It also posts
                // others on separate LiveEventBus channels before CleanActivity starts.
                if (connectType == 2) {
                    Intent intent = new Intent(MainActivity.this, CleanActivity.class);
                    intent.putExtra("MODEL", model);
                    intent.putExtra("DEVID", devData.devId);
                    intent.putExtra("DEVNAME", devData.name);
                    intent.putExtra("CLEAN_MODE", "" + devData.getDps().get("104"));
                    intent.putExtra("STATUS", "" + devData.getDps().get("105"));
                    intent.putExtra("POWER", "" + devData.getDps().get("106"));
                    // Uses integer division, so a value of 125 becomes "2" and 59 becomes "0".
                    intent.putExtra("TIME", "" + ((Integer) devData.getDps().get("107")) / 60);
                    // Widening to double and dividing by 1 turns, for example, 35 into the text
                    // "35.0". Both puts write the key "AREA" with that same text.
                    double area = (Integer) devData.getDps().get("108");
                    intent.putExtra("AREA", "" + area / 1);
                    double area_ft = (Integer) devData.getDps().get("108");
                    intent.putExtra("AREA", "" + area_ft / 1);
                    intent.putExtra("MOP", (boolean) devData.getDps().get("138"));
                    intent.putExtra("fanMode", (String) devData.getDps().get("109"));
                    intent.putExtra("WARNING", (int) devData.getDps().get("122"));

                    LiveEventBus.get("voice_volume", Integer.class).post((Integer) devData.getDps().get("114"));
                    LiveEventBus.get("mop_installed", Boolean.class).post((Boolean) devData.getDps().get("138"));
                    LiveEventBus.get("only_mop_mode", String.class).post((String) devData.getDps().get("109"));

                    LiveEventBus.get("depth_clean", Boolean.class).post((Boolean) devData.getDps().get("142"));
                    LiveEventBus.get("along_wall_clean", Boolean.class).post((Boolean) devData.getDps().get("143"));
                    LiveEventBus.get("auto_max_suction", Boolean.class).post((Boolean) devData.getDps().get("137"));
                    LiveEventBus.get("device_is_share", Boolean.class).post((Boolean) devData.isShare);
                    // Data point "136" is stored as a string and parsed to an int before it is
                    // posted, so "3" becomes 3.
                    LiveEventBus.get("collect_dust_frequency",Integer.class).post(Integer.parseInt((String) devData.getDps().get("136")));

                    ActivityUtils.startActivityForResult(MainActivity.this, intent, 0, 0, false);
                } else if (connectType == 1) {
                    Intent intent = new Intent(MainActivity.this, DeviceControlActivity.class);
                    ActivityUtils.startActivityForResult(MainActivity.this, intent, 0, 0, false);
                }
            }
        });
        // A long press asks for confirmation before deletion.
        adapter.setmOnItemLongClickLitener(new DeviceAdapter.OnDeviceItemLongClickLitener() {
            @Override
            public void onLongClick(DeviceBean deviceBean) {
                showDelDialog(deviceBean);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        // Shows the refresh header when the screen starts. The listener below then picks checkHome
        // or getDeviceList, depending on whether a home is selected.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (FamilyManager.getInstance().getCurrentHomeId() == -1) {
                    FamilyManager.getInstance().checkHome();
                } else {
                    getDeviceList();
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, with spacing of 16dp and 18dp converted to pixels for the current screen
        // density.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dp2px(this, 16),
                DensityUtils.dp2px(this, 18)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(mClickListener);
        iv_add = findViewById(R.id.iv_add);
        iv_add.setOnClickListener(mClickListener);
    }


    /**
     * The title depends on ownership. A shared device gets the share-removal text, and an owned
     * device gets a text that includes the product's brand from its robot bean. Confirming
     * dismisses the dialog and deletes the device only when isConnectNetWork reports a connection.
     */
    private void showDelDialog(DeviceBean devData) {
        ConfirmDialogLogOut deleteDialog = new ConfirmDialogLogOut(MainActivity.this);
        KyvolRobot.RobotBean robot = ProductInfo.getRobotBean(devData.productId);
        String messageShow = getString(R.string.device_reconnect_after_delete, robot.getBrand());
        deleteDialog.setTitle(devData.isShare ? getString(R.string.device_alert_share_delete) : messageShow);
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {

            @Override
            public void onOKClick() {
                deleteDialog.dismiss();
                if (isConnectNetWork()) {
                    delDev(devData.getDevId(),devData.isShare);
                }
            }

            @Override
            public void onCancelClick() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCancelable(true);
        deleteDialog.show();
    }

    /**
     * Shows a loading indicator, then removes the device through the Tuya SDK. A shared device
     * only drops the received share, while an owned device is removed outright. Every callback
     * hides the indicator. On success the local device information is unbound and autoRefresh
     * reloads the grid.
     */
    private void delDev(String devid,boolean isShare) {
        ProgressUtil.showLoading(MainActivity.this, "");
        if(isShare){
            TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devid, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(MainActivity.this, error);
                }

                @Override
                public void onSuccess() {
                    ProgressUtil.hideLoading();
                    DeviceInformationManager.getManager().unBindDevice(devid);
                    refreshLayout.autoRefresh();
                }
            });
        }else {
            ITuyaDevice iTuyaDevice = TuyaHomeSdk.newDeviceInstance(devid);
            iTuyaDevice.removeDevice(new IResultCallback() {
                @Override
                public void onSuccess() {
                    ProgressUtil.hideLoading();
                    DeviceInformationManager.getManager().unBindDevice(devid);
                    refreshLayout.autoRefresh();
                }

                @Override
                public void onError(String code, String error) {
                    ProgressUtil.hideLoading();
                    // For owned devices, the network check shows its own message when offline and
                    // returns early, so the SDK's error text is toasted only while the network is
                    // up.
                    boolean networkIsConnected = RegexUtil.networkIsConnected(MainActivity.this, R.string.network_disable_check_now, 0);
                    if (!networkIsConnected) {
                        return;
                    }
                    ToastUtil.showToast(MainActivity.this, error);
                }

            });

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before reload, so the reloaded activity does not reload again on its
        // next restart.
        if (isChangeLanguage) {
            isChangeLanguage = false;
            ActivityUtils.reload(this);
        }
    }

    @Override
    protected void onResume() {
        Log.i("4GTest", "Main activity onResume");
        super.onResume();
        // Resets the shared device helper each time this screen returns to the foreground, before
        // the device list is reloaded.
        KyvolTuya.getInstance().reset();
        // Consumes the bRrfresh request: a set flag gets the animated refresh, otherwise the list
        // is fetched without the header.
        if (bRrfresh) {
            bRrfresh = false;
            refreshLayout.autoRefresh();
        } else {
            getDeviceList();
        }
        drawer_layout.closeDrawer(GravityCompat.START);

        user = SharedPreferencesUtil.getBean(this, "user", User.class);
        // Without a stored user, the welcome text, drawer name and avatar keep their previous
        // contents.
        if (user == null) {
            return;
        }else {
            UserHelper.getInstance().setCurrentUser(user);//user bean
        }

        // The check passes only when the country code is exactly "1". For example, "1" gives "+1"
        // and shows the row, while "44" gives "+44" and leaves it as it was.
        if (("+" + user.getTuya_account().getTuya_country_code()).equals("+1")) {
            rWarranty.setVisibility(View.VISIBLE);
        }
        // A phone number is preferred, and the email is used only when the phone is null.
        if (user.getUser_phone() != null) {
            username = user.getUser_phone();
        } else {
            username = user.getUser_email();
        }
        // When a nickname exists it replaces the account name in both the welcome line and the
        // drawer. For Arabic, the welcome text is aligned to the view's end and uses first-strong
        // text direction, with left-to-right as the default.
        if (user.getUser_nickname() != null) {
            nickname = user.getUser_nickname();
            if(RegexUtil.isAr(this)){
                tv_welcome.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                tv_welcome.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
            }
            tv_welcome.setText(getString(R.string.home_welcome) + nickname);
            tv_nack_name.setText(nickname);
        } else {
            nickname = "";
            tv_welcome.setText(getString(R.string.home_welcome) + username);
            tv_nack_name.setText(username);
        }

        // A new one-shot listener is added on each resume. It removes itself after the first
        // layout pass that follows the text change above.
        tv_welcome.getViewTreeObserver().addOnGlobalLayoutListener(new OnTvGlobalLayoutListener());

        // The random UUID signature gives each load a new cache key, so the avatar is fetched
        // again on every resume. The current drawable is used as the placeholder so the old image
        // stays visible meanwhile, and the default image is used if the model is null.
        if (user.getUser_head() != null) {
            String uriStr = user.getUser_head();
            Uri uri = Uri.parse(uriStr);
            Glide.with(this).load(uri)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .placeholder(iv_user_icon.getDrawable())
                    .fallback(R.mipmap.user_img_default)
                    .into(iv_user_icon);

        }
    }

    /**
     * Reformats the welcome text once the TextView has been laid out, because splitting the text
     * needs its measured width.
     */
    private class OnTvGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Removed first, so the relayout caused by setText below does not call this listener
            // again.
            tv_welcome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            String splitContent = RegexUtil.autoSplitText(tv_welcome);
            // The text is replaced only when autoSplitText returns something non-empty, so an
            // empty result leaves the welcome line as it was.
            if (!TextUtils.isEmpty(splitContent)) {
                tv_welcome.setText(splitContent);
            }
        }
    }

    /**
     * Shared by the toolbar buttons, the empty-list add card and every drawer row, and dispatched
     * by view id.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_menu:
                    drawer_layout.openDrawer(GravityCompat.START);
                    break;
                case R.id.iv_add:
                // Both the toolbar plus icon and the empty-list card open SelectDeviceActivity.
                case R.id.r_add_device:
                    // jump to SelectDeviceActivity to select device type
                    Intent intent = new Intent(MainActivity.this, SelectDeviceActivity.class);
                    ActivityUtils.startActivity(MainActivity.this, intent, 0, false);
                    break;

                case R.id.iv_nav_close:
                    drawer_layout.closeDrawer(GravityCompat.START);
                    break;
                // show user pic
                case R.id.iv_user_icon:
                // The avatar and the nickname both open UserInfoActivity with the current avatar
                // URI, nickname and account name taken from the last onResume.
                case R.id.tv_nack_name://show user account
                    Intent intent2 = new Intent(MainActivity.this, UserInfoActivity.class);
                    intent2.putExtra("user_img",user.getUser_head());
                    intent2.putExtra("nick_name",nickname);
                    intent2.putExtra("user_name",username);
                    //传递用户图片，用户昵称，用户账户
                    ActivityUtils.startActivityForResult(MainActivity.this, intent2, 0, 0, false);

                    break;

                case R.id.r_voice:
                    Intent intent3 = new Intent(MainActivity.this, VoiceServiceActivity.class);
                    ActivityUtils.startActivityForResult(MainActivity.this, intent3, 0, 0, false);
                    break;

                case R.id.r_help:
                    Intent intent4 = new Intent(MainActivity.this, HelpCenterActivity.class);
                    ActivityUtils.startActivityForResult(MainActivity.this,intent4,0,0,false);
                    break;

                case R.id.r_msg:
                    Intent intent5 = new Intent(MainActivity.this, MessageCenterActivity.class);
                    ActivityUtils.startActivityForResult(MainActivity.this,intent5,0,0,false);
                    break;

                case R.id.r_website:
                    // The website and warranty rows both open the same web screen, each with its
                    // own title string and AppConfig URL.
                    ActivityUtils.gotoWebsiteWarrantyActivity(MainActivity.this, getString(R.string.common_website), AppConfig.URL_OFFICIAL_WEBSITE);
                    break;
                case R.id.r_warranty:
                    ActivityUtils.gotoWebsiteWarrantyActivity(MainActivity.this, getString(R.string.common_warranty_extension), AppConfig.URL_WARRANTY_EXTENSION);
                    break;
                case R.id.r_setting:
                    Intent intent6 = new Intent(MainActivity.this, MoreActivity.class);
                    ActivityUtils.startActivityForResult(MainActivity.this,intent6,0,0,false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fetches the current home's details from the Tuya SDK. On success it merges owned devices and
     * then shared ones, stores the merged list on FamilyManager's current home, and toggles the
     * add controls. It then sorts newest first and hands the list to the adapter. Both callbacks
     * end the refresh animation.
     */
    private void getDeviceList() {
        TuyaHomeSdk.newHomeInstance(FamilyManager.getInstance().getCurrentHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                Log.i(TAG, "获取设备列表成功~");
                refreshLayout.finishRefresh();
                List<DeviceBean> list = new ArrayList<>();
                shareDeviceList = bean.getSharedDeviceList();
                list.addAll(bean.getDeviceList());
                list.addAll(shareDeviceList);
                FamilyManager.getInstance().getCurrentHome().setDeviceList(list);
                // With no devices, the large add card is shown. The toolbar plus icon becomes
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (list.size() > 0) {
                    iv_add.setVisibility(View.VISIBLE);
                    r_add_device.setVisibility(View.GONE);
                } else {
                    iv_add.setVisibility(View.INVISIBLE);
                    r_add_device.setVisibility(View.VISIBLE);
                }
                // The adapter still holds the previous list at this point. For example, 3 cards
                // shown and 4 devices fetched triggers an update of the device information, while
                // an equal count skips it.
                if(adapter.getItemCount() != list.size()) {
                    DeviceInformationManager.getManager().updateDeviceInformation(user,list);
                }
                // sort list, newest first (shared devices by share time)
                Collections.sort(list, new Comparator<DeviceBean>() {
                    @Override
                    public int compare(DeviceBean devToCompare1, DeviceBean devToCompare2) {
                        long time2 = devToCompare2.isShare ? devToCompare2.getSharedTime() : devToCompare2.getTime();
                        long time1 = devToCompare1.isShare ? devToCompare1.getSharedTime() : devToCompare1.getTime();
                        return Long.compare(time2, time1);
                    }
                });
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                refreshLayout.finishRefresh();
                // A lost session, recognized by its code or its exact message, goes to the base
                // class's showDialog. Every other error shows the generic network message.
                if (errorCode.equals("USER_SESSION_LOSS") || errorMsg.equals("Session is not exist and need login again")) {
                    showDialog(errorCode, errorMsg);
                } else {
                    ToastUtil.showToast(MainActivity.this, getString(R.string.network_disable_check_now));
                }
                Log.i(TAG, "TUYA-ERROR " + errorCode + " errorMsg  " + errorMsg);
            }
        });
    }

    /**
     * check app version
     */
    private void checkAppVersion() {
        // Starts the version check and observes "app_update" on this activity's lifecycle. The
        // dialog is shown only for that exact message, only when it has been built, and only when
        // it is not already visible.
        VersionChecker.checkVersion();
        LiveEventBus.get("app_update", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Showing a dialog must happen on the main thread, so the check and show are
                // posted there.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(message) && message.equals("app_update") && upgradeDialog != null && !upgradeDialog.isShowing()) {
                            upgradeDialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Reloads the list whenever "device_list_changed" fires. When the value is true, it first
     * tells the user that a device was removed.
     */
    private void registerDeviceListChangeObserver() {
        LiveEventBus.get("device_list_changed",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChanged) {
                if(isChanged){
                    ToastUtil.showToast(MainActivity.this,MainActivity.this.getResources().getString(R.string.alert_fault_device_removed));
                }
                getDeviceList();
            }
        });
    }

    /**
     * When there is no user or no log-off time, this goes straight to the version check. Otherwise
     * it shows a notice with the parsed log-off time. The notice has no cancel button and ignores
     * outside touches, so the version check waits until OK is pressed.
     */
    private void showCancelDeleteAccountDialog() {
        user = SharedPreferencesUtil.getBean(this, "user", User.class);
        if (user == null) {
            checkAppVersion();
            return;
        }
        String utcTimeString = user.getLogoff_utctime();
        if (TextUtils.isEmpty(utcTimeString)) {
            checkAppVersion();
            return;
        }
        final String time = Utils.parseUtcTimeString(utcTimeString);
        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(this);
        dialog.hideCancelBtn();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOkBtnColor(R.color.app_bgcolor);
        dialog.setTitle(getResources().getString(R.string.common_account_delete_stop));
        dialog.setContent(getResources().getString(R.string.common_account_delete_stop_title, time));
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {

                // Clearing and saving the time makes later calls take the empty-string branch, so
                // the notice appears only once.
                user.setLogoff_utctime("");
                SharedPreferencesUtil.putBean(MainActivity.this, "user", user);

                checkAppVersion();

            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * The null guard builds the bottom dialog only once. The upgrade button dismisses the dialog
     * and opens the store entry for this package through the market scheme. When no app handles
     * that scheme, it falls back to the store's web page.
     */
    private void initUpdateAppDialog() {
        if (null == upgradeDialog) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_app_upgrade_check, null);
            upgradeDialog = BottomDialogHelper.createDialog(this, view);
            // initial new Ver Info 
            tv_currentVer = (TextView) view.findViewById(R.id.tv_verCurrent);
            tv_newVer = (TextView) view.findViewById(R.id.tv_verNew);
            tv_upgradeinfo = (TextView) view.findViewById(R.id.tv_upgradeinfo);
            iv_offline_close = (ImageView) view.findViewById(R.id.iv_offline_close);
            btn_upgrade = (Button) view.findViewById(R.id.btn_ok);
            btn_upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upgradeDialog != null || upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    }
                }
            });
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel and the close icon only dismiss the dialog, and only if it is
                    // showing.
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                }
            });
            iv_offline_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                }
            });
        }
    }


    /**
     * After the default back handling, LoginHelper.exit is called for this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LoginHelper.exit(MainActivity.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the event bus no longer delivers to this
        // destroyed instance.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {

    }
}
