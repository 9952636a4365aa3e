// Stand-in for the device-cloud SDK: lookup of the dynamic theme services; no dynamic theme is installed, so none.
package com.calverex.smart.theme.dynamic.resource.core

import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicBoolService
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService

fun dynamicBoolService(): AbsDynamicBoolService? = null

fun dynamicDrawableService(): AbsDynamicDrawableService? = null
