/*
 * Turns resource values into colors, drawables, pixel sizes, floats, ids and gravity flags. Input
 * comes either as a compiled string ("#" color, "@" resource id, "?" attribute id, or a "px"/"dip"
 * literal) or as a TypedValue. The string overloads parse the id, resolve it through Resources or
 * the optional theme, and then delegate to the matching TypedValue overload, so both paths share
 * one conversion rule. Drawable lookups first ask the lazily created dynamicDrawableService
 * whether to substitute the resource.
 */
package com.calverex.smart.theme.dynamic.resource.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.calverex.smart.drawable.builder.ColorDrawableBuilder
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicBoolService
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService
import com.calverex.smart.theme.dynamic.resource.bean.Element

object OptToolBox {

    /**
     * Both services are created once, on first access, and may be null. A null drawable service
     * makes every swap check below false, so normal resolution runs.
     */
    val dynamicBoolService: AbsDynamicBoolService? by lazy { dynamicBoolService() }
    val dynamicDrawableService: AbsDynamicDrawableService? by lazy { dynamicDrawableService() }

    // Expands short "#..." color values up to eight hex digits
    private fun optFixedColor(colorCompileValue: String): String {
        // The result is always "#" plus eight hex digits, which Color.parseColor reads as
        // #AARRGGBB. For example, "#F00" becomes "#FFFF0000", and "#FF0000" becomes "#FFFF0000".
        // Other short values are left-padded with zeros.
        return if (colorCompileValue.startsWith("#") && colorCompileValue.length == 7) {
            "#FF" + colorCompileValue.substring(1)
        } else if (colorCompileValue.startsWith("#") && colorCompileValue.length == 4) {
            "#FF" + colorCompileValue.substring(1).map { "$it$it" }.joinToString("")
        } else if (colorCompileValue.startsWith("#") && colorCompileValue.length in 2..7) {
            val builder = StringBuilder()
            for (i in 0 until 9 - colorCompileValue.length) {
                builder.append("0")
            }
            String.format("#%s", "${builder}%s").format(colorCompileValue.substring(1))
        } else if (colorCompileValue.startsWith("#") && colorCompileValue.length == 8) {
            "#" + String.format("0%s", colorCompileValue.substring(1))
        } else colorCompileValue
    }

    /**
     * Every "@" or "?" is stripped and the rest is read as a decimal id. A non-numeric id throws
     * NumberFormatException, and id 0 returns null.
     */
    fun optColor(
        context: Context,
        colorCompileValue: String,
        theme: Resources.Theme?
    ): ColorStateList? = when {
        colorCompileValue.startsWith("#") -> {
            ColorStateList.valueOf(Color.parseColor(optFixedColor(colorCompileValue)))
        }
        colorCompileValue.startsWith("@") -> {
            val resId = Integer.parseInt(colorCompileValue.replace("@", ""))
            if (resId == 0) null
            else {
                val typedValue = TypedValue()
                // With resolveRefs true, chained references are followed to the final value. Color
                // int types give a single color; anything else, such as a selector file, is read
                // as a ColorStateList.
                context.resources.getValue(resId, typedValue, true)
                when {
                    typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                        ColorStateList.valueOf(ContextCompat.getColor(context, resId))
                    }
                    else -> ContextCompat.getColorStateList(context, resId)
                }
            }
        }
        colorCompileValue.startsWith("?") -> {
            val resId = Integer.parseInt(colorCompileValue.replace("?", ""))
            if (resId == 0) null
            else {
                val optTypedValue: TypedValue = optTypedValue(resId, context, theme)
                when {
                    // A resolved resourceId wins over inline data and is read with getColor, so a
                    // selector gives only its default color. An inline color int is wrapped
                    // directly, and any other type gives null.
                    optTypedValue.resourceId != 0 -> {
                        ColorStateList.valueOf(ContextCompat.getColor(context, optTypedValue.resourceId))
                    }
                    optTypedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                        ColorStateList.valueOf(optTypedValue.data)
                    }
                    else -> null
                }
            }
        }
        else -> null
    }

    /**
     * With a nonzero resourceId, a non-color type returns that resource's ColorStateList at once.
     * With resourceId 0 the data is taken as a color whatever its type. A final value of 0 maps to
     * null.
     */
    fun optColor(context: Context, outValue: TypedValue): ColorStateList? {
        val color: Int = when {
            outValue.resourceId != 0 -> {
                when {
                    outValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                        ContextCompat.getColor(context, outValue.resourceId)
                    }
                    else -> return ContextCompat.getColorStateList(context, outValue.resourceId)
                }
            }
            else -> outValue.data
        }
        return if (color == 0) null else ColorStateList.valueOf(color)
    }

    /**
     * With no theme, the id is read as a resource id. With a theme, it is first resolved as an
     * attribute, and a resource lookup follows only if that fails.
     */
    fun optTypedValue(id: Int, context: Context, theme: Resources.Theme?): TypedValue {
        val typedValue = TypedValue()
        return when {
            theme == null -> {
                context.resources.getValue(id, typedValue, true)
                typedValue
            }
            else -> {
                when {
                    theme.resolveAttribute(id, typedValue, true) -> typedValue
                    else -> {
                        context.resources.getValue(id, typedValue, true)
                        typedValue
                    }
                }
            }
        }
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, which is 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun isDpVale(context: Context, dpCompileValue: String): Boolean {
        return when {
            dpCompileValue.contains("@") -> {
                val resDimen = TypedValue()
                // With "@", the rest is looked up by resource name. Without it, only a "dip"
                // substring counts as a dp value.
                context.resources.getValue(dpCompileValue.replace("@", ""), resDimen, true)
                resDimen.type == TypedValue.TYPE_DIMENSION
            }
            else -> dpCompileValue.contains("dip")
        }
    }

    /**
     * Prefixes are checked before suffixes, and "px" before "dip". "@" dimensions and "px"
     * literals are truncated, so "12.9px" gives 12, while "dip" values are rounded by dp2px. An
     * unresolved attribute or any other string gives 0.
     */
    fun optPx(context: Context, dpCompileValue: String): Int = when {
        dpCompileValue.startsWith("@") -> {
            context.resources.getDimension(Integer.parseInt(dpCompileValue.replace("@", ""))).toInt()
        }
        dpCompileValue.startsWith("?") -> {
            val resId = Integer.parseInt(dpCompileValue.replace("?", ""))
            val outValue = TypedValue()
            // The attribute is resolved against the context's own theme, not a passed one.
            val resolveAttribute = context.theme.resolveAttribute(resId, outValue, true)
            if (resolveAttribute && outValue.type == TypedValue.TYPE_DIMENSION) {
                optPx(context, outValue).toInt()
            } else 0
        }
        dpCompileValue.contains("px") -> {
            dpCompileValue.replace("px", "").toFloat().toInt()
        }
        dpCompileValue.contains("dip") -> {
            dp2px(context, dpValue = dpCompileValue.replace("dip", "").toFloat())
        }
        else -> 0
    }

    fun optPx(context: Context, outValue: TypedValue): Float {
        return if (outValue.type == TypedValue.TYPE_DIMENSION) {
            outValue.getDimension(context.resources.displayMetrics)
        } else 0f
    }

    fun optFloat(floatCompileValue: String): Float {
        return if (floatCompileValue.contains("%")) {
            // A percentage becomes a fraction, so "50%" gives 0.5. Non-numeric text throws
            // NumberFormatException.
            floatCompileValue.replace("%", "").toFloat() / 100
        } else {
            floatCompileValue.toFloat()
        }
    }

    fun optDrawable(
        context: Context,
        drawableCompileValue: String,
        theme: Resources.Theme?
    ): Drawable? = when {
        drawableCompileValue.startsWith("#") -> {
            ColorDrawableBuilder().color(Color.parseColor(optFixedColor(drawableCompileValue))).build()
        }
        drawableCompileValue.startsWith("@") -> {
            val resId = Integer.parseInt(drawableCompileValue.replace("@", ""))
            if (resId == 0) null
            else {
                // The swap service is asked before any resource lookup. When it claims the id, its
                // drawable is returned as is, even if null.
                if (dynamicDrawableService?.isNeedSwap(resId) == true) dynamicDrawableService?.swapRes2Drawable(resId)
                else {
                    val value = TypedValue()
                    context.resources.getValue(resId, value, true)
                    optDrawable(context, value, theme)
                }
            }
        }
        drawableCompileValue.startsWith("?") -> {
            val resId = Integer.parseInt(drawableCompileValue.replace("?", ""))
            if (resId == 0) null
            else {
                if (dynamicDrawableService?.isNeedSwap(resId) == true) dynamicDrawableService?.swapRes2Drawable(resId)
                else optDrawable(context, optTypedValue(resId, context, theme), theme)
            }
        }
        else -> null
    }

    fun optDrawable(context: Context, outValue: TypedValue, theme: Resources.Theme?): Drawable? {
        return when {
            // A TYPE_STRING value carries the resource's file path, so the extension picks the
            // loader: XML is parsed into an Element and assembled with the given theme, PNG and
            // WebP go through ContextCompat, and anything else gives null. Non-string values
            // become a solid color drawable, or null when optColor yields none.
            outValue.type == TypedValue.TYPE_STRING -> {
                when {
                    outValue.string.endsWith(".xml") -> {
                        val xmlParser = context.resources.getXml(outValue.resourceId)
                        val element: Element = try {
                            XmlParser.parse(xmlParser)
                        } finally {
                            xmlParser.close()
                        }

                        DrawableAssembler.assemble(context, element, theme)
                    }
                    outValue.string.endsWith(".png") or outValue.string.endsWith(".webp") -> {
                        ContextCompat.getDrawable(context, outValue.resourceId)
                    }
                    else -> null
                }
            }
            else -> {
                val colorStateList = optColor(context, outValue)
                if (colorStateList != null)
                    ColorDrawableBuilder().color(colorStateList.defaultColor).build()
                else null
            }
        }
    }

    fun optId(context: Context, idName: String, type: String): Int {
        val name: String = when {
            idName.contains("@") -> idName.replace("@", "")
            else -> idName
        }
        // Only the "android" package is searched, and getIdentifier returns 0 for a name it cannot
        // find.
        return context.resources.getIdentifier(name, type, "android")
    }

    fun optGravity(gravityRes: String): Int {
        // A leading "0x" or "0X" is removed and the rest is parsed as hex, so "0x11" gives 17.
        // Invalid hex throws NumberFormatException.
        return gravityRes.replace("^0[x|X]".toRegex(), "").toInt(16)
    }
}
