/*
 * A text view whose typeface is replaced at construction by the font loaded from the asset path
 * fonts/iconfont.ttf, once for each instance.
 */
package com.smart.app.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/iconfont.ttf")
    }
}
