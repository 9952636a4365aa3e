/*
 * Holds one cooking mode's display data with its selection and open flags.
 */
package com.smart.dbboiler.bean

data class CookModeBean(
    var mode: CookingModeEnum,
    var modeString: Int,
    var drawIcon: Int,
    var isSelect: Boolean = false,
    var isOpen: Boolean = false
)
