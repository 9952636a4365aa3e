package com.smart.common.device;

import com.smart.common.bean.SmartRobot;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.List;

/**
 * Device operations built on the CalveRex SDK callback types. Results arrive through the passed
 * callbacks rather than as return values.
 */
public interface ISmartTuya {


    void startOta();

    void resetFactory();

    void checkFirmWareVer(String did);

    void deleteDevice(String did, boolean updateApi);

    void reNameDevice(String reName, IResultCallback callBack);


    void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callBack);

    void removeUserShare(long memberId, IResultCallback callBack);

    void addUserShare(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback) ;

    SmartRobot.RobotBean getRobotBean();

    void setRobotBean(SmartRobot.RobotBean bean);

}
