package com.smart.dbboiler.bean

//视图状态大对象
data class FryerAllStatusBean(
    var faultStatus: Int=0,
    var isPower: Boolean=false,//是否是电源开启模式
    var isAllStart: Boolean=false,
    var isAllContinue:Boolean=false,
    var openLight:Boolean=false,
    var openVoice:Boolean=false,//开启声音

    var history: String = "",
    var syncFinish:Boolean=false,//是否同步数据完成
    var syncCopy:Boolean=false,//是否同步数据
    var isAppControl:Boolean=true,
    var boiler1Bean: BoilerStatusBean = BoilerStatusBean(),
    var boiler2Bean: BoilerStatusBean = BoilerStatusBean()
)
