/*
 * Bottom-sheet dialog that lists BLE devices the caller reports one at a time through
 * addScanDevice. A device is accepted only if its id is not already known and ProductInfo
 * recognises its product id; the first accepted device opens the dialog. Known ids are seeded from
 * the shared preference "scanDeviceIds" and saved back only when the user chooses ignore. Ignored
 * devices are therefore skipped by a later dialog. A row's button dismisses the dialog and opens
 * EnterWifiActivity for that device, and dismiss empties both lists.
 */
package com.smart.app.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.smart.app.R
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.UiUtils
import com.smart.common.base.BaseBottomDialogFragment
import com.smart.common.product.ProductInfo
import com.smart.common.utils.SharedPreferencesUtil
import com.smart.config.activity.EnterWifiActivity
import com.smart.fryer.data.model.ScanDeviceInfo
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.io.Serializable

class BleDeviceDialog(mContext: Context) : BaseBottomDialogFragment() {
    private var adapter: BleDeviceDialogAdapter? = null

    private val scanDevices: MutableList<ScanDeviceBean> = ArrayList()

    /**
     * Ids used for de-duplication, covering devices shown now and, until a dismiss clears it, ids
     * restored from preferences.
     */
    private val scanDeviceIds: MutableList<String> = ArrayList()

    /**
     * Set after a successful super.show and reset in onDetach. It blocks a second show while the
     * first transaction is still pending and findFragmentByTag cannot yet see the fragment.
     */
    private var showRequested = false

    init {
        val deviceIds = SharedPreferencesUtil.getDataList(mContext, "scanDeviceIds", String::class.java)
        if (deviceIds.isNotEmpty()) {
            scanDeviceIds.addAll(deviceIds)
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_ble_device
    }

    override fun initView(contentView: View) {
        val recyclerView: RecyclerView = contentView.findViewById(R.id.rv_ble_devices)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = BleDeviceDialogAdapter(scanDevices)
        recyclerView.adapter = adapter
        contentView.findViewById<RelativeLayout>(R.id.rl_cancel).setOnClickListener {
            // The first tap on cancel only swaps the cancel area for the ignore text; closing
            // needs a tap on ignore.
            contentView.findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_ignore).visibility = View.VISIBLE
        }

        contentView.findViewById<TextView>(R.id.tv_ignore).setOnClickListener {
            ThingHomeSdk.getBleOperator().stopLeScan()
            // Must be saved before dismiss, because dismiss clears scanDeviceIds.
            SharedPreferencesUtil.setDataList(context, "scanDeviceIds", scanDeviceIds)
            dismiss()
        }
    }

    fun addScanDevice(manager: FragmentManager, device: ScanDeviceBean) {
        if (!scanDeviceIds.contains(device.id)) {
            val robotBean = ProductInfo.checkRobotBean(device.productId)
            if (robotBean != null) {
                // Called before the row is added; repeat calls return early because the dialog is
                // already added or already requested.
                show(manager)

                scanDevices.add(device)
                scanDeviceIds.add(device.id)

                // The row index is the new last position, e.g. the third device is inserted at
                // index 2.
                adapter?.notifyItemInserted(scanDevices.size - 1)
                // The first row switches from the single layout to the list layout.
                if (scanDevices.size == 2) adapter?.notifyItemChanged(0)
            }
        }
    }

    fun show(manager: FragmentManager) {
        if (!isAdded) {
            show(manager, this.javaClass.name)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Via show(manager) the tag is this class's name, so one tag identifies the dialog in the
        // manager.
        if (manager.findFragmentByTag(tag) != null || showRequested) {
            return
        }
        try {
            super.show(manager, tag)
            showRequested = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // The lists are cleared even when the activity is gone, so later addScanDevice calls
        // accept any device again, including ones seen before.
        if (isActivityAlive) {
            super.dismissAllowingStateLoss()
        }

        scanDevices.clear()
        scanDeviceIds.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun onDetach() {
        super.onDetach()
        showRequested = false
    }

    private val isActivityAlive: Boolean
        get() = activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed


    private fun goConfig(item: ScanDeviceBean) {
        dismiss()
        val intent = Intent(context, EnterWifiActivity::class.java)
        intent.putExtra("config_scan_bean", ScanDeviceInfo(item) as Serializable)
        intent.putExtra("config_mode", 3)
        ActivityUtils.startActivity(activity, intent, 0, false)
    }

    override fun cancelOutside(): Boolean {
        return false
    }

    inner class BleDeviceDialogAdapter(data: MutableList<ScanDeviceBean>) :
        BaseDelegateMultiAdapter<ScanDeviceBean, BaseViewHolder>(data) {
        init {
            // A single scanned device gets its own layout
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<ScanDeviceBean>() {
                override fun getItemType(data: List<ScanDeviceBean>, position: Int): Int {
                    // The type depends on the list size, not the position: one device gives
                    // TYPE_SINGLE, and from two devices on every row is TYPE_LIST. This is why row
                    // 0 is rebound when the second device arrives.
                    return if (data.size == 1) {
                        TYPE_SINGLE
                    } else {
                        TYPE_LIST
                    }
                }
            })
            if (getMultiTypeDelegate() != null) {
                getMultiTypeDelegate()!!.addItemType(TYPE_LIST, R.layout.item_ble_search_device)
                    .addItemType(TYPE_SINGLE, R.layout.item_ble_search_single)
            }
        }

        override fun convert(holder: BaseViewHolder, item: ScanDeviceBean) {
            // Rows whose product id ProductInfo no longer recognises keep their layout's default
            // content and get no click listener.
            if (holder.itemViewType == TYPE_SINGLE) {
                val robotBean = ProductInfo.checkRobotBean(item.productId)
                if (robotBean != null) {
                    // The brand name key is turned into a string resource id by UiUtils, and the
                    // model is appended after a space.
                    holder.setText(R.id.tv_content, context.getString(UiUtils.getString(robotBean.brandNameKey)) + " " + robotBean.mode)
                    val imageRes: Int = UiUtils.getMipmap(robotBean.homeImage)
                    holder.setImageResource(R.id.iv_image, imageRes)

                    val btnJoin = holder.getView<MyButton>(R.id.btn_ok)
                    btnJoin.setOnClickListener { goConfig(item) }
                }
            } else if (holder.itemViewType == TYPE_LIST) {
                val robotBean = ProductInfo.checkRobotBean(item.productId)
                if (robotBean != null) {
                    holder.setText(R.id.tv_device_type, context.getString(UiUtils.getString(robotBean.brandNameKey)))
                    holder.setText(R.id.tv_device_product, robotBean.mode)
                    val imageRes: Int = UiUtils.getMipmap(robotBean.homeImage)
                    holder.setImageResource(R.id.iv_product, imageRes)

                    val btnAdd = holder.getView<Button>(R.id.btn_ble_connect)
                    btnAdd.setOnClickListener { goConfig(item) }
                }
            }
        }
    }

    companion object {
        private const val TYPE_LIST = 0
        private const val TYPE_SINGLE = 1
    }
}
