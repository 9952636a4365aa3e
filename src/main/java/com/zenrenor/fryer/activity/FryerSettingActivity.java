/*
 * Builds the settings screen for the current fryer, wires each row to a sub-screen or device
 * action, and keeps the screen in step with four event-bus channels. The sticky "current_device"
 * observer hides owner-only rows for shared devices and for two product ids. "live_data_msg_event"
 * carries the outcome of the delete and factory-reset requests started from the confirm dialogs.
 * Data point 105, read in onResume or pushed on "fryer_dp", goes through updateRecipeName, which
 * parses a recipe id and requests its details; the reply comes back on "recipe__detail" and sets
 * the recipe label. oneStepRecipeId and recipeDetailBean are shared between these observers and
 * onClick, which hands both to OneStepRecipeActivity.
 */
package com.zenrenor.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.bean.RecipeDetailBean;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.activity.TotalActivity;
import com.zenrenor.kyvol.activity.device.DeviceDetailsActivity;
import com.zenrenor.kyvol.activity.device.DeviceReNameActivity;
import com.zenrenor.kyvol.activity.device.DeviceShareActivity;
import com.zenrenor.kyvol.activity.device.DeviceUpgradeActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.BottomConfirmDialog;

public class FryerSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private View iv_new_version_dot;
    private TextView tv_device_name;
    private TextView tv_recipe_name;
    private LinearLayout ll_device_name;
    private LinearLayout ll_share_device;
    /**
     * Set only by updateRecipeName from data point 105; it stays 0 until a non-empty value is
     * parsed, and 0 is treated as no recipe.
     */
    private int oneStepRecipeId;
    /**
     * Holds the last detail received on "recipe__detail". It is cleared to null when the parsed id
     * is 0, and it is reposted to the recipe screen when that row is tapped.
     */
    private RecipeDetailBean recipeDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there depends on it.
        setBaseContentView(R.layout.activity_fryer_setting);
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_settings));
        iv_new_version_dot = findViewById(R.id.iv_new_version_dot);
        tv_device_name = findViewById(R.id.tv_device_name);
        // This id is taken from the com.zenrenor.kyvol R class, not from the fryer module's R like
        // the other views.
        tv_recipe_name = findViewById(com.zenrenor.kyvol.R.id.tv_recipe_name);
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
        // Receives the details requested in updateRecipeName. A failed result or a null bean
        // leaves the label as it was.
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                boolean isSuccess = (boolean) liveDataMsgEvent.getValueWithType();
                if (isSuccess) {
                    recipeDetailBean = (RecipeDetailBean) liveDataMsgEvent.getExtraWithType();
                    if (recipeDetailBean != null) {
                        tv_recipe_name.setText(recipeDetailBean.getName());
                    }
                }
            }
        });
        // observeSticky replays the last posted device as soon as this observer registers, so the
        // rows are hidden even when the device was posted before this screen opened. The observer
        // only hides rows and never shows them again.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(final DeviceBean t) {
                if (t.isShare) {
                    ll_share_device.setVisibility(View.GONE);
                    findViewById(R.id.v_share).setVisibility(View.GONE);
                    ll_device_name.setVisibility(View.GONE);
                    findViewById(R.id.ll_update).setVisibility(View.GONE);
                    findViewById(R.id.btn_device_reset).setVisibility(View.GONE);
                    findViewById(R.id.v_ota).setVisibility(View.GONE);
                }
                // These models hide firmware update and factory reset
                String pid = KyvolTuya.getInstance().getiKyvolTuya().getRobotBean().getPid();
                if (pid.equals("cgajqrvmix3mkli1") || pid.equals("8bwtxrosfqif7oql")) {
                    findViewById(R.id.ll_update).setVisibility(View.GONE);
                    findViewById(R.id.btn_device_reset).setVisibility(View.GONE);
                    findViewById(R.id.v_ota).setVisibility(View.GONE);
                }

            }
        });
        // This channel carries several keys. Only delete_device and reset_device_factory are
        // handled, and any other key is ignored.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                if (liveDataMsgEvent.getKey().equals("delete_device")) {
                    boolean isSuccess = (boolean) liveDataMsgEvent.getValueWithType();
                    if (isSuccess) {
                        // On success, the device is unbound from DeviceInformationManager before
                        // the app goes home. The loading indicator from onConfirm is hidden
                        // explicitly only on the failure branch.
                        DeviceInformationManager.getManager().unBindDevice(Fryer.getInstance().getmDevId());
                        ToastUtil.showToast(FryerSettingActivity.this, getString(R.string.alert_fault_device_removed));
                        ActivityUtils.gotoHomeActivity(FryerSettingActivity.this);
                    } else {
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(FryerSettingActivity.this, liveDataMsgEvent.getErrorMsg());
                    }
                }
                if (liveDataMsgEvent.getKey().equals("reset_device_factory")) {
                    boolean isSuccess = (boolean) liveDataMsgEvent.getValueWithType();
                    if (isSuccess) {
                        DeviceInformationManager.getManager().unBindDevice(Fryer.getInstance().getmDevId());
                        // Unlike the delete path, a successful reset sets MainActivity.bRrfresh
                        // and shows no toast before going home.
                        MainActivity.bRrfresh = true;
                        ActivityUtils.gotoHomeActivity(FryerSettingActivity.this);
                    } else {
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(FryerSettingActivity.this, liveDataMsgEvent.getErrorMsg());
                    }

                }
            }
        });
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // Key "105" is the same data point that onResume reads, so live changes and
                // resumes both update the recipe in the same way.
                if (liveDataMsgEvent.getKey().equals("105")) {
                    updateRecipeName((String) liveDataMsgEvent.getValueWithType());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_one_step_recipe:
                Intent intent = new Intent(FryerSettingActivity.this, OneStepRecipeActivity.class);
                intent.putExtra(OneStepRecipeActivity.KEY_ONE_STEP_RECIPE_ID, oneStepRecipeId);
                ActivityUtils.startActivity(this, intent, 0, false);
                // OneStepRecipeActivity registers its observer with a non-sticky observe in its
                // onCreate, so the details are posted 500 ms after the start instead of at once.
                // If recipeDetailBean is still null, that screen shows its empty state.
                LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).postDelay(
                        new LiveDataMsgEvent("recipe__detail", true, recipeDetailBean, oneStepRecipeId), 500);

                break;
            case R.id.ll_device_detail:
                intent = new Intent(FryerSettingActivity.this, DeviceDetailsActivity.class);
                // The recipe detail screen receives the device id under the "DID" key.
                intent.putExtra("DID", Fryer.getInstance().getmDevId());
                ActivityUtils.startActivityForResult(FryerSettingActivity.this, intent, 0, 0, false);
                break;
            case R.id.ll_device_name:

                intent = new Intent(FryerSettingActivity.this, DeviceReNameActivity.class);
                // The trimmed name currently shown is passed under "NAME". onResume rereads the
                // latest name, so a rename shows up when the user returns.
                intent.putExtra("NAME", tv_device_name.getText().toString().trim());
                ActivityUtils.startActivityForResult(FryerSettingActivity.this, intent, 0, 0, false);
                break;
            case R.id.ll_share_device:
                intent = new Intent(FryerSettingActivity.this, DeviceShareActivity.class);
                ActivityUtils.startActivity(this, intent, 0, false);
                break;
            case R.id.ll_update:

                startActivity(new Intent(FryerSettingActivity.this, DeviceUpgradeActivity.class));
                break;
            case R.id.tv_delete_device:
                BottomConfirmDialog.Builder builder = new BottomConfirmDialog.Builder();
                builder.setContent(getResources().getString(R.string.device_alert_delete))
                        .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // The isMyselfDelete flag is raised before the request is sent,
                                // and onDestroy clears TotalActivity.isMyselfDelete.
                                isMyselfDelete = true;
                                ProgressUtil.showLoading(FryerSettingActivity.this, "");
                                // The call returns before the result is known. The outcome arrives
                                // later on "live_data_msg_event" with the key delete_device, and
                                // the current device's isShare flag is passed along with the id.
                                KyvolTuya.getInstance().getiKyvolTuya().deleteDevice(Fryer.getInstance().getmDevId(), Fryer.getInstance().getCurDevice().isShare);
                            }
                        }).build().show(getSupportFragmentManager(), "delete_device");
                break;
            case R.id.btn_device_reset:
                builder = new BottomConfirmDialog.Builder();
                builder.setContent(getResources().getString(R.string.device_title_factory_reset))
                        .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                ProgressUtil.showLoading(FryerSettingActivity.this, "");
                                // The outcome arrives on "live_data_msg_event" under the key
                                // reset_device_factory.
                                KyvolTuya.getInstance().getiKyvolTuya().resetFactory();
                            }
                        }).build().show(getSupportFragmentManager(), "reset_device_factory");
                break;
            case R.id.ll_cook_history:
                ActivityUtils.startActivity(this, new Intent(this, FryerCookHistoryActivity.class), 0, false);
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dot is reevaluated on every resume, so it follows Fryer's OTA flag after the user
        // returns from the upgrade screen.
        if (Fryer.getInstance().isHaveOta()) {
            iv_new_version_dot.setVisibility(View.VISIBLE);
        } else {
            iv_new_version_dot.setVisibility(View.GONE);
        }
        tv_device_name.setText(Fryer.getInstance().getLatestName());
        DeviceBean curDevice = Fryer.getInstance().getCurDeviceByTuya();
        // With no device or no data points, the recipe label keeps its previous value.
        if (curDevice == null || curDevice.getDps() == null) {
            return;
        }
        String recipeString = (String) curDevice.getDps().get("105");
        updateRecipeName(recipeString);
    }

    private void updateRecipeName(String dpRecipe) {
        // A null or empty value is ignored, so the id, the bean and the label all keep their
        // previous state. A parsed id of 0 clears the bean and the label. Any other id requests
        // details in the app's language, and the label is set later by the "recipe__detail"
        // observer.
        if (!TextUtils.isEmpty(dpRecipe)) {
            oneStepRecipeId = Fryer.getInstance().parseQuickRecipeId(dpRecipe);
            if (oneStepRecipeId != 0) {
                Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(FryerSettingActivity.this), oneStepRecipeId);
            } else {
                recipeDetailBean = null;
                tv_recipe_name.setText("");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before super.onDestroy runs.
        TotalActivity.isMyselfDelete = false;
        super.onDestroy();
    }
}
