/*
 * Draws a thin horizontal line in the theme colour under each bound option row of a RecyclerView
 * except the last item. Every line starts at the left edge of the first drawn row's tv_option view
 * and ends at the parent's end padding.
 */
package com.calverex.smart.widget.common.popover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.uicommoncomponents.R

internal class OptionDivider(context: Context) : RecyclerView.ItemDecoration() {

    private val drawable: ColorDrawable
    private val dividerHeight: Int

    init {
        drawable =
            ColorDrawable(ContextCompat.getColor(context, R.color.thing_theme_color_b4_n7))

        dividerHeight =
            context.resources.getDimensionPixelSize(R.dimen.thing_common_line_dip)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        // -1 marks "not yet measured", so the start x is taken once from the first drawn row and
        // reused for every other row.
        var divideStart = -1
        parent.children.forEach {
            val adapterPosition = parent.getChildAdapterPosition(it)
            // Stop at the first unbound child or at the last item, which gets no divider
            if (adapterPosition == -1 || adapterPosition == adapter.itemCount - 1) {
                // This return leaves onDraw entirely, so no children after this one get a divider.
                return

            }

            if (divideStart == -1) {
                divideStart = it.findViewById<View>(R.id.tv_option)!!.left
            }
            val top = it.bottom
            val end = parent.width - parent.paddingEnd
            // For example, a child bottom of 200 and a divider height of 1 px give a rect spanning
            // y 200 to 201.
            val bottom = dividerHeight + top
            drawable.bounds = Rect(divideStart, top, end, bottom)
            drawable.draw(c)
        }

    }

}
