/*
 * Shows a dialog with a 12-hour time picker, filled in from an optional title and an {hour,
 * minute} array in the arguments bundle. Confirm passes the picked hour and minute to the
 * registered callback as a two-element int array, then dismisses. The header and the cancel
 * control only dismiss. show first removes any fragment already under the same tag, so one
 * instance is visible at a time.
 */
package com.smart.app.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

public class TimeSelectDialog extends BaseBottomDialogFragment {


    private TextView tv_time_title;
    private TimePicker timePicker;
    public static final String KEY_TIME_TITLE = "time_title";
    /**
     * Bundle key for an int array whose index 0 is the hour (0–23) and index 1 the minute; the
     * array needs at least two elements or the reads below throw.
     */
    public static String KEY_TIME_HOUR = "key_time_hour";
    private OnDialogClick<int[]> onDialogClick;

    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
            // Runs the removal right away, so super.show does not meet the old fragment still
            // attached under the same tag.
            manager.executePendingTransactions();
        }
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            Log.e("showFragment", "TimeSelectDialog show error " + e.getMessage());
        }
    }


    @Override
    protected void initView(View view) {
        View headView = view.findViewById(R.id.headView);
        headView.setOnClickListener(view1 -> {
            dismiss();
        });
        tv_time_title = view.findViewById(R.id.tv_time_title);
        timePicker = view.findViewById(R.id.timePicker);
        // Blocking descendant focus keeps the picker's text fields from taking focus and raising
        // the soft keyboard.
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);//禁止弹出键盘
        timePicker.setIs24HourView(false);//设置时间显示模式
        Bundle arg = getArguments();
        if (arg != null) {
            int[] hours = arg.getIntArray(KEY_TIME_HOUR);
            if (hours != null) {
                timePicker.setCurrentHour(hours[0]);
                timePicker.setCurrentMinute(hours[1]);
            }
            String title = arg.getString(KEY_TIME_TITLE);
            tv_time_title.setText(title);
        }

        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // getCurrentHour reports 0–23 even in 12-hour view, so 2 PM is delivered as {14,
            // minute}.
            int hour = timePicker.getCurrentHour();
            int minute = timePicker.getCurrentMinute();
            if (onDialogClick != null) {
                onDialogClick.onConfirmClick(new int[]{hour, minute});
            }
            dismiss();
        });
        view.findViewById(R.id.tv_time_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnDialogClick(OnDialogClick<int[]> onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_layout_timepick;
    }

    public interface OnDialogClick<T> {
        void onCancelClick();

        void onConfirmClick(T t);
    }

}
