/*
 * Runs the control screen for a laser sweeping and mopping robot. It shows live work status,
 * battery, cleaning time and area and the cleaning map, and lets the user start, pause or
 * continue, send the robot to charge, and pick one of three targeted cleaning modes. onCreate
 * builds the views and dialogs, reads the device's current data points, and registers
 * sweeperListener with the LaserSweepDataParse singleton, which then pushes status, power, map and
 * path updates back into this screen. CLEAN_MODE is the shared state: mode buttons and incoming
 * status set it, and startClean reads it to decide which command to send. mDivideAreaList,
 * pickAreaTags, arrowTextMap and vMap track overlay views on the map and are cleared together
 * whenever a mode is reset.
 */
package com.smart.app.device.sweeper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.activity.BaseActivity;
import com.smart.app.family.FamilyManager;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.view.CountDownListener;
import com.smart.app.utils.view.CountDownTimerUtil;
import com.smart.app.view.ArrowCircle;
import com.smart.app.view.BottomConfirmDialogWithLogo;
import com.smart.app.view.CleanAreaTipDialog;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.DrawRelativeLayout;
import com.smart.app.view.MySmallTextView;
import com.smart.app.view.MyTextView;
import com.smart.app.view.OtaUpgradeDialog;
import com.smart.app.view.WarmingDialog;
import com.smart.app.view.WaterSetDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.LaserSweepDPID;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.widget.AreaPickerView;
import com.smart.common.widget.ClickListener;
import com.smart.common.widget.OnFocusListener;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.TimerTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 扫拖机器人 S32&L30
 */
public class LaserCleanActivity extends BaseActivity implements ClickListener, View.OnLongClickListener
        , OnFocusListener, CountDownListener {
    private final String TAG = "LaserCleanActivity";

    public interface LaserStopTaskHandle{
        void onHandleTaskOrCharge();
    }

    private LaserSweepMapView mapView;
    private CountDownTimerUtil countDownTimerUtil;
    private ProgressBar loading_map;
    private RelativeLayout rNoMap;
    private RelativeLayout rAreaEdit;
    private RelativeLayout rAddArea;
    private RelativeLayout ll_switch_map;
    private RelativeLayout r_water_level;
    private TextView tVnoMap;

    private MyTextView tvDeviceName;

    private MyTextView tvDivideClean;
    private MyTextView tvPointClean;
    private MyTextView tvAreaClean;
    private MyTextView tvCleanStart;
    private MyTextView tvCleanTime;
    private MyTextView tvCleanArea;
    private MyTextView tvPower;
    private TextView tv_percent_sign;
    private ImageView iv_water_level;
    private MyTextView tvCharge;

    /**
     * Last work status string from the device. Nearly every click handler checks it to decide
     * whether a targeted mode may be chosen or whether the running task must be stopped first.
     */
    private String sweeperStatus = "";
    /**
     * Clean mode from data point "4", later replaced by onCleanModeChange; on L30 it decides how
     * the paused and charge cases behave.
     */
    private String mCleanMode = "";
    private String sweeperCleanTime = "", sweeperCleanArea = "", sweeperPower = "";
    private String curVersion;

    private MySmallTextView tvDeviceStatus;
    private ImageView ivCleanStart;
    private ImageView ivBattery;
    /**
     * Targeted cleaning mode awaiting the start button: 0 none, 1 spot, 2 selected auto-detected
     * areas, 3 user-drawn zones. Mode buttons toggle it, sweeperStatusHandle forces it to follow
     * what the robot reports, and the start button resets it to 0 after every press.
     */
    private int CLEAN_MODE = 0;

    private LaserCleanDialog laserCleanDialog;
    private Dialog closeCleanDialog;
    private Dialog starChargeDialog;
    private Dialog pointCleanDialog;
    private Dialog offlineDialog;
    private WarmingDialog warningDialog;

    /**
     * Zone boxes the user has drawn in mode 3; rAddArea caps it at five, one box for each slot in
     * pickAreaTags.
     */
    private final List<AreaPickerView> mDivideAreaList = new ArrayList<>();
    /**
     * Room id to numbered badge for each checked auto-detected area. Because it is a
     * LinkedHashMap, renumbering walks the rooms in the order they were checked.
     */
    private final LinkedHashMap<Integer, ArrowCircle> arrowTextMap = new LinkedHashMap<>();
    /**
     * Room id to the whole inflated label view, kept so the label can be removed from mapView when
     * that room is unchecked.
     */
    private final LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();

    private TextView tvCleanTip;
    private String deviceID;

    private LaserSweepMap mapData;
    private SmartRobot.RobotBean robotBean;
    /**
     * Set from the most recent OTA check result and passed to the settings screen together with
     * curVersion.
     */
    private boolean hasNewVersion = false;
    private boolean isMopInstalled = false;
    /**
     * Remembers that an inserted water box has already been reported, so the insert tip appears
     * once per insertion and not on every repeated report.
     */
    private boolean isWaterBoxInsert = false;
    /**
     * Chooses between the numeric percentage and the battery icon; reloaded in onResume from a
     * preference stored per device.
     */
    private boolean isBatteryPercentage = true;

    private RelativeLayout relativeMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_s32);

        initView();
        // Adding mapView to the activity lifecycle lets the map view receive this screen's
        // lifecycle events itself.
        getLifecycle().addObserver(mapView);
        initSuckDialog();
        initData();
        initCleanDialog();
        // Placed after initData because it needs deviceID, which initData reads from the intent.
        LaserSweepDataParse.getInstance().checkFirmWareVer(deviceID);
        getHistoryListMapID();
    }

    private void initView() {
        // Finds all views and routes their clicks through the shared mClickListener, which tells
        // them apart by view id.
        loading_map = findViewById(R.id.loading_map);
        countDownTimerUtil = new CountDownTimerUtil(this);
        // A 60 count is loaded here; onMapData cancels it when a map arrives, and if it runs out
        // first OnCountFinish hides the loading spinner and shows a network warning.
        countDownTimerUtil.CountDownInit(60);
        rAddArea = findViewById(R.id.rAddArea);
        rAddArea.setOnClickListener(mClickListener);
        rNoMap = findViewById(R.id.r_nomap);
        rNoMap.setVisibility(View.GONE);
        tVnoMap = findViewById(R.id.tv_nomap);
        rAreaEdit = findViewById(R.id.rAreaEdit);
        rAreaEdit.setOnClickListener(mClickListener);
        RelativeLayout rPointClean = findViewById(R.id.rPointClean);
        rPointClean.setOnClickListener(mClickListener);

        RelativeLayout rAreaclean = findViewById(R.id.rAreaclean);
        rAreaclean.setOnClickListener(mClickListener);

        RelativeLayout rDivideClean = findViewById(R.id.rDivideClean);
        rDivideClean.setOnClickListener(mClickListener);

        ImageView ivReturn = findViewById(R.id.iv_return);
        ivReturn.setOnClickListener(mClickListener);

        tvAreaClean = findViewById(R.id.tvAreaClean);
        tvPointClean = findViewById(R.id.tvPointClean);
        tvDivideClean = findViewById(R.id.tvDivideClean);

        RelativeLayout rSuckSet = findViewById(R.id.rSuckSet);
        rSuckSet.setOnClickListener(mClickListener);

        r_water_level = findViewById(R.id.r_water_level);
        r_water_level.setOnClickListener(mClickListener);

        ll_switch_map = findViewById(R.id.ll_switch_map);
        ll_switch_map.setOnClickListener(mClickListener);

        mapView = findViewById(R.id.map_view);
        relativeMapView = findViewById(R.id.rl_map_view);
        ivBattery = findViewById(R.id.iv_battery);
        ImageView iv_add_area = findViewById(R.id.iv_add_area);
        ImageView iv_suck = findViewById(R.id.iv_suck);
        iv_water_level = findViewById(R.id.iv_water_level);
        ImageView two_way_arrow = findViewById(R.id.two_way_arrow);
        ImageView iv_edit = findViewById(R.id.iv_edit);
        ImageView iv_no_map = findViewById(R.id.iv_no_map);
        // For right-to-left display as reported by RegexUtil.isAr, directional icons are mirrored
        // horizontally with a scale of -1.
        if (RegexUtil.isAr(this)) {
            iv_add_area.setScaleX(-1);
            iv_suck.setScaleX(-1);
            iv_water_level.setScaleX(-1);
            two_way_arrow.setScaleX(-1);
            iv_edit.setScaleX(-1);
            iv_no_map.setScaleX(-1);
        }
        // Shows or removes a numbered label when an auto-detected room is checked or unchecked on
        // the map. Both points are needed to place the label, so a click without them is only
        // logged.
        mapView.setOnAreaClickListener((areaId, isChecked, centerPoint, edgePoint, areaName) -> {
            if(centerPoint == null || edgePoint == null){
                LogUtil.logggerD(TAG,"OnAreaClick centerPoint AND edgePoint is null");
                return;
            }
            if (isChecked) {
                LogUtil.logggerD(TAG, "OnAreaClick: " + centerPoint.x + "  " +
                        centerPoint.y + "   " + edgePoint.x + "   " + edgePoint.y);

                float x = centerPoint.x;
                float y = centerPoint.y;
                View view = LayoutInflater.from(LaserCleanActivity.this)
                        .inflate(R.layout.arrow_text_view_layout, null);
                DrawRelativeLayout dr_layout = view.findViewById(R.id.drl_layout);
                ArrowCircle arrowCircle = view.findViewById(R.id.tv_arrow);
                TextView tv_arrow_name = view.findViewById(R.id.tv_arrow_name);
                ImageView iv_triangle = view.findViewById(R.id.iv_triangle);
                dr_layout.setPadding(5, 5, 5, 10);
                dr_layout.setGravity(Gravity.START);
                tv_arrow_name.setText(areaName);
                // The badge number is the count before this room is added, plus one, so a third
                // checked room is labelled 3.
                arrowCircle.setSerial("" + (arrowTextMap.size() + 1));
                if (RegexUtil.isAr(this)) {
                    // In right-to-left layouts the label is moved 30sp left of the centre point so
                    // it extends toward the room's middle.
                    dr_layout.setX(x - Utils.sp2px(this, 30));
                } else {
                    dr_layout.setX(x);
                }
                // Raising the label 15sp above the centre point keeps its pointer triangle on the
                // room centre.
                dr_layout.setY(y - Utils.sp2px(this, 15));

                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)
                        iv_triangle.getLayoutParams();
                // The triangle starts centred under the label; the -2 top margin overlaps it with
                // the box border so no gap shows.
                p.addRule(RelativeLayout.CENTER_HORIZONTAL);
                p.topMargin = -2;
                iv_triangle.setLayoutParams(p);
                dr_layout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                    @Override
                    public void translateLeft(float deltaX, int viewWidth) {

                        // When the label is pushed in from an edge, the triangle stops being
                        // centred and is placed at deltaX plus half the width so it still points
                        // at the room. For example, deltaX 12 and viewWidth 100 give a start
                        // margin of 12 + 50 = 62; a shift of zero or less leaves it centred.
                        if (deltaX > 0.0f) {
                            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)
                                    iv_triangle.getLayoutParams();
                            p.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                            p.setMarginStart((int) (deltaX + viewWidth / 2));
                            p.topMargin = -2;
                            iv_triangle.setLayoutParams(p);
                        }
                    }

                    @Override
                    public void translateRight(float deltaX, int viewWidth) {
                    }
                });
                mapView.addView(view);
                vMap.put(areaId, view);
                arrowTextMap.put(areaId, arrowCircle);
            } else {
                // Unchecking drops the room from both maps, then renumbers the remaining badges in
                // order. If rooms A, B and C showed 1, 2 and 3, unchecking B leaves A as 1 and C
                // as 2.
                mapView.removeView(vMap.get(areaId));
                vMap.remove(areaId);
                arrowTextMap.remove(areaId);
                int i = 0;
                for (ArrowCircle ac : arrowTextMap.values()) {
                    ac.setSerial("" + (++i));
                }
            }
        });
        tvCleanArea = findViewById(R.id.tv_clean_area);
        tvPower = findViewById(R.id.tv_power);
        tv_percent_sign = findViewById(R.id.tv_percent_sign);
        tvCleanTime = findViewById(R.id.tv_clean_time);
        tvDeviceName = findViewById(R.id.tv_device_name);
        ivCleanStart = findViewById(R.id.iv_clean_start);
        tvCleanStart = findViewById(R.id.tv_clean_start);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        ImageView iv_menu = findViewById(R.id.iv_menu);
        tvCharge = findViewById(R.id.tv_charge);
        RelativeLayout rCharge = findViewById(R.id.r_charge);
        RelativeLayout rClean = findViewById(R.id.rClean);
        rClean.setOnClickListener(mClickListener);
        rCharge.setOnClickListener(mClickListener);
        iv_menu.setOnClickListener(mClickListener);
    }

    /**
     * Model string that selects model-specific commands and warning text. It defaults to S32, and
     * any product id other than the two compared below leaves it at S32.
     */
    private String s32SeriesS32OrL30 = "S32";

    private void initData() {
        // The device id comes from the "DID" extra. Without a cached device bean or its data
        // points there is nothing to show, so the activity finishes.
        Intent intent = getIntent();
        deviceID = intent.getStringExtra("DID");
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        if (deviceBean == null || deviceBean.getDps() == null) {
            finish();
            return;
        }
        if ("3sacn3psbpioag5a".equals(deviceBean.getProductId())) {
            s32SeriesS32OrL30 = "S32";
        } else if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            s32SeriesS32OrL30 = "L30";
        }
        // Data point "15" is cast to String and handed to the parser before any other value is
        // read.
        String dpsStr = (String) deviceBean.getDps().get("15");
        LaserSweepDataParse dataParse = LaserSweepDataParse.getInstance();
        dataParse.handleHexDpCommand(dpsStr);

        String deviceName = deviceBean.getName();
        // Concatenating with "" turns a missing value into the text "null", which matches none of
        // the mode or status names tested later.
        mCleanMode = deviceBean.getDps().get("4") + "";
        sweeperStatus = deviceBean.getDps().get("5") + "";
        sweeperPower = deviceBean.getDps().get("8") + "";
        // A missing power value also becomes "null" text, so it is replaced by an empty string;
        // batteryStatus skips icon work when the power is empty.
        if (sweeperPower.equalsIgnoreCase("null")) {
            sweeperPower = "";
        }
        LogUtil.logggerD(TAG, "initData sweeperStatus mCleanMode ：" + sweeperStatus + "-" + mCleanMode);
        //清扫时间
        Object timeValue = deviceBean.getDps().get("6");
        if (timeValue != null) {
            // The cast requires the time value to be an Integer; it is shown as plain decimal
            // text.
            sweeperCleanTime = ((int) timeValue) + "";
        }
        //清扫面积
        Object areaValue = deviceBean.getDps().get("7");
        // Only an Integer area value is accepted; any other type leaves sweeperCleanArea at its
        // previous text.
        if (areaValue instanceof Integer) {
            int area = (int) areaValue;
            if (area != 0) {
                sweeperCleanArea = area + "";
            } else {
                sweeperCleanArea = "0";
            }
        }
        //抹布状态
        Object mopObj = deviceBean.getDps().get("40");
        // Only the exact text "installed" marks the mop as present; any other value leaves
        // isMopInstalled false.
        if (mopObj != null) {
            String mopStatus = (String) mopObj;
            if ("installed".equals(mopStatus)) {
                isMopInstalled = true;
            }
        } else {
            isMopInstalled = false;
        }
        String suckSet = deviceBean.getDps().get("9") + "";

        // The initial targeted mode comes from data point "4" before any status update, so the
        // matching mode button is highlighted at once.
        initSweepSta(mCleanMode);

        // The raw suction value from data point "9" is turned into a level by the parser and shown
        // in the suction dialog.
        int suckLevel = dataParse.suckLevelHandle(suckSet);
        showSuckStatus(suckLevel);

        tvCleanArea.setText(sweeperCleanArea);
        tvCleanTime.setText(sweeperCleanTime);
        tvDeviceName.setText(deviceName);
        initDevice(deviceBean);
        // Observers bound to this activity's lifecycle stop delivering after it is destroyed;
        // observe gives only events posted from now on.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                .observe(this, event -> {
                    // The tag stores whether at least one saved cloud map exists. The switch-map
                    // button is shown right away only if a map is already loaded; otherwise
                    // onMapData applies the tag when the first map arrives. A count of 0 gives
                    // false and hides the button.
                    if (event.getKey().equals("cloud_map_count")) {
                        int count = (int) event.getValueWithType();
                        boolean b = count >= 1;
                        ll_switch_map.setTag(b);
                        if (LaserSweepDataParse.getInstance().getMap() != null) {
                            ll_switch_map.setVisibility(b ? View.VISIBLE : View.GONE);
                        }
                    } else if (event.getKey().equals("ota_upgrade")) {
                        LiveEventKey.OtaUpgrade otaUpgrade =
                                (LiveEventKey.OtaUpgrade) event.getValueWithType();
                        // Each returned upgrade entry overwrites curVersion and hasNewVersion, so
                        // the last entry's values remain. An entry of type 9 with any non-zero
                        // status opens an upgrade dialog carrying the device id and that entry.
                        if (otaUpgrade == LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS) {
                            List<UpgradeInfoBean> upgradeInfoBeans =
                                    (List<UpgradeInfoBean>) event.getExtraWithType();
                            DeviceInformationManager.getManager().updateWifiMcu(deviceID,
                                    upgradeInfoBeans);
                            for (int i = 0; i < upgradeInfoBeans.size(); i++) {
                                UpgradeInfoBean upgradeInfoBean = upgradeInfoBeans.get(i);
                                curVersion = upgradeInfoBean.getCurrentVersion();
                                hasNewVersion = upgradeInfoBean.getUpgradeStatus() == 1;
                                boolean isUpgradeBoar = upgradeInfoBean.getType() == 9 &&
                                        upgradeInfoBean.getUpgradeStatus() != 0;
                                if (isUpgradeBoar) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("DID", deviceID);
                                    bundle.putSerializable("upgrade_info",
                                            upgradeInfoBean);

                                    OtaUpgradeDialog otaDialog = new OtaUpgradeDialog();
                                    otaDialog.setArguments(bundle);
                                    otaDialog.show(getSupportFragmentManager(), "ota_upgrade");
                                }
                            }
                        }
                    } else if (event.getKey().equals("40")) {
                        // A null mop value keeps the previous install state, but the water-level
                        // icon and insert tip are still refreshed.
                        Object mopValue = event.getValueWithType();
                        if (mopValue != null) {
                            isMopInstalled = "installed".equals(mopValue);
                        }
                        doOnMopInstallChange();
                    }
                });
        // observeSticky also delivers the last value posted before registration. The area type
        // routes it: 1 divided areas, 2 virtual walls, 3 forbidden areas, 4 spot clean; other
        // types are ignored.
        LiveEventBus.get("auto_area_info", LaserSweepMap.class)
                .observeSticky(this, laserSweepMap -> {
                    if (laserSweepMap == null) return;
                    if (laserSweepMap.getAreaTYpe() == 1) {
                        mapView.setDivideAreaInfo(laserSweepMap);
                    } else if (laserSweepMap.getAreaTYpe() == 2) {
                        mapView.setVirtualWallInfo(laserSweepMap);
                    } else if (laserSweepMap.getAreaTYpe() == 3) {
                        mapView.setForbidAreaInfo(laserSweepMap);
                    } else if (laserSweepMap.getAreaTYpe() == 4) {
                        mapView.setPointCleanInfo(laserSweepMap);
                    }
                });
        //设备服务连接成功后，重新同步部分数据
        LiveEventBus.get("device_server_connect_success", String.class)
                .observe(this, s -> {
                    // After the device service reconnects, the map is requested again and status,
                    // power, time and area are reread from the current home's copy of this device;
                    // the clean mode is not reread. The loop stops at the first device whose id
                    // matches.
                    LaserSweepDataParse.getInstance().requestLaserMapInfo();
                    List<DeviceBean> deviceList = FamilyManager.getInstance().getCurrentHome().getDeviceList();
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceBean bean = deviceList.get(i);
                        if (bean.getDevId().equals(deviceID)) {
                            sweeperStatus = bean.getDps().get("5") + "";
                            sweeperPower = bean.getDps().get("8") + "";
                            if (sweeperPower.equalsIgnoreCase("null")) {
                                sweeperPower = "";
                            }
                            //清扫时间
                            Object time = bean.getDps().get("6");
                            if (time != null) {
                                sweeperCleanTime = ((int) time) + "";
                            }
                            //清扫面积
                            Object areaObj = bean.getDps().get("7");
                            if (areaObj instanceof Integer) {
                                int area = (int) areaObj;
                                if (area != 0) {
                                    sweeperCleanArea = area + "";
                                } else {
                                    sweeperCleanArea = "0";
                                }
                            }
                            batteryStatus();
                            tvCleanArea.setText(sweeperCleanArea);
                            tvCleanTime.setText(sweeperCleanTime);
                            sweeperStatusHandle(sweeperStatus);
                            break;
                        }
                    }

                });
    }

    private void initDevice(DeviceBean deviceBean) {
        // The robot description found by product id is shared with the parser and decides whether
        // water-box features apply.
        robotBean = ProductInfo.getRobotBean(deviceBean.getProductId());

        LaserSweepDataParse.getInstance().setRobotBean(robotBean);
        initSweeper();
        String waterLevel = (String) deviceBean.getDps().get("10");
        // The water level from data point "10" is read only for robots with a water box and only
        // when it is non-empty; otherwise currentWaterLevel keeps its previous value.
        if (robotBean.isHaveWaterBox() && !TextUtils.isEmpty(waterLevel)) {
            currentWaterLevel = LaserSweepDataParse.getInstance().waterLevel(waterLevel);
        }
        // Status handling runs after initSweeper so the parser already has the device and listener
        // set when the screen reflects the status.
        sweeperStatusHandle(sweeperStatus);
        doOnMopInstallChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the front, map info and the saved-map count are
        // requested again, and the device name is refreshed in case it changed elsewhere.
        LaserSweepDataParse.getInstance().requestLaserMapInfo();
        LaserSweepDataParse.getInstance().getMapsCount();

        if (deviceID != null) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
            if (deviceBean != null) {
                tvDeviceName.setText(deviceBean.getName());
            }
        }

        if (deviceID != null) {
            // The display choice is stored under "battery_percentage" plus the device id and
            // defaults to true, so a new device shows the percentage.
            isBatteryPercentage = SharedPreferencesUtil.getBoolean(this,
                    "battery_percentage" + deviceID, true);
            batteryStatus();
        }
    }

    private void initSweeper() {
        // The parser is initialised for this device before the listener and status are set, and
        // map data is initialised last, once the other three are in place.
        LaserSweepDataParse.getInstance().init(deviceID);
        LaserSweepDataParse.getInstance().setSweeperListener(sweeperListener);
        LaserSweepDataParse.getInstance().setDevWorkSta(sweeperStatus);
        LaserSweepDataParse.getInstance().handleMapDataInit();
    }

    /**
     * Receives every update from the parser. The callbacks update cached fields first, then the
     * views that depend on them.
     */
    private final LaserSweepListener sweeperListener = new LaserSweepListener() {
        @Override
        public void onPowerChange(String power) {
            sweeperPower = power;
            if (sweeperPower.equalsIgnoreCase("null")) {
                sweeperPower = "";
            }
            batteryStatus();
        }

        @Override
        public void onCleanTimeChange(String time) {
            tvCleanTime.setText(time);
        }

        @Override
        public void onWorkStatusChange(String status) {
            sweeperStatusHandle(status);
            batteryStatus();
        }

        // Only the L30 model removes overlays when the mode changes: "pose" removes the
        // divide-area view, "zone" the spot view, and "select_room" both. On S32 the mode is only
        // stored.
        @Override
        public void onCleanModeChange(String cleanMode) {
            mCleanMode = cleanMode;
            if ("L30".equals(s32SeriesS32OrL30)) {
                if (mCleanMode.equalsIgnoreCase("pose")) {
                    mapView.removeFeatureDivideAreaView();
                } else if (mCleanMode.equalsIgnoreCase("zone")) {
                    mapView.removeFeatureSpotView();
                } else if (mCleanMode.equalsIgnoreCase("select_room")) {
                    mapView.removeFeatureSpotView();
                    mapView.removeFeatureDivideAreaView();
                }
            }
        }

        @Override
        public void onSuckModeChange(int suckMode) {
            showSuckStatus(suckMode);
        }

        @Override
        public void onCleanAreaChange(String area) {
            tvCleanArea.setText(area);
        }

        @Override
        public void onWaterBoxInsert(boolean have) {
            // Works as an edge detector: a false report clears the flag, and only the first true
            // report after that can show the tip, and only while the per-device tip preference is
            // still true.
            if (!have) {
                isWaterBoxInsert = false;
                return;
            }
            if (isWaterBoxInsert) return;
            isWaterBoxInsert = true;
            boolean waterBoxTip = SharedPreferencesUtil.getBoolean(LaserCleanActivity.this,
                    "water_box_insert_tip" + deviceID, true);
            if (waterBoxTip) {
                ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(LaserCleanActivity.this);
                confirmDialog.setTitle(getResources().getString(R.string.main_check_waterbox));
                confirmDialog.setOkBtnText(getResources().getString(R.string.common_i_know));
                confirmDialog.setCancelBtnText(getResources().getString(R.string.main_no_tips));
                confirmDialog.setDismissMissOnOkClick(true);
                confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onOKClick() {
                    }

                    @Override
                    public void onCancelClick() {
                        SharedPreferencesUtil.putBoolean(LaserCleanActivity.this,
                                "water_box_insert_tip" + deviceID, false);
                    }
                });
                confirmDialog.show();
            }
        }

        @Override
        public void onWaterStatus(int level) {
            currentWaterLevel = level;
        }

        @Override
        public void onDeviceOffline() {
            tvDeviceStatus.setText(getResources().getString(R.string.device_offline));
            // If no offline dialog is held, the dialog helper is asked to create one; if one
            // exists but is hidden it is shown again, and a dialog already showing is left as it
            // is.
            if (offlineDialog == null) {
                laserCleanDialog.createOfflineDialog();
            } else if (!offlineDialog.isShowing()) {
                offlineDialog.show();
            }
        }

        @Override
        public void onMapLost() {
            //失去地图信息了，弹窗提醒，应该重绘
            BottomConfirmDialogWithLogo.Builder builder =
                    new BottomConfirmDialogWithLogo.Builder();
            builder.setLogoId(R.mipmap.rv_details_nomap);
            builder.setTitle(getResources().getString(R.string.main_map_mismatch));
            builder.setContent(getResources().getString(R.string.main_map_repaint)
                    + "\n" +
                    getResources().getString(R.string.main_map_mismatch_tips));
            builder.setConfirm(getResources().getString(R.string.common_i_know));
            if (ll_switch_map.getVisibility() == View.VISIBLE) {
                builder.setCancel(getResources().getString(R.string.device_map_switch));
            } else {
                builder.setCancel(getResources().getString(R.string.common_cancel));
            }
            builder.setOnActionClickListener(new BottomConfirmDialogWithLogo.OnActionClickListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    if (ll_switch_map.getVisibility() == View.VISIBLE) {
                        LaserSwitchMapFragment switchMapFragment = new LaserSwitchMapFragment();
                        switchMapFragment.show(getSupportFragmentManager(), "laser_switch_map");
                    }
                }
            });
            BottomConfirmDialogWithLogo mapLostDialog = builder.build();
            mapLostDialog.show(getSupportFragmentManager(), "map_laser_lost");
        }

        @Override
        public void onDeviceOnline() {
            // Hides the offline dialog when the device comes back online.
            if (offlineDialog.isShowing()) {
                offlineDialog.dismiss();
            }
        }

        @Override
        public void onWarming(int code) {
            // Warning text is looked up for the current model; a model other than S32 or L30 would
            // leave the status text empty.
            String sweeperWarming = "";
            if ("S32".equals(s32SeriesS32OrL30)) {
                sweeperWarming = LaserSweepCmdUtils.handleWarmingString(code, "S32");
            } else if ("L30".equals(s32SeriesS32OrL30)) {
                sweeperWarming = LaserSweepCmdUtils.handleWarmingString(code, "L30");
            }
            LogUtil.loggerWTF(TAG, "主机异常 onWarming " + code);
            tvDeviceStatus.setText(sweeperWarming);
        }

        @Override
        public void onMapData(LaserSweepMap laserSweepMap) {
            // A map whose info text equals the current one only updates the stored reference and
            // the parser's copy, with no redraw and no change to the spinner or timer.
            if (mapData != null && !TextUtils.isEmpty(mapData.getMapInfo())
                    && mapData.getMapInfo().equals(laserSweepMap.getMapInfo())) {
                //返回的是同一个地图数据
                mapData = laserSweepMap;
                LaserSweepDataParse.getInstance().setMap(mapData);
                return;
            }
            // A map of type 1 is reported to LaserSaveNewMap as a newly created map.
            if (laserSweepMap.getType() == 1) {
                //说明是最新地图
                onHaveNewMap(laserSweepMap.getMapId());
            }
            // A map id different from the previous one means a different map, so the old drawing
            // is reset. An id of 0 means no map has been seen yet, so the first map never triggers
            // a reset.
            if (laserSweepMap.getMapId() != laserSweepMapID && laserSweepMapID != 0) {
                //地图数据跟之前有变化，处理成新的地图，新的数据
                mapView.removeAndResetSweepMap();
            }
            laserSweepMapID = laserSweepMap.getMapId();
            // Applies the saved-map flag that the map-count event stored in the tag, now that a
            // map exists.
            if (ll_switch_map.getTag() != null) {
                ll_switch_map.setVisibility(((boolean) ll_switch_map.getTag()) ? View.VISIBLE : View.GONE);
            }
            loading_map.setVisibility(View.GONE);
            // A map arrived, so the 60 countdown must not go on to show the network warning.
            countDownTimerUtil.mCountDownTimer.cancel();
            mapData = laserSweepMap;
            LaserSweepDataParse.getInstance().setMap(mapData);
            mapView.setMapData(laserSweepMap);
            // An empty map shows the clean-first prompt and removes all overlays and targeted mode
            // state, since no mode can work without a map.
            if (mapView.isMapEmpty()) {
                rNoMap.setVisibility(View.VISIBLE);
                tVnoMap.setText(getResources().getString(R.string.device_area_cleaning_first));
                mapView.removeAllViews();
                mapView.removeAndResetSweepMap();
                reSetSweepSta();
            } else {
                rNoMap.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPathData(LaserSweepPathBean path) {
            mapView.setPathData(path);
        }

        @Override
        public void onCleanStatusHandle(boolean isCleaning) {

        }

        @Override
        public void onGetTaskTimersResult(boolean success, TimerTask task, String cmd, String response) {

        }
    };

    /**
     * Id of the last drawn map; 0 until the first map arrives.
     */
    private int laserSweepMapID = 0;
    /**
     * Current water level, from data point "10" or onWaterStatus, passed to the water level dialog
     * when it opens.
     */
    private int currentWaterLevel = 0;

    /**
     * Start-button action when no targeted mode applies. Active cleaning states send ("2", true);
     * the dust-bucket states send ("1", false); paused sends ("1", true) on L30 in a charge mode
     * and ("2", false) otherwise; all other states, including standby, send ("1", true).
     */
    private void laserStatusHandle(String status) {
        switch (status) {
            case "goto_pos":
            case "zone_clean":
            case "part_clean":
            case "pos_arrived":
            case "pos_unarrive":
            case "cleaning":
            case "reposting":
            case "select_room":
            case "smart":
                LaserSweepDataParse.getInstance().sendCmd("2", true);
                break;
            case "seek_dust_bucket":
            case "collecting_dust":
                LaserSweepDataParse.getInstance().sendCmd("1", false);
                break;
            case "paused":
                if ("L30".equals(s32SeriesS32OrL30) &&
                        ("goto_charge".equals(mCleanMode) ||
                                "chargego".equals(mCleanMode))) {
                    LaserSweepDataParse.getInstance().sendCmd("1", true);
                } else {
                    LaserSweepDataParse.getInstance().sendCmd("2", false);
                }
                break;
            default:
                LaserSweepDataParse.getInstance().sendCmd("1", true);
                break;
        }
    }

    private void doOnMopInstallChange() {
        // Only water-box robots react. The water-level icon is dimmed to half opacity without a
        // mop, and the mop state is fed to onWaterBoxInsert so an install shows the tip once.
        if (robotBean.isHaveWaterBox()) {
            iv_water_level.setAlpha(isMopInstalled ? 1.0f : 0.5f);
            sweeperListener.onWaterBoxInsert(isMopInstalled);
        }
    }

    /**
     * One listener serves every button on the screen and in the suction and spot-clean dialogs,
     * telling them apart by view id.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View button) {
            // Without a network only the back button works; every other button shows a toast and
            // does nothing.
            if (!RegexUtil.isnetwork(LaserCleanActivity.this)
                    && button.getId() != R.id.iv_return) {
                ToastUtil.showToast(LaserCleanActivity.this,
                        getResources().getString(R.string.network_disable_check_now));
                return;
            }
            // Charging states only show a toast. Standby and sleep send ("3", true). While already
            // heading to charge, L30 sends ("2", true) and other models ("1", false). Other states
            // send ("3", true) on L30 in a charge mode, and otherwise ask for confirmation.
            if (button.getId() == R.id.r_charge) {
                //点击去充电按钮
                if (sweeperStatus.equals("charging")
                        || sweeperStatus.equals("charge_done")) {
                    ToastUtil.showToast(LaserCleanActivity.this,
                            getString(R.string.device_machine_is_charing));
                } else if (sweeperStatus.equals("sleep")
                        || sweeperStatus.equals("standby")
                        || sweeperStatus.equals("goto_charge")) {
                    if (sweeperStatus.equals("standby") ||
                            sweeperStatus.equals("sleep")) {
                        LaserSweepDataParse.getInstance().sendCmd("3", true);
                    } else {
                        if ("L30".equals(s32SeriesS32OrL30)) {
                            LaserSweepDataParse.getInstance().sendCmd("2", true);
                        } else {
                            LaserSweepDataParse.getInstance().sendCmd("1", false);
                        }
                    }
                } else {
                    if ("L30".equals(s32SeriesS32OrL30) &&
                            ("goto_charge".equals(mCleanMode) ||
                                    "chargego".equals(mCleanMode))) {
                        LaserSweepDataParse.getInstance().sendCmd("3", true);
                    } else {
                        starChargeDialog.show();
                    }
                }
            } else if (button.getId() == R.id.rSuckSet) {
                // The suction dialog is shown only if both the helper and its dialog exist.
                if (laserSuckDialog != null && laserSuckDialog.getSuckDialog() != null)
                    laserSuckDialog.getSuckDialog().show();
            } else if (button.getId() == R.id.r_water_level) {
                // The water level can be set only with a mop installed; otherwise the shared
                // warning dialog is given the install tip and shown, if not already showing.
                if (isMopInstalled) {
                    showWaterSetDialog();
                } else {
                    //抹布未安装，提示安装抹布
                    warningDialog.setContent(getString(R.string.mopping_pad_install_tip));
                    if (!warningDialog.isShowing()) {
                        warningDialog.show();
                    }
                }
            } else if (button.getId() == R.id.iv_return) {
                ActivityUtils.back(LaserCleanActivity.this);
            } else if (button.getId() == R.id.rAreaEdit) {
                // All map overlays and slot tags are cleared before opening the area editor, so no
                // labels or boxes remain tied to areas that may change there.
                arrowTextMap.clear();
                mDivideAreaList.clear();
                Arrays.fill(pickAreaTags, 0);
                mapView.removeAllViews();
                mapView.reSetAreaSta();

                Intent intent = new Intent(LaserCleanActivity.this, LaserAreaEditActivity.class);
                ActivityUtils.startActivityForResult(LaserCleanActivity.this, intent, 0, 0, false);
            } else if (button.getId() == R.id.rClean) {
                // With a targeted mode pending and the robot idle, charging, heading to charge or
                // paused, startClean sends the targeted task; otherwise the plain start or pause
                // command is chosen from the status. CLEAN_MODE goes back to 0 after any press.
                // For example, standby with CLEAN_MODE 0 falls through to laserStatusHandle and
                // sends ("1", true).
                LogUtil.logggerD(TAG, "rDivideClean sweeperStatus - CLEAN_MODE ：：" + sweeperStatus + "-" + CLEAN_MODE);
                if (("standby".equals(sweeperStatus)
                        || "charge_done".equals(sweeperStatus)
                        || "sleep".equals(sweeperStatus)
                        || "charging".equals(sweeperStatus)
                        || "goto_charge".equals(sweeperStatus))
                        && (CLEAN_MODE == 1 || CLEAN_MODE == 2 || CLEAN_MODE == 3)) {
                    startClean();
                } else if (("paused".equals(sweeperStatus))
                        && (CLEAN_MODE == 1 || CLEAN_MODE == 2 || CLEAN_MODE == 3)) {
                    startClean();
                } else {
                    laserStatusHandle(sweeperStatus);
                }
                CLEAN_MODE = 0;
            } else if (button.getId() == R.id.rAddArea) {  //限制添加区域不能超过5个限制
                // Five boxes is the limit, matching the five slots in pickAreaTags.
                if (mDivideAreaList.size() == 5) {
                    ToastUtil.showToast(LaserCleanActivity.this, getResources().
                            getString(R.string.device_area_addition_maximum));
                    return;
                }
                int w = Utils.sp2px(LaserCleanActivity.this, 80);
                int offset = 0;
                // The first free slot is taken and its index becomes the offset. Each slot shifts
                // the new 80sp box 20sp right and down from the centre position, which starts 40sp
                // above and left of the map centre. Slot 2 lands at width/2 - 40sp + 40sp, so
                // copies do not stack exactly.
                for (int i = 0; i < pickAreaTags.length; i++) {
                    if (pickAreaTags[i] == 0) {
                        pickAreaTags[i] = 1;
                        offset = i;
                        break;
                    }
                }
                int offgP = Utils.sp2px(LaserCleanActivity.this, 20);
                int offgP2 = Utils.sp2px(LaserCleanActivity.this, 40);
                //新区域沿用首个已设定区域的类型
                String type = "normal";
                // The new box copies the type of the first existing box whose type is "normal" or
                // "depth"; boxes with other types are skipped, and with no match it stays
                // "normal".
                if (mDivideAreaList.size() > 0) {
                    for (AreaPickerView divideAreaView : mDivideAreaList) {
                        if (divideAreaView.mActive.equals("normal")) {
                            break;
                        }
                        if (divideAreaView.mActive.equals("depth")) {
                            type = "depth";
                            break;
                        }
                    }
                }

                AreaPickerView areaPickerView = new AreaPickerView(LaserCleanActivity.this,
                        mapView.getWidth() / 2 - offgP2 + (offset * offgP),
                        mapView.getHeight() / 2 - offgP2 + (offset * offgP), w, w, type);
                areaPickerView.setShowLT(false);
                areaPickerView.setCurrentViewEditable();
                // The slot index is stored as the tag so OnRTClick can free the same slot when the
                // box is deleted.
                areaPickerView.setTag(offset);
                areaPickerView.setDivideStyle(AreaPickerView.STYLE_CLEAN_AREA);
                areaPickerView.setOnClickListener(LaserCleanActivity.this);
                areaPickerView.setOnLongClickListener(LaserCleanActivity.this);
                areaPickerView.setOnFocusListener(LaserCleanActivity.this);
                mapView.addView(areaPickerView);
                mDivideAreaList.add(areaPickerView);
            } else if (button.getId() == R.id.rDivideClean) {
                //地图没扫描完成，不允许使用分区功能
                if (mapView.isMapEmpty()) {
                    ToastUtil.showToast(LaserCleanActivity.this, getResources().
                            getString(R.string.device_no_map_clean_first));
                    return;
                }
                // Zone mode is allowed only when the robot is idle, charging or paused; otherwise
                // the stop-task dialog is offered. The first use on this install shows a one-time
                // tip. The button toggles mode 3: turning it on clears every overlay and places
                // one default box in slot 0 at the map centre, and turning it off clears the boxes
                // again.
                LogUtil.logggerD(TAG, "rDivideClean sweeperStatus - CLEAN_MODE ：：" + sweeperStatus + "-" + CLEAN_MODE);
                if (sweeperStatus.equals("standby")
                        || sweeperStatus.equals("charging")
                        || sweeperStatus.equals("charge_done")
                        || sweeperStatus.equals("sleep")
                        || sweeperStatus.equals("paused")) {
                    boolean firstUseClearCleanArea = SharedPreferencesUtil.getBoolean(LaserCleanActivity.this,
                            "laser_first_use_clean_area", true);
                    if (firstUseClearCleanArea) {
                        SharedPreferencesUtil.putBoolean(LaserCleanActivity.this,
                                "laser_first_use_clean_area", false);
                        CleanAreaTipDialog cleanAreaTipDialog = new CleanAreaTipDialog();
                        cleanAreaTipDialog.setonClickListener(v -> {
                            cleanAreaTipDialog.dismiss();
                        });
                        cleanAreaTipDialog.show(getSupportFragmentManager(), "laser_clean_area_tip");
                    }
                    if (CLEAN_MODE != 3) {
                        CLEAN_MODE = 3;
                        mapView.setSweepModel(3);
                        setZonedColor(tvDivideClean);
                        reSetZonedColor(tvPointClean);
                        reSetZonedColor(tvAreaClean);
                        setAddAreaButtonVisible(true);

                        mapView.setVisibility(View.VISIBLE);
                        relativeMapView.setBackground(null);
                        rNoMap.setVisibility(View.GONE);
                        mapView.setIsShowPointBmp(false);
                        arrowTextMap.clear();
                        mDivideAreaList.clear();
                        Arrays.fill(pickAreaTags, 0);
                        mapView.removeAllViews();
                        mapView.reSetAreaSta();

                        pickAreaTags[0] = 1;
                        int w = Utils.sp2px(LaserCleanActivity.this, 80);
                        int offgP2 = Utils.sp2px(LaserCleanActivity.this, 40);
                        AreaPickerView areaPickerView = new AreaPickerView(LaserCleanActivity.this,
                                mapView.getWidth() / 2 - offgP2 , mapView.getHeight() / 2 - offgP2,
                                w, w);
                        areaPickerView.setShowLT(false);
                        areaPickerView.setCurrentViewEditable();
                        areaPickerView.setTag(0);
                        areaPickerView.setDivideStyle(AreaPickerView.STYLE_CLEAN_AREA);
                        areaPickerView.setOnClickListener(LaserCleanActivity.this);
                        areaPickerView.setOnLongClickListener(LaserCleanActivity.this);
                        areaPickerView.setOnFocusListener(LaserCleanActivity.this);
                        mapView.addView(areaPickerView);
                        mDivideAreaList.add(areaPickerView);
                    } else {
                        mapView.setSweepModel(0);
                        CLEAN_MODE = 0;
                        reSetZonedColor(tvDivideClean);
                        setAddAreaButtonVisible(false);
                        mDivideAreaList.clear();
                        Arrays.fill(pickAreaTags, 0);
                        mapView.removeAllViews();
                        arrowTextMap.clear();
                    }
                } else {
                    closeCleanDialog.show();
                }
            } else if (button.getId() == R.id.r_close || button.getId() == R.id.r_level1 ||
                    button.getId() == R.id.r_level2 || button.getId() == R.id.r_level3 ||
                    button.getId() == R.id.r_level4) {
                suckClickHandle(button.getId());
            } else if (button.getId() == R.id.iv_menu) {
                Intent intent = new Intent(LaserCleanActivity.this, LaserSettingActivity.class);
                // The settings screen gets the upgrade flag and current version from the most
                // recent OTA check.
                intent.putExtra("HASNEWVER", hasNewVersion);
                intent.putExtra("CURRENTVER", curVersion);
                ActivityUtils.startActivityForResult(LaserCleanActivity.this, intent, 0, 0, false);
            } else if (button.getId() == R.id.rPointClean) {  //制定点清扫
                //地图未扫描结束不能使用设定点清扫功能
                if (mapView.isMapEmpty()) {
                    ToastUtil.showToast(LaserCleanActivity.this, getResources().
                            getString(R.string.device_no_map_clean_first));
                    return;
                }
                // Spot mode uses the same idle states. Pressing again while mode 1 is active turns
                // it off. Otherwise CLEAN_MODE stays 0 until the spot-type button in the dialog
                // sets 1, and the dialog text shows the radius 1.5 rounded to one decimal.
                LogUtil.logggerD(TAG, "rPointClean CLEAN_MODE-sweeperStatus：" + CLEAN_MODE + "-" + sweeperStatus);
                if (sweeperStatus.equals("standby")
                        || sweeperStatus.equals("charging")
                        || sweeperStatus.equals("charge_done")
                        || sweeperStatus.equals("sleep")
                        || sweeperStatus.equals("paused")) {
                    if (CLEAN_MODE == 1) {
                        mapView.setSweepModel(0);
                        mapView.setIsShowPointBmp(false);
                        CLEAN_MODE = 0;
                        tvPointClean.setTextColor(getResources().getColor(R.color.color_82878D));
                        reSetZonedColor(tvPointClean);
                    } else {
                        CLEAN_MODE = 0;
                        float radius = 1.5f;
                        double spotRadius = new BigDecimal(radius).setScale(1, RoundingMode.HALF_UP).doubleValue();

                        String alertMessage;
                        // For right-to-left display or Turkish, the text is formatted with
                        // Locale.ENGLISH so the radius prints as 1.5 with a period; other
                        // languages format with the current locale.
                        if (RegexUtil.isAr(LaserCleanActivity.this)
                                || LanguageUtils.getLocalLanguage(LaserCleanActivity.this).equals("tr")) {
                            alertMessage = String.format(Locale.ENGLISH,
                                    getResources().getString(R.string.device_title_select_spot),
                                    spotRadius, spotRadius);
                        } else {
                            alertMessage = getResources().getString(R.string
                                    .device_title_select_spot, spotRadius, spotRadius);
                        }
                        tvCleanTip.setText(alertMessage);

                        pointCleanDialog.show();
                        mapView.setVisibility(View.VISIBLE);
                        relativeMapView.setBackground(null);
                        rNoMap.setVisibility(View.GONE);
                        reSetZonedColor(tvDivideClean);
                        setAddAreaButtonVisible(false);
                        mDivideAreaList.clear();
                        Arrays.fill(pickAreaTags, 0);
                        mapView.removeAllViews();
                        arrowTextMap.clear();
                        mapView.reSetAreaSta();
                        reSetZonedColor(tvAreaClean);
                    }
                } else {
                    closeCleanDialog.show();
                }
            } else if (button.getId() == R.id.rAreaclean) {  //区域清扫模式
                // Area selection needs a finished map. If the robot is busy the stop dialog opens,
                // and on L30 the helper is also given stop type 1.
                if (mapView.isMapEmpty()) {
                    ToastUtil.showToast(LaserCleanActivity.this, getResources().
                            getString(R.string.device_no_map_clean_first));
                    return;
                }

                LogUtil.logggerD(TAG, "rPointClean CLEAN_MODE-sweeperStatus：" + CLEAN_MODE + "-" + sweeperStatus);
                if (!(sweeperStatus.equals("standby") ||
                        sweeperStatus.equals("charging") ||
                        sweeperStatus.equals("charge_done") ||
                        sweeperStatus.equals("sleep") ||
                        sweeperStatus.equals("paused"))) {
                    closeCleanDialog.show();
                    if ("L30".equals(s32SeriesS32OrL30)) {
                        laserCleanDialog.setStopType(1);
                    }
                    return;
                }
                // Zone boxes and spot markers are cleared first so only one targeted mode is ever
                // visible.
                reSetZonedColor(tvDivideClean);
                setAddAreaButtonVisible(false);
                mDivideAreaList.clear();
                Arrays.fill(pickAreaTags, 0);
                mapView.removeAllViews();
                arrowTextMap.clear();
                reSetZonedColor(tvPointClean);
                mapView.setIsShowPointBmp(false);
                // With no auto-detected areas, mode stays 0 and the button toggles between the map
                // and a "no complete map" placeholder with a repeat background. An empty map also
                // shows a toast and keeps the placeholder visible.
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
                        relativeMapView.setBackground(ContextCompat.getDrawable(LaserCleanActivity.this,
                                R.drawable.repeat_bg));
                        setZonedColor(tvAreaClean);
                    }
                    if (mapView.isMapEmpty()) {
                        ToastUtil.showToast(LaserCleanActivity.this, getResources().
                                getString(R.string.device_area_cleaning_first));
                        rNoMap.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (sweeperStatus.equals("standby") ||
                        sweeperStatus.equals("charging") ||
                        sweeperStatus.equals("charge_done") ||
                        sweeperStatus.equals("sleep") ||
                        sweeperStatus.equals("paused")) {
                    // With areas available the button toggles mode 2 and swaps the water-level
                    // button for the area-edit button; turning it off also unchecks all areas.
                    if (CLEAN_MODE != 2) {
                        CLEAN_MODE = 2;
                        setZonedColor(tvAreaClean);
                        mapView.setSweepModel(2);
                        setAreaEditButtonVisible(true);
                    } else {
                        CLEAN_MODE = 0;
                        mapView.reSetAreaSta();
                        mapView.setSweepModel(0);
                        reSetZonedColor(tvAreaClean);
                        setAreaEditButtonVisible(false);
                    }
                } else {
                    closeCleanDialog.show();
                }
            } else if (button.getId() == R.id.r_pointCleanType1) {
                // Confirms spot cleaning from the dialog. It is ignored while the robot reports
                // zone or room cleaning or while mode 2 or 3 is pending, so one targeted mode
                // cannot replace another.
                pointCleanDialog.dismiss();
                if (sweeperStatus.equals("zone_clean") ||
                        sweeperStatus.equals("select_room") ||
                        CLEAN_MODE == 3 || CLEAN_MODE == 2) {
                } else {
                    CLEAN_MODE = 1;
                    mapView.setSweepModel(1);
                    setZonedColor(tvPointClean);
                    reSetZonedColor(tvDivideClean);
                    reSetZonedColor(tvAreaClean);
                }
            } else if (button.getId() == R.id.ll_switch_map) {
                // Opens the map switcher; the button is visible only when saved maps exist and a
                // map is loaded.
                LaserSwitchMapFragment switchMapFragment = new LaserSwitchMapFragment();
                switchMapFragment.show(getSupportFragmentManager(), "laser_switch_map");
            }
        }
    };

    private void batteryStatus() {
        // Either the numeric percentage with its percent sign or the battery icon is visible,
        // never both.
        tvPower.setVisibility(isBatteryPercentage ? View.VISIBLE : View.GONE);
        tv_percent_sign.setVisibility(isBatteryPercentage ? View.VISIBLE : View.GONE);
        ivBattery.setVisibility(isBatteryPercentage ? View.GONE : View.VISIBLE);

        if (isBatteryPercentage) {
            tvPower.setText(sweeperPower);
            return;
        }
        //显示充电中图片
        boolean isCharging = !TextUtils.isEmpty(sweeperStatus)
                && (sweeperStatus.equals("charge_done") || sweeperStatus.equals("charging"));

        // The icon path needs numeric power text; empty or "null" power leaves the current icon
        // unchanged.
        if (TextUtils.isEmpty(sweeperPower) || sweeperPower.equalsIgnoreCase("null")) {
            return;
        }
        int batteryLevel = Integer.parseInt(sweeperPower);
        // Five bands pick the icon, each with a charging variant when the status is charging or
        // charge_done. For example, 45 while charging falls in 31 to 60 and shows the level 3
        // charging icon; values outside 0 to 100 keep the previous icon.
        if (batteryLevel >= 0 && batteryLevel <= 10) {
            ivBattery.setImageResource(
                    isCharging ? R.mipmap.rv_home_power_lv1_ing : R.mipmap.rv_home_power_lv1);
        } else if (batteryLevel >= 11 && batteryLevel <= 30) {
            ivBattery.setImageResource(
                    isCharging ? R.mipmap.rv_home_power_lv2_ing : R.mipmap.rv_home_power_lv2);
        } else if (batteryLevel >= 31 && batteryLevel <= 60) {
            ivBattery.setImageResource(
                    isCharging ? R.mipmap.rv_home_power_lv3_ing : R.mipmap.rv_home_power_lv3);
        } else if (batteryLevel >= 61 && batteryLevel <= 80) {
            ivBattery.setImageResource(
                    isCharging ? R.mipmap.rv_home_power_lv4_ing : R.mipmap.rv_home_power_lv4);
        } else if (batteryLevel >= 81 && batteryLevel <= 100) {
            ivBattery.setImageResource(
                    isCharging ? R.mipmap.rv_home_power_lv5_ing : R.mipmap.rv_home_power_lv5);
        }
        if (RegexUtil.isAr(this)) {
            // In right-to-left layouts the icon is turned 180 degrees so it fills from the
            // mirrored side.
            ivBattery.setRotation(180);
        }
    }

    private void reSetSweepSta() {
        // Returns to no targeted mode: unhighlights all three mode buttons, restores the
        // water-level button, and clears every overlay, slot tag and badge.
        CLEAN_MODE = 0;
        mapView.setIsShowPointBmp(false);
        mapView.setSweepModel(0);
        reSetZonedColor(tvDivideClean);
        reSetZonedColor(tvPointClean);
        reSetZonedColor(tvAreaClean);

        setAddAreaButtonVisible(false);

        arrowTextMap.clear();
        mDivideAreaList.clear();
        Arrays.fill(pickAreaTags, 0);
        mapView.removeAllViews();
    }

    private void initSweepSta(String cleanMode) {
        // Maps the raw clean mode to a targeted mode and highlights its button: "selectroom" gives
        // 2, "pose" 1, "zone" 3. A null mode gives 0, and any other text leaves CLEAN_MODE
        // unchanged.
        if (cleanMode == null) {
            CLEAN_MODE = 0;
        } else if (cleanMode.equals("selectroom")) {
            CLEAN_MODE = 2;
            setZonedColor(tvAreaClean);
        } else if (cleanMode.equals("pose")) {
            CLEAN_MODE = 1;
            setZonedColor(tvPointClean);
        } else if (cleanMode.equals("zone")) {
            CLEAN_MODE = 3;
            setZonedColor(tvDivideClean);
        }
    }

    private void sweeperStatusHandle(String sweeperStatus) {
        String statusStr = "";
        try {
            // The status name is looked up in the DevState enum. A valueId of 1 means the enum's
            // own text is shown; otherwise valueId is a string resource. An unknown name throws,
            // is caught, and leaves the text empty.
            LaserSweepDPID.DevState devState = LaserSweepDPID.DevState.valueOf(sweeperStatus);
            statusStr = (devState.valueId == 1) ? devState.value : getResources().getString(devState.getValueId());
        } catch (Exception ignore) {
        }
        // A non-zero fault code in data point "28" replaces the status text with the model's
        // warning text.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        if (deviceBean != null) {
            Object o = deviceBean.getDps().get("28");
            if (o instanceof Integer) {
                int code = (int) o;
                if (code != 0) {
                    if ("S32".equals(s32SeriesS32OrL30)) {
                        statusStr = LaserSweepCmdUtils.handleWarmingString(code, "S32");
                    } else if ("L30".equals(s32SeriesS32OrL30)) {
                        statusStr = LaserSweepCmdUtils.handleWarmingString(code, "L30");
                    }
                }
            }
        }
        // The new status is stored before the checks below because they read the field, not the
        // parameter.
        this.sweeperStatus = sweeperStatus;
        tvDeviceStatus.setText(statusStr);
        mapView.setCleanModel(sweeperStatus);
        // The checks below are independent, and each later block can override the text and
        // CLEAN_MODE set by an earlier one. "in_trouble", for instance, both resets the mode and
        // hides the add-area button.
        if (this.sweeperStatus.equals("smart")) {
            if (isMopInstalled) {
                tvDeviceStatus.setText(getResources().getString(R.string.device_status_vacuuming_mopping));
            }
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.reSetAreaSta();
            mapView.removeAllViews();
            mapView.setIsShowPointBmp(false);
        }
        // Idle, charging, returning and fault states drop any pending targeted mode.
        if (this.sweeperStatus.equals("standby") ||
                this.sweeperStatus.equals("charge_done") ||
                this.sweeperStatus.equals("charging") ||
                this.sweeperStatus.equals("goto_charge") ||
                this.sweeperStatus.equals("sleep") ||
                this.sweeperStatus.equals("in_trouble")) {
            CLEAN_MODE = 0;
            mapView.setSweepModel(0);
        }
        if (this.sweeperStatus.equals("smart") ||
                this.sweeperStatus.equals("select_room") ||
                this.sweeperStatus.equals("part_clean") ||
                this.sweeperStatus.equals("zone_clean") ||
                this.sweeperStatus.equals("in_trouble") ||
                this.sweeperStatus.equals("paused")) {
            setAddAreaButtonVisible(false);
        }
        // While the robot spot-cleans, mode 1 is forced on, its button is highlighted and leftover
        // overlays are cleared; every other status unhighlights the spot button.
        if (this.sweeperStatus.equals("part_clean")) {
            if (isMopInstalled) {
                tvDeviceStatus.setText(getResources().getString(R.string.device_status_spot_vacuuming_mopping));
            } else {
                tvDeviceStatus.setText(getResources().getString(R.string.device_status_spot_vacuuming));
            }
            CLEAN_MODE = 1;
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.reSetAreaSta();
            mapView.removeAllViews();
            setZonedColor(tvPointClean);
            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvAreaClean);
            mapView.setIsShowPointBmp(false);
        } else {
            reSetZonedColor(tvPointClean);
        }

        // While cleaning selected rooms, mode 2 is forced on with its button highlighted; other
        // statuses unhighlight the area button.
        if (this.sweeperStatus.equals("select_room")) {
            if (isMopInstalled) {
                tvDeviceStatus.setText(getResources().getString(R.string.device_area_vacuuming_mopping));
            }
            CLEAN_MODE = 2;
            setZonedColor(tvAreaClean);
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.reSetAreaSta();
            mapView.removeAllViews();
            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);
        } else {
            reSetZonedColor(tvAreaClean);
        }

        // While zone cleaning, mode 3 is forced on and the drawn boxes are cleared, since the
        // robot now holds the zones.
        if (this.sweeperStatus.equals("zone_clean")) {
            if (isMopInstalled) {
                tvDeviceStatus.setText(getResources().getString(R.string.device_zone_vacuuming_mopping));
            } else {
                tvDeviceStatus.setText(getResources().getString(R.string.device_zone_vacuuming));
            }
            setAddAreaButtonVisible(false);
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.reSetAreaSta();
            mapView.removeAllViews();
            CLEAN_MODE = 3;
            setZonedColor(tvDivideClean);
            reSetZonedColor(tvAreaClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);
        } else {
            reSetZonedColor(tvDivideClean);
        }

        // The start label takes the theme colour first; only updateCleanStart sets it back to
        // black.
        setColor(tvCleanStart);
        // Paused or faulted shows "continue", except on L30 while in a charge mode, where it shows
        // "start". Idle and charging show "start", and every other status shows "pause".
        if (this.sweeperStatus.equals("paused")
                || this.sweeperStatus.equals("in_trouble")) {
            if ("S32".equals(s32SeriesS32OrL30)) {
                //继续
                updateCleanContinue();
            } else if ("L30".equals(s32SeriesS32OrL30) &&
                    ("goto_charge".equals(mCleanMode) ||
                            "chargego".equals(mCleanMode))) {
                //回充模式下暂停，页面显示开始清扫
                updateCleanStart();
            } else {
                updateCleanContinue();
            }
        } else if (this.sweeperStatus.equals("standby") ||
                this.sweeperStatus.equals("charge_done") ||
                this.sweeperStatus.equals("sleep") ||
                this.sweeperStatus.equals("charging")) {
            updateCleanStart();
        } else {
            updateCleanStop();
        }

        // goto_charge resets the targeted mode and switches the start button back to "start",
        // overriding the "pause" set just above. The charge label shows the returning or charging
        // text in the theme colour, or the plain charge text in black.
        if (this.sweeperStatus.equals("goto_charge")) {
            reSetSweepSta();
            tvCharge.setText(getResources().getString(R.string.device_status_charging_to_base));
            setColor(tvCharge);
            updateCleanStart();
        } else if (this.sweeperStatus.equals("charging") ||
                this.sweeperStatus.equals("charge_done")) {
            tvCharge.setText(getResources().getString(R.string.device_status_charging));
            setColor(tvCharge);
        } else {
            tvCharge.setText(getResources().getString(R.string.device_btn_charge));
            tvCharge.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void updateCleanStart() {
        // Only this state sets the text colour back to black; continue and stop keep the theme
        // colour from setColor.
        tvCleanStart.setTextColor(Color.parseColor("#000000"));
        ivCleanStart.setImageResource(R.mipmap.home_offon);
        tvCleanStart.setText(getResources().getString(R.string.device_start));
    }

    private void updateCleanContinue() {
        ivCleanStart.setImageResource(R.mipmap.rv_home_startup);
        tvCleanStart.setText(getResources().getString(R.string.device_continue));
    }

    private void updateCleanStop() {
        ivCleanStart.setImageResource(R.mipmap.rv_home_stop);
        tvCleanStart.setText(getResources().getString(R.string.device_btn_pause));
    }

    private void setAddAreaButtonVisible(boolean visible) {
        // The add-area and water-level buttons share one spot and swap with each other; the
        // area-edit button is always hidden here.
        if (visible) {
            rAddArea.setVisibility(View.VISIBLE);
            r_water_level.setVisibility(View.GONE);
        } else {
            rAddArea.setVisibility(View.GONE);
            r_water_level.setVisibility(View.VISIBLE);
        }
        rAreaEdit.setVisibility(View.GONE);
    }

    private void setAreaEditButtonVisible(boolean visible) {
        // Same swap as setAddAreaButtonVisible but with the area-edit button; the add-area button
        // is always hidden.
        if (visible) {
            rAreaEdit.setVisibility(View.VISIBLE);
            r_water_level.setVisibility(View.GONE);
        } else {
            rAreaEdit.setVisibility(View.GONE);
            r_water_level.setVisibility(View.VISIBLE);
        }
        rAddArea.setVisibility(View.GONE);
    }

    private void setZonedColor(TextView tv) {
        // A stroked background with dark text marks the mode button that is currently selected.
        tv.setBackground(ContextCompat.getDrawable(LaserCleanActivity.this,
                R.drawable.textview_stroke));
        tv.setTextColor(ContextCompat.getColor(LaserCleanActivity.this, R.color.color_2C3335));
    }

    private void reSetZonedColor(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.color_82878D));
        tv.setBackground(null);
    }

    private void setColor(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.color_theme));
    }

    private void startClean() {
        // The map is shown and room labels are removed before sending, whichever mode is chosen.
        mapView.setVisibility(View.VISIBLE);
        relativeMapView.setBackground(null);
        rNoMap.setVisibility(View.GONE);

        arrowTextMap.clear();
        mapView.removeAllViews();
        LogUtil.logggerD(TAG, "startClean CLEAN_MODE - " + CLEAN_MODE);
        switch (CLEAN_MODE) {
            case 3: //分区清扫
                // Zone mode needs at least one drawn box, or a toast asks the user to set one on
                // the map.
                if (mDivideAreaList.size() < 1) {
                    ToastUtil.showToast(LaserCleanActivity.this,
                            getResources().getString(R.string.device_alert_set_on_map));
                    return;
                }
                List<LaserCleanAreaInfo> dataList = new ArrayList<>();
                for (int i = 0; i < mDivideAreaList.size(); i++) {
                    AreaPickerView areaPickerView = mDivideAreaList.get(i);
                    // Each corner is local to its box, so the box's left and top in the map view
                    // are added and the map's drawing offset is subtracted before coordinateTransX
                    // or Y turns it into map coordinates. For example, corner x 10, left 200 and
                    // offset 50 give 160. Corners are sent in the order LT, RT, RB, LB.
                    int parentDeltaL = areaPickerView.getLeft();
                    int parentDeltaT = areaPickerView.getTop();
                    int pixelXLT = mapView.coordinateTransX(areaPickerView.getRectPointLT().x
                            + parentDeltaL - (int) mapView.getMapOffsetX());
                    int pixelYLT = mapView.coordinateTransY(areaPickerView.getRectPointLT().y
                            + parentDeltaT - (int) mapView.getMapOffsetY());

                    int pixelXRT = mapView.coordinateTransX(areaPickerView.getRectPointRT().x
                            + parentDeltaL - (int) mapView.getMapOffsetX());
                    int pixelYRT = mapView.coordinateTransY(areaPickerView.getRectPointRT().y
                            + parentDeltaT - (int) mapView.getMapOffsetY());

                    int pixelXRB = mapView.coordinateTransX(areaPickerView.getRectPointRB().x
                            + parentDeltaL - (int) mapView.getMapOffsetX());
                    int pixelYRB = mapView.coordinateTransY(areaPickerView.getRectPointRB().y
                            + parentDeltaT - (int) mapView.getMapOffsetY());

                    int pixelXLB = mapView.coordinateTransX(areaPickerView.getRectPointLB().x + parentDeltaL
                            - (int) mapView.getMapOffsetX());
                    int pixelYLB = mapView.coordinateTransY(areaPickerView.getRectPointLB().y + parentDeltaT
                            - (int) mapView.getMapOffsetY());

                    int[][] mapPoints = {{pixelXLT, pixelYLT}, {pixelXRT, pixelYRT}, {pixelXRB, pixelYRB},
                            {pixelXLB, pixelYLB}};

                    // Each box is sent with its type from mActive and its four converted corners.
                    LaserCleanAreaInfo cleanAreaInfo = new LaserCleanAreaInfo(areaPickerView.mActive, mapPoints);
                    dataList.add(cleanAreaInfo);
                }
                setAddAreaButtonVisible(false);
                mDivideAreaList.clear();
                Arrays.fill(pickAreaTags, 0);
                // The zone list goes to a model-specific method; once sent, the local boxes and
                // slots are cleared.
                if ("S32".equals(s32SeriesS32OrL30)) {
                    LaserSweepDataParse.getInstance().divideClean(dataList);
                } else if ("L30".equals(s32SeriesS32OrL30)) {
                    LaserSweepDataParse.getInstance().divideCleanL30(dataList);
                }
                break;
            case 2: //区域选择清扫;
                // Without a map or without auto-detected areas, area mode falls back to the plain
                // start command ("1", true) and CLEAN_MODE goes back to 0.
                if (mapView.isMapEmpty() || mapView.isAutoAreaEmpty()) {
                    CLEAN_MODE = 0;
                    if (mapView.getVisibility() == View.GONE) {
                        mapView.setVisibility(View.VISIBLE);
                        relativeMapView.setBackground(null);
                    }
                    if (rNoMap.getVisibility() == View.VISIBLE) {
                        rNoMap.setVisibility(View.VISIBLE);
                    }
                    LaserSweepDataParse.getInstance().sendCmd("1", true);
                    return;
                }
                // At least one room must be checked; the checked list is passed as it is.
                if (mapView.getCheckedAreaList().size() < 1) {
                    ToastUtil.showToast(LaserCleanActivity.this,
                            getResources().getString(R.string.device_area_select_to_clean));
                } else {
                    LaserSweepDataParse.getInstance().selectAreaClean(mapView.getCheckedAreaList());
                }
                break;
            case 1://指定点清扫;
                // A null spot means nothing was placed on the map, so a toast asks for one.
                if (mapView.getPointCleanPoints() == null) {
                    ToastUtil.showToast(LaserCleanActivity.this,
                            getResources().getString(R.string.devie_title_select_spot_on_map));
                } else {
                    LaserSweepDataParse.getInstance().pointClean(mapView.getPointCleanPoints());
                }
                break;
            case 0:
                // No targeted mode sends the plain start command.
                LaserSweepDataParse.getInstance().sendCmd("1", true);
                break;
        }
    }

    /**
     * Built with mClickListener, so its close and level buttons come back through mClickListener
     * into suckClickHandle.
     */
    private LaserSuckDialog laserSuckDialog = null;

    private void initSuckDialog() {
        laserSuckDialog = new LaserSuckDialog(this, mClickListener);
    }

    private void showSuckStatus(int suckMode) {
        laserSuckDialog.showSuckStatus(this, suckMode);
    }

    private void suckClickHandle(int viewId) {
        laserSuckDialog.suckClickHandle(viewId);
    }

    /**
     * Five slots for zone boxes; 1 marks a used slot. The slot index is stored as each box's tag
     * and decides where a new box is offset.
     */
    private final int[] pickAreaTags = {0, 0, 0, 0, 0};

    @Override
    public void OnLTClick(AreaPickerView areaPickerView) {
        // Tapping the left-top handle of any box flips the type of every box, so boxes that
        // already share a type keep sharing it.
        if (mDivideAreaList != null && mDivideAreaList.size() > 0) {
            for (AreaPickerView pickerView : mDivideAreaList) {
                pickerView.reverseActive();
            }
        }
    }

    @Override
    public void OnRTClick(AreaPickerView areaPickerView) {
        // The right-top handle deletes the box and frees its slot for the next added box.
        mDivideAreaList.remove(areaPickerView);
        Object o = areaPickerView.getTag();
        if (o != null) {
            pickAreaTags[(int) o] = 0;
        }
        mapView.removeView(areaPickerView);
    }

    @Override
    public void OnLBClick(AreaPickerView areaPickerView) {

    }

    @Override
    public void OnRBClick(AreaPickerView areaPickerView) {

    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false so the long press is not consumed.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The parser is a singleton, so its per-device state is released here along with the
        // pending countdown.
        LaserSweepDataParse.getInstance().onDestroy();
        if (countDownTimerUtil != null) {
            countDownTimerUtil.mCountDownTimer.cancel();
        }
    }

    @Override
    public void OnFocus(AreaPickerView areaPickerView) {
        // The touched box is brought to the front so it draws above and takes touches before
        // overlapping boxes.
        if (mapView != null) {
            mapView.clearAnimation();
            areaPickerView.getParent().bringChildToFront(areaPickerView);
            mapView.updateViewLayout(areaPickerView, areaPickerView.getLayoutParams());
            mapView.requestLayout();
        }
    }

    @Override
    public void OnCountDown(int i) {

    }

    @Override
    public void OnCountFinish() {
        // No map arrived in time, so loading stops and the network warning is shown. OK closes
        // this screen and cancel only dismisses; this replaces any earlier click listener on the
        // shared warning dialog.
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

    private void initCleanDialog() {
        // All dialogs come from one LaserCleanDialog helper. The spot dialog's buttons use
        // mClickListener, and its tip text view is kept for rPointClean to fill in.
        laserCleanDialog = new LaserCleanDialog(LaserCleanActivity.this);
        pointCleanDialog = laserCleanDialog.createPointCleanDialog(mClickListener);
        tvCleanTip = laserCleanDialog.getCleanTipTextView();
        // When the user confirms stopping the current task, every overlay, slot and mode highlight
        // is cleared and the map is put into its stopped state; the model string is passed so the
        // helper can act per model.
        closeCleanDialog = laserCleanDialog.createCloseCleanDialog(() -> {
            if (mapView != null) {
                mapView.removeAllViews();
                Arrays.fill(pickAreaTags, 0);
                arrowTextMap.clear();
                mDivideAreaList.clear();
                reSetZonedColor(tvDivideClean);
                reSetZonedColor(tvPointClean);
                reSetZonedColor(tvAreaClean);
                mapView.setStopSweepTaskState();
            }
        }, s32SeriesS32OrL30);
        starChargeDialog = laserCleanDialog.createStartChargeDialog();
        warningDialog = laserCleanDialog.createWarningDialog();
        offlineDialog = laserCleanDialog.createOfflineDialog();
    }

    private void showWaterSetDialog() {
        WaterSetDialog dialog = new WaterSetDialog();
        Bundle bundle = new Bundle();
        // The dialog opens at the current level and with a close button.
        bundle.putInt(WaterSetDialog.KEY_WATER_LEVEL, currentWaterLevel);
        bundle.putBoolean(WaterSetDialog.KEY_HAVE_CLOSE, true);
        dialog.setArguments(bundle);
        dialog.setonClickListener(view -> {
            // A clicked option carries its level as an Integer tag, which is sent to the device;
            // views without an Integer tag are ignored.
            if (view.getTag() != null && view.getTag() instanceof Integer) {
                int level = (int) view.getTag();
                LaserSweepDataParse.getInstance().setWaterLevel(level);
            }
        });
        dialog.show(getSupportFragmentManager(), "water_level");
    }

    private void onHaveNewMap(int mapID) {
        // New maps are passed on only after getHistoryListMapID has created the helper in
        // onCreate.
        if (laserSaveNewMap != null) {
            laserSaveNewMap.onHaveNewMap(mapID);
        }
    }

    private LaserSaveNewMap laserSaveNewMap = null;

    private void getHistoryListMapID() {
        // The saved-map helper is created for this device, then its replace dialog and its
        // saved-map handling are set up.
        laserSaveNewMap = new LaserSaveNewMap(this, deviceID);
        laserSaveNewMap.replaceMapDialogInit();
        laserSaveNewMap.initSaveThanFiveSweepMap();
    }
}
