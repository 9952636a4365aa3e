/*
 * Builds the two lists of a category-and-device picker from the bundled kyvol.json. The right list
 * is a flat sequence of header sections and device sections. The left list holds one entry per
 * category with the first and last right-list index it covers, so a selected category can be
 * mapped to its range. initData must run before either LiveData has a value.
 */
package com.zenrenor.fryer.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.utils.Utils;
import com.melvotix.fryer.R;
import com.zenrenor.fryer.data.model.LeftModel;
import com.zenrenor.fryer.data.model.MySection;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceViewModel extends ViewModel {

    private Context mContext;
    private MutableLiveData<List<MySection>> rightModels = new MutableLiveData<>();

    private MutableLiveData<List<LeftModel>> leftModels = new MutableLiveData<>();

    private KyvolRobot robot;

    public SelectDeviceViewModel(Context context) {
        mContext = context;
    }

    public MutableLiveData<List<LeftModel>> getLeftModels() {
        return leftModels;
    }

    public MutableLiveData<List<MySection>> getRightModes() {
        return rightModels;
    }

    public void initData(){
        String jsonResult = Utils.getJson("kyvol.json", mContext);
        robot = new Gson().fromJson(jsonResult, KyvolRobot.class);

        List<LeftModel> leftModelList = new ArrayList<>();
        List<MySection> rightModelList = new ArrayList<>();

        rightModelList.add(new MySection(true, mContext.getString(R.string.device_mode_e)));
        addAllTypeDevice("E", rightModelList);

        rightModelList.add(new MySection(true, mContext.getString(R.string.device_mode_d)));
        addAllTypeDevice("D", rightModelList);

        rightModelList.add(new MySection(true, mContext.getString(R.string.device_mode_s)));
        addAllTypeDevice("S", rightModelList);

        rightModelList.add(new MySection(true, mContext.getString(R.string.device_mode_l)));
        addAllTypeDevice("L", rightModelList);

        rightModelList.add(new MySection(true, mContext.getString(R.string.device_mode_r)));
        addAllTypeDevice("R", rightModelList);

        // Robot vacuum spans series E, D, S, L and R, from index 0 to the last entry added so far;
        // for example, five headers plus ten shown devices give the range 0 to 14.
        leftModelList.add(new LeftModel(mContext.getString(R.string.device_robot_vacuum), 0,
                rightModelList.size() - 1));

        //炸锅
        int start = rightModelList.size();
        // start is the index this header takes, so with 15 entries before it the fryer range
        // begins at 15 and, with three fryers, ends at 18; the humidifier range is derived the
        // same way.
        rightModelList.add(new MySection(true, mContext.getString(R.string.device_air_fryer)));
        addAllTypeDevice("Fryer", rightModelList);
        leftModelList.add(new LeftModel(mContext.getString(R.string.device_air_fryer), start,
                rightModelList.size() - 1));

        //加濕器
        int startHumi = rightModelList.size();
        rightModelList.add(new MySection(true, mContext.getString(R.string.device_humidifier)));
        addAllTypeDevice("Humidifier", rightModelList);
        leftModelList.add(new LeftModel(mContext.getString(R.string.device_humidifier), startHumi,
                rightModelList.size() - 1));

        Log.d("SelectDeviceViewModel", leftModelList.toString());

        leftModels.setValue(leftModelList);
        rightModels.setValue(rightModelList);

        // Five empty device sections are appended to the list object already posted, after every
        // left range is fixed, so no category range covers them.
        for (int i = 0; i < 5; i++) {
            rightModelList.add(new MySection(false, (KyvolRobot.RobotBean) null));
        }
    }

    private void addAllTypeDevice(String type, List<MySection> rightModelList) {
        // Keeps devices whose series equals type exactly and whose show flag is set, in JSON
        // order; robot must already have been parsed by initData.
        for (KyvolRobot.RobotBean robotBean : robot.getDevice()){
            if (type.equals(robotBean.getSeries()) && robotBean.isShow()){
                rightModelList.add(new MySection(false, robotBean));
            }
        }
    }

}
