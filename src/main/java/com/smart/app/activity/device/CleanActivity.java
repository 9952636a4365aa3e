/*
 * Runs the control screen for one cleaning robot with a map. At start it reads the device's data
 * points from the home SDK's cached device bean. After that it keeps the status line, battery,
 * time and area readouts, map overlays and side buttons in step with two sources: callbacks from
 * the LaserSweeper singleton's SweeperListener and LiveEventBus events. One click listener handles
 * every tap; it checks the network, the last status string and the CLEAN_MODE field, then sends
 * data point commands or one of the LaserSweeper clean calls. Status updates and mode buttons
 * share plain fields (sweeperStatus, CLEAN_MODE, the picker list, marker maps and slot array) and
 * clear or rebuild them together. onCreate builds the views and dialogs before the listeners that
 * use them are registered.
 */
package com.smart.app.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.smart.app.R;
import com.smart.app.activity.BaseActivity;
import com.smart.app.family.FamilyManager;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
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
import com.smart.app.view.SwitchMapFragment;
import com.smart.app.view.WarmingDialog;
import com.smart.app.view.WaterSetDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.DPID;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SweeperListener;
import com.smart.common.device.listener.MapOperateListener;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.CleanAreaInfo;
import com.smart.common.lasermap.LaserSweeperPathBean;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.LaserSweepMapView;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.utils.WeakHandler;
import com.smart.common.widget.AreaPickerView;
import com.smart.common.widget.ClickListener;
import com.smart.common.widget.OnFocusListener;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.TimerTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements the area picker's corner-click, long-click and focus callbacks and the countdown
 * callbacks itself, so every AreaPickerView placed on the map and the map-loading countdown report
 * back to this activity.
 */
public class CleanActivity extends BaseActivity implements ClickListener, View.OnLongClickListener, OnFocusListener,
        CountDownListener {

    private final String TAG = "CleanActivity";
    /**
     * Carries only the TIME_OUT message posted when a map save starts. The save callbacks remove
     * it; if it fires first, the spinner is hidden and a timeout toast is shown.
     */
    private WeakHandler weakHandler;
    /**
     * Shown by the charge button when the robot is in a state the button's direct paths don't
     * cover; its OK sends dp 101 false then dp 103 true.
     */
    private Dialog starChargeDialog;
    private Dialog pointCleanDialog;
    /**
     * Shown when a point, room or rectangle action is tapped while the robot is busy; its OK sends
     * dp 101 false, the same value the charge paths send first.
     */
    private Dialog closeCleanDialog;
    private RelativeLayout rNoMap;
    private TextView tVnoMap;
    private ImageView iv_close;
    private TextView tv_level1;
    private TextView tv_level2;
    private TextView tv_level3;
    private TextView tv_level4;
    private ImageView iv_level1;
    private ImageView iv_level2;
    private ImageView iv_level3;
    private ImageView iv_level4;
    private ImageView ivCleanStart;
    private TextView tvCleanTip;
    /**
     * Last known status text from dp 105 or from status callbacks. Most click branches and
     * sweeperStatusHandle compare it against literals such as idle, pause, chargring and tocharge,
     * so an unknown value falls into each branch's else case.
     */
    private String sweeperStatus = "";
    /**
     * Battery value as text; the literal text null is turned into an empty string, so the readout
     * shows nothing rather than null.
     */
    private String sweeperPower = "";
    private String sweeperCleanArea = "";
    private String sweeperCleanTime = "";
    private String MODEL;
    /**
     * Value of dp 104 as text. initSweepSta maps selectroom, pose and zone onto CLEAN_MODE, and
     * wallAnddeptStaHandle reacts to onlyalongwall and depthtotal. A missing dp gives the text
     * null, which matches none of them.
     */
    private String mCleanMode;
    private WarmingDialog warningDialog;
    private CountDownTimerUtil countDownTimerUtil;
    /**
     * Selected clean action that startClean dispatches on. 0 sends dp 101 true; 1 is a point clean
     * without coordinates; 2 a point clean at the spot picked on the map; 3 a clean of the checked
     * map areas; 4 a clean of the drawn rectangles. sweeperStatusHandle sets 5 while totaling, and
     * startClean has no case for 5.
     */
    private int CLEAN_MODE = 0;
    private boolean isMopInstalled;
    private boolean isAlongAllCleanMode;
    private boolean isDepthClean;
    private boolean isMultiMapOpen;
    private String deviceID;
    /**
     * One slot per possible drawn rectangle, 1 when taken. Its length of 5 matches the limit
     * rAddArea enforces. A picker's slot index is stored as its view tag so OnRTClick can free it,
     * and the index also sets the picker's diagonal offset.
     */
    private int[] pickAreaTags = new int[]{0, 0, 0, 0, 0};
    private LaserSweepMapView mapView;
    private RelativeLayout relativeMapView;
    private MySmallTextView tvDeviceStatus;
    private MyTextView tvCleanArea;
    private MyTextView tvPower;
    private TextView tv_percent_sign;
    private MyTextView tvCharge;
    private MyTextView tvCleanTime;
    private RelativeLayout rAddArea;
    private RelativeLayout rClean;
    private RelativeLayout rDust;
    private RelativeLayout rMopClean;
    private RelativeLayout rSuckSet;
    private RelativeLayout rAreaEdit;
    private RelativeLayout r_water_level;
    private MyTextView tvAreaClean;
    private MyTextView tvCleanStart;
    private MyTextView tvPointClean;
    private MyTextView tvDivideClean;
    private MyTextView tvDeviceName;
    private boolean hasNewVersion;
    private String curVersion;
    private Dialog suckDialog;
    /**
     * Handed to WaterSetDialog as its starting level. It is set from dp 110 at start on water-box
     * models and from onWaterStatus afterwards.
     */
    private int currentWaterLevel;
    private ProgressBar loading_map;
    private RelativeLayout ll_switch_map;
    private ImageView iv_suck;
    private ImageView ivBattery;
    /**
     * True after dp 109 reads mop and false after auto; any other value leaves it unchanged. It
     * feeds the suction row state and the mopping texts.
     */
    private boolean isOnlyMopOn;
    /**
     * Set when the status becomes dustCenter and kept through a following pause, so the start
     * button sends dp 135 instead of resuming. Any other status clears it.
     */
    private boolean isDustMode;
    private TextView change_map;
    /**
     * Remembers that the water-box tip was already handled, so repeated true reports don't show it
     * again until a false report re-arms it.
     */
    private boolean isWaterBoxInsert;
    private SmartRobot.RobotBean robotBean;

    /**
     * Most recent map from onMapData, also handed to LaserSweeper.setMap.
     */
    public SweepMap mapData;
    /**
     * Rectangles drawn for mode 4, in creation order; startClean turns each into a CleanAreaInfo.
     * Its size is kept in step with the taken slots in pickAreaTags.
     */
    List<AreaPickerView> mDivideAreaList = new ArrayList<>();
    /**
     * Serial-number badges for areas picked on the map, keyed by area id. Insertion order of the
     * LinkedHashMap gives the 1-based numbers shown.
     */
    LinkedHashMap<Integer, ArrowCircle> arrowTextMap = new LinkedHashMap<>();
    /**
     * Whole marker view per area id, kept so that unpicking an area can remove its view from
     * mapView.
     */
    LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();
    private Dialog offlineDialog;
    /**
     * Read by the charge button and the start-button styling; the start-charge dialog and the
     * charge button both clear it.
     */
    private boolean isToCharge;
    /**
     * Used as the Message.what code for the map-save timeout; the delay itself is given separately
     * as 60 000 ms.
     */
    private int TIME_OUT = 60;
    /**
     * Chooses between the numeric battery readout and the battery icon; onResume reloads it per
     * device from shared preferences.
     */
    private boolean isBatteryPercentage = true;
    private ConfirmDialogLogOut saveConfirmDialog;
    private ConfirmDialogLogOut replaceConfirmDialog;
    /**
     * Status text and base-station fault text are kept apart; most updates show them joined as
     * status followed by fault, so either one can be replaced without losing the other.
     */
    private String sweeperStatusStr = "";
    private String baseStationFaultStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        // initView runs first because initData and initDevice write to the text views and the map
        // view it looks up.
        initView();
        // mapView is registered as a lifecycle observer, so it follows this activity's lifecycle
        // events.
        getLifecycle().addObserver(mapView);
        // The offline dialog must exist before initData registers sweeperListener, because
        // onDeviceOnline calls isShowing on it without a null check.
        initOfflineDialog();
        // Built before initData because initData calls showSuckStatus, which styles the level
        // views this dialog inflates.
        initSuckDialog();
        initData();
        initPointCleanDialog();
        initUpgradeDialog();
        initWarningDialog();
        initStartChargeDialog();
        // Requests a firmware version check for this device once all views and dialogs are ready.
        LaserSweeper.getInstance().checkFirmWareVer(deviceID);
    }

    private void initView() {
        // The map-save and map-replace dialogs are built first, so they exist before initData can
        // reach onHaveNewMap.
        saveNewMapDialogInit();

        replaceMapDialogInit();


        loading_map = findViewById(R.id.loading_map);
        // The countdown reports back through OnCountDown and OnCountFinish. onMapData cancels its
        // timer when a map arrives, and onDestroy cancels it too.
        countDownTimerUtil = new CountDownTimerUtil(this);
        countDownTimerUtil.CountDownInit(40);
        rAddArea = findViewById(R.id.rAddArea);
        rAddArea.setOnClickListener(mClickListener);
        rNoMap = findViewById(R.id.r_nomap);
        // The no-map notice starts hidden. Only the area-clean, point-clean, startClean and map
        // handlers change it.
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
        rDust = findViewById(R.id.rDust);
        rDust.setOnClickListener(mClickListener);
        rMopClean = findViewById(R.id.r_mop_clean);
        rMopClean.setOnClickListener(mClickListener);
        ImageView iv_return = findViewById(R.id.iv_return);
        iv_return.setOnClickListener(mClickListener);
        tvAreaClean = findViewById(R.id.tvAreaClean);
        tvPointClean = findViewById(R.id.tvPointClean);
        tvDivideClean = findViewById(R.id.tvDivideClean);
        rSuckSet = findViewById(R.id.rSuckSet);
        rSuckSet.setOnClickListener(mClickListener);
        r_water_level = findViewById(R.id.r_water_level);
        r_water_level.setOnClickListener(mClickListener);
        ll_switch_map = findViewById(R.id.ll_switch_map);
        ll_switch_map.setOnClickListener(mClickListener);

        mapView = findViewById(R.id.map_view);
        relativeMapView = findViewById(R.id.rl_map_view);
        ivBattery = findViewById(R.id.iv_battery);
        ImageView iv_add_area = findViewById(R.id.iv_add_area);
        iv_suck = findViewById(R.id.iv_suck);
        ImageView iv_water_level = findViewById(R.id.iv_water_level);
        ImageView iv_dust = findViewById(R.id.iv_dust);
        ImageView two_way_arrow = findViewById(R.id.two_way_arrow);
        ImageView iv_area_edit = findViewById(R.id.iv_edit);
        ImageView iv_no_map = findViewById(R.id.iv_no_map);
        change_map = findViewById(R.id.change_map);
        // When RegexUtil.isAr is true, these directional icons are mirrored horizontally with a
        // scale of -1.
        if (RegexUtil.isAr(this)) {
            iv_add_area.setScaleX(-1);
            iv_suck.setScaleX(-1);
            iv_water_level.setScaleX(-1);
            iv_dust.setScaleX(-1);
            two_way_arrow.setScaleX(-1);
            iv_area_edit.setScaleX(-1);
            iv_no_map.setScaleX(-1);
        }
        // Runs when an area on the map is picked or unpicked. isAdd true adds a numbered marker
        // over the area's center; false removes that area's marker and renumbers the rest. Without
        // both points only a log line is written.
        mapView.setOnAreaClickListener((areaId, isAdd, centerPoint, point, name) -> {
            if (centerPoint != null && point != null) {
                if (isAdd) {
                    LogUtil.logggerD(TAG,
                            "OnAreaClick: " + centerPoint.x + "  " + centerPoint.y + "   " + point.x + "   " + point.y);

                    // The marker position is the area center shifted by the map's current offset.
                    // x adds the offset and y subtracts it, the reverse of the conversion
                    // startClean applies to drawn rectangles.
                    float x = centerPoint.x + mapView.getMapOffsetX();
                    float y = centerPoint.y - mapView.getMapOffsetY();
                    View arrowView = LayoutInflater.from(this).inflate(R.layout.arrow_text_view_layout, null);
                    DrawRelativeLayout drl_layout = arrowView.findViewById(R.id.drl_layout);
                    ArrowCircle tv_arrow = arrowView.findViewById(R.id.tv_arrow);
                    TextView tv_arrow_name = arrowView.findViewById(R.id.tv_arrow_name);
                    ImageView iv_triangle = arrowView.findViewById(R.id.iv_triangle);
                    drl_layout.setPadding(5, 5, 5, 10);
                    drl_layout.setGravity(Gravity.START);
                    tv_arrow_name.setText(name);
                    // The serial is computed before the put, so the first marker reads 1, the
                    // second 2, and so on.
                    tv_arrow.setSerial(arrowTextMap.size() + 1 + "");
                    // When isAr is true the marker starts 30sp left of the center instead of at
                    // it; in every case it sits 15sp above.
                    if (RegexUtil.isAr(this)) {
                        drl_layout.setX(x - Utils.sp2px(this, 30));
                    } else {
                        drl_layout.setX(x);
                    }
                    drl_layout.setY(y - Utils.sp2px(this, 15));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.topMargin = -2;
                    iv_triangle.setLayoutParams(layoutParams);
                    // When the layout reports a positive left shift, the triangle drops its
                    // centering rule and gets a start margin of offX/2 + distance. For example,
                    // offX 40 and distance 12 give a 32 px margin. Right shifts change nothing.
                    drl_layout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                        @Override
                        public void translateLeft(float distance, int offX) {
                            if (distance > 0) {
                                RelativeLayout.LayoutParams layoutParams =
                                        (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
                                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                                layoutParams.setMarginStart((int) (offX / 2 + distance));
                                layoutParams.topMargin = -2;
                                iv_triangle.setLayoutParams(layoutParams);
                            }
                        }

                        @Override
                        public void translateRight(float distance, int offX) {

                        }
                    });
                    mapView.addView(arrowView);
                    vMap.put(areaId, arrowView);
                    arrowTextMap.put(areaId, tv_arrow);
                } else {
                    // Removing by area id takes out both the marker view and its badge. The loop
                    // then renumbers the remaining badges in insertion order, so removing the
                    // second of three turns serials 1, 2, 3 into 1, 2.
                    mapView.removeView(vMap.get(areaId));
                    vMap.remove(areaId);
                    arrowTextMap.remove(areaId);
                    // 刷新序号
                    int i = 0;
                    for (ArrowCircle view : arrowTextMap.values()) {
                        i++;
                        view.setSerial(i + "");
                    }
                }
            } else {
                LogUtil.logggerD(TAG, "OnAreaClick centerPoint AND edgePoint is null");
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
        tvDeviceStatus.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvDeviceStatus.setMarqueeRepeatLimit(-1);
        tvDeviceStatus.setSingleLine(true);
        tvDeviceStatus.setSelected(true);
        tvDeviceStatus.setFocusable(true);
        tvDeviceStatus.setFocusableInTouchMode(true);
        ImageView ivMenu = findViewById(R.id.iv_menu);
        tvCharge = findViewById(R.id.tv_charge);
        RelativeLayout rCharge = findViewById(R.id.r_charge);
        rClean = findViewById(R.id.rClean);
        rCharge.setOnClickListener(mClickListener);
        rClean.setOnClickListener(mClickListener);
        ivMenu.setOnClickListener(mClickListener);
    }

    private void initData() {
        // MODEL and DID come from the launching intent. Without a cached device bean that has data
        // points, the activity finishes and nothing below runs.
        MODEL = getIntent().getStringExtra("MODEL");
        deviceID = getIntent().getStringExtra("DID");
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        if (deviceBean == null || deviceBean.getDps() == null) {
            finish();
            return;
        }
        String deviceName = deviceBean.getName();
        // Each dp value is concatenated to text, so a missing key becomes the literal text null;
        // only the power value is turned back into an empty string.
        mCleanMode = deviceBean.getDps().get("104") + "";
        sweeperStatus = deviceBean.getDps().get("105") + "";
        sweeperPower = deviceBean.getDps().get("106") + "";
        if (sweeperPower.equalsIgnoreCase("null")) {
            sweeperPower = "";
        }
        Object cleanTimeObj = deviceBean.getDps().get("107");
        if (cleanTimeObj != null) {
            // The int value is divided by 60 with integer division, so 125 gives 2.
            sweeperCleanTime = (int) cleanTimeObj / 60 + "";
        }
        Object cleanAreaObj = deviceBean.getDps().get("108");
        if (cleanAreaObj != null) {
            // Dividing by 1.0 turns the int into a double before it becomes text, so 35 gives
            // 35.0.
            sweeperCleanArea = (int) cleanAreaObj / 1.0 + "";
        }
        Object mopInstallObj = deviceBean.getDps().get("138");
        if (mopInstallObj != null) {
            // The cast requires dp 138 to hold a Boolean whenever it is present.
            isMopInstalled = (boolean) mopInstallObj;
        }
        // Only mop and auto change isOnlyMopOn; any other value keeps its default of false.
        String mopOnlyStatus = deviceBean.getDps().get("109") + "";
        if (mopOnlyStatus.equals("mop")) {
            isOnlyMopOn = true;
        }
        if (mopOnlyStatus.equals("auto")) {
            isOnlyMopOn = false;
        }
        doOnOnlyMopChange();
        initSweepSta(mCleanMode);
        // suckLevelHandle gets the dp 109 text. Its result picks which of the four suction rows is
        // highlighted, and a result outside 1 to 4 highlights none.
        showSuckStatus(LaserSweeper.getInstance().suckLevelHandle(mopOnlyStatus));
        tvCleanArea.setText(sweeperCleanArea);
        tvCleanTime.setText(sweeperCleanTime);
        tvDeviceName.setText(deviceName);
        // The handler only reacts to the TIME_OUT code, which the save dialog posts; the save
        // callbacks remove that message when they arrive first.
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
        // initDevice runs after the handler exists because its new-map path can open the save
        // dialog, whose OK posts to weakHandler.
        initDevice(deviceBean);

        // Observed with this activity as owner, so delivery follows the activity's lifecycle. The
        // keys are either event names or data point ids.
        LiveEventBus.get("live_data_msg_event",
                LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The switch-map button's tag records whether switching is allowed (multi-map on
                // and at least one stored map). The button is shown at once only if LaserSweeper
                // already holds a map; otherwise onMapData applies the tag when the map arrives.
                if (liveDataMsgEvent.getKey().equals("cloud_map_count")) {
                    int mapCount = (int) liveDataMsgEvent.getValueWithType();
                    boolean isMultiMapEnabled = isMultiMapOpen && mapCount >= 1;
                    ll_switch_map.setTag(isMultiMapEnabled);
                    if (LaserSweeper.getInstance().getMap() != null) {
                        ll_switch_map.setVisibility(isMultiMapEnabled ? View.VISIBLE : View.GONE);
                    }
                } else if (liveDataMsgEvent.getKey().equals("ota_upgrade")) {
                    // On a successful check, each entry's version and upgrade flag are recorded.
                    // The upgrade dialog opens for the first entry of type 9 or 0 whose upgrade
                    // status isn't 0. curVersion and hasNewVersion therefore come from that entry
                    // or, if none matches, from the last one.
                    LiveEventKey.OtaUpgrade mode = (LiveEventKey.OtaUpgrade) liveDataMsgEvent.getValueWithType();
                    if (mode == LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS) {
                        List<UpgradeInfoBean> upgradeInfoBeans =
                                (List<UpgradeInfoBean>) liveDataMsgEvent.getExtraWithType();
                        DeviceInformationManager.getManager().updateWifiMcu(deviceID, upgradeInfoBeans);
                        for (UpgradeInfoBean upgradeInfoBean : upgradeInfoBeans) {
                            curVersion = upgradeInfoBean.getCurrentVersion();
                            hasNewVersion = upgradeInfoBean.getUpgradeStatus() == 1;
                            if ((upgradeInfoBean.getType() == 9 || upgradeInfoBean.getType() == 0)
                                    && upgradeInfoBean.getUpgradeStatus() != 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("DID", deviceID);
                                bundle.putSerializable("upgrade_info", upgradeInfoBean);
                                OtaUpgradeDialog otaUpgradeDialog = new OtaUpgradeDialog();
                                otaUpgradeDialog.setArguments(bundle);
                                otaUpgradeDialog.show(getSupportFragmentManager(), "ota_upgrade");
                                break;
                            }
                        }
                    }
                } else if (liveDataMsgEvent.getKey().equals("138")) {
                    // The dp 138 event updates the mop state and re-runs the water-box swap of the
                    // suction and water rows.
                    isMopInstalled = (boolean) liveDataMsgEvent.getValueWithType();
                    doOnMopInstallChange();
                } else if (liveDataMsgEvent.getKey().equals("109")) {
                    String mopStatus = (String) liveDataMsgEvent.getValueWithType();
                    if (mopStatus.equals("mop")) {
                        isOnlyMopOn = true;
                    }
                    if (mopStatus.equals("auto")) {
                        isOnlyMopOn = false;
                    }
                    doOnOnlyMopChange();
                } else if (liveDataMsgEvent.getKey().equals("143")) {
                    // The 143, 142 and 146 events only update flags that later status texts and
                    // map-switch decisions read; nothing is redrawn here.
                    isAlongAllCleanMode = (boolean) liveDataMsgEvent.getValueWithType();
                } else if (liveDataMsgEvent.getKey().equals("142")) {
                    isDepthClean = (boolean) liveDataMsgEvent.getValueWithType();
                } else if (liveDataMsgEvent.getKey().equals("146")) {
                    isMultiMapOpen = (boolean) liveDataMsgEvent.getValueWithType();
                }
            }
        });
        // Sticky observation, so the last area info posted before this activity registered is
        // delivered at once.
        LiveEventBus.get("auto_area_info", AreaInfo.class).observeSticky(this,
                new Observer<AreaInfo>() {
                    @Override
                    public void onChanged(AreaInfo areaInfo) {
                        mapView.setAreaInfo(areaInfo);
                    }
                });
        // On each server reconnect, the map and path are requested again and the readouts are
        // refreshed from the current home's copy of this device, found by id.
        LiveEventBus.get("device_server_connect_success", String.class).observe(this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String key) {
                        LaserSweeper.getInstance().requestMapInfo();
                        LaserSweeper.getInstance().requestPathData(mapView.getPathPos());

                        List<DeviceBean> list = FamilyManager.getInstance().getCurrentHome().getDeviceList();
                        for (int i = 0; i < list.size(); i++) {
                            DeviceBean deviceBean1 = list.get(i);
                            if (!deviceBean1.getDevId().equals(deviceID)) {
                                continue;
                            }

                            sweeperStatus = deviceBean1.getDps().get("105") + "";
                            sweeperPower = deviceBean1.getDps().get("106") + "";
                            if (sweeperPower.equalsIgnoreCase("null")) {
                                sweeperPower = "";
                            }
                            Object cleaningTimeObj = deviceBean1.getDps().get("107");
                            if (cleaningTimeObj != null) {
                                sweeperCleanTime = (int) cleaningTimeObj / 60 + "";
                            }
                            Object cleaningAreaObj = deviceBean1.getDps().get("108");
                            if (cleaningAreaObj != null) {
                                sweeperCleanArea = (int) cleaningAreaObj / 1.0 + "";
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
        // Later code calls robotBean methods directly, so this product lookup has to yield a
        // profile.
        String pid = deviceBean.getProductId();
        robotBean = ProductInfo.getRobotBean(pid);
        // Only the S60 mode shows the mop-clean button from the start, and S60 always has
        // multi-map on regardless of dp 146.
        if ("S60".equals(robotBean.getMode())) {
            rMopClean.setVisibility(View.VISIBLE);
        }
        // The profile is set on the LaserSweeper singleton before initSweeper binds it to this
        // device and listener.
        LaserSweeper.getInstance().setRobotBean(robotBean);
        initSweeper();
        Object alongAllCleanModeObj = deviceBean.getDps().get("143");
        if (alongAllCleanModeObj != null) {
            isAlongAllCleanMode = (boolean) alongAllCleanModeObj;
        }
        Object deptCleanObj = deviceBean.getDps().get("142");
        if (deptCleanObj != null) {
            isDepthClean = (boolean) deptCleanObj;
        }
        if (robotBean.getMode().equals("S60")) {
            isMultiMapOpen = true;
        } else {
            Object multiMapObj = deviceBean.getDps().get("146");
            if (multiMapObj != null) {
                isMultiMapOpen = (boolean) multiMapObj;
            }
        }
        // dp 110 is cast to String. A water level is derived only for models with a water box and
        // a non-empty value; otherwise it stays 0.
        String curPressureDps = (String) deviceBean.getDps().get("110");
        if (robotBean.isHaveWaterBox() && !TextUtils.isEmpty(curPressureDps)) {
            currentWaterLevel = LaserSweeper.getInstance().waterLevel(curPressureDps);
        }

        // Only this one product id reads dp 168 into the base-station fault text that is appended
        // to the status line.
        if ("apzkbc6qw08v8saf".equals(pid)) {
            Object baseStationErrorCodeObj = deviceBean.getDps().get("168");
            if (baseStationErrorCodeObj != null) {
                baseStationFaultStr = LaserSweeper.getInstance().baseStationWarmingString((int) baseStationErrorCodeObj);
            }
        }
        // The status is handled before initSweepSta, so the highlight from dp 104 is applied after
        // any resets the status handling made.
        sweeperStatusHandle(sweeperStatus);
        initSweepSta(mCleanMode);
        doOnMopInstallChange();
        // remove takes dp 147 out of the data point map, so a new value is acted on here once;
        // later changes arrive through the data point listener set in initSweeper.
        String multiMapStatus = (String) deviceBean.getDps().remove("147");
        if ("new".equals(multiMapStatus)) {
            onHaveNewMap();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns, it asks again for map, path and map count and re-reads the
        // flags from the cached device bean, since they can change while the activity is paused.
        LaserSweeper.getInstance().requestMapInfo();
        LaserSweeper.getInstance().requestPathData(mapView.getPathPos());
        LaserSweeper.getInstance().getMapsCount();
        if (deviceID != null) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
            if (deviceBean != null && deviceBean.getDps() != null) {
                tvDeviceName.setText(deviceBean.getName());
                Object alongAllCleanModeObj = deviceBean.getDps().get("143");
                if (alongAllCleanModeObj != null) {
                    isAlongAllCleanMode = (boolean) alongAllCleanModeObj;
                }
                Object deptCleanObj = deviceBean.getDps().get("142");
                if (deptCleanObj != null) {
                    isDepthClean = (boolean) deptCleanObj;
                }
                Object multiMapObj = deviceBean.getDps().get("146");
                if (multiMapObj != null) {
                    isMultiMapOpen = (boolean) multiMapObj;
                }
                LogUtil.logggerD(TAG, "沿边模式改变： " + isAlongAllCleanMode);
                LogUtil.logggerD(TAG, "深度模式改变： " + isDepthClean);
                LogUtil.logggerD(TAG, "多地图开关改变： " + isMultiMapOpen);
            }
        }
        if (deviceID != null) {
            // The battery display style is stored per device under battery_percentage plus the id
            // and defaults to the percentage.
            isBatteryPercentage = SharedPreferencesUtil.getBoolean(CleanActivity.this,
                    "battery_percentage" + deviceID, true);
            batteryStatus();
        }
    }


    private void initSweeper() {
        // Binds the LaserSweeper singleton to this device, gives it the listener, the current
        // status and the model, then registers the data point and map listeners.
        LaserSweeper.getInstance().init(deviceID);
        LaserSweeper.getInstance().setSweeperListener(sweeperListener);
        LaserSweeper.getInstance().setDevWorkSta(sweeperStatus);
        LaserSweeper.getInstance().setModel(MODEL);
        // Only dp 147 is handled. new starts the save-or-replace prompt; normal asks for the map
        // count again while the switch button is hidden; other values are logged only.
        LaserSweeper.getInstance().setDataPointListener((dpId, value) -> {
            if (dpId.equals("147")) {
                String multiMapStatus = "" + value;
                LogUtil.logggerD(TAG, "onDpUpdate  %s",
                        "new map status change ,and new status is " + multiMapStatus);
                if (multiMapStatus.equals("new")) {
                    onHaveNewMap();
                } else if (multiMapStatus.equals("normal")) {
                    if (ll_switch_map.getVisibility() == View.GONE) {
                        LaserSweeper.getInstance().getMapsCount();
                    }
                }
            }
        });
        LaserSweeper.getInstance().setMapOperateListener(new MapOperateListener() {
            @Override
            public void OnMapSetSuccess() {

            }

            @Override
            public void OnMapSetFailed(int i, String s) {

            }

            @Override
            public void OnMapSaveSuccess() {
                // A successful save cancels the pending timeout, hides the spinner and sets dp 147
                // back to normal.
                weakHandler.removeMessages(TIME_OUT);
                ProgressUtil.hideLoading();
                LaserSweeper.getInstance().sendCmd("147", "normal");
            }

            @Override
            public void OnMapSaveFailed(int errCode, String errMsg) {
                // A failed save cancels the timeout and shows the message followed by its code,
                // for example text and 3 as "text 3".
                weakHandler.removeMessages(TIME_OUT);
                ProgressUtil.hideLoading();
                ToastUtil.showToast(CleanActivity.this, errMsg + " " + errCode);
            }

            @Override
            public void OnMapDeleteSuccess() {
            }

            @Override
            public void OnMapDeleteFailed(int i, String s) {
            }
        });
    }

    private void onHaveNewMap() {
        // Fetches multi-map history for this device and uses only its total count. Under 5 stored
        // maps the save dialog opens; 5 or more opens the replace dialog. Errors show nothing.
        IThingSweeperKitSdk sweeperKitSdk =
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class);

        sweeperKitSdk.getSweeperInstance().getSweeperMultiMapHistoryData(deviceID, 20, 0,
                new IThingResultCallback<SweeperHistory>() {
            @Override
            public void onSuccess(SweeperHistory sweeperHistory) {
                int mapCount = sweeperHistory.getTotalCount();
                if (mapCount < 5) {
                    // The result arrives asynchronously, so dialogs are not shown on an activity
                    // that is already finishing.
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
            public void onError(String errorCode, String errorMsg) {
            }
        });

    }

    private void saveNewMapDialogInit() {

        // Both buttons set dp 147 to normal. OK also shows a spinner, arms the 60 s timeout and
        // calls saveMap. The dialog isn't cancelable, so one of the two buttons has to be chosen.
        saveConfirmDialog = new ConfirmDialogLogOut(this);

        saveConfirmDialog.setTitle(getResources().getString(R.string.device_alert_map_save));
        saveConfirmDialog.setOkBtnText(getResources().getString(R.string.device_area_save));
        saveConfirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                saveConfirmDialog.dismiss();
                ProgressUtil.showLoading(CleanActivity.this, "");
                // Any earlier timeout is removed first so only one is pending; OnMapSaveSuccess or
                // OnMapSaveFailed clears it.
                weakHandler.removeMessages(TIME_OUT);
                weakHandler.sendEmptyMessageDelayed(TIME_OUT,
                        1000 * 60);
                LaserSweeper.getInstance().saveMap();
                LaserSweeper.getInstance().sendCmd("147", "normal");

            }

            @Override
            public void onCancelClick() {
                LaserSweeper.getInstance().sendCmd("147", "normal");
                saveConfirmDialog.dismiss();
            }
        });
        saveConfirmDialog.setCancelable(false);
    }

    private void replaceMapDialogInit() {
        // Replace opens SelectMapActivity through ActivityUtils; cancel only dismisses. Neither
        // button changes dp 147 here, and the dialog isn't cancelable.
        replaceConfirmDialog = new ConfirmDialogLogOut(this);

        replaceConfirmDialog.setTitle(getResources().getString(R.string.device_map_save_maximum));
        replaceConfirmDialog.setOkBtnText(getResources().getString(R.string.device_to_replace));
        replaceConfirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                replaceConfirmDialog.dismiss();
                Intent intent = new Intent(CleanActivity.this, SelectMapActivity.class);
                ActivityUtils.startActivityForResult(CleanActivity.this, intent, 0, 0, false);
            }

            @Override
            public void onCancelClick() {
                replaceConfirmDialog.dismiss();
            }
        });
        replaceConfirmDialog.setCancelable(false);
    }

    private void doOnMopInstallChange() {
        // On water-box models the suction row and the water-level row swap. With a mop installed,
        // water level shows and suction is hidden; without one it is the other way round, and
        // INVISIBLE keeps each row's space. The state is also passed to onWaterBoxInsert, which
        // can show the insert tip.
        if (robotBean.isHaveWaterBox()) {
            rSuckSet.setVisibility(isMopInstalled ? View.INVISIBLE : View.VISIBLE);
            r_water_level.setVisibility(isMopInstalled ? View.VISIBLE : View.INVISIBLE);
            sweeperListener.onWaterBoxInsert(isMopInstalled);
        }
    }

    private void doOnOnlyMopChange() {
        // While only-mop is on, the suction row gets the off icon and is disabled, so the suction
        // dialog can't be opened.
        iv_suck.setImageResource(isOnlyMopOn ? R.mipmap.rv_home_suctionpower_off : R.mipmap.rv_home_suctionpower);
        rSuckSet.setEnabled(!isOnlyMopOn);
    }

    private void initSuckDialog() {
        // The four level rows route through mClickListener to suckClickHandle; their text and
        // check views are kept for showSuckStatus.
        View mSuckView = LayoutInflater.from(this).inflate(R.layout.dialog_suck_s, null);
        suckDialog = BottomDialogHelper.createDialog(this, mSuckView);
        ImageView iv_suck_close = mSuckView.findViewById(R.id.iv_suck_close);
        iv_suck_close.setOnClickListener(v -> suckDialog.dismiss());
        RelativeLayout r_level1 = mSuckView.findViewById(R.id.r_level1);
        RelativeLayout r_level2 = mSuckView.findViewById(R.id.r_level2);
        RelativeLayout r_level3 = mSuckView.findViewById(R.id.r_level3);
        RelativeLayout r_level4 = mSuckView.findViewById(R.id.r_level4);
        r_level1.setOnClickListener(mClickListener);
        r_level2.setOnClickListener(mClickListener);
        r_level3.setOnClickListener(mClickListener);
        r_level4.setOnClickListener(mClickListener);
        tv_level1 = mSuckView.findViewById(R.id.tv_level1);
        tv_level2 = mSuckView.findViewById(R.id.tv_level2);
        tv_level3 = mSuckView.findViewById(R.id.tv_level3);
        tv_level4 = mSuckView.findViewById(R.id.tv_level4);
        iv_level1 = mSuckView.findViewById(R.id.iv_level1);
        iv_level2 = mSuckView.findViewById(R.id.iv_level2);
        iv_level3 = mSuckView.findViewById(R.id.iv_level3);
        iv_level4 = mSuckView.findViewById(R.id.iv_level4);
    }

    private void showSuckStatus(int suckStatus) {
        // Clears all four rows to the dim color with hidden checks, then highlights the row
        // matching suckStatus. 0 or any value outside 1 to 4 leaves them all cleared.
        iv_level1.setVisibility(View.INVISIBLE);
        iv_level2.setVisibility(View.INVISIBLE);
        iv_level3.setVisibility(View.INVISIBLE);
        iv_level4.setVisibility(View.INVISIBLE);
        tv_level1.setTextColor(Color.parseColor("#FF82878D"));
        tv_level2.setTextColor(Color.parseColor("#FF82878D"));
        tv_level3.setTextColor(Color.parseColor("#FF82878D"));
        tv_level4.setTextColor(Color.parseColor("#FF82878D"));
        switch (suckStatus) {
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

    /**
     * Single click handler for the screen and its dialogs, dispatched by view id. Every action
     * except the back arrow is refused with a toast when RegexUtil.isnetwork returns false.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (RegexUtil.isnetwork(CleanActivity.this) || v.getId() == R.id.iv_return) {
                if (v.getId() == R.id.r_charge) {
                    // While chargring or fullcharge, the charge button only shows a toast.
                    if (sweeperStatus.equals("chargring") || sweeperStatus.equals("fullcharge")) {
                        ToastUtil.showToast(CleanActivity.this, getString(R.string.device_machine_is_charing));
                    } else if (sweeperStatus.equals("remotectl") || sweeperStatus.equals("dormant") || sweeperStatus.equals(
                            "idle")
                            || sweeperStatus.equals("tocharge") || isToCharge) {
                        // remotectl, dormant, idle, tocharge or isToCharge send dp 101 false.
                        // remotectl, idle and dormant also send dp 103 true, so a tap during
                        // tocharge sends only the first command.
                        LaserSweeper.getInstance().sendCmd("101", false);
                        isToCharge = false;
                        if (sweeperStatus.equals("remotectl") || sweeperStatus.equals("idle") || sweeperStatus.equals(
                                "dormant")) {
                            LaserSweeper.getInstance().sendCmd("103", true);
                        }
                    } else {
                        // Any other state, for example totaling or pause, asks for confirmation
                        // through starChargeDialog.
                        starChargeDialog.show();
                    }
                } else if (v.getId() == R.id.rClean) {
                    if (sweeperStatus.equals("idle") || sweeperStatus.equals("fullcharge") || sweeperStatus.equals(
                            "dormant")
                            || sweeperStatus.equals("chargring") || sweeperStatus.equals("tocharge") || sweeperStatus.equals(
                            "remotectl")) {
                        // Starting from a resting state uses the selected CLEAN_MODE; for example,
                        // mode 4 with two drawn rectangles sends divideClean with two areas.
                        startClean();
                    } else if (sweeperStatus.equals("dustCenter")) {
                        // During dustCenter the button sends dp 103 false.
                        LaserSweeper.getInstance().sendCmd("103", false);
                    } else if (isDustMode && sweeperStatus.equals("pause")) {
                        // A pause that follows dustCenter keeps isDustMode, so the button repeats
                        // dp 135, the same command the rDust button sends.
                        LaserSweeper.getInstance().sendCmd("135", true);
                    } else {
                        // Otherwise pause or fault resumes through startClean, and every other
                        // working status stops.
                        if (sweeperStatus.equals("pause") || sweeperStatus.equals("fault")) {
                            LaserSweeper.getInstance().startClean();
                        } else {
                            LaserSweeper.getInstance().stopClean();
                        }
                    }

                } else if (v.getId() == R.id.rSuckSet) {
                    suckDialog.show();
                } else if (v.getId() == R.id.r_water_level) {
                    // The dialog gets the last known level and reports the picked level as an
                    // Integer tag on the clicked view; views without such a tag are ignored.
                    WaterSetDialog waterSetDialog = new WaterSetDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("water_level", currentWaterLevel);
                    waterSetDialog.setArguments(bundle);
                    waterSetDialog.setonClickListener(v1 -> {
                        if (v1.getTag() != null && v1.getTag() instanceof Integer) {
                            LaserSweeper.getInstance().setWaterLevel((int) v1.getTag());
                        }
                    });
                    waterSetDialog.show(getSupportFragmentManager(), "water_level");
                } else if (v.getId() == R.id.iv_return) {
                    ActivityUtils.back(CleanActivity.this);
                } else if (v.getId() == R.id.rDust) {
                    // dp 135 is sent only when the robot profile reports dust support.
                    if (robotBean.isHaveDust()) {
                        LaserSweeper.getInstance().sendCmd("135", true);
                    }
                } else if (v.getId() == R.id.r_mop_clean) {
                    // Sends dp 167 true; the button is made visible only on S60 models.
                    LaserSweeper.getInstance().sendCmd("167", true);
                } else if (v.getId() == R.id.rAreaEdit) {
                    // Clears all area markers, drawn rectangles and slots and resets area
                    // selection before opening the area editor.
                    arrowTextMap.clear();
                    mDivideAreaList.clear();
                    Arrays.fill(pickAreaTags, 0);
                    mapView.removeAllViews();
                    mapView.reSetAreaSta();
                    Intent intent = new Intent(CleanActivity.this, AreaEditActivity.class);
                    ActivityUtils.startActivityForResult(CleanActivity.this, intent, 0, 0, false);
                } else if (v.getId() == R.id.rAddArea) {
                    // At most five rectangles, matching the five slots in pickAreaTags.
                    if (mDivideAreaList.size() == 5) {
                        ToastUtil.showToast(CleanActivity.this,
                                getResources().getString(R.string.device_area_addition_maximum));
                        return;
                    }
                    int size = Utils.sp2px(CleanActivity.this, 80);
                    int tagIndex = 0;
                    // Takes the lowest free slot. The size check above leaves at least one free
                    // while the list and the slots stay in step.
                    for (int i = 0; i < pickAreaTags.length; i++) {
                        if (pickAreaTags[i] == 0) {
                            pickAreaTags[i] = 1;
                            tagIndex = i;
                            break;
                        }
                    }
                    int offset = Utils.sp2px(CleanActivity.this, 20);
                    int halfSize = Utils.sp2px(CleanActivity.this, 40);
                    // Each picker is an 80sp square centered on the map and shifted down-right by
                    // 20sp per slot. For example, if sp2px gave 120 for 40 and 60 for 20, slot 2
                    // on a 1080-wide map starts at x = 540 - 120 + 120 = 540.
                    AreaPickerView areaPickerView =
                            new AreaPickerView(CleanActivity.this, mapView.getWidth() / 2 - halfSize + tagIndex * offset,
                                    mapView.getHeight() / 2 - halfSize + tagIndex * offset, size, size);
                    // S60 pickers are created with setShowLT(false); OnLTClick is what toggles a
                    // picker's active flag.
                    if (robotBean.getMode().equals("S60")) {
                        areaPickerView.setShowLT(false);
                    }
                    areaPickerView.setCurrentViewEditable();
                    // The slot index becomes the view tag so OnRTClick can free it.
                    areaPickerView.setTag(tagIndex);
                    areaPickerView.setStyle(0);
                    areaPickerView.setOnClickListener(CleanActivity.this);
                    areaPickerView.setOnLongClickListener(CleanActivity.this);
                    areaPickerView.setOnFocusListener(CleanActivity.this);
                    mapView.addView(areaPickerView);
                    mDivideAreaList.add(areaPickerView);
                } else if (v.getId() == R.id.r_level1
                        || v.getId() == R.id.r_level2
                        || v.getId() == R.id.r_level3
                        || v.getId() == R.id.r_level4) {
                    suckClickHandle(v.getId());
                } else if (v.getId() == R.id.iv_menu) {
                    Intent intent = new Intent(CleanActivity.this, DeviceSettingActivity.class);
                    intent.putExtra("HASNEWVER", hasNewVersion);
                    intent.putExtra("CURRENTVER", curVersion);
                    ActivityUtils.startActivityForResult(CleanActivity.this, intent, 0, 0, false);
                } else if (v.getId() == R.id.rPointClean) {
                    // Point clean needs a map.
                    if (mapView.isMapEmpty()) {
                        ToastUtil.showToast(CleanActivity.this, getResources().getString(R.string.device_no_map_clean_first));
                        return;
                    }
                    // While pointing, curpointing or dustCenter, the tap offers to stop.
                    if (sweeperStatus.equals("pointing") || sweeperStatus.equals("curpointing") || sweeperStatus.equals("dustCenter")) {
                        closeCleanDialog.show();
                    } else if ((CLEAN_MODE == 1 || CLEAN_MODE == 2) && !sweeperStatus.equals("pause")) {
                        mapView.setSweepModel(0);
                        mapView.setIsShowPointBmp(false);
                        CLEAN_MODE = 0;
                        tvPointClean.setTextColor(Color.parseColor("#FF82878D"));
                        reSetZonedColor(tvPointClean);
                    } else if (sweeperStatus.equals("idle") || sweeperStatus.equals("chargring") || sweeperStatus.equals(
                            "fullcharge") || sweeperStatus.equals("dormant")) {
                        CLEAN_MODE = 0;
                        // The side length is rounded half-up to one decimal for the label; 2.25f
                        // is exact in binary and becomes 2.3. A failure falls back to 0.0.
                        float sideLength = mapView.getPointCleanSideLength();
                        double roundedSideLength;
                        try {
                            roundedSideLength = (new BigDecimal(sideLength)).setScale(1, RoundingMode.HALF_UP).doubleValue();
                        } catch (Exception e) {
                            roundedSideLength = (new BigDecimal(0)).setScale(1, RoundingMode.HALF_UP).doubleValue();
                        }
                        String pointLabel;
                        // With isAr or the local language tr, the label is formatted with
                        // Locale.ENGLISH, which gives ASCII digits and a dot separator; other
                        // languages use getString's own formatting.
                        if (RegexUtil.isAr(CleanActivity.this)
                                || LanguageUtils.getLocalLanguage(CleanActivity.this).equals("tr")) {
                            pointLabel = String.format(Locale.ENGLISH,
                                    getResources().getString(R.string.device_title_select_spot),
                                    roundedSideLength, roundedSideLength);
                        } else {
                            pointLabel = getResources().getString(R.string.device_title_select_spot,
                                    roundedSideLength, roundedSideLength);
                        }
                        tvCleanTip.setText(pointLabel);
                        // S60 hides the second point type, the one that starts a mode 1 clean at
                        // once.
                        if ("S60".equals(robotBean.getMode())) {
                            pointCleanDialog.findViewById(R.id.r_pointCleanType2).setVisibility(View.GONE);
                        }
                        pointCleanDialog.show();
                        // Opening the dialog also leaves any room or rectangle selection: the map
                        // is shown, overlays and slots are cleared, and the add-area button is
                        // hidden.
                        mapView.setVisibility(View.VISIBLE);
                        relativeMapView.setBackground(null);
                        rNoMap.setVisibility(View.GONE);
                        reSetZonedColor(tvDivideClean);
                        mDivideAreaList.clear();
                        Arrays.fill(pickAreaTags, 0);
                        mapView.removeAllViews();
                        arrowTextMap.clear();
                        mapView.reSetAreaSta();
                        reSetZonedColor(tvAreaClean);
                        setAddAreaButtonVisible(false);
                    } else {
                        closeCleanDialog.show();
                    }
                } else if (v.getId() == R.id.rAreaclean) {
                    // Room clean needs a map and a resting status; otherwise a toast or the stop
                    // offer is shown.
                    if (mapView.isMapEmpty()) {
                        ToastUtil.showToast(CleanActivity.this,
                                getResources().getString(R.string.device_no_map_clean_first));
                        return;
                    }
                    if (!sweeperStatus.equals("idle") && !sweeperStatus.equals("chargring") && !sweeperStatus.equals(
                            "fullcharge")
                            && !sweeperStatus.equals("dormant")) {
                        closeCleanDialog.show();
                        return;
                    }
                    reSetZonedColor(tvDivideClean);
                    setAddAreaButtonVisible(false);
                    mDivideAreaList.clear();
                    Arrays.fill(pickAreaTags, 0);
                    mapView.removeAllViews();
                    arrowTextMap.clear();
                    reSetZonedColor(tvPointClean);
                    mapView.setIsShowPointBmp(false);
                    // Without automatic areas, CLEAN_MODE drops to 0 and the button toggles the
                    // no-map notice. The first tap shows it, hides the map and highlights the
                    // button; the second restores the map. An empty map also shows a toast and
                    // forces the notice visible.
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
                            relativeMapView.setBackground(ContextCompat.getDrawable(CleanActivity.this,
                                    R.drawable.repeat_bg));
                            setZonedColor(tvAreaClean);
                        }
                        if (mapView.isMapEmpty()) {
                            ToastUtil.showToast(CleanActivity.this,
                                    getResources().getString(R.string.device_area_cleaning_first));
                            rNoMap.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    if (!sweeperStatus.equals("idle") && !sweeperStatus.equals("chargring") && !sweeperStatus.equals(
                            "fullcharge")
                            && !sweeperStatus.equals("dormant")) {
                        closeCleanDialog.show();
                        return;
                    }
                    // Otherwise the button toggles mode 3. Entering clears rectangles and switches
                    // the map to area picking with the edit button shown; leaving resets area
                    // selection and hides it.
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
                        setAreaEditButtonVisible(true);
                        LogUtil.logggerD(TAG, "rDust gone :  3333333");
                    } else {
                        CLEAN_MODE = 0;
                        arrowTextMap.clear();
                        mapView.reSetAreaSta();
                        mapView.setSweepModel(0);
                        reSetZonedColor(tvAreaClean);
                        setAreaEditButtonVisible(false);
                    }
                } else if (v.getId() == R.id.rDivideClean) {
                    // Rectangle clean needs a map and a resting status; busy states get the stop
                    // offer.
                    if (mapView.isMapEmpty()) {
                        ToastUtil.showToast(CleanActivity.this,
                                getResources().getString(R.string.device_no_map_clean_first));
                        return;
                    }
                    if (!sweeperStatus.equals("idle") && !sweeperStatus.equals("chargring") && !sweeperStatus.equals(
                            "fullcharge")
                            && !sweeperStatus.equals("dormant")) {
                        closeCleanDialog.show();
                    } else {
                        // The first-use tip shows once. Model S31 keeps its flag under the bare
                        // key, while other models append the model name, so each model shows the
                        // tip once.
                        if (MODEL.equals("S31")) {
                            String key = "first_use_clean_area";
                            if (SharedPreferencesUtil.getBoolean(CleanActivity.this,
                                    key,
                                    true)) {
                                SharedPreferencesUtil.putBoolean(CleanActivity.this, key, false);
                                CleanAreaTipDialog dialog = new CleanAreaTipDialog();
                                dialog.setonClickListener(v1 -> dialog.dismiss());
                                dialog.show(getSupportFragmentManager(), "clean_area-_tip");
                            }
                        } else {
                            String key = "first_use_clean_area" + MODEL;
                            if (SharedPreferencesUtil.getBoolean(CleanActivity.this,
                                    key,
                                    true)) {
                                SharedPreferencesUtil.putBoolean(CleanActivity.this, key, false);
                                CleanAreaTipDialog dialog = new CleanAreaTipDialog();
                                dialog.setonClickListener(v1 -> dialog.dismiss());
                                dialog.show(getSupportFragmentManager(), "clean_area-_tip");
                            }
                        }
                        // Entering mode 4 resets the other selections and places the first
                        // rectangle in slot 0 at the map center with no offset. Tapping again
                        // leaves mode 4 and removes every rectangle.
                        if (CLEAN_MODE != 4) {
                            CLEAN_MODE = 4;
                            mapView.setSweepModel(4);
                            setZonedColor(tvDivideClean);
                            reSetZonedColor(tvPointClean);
                            reSetZonedColor(tvAreaClean);
                            setAddAreaButtonVisible(true);
                            LogUtil.logggerD(TAG, "rDust gone :  4444444");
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
                            int size = Utils.sp2px(CleanActivity.this, 80);
                            int halfSize = Utils.sp2px(CleanActivity.this, 40);
                            AreaPickerView areaPickerView =
                                    new AreaPickerView(CleanActivity.this,
                                            mapView.getWidth() / 2 - halfSize,
                                            mapView.getHeight() / 2 - halfSize,
                                            size, size);
                            if (robotBean.getMode().equals("S60")) {
                                areaPickerView.setShowLT(false);
                            }
                            areaPickerView.setCurrentViewEditable();
                            areaPickerView.setTag(0);
                            areaPickerView.setStyle(0);
                            areaPickerView.setOnClickListener(CleanActivity.this);
                            areaPickerView.setOnLongClickListener(CleanActivity.this);
                            areaPickerView.setOnFocusListener(CleanActivity.this);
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
                    }
                } else if (v.getId() == R.id.r_pointCleanType1) {
                    // Both point types are ignored while an area or room clean runs or while mode
                    // 3 or 4 is selected. Type 1 only selects mode 2 and waits for a spot to be
                    // chosen on the map.
                    pointCleanDialog.dismiss();
                    if (sweeperStatus.equals("areaing") || sweeperStatus.equals("selectroom") ||
                            CLEAN_MODE == 4 || CLEAN_MODE == 3) {
                        return;
                    }
                    CLEAN_MODE = 2;
                    mapView.setSweepModel(2);
                    setZonedColor(tvPointClean);
                    reSetZonedColor(tvDivideClean);
                    reSetZonedColor(tvAreaClean);
                } else if (v.getId() == R.id.r_pointCleanType2) {
                    pointCleanDialog.dismiss();
                    if (sweeperStatus.equals("areaing") || sweeperStatus.equals("selectroom") ||
                            CLEAN_MODE == 4 || CLEAN_MODE == 3) {
                        return;
                    }
                    // Type 2 selects mode 1 and triggers the start button at once. The dialog is
                    // opened only from resting states, so that click normally reaches startClean,
                    // which calls pointClean with no coordinates.
                    CLEAN_MODE = 1;
                    mapView.setSweepModel(1);
                    setZonedColor(tvPointClean);
                    reSetZonedColor(tvDivideClean);
                    reSetZonedColor(tvAreaClean);
                    rClean.performClick();
                } else if (v.getId() == R.id.ll_switch_map) {
                    // The button is visible only when multi-map is enabled, so the picker opens
                    // only then.
                    SwitchMapFragment dialog = new SwitchMapFragment();
                    dialog.show(getSupportFragmentManager(), "switch_map");
                }
            } else {
                ToastUtil.showToast(CleanActivity.this,
                        getResources().getString(R.string.network_disable_check_now));
            }
        }
    };

    private void suckClickHandle(int buttonId) {
        // Maps the four row ids to levels 1 to 4; the caller passes only these ids.
        int suckLevel = 0;
        if (buttonId == R.id.r_level1) {
            suckLevel = 1;
        } else if (buttonId == R.id.r_level2) {
            suckLevel = 2;
        } else if (buttonId == R.id.r_level3) {
            suckLevel = 3;
        } else if (buttonId == R.id.r_level4) {
            suckLevel = 4;
        }
        LaserSweeper.getInstance().setSuctionLevel(suckLevel);
    }

    private void batteryStatus() {
        // In percentage mode the number is shown as given. Otherwise one of five icons is chosen,
        // with a charging variant when the status is fullcharge or chargring.
        tvPower.setVisibility(isBatteryPercentage ? View.VISIBLE : View.GONE);
        tv_percent_sign.setVisibility(isBatteryPercentage ? View.VISIBLE : View.GONE);
        ivBattery.setVisibility(!isBatteryPercentage ? View.VISIBLE : View.GONE);
        if (isBatteryPercentage) {
            tvPower.setText(sweeperPower);
            return;
        }
        boolean isToCharge = !TextUtils.isEmpty(sweeperStatus) && (sweeperStatus.equals("fullcharge")
                || sweeperStatus.equals("chargring"));
        // With no value yet the icon is left as it was.
        if (TextUtils.isEmpty(sweeperPower) || sweeperPower.equalsIgnoreCase("null")) {
            return;
        }
        // parseInt requires sweeperPower to be plain integer text here.
        int percentage = Integer.parseInt(sweeperPower);
        // Bands are 0–10, 11–30, 31–60, 61–80 and 81–100. For example, 45 while not charging gives
        // the third icon. Values outside 0–100 keep the previous icon.
        if (isToCharge) {
            if (percentage >= 0 && percentage <= 10) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv1_ing);
            } else if (percentage >= 11 && percentage <= 30) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv2_ing);
            } else if (percentage >= 31 && percentage <= 60) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv3_ing);
            } else if (percentage >= 61 && percentage <= 80) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv4_ing);
            } else if (percentage >= 81 && percentage <= 100) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv5_ing);
            }
        } else {
            if (percentage >= 0 && percentage <= 10) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv1);
            } else if (percentage >= 11 && percentage <= 30) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv2);
            } else if (percentage >= 31 && percentage <= 60) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv3);
            } else if (percentage >= 61 && percentage <= 80) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv4);
            } else if (percentage >= 81 && percentage <= 100) {
                ivBattery.setImageResource(R.mipmap.rv_home_power_lv5);
            }
        }
        // With isAr the icon is turned 180 degrees.
        if (RegexUtil.isAr(this)) {
            ivBattery.setRotation(180);
        }
    }

    private void wallAnddeptStaHandle() {
        // Only mCleanMode onlyalongwall or depthtotal change anything; other modes return without
        // touching the status. With a mop in, non-S60 robots that are in only-mop or lack only-mop
        // support get the mopping text, and the rest get vacuuming-and-mopping. Without a mop the
        // plain edge or deep text is used.
        LogUtil.loggerWTF(TAG, "工作模式改变：  " + mCleanMode);
        String statusHint = "";
        if (mCleanMode.equals("onlyalongwall")) {
            if (isMopInstalled) {
                if (!robotBean.getMode().equals("S60") && (isOnlyMopOn || !robotBean.isSupportOnlyMop())) {
                    statusHint = getResources().getString(R.string.device_status_edge_mopping);
                } else {
                    statusHint = getResources().getString(R.string.device_status_edge_vacuuming_mopping);
                }
            } else {
                statusHint = getResources().getString(R.string.device_status_edge_clean);
            }
        } else if (mCleanMode.equals("depthtotal")) {
            if (isMopInstalled) {
                if (!robotBean.getMode().equals("S60") && (isOnlyMopOn || !robotBean.isSupportOnlyMop())) {
                    statusHint = getResources().getString(R.string.device_status_deep_mopping);
                } else {
                    statusHint = getResources().getString(R.string.device_status_deep_vacuuming_mopping);
                }
            } else {
                statusHint = getResources().getString(R.string.device_status_deep_clean);
            }
        }else {
            return;
        }
        // Stored in sweeperStatusStr so later warnings and base-station updates rejoin this same
        // text; the start button then shows Pause.
        sweeperStatusStr = statusHint;
        tvDeviceStatus.setText(MessageFormat.format("{0}{1}", statusHint, baseStationFaultStr));
        ivCleanStart.setImageResource(R.mipmap.rv_home_stop);
        tvCleanStart.setText(getResources().getString(R.string.device_btn_pause));
    }

    private void reSetSweepSta() { //恢复清扫方式
        // Returns to mode 0 and clears every selection, highlight and overlay. It runs on
        // tocharge, when a map with another id arrives, and when the map is empty.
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

    private void initSweepSta(String mode) { //初始化清扫方式图标
        // Translates dp 104 into CLEAN_MODE and its button highlight. Other values, including the
        // text null from a missing dp, change nothing. It only sets highlights and never clears
        // them.
        if (mode == null) {
            CLEAN_MODE = 0;
        } else {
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
    }

    private void showDeviceWarningMsg(String warningMsg) {
        // Updates the text and shows the dialog only if it isn't showing already, so repeated
        // warnings reuse one dialog.
        warningDialog.setContent(warningMsg);
        if (!warningDialog.isShowing()) {
            warningDialog.show();
        }
    }


    private void sweeperStatusHandle(String status) {
        // Central reaction to a status string. It works out the status text; updates
        // sweeperStatus, dust mode and CLEAN_MODE; clears conflicting selections; sets which side
        // buttons show; and styles the start and charge buttons. It reads the mop, depth and
        // only-mop flags, so those need to be current before it is called.
        DPID.DevState devState;
        try {
            // Status names have to match a DevState constant. Anything else uses the other
            // constant for the text, while sweeperStatus still keeps the raw string.
            devState = DPID.DevState.valueOf(status);
            LogUtil.logggerD(TAG,
                    "清扫状态：  " + status + "   深度：  " + isDepthClean + "   沿边:  " + isAlongAllCleanMode +
                            " 拖布：   " + isMopInstalled + "   仅拖地  " + isOnlyMopOn);
        } catch (Exception e) {
            devState = DPID.DevState.valueOf("other");
        }
        int stringId = devState.getValueId();

        String sweeperStatusDesc = devState.value;
        // A valueId of 1 keeps the enum's own value text; any other id is looked up as a string
        // resource.
        if (devState.valueId != 1) {
            sweeperStatusDesc = getResources().getString(stringId);
        }
        // For fault, dp 122 decides. A non-zero integer replaces the text with LaserSweeper's
        // warning string. 0 or a non-integer turns the status into idle for the rest of this
        // method and for sweeperStatus. Without a cached device bean the fault status stays.
        if (status.equalsIgnoreCase(DPID.DevState.fault.toString())) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
            if (deviceBean != null) {
                Object warningOb = deviceBean.getDps().get("122");
                if (warningOb instanceof Integer) {
                    int warnIndex = (int) warningOb;
                    if (warnIndex != 0) {
                        sweeperStatusDesc = LaserSweeper.getInstance().warmingString(warnIndex);
                    } else {
                        status = DPID.DevState.idle.toString();
                    }
                } else {
                    status = DPID.DevState.idle.toString();
                }
            }
        } else if (status.equalsIgnoreCase(DPID.DevState.basestationworking.toString())) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
            if (deviceBean != null) {
                Object baseStationStateObj = deviceBean.getDps().get("154");
                // dp 154 must be a BaseStationState constant name. Any other string, or null,
                // keeps the default description.
                try {
                    int strId = DPID.BaseStationState.valueOf(((String) baseStationStateObj)).getValueId();
                    sweeperStatusDesc = getResources().getString(strId);
                } catch (Exception e) {
                    LogUtil.logggerD(TAG, "base station state: " + baseStationStateObj);
                }
            }
        }
        // The possibly adjusted status becomes the shared one. The map's clean model isn't updated
        // on pause, so the map keeps the state from before the pause.
        sweeperStatus = status;
        sweeperStatusStr = sweeperStatusDesc;
        if (!sweeperStatus.equals("pause")) {
            mapView.setCleanModel(status);
        }

        // pause neither sets nor clears isDustMode: dustCenter then pause keeps true, and totaling
        // then pause keeps false.
        if (sweeperStatus.equals("dustCenter")) {
            isDustMode = true;
        }
        if (!sweeperStatus.equals("dustCenter") && !sweeperStatus.equals("pause")) {
            isDustMode = false;
        }


        // Whole-house run: mode 5 and a mop-dependent text. wallAnddeptStaHandle may then replace
        // that text for edge or deep modes. All markers, rectangles and slots are cleared, and
        // dust is offered unless the robot is S60.
        if (sweeperStatus.equals("totaling")) {
            CLEAN_MODE = 5;
            if (isMopInstalled) {
                if (robotBean.getMode().equals("S60")) {
                    sweeperStatusStr = getResources().getString(R.string.device_status_vacuuming_mopping);
                } else if (!isOnlyMopOn && robotBean.isSupportOnlyMop()) {
                    sweeperStatusStr = getResources().getString(R.string.device_status_vacuuming_mopping);
                } else {
                    sweeperStatusStr = getResources().getString(R.string.device_status_mopping);
                }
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
            setDustButtonVisible(true);
        }

        if (sweeperStatus.equals("areaing")) {
            // Depth overrides the zone text. S60 always shows deep clean; other models show deep
            // mopping only when a mop is in and only-mop isn't supported. Otherwise the text
            // follows the same mop rule as totaling.
            if (isDepthClean) {
                if (robotBean.getMode().equals("S60")) {
                    sweeperStatusStr = getResources().getString(R.string.device_status_deep_clean);
                } else {
                    sweeperStatusStr =
                            isMopInstalled && !robotBean.isSupportOnlyMop() ?
                                    getResources().getString(R.string.device_status_deep_mopping) :
                                    getResources().getString(R.string.device_status_deep_clean);
                }
            } else {
                if (isMopInstalled) {
                    if (robotBean.getMode().equals("S60")) {
                        sweeperStatusStr = getResources().getString(R.string.device_zone_vacuuming_mopping);
                    } else if (!isOnlyMopOn && robotBean.isSupportOnlyMop()) {
                        sweeperStatusStr = getResources().getString(R.string.device_zone_vacuuming_mopping);
                    } else {
                        sweeperStatusStr = getResources().getString(R.string.device_zone_mopping);
                    }
                } else {
                    sweeperStatusStr = getResources().getString(R.string.device_zone_vacuuming);
                }
            }
            reSetZonedColor(tvAreaClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);
        }
        if (sweeperStatus.equals("pointing")) {
            // Same rules as areaing, with the spot texts.
            if (isDepthClean) {
                if (robotBean.getMode().equals("S60")) {
                    sweeperStatusStr = getResources().getString(R.string.device_status_deep_clean);
                } else {
                    sweeperStatusStr =
                            isMopInstalled && !robotBean.isSupportOnlyMop() ?
                                    getResources().getString(R.string.device_status_deep_mopping) :
                                    getResources().getString(R.string.device_status_deep_clean);
                }

            } else {
                if (isMopInstalled) {
                    if (robotBean.getMode().equals("S60")) {
                        sweeperStatusStr = getResources().getString(R.string.device_status_spot_vacuuming_mopping);
                    } else if (!isOnlyMopOn && robotBean.isSupportOnlyMop()) {
                        sweeperStatusStr = getResources().getString(R.string.device_status_spot_vacuuming_mopping);
                    } else {
                        sweeperStatusStr = getResources().getString(R.string.device_status_spot_mopping);
                    }
                } else {
                    sweeperStatusStr = getResources().getString(R.string.device_status_spot_vacuuming);
                }
            }
            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvAreaClean);
            mapView.setIsShowPointBmp(false);
        }
        if (sweeperStatus.equals("selectroom")) {
            // Same rules again for rooms. Without depth and without a mop, the default text from
            // the DevState lookup is kept.
            if (isDepthClean) {
                if (robotBean.getMode().equals("S60")) {
                    sweeperStatusStr = getResources().getString(R.string.device_status_deep_clean);
                } else {
                    sweeperStatusStr =
                            isMopInstalled && !robotBean.isSupportOnlyMop() ?
                                    getResources().getString(R.string.device_status_deep_mopping) :
                                    getResources().getString(R.string.device_status_deep_clean);
                }
            } else {
                if (isMopInstalled) {
                    if (robotBean.getMode().equals("S60")) {
                        sweeperStatusStr = getResources().getString(R.string.device_area_vacuuming_mopping);
                    } else if (!isOnlyMopOn && robotBean.isSupportOnlyMop()) {
                        sweeperStatusStr = getResources().getString(R.string.device_area_vacuuming_mopping);
                    } else {
                        sweeperStatusStr = getResources().getString(R.string.device_area_mopping);
                    }
                }
            }
            reSetZonedColor(tvDivideClean);
            reSetZonedColor(tvPointClean);
            mapView.setIsShowPointBmp(false);
        }
        if (sweeperStatus.equals("curpointing")) {
            // Same rules as selectroom, with the selected-spot texts; the button highlights are
            // handled by the point block further down.
            if (isDepthClean) {
                if (robotBean.getMode().equals("S60")) {
                    sweeperStatusStr = getResources().getString(R.string.device_status_deep_clean);
                } else {
                    sweeperStatusStr =
                            isMopInstalled && !robotBean.isSupportOnlyMop() ?
                                    getResources().getString(R.string.device_status_deep_mopping) :
                                    getResources().getString(R.string.device_status_deep_clean);
                }
            } else {
                if (isMopInstalled) {
                    if (robotBean.getMode().equals("S60")) {
                        sweeperStatusStr = getResources().getString(R.string.device_select_spot_vacuuming_mopping);
                    } else if (!isOnlyMopOn && robotBean.isSupportOnlyMop()) {
                        sweeperStatusStr = getResources().getString(R.string.device_select_spot_vacuuming_mopping);
                    } else {
                        sweeperStatusStr = getResources().getString(R.string.device_select_spot_mopping);
                    }
                }
            }
        }

        // Status and base-station fault are joined with no separator between them.
        tvDeviceStatus.setText(MessageFormat.format("{0}{1}", sweeperStatusStr, baseStationFaultStr));

        // Resting or returning states drop any selection mode on the map and clear the last
        // cleaned area.
        if (sweeperStatus.equals("idle") || sweeperStatus.equals("tocharge") || sweeperStatus.equals("chargring")) {
            CLEAN_MODE = 0;
            mapView.setSweepModel(0);
            mapView.clearLastCleanArea();
        }

        // && binds tighter than ||, so !isDustMode applies only to pause. A working status, fault,
        // or a pause outside dust mode hides add-area and shows dust only without a mop and with
        // dust support; every other status hides dust.
        if (sweeperStatus.equals("totaling") || sweeperStatus.equals("selectroom") || sweeperStatus.equals(
                "pointing") || sweeperStatus.equals("curpointing")
                || sweeperStatus.equals("areaing") || sweeperStatus.equals("fault") || sweeperStatus.equals(
                "pause") && !isDustMode) {
            setAddAreaButtonVisible(false);
            setDustButtonVisible(!isMopInstalled && robotBean.isHaveDust());
        } else {
            setDustButtonVisible(false);
            LogUtil.logggerD(TAG, "rDust gone :  222222");
        }

        // Point states force CLEAN_MODE 2 for pointing or 1 for curpointing. A mode 1 or 2 chosen
        // earlier also keeps the point highlight in states such as pause or fullcharge, since only
        // idle, tocharge and chargring reset the mode above.
        if (sweeperStatus.equals("pointing") || sweeperStatus.equals("curpointing") || CLEAN_MODE == 1 || CLEAN_MODE == 2) {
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
        } else {
            reSetZonedColor(tvPointClean);
        }
        // Likewise for rooms: selectroom or an existing mode 3 keeps the room highlight and clears
        // the other overlays.
        if (sweeperStatus.equals("selectroom") || CLEAN_MODE == 3) {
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
        } else {
            reSetZonedColor(tvAreaClean);
        }
        // For rectangles, the drawn pickers are cleared only when the robot reports areaing; a
        // mode 4 the user picked keeps its rectangles.
        if (sweeperStatus.equals("areaing") || CLEAN_MODE == 4) {
            if (sweeperStatus.equals("areaing")) {
                setAddAreaButtonVisible(false);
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
        } else {
            reSetZonedColor(tvDivideClean);
        }

        setColor(tvCleanStart);

        // && binds tighter than ||. A pause without isToCharge, or a fault, shows the resume look.
        // Resting states, or a pause with isToCharge, show Start. remotectl only changes the
        // color. Anything else shows Pause.
        if (sweeperStatus.equals("pause") && !isToCharge || sweeperStatus.equals("fault")) {
            ivCleanStart.setImageResource(R.mipmap.rv_home_startup);
            if (RegexUtil.isAr(this)) {
                ivCleanStart.setScaleX(-1);
            }
            tvCleanStart.setText(getResources().getString(R.string.device_continue));
        } else if (sweeperStatus.equals("idle") || sweeperStatus.equals("fullcharge") || sweeperStatus.equals(
                "dormant") || sweeperStatus.equals("chargring")) {
            tvCleanStart.setTextColor(Color.BLACK);
            ivCleanStart.setImageResource(R.mipmap.home_offon);
            tvCleanStart.setText(getResources().getString(R.string.device_start));
        } else if (sweeperStatus.equals("pause") && isToCharge) {
            tvCleanStart.setTextColor(Color.BLACK);
            ivCleanStart.setImageResource(R.mipmap.home_offon);
            tvCleanStart.setText(getResources().getString(R.string.device_start));
        } else if (sweeperStatus.equals("remotectl")) {
            tvCleanStart.setTextColor(Color.BLACK);
        } else {
            ivCleanStart.setImageResource(R.mipmap.rv_home_stop);
            tvCleanStart.setText(getResources().getString(R.string.device_btn_pause));
        }

        // tocharge also resets every selection and relabels the charge button and styles the start
        // button as Start. Charging states only relabel the charge button; others restore its
        // default label in black.
        if (sweeperStatus.equals("tocharge")) {
            LogUtil.logggerD(TAG, "reSetSweepSta :  333333");
            reSetSweepSta();
            tvCharge.setText(getResources().getString(R.string.device_status_charging_to_base));
            setColor(tvCharge);
            tvCleanStart.setTextColor(Color.BLACK);
            ivCleanStart.setImageResource(R.mipmap.home_offon);
            tvCleanStart.setText(getResources().getString(R.string.device_start));
        } else if (sweeperStatus.equals("chargring") || sweeperStatus.equals("fullcharge")) {
            tvCharge.setText(getResources().getString(R.string.device_status_charging));
            setColor(tvCharge);
        } else {
            tvCharge.setText(getResources().getString(R.string.device_btn_charge));
            tvCharge.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void initPointCleanDialog() {
        // Both type rows reuse mClickListener. tvCleanTip is refilled with the rounded spot size
        // each time the dialog opens.
        View mPointCleanView = LayoutInflater.from(this).inflate(R.layout.dialog_point_clean, null);
        pointCleanDialog = BottomDialogHelper.createDialog(this, mPointCleanView);
        tvCleanTip = mPointCleanView.findViewById(R.id.tv_clean_tip);
        RelativeLayout rPointCleanType1 = mPointCleanView.findViewById(R.id.r_pointCleanType1);
        RelativeLayout rPointCleanType2 = mPointCleanView.findViewById(R.id.r_pointCleanType2);
        rPointCleanType1.setOnClickListener(mClickListener);
        rPointCleanType2.setOnClickListener(mClickListener);
    }

    private void initUpgradeDialog() {
        // Builds closeCleanDialog from the close-clean layout: OK sends dp 101 false, and cancel
        // only dismisses.
        View mConfirmView = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
        closeCleanDialog = BottomDialogHelper.createDialog(this, mConfirmView);
        Button btnOK = mConfirmView.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(v -> {
            closeCleanDialog.dismiss();
            LaserSweeper.getInstance().sendCmd("101", false);
        });
        TextView tvCancel = mConfirmView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> closeCleanDialog.dismiss());
    }


    private void initStartChargeDialog() {
        // OK sends dp 101 false and then dp 103 true, in that order, and clears isToCharge; cancel
        // only dismisses.
        starChargeDialog = new Dialog(this, R.style.BottomDialog);
        View startChargeView = LayoutInflater.from(this).inflate(R.layout.dialog_star_charge, null);
        starChargeDialog = BottomDialogHelper.createDialog(this, startChargeView);
        Button btnOK = startChargeView.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(v -> {
            starChargeDialog.dismiss();
            LaserSweeper.getInstance().sendCmd("101", false);
            LaserSweeper.getInstance().sendCmd("103", true);
            isToCharge = false;
        });
        TextView tvCancel = startChargeView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> starChargeDialog.dismiss());
    }

    private void initWarningDialog() {
        // Both buttons only dismiss. OnCountFinish later replaces this listener with one whose OK
        // also finishes the activity.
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

    private void setAddAreaButtonVisible(boolean isVisible) {
        // Showing add-area hides mop-clean, dust and area-edit. Hiding it also hides area-edit and
        // shows mop-clean only on S60.
        if (isVisible) {
            rAddArea.setVisibility(View.VISIBLE);
            rMopClean.setVisibility(View.GONE);
            rDust.setVisibility(View.GONE);
            rAreaEdit.setVisibility(View.GONE);
        } else {
            rAddArea.setVisibility(View.GONE);
            rAreaEdit.setVisibility(View.GONE);
            if (robotBean != null && robotBean.getMode().equals("S60")) {
                rMopClean.setVisibility(View.VISIBLE);
                rDust.setVisibility(View.GONE);
            } else {
                rMopClean.setVisibility(View.GONE);
            }
        }
    }

    private void setDustButtonVisible(boolean isVisible) {
        // Dust shows only when requested and the robot isn't S60. Every call hides add-area and
        // area-edit.
        if (isVisible) {
            if (robotBean != null && !robotBean.getMode().equals("S60")) {
                rDust.setVisibility(View.VISIBLE);
            } else {
                rDust.setVisibility(View.GONE);
            }
        } else {
            rDust.setVisibility(View.GONE);
        }
        rAddArea.setVisibility(View.GONE);
        rAreaEdit.setVisibility(View.GONE);
    }

    private void setAreaEditButtonVisible(boolean isVisible) {
        // Same pattern as setAddAreaButtonVisible, for the area-edit button.
        if (isVisible) {
            rAreaEdit.setVisibility(View.VISIBLE);
            rMopClean.setVisibility(View.GONE);
            rDust.setVisibility(View.GONE);
            rAddArea.setVisibility(View.GONE);
        } else {
            rAreaEdit.setVisibility(View.GONE);
            rAddArea.setVisibility(View.GONE);
            if (robotBean != null && robotBean.getMode().equals("S60")) {
                rMopClean.setVisibility(View.VISIBLE);
                rDust.setVisibility(View.GONE);
            } else {
                rMopClean.setVisibility(View.GONE);
            }
        }
    }

    private void setZonedColor(TextView textView) {
        // Selected look: outlined background and dark text; reSetZonedColor restores the plain
        // look.
        textView.setBackground(ContextCompat.getDrawable(this,
                R.drawable.textview_stroke));
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_2C3335));
    }

    private void reSetZonedColor(TextView textView) {
        textView.setTextColor(Color.parseColor("#FF82878D"));
        textView.setBackground(null);
    }

    private void setColor(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_theme));
    }

    private void reSetColor(TextView textView) {
        textView.setTextColor(Color.parseColor("#FF82878D"));
    }

    private void startClean() {
        // Shows the map and clears area markers first, then dispatches on CLEAN_MODE. Mode 5 or
        // any other value sends nothing.
        mapView.setVisibility(View.VISIBLE);
        relativeMapView.setBackground(null);
        rNoMap.setVisibility(View.GONE);
        arrowTextMap.clear();
        mapView.removeAllViews();
        switch (CLEAN_MODE) {
            case 0: // 全屋
                LaserSweeper.getInstance().sendCmd("101", true);
                break;
            case 1:
                mapView.clearLastCleanArea();
                LaserSweeper.getInstance().pointClean();
                break;
            case 2:// 点扫
                // Mode 2 needs a spot chosen on the map; with no points only a toast is shown.
                if (mapView.getPointCleanPoints() == null) {
                    ToastUtil.showToast(CleanActivity.this,
                            getResources().getString(R.string.devie_title_select_spot_on_map));
                } else {
                    mapView.clearLastCleanArea();
                    LaserSweeper.getInstance().pointClean((int) mapView.getMapId(), mapView.getPointCleanPoints());
                }
                break;
            case 3: // 分区域
                // Without a map or automatic areas, room mode falls back to mode 0 and sends a
                // whole clean. Otherwise at least one checked area is required.
                if (mapView.isMapEmpty() || mapView.isAutoAreaEmpty()) {
                    CLEAN_MODE = 0;
                    if (mapView.getVisibility() == View.GONE) {
                        mapView.setVisibility(View.VISIBLE);
                        relativeMapView.setBackground(null);
                    }
                    if (rNoMap.getVisibility() == View.VISIBLE) {
                        rNoMap.setVisibility(View.VISIBLE);
                    }
                    LaserSweeper.getInstance().sendCmd("101", true);
                    return;
                } else {
                    if (mapView.getCheckedAreaList().size() < 1) {
                        ToastUtil.showToast(CleanActivity.this,
                                getResources().getString(R.string.device_area_select_to_clean));
                    } else {
                        LaserSweeper.getInstance().areaClean(mapView.getCheckedAreaList());
                    }
                }
                break;
            case 4: // 分区
                // With no rectangles drawn, only a toast is shown.
                if (mDivideAreaList.size() < 1) {
                    ToastUtil.showToast(CleanActivity.this,
                            getResources().getString(R.string.device_alert_set_on_map));
                    return;
                } else {
                    List<CleanAreaInfo> cleanAreaList = new ArrayList<>();
                    for (int i = 0; i < mDivideAreaList.size(); i++) {
                        AreaPickerView areaPickerView = mDivideAreaList.get(i);
                        // Each corner starts at the picker's local point plus its left and top.
                        // The map offset is then removed (minus for x, plus for y) before
                        // coordinateTransX/Y convert to map coordinates. Corners are stored in LB,
                        // RB, RT, LT order together with the picker's active flag.
                        int left = areaPickerView.getLeft();
                        int top = areaPickerView.getTop();

                        int lbx = mapView.coordinateTransX(areaPickerView.getRectPointLB().x + left -
                                (int) mapView.getMapOffsetX());
                        int lby = mapView.coordinateTransY(areaPickerView.getRectPointLB().y + top +
                                (int) mapView.getMapOffsetY());
                        int rbx = mapView.coordinateTransX(areaPickerView.getRectPointRB().x + left -
                                (int) mapView.getMapOffsetX());
                        int rby = mapView.coordinateTransY(areaPickerView.getRectPointRB().y + top +
                                (int) mapView.getMapOffsetY());
                        int rtx = mapView.coordinateTransX(areaPickerView.getRectPointRT().x + left -
                                (int) mapView.getMapOffsetX());
                        int rty = mapView.coordinateTransY(areaPickerView.getRectPointRT().y + top +
                                (int) mapView.getMapOffsetY());
                        int ltx = mapView.coordinateTransX(areaPickerView.getRectPointLT().x + left -
                                (int) mapView.getMapOffsetX());
                        int lty = mapView.coordinateTransY(areaPickerView.getRectPointLT().y + top +
                                (int) mapView.getMapOffsetY());
                        int[][] areaP = new int[][]{{lbx, lby}, {rbx, rby}, {rtx, rty}, {ltx, lty}};

                        cleanAreaList.add(new CleanAreaInfo(areaPickerView.mActive, areaP));
                    }
                    // The list and slots are emptied so the next selection starts at slot 0; the
                    // picker views were already removed at the top of this method.
                    setAddAreaButtonVisible(false);
                    mapView.clearLastCleanArea();
                    mDivideAreaList.clear();
                    Arrays.fill(pickAreaTags, 0);
                    LaserSweeper.getInstance().divideClean(cleanAreaList);
                }
                break;
        }
    }

    /**
     * Callbacks from LaserSweeper for this device. They update the shared fields and views and
     * reuse the same status and battery methods as start-up.
     */
    private SweeperListener sweeperListener = new SweeperListener() {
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
            // Time and area arrive already as text and are shown as given, unlike the dp values
            // converted in initData.
            tvCleanTime.setText(time);
        }

        @Override
        public void onWorkStatusChange(String errorLevel, String status) {
            // The status is handled first so batteryStatus sees the new sweeperStatus when
            // choosing the charging icon.
            sweeperStatusHandle(status);
            batteryStatus();
        }

        @Override
        public void onCleanModeChange(String mode) {
            // Stores the mode and re-evaluates the edge and deep text; other modes change nothing
            // until the next status.
            mCleanMode = mode;
            wallAnddeptStaHandle();
        }

        @Override
        public void onSuckModeChange(int sucktion) {
            showSuckStatus(sucktion);
        }

        @Override
        public void onCleanAreaChange(String cleanerAreaDps) {
            tvCleanArea.setText(cleanerAreaDps);
        }

        @Override
        public void onWaterBoxInsert(boolean isInsert) {
            // Shows the water-box tip once per insert: false re-arms it and a repeated true is
            // ignored. The cancel button stores false for this device, so the tip is not shown
            // again.
            if (!isInsert) {
                isWaterBoxInsert = false;
                return;
            }
            if (isWaterBoxInsert) {
                return;
            }
            isWaterBoxInsert = true;
            boolean isShowTips = SharedPreferencesUtil.getBoolean(CleanActivity.this,
                    "water_box_insert_tip" + deviceID, true);
            if (isShowTips) {
                ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(CleanActivity.this);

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
                        SharedPreferencesUtil.putBoolean(CleanActivity.this,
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
        public void onCleanStatusCHange(boolean isClean) {

        }

        @Override
        public void onDeviceOffline() {
            // If the dialog was never built, it is built here without being shown; otherwise it is
            // shown unless already visible.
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
        public void onMapLost() {
            // When multi-map is available, the cancel button becomes a shortcut to the map
            // switcher.
            BottomConfirmDialogWithLogo.Builder builder = new BottomConfirmDialogWithLogo.Builder();
            builder.setLogoId(R.mipmap.rv_details_nomap);
            builder.setTitle(getResources().getString(R.string.main_map_mismatch));
            builder.setContent(getResources().getString(R.string.main_map_repaint) + "\n" +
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
                        SwitchMapFragment dialog = new SwitchMapFragment();
                        dialog.show(getSupportFragmentManager(), "switch_map");
                    }
                }
            });
            BottomConfirmDialogWithLogo dialog = builder.build();
            dialog.show(CleanActivity.this.getSupportFragmentManager(), "map_lost");
        }

        @Override
        public void onDeviceOnline() {
            // Relies on offlineDialog having been built in onCreate.
            if (offlineDialog.isShowing()) {
                offlineDialog.dismiss();
            }
        }

        @Override
        public void onWarming(String warming) {
            LogUtil.loggerWTF(TAG,"主机异常 onWarming "+warming);
            // The warning replaces the status text but keeps the base-station fault text appended.
            sweeperStatusStr = warming;
            tvDeviceStatus.setText(MessageFormat.format("{0}{1}", sweeperStatusStr, baseStationFaultStr));
        }

        @Override
        public void onBaseWarming(String warming) {
            // The base-station text replaces only the fault part and keeps the current status
            // text.
            baseStationFaultStr = warming;
            tvDeviceStatus.setText(MessageFormat.format("{0}{1}", sweeperStatusStr, baseStationFaultStr));
        }

        @Override
        public void onMapData(SweepMap mapData) {
            // Applies the multi-map tag set by the cloud_map_count event; before any such event
            // the button stays hidden.
            boolean isMultiMapOn = ll_switch_map.getTag() != null ? (boolean) ll_switch_map.getTag() : false;
            ll_switch_map.setVisibility(isMultiMapOn ? View.VISIBLE : View.GONE);
            loading_map.setVisibility(View.GONE);
            // A map arrived, so the spinner is hidden and the countdown that would raise the
            // network warning is cancelled.
            countDownTimerUtil.mCountDownTimer.cancel();
            CleanActivity.this.mapData = mapData;
            LaserSweeper.getInstance().setMap(mapData);
            LogUtil.logggerD(TAG, "onMapData: mapID = " + mapData.getMapId());
            LaserSweeper.getInstance().requestMapInfo();
            // A map id different from the one shown resets all clean selections.
            if (mapView.getMapModel() != null) {
                if (mapData.getMapId() != mapView.getMapModel().getMapId()) {
                    LogUtil.logggerD(TAG, "reSetSweepSta :  2222222");
                    reSetSweepSta();
                }
            }
            // Markers, rectangles and slots are cleared on every map update before the new map is
            // drawn.
            arrowTextMap.clear();
            mDivideAreaList.clear();
            Arrays.fill(pickAreaTags, 0);
            mapView.removeAllViews();
            mapView.setMapData(mapData);
            // An empty map shows the no-map notice and also resets all selections.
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
        public void onPathData(LaserSweeperPathBean path) {
            mapView.setPathData(path);
        }

        @Override
        public void onGetTaskTimersResult(boolean isCloud, TimerTask task, String result,
                                          String msg) {

        }
    };

    private void initOfflineDialog() {
        // Built only once. Touches outside don't close it and the back key is consumed, leaving
        // the close icon and the OK button, which finishes the activity.
        if (offlineDialog == null) {
            View offLineView = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
            offlineDialog = BottomDialogHelper.createDialog(this, offLineView);
            offlineDialog.setCanceledOnTouchOutside(false);
            TextView offlineInfo = offLineView.findViewById(R.id.offline_info);
            offlineInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
            ImageView offlineClose = offLineView.findViewById(R.id.iv_offline_close);
            offlineClose.setOnClickListener(v -> {
                offlineDialog.dismiss();
            });
            Button confirmBtn = offLineView.findViewById(R.id.btn_ok);
            confirmBtn.setOnClickListener(v -> finish());
            offlineDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    @Override
    public void OnLBClick(AreaPickerView areaPickerView) {

    }

    @Override
    public void OnLTClick(AreaPickerView areaPickerView) {
        // Toggles the picker's active flag, which startClean passes into CleanAreaInfo.
        areaPickerView.reverseActive();
    }

    @Override
    public void OnRBClick(AreaPickerView areaPickerView) {

    }

    @Override
    public void OnRTClick(AreaPickerView areaPickerView) {
        // Deletes the rectangle and frees its slot, so the next add reuses the lowest free slot.
        mDivideAreaList.remove(areaPickerView);
        Object tag = areaPickerView.getTag();
        if (tag != null) {
            int index = (int) tag;
            pickAreaTags[index] = 0;
        }
        mapView.removeView(areaPickerView);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown timer when it exists, then calls LaserSweeper.onDestroy.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.mCountDownTimer.cancel();
        }
        LaserSweeper.getInstance().onDestroy();
    }

    @Override
    public void OnFocus(AreaPickerView areaPickerView) {
        // Brings the focused rectangle above the other map children and asks for a new layout.
        if (mapView != null) {
            mapView.clearAnimation();
            if (areaPickerView.getParent() != null) {
                areaPickerView.getParent().bringChildToFront(areaPickerView);
            }
            mapView.updateViewLayout(areaPickerView, areaPickerView.getLayoutParams());//更新
            mapView.requestLayout();//请求重新布局
        }
    }

    @Override
    public void OnCountDown(int tmpCount) {

    }

    @Override
    public void OnCountFinish() {
        // Called when the countdown ends. It hides the spinner and reuses warningDialog with a
        // network message. OK now finishes the activity, and since the listener stays replaced,
        // later uses of this dialog behave the same.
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
}
