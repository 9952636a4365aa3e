/*
 * Shows one page of cooking modes as a grid and passes each selection to a host callback, tagged
 * with this page's index. newInstance stores the page index in the arguments Bundle, and onCreate
 * reads it back. onCreateView inflates the binding and builds the adapter in initView. The host
 * drives the page through setPower, setSelectMode, getSelectMode and refresh, and each of these
 * reaches the adapter only once it exists.
 */
package com.smart.dbboiler.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.smart.app.R
import com.smart.app.databinding.FragmentFryerBoilerModeBinding
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.call.OnCookAdapterSelect
import com.smart.dbboiler.call.OnModeSelectCallBack
import com.smart.dbboiler.view.CookingModeSelectAdapter

class BoilerModeFragment : Fragment() {

    companion object {
        private const val ARG_PAGE = "page"
        /**
         * Create pages through here so the page index lives in the arguments, which the system
         * restores when it re-creates the fragment.
         */
        fun newInstance(page: Int): BoilerModeFragment {
            val args = Bundle()
            args.putInt(ARG_PAGE, page)
            val fragment = BoilerModeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Page index within the pager, passed to the adapter and to every selection callback; stays 0
     * when no arguments were set.
     */
    private var mPage = 0
    private lateinit var mModeBinding: FragmentFryerBoilerModeBinding
    private var mAdapter: CookingModeSelectAdapter? = null
    private var mSelectCall: OnModeSelectCallBack? = null
    /**
     * Last requested power state, kept so initView can apply it to an adapter built after setPower
     * was called.
     */
    private var mPower = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the key is absent.
        arguments?.let { mPage = it.getInt(ARG_PAGE) }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root gets no layout params from the container.
        mModeBinding = FragmentFryerBoilerModeBinding.inflate(inflater)
        initView()
        return mModeBinding.root
    }

    /**
     * Before onCreateView has built the adapter, setSelectMode is dropped and getSelectMode
     * returns null; the power state is kept and applied when the adapter is built (the pager
     * builds its pages on layout, after the first power report).
     */
    fun setPower(open: Boolean) {
        mPower = open
        mAdapter?.setPowerOpen(open)
    }

    fun getSelectMode() = mAdapter?.getSelectMode()
    fun setSelectMode(cme: CookingModeEnum) {
        mAdapter?.setSelectMode(cme)
    }

    /**
     * Redraws every item from the adapter's current data; does nothing before the view is built.
     */
    fun refresh() {
        mAdapter?.notifyDataSetChanged()
    }

    private fun initView() {
        mAdapter = CookingModeSelectAdapter(R.layout.item_cooking_mode, mPage).apply {
            setOnSelectCall(object : OnCookAdapterSelect{
                override fun onCookSelect(isSelect: Boolean, cme: CookingModeEnum) {
                    // mSelectCall is read when each selection happens, so a callback set after
                    // initView still gets events; with none set, the selection goes nowhere.
                    mSelectCall?.onModeSelect(mPage, isSelect, cme)
                }
            })
        }
        // Fixed two-column grid; the list itself never scrolls
        mModeBinding.rclMode.layoutManager = object : GridLayoutManager(mModeBinding.root.context, 2, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        mModeBinding.rclMode.adapter = mAdapter
        // Only true is pushed here; when false, nothing is called and the adapter keeps the state
        // it was built with.
        if (mPower) mAdapter?.setPowerOpen(true)
    }

    /**
     * Replaces any earlier callback, so only one listener gets selections.
     */
    fun setOnSelectCall(_call: OnModeSelectCallBack) {
        mSelectCall = _call
    }
}
