package com.smart.dbboiler.bean

/**
 * 灶具上报的属性
 *
 * @property isSelect 是否被选中
 */
data class BoilerStatusBean(
    var isOpen: Boolean = false,
    //是否启动
    var isStart: Boolean = false,
    //运行状态
    var statusEnum: BoilerStatusEnum = BoilerStatusEnum.STANDBY,
    //烹饪模式
    var cookingMode: CookingModeEnum = CookingModeEnum.EMPTY,
    //烹饪时间
    var cookingTime: Int = 0,
    //剩余时间
    var remainTime: Int = 0,
    //烹饪温度
    var cookingTemper: Int = 0,
    //当前温度
    var tempCurrent: Int = 0,
    //烹饪锅具
    var cookware: Boolean = false,
    //是否翻转
    var flip: Boolean = false,
    //是否保温
    var insulation: Boolean = false,
    //选中状态
    var isSelect: Boolean = false,
    //预约时长
    var appointTime: Int = 0,
    //剩下预约时间
    var appointLeftTime: Int = 0,
    var openInsulation: Boolean = false,
    //取消菜谱
    var isCancelMenu: Boolean = false,
    var isDegree: Boolean = true
)
