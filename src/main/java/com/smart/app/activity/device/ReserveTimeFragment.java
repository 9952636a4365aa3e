/*
 * Shows a 12-hour TimePicker preset from the arguments and reports the chosen time as an "HH:mm"
 * string through getTime.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.smart.app.R;

import java.util.Locale;

public class ReserveTimeFragment extends Fragment {

    private TimePicker picker;
    /**
     * Argument keys for the initial hour, in the 0–23 range, and the initial minute.
     */
    public static String KEY_TIME_HOUR="key_time_hour";
    public static String KEY_TIME_MINUTES="key_time_minutes";

    private int hour=0;
    private int minutes=0;
    public static ReserveTimeFragment newInstance() {
        return new ReserveTimeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_time, container, false);
        initViews(view);

        return view;
    }

    private void initViews(View view) {
        picker = (TimePicker) view.findViewById(R.id.timepicker);

        picker.setIs24HourView(false);
        // Keeps the picker's inner fields from taking focus.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        Bundle arguments = getArguments();
        if(arguments != null){
            // Missing arguments or missing keys leave 0, so the picker opens at midnight, which
            // this 12-hour view shows as 12:00 AM.
            hour = arguments.getInt(KEY_TIME_HOUR, 0);
            minutes = arguments.getInt(KEY_TIME_MINUTES, 0);
        }
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minutes);

    }

    /**
     * Returns "HH:mm", e.g. 9:05 comes back as "09:05". Returns null before the view is created.
     */
    public String getTime() {
        if(picker != null){
            return String.format(Locale.ENGLISH, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
        }else{
            return null;
        }
    }
}
