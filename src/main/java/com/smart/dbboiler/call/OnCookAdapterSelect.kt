/*
 * Listener that receives a CookingModeEnum mode with a flag saying whether it is selected.
 */
package com.smart.dbboiler.call

import com.smart.dbboiler.bean.CookingModeEnum

interface OnCookAdapterSelect {
    fun onCookSelect(isSelect: Boolean, mode: CookingModeEnum)
}
