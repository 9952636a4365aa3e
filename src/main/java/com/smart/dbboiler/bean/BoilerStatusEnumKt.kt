/*
 * Maps incoming status strings to BoilerStatusEnum constants, and constants to display string
 * resources.
 */
package com.smart.dbboiler.bean

import com.smart.app.R
import com.smart.dbboiler.bean.BoilerStatusEnum.*

/**
 * 根据字符串找出对应的灶台状态
 */
fun findBoilerStatusEnumByValue(str: String): BoilerStatusEnum {
    // Matches value case-sensitively, and any unmatched string falls back to STANDBY: "cooking"
    // gives COOKING, but "Cooking" gives STANDBY.
    return BoilerStatusEnum.values().firstOrNull { it.value == str } ?: BoilerStatusEnum.STANDBY
}

/**
 * SHUTDOWN and STANDBY both reach the else branch and share the standby text.
 */
fun BoilerStatusEnum.getStringID() = when (this) {
    WAITING -> R.string.fy_db_boiler_status_waiting
    APPOINTMENT -> R.string.device_control_counting_down
    PAUSED -> R.string.common_has_suspended
    DONE -> R.string.device_control_finish_baking
    COOKING -> R.string.device_control_in_baking
    INSULATION -> R.string.fy_db_boiler_status_insulation
    else -> R.string.device_control_in_standby
}
