/*
 * Runs the main cleaning screen for one laser robot vacuum: it shows the live map, the battery,
 * the status, the cleaned area and the time, and turns button taps into commands on the shared
 * KYSweeper. Device data arrives through several routes: intent extras read once in initData,
 * LiveEventBus events (data point changes, OTA results, cloud map counts, the current DeviceBean),
 * SweeperListener callbacks, and direct reads of device data points in onResume and after a server
 * reconnect. sweeperStatusHandle is the hub: it reconciles each reported status with the local
 * selection mode kept in CLEAN_MODE, and startClean reads that mode to pick which clean command to
 * send. Views and dialogs must exist before initData and initSweeper touch them, which fixes the
 * call order in onCreate.
 */
package com.zenrenor.kyvol.activity.device;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.sweeper.bean.SweeperHistory;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.optimus.sweeper.api.ITuyaSweeperKitSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.TimerTask;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.DPID;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.SweeperListener;
import com.melvotix.common.device.listener.DataPointListener;
import com.melvotix.common.device.listener.MapOperateListener;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.lasermap.CleanAreaInfo;
import com.melvotix.common.lasermap.LaserSweeperPathBean;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.map.AreaClickListenter;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.LaserSweepMapView;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.utils.WeakHandler;
import com.melvotix.common.widget.AreaPickerView;
import com.melvotix.common.widget.ClickListener;
import com.melvotix.common.widget.OnFocusListener;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.BaseActivity;
import com.zenrenor.kyvol.family.FamilyManager;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.CountDownListener;
import com.zenrenor.kyvol.utils.view.CountDownTimerUtil;
import com.zenrenor.kyvol.view.ArrowCircle;
import com.zenrenor.kyvol.view.CleanAreaTipDialog;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.DrawRelativeLayout;
import com.zenrenor.kyvol.view.MySmallTextView;
import com.zenrenor.kyvol.view.MyTextView;
import com.zenrenor.kyvol.view.OtaUpgradeDialog;
import com.zenrenor.kyvol.view.SwitchMapFragment;
import com.zenrenor.kyvol.view.WarmingDialog;
import com.zenrenor.kyvol.view.WaterSetDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/***
 * 清扫主界面
 */
public class CleanActivity extends BaseActivity implements ClickListener, View.OnLongClickListener, OnFocusListener, CountDownListener {
    private final String TAG = "CleanActivity";


    /**
     * Model code from the intent; it is passed to the sweeper and also forms part of the first-use
     * preference key for zone cleaning.
     */
    private String MODEL;
    private String deviceID;
    private String deviceName;
    private MyTextView tvCleanTime;
    private MySmallTextView tvDeviceStatus;
    /**
     * Last status name seen, such as "idle", "pause" or "dustCenter"; every button handler
     * branches on it, so it must only hold names that DPID.DevState.valueOf accepts.
     */
    private String sweeperStatus = "";
    /**
     * Battery level kept as text; batteryStatus either shows it as is or parses it as an int to
     * pick an icon.
     */
    private String sweeperPower = "";
    private String sweeperCleanArea = "";
    private String sweeperCleanTime = "";
    private int sweeperWarning = 0;
    /**
     * Local selection mode that startClean switches on: 0 sends the plain command "101", 1 and 2
     * are the two spot modes (1 for "curpointing", 2 for "pointing" and "pose"), 3 is room
     * selection ("selectroom"), 4 is drawn zones ("zone" and "areaing"), and 5 is set while
     * "totaling".
     */
    private int CLEAN_MODE = 0;

    private RelativeLayout rClean;
    private ImageView ivBattery;
    private WarmingDialog warningDialog;
    private RelativeLayout rNoMap;
    private TextView tVnoMap;
    private ProgressBar loading_map;
    private ImageView iv_add_area, iv_suck, iv_water_level, iv_dust;
    private ImageView two_way_arrow;
    private ImageView iv_edit, iv_no_map, iv_close, iv_return;
    private TextView change_map;

    /**
     * Set to true by the fan mode value "mop" and to false by "auto"; any other value leaves it
     * unchanged. When true, the suction button is greyed and disabled.
     */
    private boolean isOnlyMopOn = false;


    private Dialog pointCleanDialog;

    private MyTextView tvAreaClean;
    private MyTextView tvPointClean;
    private MyTextView tvDivideClean;
    private RelativeLayout rMapContainer;
    private MyTextView tvCleanArea;
    private MyTextView tvPower;
    private TextView tv_percent_sign;
    private TextView tvCleanTip;
    private MyTextView tvDeviceName;
    private MyTextView tvCleanStart;
    private RelativeLayout rSuckSet;
    private RelativeLayout r_water_level;
    private RelativeLayout rCharge;
    private MyTextView tvCharge;

    private LaserSweepMapView mapView;
    private RelativeLayout relativeMapView;
    private ImageView ivMenu;

    private String mCleanMode;
    private RelativeLayout rAddArea;//添加分区
    /**
     * Zone pickers currently drawn on the map in mode 4, in the order they were added; startClean
     * turns each one into a CleanAreaInfo.
     */
    List<AreaPickerView> mDivideAreaList = new ArrayList<AreaPickerView>();
    /**
     * Occupancy of the five picker slots: 1 means the slot index is in use as some picker's tag.
     * New pickers take the lowest free slot, and OnRTClick frees a slot, so the indexes are
     * reused.
     */
    private int[] pickAreaTags = new int[]{0, 0, 0, 0, 0};

    private RelativeLayout rPointClean;
    private RelativeLayout rAreaClean;
    private RelativeLayout rDivideClean;
    private RelativeLayout r_pointCleanType1;
    private RelativeLayout r_pointCleanType2;
    /**
     * Numbered markers of the rooms picked in mode 3, keyed by area id; insertion order gives the
     * numbers shown on the map.
     */
    LinkedHashMap<Integer, ArrowCircle> arrowTextMap = new LinkedHashMap<>(); //可用于动态记录数据
    /**
     * The inflated marker views keyed by the same area ids, kept so that a deselected room's
     * marker can be removed from mapView.
     */
    LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>(); //可用于动态记录数据

    private RelativeLayout rAreaEdit;

    private CountDownTimerUtil countDownTimerUtil;
    private Dialog suckDialog;
    private ImageView iv_suck_close;
    private RelativeLayout r_level1;
    private RelativeLayout r_level2;
    private RelativeLayout r_level3;
    private RelativeLayout r_level4;
    private TextView tv_level1, tv_level2, tv_level3, tv_level4;
    private ImageView iv_level1;
    private ImageView iv_level2;
    private ImageView iv_level3;
    private ImageView iv_level4;

    /**
     * Water level handed to WaterSetDialog so it opens on the current value; it is updated from
     * data point "110" and from onWaterStatus.
     */
    private int currentWaterLevel;
    /**
     * True once the status "dustCenter" is seen, and kept through a following "pause"; any other
     * status clears it. The clean button and the dust button visibility read it.
     */
    private boolean isDustMode = false;
    /**
     * Serves both as the Message what code for the map save timeout and as the seconds count in
     * the 60 * 1000 delay.
     */
    private int TIME_OUT = 60;
    private WeakHandler weakHandler;
    private RelativeLayout rDust;

    private Dialog closeCleanDialog;
    private Button btn_ok_charge, btn_ok, btn_ok1;
    private TextView tv_cancel_chargr, tv_cancel;
    /**
     * Preference per device: true shows the battery as a number with a percent sign, false shows a
     * level icon instead.
     */
    private boolean isBatteryPercentage = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        initView();
        // Lets the map view follow this activity's lifecycle events.
        getLifecycle().addObserver(mapView);
        initOfflineDialog();
        initSuckDialog();
        initData();
        initPointCleanDialog();
        initUpgradeDialog();
        initWarningDialog();
        initStartChargeDialog();
        initSweeper();
        // The result comes back as the "ota_upgrade" event handled in initData, which can open the
        // upgrade dialog.
        KYSweeper.getInstance().checkFirmWareVer(deviceID);


    }


    private Dialog starChargeDialog;

    /**
     * The bottom dialog shown when the charge button is tapped during work: confirming sends "101"
     * false, then "103" true, and clears isToCharge; cancelling only closes it.
     */
    private void initStartChargeDialog() {
        starChargeDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_star_charge, null);
        starChargeDialog = BottomDialogHelper.createDialog(this, contentView);
        btn_ok_charge = contentView.findViewById(R.id.btn_ok);
        btn_ok_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starChargeDialog.dismiss();
                sweeper.sendCommand("101", false);
                sweeper.sendCommand("103", true);
                isToCharge = false;
            }
        });
        tv_cancel_chargr = contentView.findViewById(R.id.tv_cancel);
        tv_cancel_chargr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starChargeDialog.dismiss();

            }
        });

    }

    private ImageView iv_offline_close;
    private TextView tv_offline_info;


    /**
     * Binds every view on the main layout and wires taps to mClickListener. The save and replace
     * map dialogs are built here too, so they exist before any "147" data point update can show
     * them.
     */
    private void initView() {

        saveNewMapDialogInit();
        replaceMapDialogInit();
        loading_map = findViewById(R.id.loading_map);
        countDownTimerUtil = new CountDownTimerUtil(this);
        // Starts the map loading countdown at 40; if no map arrives first, OnCountFinish shows the
        // network warning, while onMapData cancels the timer.
        countDownTimerUtil.CountDownInit(40);
        rAddArea = (RelativeLayout) findViewById(R.id.rAddArea);
        rAddArea.setVisibility(View.GONE);
        rAddArea.setOnClickListener(mClickListener);

        rNoMap = (RelativeLayout) findViewById(R.id.r_nomap);
        rNoMap.setVisibility(View.GONE);
        tVnoMap = (TextView) findViewById(R.id.tv_nomap);


        rAreaEdit = (RelativeLayout) findViewById(R.id.rAreaEdit);
        rAreaEdit.setVisibility(View.GONE);
        rAreaEdit.setOnClickListener(mClickListener);

        rPointClean = (RelativeLayout) findViewById(R.id.rPointClean);
        rPointClean.setOnClickListener(mClickListener);

        rAreaClean = (RelativeLayout) findViewById(R.id.rAreaclean);
        rAreaClean.setOnClickListener(mClickListener);

        rDivideClean = (RelativeLayout) findViewById(R.id.rDivideClean);
        rDivideClean.setOnClickListener(mClickListener);

        rDust = (RelativeLayout) findViewById(R.id.rDust);
        rDust.setOnClickListener(mClickListener);

        iv_return = (ImageView) findViewById(R.id.iv_return);

        iv_return.setOnClickListener(mClickListener);

        tvAreaClean = (MyTextView) findViewById(R.id.tvAreaClean);
        tvPointClean = (MyTextView) findViewById(R.id.tvPointClean);
        tvDivideClean = (MyTextView) findViewById(R.id.tvDivideClean);

        rMapContainer = (RelativeLayout) findViewById(R.id.rMapContainer);


        rSuckSet = (RelativeLayout) findViewById(R.id.rSuckSet);
        rSuckSet.setOnClickListener(mClickListener);
        r_water_level = findViewById(R.id.r_water_level);
        r_water_level.setOnClickListener(mClickListener);
        ll_switch_map = findViewById(R.id.ll_switch_map);
        ll_switch_map.setOnClickListener(mClickListener);


        mapView = (LaserSweepMapView) findViewById(R.id.map_view);
        relativeMapView = findViewById(R.id.rl_map_view);
        ivBattery = findViewById(R.id.iv_battery);
        iv_add_area = findViewById(R.id.iv_add_area);
        iv_suck = findViewById(R.id.iv_suck);
        iv_water_level = findViewById(R.id.iv_water_level);
        iv_dust = findViewById(R.id.iv_dust);
        two_way_arrow = findViewById(R.id.two_way_arrow);
        iv_edit = findViewById(R.id.iv_edit);
        iv_no_map = findViewById(R.id.iv_no_map);
        change_map = findViewById(R.id.change_map);
        // When RegexUtil.isAr is true, each tool icon is mirrored horizontally with scaleX -1.
        if (RegexUtil.isAr(this)) {
            iv_add_area.setScaleX(-1);
            iv_suck.setScaleX(-1);
            iv_water_level.setScaleX(-1);
            iv_dust.setScaleX(-1);
            two_way_arrow.setScaleX(-1);
            iv_edit.setScaleX(-1);
            iv_no_map.setScaleX(-1);
        }


        // Room picking in mode 3: selecting a room adds a numbered marker above it, and
        // deselecting removes that marker and renumbers the rest. Both null points leave the map
        // unchanged.
        mapView.setOnAreaClickListener(new AreaClickListenter() {
            @Override
            public void OnAreaClick(int areaID, boolean active, PointF edgePoint, PointF centerPoint, String areaName) {
                if (centerPoint != null && edgePoint != null) {
                    if (active) {
                        LogUtil.logggerD(TAG, "OnAreaClick: " + edgePoint.x + "  " + edgePoint.y + "   " + centerPoint.x + "   " + centerPoint.y);
                        // Moves the room edge point from canvas coordinates into mapView
                        // coordinates by adding the X offset and subtracting the Y offset of the
                        // map.
                        Float offset_x1 = edgePoint.x + mapView.getMapOffsetX();//画布起始x，y值的坐标转手机的view坐标
                        Float offset_y1 = edgePoint.y - mapView.getMapOffsetY();
                        View addView = LayoutInflater.from(CleanActivity.this).inflate(R.layout.arrow_text_view_layout, null);
                        DrawRelativeLayout drl_layout = (DrawRelativeLayout) addView.findViewById(R.id.drl_layout);
                        ArrowCircle tv_arrow = (ArrowCircle) addView.findViewById(R.id.tv_arrow);
                        TextView name = (TextView) addView.findViewById(R.id.tv_arrow_name);
                        final ImageView iv_triangle = (ImageView) addView.findViewById(R.id.iv_triangle);
                        drl_layout.setPadding(5, 5, 5, 10);
                        drl_layout.setGravity(Gravity.START);
                        name.setText(areaName);
                        // The number is the count of markers already shown plus one, so markers
                        // are numbered in the order rooms were picked; for example, with two rooms
                        // marked, the third gets "3".
                        tv_arrow.setSerial(arrowTextMap.size() + 1 + "");
                        if (RegexUtil.isAr(CleanActivity.this)) {
                            // Under isAr the marker is placed 30sp further left; in both cases it
                            // sits 15sp above the edge point.
                            drl_layout.setX(offset_x1 - Utils.sp2px(CleanActivity.this, 30));
                        } else {
                            drl_layout.setX(offset_x1);
                        }
                        drl_layout.setY(offset_y1 - Utils.sp2px(CleanActivity.this, 15));
                        RelativeLayout.LayoutParams binderParams = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
                        binderParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        binderParams.topMargin = -2;
                        iv_triangle.setLayoutParams(binderParams);
                        // When the marker layout is pushed left by offsetX, the pointer triangle
                        // stops being centred and is pinned at offsetX plus half the view width,
                        // so it keeps pointing at the room; for example, offsetX 20 and width 100
                        // give a start margin of 70.
                        drl_layout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                            @Override
                            public void translateLeft(float offsetX, int viewWidth) {

                                if (offsetX > 0) {
                                    RelativeLayout.LayoutParams binderParams = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
                                    binderParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                                    binderParams.setMarginStart((int) (offsetX + viewWidth / 2));
                                    binderParams.topMargin = -2;
                                    iv_triangle.setLayoutParams(binderParams);
                                }
                            }

                            @Override
                            public void translateRight(float offsetX, int viewWidth) {

                            }
                        });

                        // Markers are children of mapView, so every mapView.removeAllViews
                        // elsewhere also drops them, which is why those places clear arrowTextMap
                        // too.
                        mapView.addView(addView);
                        vMap.put(areaID, addView);
                        arrowTextMap.put(areaID, tv_arrow);
                    } else {
                        mapView.removeView(vMap.get(areaID));
                        vMap.remove(areaID);
                        arrowTextMap.remove(areaID);
                        // Renumbers the remaining markers from 1 in insertion order; with rooms
                        // marked 1, 2, 3 and the second removed, the others become 1 and 2.
                        int i = 0;
                        Collection<ArrowCircle> values = arrowTextMap.values();
                        for (ArrowCircle arrowCircle : values) {
                            i++;
                            arrowCircle.setSerial(i + "");
                        }
                    }
                } else {
                    LogUtil.logggerD(TAG, "OnAreaClick centerPoint AND edgePoint is null");
                }

            }
        });


        tvCleanArea = (MyTextView) findViewById(R.id.tv_clean_area);
        tvPower = (MyTextView) findViewById(R.id.tv_power);
        tv_percent_sign = (TextView) findViewById(R.id.tv_percent_sign);
        tvCleanTime = (MyTextView) findViewById(R.id.tv_clean_time);
        tvDeviceName = (MyTextView) findViewById(R.id.tv_device_name);
        ivCleanStart = (ImageView) findViewById(R.id.iv_clean_start);
        tvCleanStart = (MyTextView) findViewById(R.id.tv_clean_start);

        tvDeviceStatus = (MySmallTextView) findViewById(R.id.tv_device_status);
        ivMenu = (ImageView) findViewById(R.id.iv_menu);

        tvCharge = (MyTextView) findViewById(R.id.tv_charge);
        rCharge = (RelativeLayout) findViewById(R.id.r_charge);
        rClean = (RelativeLayout) findViewById(R.id.rClean);
        rCharge.setOnClickListener(mClickListener);
        rClean.setOnClickListener(mClickListener);
        ivMenu.setOnClickListener(mClickListener);
    }

    /**
     * Reads the start values from the intent, paints them, and registers the LiveEventBus
     * observers that keep the screen up to date. Every observer is bound to this activity's
     * lifecycle.
     */
    private void initData() {
        mCleanMode = getIntent().getStringExtra("CLEAN_MODE");
        MODEL = getIntent().getStringExtra("MODEL");
        deviceID = getIntent().getStringExtra("DEVID");
        deviceName = getIntent().getStringExtra("DEVNAME");
        sweeperStatus = getIntent().getStringExtra("STATUS");
        sweeperPower = getIntent().getStringExtra("POWER");
        sweeperCleanTime = getIntent().getStringExtra("TIME");
        sweeperCleanArea = getIntent().getStringExtra("AREA");
        isMopInstalled = getIntent().getBooleanExtra("MOP", false);
        String fanMode = getIntent().getStringExtra("fanMode");
        // The fan mode extra decides both the mop-only flag and, through suckLevelHandle, which
        // suction level is marked in the suction dialog.
        if (fanMode.equals("mop")) {
            this.isOnlyMopOn = true;
        }
        if (fanMode.equals("auto")) {
            this.isOnlyMopOn = false;
        }
        doOnOnlyMopChange();
        // Restores the selection mode the device was already in, such as room, spot or zone, from
        // the CLEAN_MODE extra.
        initSweepSta(mCleanMode);
        int level = LaserSweeper.suckLevelHandle(fanMode);
        showSuckStatus(level);

        tvCleanArea.setText(sweeperCleanArea);
        tvCleanTime.setText(sweeperCleanTime);
        tvDeviceName.setText(deviceName);
        // Runs on timeout of a map save: if neither OnMapSaveSuccess nor OnMapSaveFailed removed
        // the TIME_OUT message first, the loading spinner is hidden and a timeout toast shown.
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == TIME_OUT) {
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(CleanActivity.this, getString(R.string.network_tips_timeout));
                }
                return false;
            }
        });
        // Shared event stream sorted by key. Each branch returns once handled, so at most one
        // branch runs per event. The numbered keys are data point ids whose values are cast
        // straight to the type each flag expects.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent
                                          liveDataMsgEvent) {
                if (liveDataMsgEvent.getKey().equals("cloud_map_count")) {
                    int mapCount = (Integer) liveDataMsgEvent.getValueWithType();
                    // Switching maps is offered only when multiple maps are on and the cloud has
                    // at least one map; for example, switch on with count 0 hides the button. The
                    // result is stored as the button's tag so that onMapData can apply it later.
                    boolean mulitMap = isMultiMapOpen && mapCount >= 1;
                    ll_switch_map.setTag(mulitMap);
                    // Visibility is set here only once a map is known; until then, onMapData
                    // applies the stored tag when the first map arrives.
                    if (KYSweeper.getInstance().getMap() != null) {
                        ll_switch_map.setVisibility(mulitMap ? View.VISIBLE : View.GONE);
                    }
                    return;
                }
                if (liveDataMsgEvent.getKey().equals("ota_upgrade")) {
                    LiveEventKey.OtaUpgrade upgrade = (LiveEventKey.OtaUpgrade) liveDataMsgEvent.getValueWithType();
                    if (upgrade == LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS) {
                        // The bean list is also given to DeviceInformationManager. curVersion and
                        // hasNewVersion end up holding the values of the last bean in the list,
                        // and these are passed to the settings screen.
                        List<UpgradeInfoBean> beans = (List<UpgradeInfoBean>) liveDataMsgEvent.getExtraWithType();
                        DeviceInformationManager.getManager().updateWifiMcu(deviceID, beans);
                        for (int i = 0; i < beans.size(); i++) {
                            UpgradeInfoBean upgradeInfoBean = beans.get(i);
                            curVersion = upgradeInfoBean.getCurrentVersion();
                            hasNewVersion = upgradeInfoBean.getUpgradeStatus() == 1;
                            // Only beans of type 9 with a non-zero upgrade status open the upgrade
                            // dialog; one dialog is shown for each such bean.
                            if (upgradeInfoBean.getType() == 9 && upgradeInfoBean.getUpgradeStatus() != 0) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("upgrade_info", upgradeInfoBean);
                                OtaUpgradeDialog otaUpgradeDialog = new OtaUpgradeDialog();
                                otaUpgradeDialog.setArguments(bundle);
                                otaUpgradeDialog.show(getSupportFragmentManager(), "ota_upgrade");
                            }
                        }
                    }
                    return;
                }
                // Data point "138" carries whether the mop is installed, which swaps the suction
                // and water level buttons.
                if (liveDataMsgEvent.getKey().equals("138")) {
                    isMopInstalled = (boolean) liveDataMsgEvent.getValueWithType();
                    doOnMopInstallChange();
                    return;
                }

                // Data point "109" carries the fan mode text; as in initData, only "mop" and
                // "auto" change the mop-only flag.
                if (liveDataMsgEvent.getKey().equals("109")) {
                    String mop_only = (String) liveDataMsgEvent.getValueWithType();
                    if (mop_only.equals("mop")) {
                        isOnlyMopOn = true;
                    }
                    if (mop_only.equals("auto")) {
                        isOnlyMopOn = false;
                    }
                    doOnOnlyMopChange();
                    return;
                }

                // Data points "143", "142" and "146" only update their flags; the new values
                // affect the next status text and the next cloud map count event.
                if (liveDataMsgEvent.getKey().equals("143")) {
                    isAlongAllCleanMode = (boolean) liveDataMsgEvent.getValueWithType();
                    return;
                }

                if (liveDataMsgEvent.getKey().equals("142")) {
                    isDepthClean = (boolean) liveDataMsgEvent.getValueWithType();
                    return;
                }

                if (liveDataMsgEvent.getKey().equals("146")) {
                    isMultiMapOpen = (boolean) liveDataMsgEvent.getValueWithType();
                    return;
                }
            }

        });
        // Sticky, so the latest room layout reaches the map even if it was posted before this
        // screen opened.
        LiveEventBus.get("auto_area_info", AreaInfo.class).observeSticky(this, new Observer<AreaInfo>() {
            @Override
            public void onChanged(AreaInfo areaInfo) {
                mapView.setAreaInfo(areaInfo);
            }
        });
        // Sticky current device: this is where robotBean is first set, and the sweeper gets the
        // same robot profile. The status and mode are handled again afterwards, because the status
        // texts and button visibility depend on robotBean features.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                robotBean = ProductInfo.getRobotBean(deviceBean.getProductId());
                sweeper.getISweeper().setRobotBean(robotBean);

                isAlongAllCleanMode = (boolean) deviceBean.getDps().get("143");
                isDepthClean = (boolean) deviceBean.getDps().get("142");
                isMultiMapOpen = (boolean) deviceBean.getDps().get("146");
                String waterLevel = (String) deviceBean.getDps().get("110");
                // The water level is read only for robots with a water box and a non-empty value
                // from data point "110".
                if (robotBean.isHaveWaterBox() && !TextUtils.isEmpty(waterLevel)) {
                    currentWaterLevel = LaserSweeper.waterLevel(waterLevel);
                }
                sweeperStatusHandle(sweeperStatus);
                initSweepSta(mCleanMode);
                doOnMopInstallChange();
            }
        });

        // After the device server reconnects, map and path data are requested again, and this
        // device's data points 105 to 108 are read from the current home's device list to refresh
        // the status, battery, time and area.
        LiveEventBus.get("device_server_connect_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ((LaserSweeper) sweeper.getISweeper()).requestMapInfo();
                ((LaserSweeper) sweeper.getISweeper()).requestPathData(mapView.getPathPos());
                List<DeviceBean> devList = FamilyManager.getInstance().getCurrentHome().getDeviceList();
                for (int i = 0; i < devList.size(); i++) {
                    DeviceBean deviceBean = devList.get(i);
                    String devId = deviceBean.getDevId();
                    if (!devId.equals(deviceID)) {
                        continue;
                    }
                    sweeperStatus = deviceBean.getDps().get("105") + "";
                    sweeperPower = deviceBean.getDps().get("106") + "";
                    // Data point "107" is divided by 60 with integer division; for example, 125
                    // becomes "2".
                    sweeperCleanTime = (int) deviceBean.getDps().get("107") / 60 + "";
                    // Dividing by 1.0 turns the integer area into a double string; for example, 35
                    // becomes "35.0".
                    sweeperCleanArea = (int) deviceBean.getDps().get("108") / 1.0 + "";
                    batteryStatus();
                    tvCleanArea.setText(sweeperCleanArea);
                    tvCleanTime.setText(sweeperCleanTime);
                    sweeperStatusHandle(sweeperStatus);
                    break;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        ((LaserSweeper) sweeper.getISweeper()).requestMapInfo();
        ((LaserSweeper) sweeper.getISweeper()).requestPathData(mapView.getPathPos());
        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).getMapsCount();

        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(((LaserSweeper) KYSweeper.getInstance().getISweeper()).getmDevId());

        if (deviceBean != null) {
            tvDeviceName.setText(deviceBean.getName());
            isAlongAllCleanMode = (boolean) deviceBean.getDps().get("143");
            isDepthClean = (boolean) deviceBean.getDps().get("142");
            isMultiMapOpen = (boolean) deviceBean.getDps().get("146");
            LogUtil.loggerWTF(TAG, "沿边模式改变： " + isAlongAllCleanMode);
            LogUtil.loggerWTF(TAG, "深度模式改变： " + isDepthClean);
            LogUtil.loggerWTF(TAG, "多地图开关改变： " + isMultiMapOpen);
        }
        if (deviceID != null) {
            // The battery display preference is stored per device under "battery_percentage" plus
            // the device id, and defaults to the number view.
            isBatteryPercentage = SharedPreferencesUtil.getBoolean(this, "battery_percentage" + deviceID, true);
            batteryStatus();
        }


    }

    /**
     * One listener for all tool buttons and dialog rows. Without a network, every tap except the
     * back arrow is refused with a toast before any command is sent.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!RegexUtil.isnetwork(CleanActivity.this)) {
                if (v.getId() != R.id.iv_return) {
                    ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.network_disable_check_now));
                    return;
                }
            }
            switch (v.getId()) {

                case R.id.iv_menu:

                    Intent intent = new Intent(CleanActivity.this, DeviceSettingActivity.class);
                    // The settings screen gets the version values taken from the last OTA check
                    // event.
                    intent.putExtra("HASNEWVER", hasNewVersion);
                    intent.putExtra("CURRENTVER", curVersion);
                    ActivityUtils.startActivityForResult(CleanActivity.this, intent, 0, 0, false);
                    break;
                case R.id.ll_switch_map:
                    SwitchMapFragment switchMapFragment = new SwitchMapFragment();
                    switchMapFragment.show(getSupportFragmentManager(), "switch_map");
                    break;
                case R.id.iv_return:
                    ActivityUtils.back(CleanActivity.this);
                    break;
                case R.id.rClean:
                    // The main clean button. From a resting status (idle, fullcharge, dormant,
                    // chargring, tocharge, remotectl) it runs startClean, which sends the command
                    // that matches CLEAN_MODE. The later checks cover a running or paused device.
                    if (sweeperStatus.equals("idle") || sweeperStatus.equals("fullcharge") ||
                            sweeperStatus.equals("dormant") || sweeperStatus.equals("chargring") || sweeperStatus.equals("tocharge") || sweeperStatus.equals("remotectl")) {
                        startClean();
                        return;
                    }
                    // While the status is "dustCenter", the button sends "103" false instead of a
                    // clean command.
                    if (sweeperStatus.equals("dustCenter")) {
                        sweeper.sendCommand("103", false);
                        return;
                    }
                    // A pause that follows dust emptying (isDustMode still true) resumes with
                    // "135" true rather than sweeper.startClean.
                    if (isDustMode && sweeperStatus.equals("pause")) {
                        sweeper.sendCommand("135", true);
                        return;
                    }

                    // Pause or fault resumes the job; any other working status, such as "totaling"
                    // or "areaing", stops it.
                    if (sweeperStatus.equals("pause") || sweeperStatus.equals("fault")) {
                        sweeper.startClean();
                    } else {
                        sweeper.stopClean();
                    }
                    break;

                // Sends "135" true only for robots whose profile reports a dust station; otherwise
                // the tap does nothing.
                case R.id.rDust:
                    if (robotBean.isHaveDust()) {
                        sweeper.sendCommand("135", true);
                    }


                    break;
                // The charge button. A robot already charging only gets a toast. From a resting or
                // returning status it sends "101" false; during any other work it asks for
                // confirmation first through starChargeDialog.
                case R.id.r_charge:
                    if (sweeperStatus.equals("chargring") || sweeperStatus.equals("fullcharge")) {
                        ToastUtil.showToast(CleanActivity.this, getString(R.string.device_machine_is_charing));
                        return;
                    }
                    if (sweeperStatus.equals("remotectl") || sweeperStatus.equals("dormant") || sweeperStatus.equals("idle") || sweeperStatus.equals("tocharge") || isToCharge) {
                        sweeper.sendCommand("101", false);
                        isToCharge = false;
                        // For "tocharge", or when isToCharge is set with another status, only
                        // "101" false is sent; "103" true follows only for remotectl, idle and
                        // dormant.
                        if (!sweeperStatus.equals("remotectl") && !sweeperStatus.equals("idle") && !sweeperStatus.equals("dormant")) {
                            return;
                        }
                        sweeper.sendCommand("103", true);

                        return;
                    }

                    starChargeDialog.show();

                    break;

                // Room selection toggle. It requires a map and a resting status; any other status
                // opens the stop-clean dialog instead.
                case R.id.rAreaclean:

                    if (mapView.isMapEmpty()) {
                        ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_no_map_clean_first));
                        return;
                    }
                    if (sweeperStatus.equals("idle") || sweeperStatus.equals("chargring") ||
                            sweeperStatus.equals("fullcharge") || sweeperStatus.equals("dormant")) {

                    } else {
                        closeCleanDialog.show();
                        return;
                    }

                    // When the map has no rooms, the tap toggles the no-map notice over the map
                    // instead of entering mode 3, and leaves CLEAN_MODE at 0.
                    if (mapView.isAutoAreaEmpty()) {
                        CLEAN_MODE = 0;
                        if (rNoMap.getVisibility() == View.VISIBLE) {
                            rNoMap.setVisibility(View.GONE);
                            mapView.setVisibility(View.VISIBLE);
                            relativeMapView.setBackground(null);
                            reSetZonedColor(tvAreaClean);
                        } else {
                            rNoMap.setVisibility(View.VISIBLE);
                            tVnoMap.setText(getResources().getString(R.string.device_no_complete_map_alert));
                            mapView.setVisibility(View.GONE);
                            relativeMapView.setBackground(getResources().getDrawable(R.drawable.repeat_bg));
                            setZonedColor(tvAreaClean);
                        }
                        // With no map at all, the notice is forced to stay visible whatever the
                        // toggle above did.
                        if (mapView.isMapEmpty()) {
                            ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_area_cleaning_first));
                            rNoMap.setVisibility(View.VISIBLE);
                        }

                        return;
                    }

                    if (sweeperStatus.equals("idle") || sweeperStatus.equals("chargring") ||
                            sweeperStatus.equals("fullcharge") || sweeperStatus.equals("dormant")) {

                    } else {
                        closeCleanDialog.show();
                        return;
                    }
                    // Entering mode 3 wipes zone pickers, markers and slot tags so that only room
                    // picks remain; tapping again while in mode 3 clears the picked rooms and
                    // returns to mode 0.
                    if (CLEAN_MODE != 3) {
                        arrowTextMap.clear();
                        mapView.removeAllViews();
                        mDivideAreaList.clear();
                        Arrays.fill(pickAreaTags, 0);
                        CLEAN_MODE = 3;
                        setZonedColor(tvAreaClean);
                        reSetZonedColor(tvPointClean);
                        reSetZonedColor(tvDivideClean);
                        mapView.setSweepModel(3);

                        rAreaEdit.setVisibility(View.VISIBLE);
                        rDust.setVisibility(View.GONE);
                        LogUtil.logggerD(TAG, "rDust gone :  3333333");

                    } else {
                        CLEAN_MODE = 0;
                        arrowTextMap.clear();
                        mapView.reSetAreaSta();
                        mapView.setSweepModel(0);
                        reSetZonedColor(tvAreaClean);
                        rAreaEdit.setVisibility(View.GONE);
                    }

                    break;

                // Adds another zone picker in mode 4, up to five at a time.
                case R.id.rAddArea:
                    if (mDivideAreaList.size() == 5) {
                        ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_area_addition_maximum));
                        return;
                    }
                    int defAreaSize = (int) Utils.sp2px(CleanActivity.this, 80);
                    int index = 0;
                    // Takes the lowest free slot and marks it used; the slot becomes the picker's
                    // tag and sets its stagger offset.
                    for (int i = 0; i < pickAreaTags.length; i++) {
                        if (pickAreaTags[i] == 0) {
                            index = i;
                            pickAreaTags[i] = 1;
                            break;
                        }
                    }

                    int marginPosition = (int) Utils.sp2px(CleanActivity.this, 20);
                    int halfOffset = (int) Utils.sp2px(CleanActivity.this, 40);
                    // Each new picker is centred on the map and then shifted down and right by its
                    // slot index times 20sp. For example, on a map 1080 px wide where 40sp is 120
                    // px and 20sp is 60 px, slot 2 starts at x = 540 - 120 + 120 = 540.
                    AreaPickerView areaRPickerView = new AreaPickerView(CleanActivity.this, mapView.getWidth() / 2 - halfOffset + (index * marginPosition),
                            mapView.getHeight() / 2 - halfOffset + (index * marginPosition), defAreaSize, defAreaSize);
                    areaRPickerView.setCurrentViewEditable();//激活当前编辑中的view
                    areaRPickerView.setTag(index);
                    areaRPickerView.setStyle(0);
                    areaRPickerView.setOnClickListener(CleanActivity.this);
                    areaRPickerView.setOnLongClickListener(CleanActivity.this);
                    areaRPickerView.setOnFocusListener(CleanActivity.this);
                    mapView.addView(areaRPickerView);
                    mDivideAreaList.add(areaRPickerView);
                    break;
                case R.id.rSuckSet:
                    suckDialog.show();
                    break;
                // The four rows of the suction dialog send levels 1 to 4; the marked row changes
                // only when onSuckModeChange reports the new level.
                case R.id.r_level1:
                case R.id.r_level2:
                case R.id.r_level3:
                case R.id.r_level4:
                    suckClickHandle(v.getId());
                    break;
                case R.id.r_water_level:
                    WaterSetDialog waterSetDialog = new WaterSetDialog();
                    Bundle waterLevelBundle = new Bundle();
                    waterLevelBundle.putInt("water_level", currentWaterLevel);
                    waterSetDialog.setArguments(waterLevelBundle);
                    // The dialog reports the chosen level as an Integer tag on the tapped view;
                    // taps without such a tag are ignored.
                    waterSetDialog.setonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getTag() != null && v.getTag() instanceof Integer) {
                                int waterLevel = (int) v.getTag();
                                sweeper.setWaterLevel(waterLevel);
                            }

                        }
                    });
                    waterSetDialog.show(getSupportFragmentManager(), "water_level");
                    break;
                // Spot cleaning. It needs a map, and is refused with the stop-clean dialog while a
                // spot job or dust emptying is running.
                case R.id.rPointClean:
                    if (mapView.isMapEmpty()) {
                        ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_no_map_clean_first));
                        return;
                    }
                    if (sweeperStatus.equals("pointing") || sweeperStatus.equals("curpointing") || sweeperStatus.equals("dustCenter")) {
                        closeCleanDialog.show();
                        return;
                    }
                    // When a spot mode is already chosen and the device is not paused, the tap
                    // cancels the choice and returns to mode 0 without opening the dialog.
                    if (CLEAN_MODE == 1 || CLEAN_MODE == 2) {
                        if (!sweeperStatus.equals("pause")) {
                            mapView.setSweepModel(0);
                            mapView.setIsShowPointBmp(false);
                            CLEAN_MODE = 0;

                            tvPointClean.setTextColor(Color.parseColor("#FF82878D"));
                            reSetZonedColor(tvPointClean);
                            return;
                        }
                    }
                    if (sweeperStatus.equals("idle") || sweeperStatus.equals("chargring") ||
                            sweeperStatus.equals("fullcharge") || sweeperStatus.equals("dormant")) {
                        CLEAN_MODE = 0;
                        // The spot side length is rounded half up to one decimal for the tip text;
                        // for example, 1.25 becomes 1.3.
                        float sideLength = mapView.getPointCleanSideLength();
                        BigDecimal bigDecimal = new BigDecimal(sideLength);
                        double scaleBigNum = bigDecimal.setScale(1, RoundingMode.HALF_UP).doubleValue();
                        String tipString;
                        // For isAr and Turkish, the text is formatted with Locale.ENGLISH so the
                        // decimal number uses Western digits and a dot.
                        if (RegexUtil.isAr(CleanActivity.this) || LanguageUtils.getLocalLanguage(CleanActivity.this).equals("tr")) {
                            tipString = String.format(Locale.ENGLISH, getResources().getString(R.string.device_title_select_spot), scaleBigNum, scaleBigNum);
                        } else {
                            tipString = getResources().getString(R.string.device_title_select_spot, scaleBigNum, scaleBigNum);
                        }
                        tvCleanTip.setText(tipString);

                        // Opening the spot dialog also clears zone pickers, room picks and their
                        // markers, so only one selection kind is active at a time.
                        pointCleanDialog.show();
                        mapView.setVisibility(View.VISIBLE);
                        relativeMapView.setBackground(null);
                        rNoMap.setVisibility(View.GONE);

                        reSetZonedColor(tvDivideClean);
                        rAddArea.setVisibility(View.GONE);
                        mDivideAreaList.clear();
                        Arrays.fill(pickAreaTags, 0);
                        mapView.removeAllViews();
                        arrowTextMap.clear();

                        mapView.reSetAreaSta();
                        reSetZonedColor(tvAreaClean);
                        rAreaEdit.setVisibility(View.GONE);
                    } else {
                        closeCleanDialog.show();
                        return;
                    }
                    break;
                // The first spot option sets mode 2 and waits for a point to be placed on the map;
                // it is ignored during room or zone work, or while mode 3 or 4 is selected.
                case R.id.r_pointCleanType1:
                    pointCleanDialog.dismiss();
                    if (sweeperStatus.equals("areaing") || sweeperStatus.equals("selectroom") || CLEAN_MODE == 4 || CLEAN_MODE == 3) {
                        return;
                    }
                    CLEAN_MODE = 2;
                    mapView.setSweepModel(2);
                    setZonedColor(tvPointClean);
                    reSetZonedColor(tvDivideClean);
                    reSetZonedColor(tvAreaClean);

                    break;
                // The second spot option sets mode 1 and presses the clean button at once, which
                // starts pointClean only if the status is one of the resting statuses listed in
                // the rClean branch.
                case R.id.r_pointCleanType2:

                    pointCleanDialog.dismiss();
                    if (sweeperStatus.equals("areaing") || sweeperStatus.equals("selectroom") || CLEAN_MODE == 4 || CLEAN_MODE == 3) {
                        return;
                    }
                    CLEAN_MODE = 1;

                    mapView.setSweepModel(1);
                    setZonedColor(tvPointClean);
                    reSetZonedColor(tvDivideClean);
                    reSetZonedColor(tvAreaClean);
                    rClean.performClick();
                    break;
                // Zone cleaning toggle. It needs a map and a resting status.
                case R.id.rDivideClean:
                    if (mapView.isMapEmpty()) {
                        ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_no_map_clean_first));
                        return;
                    }
                    if (sweeperStatus.equals("idle") || sweeperStatus.equals("chargring") ||
                            sweeperStatus.equals("fullcharge") || sweeperStatus.equals("dormant")) {
                        // A one-time tip is shown for each model: model "S31" uses the key
                        // "first_use_clean_area" alone, and any other model adds its code, such as
                        // "first_use_clean_areaX".
                        String key = "first_use_clean_area";
                        if (!MODEL.equals("S31")) {
                            key += MODEL;
                        }
                        if (SharedPreferencesUtil.getBoolean(CleanActivity.this, key, true)) {
                            SharedPreferencesUtil.putBoolean(CleanActivity.this, key, false);
                            CleanAreaTipDialog cleanAreaTipDialog = new CleanAreaTipDialog();
                            cleanAreaTipDialog.setonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cleanAreaTipDialog.dismiss();
                                }
                            });
                            cleanAreaTipDialog.show(getSupportFragmentManager(), "clean_area-_tip");
                        }
                    } else {
                        closeCleanDialog.show();
                        return;
                    }
                    // Tapping again in mode 4 leaves zone mode and removes all pickers and
                    // markers.
                    if (CLEAN_MODE == 4) {
                        mapView.setSweepModel(0);
                        CLEAN_MODE = 0;
                        reSetZonedColor(tvDivideClean);
                        rAddArea.setVisibility(View.GONE);
                        mDivideAreaList.clear();
                        Arrays.fill(pickAreaTags, 0);
                        mapView.removeAllViews();
                        arrowTextMap.clear();
                        return;
                    }
                    // Entering mode 4 clears every earlier selection, then puts one picker in slot
                    // 0 at the map centre, 80sp square, so the user starts with one zone.
                    CLEAN_MODE = 4;
                    mapView.setSweepModel(4);
                    setZonedColor(tvDivideClean);
                    reSetZonedColor(tvPointClean);
                    reSetZonedColor(tvAreaClean);

                    rAddArea.setVisibility(View.VISIBLE);
                    rDust.setVisibility(View.GONE);
                    LogUtil.logggerD(TAG, "rDust gone :  4444444");
                    mapView.setVisibility(View.VISIBLE);
                    relativeMapView.setBackground(null);
                    rNoMap.setVisibility(View.GONE);
                    rAreaEdit.setVisibility(View.GONE);

                    mapView.setIsShowPointBmp(false);
                    arrowTextMap.clear();
                    mDivideAreaList.clear();
                    Arrays.fill(pickAreaTags, 0);
                    mapView.removeAllViews();
                    mapView.reSetAreaSta();
                    pickAreaTags[0] = 1;
                    int defAreaSize2 = (int) Utils.sp2px(CleanActivity.this, 80);
                    int halfOffset2 = (int) Utils.sp2px(CleanActivity.this, 40);
                    AreaPickerView areaRPickerView2 = new AreaPickerView(CleanActivity.this, mapView.getWidth() / 2 - halfOffset2, mapView.getHeight() / 2 - halfOffset2, defAreaSize2, defAreaSize2);
                    areaRPickerView2.setCurrentViewEditable();//激活当前编辑中的view
                    areaRPickerView2.setTag(0);
                    areaRPickerView2.setStyle(0);
                    areaRPickerView2.setOnClickListener(CleanActivity.this);
                    areaRPickerView2.setOnLongClickListener(CleanActivity.this);
                    areaRPickerView2.setOnFocusListener(CleanActivity.this);
                    mapView.addView(areaRPickerView2);
                    mDivideAreaList.add(areaRPickerView2);

                    break;
                // Before opening the room editor, all local selections and map children are
                // cleared, because the room layout may change there.
                case R.id.rAreaEdit:
                    arrowTextMap.clear();
                    mDivideAreaList.clear();
                    Arrays.fill(pickAreaTags, 0);
                    mapView.removeAllViews();
                    mapView.reSetAreaSta();
                    Intent areaIntent = new Intent(CleanActivity.this, AreaEditActivity.class);
                    ActivityUtils.startActivityForResult(CleanActivity.this, areaIntent, 0, 0, false);
                    break;
            }
        }
    };


    /**
     * Maps the tapped row to suction level 1 to 4 and sends it; an id outside those rows would
     * send 0.
     */
    private void suckClickHandle(int id) {
        int level = 0;
        switch (id) {
            case R.id.r_level1:
                level = 1;
                break;
            case R.id.r_level2:
                level = 2;
                break;
            case R.id.r_level3:
                level = 3;
                break;
            case R.id.r_level4:
                level = 4;
                break;
        }
        sweeper.setSuctionLevel(level);

    }

    /**
     * For robots with a water box, an installed mop swaps the suction button for the water level
     * button. INVISIBLE keeps the layout slots in place.
     */
    private void doOnMopInstallChange() {
        if (robotBean.isHaveWaterBox()) {
            rSuckSet.setVisibility(isMopInstalled ? View.INVISIBLE : View.VISIBLE);
            r_water_level.setVisibility(isMopInstalled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * In mop-only mode the suction icon is greyed and the suction button is disabled.
     */
    private void doOnOnlyMopChange() {
        iv_suck.setImageResource(isOnlyMopOn ? R.mipmap.suction_gray : R.mipmap.suction);
        rSuckSet.setEnabled(!isOnlyMopOn);
    }


    /**
     * Builds the suction level dialog once. Its rows go through mClickListener like the other
     * buttons, so they also get the network check.
     */
    private void initSuckDialog() {
        View suckView = LayoutInflater.from(this).inflate(R.layout.dialog_suck_s, null);
        suckDialog = BottomDialogHelper.createDialog(this, suckView);
        iv_suck_close = suckView.findViewById(R.id.iv_suck_close);
        iv_suck_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suckDialog.dismiss();
            }
        });

        r_level1 = (RelativeLayout) suckView.findViewById(R.id.r_level1);
        r_level2 = (RelativeLayout) suckView.findViewById(R.id.r_level2);
        r_level3 = (RelativeLayout) suckView.findViewById(R.id.r_level3);
        r_level4 = (RelativeLayout) suckView.findViewById(R.id.r_level4);
        r_level1.setOnClickListener(mClickListener);
        r_level2.setOnClickListener(mClickListener);
        r_level3.setOnClickListener(mClickListener);
        r_level4.setOnClickListener(mClickListener);

        tv_level1 = (TextView) suckView.findViewById(R.id.tv_level1);
        tv_level2 = (TextView) suckView.findViewById(R.id.tv_level2);
        tv_level3 = (TextView) suckView.findViewById(R.id.tv_level3);
        tv_level4 = (TextView) suckView.findViewById(R.id.tv_level4);

        iv_level1 = suckView.findViewById(R.id.iv_level1);
        iv_level2 = suckView.findViewById(R.id.iv_level2);
        iv_level3 = suckView.findViewById(R.id.iv_level3);
        iv_level4 = suckView.findViewById(R.id.iv_level4);


    }

    /**
     * Clears the mark and text color on all four levels, then marks only the given one; any level
     * outside 1 to 4 leaves none marked.
     */
    private void showSuckStatus(int level) {
        iv_level1.setVisibility(View.INVISIBLE);
        iv_level2.setVisibility(View.INVISIBLE);
        iv_level3.setVisibility(View.INVISIBLE);
        iv_level4.setVisibility(View.INVISIBLE);

        tv_level1.setTextColor(Color.parseColor("#FF82878D"));
        tv_level2.setTextColor(Color.parseColor("#FF82878D"));
        tv_level3.setTextColor(Color.parseColor("#FF82878D"));
        tv_level4.setTextColor(Color.parseColor("#FF82878D"));

        switch (level) {
            case 1:
                iv_level1.setVisibility(View.VISIBLE);
                tv_level1.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 2:
                iv_level2.setVisibility(View.VISIBLE);
                tv_level2.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 3:
                iv_level3.setVisibility(View.VISIBLE);
                tv_level3.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 4:
                iv_level4.setVisibility(View.VISIBLE);
                tv_level4.setTextColor(Color.parseColor("#FF2C3335"));
                break;

        }


    }


    private boolean isMopInstalled = false;
    private boolean hasNewVersion;
    private String curVersion;


    /**
     * Shows either the numeric level or an icon. In icon mode the status picks the charging or the
     * normal icon set, and sweeperPower must parse as an int, or parseInt throws
     * NumberFormatException.
     */
    private void batteryStatus() {
        tvPower.setVisibility(isBatteryPercentage ? View.VISIBLE : View.GONE);
        tv_percent_sign.setVisibility(isBatteryPercentage ? View.VISIBLE : View.GONE);
        ivBattery.setVisibility(isBatteryPercentage ? View.GONE : View.VISIBLE);
        if (isBatteryPercentage) {
            tvPower.setText(sweeperPower);
            return;
        }
        boolean isCharge = sweeperStatus != "" && (sweeperStatus.equals("fullcharge") || sweeperStatus.equals("chargring"));
        int power = Integer.parseInt(sweeperPower);

        // Levels fall into five bands: 0-5, 6-12, 13-60, 61-80 and 81-100. For example, 45 while
        // charging shows inflater_battery_3. A value outside 0 to 100 keeps the previous icon.
        if (isCharge) {
            if (power >= 0 && power <= 5) {
                ivBattery.setImageResource(R.mipmap.inflater_battery_1);
            } else if (power >= 6 && power <= 12) {
                ivBattery.setImageResource(R.mipmap.inflater_battery_2);
            } else if (power >= 13 && power <= 60) {
                ivBattery.setImageResource(R.mipmap.inflater_battery_3);
            } else if (power >= 61 && power <= 80) {
                ivBattery.setImageResource(R.mipmap.inflater_battery_4);
            } else if (power >= 81 && power <= 100) {
                ivBattery.setImageResource(R.mipmap.inflater_battery_5);
            }
        } else {
            if (power >= 0 && power <= 5) {
                ivBattery.setImageResource(R.mipmap.remaining_battery_a_1);
            } else if (power >= 6 && power <= 12) {
                ivBattery.setImageResource(R.mipmap.remaining_battery_a_2);
            } else if (power >= 13 && power <= 60) {
                ivBattery.setImageResource(R.mipmap.remaining_battery_a_3);
            } else if (power >= 61 && power <= 80) {
                ivBattery.setImageResource(R.mipmap.remaining_battery_a_4);
            } else if (power >= 81 && power <= 100) {
                ivBattery.setImageResource(R.mipmap.remaining_battery_a_5);
            }
        }
        // Under isAr the battery icon is turned 180 degrees.
        if (RegexUtil.isAr(this)) {
            ivBattery.setRotation(180);
        }
    }


    /**
     * Overrides the status text for the edge ("onlyalongwall") and deep ("depthtotal") clean
     * modes, and sets the main button to pause; other modes are left as they are.
     */
    private void wallAnddeptStaHandle() {
        LogUtil.loggerWTF(TAG, "工作模式改变：  " + mCleanMode);

        if (mCleanMode.equals("onlyalongwall")) {

            // Without a mop the plain edge text is used. With a mop, the mopping-only text is used
            // when mop-only is on or the robot doesn't support mop-only; otherwise the vacuum plus
            // mop text.
            String workModeString = isMopInstalled ? isOnlyMopOn || !robotBean.isSupportOnlyMop() ? getResources().getString(R.string.device_status_edge_mopping) :
                    getResources().getString(R.string.device_status_edge_vacuuming_mopping) : getResources().getString(R.string.device_status_edge_clean);

            tvDeviceStatus.setText(workModeString);

            ivCleanStart.setImageResource(R.mipmap.clean_stop);
            tvCleanStart.setText(getResources().getString(R.string.device_btn_pause));
            return;
        }
        if (mCleanMode.equals("depthtotal")) {
            String workModeString = isMopInstalled ? isOnlyMopOn || !robotBean.isSupportOnlyMop() ? getResources().getString(R.string.device_status_deep_mopping) :
                    getResources().getString(R.string.device_status_deep_vacuuming_mopping) : getResources().getString(R.string.device_status_deep_clean);
            tvDeviceStatus.setText(workModeString);
            ivCleanStart.setImageResource(R.mipmap.clean_stop);
            tvCleanStart.setText(getResources().getString(R.string.device_btn_pause));
            return;
        }


    }

    /***
     * 初始化清扫状态
     */
    private void reSetSweepSta() {
        // Drops every local selection: mode 0, no spot icon, all three mode labels unselected, no
        // add-zone or edit buttons, and no pickers, markers or slot tags.
        CLEAN_MODE = 0;
        mapView.setIsShowPointBmp(false);
        mapView.setSweepModel(0);
        reSetZonedColor(tvDivideClean);
        reSetZonedColor(tvPointClean);
        reSetZonedColor(tvAreaClean);

        rAddArea.setVisibility(View.GONE);
        rAreaEdit.setVisibility(View.GONE);
        arrowTextMap.clear();
        mDivideAreaList.clear();
        Arrays.fill(pickAreaTags, 0);
        mapView.removeAllViews();
    }


    /**
     * Maps the cleaning mode extra to a local mode and highlights its label: "selectroom" gives 3,
     * "pose" gives 2, "zone" gives 4. Null gives 0, and any other value leaves CLEAN_MODE
     * unchanged.
     */
    private void initSweepSta(String mode) {
        if (mode == null) {
            CLEAN_MODE = 0;
            return;
        }
        if (mode.equals("selectroom")) {
            CLEAN_MODE = 3;
            setZonedColor(tvAreaClean);

        } else if (mode.equals("pose")) {
            CLEAN_MODE = 2;
            setZonedColor(tvPointClean);

        } else if (mode.equals("zone")) {
            CLEAN_MODE = 4;
            setZonedColor(tvDivideClean);

        }

    }


    /**
     * Updates the text even when the dialog is already open, so a newer warning replaces the older
     * one.
     */
    private void showDeviceWarningMsg(String msg) {
        warningDialog.setContent(msg);
        if (!warningDialog.isShowing()) {
            warningDialog.show();
        }
    }

    /**
     * Checked by the charge and clean buttons and by the start button label; only the dialogs in
     * this activity clear it.
     */
    private boolean isToCharge;
    private boolean isDepthClean;
    private boolean isAlongAllCleanMode;
    private boolean isMultiMapOpen;
    private RelativeLayout ll_switch_map;
    private ImageView ivCleanStart;
    /**
     * Robot profile found by product id in the current_device observer; it gates the dust, water
     * box and mop-only behaviour.
     */
    private KyvolRobot.RobotBean robotBean;


    /**
     * Central status handler, run on every work status change and whenever device data is
     * reloaded. It stores the status, writes the status text, and reconciles CLEAN_MODE, mode
     * labels, map overlays and button labels with it. The later checks read the stored field, so
     * their order matters: later blocks can overwrite the text and mode set by earlier ones.
     */
    private void sweeperStatusHandle(String status) {
        // valueOf throws IllegalArgumentException for any status that isn't a DevState name, so
        // callers must pass a valid status name.
        DPID.DevState state = DPID.DevState.valueOf(status);

        LogUtil.logggerD(TAG, "清扫状态：  " + status + "   深度：  " + isDepthClean + "   沿边:  " + isAlongAllCleanMode + " 拖布：   " + isMopInstalled + "   仅拖地  " + isOnlyMopOn);

        // A valueId of 1 means no string resource, so the raw value is shown; otherwise the
        // localized string is used.
        String devStateString = state.valueId != 1 ? getResources().getString(state.getValueId()) : state.value;

        // For a fault, a non-zero warning code in data point "122" replaces the generic status
        // text with the specific warning text.
        if (status.equalsIgnoreCase(DPID.DevState.fault.toString())) {
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(((LaserSweeper) KYSweeper.getInstance().getISweeper()).getmDevId());
            if (deviceBean != null) {
                Object o = deviceBean.getDps().get("122");
                if (o instanceof Integer) {
                    Integer warmingCode = (Integer) o;
                    if (warmingCode != 0) {
                        String warmingString = ((LaserSweeper) sweeper.getISweeper()).warmingString((Integer) o);
                        devStateString = warmingString;
                    }

                }
            }

        }
        this.sweeperStatus = status;
        tvDeviceStatus.setText(devStateString);

        // The map keeps the mode of the job it was showing while paused, since "pause" is not
        // passed on.
        if (!status.equals("pause")) {
            mapView.setCleanModel(status);
        }
        // Dust mode turns on at "dustCenter", survives a following "pause", and is cleared by any
        // other status.
        if (sweeperStatus.equals("dustCenter")) {
            isDustMode = true;
        }
        if (sweeperStatus.equals("dustCenter") || sweeperStatus.equals("pause")) {

        } else {
            isDustMode = false;
        }

        // Whole-home cleaning clears every local selection and sets mode 5, so startClean's switch
        // has no branch for it until the status moves on. wallAnddeptStaHandle runs afterwards so
        // that edge or deep wording takes priority over the plain mopping text.
        if (sweeperStatus.equals("totaling")) {
            CLEAN_MODE = 5;
            if (isMopInstalled) {
                String workModeString = isOnlyMopOn || !robotBean.isSupportOnlyMop() ? getResources().getString(R.string.device_status_mopping) :
                        getResources().getString(R.string.device_status_vacuuming_mopping);
                tvDeviceStatus.setText(workModeString);
            }
            wallAnddeptStaHandle();
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.reSetAreaSta();
            mapView.removeAllViews();
            reSetZonedColor(tvPointClean);
            reSetZonedColor(tvAreaClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);
            rDust.setVisibility(View.VISIBLE);
        }
        if (sweeperStatus.equals("areaing")) {
            if (isDepthClean) {
                // Deep cleaning uses the deep clean text unless a mop is installed on a robot that
                // lacks mop-only support, which gets the deep mopping text.
                tvDeviceStatus.setText(getResources().getString(!isMopInstalled || robotBean.isSupportOnlyMop() ? R.string.device_status_deep_clean : R.string.device_status_deep_mopping));
            } else {
                if (isMopInstalled) {
                    String workModeString = isOnlyMopOn || !robotBean.isSupportOnlyMop() ? getResources().getString(R.string.device_zone_mopping) :
                            getResources().getString(R.string.device_zone_vacuuming_mopping);
                    tvDeviceStatus.setText(workModeString);
                } else {
                    tvDeviceStatus.setText(getResources().getString(R.string.device_zone_vacuuming));
                }

            }

            reSetZonedColor(tvAreaClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);

        }
        if (sweeperStatus.equals("pointing")) {
            if (isDepthClean) {
                tvDeviceStatus.setText(getResources().getString(!isMopInstalled || robotBean.isSupportOnlyMop() ? R.string.device_status_deep_clean : R.string.device_status_deep_mopping));
            } else {
                if (isMopInstalled) {
                    String workModeString = isOnlyMopOn || !robotBean.isSupportOnlyMop() ? getResources().getString(R.string.device_status_spot_mopping) :
                            getResources().getString(R.string.device_status_spot_vacuuming_mopping);
                    tvDeviceStatus.setText(workModeString);
                } else {
                    tvDeviceStatus.setText(getResources().getString(R.string.device_status_spot_vacuuming));
                }
            }

            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvAreaClean);
            mapView.setIsShowPointBmp(false);
        }

        if (sweeperStatus.equals("selectroom")) {
            if (isDepthClean) {
                tvDeviceStatus.setText(getResources().getString(!isMopInstalled || robotBean.isSupportOnlyMop() ? R.string.device_status_deep_clean : R.string.device_status_deep_mopping));
            } else if (isMopInstalled) {
                String workModeString = isOnlyMopOn || !robotBean.isSupportOnlyMop() ? getResources().getString(R.string.device_area_mopping) : getResources().getString(R.string.device_area_vacuuming_mopping);
                tvDeviceStatus.setText(workModeString);
            }
            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);

        }

        if (sweeperStatus.equals("curpointing")) {

            if (isDepthClean) {
                tvDeviceStatus.setText(getResources().getString(!isMopInstalled || robotBean.isSupportOnlyMop() ? R.string.device_status_deep_clean : R.string.device_status_deep_mopping));
            } else if (isMopInstalled) {
                String workModeString = isOnlyMopOn || !robotBean.isSupportOnlyMop() ? getResources().getString(R.string.device_select_spot_mopping) :
                        getResources().getString(R.string.device_select_spot_vacuuming_mopping);
                tvDeviceStatus.setText(workModeString);
            }

        }

        // Resting or returning statuses reset the mode and remove the last cleaned area highlight
        // from the map.
        if (sweeperStatus.equals("idle") || sweeperStatus.equals("tocharge") || sweeperStatus.equals("chargring")) {
            CLEAN_MODE = 0;
            mapView.setSweepModel(0);
            mapView.clearLastCleanArea();

        }
        // && binds tighter than ||, so "pause" counts here only when not in dust mode. In these
        // working statuses the dust button shows only when there is no mop and the robot has a
        // dust station, and the add-zone and edit buttons are hidden.
        if (sweeperStatus.equals("totaling") || sweeperStatus.equals("selectroom") || sweeperStatus.equals("pointing") || sweeperStatus.equals("curpointing") || sweeperStatus.equals("areaing") || sweeperStatus.equals("fault") || sweeperStatus.equals("pause") && !isDustMode) {
            if (isMopInstalled || !robotBean.isHaveDust()) {
                rDust.setVisibility(View.GONE);
            } else {
                rDust.setVisibility(View.VISIBLE);
            }

            rAddArea.setVisibility(View.GONE);
            rAreaEdit.setVisibility(View.GONE);

        } else {
            rDust.setVisibility(View.GONE);
            LogUtil.logggerD(TAG, "rDust gone :  222222");
        }

        // The spot label stays highlighted while a spot job runs or a spot mode is chosen. A
        // running "pointing" forces mode 2 and "curpointing" forces mode 1, and other selections
        // are cleared.
        if (!sweeperStatus.equals("pointing") && !sweeperStatus.equals("curpointing") && CLEAN_MODE != 1 && CLEAN_MODE != 2) {
            reSetZonedColor(tvPointClean);
        } else {
            if (sweeperStatus.equals("pointing")) {
                CLEAN_MODE = 2;
            }
            if (sweeperStatus.equals("curpointing")) {
                CLEAN_MODE = 1;
            }
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.reSetAreaSta();
            mapView.removeAllViews();
            setZonedColor(tvPointClean);
            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvAreaClean);

            mapView.setIsShowPointBmp(false);
        }


        // Likewise for rooms: "selectroom" or a chosen mode 3 keeps the room label on and clears
        // other selections.
        if (!sweeperStatus.equals("selectroom") && CLEAN_MODE != 3) {
            reSetZonedColor(tvAreaClean);
        } else {
            CLEAN_MODE = 3;
            setZonedColor(tvAreaClean);
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.reSetAreaSta();
            mapView.removeAllViews();
            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);
        }

        // And for zones: "areaing" or a chosen mode 4 keeps the zone label on. Only a running
        // "areaing" clears the pickers, so pickers placed before starting remain while the device
        // is just idle in mode 4.
        if (!sweeperStatus.equals("areaing") && CLEAN_MODE != 4) {
            reSetZonedColor(tvDivideClean);
        } else {
            if (sweeperStatus.equals("areaing")) {
                rAddArea.setVisibility(View.GONE);
                arrowTextMap.clear();
                mDivideAreaList.clear();
                Arrays.fill(pickAreaTags, 0);
                mapView.reSetAreaSta();
                mapView.removeAllViews();
            }
            CLEAN_MODE = 4;
            setZonedColor(tvDivideClean);
            reSetZonedColor(tvAreaClean);
            reSetZonedColor(tvPointClean);

            mapView.setIsShowPointBmp(false);
        }
        // The start label first gets the highlight color; the idle branches below then switch it
        // to black.
        setColor(tvCleanStart);

        // Pause without a pending charge, and fault, show "continue". Resting statuses, or pause
        // with isToCharge, show "start". remotectl keeps its icon and only turns the text black,
        // and the remaining working statuses show "pause".
        if (sweeperStatus.equals("pause") && !isToCharge || sweeperStatus.equals("fault")) {
            ivCleanStart.setImageResource(R.mipmap.clean_start);
            if (RegexUtil.isAr(this)) {
                ivCleanStart.setScaleX(-1);
            }
            tvCleanStart.setText(getResources().getString(R.string.device_continue));
        } else if (sweeperStatus.equals("idle") || sweeperStatus.equals("fullcharge") || sweeperStatus.equals("dormant") || sweeperStatus.equals("chargring")) {
            tvCleanStart.setTextColor(Color.BLACK);
            ivCleanStart.setImageResource(R.mipmap.clean_pause);
            tvCleanStart.setText(getResources().getString(R.string.device_start));
        } else if (sweeperStatus.equals("pause") && isToCharge) {
            tvCleanStart.setTextColor(Color.BLACK);
            ivCleanStart.setImageResource(R.mipmap.clean_pause);
            tvCleanStart.setText(getResources().getString(R.string.device_start));
        } else {
            if (sweeperStatus.equals("remotectl")) {
                tvCleanStart.setTextColor(Color.BLACK);
            } else {
                ivCleanStart.setImageResource(R.mipmap.clean_stop);
                tvCleanStart.setText(getResources().getString(R.string.device_btn_pause));
            }
        }
        // Returning to the dock cancels all local selections and shows "start" again. The charge
        // label is highlighted while returning or charging, and set to black otherwise.
        if (sweeperStatus.equals("tocharge")) {
            LogUtil.logggerD(TAG, "reSetSweepSta :  333333");
            reSetSweepSta();
            tvCharge.setText(getResources().getString(R.string.device_status_charging_to_base));
            setColor(tvCharge);

            tvCleanStart.setTextColor(Color.BLACK);
            ivCleanStart.setImageResource(R.mipmap.clean_pause);
            tvCleanStart.setText(getResources().getString(R.string.device_start));

        } else if (sweeperStatus.equals("chargring") || sweeperStatus.equals("fullcharge")) {
            tvCharge.setText(getResources().getString(R.string.device_status_charging));
            setColor(tvCharge);
        } else {
            tvCharge.setText(getResources().getString(R.string.device_btn_charge));
            tvCharge.setTextColor(Color.parseColor("#000000"));
        }

    }

    /**
     * Builds the spot choice dialog once; both options go through mClickListener, which applies
     * the status and mode checks.
     */
    private void initPointCleanDialog() {
        View pointCleanView = LayoutInflater.from(this).inflate(R.layout.dialog_point_clean, null);
        pointCleanDialog = BottomDialogHelper.createDialog(this, pointCleanView);
        tvCleanTip = pointCleanView.findViewById(R.id.tv_clean_tip);
        r_pointCleanType1 = (RelativeLayout) pointCleanView.findViewById(R.id.r_pointCleanType1);
        r_pointCleanType2 = (RelativeLayout) pointCleanView.findViewById(R.id.r_pointCleanType2);
        r_pointCleanType1.setOnClickListener(mClickListener);
        r_pointCleanType2.setOnClickListener(mClickListener);
    }


    /**
     * Builds the dialog shown when a new job is asked for during another one: confirming sends
     * "101" false and doesn't start the new job.
     */
    private void initUpgradeDialog() {
        View upgradeView = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
        closeCleanDialog = BottomDialogHelper.createDialog(this, upgradeView);
        btn_ok = upgradeView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCleanDialog.dismiss();
                sweeper.sendCommand("101", false);
            }
        });
        tv_cancel = upgradeView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCleanDialog.dismiss();

            }
        });


    }

    /**
     * Shared sweeper set up in initSweeper; every command from this screen goes through it.
     */
    private KYSweeper sweeper;

    private void initSweeper() {
        // Wraps a new LaserSweeper for this device in the KYSweeper singleton, then hands it the
        // listener, model and current status, so the first updates are compared against the status
        // from the intent.
        sweeper = KYSweeper.getInstance().init(new LaserSweeper(this, deviceID));
        sweeper.setWorkStatusListener(sweeperListener);
        sweeper.setModel(MODEL);
        sweeper.setWorkStatus(sweeperStatus);
        ((LaserSweeper) sweeper.getISweeper()).setDevWorkSta(sweeperStatus);
        // The model is set a second time 30 ms later on the main thread's Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sweeper.setModel(MODEL);
            }
        }, 30);

        // Only data point "147" is handled. "new" means the device holds a new unsaved map, and
        // "normal" with the switch button hidden asks for the cloud map count again, which can
        // reveal the button.
        sweeper.setOnDataPointListener(new DataPointListener() {
            @Override
            public void onDpUpdate(String dpid, Object value) {
                if (dpid.equals("147")) {
                    String stringValue = value + "";
                    LogUtil.logggerD(TAG, "onDpUpdate  %s", "new map status change ,and new status is " + stringValue);

                    if (stringValue.equals("new")) {
                        // Fetches up to 20 saved maps from offset 0 to count them. Fewer than 5
                        // offers to save the new map; 5 or more offers to replace one. Nothing is
                        // shown once the activity is finishing, and errors are ignored.
                        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance().getSweeperMultiMapHistoryData(deviceID, 20, 0, new ITuyaResultCallback<SweeperHistory>() {
                            @Override
                            public void onSuccess(SweeperHistory result) {
                                if (result.getTotalCount() < 5) {
                                    if (!isFinishing()) {
                                        saveConfirmDialog.show();
                                    }

                                } else {
                                    if (!isFinishing()) {

                                        replaceConfirmDialog.show();
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMessage) {

                            }
                        });

                    } else if (stringValue.equals("normal") && ll_switch_map.getVisibility() == View.GONE) {
                        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).getMapsCount();
                    }
                }
            }
        });

        sweeper.setOnMapMapOperateListener(new MapOperateListener() {

            @Override
            public void OnMapDeleteFailed(int id, String name) {

            }

            @Override
            public void OnMapDeleteSuccess() {

            }

            // A finished save cancels the pending timeout and sets "147" back to "normal".
            @Override
            public void OnMapSaveSuccess() {
                weakHandler.removeMessages(TIME_OUT);
                ProgressUtil.hideLoading();
                sweeper.sendCommand("147", "normal");

            }

            @Override
            public void OnMapSetFailed(int id, String name) {

            }

            // A failed save cancels the timeout and shows the returned name and id as a toast.
            @Override
            public void OnMapSaveFailed(int id, String name) {
                weakHandler.removeMessages(TIME_OUT);
                ProgressUtil.hideLoading();
                ToastUtil.showToast(CleanActivity.this, name + " " + id);

            }

            @Override
            public void OnMapSetSuccess() {
            }
        });
    }

    /**
     * Callbacks from KYSweeper. Each one updates the matching view or field, and status changes go
     * through sweeperStatusHandle and then redraw the battery, since the charging state changes
     * the icon set.
     */
    private SweeperListener sweeperListener = new SweeperListener() {
        @Override
        public void onPowerChange(String power) {
            sweeperPower = power;
            batteryStatus();
        }

        @Override
        public void onCleanTimeChange(String time) {
            tvCleanTime.setText(time);
        }

        @Override
        public void onWorkStatusChange(String oldStatus, String newStatus) {
            sweeperStatusHandle(newStatus);
            batteryStatus();
        }

        // A cleaning mode change only rewrites the edge and deep wording; the local selection mode
        // isn't touched.
        @Override
        public void onCleanModeChange(String cleanMode) {
            mCleanMode = cleanMode;
            wallAnddeptStaHandle();
        }

        @Override
        public void onSuckModeChange(int level) {
            showSuckStatus(level);
        }

        @Override
        public void onCleanAreaChange(String area) {
            tvCleanArea.setText(area);
        }

        @Override
        public void onWaterStatus(int level) {
            currentWaterLevel = level;
        }

        @Override
        public void onCleanStatusCHange(boolean checkMopStatus) {

        }

        @Override
        public void onGetTaskTimersResult(boolean success, TimerTask timerTask, String errorCode, String errorMessage) {

        }

        @Override
        public void onWaterBoxInsert(boolean exist) {

        }

        // Shows the offline dialog and status text. Since onCreate already built the dialog, the
        // null branch is only a fallback.
        @Override
        public void onDeviceOffline() {
            tvDeviceStatus.setText(getResources().getString(R.string.device_offline));

            if (offlineDialog == null) {
                initOfflineDialog();
            } else {
                if (!offlineDialog.isShowing()) {
                    offlineDialog.show();
                }
            }

        }

        @Override
        public void onDeviceOnline() {
            if (offlineDialog.isShowing()) {
                offlineDialog.dismiss();
            }
        }

        @Override
        public void onWarming(String warmingMessage) {
            LogUtil.loggerWTF(TAG, "主机异常 onWarming " + warmingMessage);

            tvDeviceStatus.setText(warmingMessage);
        }

        // New map from the device: it hides the loader, stops the countdown, stores the map on
        // this activity and the sweeper, and asks for map info again.
        @Override
        public void onMapData(SweepMap mapModel) {
            // Applies the switch button decision stored by the last cloud_map_count event; with no
            // tag yet, the button stays hidden.
            boolean fromCloud = ll_switch_map.getTag() != null ? (boolean) ll_switch_map.getTag() : false;
            ll_switch_map.setVisibility(fromCloud ? View.VISIBLE : View.GONE);

            loading_map.setVisibility(View.GONE);
            countDownTimerUtil.mCountDownTimer.cancel();
            mapData = mapModel;
            sweeper.setMap(mapModel);
            LogUtil.logggerD(TAG, "onMapData: mapID = " + mapData.getMapId());
            ((LaserSweeper) sweeper.getISweeper()).requestMapInfo();

            // When the map id differs from the one already drawn, local selections are dropped,
            // because their positions belong to the old map.
            if (mapView.getMapModel() != null && mapModel.getMapId() != mapView.getMapModel().getMapId()) {
                LogUtil.logggerD(TAG, "reSetSweepSta :  2222222");
                reSetSweepSta();
            }
            mapView.setMapData(mapModel);

            // An empty map shows the no-map notice with the clean-first text and resets all
            // selections.
            if (mapView.isMapEmpty()) {
                rNoMap.setVisibility(View.VISIBLE);
                tVnoMap.setText(getResources().getString(R.string.device_area_cleaning_first));
            } else {
                rNoMap.setVisibility(View.GONE);
            }

            if (mapView.isMapEmpty()) {
                reSetSweepSta();
            }
        }

        @Override
        public void onPathData(LaserSweeperPathBean pathModel) {
            mapView.setPathData(pathModel);
        }
    };

    /**
     * Top left corner of a zone picker toggles its active flag, which startClean passes as the
     * first value of CleanAreaInfo.
     */
    @Override
    public void OnLTClick(AreaPickerView picker) {
        picker.reverseActive();
    }

    @Override
    public void OnLBClick(AreaPickerView picker) {

    }

    /**
     * Top right corner deletes the picker, frees its slot in pickAreaTags for reuse, and removes
     * it from the map.
     */
    @Override
    public void OnRTClick(AreaPickerView picker) {
        mDivideAreaList.remove(picker);
        Object tag = picker.getTag();
        if (tag != null) {
            pickAreaTags[(int) tag] = 0;
        }
        mapView.removeView(picker);
    }

    @Override
    public void OnRBClick(AreaPickerView picker) {

    }

    @Override
    public boolean onLongClick(View v) {

        return false;
    }

    /**
     * Marks a mode label as selected with the stroke background and dark text; reSetZonedColor is
     * its inverse.
     */
    private void setZonedColor(TextView textView) {

        textView.setBackground(ContextCompat.getDrawable(CleanActivity.this, R.drawable.textview_stroke));
        textView.setTextColor(ContextCompat.getColor(CleanActivity.this, R.color.color_2C3335));
    }

    private void reSetZonedColor(TextView textView) {
        textView.setTextColor(Color.parseColor("#FF82878D"));
        textView.setBackground(null);

    }

    private void setColor(TextView textView) {
        textView.setTextColor(Color.parseColor("#FFB8D733"));
    }

    private void reSetColor(TextView textView) {
        textView.setTextColor(Color.parseColor("#FF82878D"));
    }


    /**
     * Sends the clean command for the current local mode after clearing the room markers from the
     * map. Mode 5 and unknown modes send nothing.
     */
    private void startClean() {
        mapView.setVisibility(View.VISIBLE);
        relativeMapView.setBackground(null);
        rNoMap.setVisibility(View.GONE);
        arrowTextMap.clear();
        mapView.removeAllViews();
        switch (CLEAN_MODE) {
            case 0:
                sweeper.sendCommand("101", true);
                break;
            case 3: //选择清扫
                // Room mode without a map or rooms falls back to mode 0 and sends the plain "101"
                // true.
                if (mapView.isMapEmpty() || mapView.isAutoAreaEmpty()) {
                    CLEAN_MODE = 0;
                    if (mapView.getVisibility() == View.GONE) {
                        mapView.setVisibility(View.VISIBLE);
                        relativeMapView.setBackground(null);
                    }
                    if (rNoMap.getVisibility() == View.VISIBLE) {
                        rNoMap.setVisibility(View.VISIBLE);
                    }

                    sweeper.sendCommand("101", true);
                    return;
                }

                // Without any checked room, only a prompt is shown; otherwise the checked room
                // list goes to areaClean.
                if (mapView.getCheckedAreaList().size() < 1) {
                    ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_area_select_to_clean));
                } else {
                    ((LaserSweeper) sweeper.getISweeper()).areaClean(mapView.getCheckedAreaList());
                }

                break;
            // Mode 1 needs no point; pointClean is sent as is.
            case 1: //指哪
                mapView.clearLastCleanArea();
                ((LaserSweeper) sweeper.getISweeper()).pointClean();
                break;
            // Mode 2 needs a point placed on the map; without one, only a prompt is shown.
            case 2://指哪
                if (mapView.getPointCleanPoints() == null) {
                    ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.devie_title_select_spot_on_map));
                } else {
                    mapView.clearLastCleanArea();
                    ((LaserSweeper) sweeper.getISweeper()).pointClean((int) mapView.getMapId(), mapView.getPointCleanPoints());
                }
                break;
            // Mode 4 turns each picker into four map corner points, then clears the local pickers
            // so they are redrawn from device data.
            case 4://划区
                if (mDivideAreaList.size() < 1) {
                    ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_alert_set_on_map));
                    return;
                }
                List<CleanAreaInfo> divideList = new ArrayList<CleanAreaInfo>();
                for (int i = 0; i < mDivideAreaList.size(); i++) {
                    AreaPickerView picker = mDivideAreaList.get(i);
                    int div_offsetX = picker.getOffsetX();
                    int div_offsetY = picker.getOffsetY();
                    // Each corner is taken in picker view space, shifted by the picker's drag
                    // offset, with the map X offset subtracted and the Y offset added, and then
                    // converted to map units by coordinateTransX and coordinateTransY.
                    int div_x1 = mapView.coordinateTransX(picker.getViewPoint(2).x + div_offsetX - (int) mapView.getMapOffsetX());
                    int div_y1 = mapView.coordinateTransY(picker.getViewPoint(2).y + div_offsetY + (int) mapView.getMapOffsetY());
                    int div_x2 = mapView.coordinateTransX(picker.getViewPoint(3).x + div_offsetX - (int) mapView.getMapOffsetX());
                    int div_y2 = mapView.coordinateTransY(picker.getViewPoint(3).y + div_offsetY + (int) mapView.getMapOffsetY());
                    int div_x3 = mapView.coordinateTransX(picker.getViewPoint(4).x + div_offsetX - (int) mapView.getMapOffsetX());
                    int div_y3 = mapView.coordinateTransY(picker.getViewPoint(4).y + div_offsetY + (int) mapView.getMapOffsetY());
                    int div_x4 = mapView.coordinateTransX(picker.getViewPoint(1).x + div_offsetX - (int) mapView.getMapOffsetX());
                    int div_y4 = mapView.coordinateTransY(picker.getViewPoint(1).y + div_offsetY + (int) mapView.getMapOffsetY());
                    // Corners are sent in the picker's point order 2, 3, 4, 1.
                    final int[][] point_arr = {{div_x1, div_y1}, {div_x2, div_y2}, {div_x3, div_y3}, {div_x4, div_y4}};
                    divideList.add(new CleanAreaInfo(picker.mActive, point_arr));
                }
                rAddArea.setVisibility(View.GONE);
                mapView.clearLastCleanArea();
                mDivideAreaList.clear();
                Arrays.fill(pickAreaTags, 0);
                ((LaserSweeper) sweeper.getISweeper()).divideClean(divideList);
                break;

        }
    }


    /**
     * Latest map received in onMapData.
     */
    public SweepMap mapData;

    /*************************************
     *
     * 断开连接提醒
     *
     *************************************/

    private Dialog offlineDialog;

    /**
     * Builds the offline dialog once. It can't be closed by tapping outside or with the back key,
     * only by the close icon; its OK button ends the activity.
     */
    private void initOfflineDialog() {
        if (offlineDialog == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
            offlineDialog = BottomDialogHelper.createDialog(this, contentView);
            offlineDialog.setCanceledOnTouchOutside(false);
            tv_offline_info = (TextView) contentView.findViewById(R.id.offline_info);
            tv_offline_info.setMovementMethod(ScrollingMovementMethod.getInstance());

            iv_offline_close = (ImageView) contentView.findViewById(R.id.iv_offline_close);
            iv_offline_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    offlineDialog.dismiss();
                }
            });

            btn_ok1 = (Button) contentView.findViewById(R.id.btn_ok);
            btn_ok1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Returning true for the back key consumes it, so back doesn't close the dialog.
            offlineDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Stops the map countdown so OnCountFinish can't show a dialog on a destroyed activity, then
     * releases the shared sweeper.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimerUtil != null) {
            countDownTimerUtil.mCountDownTimer.cancel();
        }
        KYSweeper.getInstance().OnDestroy();
        super.onDestroy();
    }

    /**
     * Brings the focused picker above its siblings and relays out the map so overlapping zones can
     * be edited.
     */
    @Override
    public void OnFocus(AreaPickerView pickerView) {
        if (mapView != null) {
            mapView.clearAnimation();
            pickerView.getParent().bringChildToFront(pickerView);// 重新绘制进行层级布局
            mapView.updateViewLayout(pickerView, pickerView.getLayoutParams());
            mapView.requestLayout();//刷新纠正参数
        }
    }

    @Override
    public void OnCountDown(int second) {

    }

    /**
     * Reached when the 40 countdown ends without a map: it hides the loader and reuses the warning
     * dialog as a network alert, whose OK ends the activity. The listeners set here stay on the
     * warning dialog afterwards.
     */
    @Override
    public void OnCountFinish() {
        loading_map.setVisibility(View.GONE);
        warningDialog.setCanceledOnTouchOutside(false);
        warningDialog.setContent(getResources().getString(R.string.network_disable_check_now));
        warningDialog.setOnDialogClickListener(new WarmingDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                warningDialog.dismiss();
                finish();
            }

            @Override
            public void onCancelClick() {
                warningDialog.dismiss();
            }
        });
        if (!warningDialog.isShowing()) {
            warningDialog.show();
        }
    }

    private ConfirmDialogLogOut saveConfirmDialog;
    private ConfirmDialogLogOut replaceConfirmDialog;

    /**
     * Dialog for a new device map when fewer than 5 maps are stored. Both choices set "147" back
     * to "normal".
     */
    private void saveNewMapDialogInit() {
        saveConfirmDialog = new ConfirmDialogLogOut(this);
        saveConfirmDialog.setTitle(getResources().getString(R.string.device_alert_map_save));
        saveConfirmDialog.setOkBtnText(getResources().getString(R.string.device_area_save));
        saveConfirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                saveConfirmDialog.dismiss();

                ProgressUtil.showLoading(CleanActivity.this, "");
                weakHandler.removeMessages(TIME_OUT);
                // A 60 second TIME_OUT message is queued before the save request, and the save
                // callbacks remove it; any earlier message is removed first so that only one
                // timeout is pending.
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 60 * 1000);
                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).saveMap();
                sweeper.sendCommand("147", "normal");
            }

            @Override
            public void onCancelClick() {
                sweeper.sendCommand("147", "normal");
                saveConfirmDialog.dismiss();

            }
        });
        saveConfirmDialog.setCancelable(false);
    }

    /**
     * Dialog for a new map when the stored limit is reached: confirming opens the map picker to
     * choose which map to replace.
     */
    private void replaceMapDialogInit() {
        replaceConfirmDialog = new ConfirmDialogLogOut(this);
        replaceConfirmDialog.setTitle(getResources().getString(R.string.device_map_save_maximum));
        replaceConfirmDialog.setOkBtnText(getResources().getString(R.string.device_to_replace));
        replaceConfirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                replaceConfirmDialog.dismiss();
                Intent replaceIntent = new Intent(CleanActivity.this, SelectMapActivity.class);
                ActivityUtils.startActivityForResult(CleanActivity.this, replaceIntent, 0, 0, false);
            }

            @Override
            public void onCancelClick() {
                replaceConfirmDialog.dismiss();
            }
        });
        replaceConfirmDialog.setCancelable(false);
    }


    /**
     * Builds the shared warning dialog with buttons that only close it; it can't be cancelled, and
     * OnCountFinish can replace its text and listeners.
     */
    private void initWarningDialog() {
        warningDialog = new WarmingDialog(CleanActivity.this);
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


}
