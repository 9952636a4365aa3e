/*
 * Declares the device operations a Tuya-backed robot wrapper must offer. These cover listing,
 * adding and removing share users, renaming, deleting and factory resetting the device, holding a
 * KyvolRobot.RobotBean, and checking and starting firmware updates. The methods that take Tuya SDK
 * callbacks report their results through them.
 */
package com.melvotix.common.device;

import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.melvotix.common.bean.KyvolRobot;

import java.util.List;

public interface IKyvolTuya {
    void getShareUsers(ITuyaResultCallback<List<SharedUserInfoBean>> callback);

    void addUserShare(long id, String countryCode, String mobile, List<String> s, ITuyaResultCallback<SharedUserInfoBean> sharedInfoCallBack);

    void removeUserShare(long shareID, IResultCallback iResultCallback);

    void reNameDevice(String deviceName, IResultCallback iResultCallback);

    void deleteDevice(String devId, boolean force);

    void resetFactory();

    KyvolRobot.RobotBean getRobotBean();

    void setRobotBean(KyvolRobot.RobotBean robotBean);

    void checkFirmWareVer(String url);

    void startOta();
}
