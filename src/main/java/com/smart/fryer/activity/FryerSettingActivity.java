/*
 * Shows and edits settings for the current fryer. On create it wires click handlers. It hides rows
 * for shared devices and for certain product ids, then subscribes to three LiveEventBus channels.
 * Clicks open other device screens, send the sound command, or request delete or factory reset,
 * and those two results come back on "live_data_msg_event". The recipe name follows one loop:
 * onResume and dp "105" events call updateRecipeName, which asks Fryer for details, and the answer
 * on "recipe__detail" fills recipeDetailBean and the label. The sound toggle keeps its current
 * state in its view tag, which both the click handler and dp "109" updates write.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.activity.TotalActivity;
import com.smart.app.activity.device.DeviceDetailsActivity;
import com.smart.app.activity.device.DeviceReNameActivity;
import com.smart.app.activity.device.DeviceShareActivity;
import com.smart.app.activity.device.DeviceUpgradeActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.bean.RecipeDetailBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

import java.util.Map;

public class FryerSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Its tag holds a Boolean for the current sound state; a null tag (no dp reading yet) is
     * treated as off by the click handler.
     */
    private ToggleButton soundBtn;
    private TextView tv_device_name, tv_recipe_name;
    private View iv_new_version_dot;
    /**
     * Last detail received on "recipe__detail"; it is forwarded when the one-step recipe screen is
     * opened, and set to null when the parsed recipe id is 0.
     */
    private RecipeDetailBean recipeDetailBean;
    private LinearLayout ll_device_name, ll_share_device;
    /**
     * Id parsed from dp "105" by updateRecipeName; 0 means no recipe and is passed as is to
     * OneStepRecipeActivity.
     */
    private int oneStepRecipeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_fryer_setting);
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_settings));
        iv_new_version_dot = findViewById(R.id.iv_new_version_dot);
        tv_device_name = findViewById(R.id.tv_device_name);
        // This id comes from the shared app module's R class, not from this module's R.
        tv_recipe_name = findViewById(com.smart.app.R.id.tv_recipe_name);
        soundBtn = findViewById(R.id.tgb_device_sound);
        soundBtn.setOnClickListener(this);
        findViewById(R.id.ll_one_step_recipe).setOnClickListener(this);
        findViewById(R.id.ll_device_detail).setOnClickListener(this);
        ll_device_name = findViewById(R.id.ll_device_name);
        ll_device_name.setOnClickListener(this);
        ll_share_device = findViewById(R.id.ll_share_device);
        ll_share_device.setOnClickListener(this);
        findViewById(R.id.ll_cook_history).setOnClickListener(this);
        findViewById(R.id.tv_delete_device).setOnClickListener(this);
        findViewById(R.id.btn_device_reset).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);
    }

    private void initData() {
        // With no current device the screen finishes before any view state or observer is set up.
        DeviceBean deviceBean = Fryer.getInstance().getCurDeviceByTuya();
        if (deviceBean == null) {
            finish();
            return;
        }
        // Shared devices lose the share, rename, update and reset rows plus their dividers; delete
        // and the other rows stay.
        if (deviceBean.isShare) {
            ll_share_device.setVisibility(View.GONE);
            findViewById(R.id.v_share).setVisibility(View.GONE);
            ll_device_name.setVisibility(View.GONE);
            findViewById(R.id.ll_update).setVisibility(View.GONE);
            findViewById(R.id.btn_device_reset).setVisibility(View.GONE);
            findViewById(R.id.v_ota).setVisibility(View.GONE);
        }
        // Without a SmartTuya instance the method returns here, so the product-id handling and all
        // three bus subscriptions below are skipped.
        if (SmartTuya.getInstance().getSmartTuya() == null) {
            return;
        }
        // The product id is only compared against fixed ids below; the first check hides update,
        // reset and the OTA divider for three of them.
        String uuid = SmartTuya.getInstance().getSmartTuya().getRobotBean().getPid();
        if (uuid.equals("cgajqrvmix3mkli1") || uuid.equals("8bwtxrosfqif7oql")||"lfvdq6dquwg2sdaq".equals(uuid)) {
            findViewById(R.id.ll_update).setVisibility(View.GONE);
            findViewById(R.id.btn_device_reset).setVisibility(View.GONE);
            findViewById(R.id.v_ota).setVisibility(View.GONE);
        }
        // For these two ids the recipe row is swapped for the sound row, and the toggle starts
        // from dps "109" cast to boolean; if the map or key is missing the toggle and tag stay
        // unset.
        if("lfvdq6dquwg2sdaq".equals(uuid)||"9064pwbptzq1se0i".equals(uuid)){
            findViewById(R.id.ll_one_step_recipe).setVisibility(View.GONE);
            findViewById(R.id.v_recipe).setVisibility(View.GONE);
            findViewById(R.id.rl_device_sound).setVisibility(View.VISIBLE);
            Map<String, Object> dps = deviceBean.getDps();
            if(dps!=null){
                Object obj = dps.get("109");
                if(obj!=null){
                    boolean isSoundOn = (boolean)obj;
                    if(isSoundOn){
                        soundBtn.setToggleOn();
                        soundBtn.setTag(true);
                    }else{
                        soundBtn.setToggleOff();
                        soundBtn.setTag(false);
                    }
                }
            }
        }
        // Events here carry a success flag as value and a RecipeDetailBean as extra; only the name
        // is shown. OneStepRecipeActivity observes the same channel, so events posted from onClick
        // reach both screens.
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                if((boolean)liveDataMsgEvent.getValueWithType()){
                    recipeDetailBean = (RecipeDetailBean) liveDataMsgEvent.getExtraWithType();
                    if (recipeDetailBean != null) {
                        tv_recipe_name.setText(recipeDetailBean.getName());
                    }
                }
            }
        });
        // Shared channel filtered by key. On success both delete and reset unbind the device
        // locally and go home; delete also toasts, reset also refreshes the device list. On
        // failure the loading shown by the confirm dialog is hidden and the error message is
        // toasted.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(FryerSettingActivity.this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                if(liveDataMsgEvent.getKey().equals("delete_device")){
                    boolean success = (boolean)liveDataMsgEvent.getValueWithType();
                    if(success){
                        DeviceInformationManager.getManager().unBindDevice(Fryer.getInstance().getmDevId());
                        ToastUtil.showToast(FryerSettingActivity.this, getString(R.string.alert_fault_device_removed));
                        ActivityUtils.gotoHomeActivity(FryerSettingActivity.this);
                    }else{
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(FryerSettingActivity.this, liveDataMsgEvent.getErrorMsg());
                    }
                }
                if(liveDataMsgEvent.getKey().equals("reset_device_factory")){
                    boolean success = (boolean)liveDataMsgEvent.getValueWithType();
                    if(success){
                        DeviceInformationManager.getManager().unBindDevice(Fryer.getInstance().getmDevId());
                        LiveEventCommon.refreshDeviceList();
                        ActivityUtils.gotoHomeActivity(FryerSettingActivity.this);
                    }else{
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(FryerSettingActivity.this,liveDataMsgEvent.getErrorMsg());
                    }
                }
            }
        });
        // Per-dp updates: a "105" string is resolved again into a recipe name. A non-null "109"
        // value sets both the toggle and its tag, so a later click flips from the device's
        // reported state.
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                if (liveDataMsgEvent.getKey().equals("105")) {
                    String newRecipe = liveDataMsgEvent.getValueWithType();
                    updateRecipeName(newRecipe);
                } else if (liveDataMsgEvent.getKey().equals("109")) {
                    if (liveDataMsgEvent.getValue() != null) {
                        boolean isOn = (boolean) liveDataMsgEvent.getValue();
                        if (isOn) {
                            soundBtn.setToggleOn();
                            soundBtn.setTag(true);
                        } else {
                            soundBtn.setToggleOff();
                            soundBtn.setTag(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_one_step_recipe:
                // The started screen shows loading only for a non-zero id. This post is delayed
                // 500 ms after the start, and that screen hides its loading when it receives the
                // event. The event carries the current bean, possibly null, and the id.
                Intent intent = new Intent(this, OneStepRecipeActivity.class);
                intent.putExtra(OneStepRecipeActivity.KEY_ONE_STEP_RECIPE_ID,oneStepRecipeId);
                ActivityUtils.startActivity(this, intent,  0, false);
                LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("recipe__detail",true,recipeDetailBean,oneStepRecipeId),500);
                break;
            case R.id.ll_device_detail:
                Intent intent1 = new Intent(this, DeviceDetailsActivity.class);
                intent1.putExtra("DID", Fryer.getInstance().getmDevId());
                ActivityUtils.startActivityForResult(this, intent1,0,0, false);
                break;
            case R.id.tgb_device_sound:
                // No network: the tag is not flipped and nothing is sent.
                if(!RegexUtil.networkIsConnected(this,com.smart.app.R.string.network_disable_check_now,0)){
                    return;
                }
                // Flips the tag state and sends it before the device answers, e.g. tag true sends
                // false; a null tag sends true.
                Object obj = soundBtn.getTag();
                boolean isSoundOn = obj == null ? false : (boolean) obj;
                isSoundOn = !isSoundOn;
                soundBtn.setTag(isSoundOn);
                Fryer.getInstance().sendCmd("109", isSoundOn);
                break;
            case R.id.ll_device_name:
                Intent intentR = new Intent(this, DeviceReNameActivity.class);
                intentR.putExtra("DID", Fryer.getInstance().getmDevId());
                intentR.putExtra("NAME", tv_device_name.getText().toString().trim());
                ActivityUtils.startActivityForResult(this, intentR,0,0, false);
                break;
            case R.id.ll_share_device:
                Intent intent2 = new Intent(this, DeviceShareActivity.class);
                intent2.putExtra("DID", Fryer.getInstance().getmDevId());
                ActivityUtils.startActivity(this, intent2,  0, false);
                break;
            case R.id.ll_cook_history:
                Intent intent3 = new Intent(this, FryerCookHistoryActivity.class);
                ActivityUtils.startActivity(this, intent3, 0, false);
                break;
            case R.id.tv_delete_device:
                new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_alert_delete))
                        .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // Flag set before the request; onDestroy resets it to false.
                                // Loading stays until the "delete_device" result event hides it or
                                // the screen navigates home.
                                TotalActivity.isMyselfDelete = true;
                                ProgressUtil.showLoading(FryerSettingActivity.this,"");
                                // The share flag is read from getCurDevice, not from
                                // getCurDeviceByTuya as in initData.
                                SmartTuya.getInstance().getSmartTuya().deleteDevice(Fryer.getInstance().getmDevId(), Fryer.getInstance().getCurDevice().isShare);
                            }
                        })
                        .build().show(getSupportFragmentManager(),"delete_device");
                break;
            case R.id.btn_device_reset:
                new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_title_factory_reset))
                        .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                ProgressUtil.showLoading(FryerSettingActivity.this,"");
                                // The outcome arrives as key "reset_device_factory" on
                                // "live_data_msg_event".
                                SmartTuya.getInstance().getSmartTuya().resetFactory();
                            }
                        })
                        .build().show(getSupportFragmentManager(),"reset_device_factory");
                break;
            case R.id.ll_update:
                Intent intentU = new Intent(this, DeviceUpgradeActivity.class);
                intentU.putExtra("DID", Fryer.getInstance().getmDevId());
                startActivity(intentU);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared on every destroy, including after a successful delete has sent the user home.
        TotalActivity.isMyselfDelete = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from rename or upgrade screens shows the current OTA
        // dot, name and recipe.
        iv_new_version_dot.setVisibility(Fryer.getInstance().isHaveOta() ? View.VISIBLE : View.GONE);
        tv_device_name.setText(Fryer.getInstance().getLatestName());
        DeviceBean deviceBean = Fryer.getInstance().getCurDeviceByTuya();
        if (deviceBean == null) {
            return;
        }
        Map<String, Object> dps = deviceBean.getDps();
        if (dps == null) {
            return;
        }
        // The dp is cast to String; a missing key gives null, which updateRecipeName ignores.
        updateRecipeName((String) dps.get("105"));
    }

    /**
     * Null or empty data leaves the previous id, bean and label unchanged. A non-zero parsed id
     * starts a detail request whose answer arrives on "recipe__detail". An id of 0 clears the bean
     * and label at once.
     */
    private void updateRecipeName(String data) {
        if (!TextUtils.isEmpty(data)) {
            oneStepRecipeId = Fryer.getInstance().parseQuickRecipeId(data);
            if (oneStepRecipeId != 0) {
                Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(this), oneStepRecipeId);
            } else {
                recipeDetailBean = null;
                tv_recipe_name.setText("");
            }
        }
    }
}
