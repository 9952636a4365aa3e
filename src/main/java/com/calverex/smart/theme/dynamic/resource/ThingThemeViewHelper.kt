/*
 * Reads styled attributes from a TypedArray for views and, when ThingTheme.isDynamicToggleOn() is
 * true, sends them through OptToolBox so that themed values come from the application's Resources.
 * Each getter checks the toggle on every call. When the toggle is off, or TypedArray.getValue
 * reports the index as undefined, the plain TypedArray getter runs unchanged. Otherwise the raw
 * TypedValue is inspected: colors and drawables go to OptToolBox, dimensions are converted here
 * with the application's display metrics, and TYPE_NULL returns the caller's default. The helpers
 * share no state, so call order does not matter.
 */
package com.calverex.smart.theme.dynamic.resource

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.calverex.smart.api.MicroContext
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.theme.dynamic.resource.core.OptToolBox

object ThingThemeViewHelper {

    @JvmStatic
    fun getColorStateList(typedArray: TypedArray, index: Int): ColorStateList? = when {
        ThingTheme.isDynamicToggleOn() -> {
            val typedValue = TypedValue()
            if (typedArray.getValue(index, typedValue)) {
                OptToolBox.optColor(MicroContext.getApplication(), typedValue)
            } else typedArray.getColorStateList(index)
        }
        else -> typedArray.getColorStateList(index)
    }

    @JvmStatic
    fun getColor(typedArray: TypedArray, index: Int, defValue: Int): Int {
        var result = defValue
        if (ThingTheme.isDynamicToggleOn()) {
            val typedValue = TypedValue()
            if (typedArray.getValue(index, typedValue)) {
                when {
                    typedValue.type == TypedValue.TYPE_NULL -> {
                        return defValue
                    }
                    else -> {
                        result = OptToolBox.optColor(MicroContext.getApplication(), typedValue)?.defaultColor ?: 0
                    }
                }
            } else {
                result = typedArray.getColor(index, defValue)
            }
        } else {
            result = typedArray.getColor(index, defValue)
        }
        return result
    }

    @JvmStatic
    fun getDrawable(typedArray: TypedArray, index: Int): Drawable? = when {
        ThingTheme.isDynamicToggleOn() -> {
            val typedValue = TypedValue()
            if (typedArray.getValue(index, typedValue)) {
                OptToolBox.optDrawable(MicroContext.getApplication(), typedValue, null)
            } else typedArray.getDrawable(index)
        }
        else -> typedArray.getDrawable(index)
    }

    @JvmStatic
    fun getDimension(typedArray: TypedArray, index: Int, defValue: Float): Float {
        var result = defValue
        if (ThingTheme.isDynamicToggleOn()) {
            val typedValue = TypedValue()
            if (typedArray.getValue(index, typedValue)) {
                when {
                    typedValue.type == TypedValue.TYPE_NULL -> return defValue
                    typedValue.type == TypedValue.TYPE_DIMENSION -> {
                        result =
                            if (typedValue.resourceId == 0) TypedValue.complexToDimension(
                                typedValue.data,
                                MicroContext.getApplication().resources.displayMetrics
                            )
                            else MicroContext.getApplication().resources.getDimension(typedValue.resourceId)
                    }
                    else -> {
                        result = typedArray.getDimension(index, defValue)
                    }
                }
            } else {
                result = typedArray.getDimension(index, defValue)
            }
        } else {
            result = typedArray.getDimension(index, defValue)
        }
        return result
    }

    @JvmStatic
    fun getDimensionPixelOffset(typedArray: TypedArray, index: Int, defValue: Int): Int {
        var result = defValue
        if (ThingTheme.isDynamicToggleOn()) {
            val typedValue = TypedValue()
            if (typedArray.getValue(index, typedValue)) {
                when {
                    typedValue.type == TypedValue.TYPE_NULL -> return defValue
                    typedValue.type == TypedValue.TYPE_DIMENSION -> {
                        result =
                            if (typedValue.resourceId == 0) TypedValue.complexToDimensionPixelOffset(
                                typedValue.data,
                                MicroContext.getApplication().resources.displayMetrics
                            )
                            else MicroContext.getApplication().resources.getDimensionPixelOffset(typedValue.resourceId)
                    }
                    else -> {
                        result = typedArray.getDimensionPixelOffset(index, defValue)
                    }
                }
            } else {
                result = typedArray.getDimensionPixelOffset(index, defValue)
            }
        } else {
            result = typedArray.getDimensionPixelOffset(index, defValue)
        }
        return result
    }

    @JvmStatic
    fun getDimensionPixelSize(typedArray: TypedArray, index: Int, defValue: Int): Int {
        var result = defValue
        if (ThingTheme.isDynamicToggleOn()) {
            val typedValue = TypedValue()
            if (typedArray.getValue(index, typedValue)) {
                when {
                    typedValue.type == TypedValue.TYPE_NULL -> return defValue
                    typedValue.type == TypedValue.TYPE_DIMENSION -> {
                        result =
                            when {
                                typedValue.resourceId == 0 -> TypedValue.complexToDimensionPixelSize(
                                    typedValue.data,
                                    MicroContext.getApplication().resources.displayMetrics
                                )
                                else -> MicroContext.getApplication().resources.getDimensionPixelSize(
                                    typedValue.resourceId
                                )
                            }
                    }
                    else -> {
                        result = typedArray.getDimensionPixelSize(index, defValue)
                    }
                }
            } else {
                result = typedArray.getDimensionPixelSize(index, defValue)
            }
        } else {
            result = typedArray.getDimensionPixelSize(index, defValue)
        }
        return result
    }
}
