/*
 * Shows one cook history record passed in from the list screen and lets the user start the same
 * cook again. The record arrives as an int array: indices 0 to 3 hold mode, recipe id, time and
 * temperature, 4 to 8 the finish date parts, 10 the end reason and 11 the schedule flag. Mode
 * names come from a JSON menu asset picked by the current device's product id. For mode 12 with a
 * nonzero recipe id, recipe details are requested and the title is replaced when a reply with that
 * id arrives. Re-cook checks power and work status, asks for confirmation to power on, cancel a
 * schedule or stop the running cook, then starts after a 300 ms delay and opens the main fryer
 * screen.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.utils.Utils;
import com.smart.common.utils.WeakHandler;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.bean.CookHistoryBean;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.bean.RecipeDetailBean;
import com.smart.fryer.util.UiUtils;

import java.util.List;

public class FryerCookHistoryDetailActivity extends BaseToolbarActivity{
    /**
     * The list screen puts the clicked bean under this key.
     */
    public static final String KEY_COOK_HISTORY_DETAIL = "cook_history_detail";
    private TextView tv_cook_recipe_name;
    private TextView tv_cook_date;
    private TextView tv_cook_finish_msg;
    private TextView tv_cook_schedule_msg;
    private TextView tv_cook_time;
    private TextView tv_cook_temperature;
    private CardView fl_re_cook;
    private TextView tv_c_f;

    /**
     * These four values are copied from the record in initData and read later by reCook when the
     * user taps re-cook.
     */
    private int cookMode;
    private int recipeId;
    private int cookTime;
    private int cookTemperature;

    /**
     * Filled in initData; getCookMode and reCook both read it, so initData must run before either.
     */
    private List<CookMenu> cookMenus;
    private WeakHandler weakHandler = new WeakHandler();
    /**
     * Passed as the tag of the recipe detail request.
     */
    private final String TAG = "HISTORY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_fryer_cook_history_detail);
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_control_bake_details));
        tv_cook_recipe_name = findViewById(R.id.tv_cook_recipe_name);
        tv_cook_date = findViewById(R.id.tv_cook_date);
        tv_cook_finish_msg = findViewById(com.smart.app.R.id.tv_cook_finish_msg);
        tv_cook_schedule_msg = findViewById(com.smart.app.R.id.tv_cook_schedule_msg);
        tv_cook_time = findViewById(R.id.tv_cook_time);
        tv_cook_temperature = findViewById(R.id.tv_cook_temperature);
        fl_re_cook = findViewById(R.id.fl_re_cook);
        tv_c_f = findViewById(R.id.tv_c_f);
        // The temperature below is shown as stored in the record; only this unit label comes from
        // the device.
        tv_c_f.setText(Fryer.getInstance().getTemperatureUnit());

        fl_re_cook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the device is off, the dialog's confirm powers it on before restarting.
                if (!Fryer.getInstance().isPowerOn()) {
                    showTipDialog(getResources().getString(R.string.device_control_power_on_and_start_new_task_tips));
                    return;
                }
                // Only standby and done start at once; a schedule or a running cook first needs
                // confirmation, and any other status does nothing.
                String nowWorkStatus = Fryer.getInstance().getNowWorkStatus();
                if (nowWorkStatus.equals("standby")
                        || nowWorkStatus.equals("done")) {
                    reCook();
                } else if (nowWorkStatus.equals("appointment")) {
                    showTipDialog(getResources().getString(R.string.device_control_booking_start_new_task_tips));
                } else if (nowWorkStatus.equals("cooking")) {
                    showTipDialog(getResources().getString(R.string.device_control_stop_and_start_new_task_tips));
                }
            }
        });
    }

    private void initData() {
        Gson gson = new Gson();
        // The product id picks the menu asset; both files are parsed into the same List<CookMenu>
        // shape.
        if ("lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())) {
            cookMenus = gson.fromJson(Utils.getJson("cook_menu_af700.json", FryerCookHistoryDetailActivity.this), new TypeToken<List<CookMenu>>(){}.getType());
        } else {
            cookMenus = gson.fromJson(Utils.getJson("cook_menu.json", FryerCookHistoryDetailActivity.this), new TypeToken<List<CookMenu>>(){}.getType());
        }

        CookHistoryBean cookHistoryBean = getIntent().getParcelableExtra(KEY_COOK_HISTORY_DETAIL);
        int[] data = cookHistoryBean.getAllValues();
        recipeId = data[1];
        cookMode = data[0];
        String cookFinishDate = Utils.formatDate(data[4] + 2000, data[5], data[6], data[7], data[8]);//拼接完整日期=20+年份
        tv_cook_date.setText(cookFinishDate);

        // data[10]: how the cook ended
        switch (data[10]) {
            // Cases 0 and 2 show the same early-stop label and style; any other value leaves the
            // view as laid out.
            case 0:
                tv_cook_finish_msg.setText(getResources().getString(com.smart.app.R.string.device_control_early_stop));
                tv_cook_finish_msg.setBackgroundResource(com.smart.app.R.drawable.btn_bg_all_round_yellow);
                break;
            case 1:
                tv_cook_finish_msg.setText(getResources().getString(com.smart.app.R.string.device_control_finish_baking));
                tv_cook_finish_msg.setBackgroundResource(com.smart.app.R.drawable.btn_bg_theme_color3);
                break;
            case 2:
                tv_cook_finish_msg.setText(getResources().getString(com.smart.app.R.string.device_control_early_stop));
                tv_cook_finish_msg.setBackgroundResource(com.smart.app.R.drawable.btn_bg_all_round_yellow);
                break;
        }
        // The schedule tag is shown only when index 11 is exactly 1.
        boolean isBook = data[11] == 1;
        if (isBook) {
            tv_cook_schedule_msg.setText(getResources().getString(R.string.device_btn_schedules));
        } else {
            tv_cook_schedule_msg.setVisibility(View.GONE);
        }

        cookTime = data[2];
        cookTemperature = data[3];
        // A record with time below 1, such as 0, cannot be re-cooked, so the button is hidden.
        if (cookTime < 1) {
            fl_re_cook.setVisibility(View.GONE);
        }
        tv_cook_time.setText(String.valueOf(cookTime));
        tv_cook_temperature.setText(String.valueOf(cookTemperature));
        // Until a recipe detail reply arrives, the title is the menu name for this mode; an
        // unknown mode falls back to the first menu entry.
        tv_cook_recipe_name.setText(UiUtils.getString(this, getCookMode(cookMode)));
        // Recipe id 0 means no recipe, so no lookup is sent and the mode name stays.
        if (cookMode == 12 && recipeId != 0) {
            Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(this), recipeId, TAG);
        }

        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent eventObj) {
                boolean result = (boolean) eventObj.getValueWithType();
                if (!result) {
                    return;
                }
                RecipeDetailBean recipeDetailBean = eventObj.getExtraWithType();
                if (recipeDetailBean != null) {
                    int id = recipeDetailBean.getId();
                    // Replies on this channel for any other recipe id are ignored, so only this
                    // record's recipe can rename the title.
                    if (recipeId == id) {
                        tv_cook_recipe_name.setText(recipeDetailBean.getName());
                    }
                }
            }
        });
    }

    private void showTipDialog(String tip) {
        CommonConfirmDialog confirmDialog = new CommonConfirmDialog.Builder()
                .setType(1)
                .setCancelOutSide(true)
                .setContent(tip)
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        if (!Fryer.getInstance().isPowerOn()) {
                            Fryer.getInstance().powerOn();
                        }
                        String nowWorkStatus = Fryer.getInstance().getNowWorkStatus();
                        // Clearing the schedule uses the one-argument setSchedule for the same
                        // product id that picked the menu asset, and the two-argument form for all
                        // others.
                        if (nowWorkStatus.equals("appointment")) {
                            if (Fryer.getInstance().getCurDevice() != null
                                    && "lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())) {
                                Fryer.getInstance().setSchedule(0);
                            } else {
                                Fryer.getInstance().setSchedule(0,false);
                            }
                        }
                        if (nowWorkStatus.equals("cooking")) {
                            Fryer.getInstance().stopCook();
                        }
                        // reCook runs after whichever power-on, schedule cancel or stop applied
                        // above.
                        reCook();
                    }
                })
                .build();
        confirmDialog.show(getSupportFragmentManager(), "power_off");
    }

    private void reCook() {
        // The start is posted 300 ms later, so it follows any power-on, schedule cancel or stop
        // that was just issued.
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cookMode == 12) {
                    // Recipe mode restarts with the recipe id; any other mode takes the attribute
                    // from the menu entry at position cookMode.
                    Fryer.getInstance().startRecipe(cookTime, cookTemperature, recipeId);
                } else {
                    Fryer.getInstance().startCook(cookTime, cookTemperature, cookMenus.get(cookMode).getAttribute());
                }
                // The main fryer screen opens only after the start command has been sent.
                Intent intent = new Intent(FryerCookHistoryDetailActivity.this, FryerActivity.class);
                ActivityUtils.startActivity(FryerCookHistoryDetailActivity.this, intent, 0, false);
            }
        }, 300);
    }

    /**
     * Finds the menu entry whose tag equals the mode and returns its name key, which
     * UiUtils.getString resolves; for example, tag 3 returns the key of the entry whose getTag()
     * is 3, and a tag with no match returns the first entry's key.
     */
    private String getCookMode(int tag) {
        for (CookMenu cookMenu : cookMenus) {
            if (cookMenu.getTag() == tag) {
                return cookMenu.getNameTag();
            }
        }
        return cookMenus.get(0).getNameTag();
    }
}
