/*
 * A tab strip wrapper that inflates its layout into this RelativeLayout, finds the ThingTabs view,
 * and configures it from two integer XML attributes. setViewPager, the item click listener and
 * getTabs pass straight to or expose that inner view, so they do nothing if the view was not
 * found.
 */
package com.calverex.smart.widget.common.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.widget.ThingTabsConfig

class ThingCommonTabs @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), IThingCommonTabs {

    private var tabsView: ThingTabs? = null
    /**
     * Any value other than 0, for example 2, selects the auto line scroll type in initUI.
     */
    private var tabIndicatorLineScrollMode = 0                                          //indicatorLine 滑动模式：0 固定模式，其他 自动模式
    /**
     * This value is passed to setIndicatorMode unchanged; 0 when the attribute is absent.
     */
    private var tabIndicatorMode = 0                                                    //indicator 模式

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The layout must be inflated before findViewById, or tabsView would be null.
        LayoutInflater.from(context).inflate(R.layout.thing_common_tabs, this)
        tabsView = findViewById(R.id.thing_tabs)

        context?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ThingCommonTabs)
            tabIndicatorLineScrollMode = array.getInt(R.styleable.ThingCommonTabs_thing_common_tabs_lineScrollType, 0)
            tabIndicatorMode = array.getInt(R.styleable.ThingCommonTabs_thing_common_tabs_indicatorMode, 0)
            // Both values are read before the recycle.
            array.recycle()
        }
        initUI()
    }

    private fun initUI() {
        tabsView?.setIndicatorMode(tabIndicatorMode)
        // The mapping is 0 to fixed; 1 or any other value gives auto.
        val type: ThingTabsConfig.LineScrollType = if (tabIndicatorLineScrollMode == 0)
            ThingTabsConfig.LineScrollType.fixed else ThingTabsConfig.LineScrollType.auto
        tabsView?.setIndicatorLineScrollMode(type)
    }

    fun setViewPager(viewPager: ViewPager) {
        tabsView?.setViewPager(viewPager)
    }

    fun setOnItemTabClickListener(onItemTabClickListener: ThingTabs.OnItemTabClickListener) {
        tabsView?.setOnItemTabClickListener(onItemTabClickListener)
    }

    override fun getTabs(): ThingTabs? {
        return tabsView
    }
}
