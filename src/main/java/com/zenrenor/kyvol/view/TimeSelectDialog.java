/*
 * Bottom-sheet time picker shown in 12-hour display that starts from an optional {hour, minute}
 * argument and a title argument. On confirm it passes the picker's current {hour, minute} to an
 * optional listener and then dismisses.
 */
package com.zenrenor.kyvol.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.melvotix.common.base.BaseBottomDialogFragment;
import com.zenrenor.kyvol.R;

public class TimeSelectDialog extends BaseBottomDialogFragment {

    public static String KEY_TIME_HOUR="key_time_hour";
    public final static String KEY_TIME_TITLE="time_title";
    private TimePicker timePicker;
    private TextView tv_time_title;

    @Override
    protected void initView(View view) {
        // Tapping the header area closes the dialog without reporting anything.
        view.findViewById(R.id.headView).setOnClickListener(v -> dismiss());
        tv_time_title = view.findViewById(R.id.tv_time_title);
        timePicker = view.findViewById(R.id.timePicker);
        //禁止子控件获取焦点
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        //设置时间格式为12h
        timePicker.setIs24HourView(false);
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Expects at least two ints, hour first and minute second; a missing array leaves the
            // picker at its own default time.
            int[] timeArr = arguments.getIntArray(KEY_TIME_HOUR);
            if (timeArr!=null){
                timePicker.setCurrentHour(timeArr[0]);
                timePicker.setCurrentMinute(timeArr[1]);
            }
            String title = arguments.getString(KEY_TIME_TITLE);
            tv_time_title.setText(title);
        }
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentHour returns 0–23 even in 12-hour view, so 2:30 PM is reported as {14,
                // 30}.
                int hour = timePicker.getCurrentHour();
                int minute = timePicker.getCurrentMinute();
                if (onDialogClick != null)
                    onDialogClick.onConfirmClick( new int[]{hour, minute});
                dismiss();
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_layout_timepick;
    }
    /**
     * Read when confirm is tapped; when it is null, confirm only dismisses.
     */
    private OnDialogClick<int[]> onDialogClick;


    public void setOnDialogClick(OnDialogClick<int[]> onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick<T> {
        void onCancelClick();
    void onConfirmClick(T center);
    }

}
