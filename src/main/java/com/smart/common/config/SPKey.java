/*
 * Names SharedPreferences keys for stored flags and values; KEY_NEWEST_DEVICE_MCU holds the latest
 * mcu version that DeviceInformationManager.updateWifiMcu writes, empty when none was reported.
 */
package com.smart.common.config;

public class SPKey {

    public static final String KEY_WATER_BOX_INSET_TIP_STATE = "water_box_insert_tip";

    //服务费首冲优惠引导弹窗
    public static final String KEY_VERIFICATION_TIP_DIFFERENCE = "verification_tip_difference";

    //必达好评款机器不一致提示
    public static final String KEY_VERIFICATION_TIP_PRAISE = "verification_tip_praise";

    //显示定位弹框
    public static final String KEY_SHOW_LOCATION_DIALOG = "show_location_dialog";

    //首页线的对象
    public static final String KEY_MAIN_DEVICE_LINES = "key_main_device_lines";


    //最新mcu版本
    public static final String KEY_NEWEST_DEVICE_MCU = "newest_device_mcu";
}
