/*
 * A vertical tab wrapper that inflates its layout into this RelativeLayout and finds the
 * ThingTabsVertical view in it. Unlike the horizontal wrapper it reads no XML attributes. The view
 * pager and click listener calls pass straight through to the inner view and do nothing if that
 * view was not found.
 */
package com.calverex.smart.widget.common.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.calverex.smart.uicommoncomponents.R
import com.calverex.smart.widget.ThingTabsVertical

class ThingCommonTabsVertical @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), IThingCommonTabsVertical {

    private var tabsViewVertical: ThingTabsVertical? = null

    init {
        init()
    }

    private fun init() {
        // The inflation must come before the lookup below, or the field would stay null.
        LayoutInflater.from(context).inflate(R.layout.thing_common_tabs_vertical, this)
        tabsViewVertical = findViewById(R.id.thing_tabs_vertical)
    }

    fun setViewPager(viewPager: ViewPager) {
        tabsViewVertical?.setViewPager(viewPager)
    }

    fun setOnItemTabClickListener(onItemTabClickListener: ThingTabsVertical.OnItemTabClickListener) {
        tabsViewVertical?.setOnItemTabClickListener(onItemTabClickListener)
    }

    override fun getTabsVertical(): ThingTabsVertical? {
        return tabsViewVertical
    }
}
