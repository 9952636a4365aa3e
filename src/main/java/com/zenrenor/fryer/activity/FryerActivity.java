/*
 * Drives the control screen of a networked fryer: it shows power, run state and current
 * temperature, and sends user commands through the Fryer singleton. Device data points come in two
 * ways. The sticky "current_device" event seeds every field once. After that, dpObserver routes
 * each "fryer_dp" update either straight to the views or into ShareViewModel, whose LiveData the
 * child fragments and this activity observe. workStatus, isPowerOn and isPause are the shared
 * state that updateStart, updatePowSwitch and updateCurrentTemperature read, so each must be set
 * before those refresh methods run. Taps in fragments reach the activity through ShareViewModel
 * triggers, which open the time, temperature and schedule pickers.
 */
package com.zenrenor.fryer.activity;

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
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.bean.CookMenu;
import com.melvotix.fryer.bean.RecipeDetailBean;
import com.melvotix.fryer.fragment.dialog.CookScheduleTimeSelectorFragment;
import com.melvotix.fryer.fragment.dialog.CookTemperatureSelectorFragment;
import com.melvotix.fryer.fragment.dialog.CookTimeSelectorFragment;
import com.melvotix.fryer.viewmodel.ShareViewModel;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.StatusBarUtil;
import com.zenrenor.kyvol.view.OtaUpgradeDialog;

import java.util.List;

public class FryerActivity extends BaseToolbarActivity implements View.OnClickListener {

    private FrameLayout fl_cover;
    private TextView tv_power_off;
    private TextView tv_fryer_start;
    private ImageView iv_fryer_start;
    private CookScheduleTimeSelectorFragment cookScheduleTimeSelectorFragment;
    private CookTemperatureSelectorFragment cookTemperatureSelectorFragment;
    private CookTimeSelectorFragment cookTimeSelectorFragment;
    /**
     * Last pause flag from data point "13". While true, the start button resumes cooking whatever
     * the work status is.
     */
    private boolean isPause;
    /**
     * Last power flag from data point "1". It decides the power button action, the cover
     * visibility and whether temperature is shown.
     */
    private boolean isPowerOn;
    private FrameLayout fl_extraction_cover;
    /**
     * Work status string from data point "5": "standby", "cooking", "appointment" or "done" are
     * the values the code acts on. It is first assigned by the sticky device event, and click
     * handlers and refresh methods call equals on it.
     */
    private  String workStatus;
    private NavController navController;
    /**
     * Last non-null CookMenu delivered by ShareViewModel. Its attribute sets the time limit and
     * the schedule label, and its name is passed to the recipe screen.
     */
    private CookMenu curCookMenu;
    private TextView tv_cloud_menu;
    private Observer<LiveDataMsgEvent> dpObserver;
    private TextView tv_fryer_cur_temperature;
    /**
     * Cached cook time, used as the initial value of the cook time picker.
     */
    private int cookTime;
    /**
     * Cached set temperature, used as the initial value of the temperature picker.
     */
    private int temperature;
    /**
     * Cached schedule remaining time, passed to the schedule picker in its arguments.
     */
    private int remainTime;
    private WeakHandler weakHandler;
    /**
     * True while an OTA dialog is reported open. While it is true, a basket-out report on data
     * point "108" does not raise the extraction cover.
     */
    private boolean isOtaDialogShow;
    private Fryer fryer;
    private DeviceBean curDevice;
    private LinearLayout ll_extraction_fryer;

    private ShareViewModel mViewModel;
    private TextView tv_fryer_status;
    // Id of the currently selected one-step recipe, 0 when none
    private int cloudRecipeId;

    /**
     * Sets the layout and creates the activity-scoped ShareViewModel before initView and initData,
     * because the observers registered in initData use mViewModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("FryerActivity", "onCreate~~~~~~~~~~~");
        setBaseContentView(R.layout.activity_fryer);
        mViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        initView();
        initData();

    }

    /**
     * Binds views and click listeners and takes the NavController that updateStart later uses to
     * switch fragments by work status.
     */
    private void initView() {
        setIsText(true);
        mToolbar.setNavigationIcon(R.mipmap.back_black);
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
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The NavHostFragment must already exist in activity_fryer for this lookup to return it.
        navController = navHostFragment.getNavController();

    }

    /**
     * Makes the status bar transparent over the toolbar with dark icons, then paints the base
     * container white so the content stays readable under it.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(com.zenrenor.kyvol.R.color.white)));
        tv_title.setTextColor(getResources().getColor(com.zenrenor.kyvol.R.color.color_2C3335));
    }

    /**
     * Dispatches the three clickable views: the power button, the start button and the cloud
     * recipe entry.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_power_off) {
            if (isPowerOn) {
                // Powering off from standby or done happens at once; cooking or a pending schedule
                // first asks for confirmation.
                if (workStatus.equals("standby") || workStatus.equals("done")) {
                    Fryer.getInstance().powerOff();
                    return;
                }
                // Only cooking and appointment pick a message; any other status opens the dialog
                // with the content left empty.
                String content = "";
                if (workStatus.equals("cooking")) {
                    content = getResources().getString(R.string.device_control_baking_and_power_off_tips);
                } else if (workStatus.equals("appointment")) {
                    content = getResources().getString(R.string.common_power_off_cancel_booking_tips);
                }
                // Power-off runs only when the confirm button is pressed. Dismissing the dialog,
                // including by tapping outside, sends nothing.
                new CommonConfirmDialog.Builder().setType(1).setCancelOutSide(true)
                        .setContent(content)
                        .setOnConfirmClickListener(() -> Fryer.getInstance().powerOff()).build().show(getSupportFragmentManager(), "power_off");
            } else {
                Fryer.getInstance().powerOn();
            }
        } else if (vId == R.id.iv_fryer_start) {
            // A paused cook is resumed before the status switch is consulted, so a paused
            // "cooking" state sends continueCook rather than pauseCook.
            if (isPause) {
                Fryer.getInstance().continueCook();
            } else {
                // Each status maps to one command: standby starts, cooking pauses, done reheats,
                // and a statuses not listed sends nothing.
                switch (workStatus) {
                    case "standby":
                        Fryer.getInstance().startCook();
                        break;
                    case "cooking":
                        Fryer.getInstance().pauseCook();
                        break;
                    case "appointment":
                        // A schedule of 0 minutes is sent for "appointment", which updateStart
                        // labels as start immediately.
                        Fryer.getInstance().setSchedule(0, true);
                        break;
                    case "done":
                        Fryer.getInstance().reHeatCook();
                        break;
                }
            }
        } else if (vId == R.id.tv_cloud_menu) {
            // Stops here when networkIsConnected returns false; the recipe screen is opened only
            // after that check passes.
            if (!RegexUtil.networkIsConnected(this, com.zenrenor.kyvol.R.string.network_disable_check_now, 0)) {
                return;
            }
            Intent intent = new Intent(FryerActivity.this, FryerRecipeActivity.class);
            // The current mode name is passed only when a CookMenu has arrived, so the recipe
            // screen gets no "cook_mode" extra before the first mode event.
            if (curCookMenu != null) {
                intent.putExtra("cook_mode", curCookMenu.getName2(this));
            }
            ActivityUtils.startActivity(FryerActivity.this, intent, 0, false);
        }

    }

    /**
     * Opens the fryer settings screen.
     */
    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        ActivityUtils.startActivity(FryerActivity.this, new Intent(FryerActivity.this, FryerSettingActivity.class), 0, false);

    }

    /**
     * Registers every observer. The WeakHandler and ShareViewModel triggers come first, then the
     * event-bus channels, and last the forever-observer on "fryer_dp" that receives live data
     * points.
     */
    private void initData() {

        // Delivers delayed ShareViewModel posts. what 1 carries a temperature event and what 2
        // carries a cook mode string, and dpObserver cancels them by those codes.
        weakHandler = new WeakHandler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    LiveDataMsgEvent event = (LiveDataMsgEvent) msg.obj;
                    mViewModel.postCookTemperature(event);
                } else if (msg.what == 2) {
                    String cookMode = (String) msg.obj;
                    mViewModel.cookMode(cookMode);
                }
                return false;
            }
        });

        // Reacts to the recipe id from data point "4". Only a change is acted on. For ids 0, 12,
        // 12, 0: the first 0 matches the initial field and is ignored, 12 requests details, the
        // second 12 is ignored, and the final 0 clears the recipe name.
        mViewModel.getOneStepRecipe().observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(Integer integer) {
                if (FryerActivity.this.cloudRecipeId != integer) {
                    FryerActivity.this.cloudRecipeId = integer;
                    Log.i("FryerActivity-Fryer", "\u4e00\u952e\u83dc\u8c31Id\u53d8\u5316  " + integer);
                    if (integer == 0) {
                        mViewModel.getRecipeName().postValue("");
                    } else {
                        // Details come back on "recipe__detail", and that observer keeps only
                        // results tagged "4", the same tag passed here.
                        Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(FryerActivity.this), integer,"4");
                    }
                } else {
                    Log.i("FryerActivity-Fryer", "\u4e00\u952e\u83dc\u8c31Id\u76f8\u540c");
                }
            }
        });

        // Applies work-status changes posted from data point "5". Equal values return early, so
        // views are refreshed and fragments navigated only on a real change.
        mViewModel.getCurrentWorkStatus().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                String curWorkStatus = (String) liveDataMsgEvent.getValueWithType();
                if (workStatus.equals(curWorkStatus)) {
                    return;
                }
                workStatus = curWorkStatus;
                Log.i("FryerActivity-Fryer", "\u5f53\u524d\u5de5\u4f5c\u72b6\u6001\u6539\u53d8");
                updateStart();
                // -1 leaves the shown temperature text unchanged and only updates its visibility
                // for the new status.
                updateCurrentTemperature(-1);
            }
        });

        // A null menu leaves curCookMenu on its previous value.
        mViewModel.getCookMode().observe(this, liveDataMsgEvent -> {
            Log.i("FryerActivity-Fryer", "\u5f53\u524d\u70d8\u70e4\u6a21\u5f0f\u6539\u53d8");
            CookMenu cookMenu = (CookMenu) liveDataMsgEvent.getExtraWithType();
            if (cookMenu != null) {
                curCookMenu = cookMenu;
            }
        });

        mViewModel.getCookTime().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent eventMsg) {
                // The values cached here only seed pickers; they change no view directly.
                FryerActivity.this.cookTime = (int) eventMsg.getValue();
            }
        });

        mViewModel.getCookTemperature().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent eventMsg) {
                FryerActivity.this.temperature = (int) eventMsg.getValue();
            }
        });

        mViewModel.getRemainTime().observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent eventMsg) {
                FryerActivity.this.remainTime = (int) eventMsg.getValue();
            }
        });

        // Show the cook time picker
        mViewModel.getSetCookTime().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each trigger builds a new picker seeded with the cached cookTime, and the field
                // keeps it so closeAllDialog can dismiss it at power-off.
                cookTimeSelectorFragment = CookTimeSelectorFragment.newInstance(cookTime);
                cookTimeSelectorFragment.setOnTimeSelect(new CookTimeSelectorFragment.onTimeSelect() {
                    @Override
                    public void onTimeSelect(int hour, int minute) {
                        // The picked time is converted to minutes and checked against the mode
                        // limit. For example, 1 h 30 min gives 90, which passes in dehydrate mode
                        // (1 to 360) but is rejected with the 60-minute toast in any other mode.
                        int totalMinute = hour * 60 + minute;
                        // Dehydrate mode allows up to 360 minutes, other modes up to 60
                        if (curCookMenu.getAttribute().equals("dehydrate")) {
                            if (totalMinute < 1 || totalMinute > 360) {
                                ToastUtil.showToast(FryerActivity.this, getString(R.string.device_control_select_time_360_tips));
                                return;
                            }
                        } else {
                            if (totalMinute < 1 || totalMinute > 60) {
                                ToastUtil.showToast(FryerActivity.this, getString(R.string.device_control_select_time_60_tips));
                                return;
                            }
                        }

                        // Only a time within range reaches the device; a rejected pick shows a
                        // toast and sends nothing.
                        Fryer.getInstance().setCookTime(totalMinute);

                    }
                });
                cookTimeSelectorFragment.show(getSupportFragmentManager(), "set_cook_time");


            }
        });
        // Show the cook temperature picker
        mViewModel.getSetCookTemperature().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The temperature picker is seeded with the cached set temperature, and its pick
                // is sent to the device without a range check here.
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

        // Show the schedule picker
        mViewModel.getSetSchedule().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The schedule picker takes no initial value. Its result must be 1 to 360 minutes,
                // so 6 h 0 min (360) is accepted and 6 h 1 min (361) shows the 360-minute toast.
                cookScheduleTimeSelectorFragment = CookScheduleTimeSelectorFragment.newInstance();
                cookScheduleTimeSelectorFragment.setOnTimeSelect(new CookScheduleTimeSelectorFragment.OnTimeSelect() {
                    @Override
                    public void onTimeSelect(int hour, int minute) {
                        int totalMinute = hour * 60 + minute;
                        if (totalMinute < 1 || totalMinute > 360) {
                            ToastUtil.showToast(FryerActivity.this, getString(R.string.device_control_select_time_360_tips));

                            return;
                        }
                        Fryer.getInstance().setSchedule(totalMinute, true);
                    }
                });
                Bundle bundle = new Bundle();
                // In recipe mode the label is the fetched recipe name, falling back to the menu
                // name while that name is empty; other modes always use the menu name.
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
                // The current schedule remaining time goes along so the picker can show it.
                bundle.putInt("remainTime", remainTime);
                cookScheduleTimeSelectorFragment.setArguments(bundle);
                cookScheduleTimeSelectorFragment.show(getSupportFragmentManager(), "set_cook_schedule");
            }
        });

        // Tracks the OTA dialog state that is published with the name of the activity that owns
        // it.
        LiveEventBus.get("dialog_status_change", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {

            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // isOtaDialogShow is updated for every event, including dialogs of other
                // activities. Only a close of this activity's dialog triggers the replay below.
                isOtaDialogShow = (boolean) liveDataMsgEvent.getValueWithType();
                // Once the OTA dialog of this screen closes, replay the basket state
                String dialogBelongActivity = (String) liveDataMsgEvent.getExtraWithType();
                if (dialogBelongActivity.equals(FryerActivity.class.getSimpleName())) {
                    if (!isOtaDialogShow) {
                        // Re-posts the device's stored value for data point "108" through
                        // "fryer_dp", so a basket-out state that was ignored while the dialog was
                        // open raises the cover now.
                        Object value = Fryer.getInstance().getCurDeviceByTuya().getDps().get("108");
                        if (value != null) {
                            LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("108", value));
                        }
                    }
                }

            }

        });

        // Handles OTA check results, acting only when the check succeeded.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                if (liveDataMsgEvent.getKey().equals("ota_upgrade")) {
                    LiveEventKey.OtaUpgrade otaUpgrade = (LiveEventKey.OtaUpgrade) liveDataMsgEvent.getValueWithType();
                    if (otaUpgrade == LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS) {
                        List<UpgradeInfoBean> upgradeInfoList = (List<UpgradeInfoBean>) liveDataMsgEvent.getExtraWithType();
                        // Every entry of type 9 with a non-zero upgrade status marks the device as
                        // having an update and shows its own OtaUpgradeDialog, so two such entries
                        // open two dialogs.
                        for (int i = 0; i < upgradeInfoList.size(); i++) {
                            UpgradeInfoBean upgrade = upgradeInfoList.get(i);
                            if (upgrade.getType() == 9 && upgrade.getUpgradeStatus() != 0) {
                                Fryer.getInstance().setHaveOta(true);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("upgrade_info", upgrade);
                                OtaUpgradeDialog otaUpgradeDialog = new OtaUpgradeDialog();
                                otaUpgradeDialog.setArguments(bundle);
                                otaUpgradeDialog.show(getSupportFragmentManager(), "ota_upgrade");
                            }
                        }
                    }
                }

            }
        });


        // Initial device state, delivered sticky when the screen is opened
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            // Runs once with the device passed to this screen and seeds all state from its data
            // points. Values are cast straight to String, boolean or int; only "108" is
            // type-checked first.
            @Override
            public void onChanged(DeviceBean deviceBean) {
                // The product's robot bean is set on Fryer before init is called.
                KyvolRobot.RobotBean robotBean = ProductInfo.getRobotBean(deviceBean.getProductId());
                Fryer.getInstance().setRobotBean(robotBean);

                curDevice = deviceBean;
                // workStatus is assigned before updateStart runs below, which switches on it.
                workStatus = (String) curDevice.getDps().get("5");
              fryer = Fryer.getInstance();
              fryer.init(FryerActivity.this, deviceBean.getDevId(), curDevice);
                // isPowerOn and isPause are each set just before the refresh method that reads
                // them.
                isPowerOn = (boolean) deviceBean.getDps().get("1");
                updatePowSwitch();

                isPause = (boolean) deviceBean.getDps().get("13");
                updateStart();

                // The initial values go through the same ShareViewModel posts that live updates
                // use, so fragments handle first values and later changes alike.
                int cookTemp = (int) deviceBean.getDps().get("6");
                mViewModel.postCookTemperature(new LiveDataMsgEvent("6", cookTemp));

                int cookTime = (int) deviceBean.getDps().get("9");
                mViewModel.postCookTime(new LiveDataMsgEvent("9", cookTime));

                int cookedTime = (int) deviceBean.getDps().get("106");
                mViewModel.postCookedTime(new LiveDataMsgEvent("106", cookedTime));

                String cookMode = (String) deviceBean.getDps().get("3");
                mViewModel.cookMode(cookMode);

                int remainTime = (int) deviceBean.getDps().get("10");
                mViewModel.postScheduleRemainTime(new LiveDataMsgEvent("10", remainTime));

                // A non-zero recipe number requests details here directly, since the oneStepRecipe
                // observer is not fed at startup.
                int recipeNum = (int) deviceBean.getDps().get("4");
                if (recipeNum != 0) {
                    Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage( FryerActivity.this),recipeNum,"4");
                }

                int curTemperature = (int) deviceBean.getDps().get("7");
                updateCurrentTemperature(curTemperature);

                // Posting "108" through "fryer_dp" lets dpObserver decide on the extraction cover
                // with the workStatus set above.
                Object extractStatus = deviceBean.getDps().get("108");
                if (extractStatus instanceof java.lang.Boolean) {
                    boolean isExtractFood = (boolean) extractStatus;
                    LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("108", isExtractFood));
                }
                // The firmware check ends the seeding; an ota_upgrade event on
                // "live_data_msg_event" is handled by the observer above.
                KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());


            }
        });

        // Turns a fetched recipe detail into the recipe name shown in ShareViewModel.
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                boolean isSuccessful = (boolean) liveDataMsgEvent.getValueWithType();
                if (isSuccessful) {
                    // Results with another tag are ignored, leaving the recipe name unchanged.
                    if (!liveDataMsgEvent.getExtra2WithType().equals("4")) {
                        return;
                    }
                    RecipeDetailBean recipeDetailBean = (RecipeDetailBean) liveDataMsgEvent.getExtraWithType();
                    if (recipeDetailBean != null) {
                        Log.i("FryerActivity-Fryer", "\u5feb\u6377\u83dc\u8c31Id:   " + recipeDetailBean.getName());
                        mViewModel.getRecipeName().postValue(recipeDetailBean.getName());
                    }
                }
            }
        });



        // A true value restores the normal status text through updateStart; false replaces the
        // status with the offline text and leaves the rest of the screen unchanged.
        LiveEventBus.get(" device_offline", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOnLine) {
                if (isOnLine) {
                    updateStart();
                } else {
                    tv_fryer_status.setText(getResources().getString(R.string.device_offline));
                }
            }
        });


        // Receives each live data point. It is stored in a field because observeForever has no
        // lifecycle owner, so it stays active while the activity is stopped and has to be removed
        // in onDestroy.
        dpObserver = (LiveDataMsgEvent liveDataMsgEvent) -> {
            Log.i("FryerActivity", liveDataMsgEvent.toString());
            String key = liveDataMsgEvent.getKey();
            if (key.equals("1")) {
                boolean isOn = (boolean) liveDataMsgEvent.getValueWithType();
                // Ignore repeated reports of the same power state
                if (Boolean.valueOf(isOn).equals(isPowerOn)) {
                    Log.i("FryerActivity", "\u5f00\u5173\u673a\u72b6\u6001\u76f8\u540c\uff0c\u5ffd\u7565~");
                    return;
                }
                isPowerOn = isOn;
                // Powering off dismisses any open time, temperature or schedule picker so no stale
                // setting can be sent.
                if (!isPowerOn) {
                    closeAllDialog();
                }
                updatePowSwitch();
                updateStart();
                updateCurrentTemperature(-1);
            } else if (key.equals("5")) {
                // Work status goes through LiveData postValue, so the change is applied later on
                // the main thread by the getCurrentWorkStatus observer, not here.
                mViewModel.getCurrentWorkStatus().postValue(liveDataMsgEvent);
            } else if (key.equals("7")) {
                updateCurrentTemperature((int) liveDataMsgEvent.getValueWithType());
            } else if (key.equals("13")) {
                boolean isPauseWork = (boolean) liveDataMsgEvent.getValueWithType();
                // Same-value pause reports are dropped. Otherwise the ViewModel is told first and
                // isPause is then updated for updateStart.
                if (Boolean.valueOf(isPauseWork).equals(isPause)) {
                    Log.i("FryerActivity", "pause status \u76f8\u540c\uff0c\u5ffd\u7565~~");
                    return;
                }
                mViewModel.postPauseStop(liveDataMsgEvent);
                isPause = isPauseWork;
                updateStart();
            } else if (key.equals("9")) {
                mViewModel.postCookTime(liveDataMsgEvent);
            }

            // This check sits outside the chain above, although the keys tested there never
            // include "6".
            if (key.equals("6")) {
                // After cooking finishes, the temperature is posted with a 500 ms delay. A "6"
                // report in any other status cancels a pending delayed one and posts at once.
                if (workStatus.equals("done")) {
                    Log.i("Fryer", "\u5ef6\u8fdf\u53d1\u9001\u70d8\u70e4\u6e29\u5ea6");
                    Message message = new Message();
                    message.what = 1;
                    message.obj = liveDataMsgEvent;
                    // Delay the temperature update after cooking has finished
                    weakHandler.sendMessageDelayed(message, 500);
                } else {
                    weakHandler.removeMessages(1);
                    mViewModel.postCookTemperature(liveDataMsgEvent);
                }
            }

            // Time, mode, recipe, basket and fault data points are handled in this second chain.
            if (key.equals("106")) {
                mViewModel.postCookedTime(liveDataMsgEvent);
            } else if (key.equals("10")) {
                mViewModel.postScheduleRemainTime(liveDataMsgEvent);
            } else if (key.equals("3")) {
                Log.i("Fryer", "\u70d8\u70e4\u6a21\u5f0f\u6539\u53d8");
                String cookMode = (String) liveDataMsgEvent.getValueWithType();
                // "default" is applied only after 2000 ms. If a non-default mode arrives within
                // that time, removeMessages(2) drops the pending default and only the real mode
                // reaches the ViewModel.
                if (cookMode.equals("default")) {
                    Log.i("Fryer", "\u5ef6\u8fdf\u53d1\u9001\u9ed8\u8ba4\u6a21\u5f0f");
                    Message message = new Message();
                    message.what = 2;
                    message.obj = cookMode;
                    // Delay the default mode; a following real mode cancels it
                    weakHandler.sendMessageDelayed(message, 2000);

                } else {
                    weakHandler.removeMessages(2);
                    mViewModel.cookMode(cookMode);
                }
            } else if (key.equals("4")) {

                // The recipe id goes through LiveData, and its observer decides whether details
                // must be fetched.
                int recipeNum = (int) liveDataMsgEvent.getValueWithType();
                mViewModel.getOneStepRecipe().postValue(recipeNum);

            } else if (key.equals("108")) {
                boolean isExtractFood = (boolean) liveDataMsgEvent.getValueWithType();
                // false means the basket is out. The cover appears only while cooking or scheduled
                // and no OTA dialog is open; true always hides it.
                if (!isExtractFood) {
                    if (!isOtaDialogShow){
                        // Basket pulled out while cooking or scheduled
                        if (workStatus.equals("cooking") || workStatus.equals("appointment")) {
                            ll_extraction_fryer.setVisibility(View.VISIBLE);
                            fl_extraction_cover.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    fl_extraction_cover.setVisibility(View.GONE);
                    ll_extraction_fryer.setVisibility(View.GONE);

                }
            } else if (key.equals("12")) {
                // A status of 0 is ignored. Any other value adds a fault dialog, with state loss
                // allowed so it can be added even after the activity state is saved.
                int status = (int) liveDataMsgEvent.getValueWithType();
                if (status == 0) {
                    return;
                }
                // Device fault
                getSupportFragmentManager().beginTransaction().add(new CommonConfirmDialog.Builder().setType(2).setCancelOutSide(true)
                        .setContent("\u7a7a\u6c14\u70b8\u9505\u5f02\u5e38\u63d0\u793a").build(), "fryer_fault").commitAllowingStateLoss();
            }
        };
        // Registered last, after every field this lambda reads has an initial value.
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).observeForever(dpObserver);

    }


    /**
     * Updates the power button and cover for the current power state.
     */

    private void updatePowSwitch() {
        // The full-screen cover blocks the controls while the fryer is off.
        fl_cover.setVisibility(isPowerOn ? View.GONE : View.VISIBLE);
        if (isPowerOn) {
            tv_power_off.setText(getResources().getString(R.string.common_power_off));
            tv_power_off.setTextColor(getResources().getColor(R.color.color_aeb3b8));
            Drawable drawable = getResources().getDrawable(R.mipmap.zhaguo_guanji);
            tv_power_off.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            tv_power_off.setText(getResources().getString(R.string.common_power_on));
            tv_power_off.setTextColor(getResources().getColor(com.zenrenor.kyvol.R.color.app_bgcolor));
            // Only the off branch writes the status text; when powered on, updateStart sets it.
            tv_fryer_status.setText(getResources().getString(R.string.common_power_off));

            Drawable drawable = getResources().getDrawable(R.mipmap.zhaguo_guanji_1);
            tv_power_off.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * Sets the start button text, icon and status text for workStatus and isPause, and moves the
     * NavHost to the fragment for that status.
     */
    private void updateStart() {
        String startText = "";
        String statusText = "";
        // Start icon used unless a branch below changes it: only active cooking shows the pause
        // icon and done shows the reheat icon.
        int drawableId = R.mipmap.zhaguo_qidong;
        switch (workStatus) {
            case "cooking":
                if (isPause){
                    startText = getResources().getString(R.string.common_continue);
                    statusText = getResources().getString(R.string.common_has_suspended);
                } else {
                    startText = getResources().getString(R.string.device_btn_pause);
                    statusText = getResources().getString(R.string.device_control_in_baking);
                    drawableId = R.mipmap.zhaguo_zanting;
                }
                // Navigation happens only when the destination differs, so repeated calls do not
                // stack copies of the same fragment.
                if (navController.getCurrentDestination().getId() != R.id.workingFragment) {
                   navController.navigate(R.id.workingFragment);
                }
                break;
            case "standby":
                if (navController.getCurrentDestination().getId() != R.id.mainMenuFragment) {
                    // Returns to an existing main menu on the back stack. Only when none is there
                    // is a new one navigated to.
                    if (!navController.popBackStack(R.id.mainMenuFragment,false)){
                        navController.navigate(R.id.mainMenuFragment);
                    }
                }
                startText = getResources().getString(R.string.common_start);
                statusText = getResources().getString(R.string.device_control_in_standby);
                break;
            case "done":
                startText = getString(R.string.device_control_in_heat);
                statusText = getString(com.zenrenor.kyvol.R.string.device_control_finish_baking);
                drawableId = R.mipmap.zaijiarei_hover_selectd;
                if (navController.getCurrentDestination().getId() != R.id.cookDoneFragment) {
                    navController.navigate(R.id.cookDoneFragment);
                }
                break;
            case "appointment":
                startText = getResources().getString(R.string.common_immediately_start);
                statusText = getResources().getString(R.string.device_control_counting_down);
                if (navController.getCurrentDestination().getId() != R.id.appointingFragment) {
                    navController.navigate(R.id.appointingFragment);
                }
                break;
        }
        // A powered-off fryer always shows the power-off status, whatever the work status, while
        // the button text still follows the work status.
        if (!isPowerOn) {
            statusText = getResources().getString(R.string.common_power_off);
        }
        tv_fryer_status.setText(statusText);
        tv_fryer_start.setText(startText);

        // Without a matching case, both texts stay empty and the start icon is shown.
        iv_fryer_start.setImageResource(drawableId);
    }

    /**
     * Shows the current temperature.
     *
     * @param temperature current temperature, -1 to only refresh visibility
     */
    private void updateCurrentTemperature(int temperature) {
        // The unit string comes from Fryer; a reading of 180 shows as "/180" followed by that
        // unit.
        String temperatureUnit = Fryer.getInstance().getTemperatureUnit();
        if (temperature != -1) {
            tv_fryer_cur_temperature.setText("/" + temperature + temperatureUnit);
        }
        // Shown only while powered and in a status other than standby or appointment, so it is
        // visible during cooking and after done.
        if (!workStatus.equals("standby") && !workStatus.equals("appointment") && isPowerOn) {
            tv_fryer_cur_temperature.setVisibility(View.VISIBLE);
        } else {
            tv_fryer_cur_temperature.setVisibility(View.GONE);
        }


    }


    /**
     * Dismisses only pickers that are still added, allowing state loss because this runs from a
     * data callback at any time.
     */
    private void closeAllDialog() {
        if (cookScheduleTimeSelectorFragment != null) {
            if (cookScheduleTimeSelectorFragment.isAdded()) {
                cookScheduleTimeSelectorFragment.dismissAllowingStateLoss();
            }
        }

        if (cookTemperatureSelectorFragment != null) {
            if (cookTemperatureSelectorFragment.isAdded()) {
                cookTemperatureSelectorFragment.dismissAllowingStateLoss();
            }
        }
        if (cookTimeSelectorFragment != null) {
            if (cookTimeSelectorFragment.isAdded()) {
                cookTimeSelectorFragment.dismissAllowingStateLoss();
            }
        }
    }
    /**
     * Handles the toolbar back arrow. After a finished cook it first sends the default cook mode,
     * then closes the screen.
     */
    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(v -> {
            if (!TextUtils.isEmpty(workStatus)) {
                if (workStatus.equals("done")) {
                    // Reset to the default mode when leaving after cooking finished
                    Fryer.getInstance().setCookMode("default");
                }
            }
            finish();
        });
    }

    /**
     * Icon of the toolbar menu item whose click opens the settings screen.
     */
    @Override
    protected int getMenuIcon() {
        return com.zenrenor.kyvol.R.mipmap.iv_menu;
    }

    /**
     * The title is refreshed on every resume from Fryer's latest name, so a rename made on another
     * screen shows on return.
     */
    @Override
    protected void onResume() {
        Log.i("FryerActivity", "onResume~~~~~~~~~~~");
        super.onResume();
        setActivityTitle(Fryer.getInstance().getLatestName());

    }

    /**
     * The system back button only finishes, without the default-mode reset that the toolbar arrow
     * sends after a finished cook.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Removes the forever observer so no further data points reach this activity, then releases
     * the Fryer singleton's state.
     */
    @Override
    protected void onDestroy() {
        Log.i("FryerActivity", "onDestroy~~~~~~~~~~~");

        super.onDestroy();
        if (dpObserver != null) {
            LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).removeObserver(dpObserver);
        }
        Fryer.getInstance().destroy();
    }

}
