/*
 * Edits three base-station settings of the `LaserSweeper` device: mop cleaning time, drying mode
 * and dust-collection frequency. It also offers a one-shot dust-empty command. Values are read
 * once from the device bean's data points "162", "169" and "136" and then kept current through two
 * `LiveEventBus` channels. One shared selector dialog serves all three lists. `mTextSelectorType`,
 * set on each click, tells the dialog callback which command to send and tells the observers
 * whether to hide the loading spinner shown when a choice is sent.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.BottomSheetSelectDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.sweeper.LaserSweeper;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

/**
 * 基础设置
 *
 */

public class DeviceBaseSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private TextView tv_mop_cleaning_time, tv_mop_drying, tv_dust_frequency;
    /**
     * Raw device values, which stay 0 when the data point is absent. A cleaning time of 0 shows as
     * "", and `base_param` 0 shows the silent mode.
     */
    private int mop_cleaning_time, base_param, dust_frequency;
    private BottomSheetSelectDialog textSelectDialog;
    private String[] mop_cleaning_time_array, mop_drying_array, dust_frequency_array;
    /**
     * Parallel to `mop_cleaning_time_array`: index i holds that entry's minutes times 60, so "9"
     * min is 540.
     */
    private int[] time_array;
    /**
     * Type 4 never shows the loading spinner, so the observers never hide one for it.
     */
    private int mTextSelectorType;//1、擦地时间，2、烘干模式 ,3、集尘频率,4、集尘


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_base_setting);
        setActivityTitle(getResources().getString(R.string.device_base_setting));
        initView();
        initData();
    }

    private void initView() {
        tv_mop_cleaning_time = findViewById(R.id.tv_mop_cleaning_time);
        tv_mop_drying = findViewById(R.id.tv_mop_drying);
        tv_dust_frequency = findViewById(R.id.tv_dust_frequency);
        findViewById(R.id.rl_mop_cleaning_time).setOnClickListener(this);
        findViewById(R.id.rl_mop_drying).setOnClickListener(this);
        findViewById(R.id.rl_dust_frequency).setOnClickListener(this);
        findViewById(R.id.btn_dust_empty).setOnClickListener(this);
    }

    private void initData() {
        // The arrays must exist before the getters below run, because each getter indexes into
        // them.
        time_array = new int[]{360, 540, 720};
        mop_cleaning_time_array = new String[]{"6" + getString(R.string.cloud_recipe_min), "9" + getString(R.string.cloud_recipe_min),
                "12" + getString(R.string.cloud_recipe_min)};
        mop_drying_array = new String[]{getString(R.string.device_base_mop_drying_silent), getString(R.string.device_base_mop_drying_quick)};
        dust_frequency_array = new String[]{getString(R.string.device_empty_dust_never), getString(R.string.device_empty_dust_1),
                getString(R.string.device_empty_dust_2), getString(R.string.device_empty_dust_3)};
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
        if (deviceBean == null) {
            finish();
            return;
        }
        // Values for "162" and "169" must be boxed `Integer`s for these casts.
        Object timeDps = deviceBean.getDps().get("162");
        if (timeDps != null) {
            mop_cleaning_time = (int) timeDps;
        }
        Object baseParam = deviceBean.getDps().get("169");
        if (baseParam != null) {
            base_param = (int) baseParam;
        }
        Object dust = deviceBean.getDps().get("136");
        if (dust != null) {
            // Parsing through `toString` accepts either a number or a numeric string. A
            // non-numeric value throws `NumberFormatException`.
            dust_frequency = Integer.parseInt(dust.toString());
        }
        tv_mop_cleaning_time.setText(getMopCleanTimeString());
        tv_mop_drying.setText(getMopDrying());
        tv_dust_frequency.setText(getDustFrequencyString());
        // Both observers are bound to this activity's lifecycle. Keys other than "169" and "162"
        // fall through the switch and are ignored.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                .observe(this, msgEvent -> {
                    switch (msgEvent.getKey()) {
                        case "169":
                            // The spinner is hidden only when the last dialog opened was the
                            // drying one. Other updates to this key just refresh the text.
                            if (mTextSelectorType == 2) {
                                ProgressUtil.hideLoading();
                            }
                            base_param = (int) msgEvent.getValue();
                            tv_mop_drying.setText(getMopDrying());
                            break;
                        case "162":
                            if (mTextSelectorType == 1) {
                                ProgressUtil.hideLoading();
                            }
                            mop_cleaning_time = (int) msgEvent.getValue();
                            tv_mop_cleaning_time.setText(getMopCleanTimeString());
                            break;
                    }
                });
        // Dust frequency arrives on its own channel as an `Integer` index into
        // `dust_frequency_array`.
        LiveEventBus.get("collect_dust_frequency", Integer.class)
                .observe(this, integer -> {
                    if (mTextSelectorType == 3) {
                        ProgressUtil.hideLoading();
                    }
                    dust_frequency = integer;
                    tv_dust_frequency.setText(getDustFrequencyString());
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_mop_cleaning_time) {
            mTextSelectorType = 1;
            showTextSelectorDialog(getString(R.string.device_base_mop_cleaning_time), mop_cleaning_time_array, getMopCleanTimeString());
        } else if (v.getId() == R.id.rl_mop_drying) {
            mTextSelectorType = 2;
            showTextSelectorDialog(getString(R.string.device_base_mop_drying), mop_drying_array, getMopDrying());
        } else if (v.getId() == R.id.rl_dust_frequency) {
            mTextSelectorType = 3;
            showTextSelectorDialog(getString(R.string.device_title_dust_empty_frequency), dust_frequency_array, getDustFrequencyString());
        } else if (v.getId() == R.id.btn_dust_empty) {
            mTextSelectorType = 4;
            // Sent at once with value true, with no confirm dialog and no spinner.
            LaserSweeper.getInstance().sendCmd("135", true);
        }
    }

    private void showTextSelectorDialog(String title, String[] values, String curValue) {
        // The dialog and its callback are built once and reused. The callback reads
        // `mTextSelectorType` when a choice is made, so the one listener serves all three lists.
        if (textSelectDialog == null) {
            BottomSheetSelectDialog.Builder builder = new BottomSheetSelectDialog.Builder();
            builder.setCancelOutSide(false);
            builder.setOnTextSelect((type, newTime) -> {
                if (mTextSelectorType == 1) {
                    // The chosen text is matched back to its index by string equality, so the
                    // entries in each array must stay distinct.
                    String time = newTime[0];
                    for (int i = 0; i < mop_cleaning_time_array.length; i++) {
                        if (mop_cleaning_time_array[i].equals(time)) {
                            //清洗时间 , 1、" 6分钟 ",6x60 ; 2、" 9分钟 ",9x60;3、"12分钟",12x60
                            ProgressUtil.showLoading(this, "");
                            // Choosing the second entry ("9" min) sends `time_array[1]`, which is
                            // 540.
                            LaserSweeper.getInstance().sendCmd("162", time_array[i]);
                            break;
                        }
                    }
                } else if (mTextSelectorType == 2) {
                    //烘干模式

                    String modeStr = newTime[0];
                    for (int i = 0; i < mop_drying_array.length; i++) {
                        if (mop_drying_array[i].equals(modeStr)) {
                            ProgressUtil.showLoading(this, "");
                            if (i == 0) {//静音 模式
                                // Bit 1 (0x02) selects quick drying. Silent clears bit 1, so 3
                                // becomes 1. Quick sets bit 1, so 1 becomes 3.
                                LaserSweeper.getInstance().sendCmd("169", base_param & ~0x02);
                            } else {//快速模式
                                LaserSweeper.getInstance().sendCmd("169", base_param | (0x02));
                            }
                            break;
                        }
                    }

                } else if (mTextSelectorType == 3) {//集尘频率
                    String strFrequency = newTime[0];
                    for (int i = 0; i < dust_frequency_array.length; i++) {
                        if (dust_frequency_array[i].equals(strFrequency)) {
                            ProgressUtil.showLoading(this, "");
                            // The index is sent as a string: the third entry sends "2", matching
                            // how "136" is parsed back in `initData`.
                            LaserSweeper.getInstance().sendCmd("136", String.valueOf(i));
                            break;
                        }
                    }
                }
            });
            textSelectDialog = new BottomSheetSelectDialog(builder);
        }
        // Avoids showing the same fragment twice. The arguments are replaced on each show with the
        // current list, title and selection.
        if (!textSelectDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putStringArray(BottomSheetSelectDialog.KEY_TEXT_VALUE, values);
            bundle.putString(BottomSheetSelectDialog.KEY_CURRENT_VALUE, curValue);
            bundle.putString(BottomSheetSelectDialog.KEY_TITLE, title);
            bundle.putInt(BottomSheetSelectDialog.KEY_ITEM_TYPE, 1);
            bundle.putBoolean(BottomSheetSelectDialog.KEY_SUPPORT_CHECK, false);
            textSelectDialog.setArguments(bundle);
            textSelectDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }

    private String getMopCleanTimeString() {
        String time_value = "";
        // Only 360, 540 and 720 map to a label. Any other value, including the default 0, gives
        // "".
        if (mop_cleaning_time == 360) {
            time_value = mop_cleaning_time_array[0];
        } else if (mop_cleaning_time == 540) {
            time_value = mop_cleaning_time_array[1];
        } else if (mop_cleaning_time == 720) {
            time_value = mop_cleaning_time_array[2];
        }
        return time_value;
    }

    private String getMopDrying() {
        // This reads bit 1 of `base_param`: 3 gives index 1 (quick) and 1 gives index 0 (silent).
        // The result is always 0 or 1, so it stays inside the two-entry array.
        int index = (base_param >> 1) & 1;
        return mop_drying_array[index];
    }

    private String getDustFrequencyString() {
        // Out-of-range indexes such as -1 or 4 show as "" and do not throw.
        if (dust_frequency < 0 || dust_frequency >= dust_frequency_array.length) {
            return "";
        } else {
            return dust_frequency_array[dust_frequency];
        }
    }

}
