/*
 * Shows the state of one connected fryer and sends it commands, for the device whose id arrives in
 * the "DID" intent extra. After onCreate loads the device bean, initData registers ViewModel
 * observers, event-bus observers and a data-point observer that routes each incoming key into
 * cached fields, the shared ViewModel or direct view updates; initDeviceData then seeds the same
 * state from the device's stored data points. workStatus, isPowerOn and isPause are the shared
 * state: onClick reads them to pick which Fryer command to send, and updateStart turns them into
 * the status text, the start button and the nav host destination. initView must run first because
 * the observers and updateStart use its views and NavController. The data-point observer outlives
 * the lifecycle and is removed in onDestroy, and fault dialogs that arrive after state is saved
 * are held back until onResume.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.StatusBarUtil;
import com.smart.app.view.FryerControlDialog;
import com.smart.app.view.FryerOverheatDialog;
import com.smart.app.view.OtaUpgradeDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.WeakHandler;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.bean.RecipeDetailBean;
import com.smart.fryer.fragment.dialog.CookScheduleTimeSelectorFragment;
import com.smart.fryer.fragment.dialog.CookTemperatureSelectorFragment;
import com.smart.fryer.fragment.dialog.CookTimeSelectorFragment;
import com.smart.fryer.viewmodel.ShareViewModel;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * Listens for clicks on the power button, start button and cloud-menu entry itself, and routes
 * each one by view id in onClick.
 */
public class FryerActivity extends BaseToolbarActivity implements View.OnClickListener {

    private TextView tv_power_off;
    private ImageView iv_fryer_start;
    private FrameLayout fl_cover;
    private FrameLayout fl_extraction_cover;
    private TextView tv_fryer_start;
    private LinearLayout ll_extraction_fryer;
    private TextView tv_cloud_menu;
    private TextView tv_fryer_status;
    private TextView tv_fryer_cur_temperature;


    private DeviceBean curDevice;
    private ShareViewModel mViewModel;
    /**
     * Last work status string, read from data point "5". It stays null until initDeviceData or the
     * first status event. It is compared against "standby", "appointment", "cooking" and "done".
     */
    private String workStatus;
    /**
     * Paused flag taken from data point "13". It only changes the start button while the status is
     * "cooking".
     */
    private boolean isPause;
    /**
     * Power flag taken from data point "1". When false, updateStart and updatePowSwitch override
     * the status text with the powered-off label.
     */
    private boolean isPowerOn;

    /**
     * Last non-null menu delivered by the cook-mode LiveData. A null extra keeps the previous
     * menu, so this can lag behind the device until a menu resolves.
     */
    private CookMenu curCookMenu;
    /**
     * Last one-step recipe id seen, starting at 0. It lets the observer skip repeated ids; 0 means
     * no recipe and clears the shown name.
     */
    private int cloudRecipeId;
    private String devId;
    private NavController navController;
    private WeakHandler weakHandler;
    /**
     * Mirrors the latest "dialog_status_change" value. While it is true, the extraction overlay is
     * not shown.
     */
    private boolean isOtaDialogShow;
    /**
     * A single instance reused for every "110" event, so later events show or dismiss the same
     * dialog.
     */
    private final FryerControlDialog controlDialog = new FryerControlDialog();
    private CookScheduleTimeSelectorFragment cookScheduleTimeSelectorFragment;
    private CookTemperatureSelectorFragment cookTemperatureSelectorFragment;
    private CookTimeSelectorFragment cookTimeSelectorFragment;
    private Fryer fryer;
    /**
     * Cached from the ViewModel LiveData so that each selector dialog opens preset to the device's
     * current value, and the schedule selector receives the remaining time.
     */
    private int cookTime, temperature, remainTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up views from it.
        setBaseContentView(R.layout.activity_fryer);
        mViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        initView();
        devId = getIntent().getStringExtra("DID");
        curDevice = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        // Without a device bean the activity finishes before initData, so no observers are
        // registered and onDestroy finds dpObserver still null.
        if (curDevice == null) {
            finish();
            return;
        }
        initData();
    }

    private void initView() {
        setIsText(true);
        mToolbar.setNavigationIcon(com.smart.app.R.mipmap.icu_returna);

        fl_cover = findViewById(R.id.fl_cover);
        fl_extraction_cover = findViewById(R.id.fl_extraction_cover);

        tv_fryer_cur_temperature = findViewById(R.id.tv_fryer_cur_temperature);
        tv_fryer_status = findViewById(R.id.tv_fryer_status);

        iv_fryer_start = findViewById(R.id.iv_fryer_start);
        iv_fryer_start.setOnClickListener(this);

        tv_power_off = findViewById(R.id.tv_power_off);
        tv_power_off.setOnClickListener(this);
        tv_fryer_start = findViewById(R.id.tv_fryer_start);
        ll_extraction_fryer = findViewById(R.id.ll_extraction_fryer);
        tv_cloud_menu = findViewById(R.id.tv_cloud_menu);
        tv_cloud_menu.setOnClickListener(this);
        // The NavController kept here is what updateStart uses to switch the lower panel for each
        // work status. It requires the layout to contain a NavHostFragment under nav_host.
        final NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        navController = fragment.getNavController();
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent over the toolbar with dark icons, then sets a white
        // page background and a dark title colour.
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(com.smart.app.R.color.white)));
        tv_title.setTextColor(getResources().getColor(com.smart.app.R.color.color_2C3335));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_power_off) {
            // The same view toggles power. When powered on, stopping from "standby" or "done" is
            // immediate, and any other status first asks for confirmation.
            if (isPowerOn) {
                if (workStatus.equals("standby") || workStatus.equals("done")) {
                    Fryer.getInstance().powerOff();
                } else {
                    // Only "cooking" and "appointment" pick a message. Any other status leaves the
                    // confirm dialog with empty content.
                    String tips = "";
                    if (workStatus.equals("cooking")) {
                        tips = getResources().getString(R.string.device_control_baking_and_power_off_tips);
                    } else if (workStatus.equals("appointment")) {
                        tips = getResources().getString(R.string.common_power_off_cancel_booking_tips);
                    }
                    new CommonConfirmDialog.Builder()
                            .setType(1)
                            .setCancelOutSide(true)
                            .setContent(tips)
                            .setOnConfirmClickListener(() -> Fryer.getInstance().powerOff())
                            .build()
                            .show(getSupportFragmentManager(), "power_off");
                }
            } else {
                Fryer.getInstance().powerOn();
            }
        } else if (vId == R.id.iv_fryer_start) {
            // The command depends on the status. For example, a tap while "cooking" with isPause
            // false sends pauseCook, and the next tap after the device reports paused sends
            // continueCook. Statuses outside the four cases send nothing.
            switch (workStatus) {
                case "standby":
                    Fryer.getInstance().startCook();
                    break;
                case "appointment":
                    // For devices with this product id, a tap during "appointment" starts cooking.
                    // Every other product cancels the booking by sending a schedule of 0 minutes.
                    if (curDevice != null && "lfvdq6dquwg2sdaq".equals(curDevice.getProductId())){
                        Fryer.getInstance().startCook();
                    } else {
                        Fryer.getInstance().setSchedule(0, true);
                    }
                    break;
                case "done":
                    // In "done", this product id starts a new cook, while other products send
                    // reHeatCook. updateStart matches this by picking the cook icon or the reheat
                    // icon.
                    if (curDevice != null && "lfvdq6dquwg2sdaq".equals(curDevice.getProductId())){
                        Fryer.getInstance().startCook();
                    } else {
                        Fryer.getInstance().reHeatCook();
                    }
                    break;
                case "cooking":
                    if (isPause) {
                        Fryer.getInstance().continueCook();
                    } else {
                        Fryer.getInstance().pauseCook();
                    }
                    break;
            }
        } else {
            if (vId == R.id.tv_cloud_menu) {
                // When the network check fails, nothing opens. The string resource passed in is
                // the message tied to that failure.
                if (!RegexUtil.networkIsConnected(this, com.smart.app.R.string.network_disable_check_now, 0)) {
                    return;
                }
                Intent intent = new Intent(this, FryerRecipeActivity.class);
                // The recipe list receives the current mode's name only once a menu has been
                // resolved; otherwise the extra is left out.
                if (curCookMenu != null) {
                    intent.putExtra("cook_mode", curCookMenu.getName2(this));
                }
                ActivityUtils.startActivity(this, intent, 0, false);
            }
        }
    }

    @Override
    protected void menuOnClick(MenuItem menuItem) {
        // Every menu item opens the settings screen; the item itself is not inspected.
        super.menuOnClick(menuItem);
        Intent intent = new Intent(this, FryerSettingActivity.class);
        ActivityUtils.startActivity(this, intent, 0, false);
    }

    private void initData() {
        // Message 1 carries a delayed cook-temperature event and message 2 a delayed "default"
        // cook mode. Both are queued by dpObserver and can be cancelled with removeMessages before
        // they fire.
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    mViewModel.postCookTemperature((LiveDataMsgEvent) msg.obj);
                } else if (msg.what == 2) {
                    mViewModel.cookMode((String) msg.obj);
                }
                return false;
            }
        });


        // Receives ids that dpObserver forwards from data point "4".
        mViewModel.getOneStepRecipe().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A repeated id does nothing, so the same recipe's details are not fetched twice.
                if (cloudRecipeId != integer) {
                    cloudRecipeId = integer;
                    Log.i("FryerActivity-Fryer", "一键菜谱Id变化  " + integer);
                    if (integer == 0) {
                        mViewModel.getRecipeName().postValue("");
                    } else {
                        // The trailing "4" tags the request. The "recipe__detail" observer below
                        // only accepts answers carrying the same tag, so both must change
                        // together.
                        Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(FryerActivity.this),
                                integer, "4");
                    }
                } else {
                    Log.i("FryerActivity-Fryer", "一键菜谱Id相同");
                }
            }
        });

        // Receives data point "5" events that dpObserver forwards through postValue.
        mViewModel.getCurrentWorkStatus().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                String newWorkStatus = event.getValueWithType();
                // 防抖
                if (workStatus != null && workStatus.equals(newWorkStatus)) {
                    return;
                }
                workStatus = newWorkStatus;
                Log.i("FryerActivity-Fryer", "当前工作状态改变");
                updateStart();
                // Passing -1 leaves the shown reading unchanged and only recomputes whether the
                // temperature is visible for the new status.
                updateCurrentTemperature(-1);
            }
        });

        mViewModel.getCookMode().observe(this, dpEvent -> {
            Log.i("FryerActivity-Fryer", "当前烘烤模式改变");
            // The extra is expected to hold the CookMenu that the ViewModel resolved for the mode
            // string.
            CookMenu menu = dpEvent.getExtraWithType();
            if (menu != null) {
                curCookMenu = menu;
            }
        });

        mViewModel.getCookTime().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent dpEvent) {
                // getValue is cast straight to int, so this expects the event to carry an Integer.
                cookTime = (int) dpEvent.getValue();
            }
        });

        mViewModel.getCookTemperature().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent dpEvent) {
                temperature = (int) dpEvent.getValue();
            }
        });

        mViewModel.getRemainTime().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent dpEvent) {
                remainTime = (int) dpEvent.getValue();
            }
        });

        mViewModel.getSetCookTime().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                // Each request builds a new selector preset to the cached cook time. The pick is
                // sent in whole minutes; for example, 1 hour 30 minutes sends 90.
                cookTimeSelectorFragment = CookTimeSelectorFragment.newInstance(cookTime);
                cookTimeSelectorFragment.setOnTimeSelect(new CookTimeSelectorFragment.onTimeSelect() {
                    @Override
                    public void onTimeSelect(int hour, int minute) {
                        Fryer.getInstance().setCookTime(hour * 60 + minute);
                    }
                });
                cookTimeSelectorFragment.show(getSupportFragmentManager(), "set_cook_time");
            }
        });

        mViewModel.getSetCookTemperature().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                // A new selector is built each time, preset to the last reported cook temperature,
                // and the chosen value is sent unchanged.
                cookTemperatureSelectorFragment = CookTemperatureSelectorFragment.newInstance(temperature);
                cookTemperatureSelectorFragment.setOnTemperatureSelect(new CookTemperatureSelectorFragment.onTemperatureSelect() {
                    @Override
                    public void onTemperature(int temperature) {
                        Fryer.getInstance().setCookTemperature(temperature);
                    }
                });
                cookTemperatureSelectorFragment.show(getSupportFragmentManager(), "set_cook_temperature");
            }
        });

        mViewModel.getSetSchedule().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                cookScheduleTimeSelectorFragment = CookScheduleTimeSelectorFragment.newInstance();
                cookScheduleTimeSelectorFragment.setOnTimeSelect(new CookScheduleTimeSelectorFragment.OnTimeSelect() {
                    @Override
                    public void onTimeSelect(int hour, int minute) {
                        // The booking is sent in minutes; for example, 2 hours 15 minutes gives
                        // 135. This product id uses the one-argument setSchedule, and other
                        // products pass true as the second argument.
                        int minutes = hour * 60 + minute;
                        if (curDevice != null && "lfvdq6dquwg2sdaq".equals(curDevice.getProductId())) {
                            Fryer.getInstance().setSchedule(minutes);
                        } else {
                            Fryer.getInstance().setSchedule(minutes, true);
                        }
                    }
                });
                Bundle bundle = new Bundle();
                // The selector receives the remaining schedule time plus a label for the current
                // mode.
                bundle.putInt("remainTime", remainTime);
                if (curCookMenu != null) {
                    // For a recipe-type menu, the recipe name fetched for the one-step recipe is
                    // preferred, and the menu's own name is used when that name is empty or not
                    // yet loaded.
                    if (curCookMenu.getAttribute().equals("recipe")) {
                        String recipeName = mViewModel.getRecipeName().getValue();
                        if (TextUtils.isEmpty(recipeName)) {
                            bundle.putString("cook_mode", curCookMenu.getName2(FryerActivity.this));
                        } else {
                            bundle.putString("cook_mode", recipeName);
                        }
                    } else {
                        bundle.putString("cook_mode", curCookMenu.getName2(FryerActivity.this));
                    }
                }
                cookScheduleTimeSelectorFragment.setArguments(bundle);
                cookScheduleTimeSelectorFragment.show(getSupportFragmentManager(), "set_cook_schedule");
            }
        });

        LiveEventBus.get("dialog_status_change", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent dpEvent) {
                // The value is the dialog's shown flag and the extra names the screen the dialog
                // belongs to.
                isOtaDialogShow = (boolean) dpEvent.getValueWithType();
                // When this screen's dialog closes, the device's current "108" value is posted
                // again on "fryer_dp". The extraction overlay, which was held back while the
                // dialog was up, is then evaluated again.
                if (((String) dpEvent.getExtraWithType()).equals("FryerActivity") && !isOtaDialogShow) {
                    Object value = Fryer.getInstance().getCurDeviceByTuya().getDps().get("108");
                    if (value != null) {
                        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class)
                                .post(new LiveDataMsgEvent("108", value));
                    }
                }
            }
        });

        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent dpEvent) {
                if (dpEvent.getKey().equals("ota_upgrade")) {
                    // Only the CHECK_UPGRADE_SUCCESS outcome of an "ota_upgrade" event is handled;
                    // other keys and outcomes are ignored.
                    LiveEventKey.OtaUpgrade otaUpgrade = dpEvent.getValueWithType();
                    if (otaUpgrade == LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS) {
                        List<UpgradeInfoBean> infoBeans = dpEvent.getExtraWithType();
                        // The full list is passed to the information manager before the loop,
                        // including entries that need no upgrade.
                        DeviceInformationManager.getManager().updateWifiMcu(curDevice.getDevId(), infoBeans);
                        // Each entry that matches shows its own upgrade dialog under the same
                        // "ota_upgrade" tag and also marks the fryer as having an update pending.
                        for (int i = 0; i < infoBeans.size(); i++) {
                            UpgradeInfoBean upgradeInfo = infoBeans.get(i);
                            //找到需要升级的主控MCU
                            if (upgradeInfo.getType() == 9 && upgradeInfo.getUpgradeStatus() != 0) {
                                //升级
                                Fryer.getInstance().setHaveOta(true);
                                Bundle bundle = new Bundle();
                                bundle.putString("DID", devId);
                                bundle.putSerializable("upgrade_info", upgradeInfo);
                                OtaUpgradeDialog otaUpgradeDialog = new OtaUpgradeDialog();
                                otaUpgradeDialog.setArguments(bundle);
                                otaUpgradeDialog.show(getSupportFragmentManager(), "ota_upgrade");
                            }
                        }

                    }
                }
            }
        });

        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // Failed lookups are ignored, so a previous name stays in place after a failed
                // fetch.
                boolean isSuccess = (boolean) event.getValueWithType();
                if (isSuccess) {
                    String id = event.getExtra2WithType();
                    // Only answers tagged "4", the tag used by the one-step recipe requests in
                    // this class, update the name.
                    if (!id.equals("4")) {
                        return;
                    }
                    RecipeDetailBean recipeDetailBean = event.getExtraWithType();
                    if (recipeDetailBean != null) {
                        Log.i("FryerActivity-Fryer", "快捷菜谱Id:   " + recipeDetailBean.getName());
                        // The recipe name is what the schedule selector prefers as its "cook_mode"
                        // label for recipe menus.
                        mViewModel.getRecipeName().postValue(recipeDetailBean.getName());
                    }
                }
            }
        });

        LiveEventBus.get(" device_offline", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOnline) {
                // true restores the normal status text through updateStart, and false replaces it
                // with the offline label.
                if (isOnline) {
                    updateStart();
                } else {
                    tv_fryer_status.setText(getResources().getString(R.string.device_offline));
                }
            }
        });

        // Central dispatcher for device data points, keyed by data point id. Some keys update
        // fields and views here; others are forwarded to the ViewModel for the nav fragments and
        // for the observers above.
        dpObserver = bytesDpEvent -> {
            Log.i("FryerActivity", bytesDpEvent.toString());
            String key = bytesDpEvent.getKey();
            // Key "1" carries the power state.
            if (key.equals("1")) {
                boolean newIsPowerOn = (boolean) bytesDpEvent.getValueWithType();
                //当开关机状态一样的时候有些dp应该忽略，防止状态错乱
                if (Boolean.valueOf(newIsPowerOn).equals(isPowerOn)) {
                    Log.i("FryerActivity", "开关机状态相同，忽略~");
                    return;
                }
                isPowerOn = newIsPowerOn;
                if (!isPowerOn) {
                    // Turning off closes any open time, temperature or schedule selector, so no
                    // value is sent for a powered-off device.
                    closeAllDialog();
                }
                updatePowSwitch();
                updateStart();
                updateCurrentTemperature(-1);
            } else if (key.equals("5")) {
                // Work status is not applied here. It goes through the LiveData so that its
                // observer does the deduplication and the view update.
                mViewModel.getCurrentWorkStatus().postValue(bytesDpEvent);
            } else if (key.equals("7")) {
                // Key "7" is the current temperature reading and is shown directly.
                updateCurrentTemperature((int) bytesDpEvent.getValueWithType());
            } else if (key.equals("13")) {
                boolean newIsPause = (boolean) bytesDpEvent.getValueWithType();
                // A repeated pause value is dropped before it reaches the ViewModel.
                if (Boolean.valueOf(newIsPause).equals(isPause)) {
                    Log.i("FryerActivity", "pause status 相同，忽略~~");
                    return;
                }
                mViewModel.postPauseStop(bytesDpEvent);
                // isPause has to be updated before updateStart, or the start button would still
                // show the previous pause state.
                isPause = newIsPause;
                updateStart();
            } else if (key.equals("9")) {
                mViewModel.postCookTime(bytesDpEvent);
            } else if (key.equals("106")) {
                mViewModel.postCookedTime(bytesDpEvent);
            } else if (key.equals("10")) {
                mViewModel.postScheduleRemainTime(bytesDpEvent);
            } else if (key.equals("3")) {
                Log.i("Fryer", "烘烤模式改变");
                String cookMode = bytesDpEvent.getValueWithType();
                // A "default" mode is held back for 2000 ms. If another mode arrives during that
                // window, the queued message is removed and only the later mode takes effect.
                if (cookMode.equals("default")) {
                    Log.i("Fryer", "延迟发送默认模式");
                    Message message = new Message();
                    message.what = 2;
                    message.obj = cookMode;
                    weakHandler.sendMessageDelayed(message, 2000);
                } else {
                    weakHandler.removeMessages(2);
                    mViewModel.cookMode(cookMode);
                }
            } else if (key.equals("4")) {
                int cloudId = (int) bytesDpEvent.getValueWithType();
                // The LiveData observer decides whether the id is new and whether to fetch recipe
                // details.
                mViewModel.getOneStepRecipe().postValue(cloudId);
            } else if (key.equals("6")) {
                // While the status is "done", the cook temperature is applied 500 ms late. A value
                // arriving under any other status cancels the pending one and is applied at once,
                // so the newer value wins.
                if (workStatus.equals("done")) {
                    Log.i("Fryer", "延迟发送烘烤温度");
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bytesDpEvent;
                    weakHandler.sendMessageDelayed(message, 500);
                } else {
                    weakHandler.removeMessages(1);
                    mViewModel.postCookTemperature(bytesDpEvent);
                }
            } else if (key.equals("110")) {
                // The value is read from the device's stored data points, not from the event.
                // false shows the control dialog, which finishes this activity when dismissed, and
                // true dismisses it.
                Object value = curDevice.getDps().get("110");
                if (value instanceof Boolean) {
                    boolean isSelfTest = (boolean) value;
                    if (!isSelfTest) {
                        controlDialog.setOnDismissListener(this::finish);
                        controlDialog.show(getSupportFragmentManager());
                    } else {
                        controlDialog.dismiss();
                    }
                }
            } else if (key.equals("108")) {
                // false shows the extraction overlay, but only when no upgrade dialog is open and
                // the status is cooking, appointment or standby. In "done" the overlay is not
                // shown, but it stays if it was already visible. true always hides it.
                Boolean extraction = bytesDpEvent.getValueWithType();
                if (!extraction) {
                    if (!isOtaDialogShow && (workStatus.equals("cooking") || workStatus.equals("appointment") || workStatus.equals("standby"))) {
                        ll_extraction_fryer.setVisibility(View.VISIBLE);
                        fl_extraction_cover.setVisibility(View.VISIBLE);
                    }
                } else {
                    fl_extraction_cover.setVisibility(View.GONE);
                    ll_extraction_fryer.setVisibility(View.GONE);
                }
            } else if (key.equals("12")) {
                int status = (int) bytesDpEvent.getValueWithType();
                // A status of 0 needs no dialog.
                if (status == 0) {
                    return;
                }
                // After state is saved, a dialog cannot be committed. The event is kept in
                // pendingFault and replayed from onResume; a later fault replaces an earlier one
                // that has not been shown yet.
                if (getSupportFragmentManager().isStateSaved()) {
                    pendingFault = bytesDpEvent;
                    return;
                }
                // Status 4 on this product id shows the overheat dialog, which closes this screen
                // when dismissed. Every other non-zero status, or any status on other products,
                // shows the generic fault dialog.
                if (curDevice != null && "lfvdq6dquwg2sdaq".equals(curDevice.getProductId()) && status == 4) {
                    FryerOverheatDialog overheatDialog = new FryerOverheatDialog();
                    overheatDialog.setOnDismissListener(this::finish);
                    overheatDialog.show(getSupportFragmentManager());
                } else {
                    new CommonConfirmDialog.Builder()
                            .setType(2)
                            .setCancelOutSide(true)
                            .setContent("空气炸锅异常提示")
                            .build()
                            .show(getSupportFragmentManager(), "fryer_fault");
                }
            }

        };

        // The observer is not tied to the lifecycle, so onDestroy removes it. It is registered
        // before initDeviceData, which posts a "108" event meant for it.
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).observeForever(dpObserver);

        initDeviceData();
    }

    private void initDeviceData() {
        if (curDevice != null && curDevice.getDps() != null) {
            // When "103" is absent, degree becomes "" and the flag is true, the same as a value
            // ending in "C".
            String degree = curDevice.getDps().get("103") == null ? "" : curDevice.getDps().get("103") + "";
            Fryer.getInstance().setDegree(degree.endsWith("C") || TextUtils.isEmpty(degree));
            SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(curDevice.getProductId());
            Fryer.getInstance().setRobotBean(robotBean);
            // workStatus must be set before updateStart and updateCurrentTemperature below, which
            // read it.
            workStatus = (String) curDevice.getDps().get("5");
            fryer = Fryer.getInstance();
            fryer.init(curDevice.getDevId(), curDevice);
            // These casts expect the stored data points to hold keys 1, 13, 6, 9, 106, 3, 10, 4
            // and 7 with those exact types.
            isPowerOn = (boolean) curDevice.getDps().get("1");
            updatePowSwitch();
            isPause = (boolean) curDevice.getDps().get("13");
            updateStart();
            mViewModel.postPauseStop(new LiveDataMsgEvent("9", isPause));
            int temperature = (int) curDevice.getDps().get("6");
            mViewModel.postCookTemperature(new LiveDataMsgEvent("6", temperature));
            int cookTime = (int) curDevice.getDps().get("9");
            mViewModel.postCookTime(new LiveDataMsgEvent("9", cookTime));
            int cookedTime = (int) curDevice.getDps().get("106");
            mViewModel.postCookedTime(new LiveDataMsgEvent("106", cookedTime));
            String cookMode = (String) curDevice.getDps().get("3");
            // Seeds the cook mode directly, without the 2000 ms delay that dpObserver applies to
            // "default".
            mViewModel.cookMode(cookMode);
            int scheduleTime = (int) curDevice.getDps().get("10");
            mViewModel.postScheduleRemainTime(new LiveDataMsgEvent("10", scheduleTime));
            int cloudId = (int) curDevice.getDps().get("4");
            // An id of 0 means no one-step recipe, so no details are fetched. cloudRecipeId is not
            // set here; only data point "4" events update it.
            if (cloudId != 0) {
                Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(this), cloudId, "4");
            }


            updateCurrentTemperature((int) curDevice.getDps().get("7"));

            // The value is posted on the bus rather than applied here, so the extraction overlay
            // follows the same rules as live "108" events.
            Object value = curDevice.getDps().get("108");
            if (value instanceof Boolean) {
                boolean isExtraction = (boolean) value;
                LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("108", isExtraction));
            }

            Object fault = curDevice.getDps().get("12");
            // At startup only the overheat case on this product id is shown. Other stored fault
            // codes open no dialog here.
            if (fault != null && (int)fault == 4 && "lfvdq6dquwg2sdaq".equals(curDevice.getProductId())) {
                FryerOverheatDialog overheatDialog = new FryerOverheatDialog();
                overheatDialog.setOnDismissListener(this::finish);
                overheatDialog.show(getSupportFragmentManager());
            }
            //检测OTA
            SmartTuya.getInstance().getSmartTuya().checkFirmWareVer(curDevice.getDevId());
        }
    }


    private void updatePowSwitch() {
        // 开关磨砂
        fl_cover.setVisibility(isPowerOn ? View.GONE : View.VISIBLE);
        if (isPowerOn) {
            tv_power_off.setText(getResources().getString(com.smart.app.R.string.common_power_off));
            tv_power_off.setTextColor(getResources().getColor(R.color.color_aeb3b8));
            Drawable topDrawable = getResources().getDrawable(R.mipmap.af_home_off);
            tv_power_off.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        } else {
            tv_power_off.setText(getResources().getString(R.string.common_power_on));
            tv_power_off.setTextColor(getResources().getColor(R.color.color_theme));
            // Only the powered-off branch sets the status text. The powered-on branch relies on
            // updateStart to fill it in.
            tv_fryer_status.setText(getResources().getString(com.smart.app.R.string.common_power_off));
            Drawable topDrawable = getResources().getDrawable(R.mipmap.af_home_on);
            tv_power_off.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        }
    }

    private void updateStart() {
        String status = "";
        String start_status = "";
        int start_ico = R.mipmap.af_home_cook;
        // Each status chooses the status text, the start label and icon, and the nav destination.
        // An unrecognised status leaves both texts empty with the cook icon and does not navigate.
        switch (workStatus) {
            case "standby":
                status = getResources().getString(com.smart.app.R.string.device_control_in_standby);
                start_status = getResources().getString(R.string.common_start);
                // Returning to standby pops back to the main menu if it is on the back stack.
                // Otherwise it navigates there, so repeated status changes do not stack copies.
                if (navController.getCurrentDestination().getId() != R.id.mainMenuFragment) {
                    if (navController.popBackStack(R.id.mainMenuFragment, false)) {
                    } else {
                        navController.navigate(R.id.mainMenuFragment);
                    }
                }
                break;
            case "appointment":
                status = getResources().getString(com.smart.app.R.string.device_control_counting_down);
                start_status = getResources().getString(R.string.common_immediately_start);
                // Each destination is navigated to only when it is not already current, which
                // avoids adding duplicates for repeated updates.
                if (navController.getCurrentDestination().getId() != R.id.appointingFragment) {
                    navController.navigate(R.id.appointingFragment);
                }
                break;
            case "cooking":
                if (isPause) {
                    status = getResources().getString(com.smart.app.R.string.common_has_suspended);
                    start_status = getResources().getString(R.string.common_continue);
                } else {
                    status = getResources().getString(com.smart.app.R.string.device_control_in_baking);
                    start_status = getResources().getString(R.string.device_btn_pause);
                    start_ico = R.mipmap.af_home_pause;
                }
                if (navController.getCurrentDestination().getId() != R.id.workingFragment) {
                    navController.navigate(R.id.workingFragment);
                }
                break;
            case "done":
                status = getString(com.smart.app.R.string.device_control_finish_baking);
                start_status = getString(R.string.device_control_in_heat);
                if (curDevice != null && "lfvdq6dquwg2sdaq".equals(curDevice.getProductId())){
                    start_ico = R.mipmap.af_home_cook;
                } else {
                    start_ico = R.mipmap.af_home_reheat_ing;
                }
                if (navController.getCurrentDestination().getId() != R.id.cookDoneFragment) {
                    navController.navigate(R.id.cookDoneFragment);
                }
                break;
        }
        // Power-off wins over any status text, but the start label and icon still follow
        // workStatus.
        if (!isPowerOn) {
            status = getResources().getString(com.smart.app.R.string.common_power_off);
        }
        tv_fryer_status.setText(status);
        tv_fryer_start.setText(start_status);
        iv_fryer_start.setImageResource(start_ico);
    }

    /**
     * -1 means keep the shown value. For example, 180 with the unit from Fryer shows "/180"
     * followed by that unit.
     */
    private void updateCurrentTemperature(int temperature) {
        String temperatureUnit = Fryer.getInstance().getTemperatureUnit();
        if (temperature != -1) {
            tv_fryer_cur_temperature.setText("/" + temperature + temperatureUnit);
        }
        // The reading is hidden in standby, in appointment and while powered off, whether or not a
        // new value was given.
        if (workStatus.equals("standby") || workStatus.equals("appointment") || !isPowerOn) {
            tv_fryer_cur_temperature.setVisibility(View.GONE);
        } else {
            tv_fryer_cur_temperature.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept as a field so onDestroy can remove the same instance that was registered, and onResume
     * can replay a held-back event through it.
     */
    private Observer<LiveDataMsgEvent> dpObserver;
    /**
     * Holds at most one fault event, which onResume replays and clears.
     */
    private LiveDataMsgEvent pendingFault;

    /**
     * Only the three selector dialogs are closed. dismissAllowingStateLoss lets this run when a
     * power-off event arrives after state is saved.
     */
    private void closeAllDialog() {
        if (cookScheduleTimeSelectorFragment != null && cookScheduleTimeSelectorFragment.isAdded()) {
            cookScheduleTimeSelectorFragment.dismissAllowingStateLoss();
        }
        if (cookTemperatureSelectorFragment != null && cookTemperatureSelectorFragment.isAdded()) {
            cookTemperatureSelectorFragment.dismissAllowingStateLoss();
        }
        if (cookTimeSelectorFragment != null && cookTimeSelectorFragment.isAdded()) {
            cookTimeSelectorFragment.dismissAllowingStateLoss();
        }
    }


    @Override
    protected void backFinish() {

        // Leaving from the toolbar while the status is "done" first sets the cook mode to
        // "default". The system back button in onBackPressed finishes without doing this.
        mToolbar.setNavigationOnClickListener(v -> {
            if (!TextUtils.isEmpty(workStatus)) {
                if (workStatus.equals("done")) {
                    Fryer.getInstance().setCookMode("default");
                }
            }
            finish();
        });
    }

    @Override
    protected void onResume() {
        Log.i("FryerActivity", "onResume~~~~~~~~~~~");
        super.onResume();
        setActivityTitle(Fryer.getInstance().getLatestName());
        // The field is cleared before replay, so if state is saved again the observer can store
        // the event once more instead of losing it.
        if (pendingFault != null && dpObserver != null) {
            LiveDataMsgEvent event = pendingFault;
            pendingFault = null;
            dpObserver.onChanged(event);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        Log.i("FryerActivity", "onDestroy~~~~~~~~~~~");
        // Removing the observer stops events after destruction from touching this activity's
        // views. Fryer.destroy then tears down the state that initDeviceData set up through init.
        super.onDestroy();
        if (dpObserver != null) {
            LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).removeObserver(dpObserver);
        }
        Fryer.getInstance().destroy();
    }

    @Override
    protected int getMenuIcon() {
        // Icon for the toolbar menu item that menuOnClick turns into the settings screen.
        return com.smart.app.R.mipmap.rv_details_list;
    }
}
