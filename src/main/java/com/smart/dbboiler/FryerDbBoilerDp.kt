package com.smart.dbboiler

/**
 * Data-point ids, used as string keys in both the maps and the JSON messages. The type named in
 * each comment is the one the parsers cast to. Sending another type makes that cast throw.
 */
object FryerDbBoilerDp {


    /**
     * Whole-device ids are read by getFryerAllStatusBeanFromDpMaps and boilerAllStatusChange,
     * never by the per-pot parsers.
     */
    const val SWITCH = "1"  //开关,BOOL
    const val START = "2"  //1号锅开始,BOOL
    const val PAUSE = "3" // 1号锅继续/暂停,BOOL
    const val MODE = "4"   //1号锅菜谱,STRING
    const val STATUS = "5" //1号锅状态,STRING
    const val COOK_TIME = "6"  //1号锅烹饪时间,INT
    const val REMAIN_TIME = "7" // 1号锅剩余时间,INT
    const val COOK_TEMPERATURE_F = "8" // 1号锅烹饪温度,INT
    const val TEMP_CURRENT_F = "9" //1号锅烹饪当前温度,INT
    const val FAULT = "10"  //故障状态,INT
    const val SYNC_FINISH = "11" //同步完成,BOOL
    const val SYNC_COPY = "12" //同步,BOOL
    /**
     * Ids above 100 are declared out of numeric order. Every value must stay unique, since two
     * constants sharing an id would make two fields read the same value.
     */
    const val COOKWARE1 = "109" // 1号锅有无锅具,BOOL
    const val FLIP1 = "111" //1号锅是否翻面,BOOL
    const val DEVICE_MODEL = "113" // 设备机型
    const val IS_APP_CONTROL_ALLOW = "114" //APP是否允许控制,BOOL
    const val RECIPE1 = "120" //1号锅烹饪菜单
    const val CANCEL_MENU1 = "118" //1号锅是否取消菜单,BOOL
    const val APPOINTMENT_TIME = "106" //1号锅预约时间,INT
    const val APPOINT_LEFT_TIME = "107" // 1号锅距离预约（完成）时间,INT
    const val OPEN_LIGHT = "103" // 指示灯,BOOL
    const val OPEN_VOICE = "105"  //蜂鸣器,BOOL
    const val HISTORY = "108" //烹饪历史记录,STRING
    const val OPEN_INSULATION = "104" // 1号锅保温开,BOOL
    const val START_ALL = "101" //全部开始,BOOL
    const val PAUSE_ALL = "102" //全部暂停（继续）,BOOL

    /**
     * Each pot-2 id here pairs with a pot-1 id above, and both fill the same BoilerStatusBean
     * field. Keep the pairs in step when adding a field.
     */
    const val START_2 = "14"  //2号锅开始,BOOL
    const val PAUSE_2 = "15" //2号锅继续/暂停,BOOL
    const val MODE_2 = "21"   //2号锅菜谱,STRING
    const val STATE_2 = "22" //2号锅状态,STRING
    const val COOK_TIME_2 = "19"  //2号锅烹饪时间,INT
    const val REMAIN_TIME_2 = "20" // 2号锅剩余时间,INT
    const val COOK_TEMPERATURE_F_2 = "17" // 2号锅烹饪温度,INT
    const val TEMP_CURRENT_F_2 = "18" //2号锅烹饪当前温度,INT
    const val COOKWARE2 = "110" // 2号锅有无锅具,BOOL
    const val FLIP2 = "112" //2号锅是否翻面,BOOL
    const val RECIPE2 = "121" //2号锅烹饪菜单
    const val CANCEL_MENU2 = "119" //2号锅是否取消菜单,BOOL
    const val APPOINT_TIME_2 = "116" //2号锅预约时间,INT
    const val APPOINT_LEFT_TIME2 = "117" //2号锅距离预约（完成）时间,INT
    const val OPEN_INSULATION_2 = "115" //2号锅保温开,BOOL

}
