/*
 * Shows and controls one oven device. It reads the device and product ids from the launching
 * intent and loads the device's data points (dps), which are keyed by number strings. It then
 * renders power, work status, temperature, and any fault or drawer alert. Later dp changes arrive
 * on the "fryer_dp" event channel, where one observer dispatches them by key, updates the cached
 * fields (isPowerOn, isPause, workStatus, temperature) and re-renders. ShareViewModel relays cook
 * time, temperature, pause and recipe values to the navigation-hosted fragments, while taps and
 * picker dialogs send commands through the OvenManager singleton. That singleton is initialised in
 * initDeviceData and destroyed in onDestroy.
 */
package com.smart.fryer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.fragment.OvenControlDialog;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.StatusBarUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.fryer.OvenManager;
import com.smart.fryer.R;
import com.smart.fryer.fragment.dialog.OvenTemperatureSelectorFragment;
import com.smart.fryer.fragment.dialog.OvenTimeSelectorFragment;
import com.smart.fryer.util.UiUtils;
import com.smart.fryer.viewmodel.ShareViewModel;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.Arrays;
import java.util.List;

public class OvenActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Cover layer shown while the device is off. Every alert path hides it so the alert panel
     * stays visible even when powered off.
     */
    private FrameLayout fl_cover;

    private NavController navController;

    private TextView tv_fryer_cur_temperature;
    private TextView tv_fryer_status;
    private CardView iv_fryer_start;
    private AppCompatTextView tv_fryer_start;
    private TextView tv_power_off;

    /**
     * isPowerOn mirrors dp "1" and isPause mirrors dp "3". Both stay false until the device
     * snapshot or an event supplies a Boolean.
     */
    private boolean isPowerOn, isPause;

    private ShareViewModel mViewModel;
    private OvenTemperatureSelectorFragment cookTemperatureSelectorFragment;
    private OvenTimeSelectorFragment cookTimeSelectorFragment;

    /**
     * cookTime caches the last cook time from the view model and seeds the time picker.
     * temperature mirrors dp "7" and seeds the temperature picker.
     */
    private int cookTime;
    private int temperature;
    /**
     * Mirrors dp "6". updateWorkStatus recognises only preheat, cooking, standby and done; null or
     * any other value renders empty texts.
     */
    private String workStatus;
    private String productID;
    private DeviceBean curDevice;

    /**
     * True while dp "101" holds any code other than E0. While it is true, drawer events cannot
     * replace the fault panel.
     */
    private boolean isHasFault;
    /**
     * Kept in a field because it is registered with observeForever, which is not tied to the
     * lifecycle. onDestroy must remove this exact instance.
     */
    private Observer<LiveDataMsgEvent> dpObserver;
    /**
     * A single dialog instance, reused every time start is tapped outside cooking or preheat.
     */
    private final OvenControlDialog controlDialog = new OvenControlDialog();
    /**
     * Inline alert panel shared by the fault codes and the drawer warning. Its title and content
     * views are looked up inside it.
     */
    private LinearLayout linearLayout = null;
    private TextView dialog_oven_over_title, dialog_oven_over_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_oven);
        // The model is owned by this activity, so any fragment that requests it with this activity
        // as owner gets the same instance.
        mViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        // initView must run first, because the observers and device loading in initData write into
        // the views found there.
        initView();
        initData();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setIsText(true);
        AppBarLayout appbarContent = findViewById(com.smart.app.R.id.layout_title_bar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) appbarContent.getLayoutParams();
        // A negative 8dp bottom margin pulls the content up under the app bar.
        layoutParams.bottomMargin = DensityUtils.dp2px(this, -8.0F);
        appbarContent.setLayoutParams(layoutParams);
        mToolbar.setNavigationIcon(com.smart.app.R.mipmap.icu_returna);

        fl_cover = findViewById(R.id.fl_cover);
        tv_fryer_cur_temperature = findViewById(R.id.tv_fryer_cur_temperature);
        tv_fryer_status = findViewById(R.id.tv_fryer_status);
        iv_fryer_start = findViewById(R.id.iv_fryer_start);
        iv_fryer_start.setOnClickListener(this);
        tv_power_off = findViewById(R.id.tv_power_off);
        tv_power_off.setOnClickListener(this);

        tv_fryer_start = findViewById(R.id.tv_fryer_start);
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        navController = navHostFragment != null ? navHostFragment.getNavController() : null;

        linearLayout = findViewById(R.id.dialog_oven_overheat);
        dialog_oven_over_title = linearLayout.findViewById(R.id.dialog_oven_over_title);
        dialog_oven_over_content = linearLayout.findViewById(R.id.dialog_oven_over_content);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initData() {
        // Caches the reported cook time so the next time picker opens on it.
        mViewModel.getCookTime().observe(this, integerEvent -> cookTime = (int) integerEvent.getValue());
        // Each request builds a fresh picker. The chosen hours and minutes become total minutes (1
        // h 25 min gives 85) and are sent through OvenManager; the value shown refreshes when the
        // device reports dp "10".
        mViewModel.getSetCookTime().observe(this, stringEvent -> {
            cookTimeSelectorFragment = OvenTimeSelectorFragment.newInstance(cookTime);
            cookTimeSelectorFragment.setOnTimeSelect((hour, minute) -> OvenManager.getInstance().setCookTime(hour * 60 + minute));
            cookTimeSelectorFragment.show(getSupportFragmentManager(), "set_cook_time");
        });

        // The lambda parameter shadows the field, so the chosen value goes straight to the device
        // without updating temperature. The field only changes when dp "7" is reported back.
        mViewModel.getSetCookTemperature().observe(this, stringEvent -> {
            cookTemperatureSelectorFragment = OvenTemperatureSelectorFragment.newInstance(temperature);
            cookTemperatureSelectorFragment.setOnTemperatureSelect(temperature -> {
                OvenManager.getInstance().setCookTemperature(temperature);
            });
            cookTemperatureSelectorFragment.show(getSupportFragmentManager(), "set_cook_temperature");
        });

        // On the offline channel, true re-renders the normal work status and false replaces the
        // status text with the offline message.
        LiveEventBus.get(" device_offline", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        updateWorkStatus();
                    } else {
                        tv_fryer_status.setText(getResources().getString(R.string.device_offline));
                    }
                });

        observerDpsEventHandle();
        initDeviceData();
    }

    private void initDeviceData() {
        // The "DID" and "PID" extras identify the device. If the device or its dps are missing,
        // the activity closes before OvenManager is initialised.
        String devId = getIntent().getStringExtra("DID");
        productID = getIntent().getStringExtra("PID");
        curDevice = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (null == curDevice || curDevice.getDps() == null) {
            finish();
            return;
        }
        // OvenManager must be initialised before any command, and before onResume asks it for the
        // device name.
        OvenManager.getInstance().init(curDevice.getDevId(), curDevice);

        SmartRobot.RobotBean bean = ProductInfo.getRobotBean(curDevice.getProductId());
        OvenManager.getInstance().setRobotBean(bean);

        // Every dp read is type-checked. A missing or wrongly typed value leaves the field at its
        // default (false or null).
        Object isPowerOnO = curDevice.getDps().get("1");
        if (isPowerOnO instanceof Boolean) {
            isPowerOn = (boolean) isPowerOnO;
        }

        // Runs before workStatus is read. updateWorkStatus, called later, then sets the final
        // status text.
        updatePowSwitch();

        Object workStatusO = curDevice.getDps().get("6");
        if (workStatusO instanceof String) {
            workStatus = (String) workStatusO;
        }

        Object pauseStatus = curDevice.getDps().get("3");
        if (pauseStatus instanceof Boolean) {
            isPause = (boolean) pauseStatus;
        }

        updateWorkStatus();

        // Publishes the snapshot's pause state so observers of the view model start in step with
        // the device.
        mViewModel.postPauseStop(new LiveDataMsgEvent("10", isPause));

        initTemperatureTimeModel();

        // Faults are checked before the drawer. The drawer alert is evaluated only when there is
        // no fault, so it never hides a fault panel.
        isHasFault = initFaultHandle();

        if (!isHasFault) {
            Object oven_drawer = curDevice.getDps().get("103");
            if (oven_drawer instanceof Boolean) {
                handleOvenDrawOpen((Boolean) oven_drawer);
            }
        }

    }

    /**
     * Any String in dp "101" is rendered by handleOverDialogFragment. The method returns true for
     * every code except E0 (case-insensitive) and false when the dp is absent or not a String. For
     * example, "E3" shows the panel and returns true; "e0" hides it and returns false.
     */
    private boolean initFaultHandle() {
        Object faultO = curDevice.getDps().get("101");
        if (faultO instanceof String) {
            String fault = (String) faultO;
            handleOverDialogFragment(fault);
            return !("E0".equalsIgnoreCase(fault));
        }
        return false;
    }

    /**
     * Handles dp "103". A value of false puts the drawer tip into both the status text and the
     * alert panel and hides the cover. A value of true hides the panel, restores the cover from
     * the power state and re-renders the status. The whole call is ignored while a fault is
     * active.
     */
    private void handleOvenDrawOpen(boolean isOpen) {
        if (isHasFault) return;
        if (!isOpen) {
            tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.oven140b_oven_darw_tips));
            String title = getResources().getString(R.string.message_alert_noti);
            String content = getResources().getString(com.smart.app.R.string.oven140b_oven_darw_tips);
            linearLayout.setVisibility(View.VISIBLE);
            dialog_oven_over_title.setText(title);
            dialog_oven_over_content.setText(content);
            fl_cover.setVisibility(View.GONE);
        } else {
            fl_cover.setVisibility(isPowerOn ? View.GONE : View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            updateWorkStatus();
        }
    }

    /**
     * Copies snapshot values into the view model. These are dp "7" (set temperature), "10" (set
     * time in minutes), "102" (elapsed cooking time), "8" (current temperature) and "4" (mode).
     * Each is skipped when absent or of the wrong type.
     */
    private void initTemperatureTimeModel() {
        Object temperatureO = curDevice.getDps().get("7");
        if (temperatureO instanceof Integer) {
            temperature = (int) temperatureO;
            mViewModel.postCookTemperature(new LiveDataMsgEvent("7", temperature));
        }

        Object timeO = curDevice.getDps().get("10");
        if (timeO instanceof Integer) {
            int time_min = (int) timeO;
            mViewModel.postCookTime(new LiveDataMsgEvent("10", time_min));
        }

        Object countUPTime = curDevice.getDps().get("102");
        if (countUPTime instanceof Integer) {
            int value = (int) countUPTime;
            mViewModel.postCookedTime(new LiveDataMsgEvent("102", value));
        }

        Object currentTemperatureO = curDevice.getDps().get("8");
        if (currentTemperatureO instanceof Integer) {
            updateCurrentTemperature((int) currentTemperatureO);
        }

        Object modelRecipeO = curDevice.getDps().get("4");
        if (modelRecipeO instanceof String) {
            String modelRecipe = (String) modelRecipeO;
            // The mode's resource name is turned into a resource id by UiUtils, and that id into
            // localized text.
            mViewModel.getRecipeName().postValue(getString(UiUtils.getString(this, modeToDescription(modelRecipe))));
        }
    }

    /**
     * Maps a mode by its position across two parallel ten-entry lists. For example, "Pizza" is at
     * index 6, giving "oven140b_baking_pizza". indexOf is case-sensitive, so any unknown or
     * differently cased mode yields "baking_mode_default". A new mode must be inserted at the same
     * position in both lists.
     */
    private String modeToDescription(String model) {
        List<String> list_key = Arrays.asList("Fires", "Seafood", "Chicken", "Steak", "Pork",
                "Vegetable", "Pizza", "Cookie", "Dehydrate", "Ferment");
        int index = list_key.indexOf(model);
        String[] list_description = {"oven140b_baking_friedfood", "baking_mode_seafood", "oven140b_baking_roastchicken",
                "oven140b_baking_steak", "oven140b_baking_porkchop",
                "baking_mode_vegetable", "oven140b_baking_pizza", "oven140b_baking_cookies",
                "oven140b_baking_dehydrate", "oven140b_baking_fermentation"};
        if (index < 0) return "baking_mode_default";
        return list_description[index];
    }


    /**
     * Repeated power reports with the same value are logged and ignored, so the screen is not
     * redrawn. On power-off, any open pickers are closed first. updateWorkStatus runs after
     * updatePowSwitch, so its text is the one that stays.
     */
    private void handleDpEventSwitch(LiveDataMsgEvent event) {
        if (null == event) return;

        boolean powerOn;
        powerOn = (boolean) event.getValueWithType();
        if (Boolean.valueOf(powerOn).equals(isPowerOn)) {
            LogUtil.logggerD("Oven-dp-Activity", "开关机状态相同，忽略~");
            return;
        }
        isPowerOn = powerOn;

        if (!powerOn) {
            closeAllDialog();
        }
        updateOvenMode();
        updatePowSwitch();
        updateWorkStatus();
        updateCurrentTemperatureShow();

    }

    /**
     * Re-applies the mode cached in the device dps to the view model whenever power changes.
     */
    private void updateOvenMode() {
        if (curDevice != null && curDevice.getDps() != null) {
            Object modelRecipeO = curDevice.getDps().get("4");
            if (modelRecipeO instanceof String) {
                mViewModel.ovenRoastMode((String) modelRecipeO);
            }
        }
    }


    private void observerDpsEventHandle() {
        // Dispatches each event by its dp key and ignores unknown keys. Each case casts the
        // payload to the type that dp carries.
        dpObserver = event -> {
            LogUtil.logggerD("Oven-dp-Activity", event.toString());
            switch (event.getKey()) {
                case "1":// 开关机状态
                    handleDpEventSwitch(event);
                    break;
                case "8": // 当前温度
                    updateCurrentTemperature((int) event.getValueWithType());
                    break;
                //设置模式
                case "4": {
                    // A null or empty mode is ignored so the current mode stays in place.
                    String mode = event.getValueWithType();
                    if (!TextUtils.isEmpty(mode)) {
                        mViewModel.ovenRoastMode(mode);
                    }
                }
                break;
                case "102": {
                    mViewModel.postCookedTime(event);
                }
                break;
                // oven 的工作状态
                case "6":
                    // A status change also refreshes temperature visibility, because that
                    // visibility depends on "cooking".
                    workStatus = (String) event.getValueWithType();
                    updateWorkStatus();
                    updateCurrentTemperatureShow();
                    break;
                case "3":
                    // A duplicate pause report returns from the lambda early, so the view model is
                    // not re-posted.
                    boolean newIsPause = (boolean) event.getValueWithType();
                    if (Boolean.valueOf(newIsPause).equals(isPause)) {
                        LogUtil.logggerD("Oven-dp-Activity", "pause status 相同，忽略~~");
                        return;
                    }
                    isPause = newIsPause;
                    mViewModel.postPauseStop(event);
                    updateWorkStatus();
                    break;
                // 设置的时间
                case "10":
                    mViewModel.postCookTime(event);
                    break;
                // 设置的温度
                case "7":
                    // The field is updated first, so the next temperature picker opens on the
                    // device's reported value.
                    temperature = (int) event.getValueWithType();
                    mViewModel.postCookTemperature(new LiveDataMsgEvent("7", temperature));
                    break;
                // These four Boolean dps are forwarded unchanged to the view model, each under its
                // own key.
                case "18":
                case "19":
                case "21":
                case "22": {
                    String dpId = event.getKey();
                    boolean checked = (boolean) event.getValueWithType();
                    mViewModel.postBottomCommandTime(new LiveDataMsgEvent(dpId, checked));
                }
                break;
                // An empty fault is ignored. Otherwise the flag is set before rendering, so a
                // later drawer event sees it.
                case "101": {
                    String fault = event.getValueWithType();
                    if (!TextUtils.isEmpty(fault)) {
                        isHasFault = !("E0".equalsIgnoreCase(fault));
                        handleOverDialogFragment(fault);
                    }
                }
                break;
                case "103": {
                    Object oven_drawer = event.getValueWithType();
                    if (oven_drawer instanceof Boolean) {
                        handleOvenDrawOpen((Boolean) oven_drawer);
                    }
                }
                break;
                default:
                    break;
            }
        };

        // observeForever keeps delivering events while the activity is paused or stopped, until
        // onDestroy removes the observer.
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class)
                .observeForever(dpObserver);

    }

    /**
     * E2, E3 and E4 each put their title into the status text and show the panel with details. E1
     * shows a sensor fault only for one specific product id; for other products it shows the
     * standby text and hides the panel. Any other code, including E0, hides the panel, restores
     * the cover from the power state and re-renders the status.
     */
    private void handleOverDialogFragment(@NonNull String fault) {
        if ("E2".equals(fault)) { // 短路故障
            tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.oven140b_ctr_short_circuit_tips));
            showDialogFault(getResources().getString(com.smart.app.R.string.oven140b_ctr_short_circuit_tips),
                    getResources().getString(R.string.oven140b_ctr_short_circuit_details_tips));

        } else if ("E3".equals(fault)) { // 温度过高
            tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.oven140b_ctrl_temperature_high));
            showDialogFault(getResources().getString(com.smart.app.R.string.oven140b_ctrl_temperature_high),
                    getResources().getString(R.string.oven140b_ctrl_temperature_high_tips));
        } else if ("E4".equals(fault)) {
            tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.oven140b_ctr_communication_issue_tips));
            showDialogFault(getResources().getString(com.smart.app.R.string.oven140b_ctr_communication_issue_tips),
                    getResources().getString(R.string.oven140b_ctr_communication_issue_details_tips));
        } else if ("E1".equals(fault)) {
            if ("z9pbvar7mkblwkji".equals(productID)) {
                tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.oven140b_ctr_opencircuit_details_tips));
                showDialogFault(getResources().getString(com.smart.app.R.string.oven140b_ctr_opencircuit_details_tips),
                        getResources().getString(R.string.oven140b_ctr_temperature_sensor_tips));
            } else {
                tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.device_control_in_standby));
                fl_cover.setVisibility(isPowerOn ? View.GONE : View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            fl_cover.setVisibility(isPowerOn ? View.GONE : View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            updateWorkStatus();
        }
    }

    /**
     * Hides the cover so the panel is visible even when the device is off.
     */
    private void showDialogFault(String faultTitle, String faultContent) {
        fl_cover.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        dialog_oven_over_title.setText(faultTitle);
        dialog_oven_over_content.setText(faultContent);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updatePowSwitch() {
        fl_cover.setVisibility(isPowerOn ? View.GONE : View.VISIBLE);
        iv_fryer_start.setVisibility(isPowerOn ? View.VISIBLE : View.GONE);
        if (isPowerOn) {
            tv_power_off.setText(getResources().getString(com.smart.app.R.string.common_power_off));
            tv_power_off.setTextColor(ContextCompat.getColor(this, R.color.color_aeb3b8));
            Drawable top_power_off = ResourcesCompat.getDrawable(getResources(), R.mipmap.af_home_off, null);
            tv_power_off.setCompoundDrawablesWithIntrinsicBounds(null, top_power_off, null, null);
        } else {
            tv_power_off.setText(getResources().getString(R.string.common_power_on));
            tv_power_off.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.common_power_off));
            Drawable top_power_on = ResourcesCompat.getDrawable(getResources(), R.mipmap.af_home_on, null);
            tv_power_off.setCompoundDrawablesWithIntrinsicBounds(null, top_power_on, null, null);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateWorkStatus() {
        String workStatusNew;
        String workStatusHint;
        Drawable mipmap = null;
        // A null status is mapped to the default case, which gives empty texts and no icon.
        switch (workStatus == null ? "" : workStatus) {
            case "preheat": // 预热阶段
            case "cooking":
                if (isPause) { //暂停状态同样是 cooking (暂停)
                    mipmap = ResourcesCompat.getDrawable(getResources(), R.mipmap.oven_140b_ctr_start, null);
                    workStatusNew = getResources().getString(R.string.common_continue);
                    workStatusHint = getResources().getString(com.smart.app.R.string.common_has_suspended);
                } else {
                    workStatusHint = getResources().getString(com.smart.app.R.string.device_control_in_baking);
                    mipmap = ResourcesCompat.getDrawable(getResources(), R.mipmap.oven_140b_ctr_pause, null);
                    workStatusNew = getResources().getString(R.string.device_btn_pause);
                }
                if (navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() != R.id.ovenWorkingFragment) {
                    navController.navigate(R.id.ovenWorkingFragment);
                }
                break;
            case "standby":
                mipmap = ResourcesCompat.getDrawable(getResources(), R.mipmap.oven_140b_ctr_start, null);
                workStatusNew = getResources().getString(R.string.common_start);
                workStatusHint = getResources().getString(com.smart.app.R.string.device_control_in_standby);
                // Standby first tries to pop back to an existing main fragment. It navigates to a
                // new one only when the main fragment is not in the back stack.
                if (navController.getCurrentDestination() != null && R.id.ovenMainFragment != navController.getCurrentDestination().getId()) { // 状态页
                    if (!navController.popBackStack(R.id.ovenMainFragment, false))
                        navController.navigate(R.id.ovenMainFragment);
                }
                break;
            // The done case leaves the icon null, which clears the button's icon.
            case "done":
                workStatusNew = getResources().getString(R.string.device_control_start_new_task);
                workStatusHint = getString(com.smart.app.R.string.device_control_finish_baking);
                if (navController.getCurrentDestination() != null && R.id.ovenDoneFragment != navController.getCurrentDestination().getId()) { // 完成状态页
                    navController.navigate(R.id.ovenDoneFragment);
                }
                break;
            default:
                workStatusNew = "";
                workStatusHint = "";
                break;
        }

        tv_fryer_start.setCompoundDrawablesWithIntrinsicBounds(mipmap, null, null, null);
        // Power-off always wins over the state-based hint.
        if (!isPowerOn) {
            workStatusHint = getResources().getString(com.smart.app.R.string.common_power_off);
        }
        tv_fryer_status.setText(workStatusHint);
        tv_fryer_start.setText(workStatusNew);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_power_off) {
            if (isPowerOn) {
                if ("standby".equals(workStatus) || "done".equals(workStatus)) {
                    OvenManager.getInstance().powerOff();
                } else {
                    String tips = "cooking".equals(workStatus)
                            || "preheat".equals(workStatus) ?
                            getResources().getString(R.string.device_control_baking_and_power_off_tips) : "";
                    new CommonConfirmDialog.Builder()
                            .setType(1)
                            .setCancelOutSide(true)
                            .setContent(tips)
                            .setOnConfirmClickListener(() -> OvenManager.getInstance().powerOff())
                            .build().show(getSupportFragmentManager(), "power_off");
                }
            } else {
                OvenManager.getInstance().powerOn();
            }
        } else if (v.getId() == R.id.iv_fryer_start) {
            if ("cooking".equals(workStatus) || "preheat".equals(workStatus)) {//cooking 和 preheat都需要判断一下是否被暂停
                if (isPause) {
                    OvenManager.getInstance().continueCook();
                } else {
                    OvenManager.getInstance().pauseCook();
                }
            } else if ("done".equals(workStatus)) {
                // After done, the button reads start-new-task. The first tap relabels it to start
                // and returns to the main fragment; a tap on the start label then opens the
                // control dialog.
                if (tv_fryer_start.getText().equals(getResources().getString(R.string.common_start))) {
                    controlDialog.show(getSupportFragmentManager());
                } else {
                    tv_fryer_start.setText(getResources().getString(R.string.common_start));
                    navController.navigate(R.id.ovenMainFragment);
                }
            } else {
                controlDialog.show(getSupportFragmentManager());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateCurrentTemperature(int temperature) {
        if (temperature != -1) {
            tv_fryer_cur_temperature.setText("/" + temperature + "℃");
        }
        updateCurrentTemperatureShow();
    }

    private void updateCurrentTemperatureShow() {
        // The reading is shown only while cooking and powered; preheat and standby hide it.
        if ("cooking".equals(workStatus) && isPowerOn) {
            tv_fryer_cur_temperature.setVisibility(View.VISIBLE);
        } else {
            tv_fryer_cur_temperature.setVisibility(View.GONE);
        }
    }

    private void closeAllDialog() {
        // The isAdded checks skip pickers that were never shown or are already gone.
        // dismissAllowingStateLoss still closes a picker after the activity has saved its state.
        if (cookTemperatureSelectorFragment != null && cookTemperatureSelectorFragment.isAdded()) {
            cookTemperatureSelectorFragment.dismissAllowingStateLoss();
        }
        if (cookTimeSelectorFragment != null && cookTimeSelectorFragment.isAdded()) {
            cookTimeSelectorFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void backFinish() {
        // The toolbar's back arrow finishes the activity directly, without stepping back through
        // the navigation fragments.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the latest name from OvenManager appears after returning
        // from another screen.
        setActivityTitle(OvenManager.getInstance().getLatestName());
    }

    @Override
    public void onBackPressed() {
        // System back closes the whole screen instead of popping navigation fragments.
        finish();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(ContextCompat.getColor(this, com.smart.app.R.color.white)));
        tv_title.setTextColor(ContextCompat.getColor(this, com.smart.app.R.color.color_2C3335));
    }

    @Override
    protected int getMenuIcon() {
        return com.smart.app.R.mipmap.rv_details_list;
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // The menu icon opens the oven settings screen.
        ActivityUtils.startActivity(this, new Intent(this, OvenSettingActivity.class), 0, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the forever observer so device events stop reaching this destroyed activity. The
        // OvenManager state is released after that.
        if (dpObserver != null) {
            LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class)
                    .removeObserver(dpObserver);
        }
        OvenManager.getInstance().destroy();
    }
}
