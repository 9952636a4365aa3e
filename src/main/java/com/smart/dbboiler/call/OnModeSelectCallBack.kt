/*
 * Reports a CookingModeEnum mode and its selected flag, together with an Int page.
 */
package com.smart.dbboiler.call

import com.smart.dbboiler.bean.CookingModeEnum

/**
 * 选择模式检测
 */
 interface OnModeSelectCallBack {
    fun onModeSelect(page:Int,isSelect: Boolean, mode: CookingModeEnum)
}
