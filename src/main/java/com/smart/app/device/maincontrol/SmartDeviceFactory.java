/*
 * Maps a device description to the matching device object by its product's function mode. The
 * product id of the passed DeviceBean is looked up through ProductInfo. The function-mode string
 * on the result picks which SmartDevice subclass to build, and that object gets both the
 * DeviceBean and the RobotBean. Unknown products and unmatched modes yield null, so callers must
 * check for null.
 */
package com.smart.app.device.maincontrol;

import com.smart.clock.ClockDevice;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.maincontrol.GyroscopeSweeperDevice;
import com.smart.common.device.maincontrol.LaserSweeperDevice;
import com.smart.common.device.maincontrol.SmartDevice;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.smart.dbboiler.FryerDbBoilerDevice;
import com.smart.dishwasher.impl.DishwasherDevice;
import com.smart.fryer.maincontrol.FryerDevice;
import com.smart.fryer.maincontrol.OvenDevice;
import com.smart.humidifier.maicontrol.HumidifierDevice;
import com.smart.purifier.PurifierDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

public class SmartDeviceFactory {

    /**
     * Returns a new device object on each call, with no caching, or null when the product is
     * unsupported or the mode is unmatched.
     */
    public SmartDevice createDevice(DeviceBean deviceBean) {
        // A null RobotBean means the product id is not among the products ProductInfo knows.
        SmartRobot.RobotBean robotBean = ProductInfo.checkRobotBean(deviceBean.getProductId());
        if (robotBean == null) {
            // 不支持的设备类型就不返回实例了
            return null;
        }
        String functionMode = robotBean.getFunctionMode();
        // Matching is exact and case-sensitive through String.equals, so functionMode must be
        // non-null. For example "e20" or "E20 " falls through every branch and returns null.
        if (functionMode.equals("E20") || functionMode.equals("D3") || functionMode.equals("E30") || functionMode.equals("E25S")) {
            return new GyroscopeSweeperDevice(deviceBean, robotBean);
        } else if (functionMode.equals("S31") || functionMode.equals("S32")) {
            return new LaserSweeperDevice(deviceBean, robotBean);
        }else if(functionMode.equals("AF600")){
            return new FryerDevice(deviceBean,robotBean);

        }else if(functionMode.equals("AO-SS140B")){
            return new OvenDevice(deviceBean,robotBean);
        }
        else if(functionMode.equals("EA200(WIFI)")){
            return new HumidifierDevice(deviceBean,robotBean);

        }
        else if(functionMode.equals("EA320WIFI")){
            return new PurifierDevice(deviceBean,robotBean);

        }
        else if(functionMode.equals("E80S")){
            return new ClockDevice(deviceBean,robotBean);

        }
        else if(functionMode.equals("CT200B")){
            return new DishwasherDevice(deviceBean,robotBean);

        }else{
            // Only this branch's construction is guarded. If the FryerDbBoilerDevice constructor
            // throws, the exception is logged and control falls to the final log and null return.
            try {
                if(functionMode.equals("AF800D")){
                    return new FryerDbBoilerDevice(deviceBean,robotBean);
                }
            }catch (Exception e){
                LogUtil.logggerD("dev","获取设备列表成功~,error:%s",e.getLocalizedMessage());
            }

        }
        // Reached for any unmatched mode, including a failed AF800D construction.
        LogUtil.logggerD("SmartDeviceFactory", "device %s, and pid is %s not exist", deviceBean.name, deviceBean.productId);
        return null;
    }
}
