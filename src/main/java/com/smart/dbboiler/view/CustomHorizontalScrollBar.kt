/*
 * Draws a rounded thumb that tracks how far an attached RecyclerView is scrolled horizontally. A
 * scroll listener turns the list's offset into a fraction from 0 to 1 and triggers a redraw.
 * onDraw then maps that fraction onto the free width of this view, and nothing is drawn until
 * setRecyclerView has been called.
 */
package com.smart.dbboiler.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.smart.app.R

/**
 * 描述:自定义水平滚动条
 */
class CustomHorizontalScrollBar(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private var recyclerView: RecyclerView? = null
    private val paint = Paint()
    private var scrollBarColor = Color.WHITE
    private var scrollBarWidth = 24f
    private var scrollBarHeight = 10f
    private var radius = 5f
    private var scrollPercentage: Float = 0f
    private var scrollRange: Float = 0f

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                computeScrollPercentage()
                invalidate()
            }
        })
        paint.color = resources.getColor(R.color.color_theme, null)
    }

    private fun computeScrollPercentage() {
        recyclerView?.let { rv ->
            val scrollRange =
                rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent()
            // The fraction is offset divided by (content range minus visible extent): range 1000,
            // extent 400 and offset 300 give 0.5. Content that fits on screen gives 0, and the
            // fraction stays 0 until the first scroll event.
            scrollPercentage = if (scrollRange > 0) rv.computeHorizontalScrollOffset().toFloat() / scrollRange else 0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        recyclerView?.let {
            drawScrollBar(canvas)
        }
    }

    private fun drawScrollBar(canvas: Canvas) {
        // The track is the view width minus the thumb width, worked out on the first draw that
        // gives a nonzero value and then kept. For example, width 124 gives 100, and at 0.5 the
        // thumb spans x 50 to 74 over the full view height.
        if (scrollRange == 0F) {
            scrollRange = width.toFloat() - scrollBarWidth
        }

        val scrollOffset = scrollRange * scrollPercentage
        canvas.drawRoundRect(
            scrollOffset,
            0f,
            scrollOffset + scrollBarWidth,
            height.toFloat(),
            radius,
            radius,
            paint
        )
    }
}
