/*
 * Turns a preset toast style into a toast builder: newBuilder keeps only the application context,
 * and style loads that style's drawable from it and returns a ThingToastManager builder carrying
 * the icon.
 */
package com.calverex.smart.widget.common.toast

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.calverex.smart.widget.common.toast.api.IThingCommonToastBuilder
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum
import com.calverex.smart.widget.toast.ThingToastManager
import com.calverex.smart.widget.toast.api.IThingToastBuilder

class ThingCommonToastManager private constructor(val context: Context) : IThingCommonToastBuilder {
    companion object {
        @JvmStatic
        fun newBuilder(context: Context): IThingCommonToastBuilder {
            return ThingCommonToastManager(context.applicationContext)
        }
    }

    override fun style(style: ThingCommonToastStyleEnum): IThingToastBuilder {
        // A missing drawable yields null, and the builder is then returned without an icon instead
        // of failing.
        val drawable: Drawable? = ContextCompat.getDrawable(context, style.drawabelRes)
        val builder = ThingToastManager.newBuilder(context)
        if (drawable != null) {
            builder.icon(drawable)
        }
        return builder
    }

}
