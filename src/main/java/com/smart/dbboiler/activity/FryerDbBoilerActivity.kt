/*
 * Runs the control screen for a two-basket fryer. It reads a device id from the launching intent,
 * looks up the device and lets the view model stream its state back through LiveData observers.
 * Each basket is drawn either as a standby panel with a mode pager or as a running panel, chosen
 * per basket by a type of 1 or 2; type 3 is passed to the view model to act on both baskets at
 * once. refreshView and powerView draw nothing until onResume has set isOnResume. Taps on start,
 * power, reserve, sync and basket widgets go through dialogs or straight into view-model commands,
 * and the results come back through the same observers.
 */
package com.smart.dbboiler.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.activity.help.ContactUsDetailActivity
import com.smart.app.databinding.ActivityFryerDbBoilerBinding
import com.smart.app.databinding.WidgetFryerDbBoilerBinding
import com.smart.app.databinding.WidgetFryerDbBoilerStandbyBinding
import com.smart.app.utils.ActivityUtils
import com.smart.app.view.FryerControlDialog
import com.smart.common.utils.LogUtil
import com.smart.common.utils.ToastUtil
import com.smart.common.widget.CommonConfirmDialog
import com.smart.dbboiler.FryerDbBoilerCmdManager
import com.smart.dbboiler.bean.BoilerStatusBean
import com.smart.dbboiler.bean.BoilerStatusEnum
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.bean.CookingReserveBean
import com.smart.dbboiler.bean.FryerAllStatusBean
import com.smart.dbboiler.bean.getCookingTemperature
import com.smart.dbboiler.bean.getCookingTimeBean
import com.smart.dbboiler.call.OnModeSelectCallBack
import com.smart.dbboiler.view.CookBoilerViewManager
import com.smart.dbboiler.view.CookConfigSelectorDialog
import com.smart.dbboiler.view.CookReserveDialog
import com.smart.dbboiler.view.ModePagerAdapter
import com.smart.dbboiler.vm.FryerDbBoilerVModel
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * 双胆电炸锅(主页面)
 */
class FryerDbBoilerActivity : BaseToolbarActivity(), View.OnClickListener {
    private val tag = "FryerDbBoilerActivity"
    private lateinit var mBindingView: ActivityFryerDbBoilerBinding
    private lateinit var mVModel: FryerDbBoilerVModel
    /**
     * Draws the per-basket panels; it is built with the view model, so it can only be created
     * after initData.
     */
    private lateinit var mViewManager: CookBoilerViewManager
    /**
     * Stays empty when the intent carries no "DID" extra; it is forwarded unchanged to the
     * settings and recipe screens.
     */
    private var mDevId: String = ""
    private var mDeviceBean: DeviceBean? = null
    /**
     * One adapter per basket; getModePagerAdapter picks between them by type, and the selected
     * mode they hold is what start, reserve and sync logic read.
     */
    private lateinit var mModePagerAdapter1: ModePagerAdapter
    private lateinit var mModePagerAdapter2: ModePagerAdapter

    //选择配置
    private var mConfigDialog: CookConfigSelectorDialog? = null

    //预约弹窗
    private var mReserveDialog: CookReserveDialog? = null

    //app控制弹窗
    private val controlDialog = FryerControlDialog()

    //关机提示
    private var cancelScheduleDialog: CommonConfirmDialog? = null
    /**
     * Order matters: initData creates the view model that initView hands to CookBoilerViewManager,
     * and initLiveData writes into the binding inflated by initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initLiveData()
    }

    /**
     * The view model is obtained before the intent check, so it is initialised even when no intent
     * is present.
     */
    private fun initData() {
        mVModel = ViewModelProvider(this)[FryerDbBoilerVModel::class.java]
        val intent = intent
        if (intent != null) {
            mDevId = intent.getStringExtra("DID") ?: ""
            mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId)
            mVModel.initModel(mDevId, this)
        }
        //设备获取失败，直接finish
        if (mDeviceBean == null) {
            // finish only schedules the close, so onCreate still goes on to inflate the views and
            // register the observers.
            finish();
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before the refresh so that the LiveData updates it triggers are not dropped by
        // refreshView and powerView; nothing in this class clears it again.
        isOnResume = true
        //重新渲染页面
        mVModel.refreshBoilerStatus(isShowCookware)
    }

    private fun initView() {
        mBindingView = ActivityFryerDbBoilerBinding.inflate(layoutInflater)
        setContentView(mBindingView.root)
        mViewManager = CookBoilerViewManager(this, mVModel)
        mModePagerAdapter1 = ModePagerAdapter(this)
        mModePagerAdapter2 = ModePagerAdapter(this)
        // Both callbacks ignore the page argument and route by which adapter fired: the first
        // adapter always means basket 1, the second basket 2.
        mModePagerAdapter1.setOnSelectCall(object : OnModeSelectCallBack {
            override fun onModeSelect(page: Int, isSelect: Boolean, cme: CookingModeEnum) {
                selectMode(1, isSelect, cme)
            }
        })
        mModePagerAdapter2.setOnSelectCall(object : OnModeSelectCallBack {
            override fun onModeSelect(page: Int, isSelect: Boolean, cme: CookingModeEnum) {
                selectMode(2, isSelect, cme)
            }
        })
        initBoilerView(1)
        initBoilerView(2)
        //设置image 图标
        mBindingView.widgetBoiler2.ivBoiler.setImageResource(R.mipmap.fryer_db_boiler2)
        mBindingView.widgetBoiler22.ivBoiler.setImageResource(R.mipmap.fryer_db_boiler2)
        //返回键
        mBindingView.ivReturn.setOnClickListener { finish() }
        //开启关机按钮
        mBindingView.ivPower.setOnClickListener(this)
        mBindingView.llPowerOff.setOnClickListener(this)
        //预约按钮
        mBindingView.llReserve.setOnClickListener(this)
        mBindingView.tvSyncModeCopy.setOnClickListener(this)
        mBindingView.tvSyncModeEnd.setOnClickListener(this)
        //菜单
        mBindingView.ivMenu.setOnClickListener(this)
        mBindingView.rlRecipes.setOnClickListener(this)
        mBindingView.tvExtractionKnow.setOnClickListener(this)
        //拦截点击
        mBindingView.vPowerOff.setOnClickListener { }
        mBindingView.rlErrorFryer.setOnClickListener { }
        //锅底点击事件
        mBindingView.widgetBoiler12.tvEnd.setOnClickListener(onBoilerClick1)
        mBindingView.widgetBoiler22.tvEnd.setOnClickListener(onBoilerClick2)
        //是否保温按钮
        mBindingView.widgetBoiler12.ivInsulation.setOnClickListener(onBoilerClick1)
        mBindingView.widgetBoiler22.ivInsulation.setOnClickListener(onBoilerClick2)
        //锅具控制
        mBindingView.vCookWare1.setOnClickListener { }
        mBindingView.vCookWare2.setOnClickListener { }
        mBindingView.widgetBoiler1.tvRemainTime.setOnClickListener(onBoilerClick1)
        mBindingView.widgetBoiler2.tvRemainTime.setOnClickListener(onBoilerClick2)
        //升温等待  时间点击
        mBindingView.widgetBoiler1.llTempLayout.setOnClickListener(onBoilerClick1)
        mBindingView.widgetBoiler2.llTempLayout.setOnClickListener(onBoilerClick2)

    }

    /**
     * Tags a click with basket 1 and leaves the choice of action to onBoilerClickDealData's id
     * switch, so one listener serves views in both the standby widget and the running widget.
     */
    private val onBoilerClick1 = View.OnClickListener { v: View? ->
        onBoilerClickDealData(
            v, 1
        )
    }

    private val onBoilerClick2 = View.OnClickListener { v: View? ->
        onBoilerClickDealData(
            v, 2
        )
    }

    //通用逻辑
    private fun onBoilerClickDealData(v: View?, type: Int) {
        LogUtil.logggerD(tag, "::::onBoilerClickDealData:::::" + type)
        if (v == null) return
        when (v.id) {
            //保温开关处理逻辑
            R.id.iv_insulation -> {
                // The view's selected state is taken as the current insulation setting, so the
                // command sends its inverse.
                mVModel.setInsulation(type, !v.isSelected)
            }
            //点击响应的倒计时页面，显示配置页面
            R.id.tv_remain_time, R.id.ll_temp_layout -> {
                // Tapping the countdown or the temperature row opens the time/temperature picker
                // for that basket.
                showConfigDialog(type)
            }
            //取消预约/结束
            R.id.tv_end -> {
                showTipAn(type)
            }
        }
    }


    /**
     * A confirmation is asked only when the basket is booked; a missing bean is treated as
     * STANDBY, so the stop is sent at once. Both branches end in the same switchStart(type,
     * false).
     */
    private fun showTipAn(type: Int) {
        val bean = mVModel.getBoilerBean(type)
        val statusEnum = (bean?.statusEnum ?: BoilerStatusEnum.STANDBY)
        if (statusEnum == BoilerStatusEnum.APPOINTMENT) {
            val content = resources.getString(R.string.common_cancel_booking_tips);
            cancelScheduleDialog = CommonConfirmDialog.Builder().setType(1)
                .setCancelOutSide(true).setContent(content).setOnConfirmClickListener { //停止预约
                    mVModel.switchStart(type, false)
                }.build()
            cancelScheduleDialog?.show(this.supportFragmentManager, "power_off")
        } else {
            mVModel.switchStart(type, false)
        }
    }


    private fun initBoilerView(type: Int) {
        val boilerStandbyView = getStandbyView(type)
        // Both pagers have the id vp_mode, so their saved states would mix: they keep none.
        boilerStandbyView.vpMode.isSaveEnabled = false
        boilerStandbyView.vpMode.adapter = getModePagerAdapter(type)
        // Each page change tells the adapter which page is now showing, and the page indicator is
        // marked selected only on page index 1.
        boilerStandbyView.vpMode.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getModePagerAdapter(type).refresh(position)
                boilerStandbyView.ivPage.isSelected = position == 1
            }
        })
    }

    private fun initLiveData() {
        //设置名称
        mVModel.mFryerNameLiveData.observe(this) { s1: String ->
            mBindingView.tvDeviceName.text = s1
        }
        //开关机控制
        mVModel.mFryerPowerLiveData.observe(this) { powerOn: Boolean ->
            powerView(
                powerOn
            )
        }
        //故障显示
        mVModel.mFryerErrorLiveData.observe(this) { s: Int? ->
            if (s != 0) {
                showErrorDialog(s!!)
            } else {
                reductionErrorDialog()
            }
        }
        //APP控制
        mVModel.mFryerAppControlLiveData.observe(this) { b: Boolean ->
            if (!b) {
                // Confirming this dialog closes the screen; it is shown only when not already
                // visible, so repeated false values do not add it twice.
                controlDialog.setOnConfirmListener { finish() }
                controlDialog.setFryerImg(R.mipmap.icon_af800_unlock_prompt)
                if (!controlDialog.isVisible) {
                    controlDialog.show(supportFragmentManager, "control")
                }
            } else {
                controlDialog.dismiss()
            }
        }
        mVModel.mFryerBeanLiveData.observe(this) { bean ->
            LogUtil.logggerD(
                "FryerDbBoilerActivity>>",
                "initLiveData:::owen FryerBean:::" + Gson().toJson(bean)
            )
            // Passed false so that the cookware overlay is updated without showDrawOutTip calling
            // refreshView a second time; the explicit refreshView follows.
            showDrawOutTip(false)
            refreshView(bean)
        }
        mVModel.mFryerCookWare1LiveData.observe(this) {
            // A cookware change resets the flag to 0, so the draw-out overlay can appear again
            // even after the user dismissed it; passing true also makes showDrawOutTip redraw the
            // baskets.
            isShowCookware = 0
            showDrawOutTip(true)
        }
        mVModel.mFryerCookWare2LiveData.observe(this) {
            isShowCookware = 0
            showDrawOutTip(true)
        }
        mVModel.mSelectMode1.observe(this) { modeEnum: CookingModeEnum ->
            showSelectModePage(
                1,
                modeEnum
            )
        }
        mVModel.mSelectMode2.observe(this) { modeEnum: CookingModeEnum ->
            showSelectModePage(
                2,
                modeEnum
            )
        }
    }

    /**
     * Gates refreshView and powerView; it starts false, so updates that arrive before the first
     * onResume are skipped, and onResume then asks for a fresh state.
     */
    private var isOnResume = false

    /**
     * Redraws one basket's standby panel for a mode pushed by the view model. It returns early
     * only when a known state says power is off; with no state yet it still draws.
     */
    private fun showSelectModePage(type: Int, modeEnum1: CookingModeEnum) {
        val fryerAllStatusBean = mVModel.mFryerBeanLiveData.value
        if (fryerAllStatusBean != null && !fryerAllStatusBean.isPower) return
        val standbyView = getStandbyView(type)
        // When getBoilerCancel is false the pushed mode is ignored and treated as EMPTY; for
        // example mode X with getBoilerCancel(1) false clears basket 1's selection.
        val modeEnum: CookingModeEnum =
            if (!mVModel.getBoilerCancel(type)) CookingModeEnum.EMPTY
            else modeEnum1
        val modePagerAdapter = getModePagerAdapter(type)
        modePagerAdapter.setSelectMode(modeEnum)
        LogUtil.logggerD(
            "owen>>",
            "showConfigFromMode:::showSelectModePage:::" + modeEnum + "::type:" + type
        )
        showSynchronizeButton()
        if (modeEnum == CookingModeEnum.EMPTY) {
            mViewManager.showConfigFromMode(
                false, CookingModeEnum.DEFAULT,
                standbyView, mVModel.getBoilerBean(type)
            )
        } else {
            // Moves the pager to the page that holds the selected mode, only when it is not
            // already there.
            if (standbyView.vpMode.currentItem != modePagerAdapter.showSelectMode()) {
                standbyView.vpMode.currentItem = modePagerAdapter.showSelectMode()
            }
            mViewManager.showConfigFromMode(
                true, modeEnum, standbyView,
                mVModel.getBoilerBean(type)
            )
        }

        // Re-evaluated here because the start/end label depends on which modes are selected, and
        // that selection just changed.
        mVModel.mFryerBeanLiveData.value?.let { isShowStartOrStop(it) }

    }

    // 实时刷新视图
    private fun refreshView(bean: FryerAllStatusBean) {
        LogUtil.logggerD("FryerDbBoiler", " >>" + Gson().toJson(bean))

        // Off-state drawing is done by powerView, so a bean update only redraws the baskets when
        // the device is powered.
        if (!isOnResume) return
        if (bean.isPower) {
            isShowStartOrStop(bean);
            isShowReserve(bean);
            handleView(1, bean)
            handleView(2, bean)
        }
    }

    /**
     * Starts by showing the running widget and hiding the sync buttons; standbyView and
     * finishedView switch back to the standby widget and re-run showSynchronizeButton.
     */
    private fun handleView(type: Int, bean: FryerAllStatusBean) {
        val boilerView = getBoilerView(type)
        val standbyView = getStandbyView(type)
        boilerView.root.visibility = View.VISIBLE
        standbyView.root.visibility = View.GONE
        mBindingView.tvSyncModeCopy.visibility = View.GONE
        mBindingView.tvSyncModeEnd.visibility = View.GONE
        mViewManager.isSyncEnd = bean.syncFinish
        val boilerStatusBean: BoilerStatusBean =
            if (type == 1) bean.boiler1Bean else bean.boiler2Bean
        // A paused basket is drawn with the pause view whatever its status; the status switch only
        // applies when isStart is false.
        if (boilerStatusBean.isStart) {
            mViewManager.showPauseCookingView(type, boilerStatusBean, boilerView)
        } else {
            when (boilerStatusBean.statusEnum) {
                BoilerStatusEnum.STANDBY -> {  //待机
                    standbyView(type, boilerStatusBean)
                }
                BoilerStatusEnum.COOKING -> {//运行
                    mViewManager.showCookingView(type, boilerStatusBean, boilerView)
                }
                BoilerStatusEnum.INSULATION -> {//保温
                    mViewManager.showInsulationCookView(boilerStatusBean, boilerView)
                }
                BoilerStatusEnum.DONE -> { //完成
                    finishedView(type)
                }
                BoilerStatusEnum.APPOINTMENT -> { //预约
                    mViewManager.showReservationView(type, boilerStatusBean, boilerView)
                }
                BoilerStatusEnum.WAITING -> {//等待
                    mViewManager.showWaitCookView(type, boilerStatusBean, boilerView)
                }
                else -> {
                }
            }
        }
    }

    private fun standbyView(type: Int, bean: BoilerStatusBean) {
        val standbyView = getStandbyView(type)
        val boilerView = getBoilerView(type)
        standbyView.root.visibility = View.VISIBLE
        boilerView.root.visibility = View.GONE
        showSynchronizeButton()
        LogUtil.logggerD(
            "owen>>",
            "showConfigFromMode:::standbyView:::" + bean.isCancelMenu + "::type:" + type + ":::mode:" + bean.cookingMode
        )
        // With isCancelMenu set, the panel shows the basket's own mode as chosen; otherwise it
        // shows DEFAULT as not chosen.
        if (bean.isCancelMenu) {
            mViewManager.showConfigFromMode(
                true,
                bean.cookingMode, standbyView, bean
            )
        } else {
            mViewManager.showConfigFromMode(
                false,
                CookingModeEnum.DEFAULT, standbyView, bean
            )
        }

    }

    private fun finishedView(type: Int) {
        val standbyView = getStandbyView(type)
        val boilerView = getBoilerView(type)
        standbyView.root.visibility = View.VISIBLE
        boilerView.root.visibility = View.GONE
        standbyView.tvStandbyText.visibility = View.VISIBLE
        standbyView.llTempLayout.visibility = View.GONE
        standbyView.tvRemainTime.text = ""
        // The mode name is cleared only when getBoilerCookware returns true for this basket.
        if (mVModel.getBoilerCookware(type)) standbyView.tvModeName.text = ""
        // The fill animation (to 100 over 2000) runs only when the ring was hidden, that is on
        // first entry to the done state; later refreshes while done just pin it at 100 so the
        // animation does not restart.
        if (standbyView.progressCircular.visibility == View.GONE) {
            standbyView.progressCircular.startAnimProgress(100, 2000)
        } else {
            standbyView.progressCircular.setCurrent(100)
        }
        showSynchronizeButton()
        standbyView.progressCircular.visibility = View.VISIBLE
        getStandbyView(type).tvStandbyText.text =
            resources.getString(R.string.device_control_finish_baking)
        getStandbyView(type).tvStandbyText.setTextColor(
            resources.getColor(
                R.color.color_FA6400,
                null
            )
        )
        //清空模式
        getModePagerAdapter(type).setSelectMode(CookingModeEnum.EMPTY)
    }

    private fun getBoilerView(type: Int): WidgetFryerDbBoilerBinding {
        // Any type other than 1, including 3, maps to basket 2; getStandbyView and
        // getModePagerAdapter follow the same rule.
        return if (type == 1) mBindingView.widgetBoiler12
        else mBindingView.widgetBoiler22
    }

    private fun getStandbyView(type: Int): WidgetFryerDbBoilerStandbyBinding {
        return if (type == 1) mBindingView.widgetBoiler1
        else mBindingView.widgetBoiler2
    }

    private fun getModePagerAdapter(type: Int): ModePagerAdapter {
        return if (type == 1) mModePagerAdapter1
        else mModePagerAdapter2
    }

    /**
     * Besides the toolbar controls, this resets both baskets to the standby widgets; when power is
     * on, the next bean update redraws them through refreshView.
     */
    private fun powerView(powerOn: Boolean) {
        if (!isOnResume) return
        mBindingView.llReserve.visibility = if (powerOn) View.VISIBLE else View.GONE
        mBindingView.ivPower.visibility = if (powerOn) View.VISIBLE else View.GONE
        mBindingView.ivPower.isSelected = false
        mBindingView.vPowerOff.visibility = if (powerOn) View.GONE else View.VISIBLE
        //切换开始
        mBindingView.tvPower.text =
            if (powerOn) resources.getString(R.string.common_start) else ""
        //切换关机
        mBindingView.tvOff.text = resources.getString(
            if (powerOn) R.string.common_power_off else R.string.common_power_on
        )
        // tvOff.isSelected mirrors the power state, and onClick reads it to decide between asking
        // to power off and powering on.
        mBindingView.tvOff.isSelected = powerOn
        mBindingView.ivOff.isSelected = powerOn

        if (!powerOn) {  // switch page
            // Powering off sends both mode pagers back to the first page.
            getStandbyView(1).vpMode.currentItem = 0
            getStandbyView(2).vpMode.currentItem = 0
        }
        mModePagerAdapter1.setPower(powerOn);
        mModePagerAdapter2.setPower(powerOn);
        mViewManager.switchTextColor(powerOn, mBindingView.widgetBoiler1)
        mViewManager.switchTextColor(powerOn, mBindingView.widgetBoiler2)
        //恢复待机页面
        mBindingView.widgetBoiler1.root.visibility = View.VISIBLE
        mBindingView.widgetBoiler2.root.visibility = View.VISIBLE
        mBindingView.widgetBoiler12.root.visibility = View.GONE
        mBindingView.widgetBoiler22.root.visibility = View.GONE
        if (!powerOn) {
            mBindingView.tvSyncModeCopy.visibility = View.GONE
            mBindingView.tvSyncModeEnd.visibility = View.GONE
            mBindingView.widgetBoiler1.progressCircular.visibility = View.GONE
            mBindingView.widgetBoiler2.progressCircular.visibility = View.GONE
            //关机隐藏锅具选择
            mBindingView.vCookWare1.visibility = View.GONE
            mBindingView.vCookWare2.visibility = View.GONE
            //取出锅具弹窗
            mBindingView.flExtractionCover.visibility = View.GONE
            mBindingView.llExtractionFryer.visibility = View.GONE
        } else {
            // On power-on the cookware state is checked again; with true, showDrawOutTip also
            // triggers a redraw.
            showDrawOutTip(true)
        }
    }

    /**
     * Decides what the start/end button does. Missing beans count as STANDBY with cookware
     * present. If both baskets are idle (standby or done), it starts whichever have a mode: both →
     * 3, one → that basket, none → toast. If basket 1 is standby, it is chosen when it has a mode
     * and cookware, or when basket 2 has no cookware; basket 2 likewise. Example: basket 1 STANDBY
     * with a mode and cookware, basket 2 COOKING → switchStart(1). If both are booked, 3 is
     * started; anything else, such as both COOKING, sends a stop to both.
     */
    private fun selectBoilerStart() {
        val bean1 = mVModel.getBoilerBean(1)
        val bean2 = mVModel.getBoilerBean(2)
        val status1 = (bean1?.statusEnum ?: BoilerStatusEnum.STANDBY)
        val status2 = (bean2?.statusEnum ?: BoilerStatusEnum.STANDBY)
        val ware1 = bean1?.cookware ?: true
        val ware2 = bean2?.cookware ?: true
        val modeEnum1 = getSelectMode(1)
        val modeEnum2 = getSelectMode(2)
        if (decideStatus(status1) && decideStatus(status2)) { //两路都处在 待机 或者完成态
            if (modeEnum1 != null && modeEnum2 != null) {
                mVModel.switchStart(3, true)
            } else if (modeEnum1 != null) {
                mVModel.switchStart(1, true)
            } else if (modeEnum2 != null) {
                mVModel.switchStart(2, true)
            } else {
                ToastUtil.showToast(this, resources.getString(R.string.fy_db_boiler_choose_mode))
            }
        } else if (status1 == BoilerStatusEnum.STANDBY && ((modeEnum1 != null && ware1) || !ware2)) {
            switchStart(1)
        } else if (status2 == BoilerStatusEnum.STANDBY && ((modeEnum2 != null && ware2) || !ware1)
        ) {
            switchStart(2)
        } else if (status1 == BoilerStatusEnum.APPOINTMENT &&
            status2 == BoilerStatusEnum.APPOINTMENT
        ) {
            mVModel.switchStart(3, true)
        } else {
            mVModel.switchStart(3, false)
        }
    }

    /**
     * Null means no mode is chosen on that basket's pager.
     */
    private fun getSelectMode(type: Int): CookingModeEnum? {
        return getModePagerAdapter(type).getSelectMode()
    }

    private fun switchStart(type: Int) {
        // The chosen-basket branches reach here even without a mode (when the other basket lacks
        // cookware), so the missing mode is reported by a toast instead of a command.
        if (getSelectMode(type) != null) {
            mVModel.switchStart(type, true)
        } else {
            ToastUtil.showToast(this, resources.getString(R.string.fy_db_boiler_choose_mode))
        }
    }

    /**
     * Replaces any open picker. Ranges come from the selected mode, or DEFAULT when none is
     * chosen, and their defaults are overwritten with the basket's current time and temperature
     * when a bean exists; the unit flag falls back to true without a bean. A submitted value is
     * sent through setCookConfig for this basket.
     */
    private fun showConfigDialog(type: Int) {
        mConfigDialog?.dismiss()
        val modeEnum = getSelectMode(type)
        val selectMode = modeEnum ?: CookingModeEnum.DEFAULT
        val beanTime = mVModel.getBoilerBean(type)?.cookingTime
        val beanTemper = mVModel.getBoilerBean(type)?.cookingTemper
        val cookingTimeBean = selectMode.getCookingTimeBean()
        beanTime?.let { cookingTimeBean.def = it }
        val cookingTemperature = selectMode.getCookingTemperature()
        beanTemper?.let { cookingTemperature.def = it }

        mConfigDialog = CookConfigSelectorDialog.newInstance(
            cookingTimeBean, cookingTemperature, mVModel.getBoilerBean(type)?.isDegree ?: true
        )
        mConfigDialog?.show(this.supportFragmentManager, "select_config")
        mConfigDialog?.setOnCookConfigSubmit(object : CookConfigSelectorDialog.OnCookConfigSubmit {
            override fun onCookConfig(time: Int, temp: Int) {
                LogUtil.logggerD(
                    TAG,
                    "owen >>ConfigDialog onCookConfig:::type:$type::time:$time  temp:$temp ")
                mVModel.setCookConfig(type, time, temp)
            }
        })
    }

    /**
     * The reserve entry is visible when at least one basket is idle (standby or done) and holds
     * cookware; for example basket 1 DONE with cookware and basket 2 COOKING → visible.
     */
    private fun isShowReserve(bean: FryerAllStatusBean) {
        mBindingView.llReserve.visibility =
            if ((bean.boiler1Bean.statusEnum == BoilerStatusEnum.STANDBY ||
                        bean.boiler1Bean.statusEnum == BoilerStatusEnum.DONE) && bean.boiler1Bean.cookware ||
                (bean.boiler2Bean.statusEnum == BoilerStatusEnum.STANDBY ||
                        bean.boiler2Bean.statusEnum == BoilerStatusEnum.DONE) && bean.boiler2Bean.cookware
            ) View.VISIBLE else View.GONE
    }
    /**
     * isStart is the negation of the four conditions under which selectBoilerStart sends a start
     * or shows the pick-a-mode toast, so the button reads end exactly when a press would send
     * switchStart(3, false).
     */
    private fun isShowStartOrStop(bean: FryerAllStatusBean){
            val status1 = bean.boiler1Bean.statusEnum
            val status2 = bean.boiler2Bean.statusEnum
            val isStart = !(decideStatus(status1) && decideStatus(status2) ||
                    status1 == BoilerStatusEnum.STANDBY && (getSelectMode(1) != null && bean.boiler1Bean.cookware || !bean.boiler2Bean.cookware) ||
                    status1 == BoilerStatusEnum.APPOINTMENT &&
                    status2 == BoilerStatusEnum.APPOINTMENT || status2 == BoilerStatusEnum.STANDBY && (getSelectMode(
                2
            ) != null && bean.boiler2Bean.cookware || !bean.boiler1Bean.cookware))
            mBindingView.ivPower.isSelected = isStart
            mBindingView.tvPower.text =
                resources.getString(if (isStart) R.string.fy_db_end else R.string.common_start)
    }

    /**
     * Standby and done count as idle for start, sync and reserve checks.
     */
    private fun decideStatus(status: BoilerStatusEnum): Boolean {
        return status == BoilerStatusEnum.STANDBY || status == BoilerStatusEnum.DONE
    }

    /**
     * Only baskets in STANDBY keep their selected mode here, so a DONE basket is left out even
     * though decideStatus counts it as idle; a missing state also clears both modes and leads to
     * the toast.
     */
    private fun showReserveDialog() {
        var modeEnum1 = getSelectMode(1)
        var modeEnum2 = getSelectMode(2)
        val bean1: BoilerStatusBean? = mVModel.mFryerBeanLiveData.value?.boiler1Bean
        val bean2: BoilerStatusBean? = mVModel.mFryerBeanLiveData.value?.boiler2Bean
        if (bean1?.statusEnum != BoilerStatusEnum.STANDBY) modeEnum1 = null
        if (bean2?.statusEnum != BoilerStatusEnum.STANDBY) modeEnum2 = null
        if (modeEnum1 == null && modeEnum2 == null) {
            ToastUtil.showToast(this, resources.getString(R.string.fy_db_boiler_choose_mode))
            return
        }
        //根据模式生成预约bean
        mReserveDialog?.dismiss()
        mReserveDialog = CookReserveDialog.newInstance(
            FryerDbBoilerCmdManager.getInstance().getCookReserveBean(modeEnum1, modeEnum2, 0)
        )
        mReserveDialog?.show(this.supportFragmentManager, "select_config")
        mReserveDialog?.setOnCookReserve(object : CookReserveDialog.OnCookReserveSubmit {
            override fun onCookReserve(bean: CookingReserveBean?) {
                LogUtil.logggerD(TAG, "ReserveDialog onCookReserve:::bean:" + Gson().toJson(bean))
                // The result carries its own basket type, and insulation is sent before the
                // appointment time.
                if (bean != null) {
                    mVModel.setInsulation(bean.type, bean.isInsulation)
                    mVModel.setAppointTime(bean.type, bean.time)
                }
            }

            // Insulation chosen inside the dialog is applied only through the submitted bean.
            override fun onSelectInsulation(type: Int, isInsulation: Boolean) {}
        })
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.iv_menu -> {
                val intent = Intent(this, FryerDbBoilerSettingActivity::class.java);
                intent.putExtra("DID", mDevId)
                startActivity(intent)
            }

            R.id.iv_power -> selectBoilerStart()
            // tvOff.isSelected holds the power state set by powerView: when on, the user is asked
            // to confirm power-off; when off, power-on is sent directly.
            R.id.ll_power_off ->                 //显示关机二次确认弹窗
                if (mBindingView.tvOff.isSelected) {
                    showTipOff()
                } else {
                    mVModel.switchPower(true)
                }

            R.id.ll_reserve -> showReserveDialog()
            // Both sync toggles send the inverse of the selected state that showSynchronizeButton
            // copied from the device state.
            R.id.tv_sync_mode_end -> mVModel.syncFinish(!mBindingView.tvSyncModeEnd.isSelected)
            R.id.tv_sync_mode_copy -> mVModel.syncCopy(!mBindingView.tvSyncModeCopy.isSelected)
            R.id.rl_recipes -> {
                //菜谱页面
                val intent = Intent(this, FryerDbRecipeActivity::class.java);
                intent.putExtra("DID", mDevId)
                startActivity(intent)
            }

            R.id.tv_extraction_know -> {
                mBindingView.flExtractionCover.visibility = View.GONE
                mBindingView.llExtractionFryer.visibility = View.GONE
                // -1 keeps the draw-out overlay from reappearing until a cookware change resets
                // the flag to 0.
                isShowCookware = -1
            }

            else -> {}
        }
    }

    /**
     * 0 lets showDrawOutTip display the draw-out overlay and -1 suppresses it; onResume also
     * passes it to the view model.
     */
    private var isShowCookware = 0

    /**
     * Shows which basket lacks cookware. It returns when the device is known to be off, when there
     * is no state yet, or when a fault is active.
     */
    private fun showDrawOutTip(showCookware: Boolean) {
        val fryerAllStatusBean = mVModel.mFryerBeanLiveData.value
        if (fryerAllStatusBean != null && !fryerAllStatusBean.isPower) return
        if (fryerAllStatusBean == null || fryerAllStatusBean.faultStatus != 0) return
        val ware1 = mVModel.getBoilerBean(1)?.cookware != false
        val ware2 = mVModel.getBoilerBean(2)?.cookware != false
        // A missing bean counts as cookware present. Codes: 1 = only basket 1 missing, 2 = only
        // basket 2 missing, 3 = both missing, 0 = both present. Example: cookware1 false,
        // cookware2 true → 1 → left image, vCookWare1 visible, vCookWare2 gone.
        val type = if (!ware1 && ware2) 1 else if (ware1 && !ware2) 2 else if (!ware1) 3 else 0

        val imgRes = when (type) {
            1 -> R.mipmap.af_draw_out_left
            2 -> R.mipmap.af_draw_out_right
            0 -> R.mipmap.af_draw_out_db
            else -> R.mipmap.af_draw_out_db
        }

        // The extraction view for basket 1 is drawn for codes 0, 1 and 3; the one for basket 2 for
        // codes 0, 2 and 3.
        if (type != 2) {
            mVModel.getBoilerBean(1)?.let { mViewManager.showExtractionErrorView(1, mBindingView, it) }
        }
        if (type != 1) {
            mVModel.getBoilerBean(2)?.let { mViewManager.showExtractionErrorView(2, mBindingView, it) }
        }

        //放入锅具
        mBindingView.vCookWare1.visibility = if (type == 2 || type == 0) View.GONE else View.VISIBLE
        mBindingView.vCookWare2.visibility = if (type == 1 || type == 0) View.GONE else View.VISIBLE

        // Once dismissed, the overlay stays hidden, but the per-basket covers above are still kept
        // current.
        if (isShowCookware != 0) return
        mBindingView.ivExtractionFryer.setImageResource(imgRes)
        // With both baskets empty, the acknowledge button is hidden, so the overlay cannot be
        // dismissed in that case.
        mBindingView.tvExtractionKnow.visibility = if (type == 3) View.GONE else View.VISIBLE
        mBindingView.vExtractionKnow.visibility = if (type == 3) View.GONE else View.VISIBLE
        mBindingView.flExtractionCover.visibility = if (type == 0) View.GONE else View.VISIBLE
        mBindingView.llExtractionFryer.visibility = if (type == 0) View.GONE else View.VISIBLE

        // Only the cookware and power-on paths ask for a redraw; the bean observer passes false to
        // avoid drawing twice.
        if (showCookware) {
            mVModel.mFryerBeanLiveData.value?.let { refreshView(it) }
        }
    }

    //显示同步按钮
    private fun showSynchronizeButton() {
        mBindingView.tvSyncModeCopy.visibility = View.GONE
        mBindingView.tvSyncModeEnd.visibility = View.GONE
        mBindingView.tvSyncEmpty.visibility = View.GONE
        val fryerAllStatusBean = mVModel.mFryerBeanLiveData.value
        val modeEnum1 = getSelectMode(1)
        val modeEnum2 = getSelectMode(2)
        if (fryerAllStatusBean != null && fryerAllStatusBean.isPower &&
            (fryerAllStatusBean.boiler1Bean.statusEnum == BoilerStatusEnum.STANDBY ||
                    fryerAllStatusBean.boiler1Bean.statusEnum == BoilerStatusEnum.DONE) &&
            (fryerAllStatusBean.boiler2Bean.statusEnum == BoilerStatusEnum.STANDBY ||
                    fryerAllStatusBean.boiler2Bean.statusEnum == BoilerStatusEnum.DONE) &&
            (fryerAllStatusBean.boiler1Bean.cookware) &&
            (fryerAllStatusBean.boiler2Bean.cookware)
        ) {
            mBindingView.tvSyncModeCopy.isSelected = fryerAllStatusBean.syncCopy
            mBindingView.tvSyncModeEnd.isSelected = fryerAllStatusBean.syncFinish
            // The three clauses together mean at least one basket has a mode, which is when the
            // copy toggle appears.
            if ((modeEnum1 == null && modeEnum2 != null) ||
                (modeEnum1 != null && modeEnum2 == null) ||
                modeEnum1 != null
            ) {
                mBindingView.tvSyncModeCopy.visibility = View.VISIBLE
                //同步右锅模式
                if (mVModel.getBoilerCancel(2)) mModePagerAdapter2.setSelectMode(
                    fryerAllStatusBean.boiler2Bean.cookingMode
                )
            }
            if (modeEnum1 != null && modeEnum2 != null) {
                mBindingView.tvSyncModeEnd.visibility = View.VISIBLE
            }
            // An active copy hides the end toggle and an active finish hides the copy toggle; the
            // spacer appears only when both remain visible.
            if (fryerAllStatusBean.syncCopy) mBindingView.tvSyncModeEnd.visibility = View.GONE
            if (fryerAllStatusBean.syncFinish) mBindingView.tvSyncModeCopy.visibility = View.GONE
            if (mBindingView.tvSyncModeEnd.visibility == View.VISIBLE && mBindingView.tvSyncModeCopy.visibility == View.VISIBLE) {
                mBindingView.tvSyncEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun selectMode(type: Int, isSelect: Boolean, cme: CookingModeEnum) {
        // Choosing the recipe tile opens the recipe screen for this basket and clears the tile so
        // it does not stay selected.
        if (cme == CookingModeEnum.RECIPE && isSelect) {
            val intent = Intent(this, FryerDbRecipeActivity::class.java);
            intent.putExtra("DID", mDevId)
            intent.putExtra("type", type);  //区域 1 或者 区域 2
            startActivity(intent)
            //恢复原样
            getModePagerAdapter(type).setSelectMode(CookingModeEnum.EMPTY)
            return
        }
        if (isSelect) {  //选中点击
            mVModel.switchMode(type, cme)
        } else {
            // Deselecting a mode tile sends a menu cancel rather than a mode switch.
            mVModel.cancelMenu(type, false)
        }
    }

    private fun showErrorDialog(errorCode: Int) {
        when (errorCode) {
            // These three codes show the high-temperature text on the in-page error layer and hide
            // the draw-out overlay; any other non-zero code opens the sensor dialog.
            4, 32, 36 -> {
                val string = resources.getString(R.string.device_control_temperature_high_tips)
                mBindingView.tvDialogOh.text = string
                mBindingView.rlErrorFryer.visibility = View.VISIBLE
                //取出锅具
                mBindingView.flExtractionCover.visibility = View.GONE
                mBindingView.llExtractionFryer.visibility = View.GONE
            }

            else -> sensorFailure()
        }
    }

    /**
     * The draw-out overlay hidden here comes back only when showDrawOutTip runs on a later update.
     */
    private fun reductionErrorDialog() {
        mBindingView.rlErrorFryer.visibility = View.GONE
        mBindingView.flExtractionCover.visibility = View.GONE
        mBindingView.llExtractionFryer.visibility = View.GONE
    }

    /**
     * 显示关机二次确认弹窗
     */
    private fun showTipOff() {
        val bean1 = mVModel.getBoilerBean(1)
        val bean2 = mVModel.getBoilerBean(2)
        val status1 = (bean1?.statusEnum ?: BoilerStatusEnum.STANDBY)
        val status2 = (bean2?.statusEnum ?: BoilerStatusEnum.STANDBY)
        if (status1 == BoilerStatusEnum.APPOINTMENT || status2 == BoilerStatusEnum.APPOINTMENT) {
            val content = resources.getString(R.string.common_power_off_cancel_booking_tips)
            cancelScheduleDialog = CommonConfirmDialog.Builder().setType(1)
                .setCancelOutSide(true).setContent(content).setOnConfirmClickListener {
                    mVModel.switchPower(false)
                }.build()
            cancelScheduleDialog?.show(supportFragmentManager, "power_off")
        } else {
            mVModel.switchPower(false)
        }
    }

    private fun sensorFailure() {
        val string = resources.getString(R.string.sensor_fault_prompt)
        // A new dialog is built for each fault report; its confirm button opens the contact
        // screen.
        val dialog = CommonConfirmDialog.Builder().setType(2)
            .setCancelOutSide(true)
            .setTitle(resources.getString(R.string.fy_db_boiler_sensor_warning))
            .setCancelOutSide(false).setContent(string)
            .setConfirm(resources.getString(R.string.common_contact_us))
            .setOnConfirmClickListener {
                val intent = Intent(this, ContactUsDetailActivity::class.java)
                ActivityUtils.startActivity(this, intent, 0, true)
            }.build()
        dialog?.show(this.supportFragmentManager, "power_off")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's destroy is called after the framework's teardown.
        mVModel.destroy()
    }
}
