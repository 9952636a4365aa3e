package com.smart.dbboiler.bean

/**
 * 灶具的错误码
 *
 * @property NORMAL 非故障
 * @property OPEN_CIRCUIT 开路
 * @property BREAK_CIRCUIT 断路
 * @property HIGH_TEMPERATURE_ALARM 高温保护
 *
 */
enum class BoilerErrorEnum {
    /**
     * These constants carry no code value, so declaration order fixes their ordinals.
     */
    NORMAL,
    OPEN_CIRCUIT,
    BREAK_CIRCUIT,
    HIGH_TEMPERATURE_ALARM
}
