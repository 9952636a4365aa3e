/*
 * Lets the user pick a device to add, either from a two-pane catalog or from nearby Bluetooth
 * devices found by a scan, and opens EnterWifiActivity with that choice. The left category list
 * and the right sectioned list stay in step: tapping a category scrolls the right list, and
 * scrolling marks the category whose position range holds the first fully visible item. Three
 * flags (Bluetooth on, GPS location on, permissions granted) are refreshed in onResume, by a
 * broadcast receiver and by permission results. Each refresh calls handlePermissionView and then
 * handleBleSearch, which show the prompts and start or stop the scan. If a one-minute scan finds
 * nothing, a handler message latches a timeout, and after that both methods return early for the
 * rest of the activity's life.
 */
package com.smart.app.activity.add

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.adapter.BleDeviceAdapter
import com.smart.app.utils.ActivityUtils
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.SnappingLinearLayoutManager
import com.smart.common.bean.SmartRobot
import com.smart.common.config.DataHolder
import com.smart.common.product.ProductInfo
import com.smart.common.utils.LogUtil
import com.smart.common.utils.ToastUtil
import com.smart.common.utils.WeakHandler
import com.smart.config.activity.EnterWifiActivity
import com.smart.fryer.adapter.SectionQuickAdapter
import com.smart.fryer.adapter.SelectDeviceAdapter
import com.smart.fryer.data.model.LeftModel
import com.smart.fryer.data.model.MySection
import com.smart.fryer.data.model.ScanDeviceInfo
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.android.ble.api.ScanType
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.io.Serializable
import java.util.ArrayList

class SelectDeviceConfigActivity : BaseToolbarActivity(), View.OnClickListener {
    /**
     * True when the GPS provider is enabled; written by checkPermission and by the receiver.
     */
    private var mLocationEnable = false
    /**
     * Set while a scan is running so repeated refreshes from onResume or broadcasts do not start a
     * second scan.
     */
    private var isBleScanning = false
    private var mBluetoothEnable = false
    private lateinit var deviceAdapter: SectionQuickAdapter
    private lateinit var productAdapter: SelectDeviceAdapter
    /**
     * 60,000 ms, used both as the SDK scan duration and as the delay of both handler messages.
     */
    private val search_timeout = 1000 * 60
    private val msg_search_timeout = 1
    private val msg_scan_end = 2
    /**
     * Latched true by the timeout message and never cleared here, so the "not found" view stays
     * until the activity is recreated.
     */
    private var isScanTimeout = false
    /**
     * Holds both location permissions; on Android 12 and later it also requires BLUETOOTH_SCAN,
     * BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE, the same set that onClick requests.
     */
    private var mLocationPermission = false
    private lateinit var mBleAdapter: BleDeviceAdapter
    /**
     * The list handed to mBleAdapter; every change here is followed by a notify call on that
     * adapter.
     */
    private val scanDeviceBeans: MutableList<ScanDeviceBean> = ArrayList()
    /**
     * Ids of the devices already in scanDeviceBeans, so a device reported several times during one
     * scan is added once.
     */
    private val scanDeviceIds: MutableList<String> = ArrayList()
    private val LOCATION_REQUEST_CODE = 1024
    private val BLUETOOTH_REQUEST_CODE = 1025

    /**
     * initView must run before initData, because initData fills the adapters that initView
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseContentView(R.layout.activity_select_device_config)
        setActivityTitle(resources.getString(R.string.home_device_addition))
        initView()
        initData()
        initReceiver()
    }

    /**
     * Runs on each return to the screen, for example back from system settings; checkPermission
     * must come first because the other two read the flags it sets.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
        handlePermissionView()
        handleBleSearch()
    }


    /**
     * Stopping the scan and dropping pending messages keeps scan callbacks and the handler from
     * touching views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<ImageView>(R.id.anim_search).clearAnimation()
        unregisterReceiver(receiver)
        ThingHomeSdk.getBleOperator().stopLeScan()
        weakHandler.removeCallbacksAndMessages(null)
    }

    private fun initView() {
        fActivityConnect.setBackgroundResource(R.color.color_f2f5fa)
        val context: Context = this
        val operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate)
        operatingAnim.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.anim_search).startAnimation(operatingAnim)
        findViewById<Button>(R.id.btn_bluetooth_discover_device).setOnClickListener(this)
        findViewById<Button>(R.id.btn_location_discover_device).setOnClickListener(this)
        val recyclerView1 = findViewById<RecyclerView>(R.id.recyclerView1)
        val recyclerView2 = findViewById<RecyclerView>(R.id.recyclerView2)
        val rv_ble_discover_device = findViewById<RecyclerView>(R.id.rv_ble_discover_device)
        //初始化左侧的分类列表
        //初始化右侧的每一行
        recyclerView1.layoutManager = LinearLayoutManager(context)
        // Tapping a category scrolls the right list to the position that SelectDeviceAdapter
        // passes to this callback.
        productAdapter = SelectDeviceAdapter(ArrayList<LeftModel>(), SelectDeviceAdapter.onClickListener { position ->
            recyclerView2.smoothScrollToPosition(
                position
            )
        })
        recyclerView1.adapter = productAdapter

        // The scroll sync in onScrolled only acts when this layout manager is a GridLayoutManager.
        recyclerView2.layoutManager = SnappingLinearLayoutManager(context, 2)
        deviceAdapter = SectionQuickAdapter(
            context,
            R.layout.def_section_head,
            R.layout.item_section_content,
            ArrayList<MySection>()
        )
        // Header rows are ignored; a product row opens EnterWifiActivity with its pid under
        // "config_pid".
        deviceAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MySection
            if (!item.isHeader) {
                val robotBean = item.`object` as SmartRobot.RobotBean
                val pid = robotBean.pid
                val intent = Intent(this, EnterWifiActivity::class.java)
                intent.putExtra("config_pid", pid)
                ActivityUtils.startActivity(this, intent, 0, false)
            }
        }
        recyclerView2.adapter = deviceAdapter
        recyclerView2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    //利用LayoutManager获取第一个完全可见项
                    val firstVisibleItem: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Positions are adapter positions and count header rows; for example, with
                    // ranges 0..8 and 9..12, a first visible item of 10 selects only the second
                    // category.
                    if (firstVisibleItem != RecyclerView.NO_POSITION) {
                        for (leftModel in productAdapter.list) {
                            leftModel.isSelected =
                                firstVisibleItem in leftModel.startPosition..leftModel.endPosition
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The left list is redrawn only when the scroll state changes, not on every
                // onScrolled call.
                productAdapter.notifyDataSetChanged()
            }
        })
        // Tapping a scanned device wraps it in ScanDeviceInfo and passes it as a Serializable
        // extra, together with config_mode 3.
        mBleAdapter = BleDeviceAdapter(this, scanDeviceBeans) { scanDevice ->
            val intent = Intent(this, EnterWifiActivity::class.java)
            val mScanDeviceInfo = ScanDeviceInfo(scanDevice)
            intent.putExtra("config_scan_bean", mScanDeviceInfo as Serializable)
            intent.putExtra("config_mode", 3)
            ActivityUtils.startActivity(this, intent, 0, false)
        }
        rv_ble_discover_device.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_ble_discover_device.adapter = mBleAdapter
    }

    /**
     * Builds the right list as headers followed by products, and records for each left category
     * the inclusive range of positions it covers. Robot vacuums get five series headers (E, D, S,
     * L, R) under one category starting at 0, and a header is added even when its series has no
     * products. Example: with 2 E, 1 D, 0 S, 0 L and 1 R products there are 9 rows, so vacuums
     * span 0..8; the fryer header then sits at 9, and 3 fryers give a range of 9..12.
     */
    fun initData() {
        val leftModels = ArrayList<LeftModel>()
        val mySections = ArrayList<MySection>()
        mySections.add(MySection(true, getString(R.string.device_mode_e)))
        addAllTypeDevice("E", mySections)
        mySections.add(MySection(true, getString(R.string.device_mode_d)))
        addAllTypeDevice("D", mySections)
        mySections.add(MySection(true, getString(R.string.device_mode_s)))
        addAllTypeDevice("S", mySections)
        mySections.add(MySection(true, getString(R.string.device_mode_l)))
        addAllTypeDevice("L", mySections)
        mySections.add(MySection(true, getString(R.string.device_mode_r)))
        addAllTypeDevice("R", mySections)
        leftModels.add(LeftModel(getString(R.string.device_robot_vacuum), 0, mySections.size - 1))

        var startPosition = mySections.size
        mySections.add(MySection(true, getString(R.string.device_air_fryer)))
        addAllTypeDevice("Fryer", mySections)
        leftModels.add(LeftModel(getString(R.string.device_air_fryer), startPosition, mySections.size - 1))

        startPosition = mySections.size
        mySections.add(MySection(true, getString(R.string.device_obe_oven)))
        addAllTypeDevice("Oven", mySections)
        leftModels.add(LeftModel(getString(R.string.device_obe_oven), startPosition, mySections.size - 1))

        startPosition = mySections.size
        mySections.add(MySection(true, getString(R.string.device_humidifier)))
        addAllTypeDevice("Humidifier", mySections)
        leftModels.add(LeftModel(getString(R.string.device_humidifier), startPosition, mySections.size - 1))

        startPosition = mySections.size
        mySections.add(MySection(true, getString(R.string.device_airpurifier)))
        addAllTypeDevice("AirPurifier", mySections)
        leftModels.add(LeftModel(getString(R.string.device_airpurifier), startPosition, mySections.size - 1))

        startPosition = mySections.size
        mySections.add(MySection(true, getString(R.string.product_name_dishwasher)))
        addAllTypeDevice("Dishwasher", mySections)
        leftModels.add(LeftModel(getString(R.string.product_name_dishwasher), startPosition, mySections.size - 1))
        LogUtil.logggerD("SelectDeviceViewModel", leftModels.toString())
        // The first category starts selected, since the right list opens at its top.
        if (leftModels.size > 0) {
            leftModels[0].isSelected = true
        }
        productAdapter.setNewInstance(leftModels)
        deviceAdapter.setNewInstance(mySections)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_bluetooth_discover_device) {
            // Before Android 12 no runtime permission is needed to ask for Bluetooth; from 12 on,
            // BLUETOOTH_CONNECT is requested first and onRequestPermissionsResult then sends the
            // enable request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT
                    ), BLUETOOTH_REQUEST_CODE
                )
            } else {
                try {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivity(intent)
                } catch (e: Exception) {
                    LogUtil.logggerE("SelectDeviceViewModel", "-- exception" + e.message)
                    ToastUtil.showToast(
                        this,
                        resources.getString(R.string.device_add_check_ble_permission_tips)
                    )
                }
            }
        } else if (v.id == R.id.btn_location_discover_device) {
            // A disabled location service is handled before permissions; the new state is read
            // again in onResume on return. If both are already fine, the tap does nothing.
            if (!mLocationEnable) {
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                startActivity(intent)
            } else if (!mLocationPermission) {
                var permissions = arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,  //获取当前wifi名所需权限
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // On Android 12 and later the Bluetooth scan, advertise and connect permissions
                // are asked for in the same request, so one result covers everything
                // checkPermission tests.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions = arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,  //获取当前wifi名所需权限
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,  //发现附近蓝牙设备所需权限
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                }
                ActivityCompat.requestPermissions(
                    this, permissions, LOCATION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so Bluetooth toggles and location
     * changes are tracked for the whole life of the activity.
     */
    private fun initReceiver() {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        registerReceiver(receiver, filter)
    }

    /**
     * Appends one content row per device whose series equals type exactly and whose isShow is
     * true, in DataHolder order; if nothing matches, nothing is added.
     */
    private fun addAllTypeDevice(type: String, mySections: MutableList<MySection>) {
        for (robotBean in DataHolder.getInstance().smartRobotBean.device) {
            if (type == robotBean.series && robotBean.isShow) {
                mySections.add(MySection(false, robotBean))
            }
        }
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing extra gives 0, which is not STATE_ON, so it counts as off; the
                // turning-on and turning-off states also count as off.
                val state =
                    intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        0
                    )
                mBluetoothEnable =
                    BluetoothAdapter.STATE_ON == state //蓝牙开关状态变化监听
                handlePermissionView()
                handleBleSearch()
            } else if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                val locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider counts, so a device with network-only location reads as
                // disabled.
                mLocationEnable =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) //Android手机定位系统设置
                handlePermissionView()
                handleBleSearch()
            }
        }
    }

    /**
     * Builds mLocationPermission by AND-ing one permission at a time, so a single denial makes it
     * false; it also reads both service switches.
     */
    private fun checkPermission() {
        val context: Context = this
        mLocationPermission = (ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
        mLocationPermission =
            (mLocationPermission && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mLocationPermission =
                (mLocationPermission && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED)

            mLocationPermission = (mLocationPermission && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED)

            mLocationPermission = (mLocationPermission && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_ADVERTISE
            ) == PackageManager.PERMISSION_GRANTED)
        }

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mLocationEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 获取手机当前蓝牙是否打开
        val manager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Bluetooth state is read from the BluetoothManager's adapter.
        val adapter = manager.adapter
        // A missing adapter reads as Bluetooth off.
        mBluetoothEnable = adapter?.isEnabled == true
    }

    /**
     * Shows the Bluetooth button when Bluetooth is off and the location button when the service or
     * a permission is missing. When all three conditions hold, the permission panel is hidden and
     * the search tips show only while no device has been found.
     */
    @Suppress("RedundantIf")
    private fun handlePermissionView() {
        // After the timeout, the "not found" layout is left as it is.
        if (isScanTimeout) {
            return
        }
        findViewById<Button>(R.id.btn_bluetooth_discover_device).visibility =
            if (mBluetoothEnable) View.INVISIBLE else View.VISIBLE
        findViewById<Button>(R.id.btn_location_discover_device).visibility =
            if (mLocationPermission && mLocationEnable) View.INVISIBLE else View.VISIBLE
        if (mBluetoothEnable && mLocationPermission && mLocationEnable) {
            findViewById<LinearLayout>(R.id.ll_search_permission).visibility = View.GONE
            if (scanDeviceBeans.isEmpty()) {
                findViewById<LinearLayout>(R.id.ll_search_tips).visibility = View.VISIBLE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_search_tips).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_search_permission).visibility = View.VISIBLE
        }
    }

    /**
     * Starts a scan when all three conditions hold and none is running; otherwise it hides the
     * device list and stops any running scan.
     */
    @SuppressLint("MissingPermission")
    private fun handleBleSearch() {
        if (isScanTimeout) {
            return
        }
        if (mBluetoothEnable && mLocationPermission && mLocationEnable) {
            if (!isBleScanning) {
                isBleScanning = true

                // Each new scan starts from an empty device list, including a rescan after a scan
                // ended without timing out.
                scanDeviceBeans.clear()
                scanDeviceIds.clear()
                mBleAdapter.notifyDataSetChanged()
                weakHandler.removeMessages(msg_search_timeout)
                // Both messages fire after 60 s: msg_scan_end only clears isBleScanning, while
                // msg_search_timeout also latches the timeout and shows "not found".
                weakHandler.sendEmptyMessageDelayed(msg_search_timeout, search_timeout.toLong())
                weakHandler.removeMessages(msg_scan_end)
                weakHandler.sendEmptyMessageDelayed(msg_scan_end, search_timeout.toLong())
                ThingHomeSdk.getBleOperator()
                    .startLeScan(search_timeout, ScanType.SINGLE) { scanDevice: ScanDeviceBean ->
                        if (!TextUtils.isEmpty(scanDevice.productId)) {
                            if (ProductInfo.checkRobotBean(scanDevice.productId) != null) {
                                if (!scanDeviceIds.contains(scanDevice.id)) {
                                    findViewById<LinearLayout>(R.id.ll_search_tips).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_search_device_list).visibility = View.VISIBLE
                                    // The first accepted device cancels the timeout, so "not
                                    // found" never shows for this scan; msg_scan_end still clears
                                    // isBleScanning, which lets a later refresh start a fresh
                                    // scan.
                                    weakHandler.removeMessages(msg_search_timeout)
                                    scanDeviceBeans.add(scanDevice)
                                    scanDeviceIds.add(scanDevice.id)
                                    // The new device is the last item, at index size - 1.
                                    mBleAdapter.notifyItemInserted(scanDeviceBeans.size - 1)
                                }
                            }
                        }
                    }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_search_device_list).visibility = View.GONE
            // Both pending messages are dropped so a stopped scan cannot later latch the timeout.
            if (isBleScanning) {
                isBleScanning = false
                ThingHomeSdk.getBleOperator().stopLeScan()
                weakHandler.removeMessages(msg_search_timeout)
                weakHandler.removeMessages(msg_scan_end)
            }
        }
    }

    /**
     * Handles the two delayed scan messages posted by handleBleSearch.
     */
    private val weakHandler = WeakHandler { msg ->
        if (msg.what == msg_search_timeout) {
            // Marks the end of a scan that found nothing: stops the spinner, shows the timeout
            // icon and text, and stops the SDK scan.
            isBleScanning = false
            isScanTimeout = true
            findViewById<ImageView>(R.id.anim_search).clearAnimation()
            findViewById<ImageView>(R.id.anim_search).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_search_timeout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_search_tip).text = getString(R.string.not_found)
            ThingHomeSdk.getBleOperator().stopLeScan()
        } else if (msg.what == msg_scan_end) {
            isBleScanning = false
        }
        false
    }

    /**
     * For the location request, results count only if every permission was granted. An empty
     * result array, as when the request is interrupted, leaves the flags unchanged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                mLocationPermission = true
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        mLocationPermission = false
                        break
                    }
                }
                // Views and scan are refreshed before the dialog, so a full grant starts scanning
                // right away.
                handlePermissionView()
                handleBleSearch()
                // After a denial, a dialog with a wording for Android 12 and later offers to open
                // this app's details page in system settings.
                if (!mLocationPermission) {
                    //再次询问有权限被拒绝，
                    val out = ConfirmDialogLogOut(this)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        out.setTitle((getString(R.string.privacy_access_location_get_wifi_android12)))
                    } else {
                        out.setTitle((getString(R.string.privacy_access_location_get_wifi)))
                    }
                    out.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener {
                        override fun onOKClick() {
                            out.dismiss()
                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", packageName, null))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }

                        override fun onCancelClick() {
                            out.dismiss()
                        }
                    })
                    out.setCancelable(true)
                    out.show()

                }
            }
        } else if (requestCode == BLUETOOTH_REQUEST_CODE) {
            // Only the BLUETOOTH_CONNECT result is checked, since that was the one permission
            // requested; on a grant the enable request goes out as in onClick.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivity(intent)
                } catch (e: Exception) {
                    LogUtil.logggerE("SelectDeviceViewModel", " -exception- " + e.message)
                    ToastUtil.showToast(
                        this, resources.getString(R.string.device_add_check_ble_permission_tips)
                    )
                }
            }
        }
    }
}
