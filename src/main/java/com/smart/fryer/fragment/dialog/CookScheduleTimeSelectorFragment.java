/*
 * Bottom-sheet dialog for picking a scheduled cook time as hours and minutes, seeded from the
 * REMAINTIME argument in minutes and optionally labelled with a KEY_COOK_MODE string. initView
 * looks up the current device's product id to choose the hour range and whether the top hour is
 * capped at zero minutes, then seeds both pickers and a summary text that every picker change
 * refreshes. setMinutesValues rebuilds the minute picker each time the hour changes. On confirm,
 * the OnTimeSelect callback set through setOnTimeSelect receives the picked pair, and the dialog
 * closes 100 ms later through a WeakHandler.
 */
package com.smart.fryer.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.common.utils.WeakHandler;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

public class CookScheduleTimeSelectorFragment extends BaseBottomDialogFragment {

    private NumberPickerView np_time_hour, np_time_minute;
    private int remainTime;
    private TextView tv_schedule_cook_time;
    /**
     * Argument key for the starting time in minutes, later split with /60 and %60.
     */
    public static final String REMAINTIME = "remainTime";
    private OnTimeSelect onTimeSelect;
    /**
     * Argument key for a text label shown in tv_cook_schedule_mode.
     */
    public static final String KEY_COOK_MODE = "cook_mode";
    private TextView tv_cook_schedule_mode;


    public static CookScheduleTimeSelectorFragment newInstance() {
        return new CookScheduleTimeSelectorFragment();
    }

    /**
     * The seed time is read here, before the view exists, because initView needs it; with no
     * arguments remainTime stays 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            remainTime = getArguments().getInt(REMAINTIME);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_cook_schedule_time_picker;
    }

    /**
     * Overwrites the mode label only when a non-empty string was passed; it is called at the end
     * of initView, after tv_cook_schedule_mode is bound.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String cookMode = bundle.getString(KEY_COOK_MODE);
            if (!TextUtils.isEmpty(cookMode)) {
                tv_cook_schedule_mode.setText(cookMode);
            }
        }
    }

    @Override
    protected void initView(View mView) {
        // Any message this handler receives closes the dialog; confirm sends one with a 100 ms
        // delay.
        WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                dismiss();
                return false;
            }
        });
        tv_schedule_cook_time = mView.findViewById(R.id.tv_schedule_cook_time);
        tv_cook_schedule_mode = mView.findViewById(R.id.tv_cook_schedule_mode);

        np_time_hour = mView.findViewById(R.id.np_cook_time_hour);
        np_time_minute = mView.findViewById(R.id.np_cook_time_minute);


        // Falls back to the SDK lookup by device id when Fryer has no current device; with
        // neither, productId is empty and the general branch is used.
        final DeviceBean deviceBean = Fryer.getInstance().getCurDevice() == null ? ThingHomeSdk.getDataInstance().getDeviceBean(Fryer.getInstance().getmDevId()) : Fryer.getInstance().getCurDevice();
        String productId = deviceBean != null ? deviceBean.getProductId() : "";
        // Every product except the one checked here has its last hour limited to 0 minutes.
        boolean isLimitMaxHour  = !"lfvdq6dquwg2sdaq".equals(productId);
        np_time_hour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // isAdded guards getResources(), which needs an attached fragment, in case the picker
            // fires after detaching.
            if (isAdded()) {
                setMinutesValues(newVal, isLimitMaxHour);
                tv_schedule_cook_time.setText(getResources().getString(R.string.device_control_booking_time_tips, "" + newVal, "" + np_time_minute.getValue()));
            }

        });
        np_time_minute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (isAdded())
                tv_schedule_cook_time.setText(getResources().getString(R.string.device_control_booking_time_tips, "" + np_time_hour.getValue(), "" + newVal));
        });

        // The product checked here gets hours 0–9 with explicit labels; every other product gets
        // 0–6 set through min and max only.
        if ("lfvdq6dquwg2sdaq".equals(productId)) {
            np_time_hour.refreshByNewDisplayedValues(getStrings(0, 9));
            np_time_hour.setMinValue(0);
            np_time_hour.setMaxValue(9);
        } else {
            np_time_hour.setMinValue(0);
            np_time_hour.setMaxValue(6);
        }

        // The hour is seeded only if it fits the range, e.g. remainTime 125 gives hour 2 and
        // minute 5; 600 is out of range on the 0–6 picker, so the hour is left alone and the
        // minutes are built as for hour 0.
        if ((remainTime / 60) >= np_time_hour.getMinValue() && (remainTime / 60) <= np_time_hour.getMaxValue()) {
            np_time_hour.setValue((remainTime / 60));
            setMinutesValues(remainTime / 60, isLimitMaxHour);
        } else {
            setMinutesValues(0, isLimitMaxHour);
        }

        // The minute is checked against the range setMinutesValues just set, e.g. 30 with hour 0
        // fits 1–59, and 360 on the limited picker gives hour 6 with the single minute 0.
        if ((remainTime % 60) >= np_time_minute.getMinValue() && (remainTime % 60) <= np_time_minute.getMaxValue()) {
            np_time_minute.setValue((remainTime % 60));
        }
        tv_schedule_cook_time.setText(getResources().getString(R.string.device_control_booking_time_tips, "" + np_time_hour.getValue(), "" + np_time_minute.getValue()));
        mView.findViewById(R.id.tv_confrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelect != null) {
                    onTimeSelect.onTimeSelect(np_time_hour.getValue(), np_time_minute.getValue());
                }
                // The callback runs first, then the dialog closes 100 ms later through
                // weakHandler.
                weakHandler.sendEmptyMessageDelayed(1,100);
            }
        });
        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initData();
    }

    public static interface OnTimeSelect {
        public void onTimeSelect(int hour, int minute);
    }

    public void setOnTimeSelect(OnTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }

    /**
     * Hour 0 allows 1–59, so 0:00 cannot be picked; the top hour with isLimitMaxHour allows only
     * 0, so the longest pick is exactly that many hours; other hours allow 0–59. In the capped
     * case the range is narrowed before the labels are replaced, the reverse of the other
     * branches.
     */
    private void setMinutesValues(int hour, boolean isLimitMaxHour) {
        if (hour == 0) {
            np_time_minute.refreshByNewDisplayedValues(getStrings(1, 59));
            np_time_minute.setMinValue(1);
            np_time_minute.setMaxValue(59);
        } else if (hour == np_time_hour.getMaxValue() && isLimitMaxHour) {
            np_time_minute.setMinValue(0);
            np_time_minute.setMaxValue(0);
            np_time_minute.refreshByNewDisplayedValues(getStrings(0, 0));
        } else {
            np_time_minute.refreshByNewDisplayedValues(getStrings(0, 59));
            np_time_minute.setMinValue(0);
            np_time_minute.setMaxValue(59);
        }
    }

    /**
     * Inclusive labels from start to end, e.g. (1, 59) gives 59 strings "1" to "59"; an end below
     * start - 1 makes a negative array size and throws.
     */
    private String[] getStrings(int start, int end) {
        String[] strings = new String[end - start + 1];
        for (int i = start; i <= end; i++) {
            strings[i - start] = String.valueOf(i);
        }
        return strings;
    }

}
