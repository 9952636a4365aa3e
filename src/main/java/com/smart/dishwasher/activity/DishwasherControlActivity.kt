/*
 * Runs the control screen for one dishwasher, whose id arrives as the "DID" intent extra. It loads
 * the device bean from ThingHomeSdk, registers itself as the device listener, and replays every
 * current data point through changeDPCB, which refreshes the power and start switches, the mode
 * grid, the timer, the temperature and the title status. The power, start, dry and mode taps only
 * publish one data point through changeDP, so the screen changes only when the device reports the
 * new value through onDpUpdate. The fields mDishwasherState, currentWorkMode and dryEnable are
 * filled by those reports and decide which taps are allowed. One reservation is fetched through
 * ReserveUtil, and each edit to it goes back through changeTimer and the callback method, which
 * also unmasks the schedule section.
 */
package com.smart.dishwasher.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.R
import com.smart.app.activity.BaseActivity
import com.smart.app.activity.MainActivity
import com.smart.app.activity.help.FeedBackVtActivity
import com.smart.app.utils.ActivityUtils
import com.smart.app.view.BottomSheetSelectDialog
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.MyButton
import com.smart.app.view.TimeSelectDialog
import com.smart.app.view.TokenExpiredDialog
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.bean.SmartRobot
import com.smart.common.device.ISmartTuya
import com.smart.common.device.SmartTuya
import com.smart.common.product.ProductInfo
import com.smart.common.utils.BottomDialogHelper
import com.smart.common.utils.SharedPreferencesUtil
import com.smart.dishwasher.adapter.DetailsAdapter
import com.smart.dishwasher.adapter.SelectorAdapter
import com.smart.dishwasher.bean.DetailBean
import com.smart.dishwasher.bean.ReserveBean
import com.smart.dishwasher.bean.SelectMode
import com.smart.dishwasher.impl.DishwasherDP
import com.smart.dishwasher.impl.DishwasherState
import com.smart.dishwasher.impl.ReserveCB
import com.smart.dishwasher.impl.WorkMode
import com.smart.dishwasher.util.DishwasherDPUtil
import com.smart.dishwasher.util.ReserveUtil
import com.smart.dishwasher.widgets.ControlStateWidget
import com.smart.dishwasher.widgets.ControlSwitchWidget
import com.smart.dishwasher.widgets.ControlTimerStateWidget
import com.smart.dishwasher.widgets.ControlTitleWidget
import com.smart.dishwasher.widgets.MaskLLWidget
import com.smart.dishwasher.widgets.NextItemWidget
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import com.zcw.togglebutton.ToggleButton

class DishwasherControlActivity : BaseActivity(), View.OnClickListener, IDevListener,
    SelectorAdapter.OnItemClickListener<WorkMode>, ISmartTuya, ReserveCB {
    /**
     * Set from the intent in initData. Most reservation and sharing calls below dereference it
     * with !!, so it must be set before they run.
     */
    private var mDeviceId: String? = null
    /**
     * Re-read in onResume so the title shows the current name. getRobotBean dereferences it with
     * !!.
     */
    private var deviceBean: DeviceBean? = null
    private var mTyDevice: IThingDevice? = null
    /**
     * Null until ReserveUtil delivers a reservation to callback. The schedule click handlers
     * dereference it with !!, so they depend on that delivery having happened.
     */
    private var reserveBean: ReserveBean? = null
    /**
     * The adapter holds this same list. Because of that, changeDPCB can flip isEnable on the
     * entries in place and call notifyDataSetChanged to redraw the selection. The list order is
     * the grid order.
     */
    private val mWorkModeData: ArrayList<SelectMode<WorkMode>> = ArrayList()
    private val mSelectorAdapter = SelectorAdapter(mWorkModeData, this)
    /**
     * Controls whether the detergent prompt appears before starting. It is re-read from
     * preferences on every onStart and defaults to true, so a choice saved from the prompt's hint
     * survives restarts.
     */
    private var reminder = true

    /**
     * These three fields hold the last values the device reported. The defaults apply until the
     * first matching data point arrives.
     */
    private var currentWorkMode: WorkMode = WorkMode.standard
    private var dryEnable: Boolean = false
    private var mDishwasherState: DishwasherState = DishwasherState.standby
    /**
     * The single bottom dialog opened by showBottomDialog. It is kept so that a new fault or
     * prompt dismisses the previous one instead of stacking on top of it.
     */
    private var dialog: Dialog? = null

    /**
     * Listeners and the grid adapter are attached before initData runs, so the data points it
     * replays find their views and adapter ready. initData may finish the activity if the device
     * is unknown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dishwasher_control)
        initListener()
        initWorkModeView()
        initData()
    }

    /**
     * initData calls this with true, and callback calls it with false once a reservation arrives.
     * The schedule title is dimmed with the translucent color while the section is masked.
     */
    private fun scheduleMask(maskEnable: Boolean) {
        findViewById<MaskLLWidget>(R.id.ll_reserve_dishwasher_control).changeMask(maskEnable)
        findViewById<NextItemWidget>(R.id.ntw_time_dishwasher).changeMask(maskEnable)
        findViewById<NextItemWidget>(R.id.ntw_program_dishwasher).changeMask(maskEnable)
        findViewById<NextItemWidget>(R.id.ntw_repeat_dishwasher).changeMask(maskEnable)
        findViewById<TextView>(R.id.tv_schedule).setTextColor(
            ContextCompat.getColor(
                this, if (maskEnable) {
                    R.color.color_7f2c3335
                } else {
                    R.color.color_2c3335
                }
            )
        )
    }

    override fun onStart() {
        super.onStart()
        reminder = SharedPreferencesUtil.getBoolean(this, "reminder_switch", true)
    }

    /**
     * The mode entries are filled before the data points are replayed, so the work_mode point can
     * mark the matching entry. If the SDK has no bean for the id, the activity finishes and
     * returns before creating the device instance or registering a listener. Replayed points are
     * handled in the dps map's iteration order. The timer list result comes back later through
     * callback.
     */
    private fun initData() {
        scheduleMask(true)
        initWorkModeData()
        mDeviceId = intent.getStringExtra("DID")
        deviceBean = ThingHomeSdk.getDataInstance()!!.getDeviceBean(mDeviceId)
        if (deviceBean == null) {
            finish()
            return
        }
        // The device instance is created only after the bean check, so mTyDevice stays null for an
        // unknown id. Every use of it below is null-safe.
        mTyDevice = ThingHomeSdk.newDeviceInstance(mDeviceId)
        mTyDevice?.registerDevListener(this)
        deviceBean!!.dps.forEach {
            changeDPCB(it.key, it.value)
        }
        findViewById<ControlTitleWidget>(R.id.title_dishwasher)
            ?.changeName(deviceBean!!.name)
        ReserveUtil.getTimerList(mDeviceId!!, this)

    }

    /**
     * All six entries start unselected. Their titles are also what the schedule program picker's
     * choice is compared against, so a picked entry takes effect only if it equals one of these
     * titles exactly.
     */
    private fun initWorkModeData() {
        mWorkModeData.add(
            SelectMode(
                WorkMode.standard, false,
                getDrawable(R.mipmap.dw_home_standard_hover), getDrawable(R.mipmap.dw_home_standard),
                getString(R.string.device_dishwasher_program_normal)
            )
        )
        mWorkModeData.add(
            SelectMode(
                WorkMode.fast, false, getDrawable(R.mipmap.dw_home_quickly_hover),
                getDrawable(R.mipmap.dw_home_quickly), getString(R.string.device_dishwasher_program_quick)
            )
        )
        mWorkModeData.add(
            SelectMode(
                WorkMode.energy_saving, false,
                getDrawable(R.mipmap.dw_home_energysaving_hover),
                getDrawable(R.mipmap.dw_home_energysaving),
                getString(R.string.device_dishwasher_program_eco)
            )
        )
        mWorkModeData.add(
            SelectMode(
                WorkMode.strong, false, getDrawable(R.mipmap.dw_home_strong_hover),
                getDrawable(R.mipmap.dw_home_strong),
                getString(R.string.device_dishwasher_program_heavy)
            )
        )
        mWorkModeData.add(
            SelectMode(
                WorkMode.fruits, false,
                getDrawable(R.mipmap.dw_home_vegetable_hover), getDrawable(R.mipmap.dw_home_vegetable),
                getString(R.string.device_dishwasher_program_fruit)
            )
        )
        mWorkModeData.add(
            SelectMode(
                WorkMode.drying, false, getDrawable(R.mipmap.dw_home_dry_hover),
                getDrawable(R.mipmap.dw_home_dry), getString(R.string.device_dishwasher_program_dry)
            )
        )
    }

    /**
     * The grid has four fixed columns and vertical scrolling turned off, so the six modes lay out
     * as one row of four and one row of two.
     */
    private fun initWorkModeView() {
        val gridLayoutManager = object : StaggeredGridLayoutManager(4, RecyclerView.VERTICAL) {
            override fun canScrollVertically(): Boolean = false
        }
        findViewById<RecyclerView>(R.id.rv_work_mode_dishwasher_control)?.let {
            it.layoutManager = gridLayoutManager
        }
        findViewById<RecyclerView>(R.id.rv_work_mode_dishwasher_control)?.let {
            it.adapter = mSelectorAdapter
        }
    }

    /**
     * Both title-widget buttons report to onClick, which tells them apart only by the ids
     * iv_back_control_title and iv_menu_control_title.
     */
    private fun initListener() {
        findViewById<ControlTitleWidget>(R.id.title_dishwasher).setBackClickListener(this)
        findViewById<ControlTitleWidget>(R.id.title_dishwasher).setMenuClickListener(this)
        findViewById<ControlSwitchWidget>(R.id.csw_switch).setOnClickListener(this)
        findViewById<ControlSwitchWidget>(R.id.csw_start).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_work_mode_question).setOnClickListener(this)
        findViewById<NextItemWidget>(R.id.ntw_time_dishwasher).setOnClickListener(this)
        findViewById<NextItemWidget>(R.id.ntw_program_dishwasher).setOnClickListener(this)
        findViewById<NextItemWidget>(R.id.ntw_repeat_dishwasher).setOnClickListener(this)
        findViewById<ToggleButton>(R.id.btn_dry_dishwasher_control)?.setOnClickListener(this)
        findViewById<ToggleButton>(R.id.btn_reserve)?.setOnClickListener(this)

        // Registers this activity as the current ISmartTuya implementation. Rename, share and
        // delete requests made through SmartTuya then reach the overrides below for this device.
        SmartTuya.getInstance().setSmartTuya(this)
    }

    /**
     * Every branch that changes the device sends the opposite of the state the widget last showed.
     * The widget itself is redrawn only when the device echoes the value back.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back_control_title -> {
                finish()
            }
            R.id.iv_menu_control_title -> {
                val intent =
                    Intent(this, DishwasherSetupActivity::class.java)
                intent.putExtra(DishwasherSetupActivity.DEVICE_ID_KEY, mDeviceId)
                ActivityUtils.startActivity(this, intent, 0, false)
            }
            R.id.csw_switch -> {
                // In the paishui state the power toggle is refused and only a tip is shown.
                if (mDishwasherState == DishwasherState.paishui) {
                    Toast.makeText(this, R.string.device_dishwasher_drying_tip, Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // In standby the power toggle is published at once. In any other state the user
                // must confirm in a dialog, and only its OK button publishes the toggle.
                if (mDishwasherState in listOf(DishwasherState.standby, DishwasherState.paishui)) {
                    changeDP(DishwasherDP.switchEnable.dpID, !findViewById<ControlSwitchWidget>(R.id.csw_switch).switchEnable)
                } else {
                    val confirmDialog = ConfirmDialogLogOut(this)
                    confirmDialog.setTitle(
                        resources.getString(R.string.device_dishwasher_power_off_tip))
                    confirmDialog.setOnDialogClickListener(object :
                        ConfirmDialog.OnDialogClickListener {
                        override fun onOKClick() {
                            changeDP(DishwasherDP.switchEnable.dpID, !findViewById<ControlSwitchWidget>(R.id.csw_switch).switchEnable)
                        }

                        override fun onCancelClick() {
                            confirmDialog.dismiss()
                        }

                    })
                    confirmDialog.setCancelable(true)
                    confirmDialog.show()
                }

            }
            // Starting requires the power switch to show on and the device not to be in the
            // baoguan state.
            R.id.csw_start -> {
                if (!findViewById<ControlSwitchWidget>(R.id.csw_switch).switchEnable) {
                    Toast.makeText(this, R.string.device_dishwasher_power_on_tip, Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                if (mDishwasherState == DishwasherState.baoguan) {
                    Toast.makeText(
                        this,
                        R.string.device_dishwasher_storing_tip, Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The detergent prompt appears only when all of these hold: the mode is neither
                // fruits nor drying, the state is not zanting, reminder is on, and the start
                // switch currently shows off. For example, in standard mode, standby, reminder on
                // and start off, the prompt opens instead of publishing. Its OK button publishes
                // the start. Its hint turns reminder off and saves that choice, but does not start
                // anything.
                if (currentWorkMode != WorkMode.fruits && currentWorkMode != WorkMode.drying && mDishwasherState != DishwasherState.zanting && reminder && !findViewById<ControlSwitchWidget>(R.id.csw_start).switchEnable) {
                    val message = getString(R.string.device_dishwasher_detergent_popup_tip)
                    val title = getString(R.string.device_dishwasher_popup_tip_title)
                    val btn = getString(R.string.device_dishwasher_detergent_popup_yes)
                    showBottomDialog(
                        message, title, btn, getDrawable(R.mipmap.dw_dishwashingpowder),
                        {
                            changeDP(
                                DishwasherDP.startEnable.dpID,
                                !findViewById<ControlSwitchWidget>(R.id.csw_start).switchEnable
                            )
                        }, {
                            reminder = false
                            SharedPreferencesUtil.putBoolean(this, "reminder_switch", false)
                        }, true
                    )
                } else {
                    changeDP(
                        DishwasherDP.startEnable.dpID,
                        !findViewById<ControlSwitchWidget>(R.id.csw_start).switchEnable
                    )
                }
            }
            // The inverse of the last reported dryEnable is always published. In fruits or drying
            // mode a tip is also shown. The toggle's look is set later by changeDPCB.
            R.id.btn_dry_dishwasher_control -> {
                changeDP(DishwasherDP.extraDry.dpID, !dryEnable)
                if (currentWorkMode == WorkMode.fruits || currentWorkMode == WorkMode.drying) {
                    Toast.makeText(
                        this,
                        R.string.device_dishwasher_program_dry_tip, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.iv_work_mode_question -> {
                showDetailsDialog()
            }
            R.id.ntw_time_dishwasher -> {
                onScheduleTimeClick()
            }
            // A multi-select picker with check support and item type 0, preselected with the
            // reservation's current day text. The chosen day names are joined with no separator:
            // picks "Mon" and "Fri" become "MonFri". setLoop turns this string back into the loop
            // using the same week array, and then the timer is saved and the rows redrawn.
            R.id.ntw_repeat_dishwasher -> {
                val title = resources.getString(R.string.device_schedules_repeat)
                val showLoop = reserveBean!!.getShowLoop(resources.getStringArray(R.array.array_week_full))
                showTextSelectorDialog(
                    true, title, R.array.array_week_full,
                    showLoop, 0
                ) { _, textSelect ->
                    val join = if (textSelect.isEmpty()) {
                        ""
                    } else {
                        // reduce fails on an empty list, which is why an empty selection is
                        // handled separately and becomes "".
                        textSelect.reduce { acc, s ->
                            "$acc$s"
                        }
                    }
                    reserveBean?.setLoop(join, resources.getStringArray(R.array.array_week_full))
                    reserveBean?.let {
                        ReserveUtil.changeTimer(it, mDeviceId!!, this)
                        callback(reserveBean)
                    }
                }
            }
            // A single-select picker with item type 1, preselected with the program row's current
            // text. The first chosen text is compared with each mode title. The first match sets
            // the reservation's mode, redraws the rows and saves the timer. If nothing matches,
            // nothing changes.
            R.id.ntw_program_dishwasher -> {
                val title = resources.getString(R.string.device_dishwasher_schedule_program)
                val ntwProgram = findViewById<NextItemWidget>(R.id.ntw_program_dishwasher).tvRight
                showTextSelectorDialog(
                    false, title, R.array.array_dishwasher_work_mode,
                    ntwProgram, 1
                ) { _, text ->
                    val tag = text.first()
                    for (mode in mWorkModeData) {
                        if (mode.title == tag) {
                            reserveBean?.workMode = mode.t
                            callback(reserveBean)
                            ReserveUtil.changeTimer(reserveBean!!, mDeviceId!!, this)
                            break
                        }
                    }

                }
            }
            // Flips the enabled flag on the local bean, saves it, and redraws the toggle through
            // callback right away, without waiting for the save result.
            R.id.btn_reserve -> {
                reserveBean!!.let {
                    it.isEnable = !it.isEnable
                    ReserveUtil.changeTimer(it, mDeviceId!!, this)
                    callback(reserveBean)
                }
            }
        }
    }

    //点击选择workMode
    override fun onItemClick(t: WorkMode) {
        // Modes can be changed only in standby. The highlight in the grid moves when the work_mode
        // data point is reported back, not on the tap itself.
        if (mDishwasherState != DishwasherState.standby) {
            Toast.makeText(this, R.string.device_dishwasher_program_change_tip, Toast.LENGTH_SHORT)
                .show()
            return
        }
        changeDP(DishwasherDP.work_mode.dpID, t.dpValue)
    }

    /**
     * Updates for other device ids are ignored. Gson parses the JSON into an untyped map, so
     * numbers arrive as Double. That is why changeDPCB tests for Number and calls toInt; for
     * example, 45 arrives as 45.0 and becomes 45.
     */
    override fun onDpUpdate(devId: String?, dpStr: String?) {
        if (mDeviceId != devId) return
        val hashMap = Gson().fromJson(dpStr, HashMap::class.java)
        hashMap.forEach {
            changeDPCB(it.key.toString(), it.value)
        }
    }

    override fun onRemoved(devId: String?) {
        // A removal of this device opens a dialog that cannot be cancelled and leads back to the
        // home screen.
        if (devId == mDeviceId) {
            showDeviceRemoveDialog()
        }
    }

    override fun onStatusChanged(devId: String?, online: Boolean) {
        // Only the change to offline reacts. Coming back online leaves any open offline dialog as
        // it is.
        if (mDeviceId == devId && online.not()) {
            showOfflineDialog()
        }
    }

    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {

    }

    override fun onDevInfoUpdate(devId: String?) {

    }

    /**
     * mTyDevice is null when initData finished early, so there is nothing to unregister in that
     * case.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTyDevice?.unRegisterDevListener()
    }

    /**
     * Every publish uses this one callback. Success is ignored and errors are only printed.
     * Because nothing was changed ahead of the device's reply, a failed publish leaves the screen
     * on the last reported state.
     */
    private var dataCallback = object : IResultCallback {
        override fun onSuccess() {

        }

        override fun onError(code: String?, error: String?) {
            println(error)
        }
    }

    /**
     * The single handler for both the initial dps replay and live updates. Unknown keys, and
     * values of an unexpected type, are ignored, except for status, which accepts any value.
     */
    private fun changeDPCB(key: String, value: Any?) {
        when (key) {
            // Power on shows the extra-options and mode sections and enables the start switch;
            // power off hides and disables them. The title status depends on both this switch and
            // the stored state, so it is recomputed here as well as under status.
            DishwasherDP.switchEnable.dpID -> {
                if (value is Boolean) {
                    findViewById<ControlSwitchWidget>(R.id.csw_switch).changeSwitchEnable(value)
                    findViewById<ConstraintLayout>(R.id.cl_extra_dishwasher_control)
                        .visibility = if (value) View.VISIBLE else View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_work_mode_dishwasher_control)
                        .visibility = if (value) View.VISIBLE else View.GONE
                    findViewById<ControlSwitchWidget>(R.id.csw_start).setAvailable(value)
                    findViewById<ControlTitleWidget>(R.id.title_dishwasher)
                        .changeStatus(
                            DishwasherDPUtil.getDeviceStatus(
                                mDishwasherState,
                                this,
                                findViewById<ControlSwitchWidget>(R.id.csw_switch).switchEnable,
                                true
                            )
                        )
                }
            }
            DishwasherDP.startEnable.dpID -> {
                if (value is Boolean) {
                    findViewById<ControlSwitchWidget>(R.id.csw_start)?.changeSwitchEnable(value)
                }
            }
            // Marks exactly the entry whose dpValue equals the value. If none matches, every entry
            // is deselected and currentWorkMode keeps its previous mode.
            DishwasherDP.work_mode.dpID -> {
                if (value is String) {
                    mWorkModeData.forEach { data ->
                        data.isEnable = value == data.t.dpValue
                        if (data.isEnable) {
                            currentWorkMode = data.t
                        }
                    }
                    mSelectorAdapter.notifyDataSetChanged()
                    // The dry toggle shows on only when dryEnable is true and the mode is not
                    // drying. The extraDry branch below applies the same rule, so the two stay in
                    // agreement whichever point arrives first.
                    if (currentWorkMode != WorkMode.drying && dryEnable) {
                        findViewById<ToggleButton>(R.id.btn_dry_dishwasher_control).setToggleOn()
                    } else {
                        findViewById<ToggleButton>(R.id.btn_dry_dishwasher_control).setToggleOff()

                    }

                }
            }
            // Remaining time is passed on as a whole number; a Double such as 45.0 becomes 45.
            DishwasherDP.remain_time.dpID -> {
                if (value is Number) {
                    findViewById<ControlTimerStateWidget>(R.id.csw_duration_dishwasher)
                        .setValue(value.toInt())
                }
            }
            DishwasherDP.temp_current.dpID -> {
                if (value is Number) {
                    findViewById<ControlStateWidget>(R.id.csw_temperature_dishwasher)
                        .changeValue(value.toInt())
                }
            }
            // Stores the reported value even when the toggle is then drawn off because the mode is
            // drying. That lets a later mode change turn the toggle on without a new extraDry
            // report.
            DishwasherDP.extraDry.dpID -> {
                if (value is Boolean) {
                    dryEnable = value
                    if (dryEnable && currentWorkMode != WorkMode.drying) {
                        findViewById<ToggleButton>(R.id.btn_dry_dishwasher_control).setToggleOn()
                    } else {
                        findViewById<ToggleButton>(R.id.btn_dry_dishwasher_control).setToggleOff()
                    }
                }
            }
            // Any value is turned into text and mapped to a state. The environment status row, the
            // title, start availability (power on and not baoguan) and the hour format of the
            // timer are then all recomputed from that state.
            DishwasherDP.status.dpID -> {
                mDishwasherState = DishwasherState.getDishwasherStateWithDP(value.toString())
                findViewById<LinearLayout>(R.id.ll_dishwasher_status).visibility =
                    if (DishwasherDPUtil.isShowEnvStatus(
                            mDishwasherState,
                            findViewById<ControlSwitchWidget>(R.id.csw_switch).switchEnable
                        )
                    ) View.VISIBLE else View.GONE
                findViewById<ControlTitleWidget>(R.id.title_dishwasher)
                    .changeStatus(
                        DishwasherDPUtil.getDeviceStatus(
                            mDishwasherState, this,
                            findViewById<ControlSwitchWidget>(R.id.csw_switch).switchEnable,
                            true
                        )
                    )
                findViewById<ControlSwitchWidget>(R.id.csw_start).setAvailable(
                    findViewById<ControlSwitchWidget>(R.id.csw_switch).switchEnable && mDishwasherState != DishwasherState.baoguan
                )
                findViewById<ControlTimerStateWidget>(R.id.csw_duration_dishwasher).setShowHour(
                    mDishwasherState == DishwasherState.baoguan
                )
            }
            // The fault number is turned into a text and a title. An empty text means no dialog;
            // otherwise the dialog replaces any bottom dialog that is already open.
            DishwasherDP.fault.dpID -> {
                if (value is Number) {
                    val faultStr = DishwasherDPUtil.getFaultText(value.toInt(), this)
                    val faultTitle = DishwasherDPUtil.getFaultTitle(value.toInt(), this)
                    if (faultStr.isNotEmpty()) {
                        val btnText = getString(R.string.common_confirm)
                        showBottomDialog(
                            faultStr, faultTitle, btnText,
                            getDrawable(R.mipmap.dw_abnormal)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a JSON object with exactly one key. For example, changeDP(dp, true) publishes
     * {"<dp>":true}. Nothing is sent while mTyDevice is null.
     */
    private fun changeDP(dp: String, value: Any) {
        val hashMap = hashMapOf<String, Any>()
        hashMap[dp] = value
        mTyDevice?.publishDps(Gson().toJson(hashMap), dataCallback)
    }

    /**
     * These ISmartTuya members do nothing on this screen.
     */
    override fun setRobotBean(robotBean: SmartRobot.RobotBean?) {

    }

    override fun checkFirmWareVer(deviceId: String?) {

    }

    override fun startOta() {

    }

    override fun resetFactory() {

    }

    /**
     * Rename and the share queries below are passed straight to the SDK for this device id.
     */
    override fun reNameDevice(name: String?, callback: IResultCallback?) {
        mTyDevice?.renameDevice(name, callback)
    }

    override fun getShareUsers(callback: IThingResultCallback<MutableList<SharedUserInfoBean>>?) {
        ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDeviceId, callback)
    }

    override fun removeUserShare(deviceUserId: Long, callback: IResultCallback?) {
        ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDeviceId, deviceUserId, callback)
    }

    override fun addUserShare(
        homeId: Long,
        countryCode: String?,
        account: String?,
        list: MutableList<String>?,
        callback: IThingResultCallback<SharedUserInfoBean>?
    ) {
        // The caller's list is cleared and refilled with only this device's id, so whatever it
        // held before is replaced. The list must not be null, and mDeviceId must be set.
        list!!.clear()
        list.add(mDeviceId!!)
        ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(
            homeId,
            countryCode,
            account,
            list,
            callback
        )
    }

    /**
     * An owner removes the device itself, while a shared receiver removes only the received share.
     * Both paths post a delete_device event on the "live_data_msg_event" bus with a success flag.
     * On failure the error text and code are attached, separated by a space.
     */
    override fun deleteDevice(devsId: String?, isShare: Boolean) {
        if (isShare.not()) {
            mTyDevice?.removeDevice(object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    val liveEventMsg =
                        LiveDataMsgEvent("delete_device", false)
                    liveEventMsg.setErrorMsg("$error $code")
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
                        .post(liveEventMsg)
                }

                override fun onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
                        .post(LiveDataMsgEvent("delete_device", true))
                }
            })
        } else {
            Log.i(TAG, "移除设备---")
            ThingHomeSdk.getDeviceShareInstance()
                .removeReceivedDevShare(devsId, object : IResultCallback {
                    override fun onError(code: String?, error: String?) {
                        val liveEventMsg =
                            LiveDataMsgEvent("delete_device", false)
                        liveEventMsg.setErrorMsg("$error $code")
                        LiveEventBus.get(
                            "live_data_msg_event",
                            LiveDataMsgEvent::class.java
                        )
                            .post(liveEventMsg)
                    }

                    override fun onSuccess() {
                        LiveEventBus.get(
                            "live_data_msg_event",
                            LiveDataMsgEvent::class.java
                        )
                            .post(LiveDataMsgEvent("delete_device", true))
                    }

                })
        }
    }

    /**
     * Looks up the robot bean by the device's product id. It requires deviceBean to be loaded.
     */
    override fun getRobotBean(): SmartRobot.RobotBean {
        return ProductInfo.getRobotBean(deviceBean!!.productId)
    }

    /**
     * Only one of these dialogs is open at a time. The first occurrence of the highlight string in
     * the content becomes a link that opens the feedback screen; if the string is absent, the text
     * stays plain. For example, a match at index 10 of a 4-character highlight spans indexes 10 to
     * 14.
     */
    private fun showBottomDialog(
        content: String,
        title: String,
        btnText: String,
        bg: Drawable?,
        listener: View.OnClickListener? = null,
        hintListener: View.OnClickListener? = null,
        showHint: Boolean = false
    ) {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.device_fault_dialog, null)
        dialog = BottomDialogHelper.createDialog(this, contentView)
        dialog!!.setCanceledOnTouchOutside(true)
        val ss = SpannableString(content)
        val highlight = getString(R.string.device_dishwasher_popup_highlight)
        val indexOf = content.indexOf(highlight)
        if (indexOf >= 0) {
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent =
                        Intent(this@DishwasherControlActivity, FeedBackVtActivity::class.java)
                    ActivityUtils
                        .startActivity(this@DishwasherControlActivity, intent, 0, false)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.linkColor =
                        ContextCompat.getColor(this@DishwasherControlActivity, R.color.color_theme)
                    super.updateDrawState(ds)
                }
            }, indexOf, indexOf + highlight.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_fault_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content_fault)
        val tvHint = contentView.findViewById<TextView>(R.id.tv_hint)
        val okBtn = contentView.findViewById<MyButton>(R.id.btn_ok)
        val ivIcon = contentView.findViewById<ImageView>(R.id.iv_fault)
        // The hint is shown only when showHint is true, which only the detergent prompt passes.
        tvHint.visibility = if (showHint) View.VISIBLE else View.GONE
        tvTitle.text = title
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = ss
        ivIcon.background = bg
        okBtn.text = btnText
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // bottom dialog does not have it closed again by this dismissal.
        okBtn.setOnClickListener {
            dialog!!.dismiss()
            listener?.onClick(okBtn)
        }
        // Besides running hintListener, the hint always shows the "don't ask again" toast.
        tvHint.setOnClickListener {
            dialog!!.dismiss()
            hintListener?.onClick(tvHint)
            Toast.makeText(this, R.string.device_dishwasher_detergent_popup_no_ask_toast,
                Toast.LENGTH_SHORT).show()
        }
        dialog!!.show()

    }

    /**
     * Uses a local dialog that is not stored in the dialog field, so it neither replaces nor is
     * replaced by showBottomDialog's dialog. The six rows are built in a fixed order, and their
     * numbers are passed to DetailsAdapter as they stand.
     */
    private fun showDetailsDialog() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_bottom_work_details, null)
        val dialog = BottomDialogHelper.createDialog(this, view)
        dialog.setCanceledOnTouchOutside(true)
        val rvDetails = view.findViewById<RecyclerView>(R.id.rv_details)
        val data = arrayListOf<DetailBean>()

        //标准洗
        data.add(
            DetailBean(
                69, 68, 60, getString(R.string.device_dishwasher_program_normal)
            )
        )
        //快速洗
        data.add(
            DetailBean(
                29, 62, 60, getString(R.string.device_dishwasher_program_quick)
            )
        )
        //强力洗
        data.add(
            DetailBean(
                89, 75, 60, getString(R.string.device_dishwasher_program_heavy)
            )
        )

        //节能洗
        data.add(
            DetailBean(
                59, 68, 60, getString(R.string.device_dishwasher_program_eco)
            )
        )
        //果蔬洗
        data.add(
            DetailBean(
                19, 0, 0, getString(R.string.device_dishwasher_program_fruit)
            )

        )
        //单独除菌烘干
        data.add(
            DetailBean(
                0, 0, 60, getString(R.string.device_dishwasher_program_dry)
            )
        )

        rvDetails.layoutManager = LinearLayoutManager(this)
        rvDetails.adapter = DetailsAdapter(data)
        dialog.show()
    }

    /**
     * Confirming writes the picked time zero-padded: [7, 5] becomes "07:05". The timer is then
     * saved and the rows redrawn.
     */
    private fun onScheduleTimeClick() {
        val timeSelectDialog = TimeSelectDialog()
        timeSelectDialog.setOnDialogClick(object : TimeSelectDialog.OnDialogClick<IntArray> {
            override fun onConfirmClick(t: IntArray?) {
                t?.let {
                    val hour =
                        String.format("%02d", it[0])
                    val minute = String.format("%02d", it[1])
                    reserveBean!!.startingTime = "$hour:$minute"
                    ReserveUtil.changeTimer(reserveBean!!, mDeviceId!!, this@DishwasherControlActivity)
                    callback(reserveBean)
                }

            }

            override fun onCancelClick() {

            }
        })
        val bundle = Bundle()
        // A starting time without a colon preselects 00:00. A time with a colon is read as hour
        // and minute in that order.
        val split = reserveBean!!.startingTime.split(":")
        val hour = if (split.size > 1) split[0].toInt() else 0
        val minute = if (split.size > 1) split[1].toInt() else 0
        bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, intArrayOf(hour, minute))
        bundle.putString(
            "time_title",
            resources.getString(R.string.device_dishwasher_schedule_starttime)
        )
        timeSelectDialog.arguments = bundle
        timeSelectDialog.show(supportFragmentManager, "time_selector")
    }

    /**
     * A new dialog is built on each call. Its arguments carry the choices from arrayId, the
     * current value, the title, the item type and whether multiple checks are allowed.
     */
    private fun showTextSelectorDialog(
        supportCheck: Boolean,
        title: String,
        arrayId: Int,
        currentValue: String,
        itemType: Int,
        onTextSelect: BottomSheetSelectDialog.OnTextSelect
    ) {
        val builder = BottomSheetSelectDialog.Builder()
        builder.setCancelOutSide(false)
        builder.setOnTextSelect(onTextSelect)
        val selectDialog = BottomSheetSelectDialog(builder)
        if (!selectDialog.isAdded) {
            val bundle = Bundle()
            bundle.putStringArray(
                BottomSheetSelectDialog.KEY_TEXT_VALUE,
                resources.getStringArray(arrayId)
            )
            bundle.putString(
                BottomSheetSelectDialog.KEY_CURRENT_VALUE, currentValue
            )
            bundle.putString(BottomSheetSelectDialog.KEY_TITLE, title)
            bundle.putInt(BottomSheetSelectDialog.KEY_ITEM_TYPE, itemType)
            bundle.putBoolean(BottomSheetSelectDialog.KEY_SUPPORT_CHECK, supportCheck)
            selectDialog.arguments = bundle
            selectDialog.show(supportFragmentManager, "time_selector")
        }
    }

    /**
     * Stores the bean even when it is null. A null bean leaves the schedule section masked and the
     * rows as they were.
     */
    override fun callback(bean: ReserveBean?) {
        reserveBean = bean
        if (bean == null) return
        scheduleMask(false)
        if (bean.isEnable) {
            findViewById<ToggleButton>(R.id.btn_reserve).setToggleOn()
        } else {
            findViewById<ToggleButton>(R.id.btn_reserve).setToggleOff()
        }
        // The time row is updated first, for every bean. The program and repeat rows are updated
        // only when the bean's mode matches one of the six entries, and the method returns after
        // that first match.
        findViewById<NextItemWidget>(R.id.ntw_time_dishwasher)
            .setTvRight(bean.startingTime)

        mWorkModeData.forEach {
            if (bean.workMode == it.t) {
                findViewById<NextItemWidget>(R.id.ntw_program_dishwasher)
                    .setTvRight(it.title)
                findViewById<NextItemWidget>(R.id.ntw_repeat_dishwasher)
                    .setTvRight(
                        bean.getShowLoop(
                            resources.getStringArray(R.array.array_week_full),
                            getString(R.string.common_everyday),
                            getString(R.string.device_schedules_never)
                        )
                    )
                return
            }
        }

    }

    /**
     * Re-reads the bean by its stored id and shows the current name. changeName receives null when
     * no bean is found.
     */
    override fun onResume() {
        super.onResume()
        deviceBean = ThingHomeSdk.getDataInstance()!!.getDeviceBean(deviceBean?.devId)
        findViewById<ControlTitleWidget>(R.id.title_dishwasher)
            ?.changeName(deviceBean?.name)
    }

    private fun showDeviceRemoveDialog() {
        // Skipped while the activity is finishing. The dialog cannot be dismissed by a tap outside
        // or by back, and confirming opens the home screen in a cleared task.
        if (!isFinishing) {
            TokenExpiredDialog.Builder()
                .setCancelOutSide(false)
                .setCancelAble(false)
                .setContent(resources.getString(R.string.alert_fault_device_removed))
                .setOnConfirmClickListener {
                    ActivityUtils.gotoHomeActivityFlags(
                        this,
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
                .Build()
                .show(supportFragmentManager, "device_removed")
        }
    }

    /**
     * A new dialog is built for each offline report. Back is consumed because the key listener
     * returns true for it, so only the close icon dismisses the dialog, and the button moves on to
     * MainActivity.
     */
    private fun showOfflineDialog() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null)
        val dialog = BottomDialogHelper.createDialog(this, view, null)
        dialog.setCanceledOnTouchOutside(false)
        // 显示大段的可滑动的文本
        view.findViewById<TextView>(R.id.offline_info).movementMethod = ScrollingMovementMethod.getInstance()
        view.findViewById<ImageView>(R.id.iv_offline_close).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            ActivityUtils.gotoActivity(this, MainActivity::class.java, 0, true)
        }
        dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
        dialog.show()
    }

}
