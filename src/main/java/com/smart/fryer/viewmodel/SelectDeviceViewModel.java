/*
 * Builds the two lists for a category picker from the device catalogue in DataHolder. The right
 * list holds section headers, each followed by its visible devices. The left list holds
 * categories, each with the first and last right-list index it covers. The five robot-vacuum
 * series share one left entry, and every other category gets one header. initData needs DataHolder
 * to hold a SmartRobot already, because both add helpers read its device list.
 */
package com.smart.fryer.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.smart.common.bean.SmartRobot;
import com.smart.common.config.DataHolder;
import com.smart.fryer.R;
import com.smart.fryer.data.model.LeftModel;
import com.smart.fryer.data.model.MySection;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceViewModel extends ViewModel {

    private Context mContext;

    private MutableLiveData<List<MySection>> rightModels = new MutableLiveData<>();
    private MutableLiveData<List<LeftModel>> leftModels = new MutableLiveData<>();
    private SmartRobot robot;

    public SelectDeviceViewModel(Context context) {
        this.mContext = context;
    }

    public MutableLiveData<List<LeftModel>> getLeftModels() {
        return leftModels;
    }

    public MutableLiveData<List<MySection>> getRightModes() {
        return rightModels;
    }

    public void initData() {
        robot = DataHolder.getInstance().getSmartRobotBean();
        List<LeftModel> leftData = new ArrayList<>();
        List<MySection> rightData = new ArrayList<>();

        int startPosition;

        // The five vacuum series are added back to back, so their headers and devices form one
        // unbroken run starting at index 0.
        rightData.add(new MySection(true, mContext.getString(R.string.device_mode_e)));
        addAllTypeDevice("E", rightData);
        rightData.add(new MySection(true, mContext.getString(R.string.device_mode_d)));
        addAllTypeDevice("D", rightData);
        rightData.add(new MySection(true, mContext.getString(R.string.device_mode_s)));
        addAllTypeDevice("S", rightData);
        rightData.add(new MySection(true, mContext.getString(R.string.device_mode_l)));
        addAllTypeDevice("L", rightData);
        rightData.add(new MySection(true, mContext.getString(R.string.device_mode_r)));
        addAllTypeDevice("R", rightData);
        // The vacuum range ends at the last index so far. For example, if the series E to R
        // contribute 1, 0, 2, 0 and 1 devices, there are 5 headers plus 4 devices, so the entry
        // spans 0 to 8.
        leftData.add(new LeftModel(mContext.getString(R.string.device_robot_vacuum), 0, rightData.size() - 1));

        // Each later category records the next index before adding its header, so its range begins
        // at the header. For example, with 9 items so far the fryer header lands at 9, and with 3
        // fryers the range is 9 to 12.
        startPosition = rightData.size();
        rightData.add(new MySection(true, mContext.getString(R.string.device_air_fryer)));
        addAllTypeDevice("Fryer", rightData);
        leftData.add(new LeftModel(mContext.getString(R.string.device_air_fryer), startPosition, rightData.size() - 1));

        startPosition = rightData.size();
        rightData.add(new MySection(true, mContext.getString(R.string.device_obe_oven)));
        // Ovens use the helper that stops at the first visible match, so this section holds at
        // most one device.
        addOvenTypeDevice("Oven", rightData);
        leftData.add(new LeftModel(mContext.getString(R.string.device_obe_oven), startPosition, rightData.size() - 1));

        startPosition = rightData.size();
        rightData.add(new MySection(true, mContext.getString(R.string.device_humidifier)));
        addAllTypeDevice("Humidifier", rightData);
        leftData.add(new LeftModel(mContext.getString(R.string.device_humidifier), startPosition, rightData.size() - 1));

        startPosition = rightData.size();
        rightData.add(new MySection(true, mContext.getString(R.string.device_airpurifier)));
        addAllTypeDevice("AirPurifier", rightData);
        leftData.add(new LeftModel(mContext.getString(R.string.device_airpurifier), startPosition, rightData.size() - 1));

        startPosition = rightData.size();
        rightData.add(new MySection(true, mContext.getString(R.string.product_name_dishwasher)));
        addAllTypeDevice("Dishwasher", rightData);
        leftData.add(new LeftModel(mContext.getString(R.string.product_name_dishwasher), startPosition, rightData.size() - 1));
        Log.d("SelectDeviceViewModel", leftData.toString());
        // Left is set first, so an observer of the left list that reads rightModels straight away
        // still sees the earlier value.
        leftModels.setValue(leftData);
        rightModels.setValue(rightData);
    }

    /**
     * Appends every device of the given series whose isShow flag is set, in catalogue order; a
     * series with none leaves its header with nothing under it.
     */
    private void addAllTypeDevice(String series, List<MySection> rightData) {
        for (SmartRobot.RobotBean robotBean : robot.getDevice()) {
            if (series.equals(robotBean.getSeries())) {
                if (robotBean.isShow()) {
                    rightData.add(new MySection(false, robotBean));
                }
            }
        }
    }

    // Only the first visible oven of the series is listed
    private void addOvenTypeDevice(String series, List<MySection> rightData) {
        // Hidden ovens are skipped, and the loop keeps searching until it reaches a visible one.
        for (SmartRobot.RobotBean robotBean : robot.getDevice()) {
            if (series.equals(robotBean.getSeries())) {
                if (robotBean.isShow()) {
                    rightData.add(new MySection(false, robotBean));
                    return;
                }
            }
        }
    }
}
