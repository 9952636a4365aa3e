/*
 * Shows one recorded cooking session of a two-basket fryer device and lets the user start the same
 * cook again on the same basket. onCreate runs initView, which finds the device from the "DID"
 * extra and binds the views, then initData, which reads the history record parcel and fills the
 * screen from its integer array; each step finishes the activity when its input is missing. A tap
 * on the re-cook card goes through cookAgain, which checks cookware, power and basket status,
 * sometimes through a confirm dialog, before reCook sends the commands and opens the device
 * control screen. showCookware shows or hides the cookware cover and swaps the re-cook card's
 * visibility the other way.
 */
package com.smart.dbboiler.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.app.utils.ActivityUtils
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.utils.Utils
import com.smart.common.utils.WeakHandler
import com.smart.common.widget.CommonConfirmDialog
import com.smart.common.widget.InterruptFrameLayout
import com.smart.dbboiler.FryerDbBoilerDevice
import com.smart.dbboiler.bean.BoilerStatusEnum
import com.smart.dbboiler.bean.CookDbBoilerHistoryBean
import com.smart.dbboiler.view.getCookingModeEnum
import com.smart.dbboiler.view.getCookingNameStrId
import com.smart.fryer.Fryer
import com.smart.fryer.bean.RecipeDetailBean

/**
 * Expects a "DID" extra naming a device known to SmartDeviceHelper and a parcelable
 * CookDbBoilerHistoryBean stored under KEY_COOK_HISTORY_DETAIL.
 */
class FryerDbBoilerHistoryDetailActivity : BaseToolbarActivity() {
    /**
     * Used only to delay reCook's device commands by 300 ms.
     */
    private val weakHandler = WeakHandler()
    /**
     * Stays null until initData reads it; the click paths force-unwrap it, so they rely on
     * initData having succeeded.
     */
    private var mBean: CookDbBoilerHistoryBean? = null
    /**
     * Becomes an empty string when the intent has no "DID" extra, and the device lookup then uses
     * that value.
     */
    private var mDevId = ""
    /**
     * Set only in initView from the helper lookup; every later !! on it relies on that lookup
     * having found a device.
     */
    private var mFryerDev: FryerDbBoilerDevice? = null
    // 菜谱id
    private var recipeId = 0

    // 菜谱模式
    private var cookMode = 0

    // 菜谱时间
    private var cookTime = 0

    // 菜谱温度
    private var cookTemperature = 0
    private lateinit var tvCookTime: TextView
    private lateinit var tvCookTemperature: TextView
    /**
     * Hidden when the recorded time is below 1 and while the cookware cover is shown.
     */
    private lateinit var flReCook: CardView
    private lateinit var tvCookRecipeName: TextView
    private lateinit var tvBoiler: TextView
    private lateinit var tvCookDate: TextView
    private lateinit var tvCookFinishMsg: TextView
    private lateinit var tvCookScheduleMsg: TextView
    /**
     * Shows the device's temperature unit next to the recorded temperature value.
     */
    private lateinit var tvCF: TextView
    /**
     * Its empty click listener absorbs taps while the cookware prompt is visible.
     */
    private lateinit var flExtractionCover: InterruptFrameLayout
    private lateinit var llExtractionFryer: LinearLayout
    private lateinit var ivExtractionFryer: ImageView

    /**
     * initView calls finish() when no device is found, and the isFinishing check then keeps
     * initData from using the null device.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        if (isFinishing) {
            return
        }
        initData()
    }

    private fun initView() {
        setActivityTitle(resources.getString(R.string.device_control_bake_details))
        setBaseContentView(R.layout.activity_fryer_db_history_detail)
        val intent = intent
        if (intent != null) {
            mDevId = intent.getStringExtra("DID") ?: ""
        }
        // A found device is cast to FryerDbBoilerDevice; a null result finishes the activity
        // before any view is bound, so the lateinit views stay unset.
        val smartDevice = SmartDeviceHelper.getInstance().getSmartDevice(mDevId)
        if (smartDevice != null) {
            mFryerDev = smartDevice as FryerDbBoilerDevice
        } else {
            finish()
            return
        }
        tvCookRecipeName = findViewById(R.id.tv_cook_recipe_name)
        tvBoiler = findViewById(R.id.tv_boiler)
        tvCookDate = findViewById(R.id.tv_cook_date)
        tvCookFinishMsg = findViewById(R.id.tv_cook_finish_msg)
        tvCookScheduleMsg = findViewById(R.id.tv_cook_schedule_msg)
        tvCookTime = findViewById(R.id.tv_cook_time)
        tvCookTemperature = findViewById(R.id.tv_cook_temperature)
        flReCook = findViewById(R.id.fl_re_cook)
        tvCF = findViewById(R.id.tv_c_f)
        flExtractionCover = findViewById(R.id.fl_extraction_cover)
        llExtractionFryer = findViewById(R.id.ll_extraction_fryer)
        ivExtractionFryer = findViewById(R.id.iv_extraction_fryer)
        tvCF.setText(mFryerDev!!.temperatureUnit)
        flReCook.setOnClickListener { v: View? -> cookAgain() }
        // Swallow clicks so they don't reach the views underneath the cover
        flExtractionCover.setOnClickListener({ v: View? -> })
        // The acknowledge button hides the cover and prompt and brings the re-cook card back.
        findViewById<TextView>(R.id.tv_extraction_know).setOnClickListener { v: View? ->
            showCookware(
                false
            )
        }
    }

    /**
     * The record's int array has a fixed layout: index 0 is the cook mode, 1 the recipe id, 2 the
     * time, 3 the temperature, 4 to 8 the date fields given to Utils.formatDate, 10 the finish
     * state and 11 the schedule flag.
     */
    private fun initData() {
        mBean = intent?.getParcelableExtra(KEY_COOK_HISTORY_DETAIL)
        if (mBean == null) {
            finish()
            return
        }
        val dbBean = mBean
        val dataByte = dbBean!!.dataInt
        recipeId = dataByte[1]
        cookMode = dataByte[0]
        tvBoiler.setText(
            resources.getString(
                if (dbBean.boilerType == 1) R.string.fy_db_boiler1_mode_value else R.string.fy_db_boiler2_mode_value
            )
        )
        // The year is stored as an offset from 2000, so a stored 24 is formatted as 2024.
        tvCookDate.setText(
            Utils.formatDate(
                dataByte[4] + 2000,
                dataByte[5],
                dataByte[6],
                dataByte[7],
                dataByte[8]
            )
        )
        // 结束信息
        when (dataByte[10]) {
            // 1 means the cook finished normally. 0 and 2 are both shown as an early stop. Any
            // other value leaves the text view as the layout defines it.
            1 -> {
                tvCookFinishMsg.setText(resources.getString(R.string.device_control_finish_baking))
                tvCookFinishMsg.setBackgroundResource(R.drawable.btn_bg_theme_color3)
            }
            0, 2 -> {
                tvCookFinishMsg.setText(resources.getString(R.string.device_control_early_stop))
                tvCookFinishMsg.setBackgroundResource(R.drawable.btn_bg_all_round_yellow)
            }
        }
        // 预约信息
        if (dataByte[11] == 1) {
            tvCookScheduleMsg.setText(resources.getString(R.string.device_btn_schedules))
        } else {
            // The schedule label is shown only when index 11 equals 1; otherwise it is removed
            // from the layout.
            tvCookScheduleMsg.setVisibility(View.GONE)
        }
        cookTime = dataByte[2]
        cookTemperature = dataByte[3]
        if (cookTime < 1) {
            flReCook.setVisibility(View.GONE)
        }
        tvCookTime.setText(cookTime.toString())
        tvCookTemperature.setText(cookTemperature.toString())
        // cookMode = 11 的时候，是云菜谱，先显示，后更新UI
        tvCookRecipeName.setText(resources.getString(cookMode.getCookingNameStrId()))
        // The mode-based name is shown first. For a cloud recipe with a nonzero id, details are
        // requested under TAG_DB, and the reply arrives through the LiveEventBus observer below.
        if (cookMode == 11 && recipeId != 0) {
            Fryer.getInstance().getRecipeDetails(
                Fryer.getInstance().getLanguage(this),
                recipeId.toLong(),
                TAG_DB
            )
        }
        // Tied to this activity's lifecycle. It ignores failed results, missing beans and beans
        // whose id differs from recipeId, so only the matching reply replaces the shown name.
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent::class.java)
            .observe(
                this
            ) { event ->
                val result = event.getValueWithType<Boolean>()
                if (result) {
                    val bean = event.getExtraWithType<RecipeDetailBean?>() ?: return@observe
                    val id = bean.id
                    if (id != recipeId) {
                        return@observe
                    }
                    tvCookRecipeName.setText(bean.name)
                }
            }
    }

    /**
     * Checks run in this order: cookware first, then power, then basket status. Standby or done
     * starts the cook at once. Power off, an appointment or any other status opens a confirm
     * dialog, each with its own text.
     */
    private fun cookAgain() {
        if (!mFryerDev!!.getBoilerStatusBean(mBean!!.boilerType).cookware) {
            showCookware(true)
            return
        }
        if (!mFryerDev!!.isPower) {
            showTipDialog(resources.getString(R.string.device_control_power_on_and_start_new_task_tips))
            return
        }
        when (mFryerDev!!.getBoilerStatusBean(mBean!!.boilerType).statusEnum) {
            BoilerStatusEnum.STANDBY, BoilerStatusEnum.DONE -> {
                reCook()
                return
            }
            BoilerStatusEnum.APPOINTMENT -> {
                showTipDialog(resources.getString(R.string.device_control_booking_start_new_task_tips))
                return
            }
            else -> {}
        }
        showTipDialog(resources.getString(R.string.device_control_stop_and_start_new_task_tips))
    }

    /**
     * On confirm the handler powers the device on if it is off. It then re-reads the basket
     * status, and if an appointment is pending it cancels it with openFryer1/2(false) for that
     * basket before calling reCook.
     */
    private fun showTipDialog(tips: String) {
        CommonConfirmDialog.Builder()
            .setType(1)
            .setCancelOutSide(true)
            .setContent(tips)
            .setOnConfirmClickListener {
                if (!mFryerDev!!.isPower) {
                    mFryerDev!!.switchPower()
                }
                val dbBean = mBean
                if (mFryerDev!!.getBoilerStatusBean(dbBean!!.boilerType).statusEnum == BoilerStatusEnum.APPOINTMENT) {
                    if (dbBean.boilerType == 1) {
                        mFryerDev!!.openFryer1(false)
                    } else {
                        mFryerDev!!.openFryer2(false)
                    }
                }
                reCook()
            }
            .build()
            .show(supportFragmentManager, "power_off")
    }

    /**
     * After 300 ms the handler turns off sync copy and sync finish if they are set. It then sends
     * the configuration: cloud recipe values including recipeId for mode 11, otherwise the mode
     * enum for basket 1 or 2. Next it starts that basket with openFryerN(true) and opens
     * FryerDbBoilerActivity, so the config is sent before ignition.
     */
    private fun reCook() {
        weakHandler.postDelayed({
            if (mFryerDev!!.fryerAllStatusBean.syncCopy) { // 关闭同步
                mFryerDev!!.syncCopy(false)
            }
            if (mFryerDev!!.fryerAllStatusBean.syncFinish) {
                mFryerDev!!.syncFinish(false)
            }
            if (cookMode == 11) { // cookMode = 11 为菜谱
                mFryerDev!!.setCloudRecipes(
                    mBean!!.boilerType,
                    cookTime,
                    cookTemperature,
                    recipeId
                )
            } else {
                if (mBean!!.boilerType == 1) {
                    mFryerDev!!.selectMode1AndConfig(
                        cookMode.getCookingModeEnum(),
                        cookTime,
                        cookTemperature
                    )
                } else {
                    mFryerDev!!.selectMode2AndConfig(
                        cookMode.getCookingModeEnum(),
                        cookTime,
                        cookTemperature
                    )
                }
            }
            // 点火开关
            if (mBean!!.boilerType == 1) {
                mFryerDev!!.openFryer1(true)
            } else {
                mFryerDev!!.openFryer2(true)
            }
            ActivityUtils.startActivity(
                this,
                Intent(this, FryerDbBoilerActivity::class.java),
                0,
                false
            )
        }, 300)
    }

    /**
     * The image is chosen only when showing: basket 1 uses the left image, basket 2 the right one,
     * and any other type the default image. Hiding leaves the image unchanged.
     */
    private fun showCookware(isShow: Boolean) {
        if (isShow) {
            var res = R.mipmap.af_draw_out_db
            if (mBean!!.boilerType == 1) {
                res = R.mipmap.af_draw_out_left
            } else if (mBean!!.boilerType == 2) {
                res = R.mipmap.af_draw_out_right
            }
            ivExtractionFryer.setImageResource(res)
        }
        flExtractionCover.visibility = if (isShow) View.VISIBLE else View.GONE
        llExtractionFryer.visibility = if (isShow) View.VISIBLE else View.GONE
        flReCook.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The extra key that initData reads the history bean from; TAG_DB is the tag passed to
         * getRecipeDetails.
         */
        const val KEY_COOK_HISTORY_DETAIL = "cook_history_detail"
        const val TAG_DB = "HISTORY"
    }
}
