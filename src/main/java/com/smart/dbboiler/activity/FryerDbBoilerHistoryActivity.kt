/*
 * Shows a device's cooking history list with pull-to-refresh, and opens a detail screen when a
 * record is tapped. The device id comes from the "DID" intent extra and is used to look up both
 * the device object and its SDK bean. getCookHistory returns nothing directly; results arrive
 * through the "cook_history" LiveEventBus event that initData observes. That handler hides the
 * loading dialog, ends the refresh, and switches between the list, the empty view and the error
 * view. initData has to run after initView, because it uses the device and the views set up there.
 */
package com.smart.dbboiler.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.app.utils.ProgressUtil
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.utils.LogUtil
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.ToastUtil
import com.smart.dbboiler.FryerDbBoilerDevice
import com.smart.dbboiler.view.CookingDbHistoryAdapter
import com.smart.fryer.bean.CookHistoryBean
import com.calverex.smart.home.sdk.ThingHomeSdk

class FryerDbBoilerHistoryActivity : BaseToolbarActivity() {

    private lateinit var mSmartRecord: SmartRefreshLayout
    private lateinit var mHistoryRecycle: RecyclerView
    /**
     * mNoRecord is the error view and mEmpty the no-items view; after each load, showError or
     * showHaveData leaves just one of them or the list visible.
     */
    private lateinit var mNoRecord: LinearLayout
    private lateinit var mEmpty: LinearLayout
    private lateinit var mHistoryAdapter: CookingDbHistoryAdapter

    private lateinit var mFryerDev: FryerDbBoilerDevice

    private var mDevId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // initView finishes early when the device is unknown; views and device are not set up then
        if (isFinishing) {
            return
        }
        initData()
    }

    private fun initView() {
        setActivityTitle(resources.getString(R.string.device_control_bake_history))
        setBaseContentView(R.layout.activity_cook_history)
        intent?.let {
            // A missing extra becomes an empty id, which goes to both lookups below unchanged.
            mDevId = it.getStringExtra("DID") ?: ""
        }
        val dev = SmartDeviceHelper.getInstance().getSmartDevice(mDevId)
        val devBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId)
        // With no device bean or device the activity finishes before any view is set up, so
        // nothing after this may run.
        if (devBean == null || dev == null) {
            finish()
            return
        }
        if (dev != null) {
            mFryerDev = dev as FryerDbBoilerDevice
        }
        mSmartRecord = findViewById(R.id.smf_cook_record)
        mHistoryRecycle = findViewById(R.id.rv_cook_history)
        mNoRecord = findViewById(R.id.ll_no_record)
        mEmpty = findViewById(R.id.ll_empty)
        mSmartRecord.setEnableHeaderTranslationContent(true)
        // Touches on the list are blocked while a refresh or load is running, so the list can't be
        // used while its data is being replaced.
        mSmartRecord.setDisableContentWhenRefresh(true)
        mSmartRecord.setDisableContentWhenLoading(true)
        mSmartRecord.setRefreshHeader(WaterDropHeader(this))
        // The device's degree setting is read only once, here, and handed to the adapter.
        mHistoryAdapter = CookingDbHistoryAdapter(R.layout.item_cook_db_history, mFryerDev.getIsDegree())
        mHistoryRecycle.layoutManager = LinearLayoutManager(this)
        mHistoryRecycle.adapter = mHistoryAdapter
        mHistoryRecycle.visibility = View.VISIBLE
        mSmartRecord.setOnRefreshListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Asks for the history again; the reply comes through the event observer, which
                // calls finishRefresh.
                mFryerDev.getCookHistory(mDevId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, FryerDbBoilerHistoryDetailActivity::class.java)
            intent.putExtra("DID", mDevId)
            // The detail screen gets the same device id plus the tapped record, passed as a
            // Parcelable under "cook_history_detail".
            intent.putExtra("cook_history_detail", mHistoryAdapter.data[position] as Parcelable)
            startActivity(intent)
        }
    }

    fun initData() {
        // The observer is bound to this activity's lifecycle, so it is dropped when the activity
        // is destroyed.
        LiveEventBus.get("cook_history", LiveDataMsgEvent::class.java)
            .observe(this, object : Observer<LiveDataMsgEvent> {
                override fun onChanged(event: LiveDataMsgEvent) {
                    ProgressUtil.hideLoading()
                    // Any value other than true, null included, is handled as a failure.
                    val success = event.getValueWithType<Boolean?>()
                    mSmartRecord.finishRefresh()
                    if (success == true) {
                        // A null list becomes an empty one, so a successful reply with no records
                        // shows the empty view.
                        mHistoryAdapter.updateData(event.getExtraWithType<List<CookHistoryBean>?>() ?: ArrayList())
                        LogUtil.logggerE("owen>", "History success 0000:" + mHistoryAdapter.data.size)
                        showHaveData(mHistoryAdapter.isHaveData())
                    } else {
                        // If a failure comes while records are already shown, the list stays as it
                        // is with no toast or error view; for example, a failed pull-to-refresh
                        // keeps the old records on screen.
                        if (mHistoryAdapter.isHaveData()) {
                            return
                        }
                        LogUtil.logggerE("owen>", "History errorMsg:" + event?.errorMsg)
                        ToastUtil.showToast(this@FryerDbBoilerHistoryActivity, event?.errorMsg)
                        showError()
                    }
                }

            })
        // With no network, no request is sent and no loading dialog appears; only the error view
        // is shown.
        if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            ProgressUtil.showLoading(this, "")
            mFryerDev.getCookHistory(mDevId)
        } else {
            showError()
        }
    }

    /**
     * have is true when the adapter holds records; otherwise the empty view replaces the list.
     */
    fun showHaveData(have: Boolean) {
        if (have) {
            mNoRecord.visibility = View.GONE
            mEmpty.visibility = View.GONE
            mHistoryRecycle.visibility = View.VISIBLE
        } else {
            mNoRecord.visibility = View.GONE
            mEmpty.visibility = View.VISIBLE
            mHistoryRecycle.visibility = View.GONE
        }
    }

    fun showError() {
        mNoRecord.visibility = View.VISIBLE
        mEmpty.visibility = View.GONE
        mHistoryRecycle.visibility = View.GONE
    }
}
