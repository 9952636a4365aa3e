/*
 * Feeds a ViewPager2 with two BoilerModeFragment pages, 0 and 1, which are built once in init and
 * returned by createFragment. The adapter passes power and selection calls to both pages and
 * merges their selected mode, checking page 0 first. It also relays each page's mode-select event
 * to the callback set through setOnSelectCall.
 */
package com.smart.dbboiler.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.dbboiler.activity.BoilerModeFragment
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.call.OnModeSelectCallBack

class ModePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity), OnModeSelectCallBack {

    private val mFragList = mutableListOf<BoilerModeFragment>()
    private var mModeSelect: OnModeSelectCallBack? = null

    init {
        // Pages the fragment manager restored are removed: the pager keeps no state (see
        // FryerDbBoilerActivity), so it shows the two built here.
        val fm = fragmentActivity.supportFragmentManager
        // f0 and f1 are the tags FragmentStateAdapter gives the fragments for item ids 0 and 1;
        // commitNow removes them at once, before the new pages are built.
        for (tag in arrayOf("f0", "f1")) fm.findFragmentByTag(tag)?.let { fm.beginTransaction().remove(it).commitNow() }
        mFragList.add(BoilerModeFragment.newInstance(0).apply { setOnSelectCall(this@ModePagerAdapter) })
        mFragList.add(BoilerModeFragment.newInstance(1).apply { setOnSelectCall(this@ModePagerAdapter) })
    }

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = mFragList[position]

    /**
     * 设置设备开启或关闭的状态
     */
    fun setPower(open: Boolean) {
        for (item in mFragList) {
            item.setPower(open)
        }
    }

    /**
     * Page 0's selection wins; page 1 is asked only when page 0 has none, and null means neither
     * page has one.
     */
    fun getSelectMode(): CookingModeEnum? {
        var mode: CookingModeEnum? = mFragList[0].getSelectMode()
        if (null == mode) {
            mode = mFragList[1].getSelectMode()
        }
        return mode
    }

    fun setSelectMode(mode: CookingModeEnum) {
        mFragList[0].setSelectMode(mode)
        mFragList[1].setSelectMode(mode)
    }

    /**
     * 刷新数据
     */
    fun refresh(type: Int) {
        // Type 0 refreshes page 0; any other type refreshes page 1.
        val i = when (type) {
            0 -> 0
            else -> 1
        }

        mFragList[i].refresh()
    }

    /**
     * 显示选中的
     */
    fun showSelectMode(): Int {
        // Returns the page to show: 1 when page 1 has a selection, otherwise 0, including when
        // neither page has one.
        return if (mFragList[1].getSelectMode() == null) 0 else 1
    }

    override fun onModeSelect(page: Int, isSelect: Boolean, cme: CookingModeEnum) {
        // A report from one page calls setPower(true) on the other page before forwarding the
        // event; with no callback set, the event goes no further.
        val frag = if (page == 0) {
            mFragList[1]
        } else {
            mFragList[0]
        }
        frag.setPower(true)
        mModeSelect?.onModeSelect(page, isSelect, cme)
    }

    fun setOnSelectCall(_call: OnModeSelectCallBack) {
        this.mModeSelect = _call
    }
}
