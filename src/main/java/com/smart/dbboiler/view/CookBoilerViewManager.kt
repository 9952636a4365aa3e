/*
 * Renders a fryer's two boiler widgets from BoilerStatusBean data and routes taps back to
 * FryerDbBoilerVModel. There are two standby renderers: one for power state and one for a selected
 * mode's defaults. Each active state (cooking, paused, waiting, insulation, reservation) first
 * goes through showCookingDataView for the shared colours, texts and progress. Each then adjusts
 * the pause button's label and action, or hides controls. isSyncEnd is read only when the config
 * area is tapped, and showConfigDialog keeps at most one config dialog open through mConfigDialog.
 */
package com.smart.dbboiler.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.smart.app.R
import com.smart.app.databinding.ActivityFryerDbBoilerBinding
import com.smart.app.databinding.WidgetFryerDbBoilerBinding
import com.smart.app.databinding.WidgetFryerDbBoilerStandbyBinding
import com.smart.common.utils.LogUtil
import com.smart.common.utils.ToastUtil
import com.smart.dbboiler.bean.BoilerStatusBean
import com.smart.dbboiler.bean.BoilerStatusEnum
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.bean.getCookingNameStrId
import com.smart.dbboiler.bean.getCookingTemperature
import com.smart.dbboiler.bean.getCookingTimeBean
import com.smart.dbboiler.bean.getStringID
import com.smart.dbboiler.vm.FryerDbBoilerVModel

/**
 * context supplies resources, formatted strings and the supportFragmentManager that hosts the
 * config dialog, and viewModel receives every user action wired up here.
 */
class CookBoilerViewManager(var context: FragmentActivity, var viewModel: FryerDbBoilerVModel) {

    /**
     * Holds the last power flag passed to switchTextColor.
     */
    var isPower = false
    /**
     * Read inside the config click listener at tap time, not when the listener is attached, so
     * changing it affects listeners that are already set.
     */
    var isSyncEnd = false

    /**
     * Puts the standby widget into its standby look: standby text shown, temperature hidden, time
     * and mode cleared, progress reset to 0 of 100; when power is off the text turns grey and the
     * status, boiler and page views fade to half alpha.
     */
    fun switchTextColor(isPower: Boolean, binding: WidgetFryerDbBoilerStandbyBinding) {
        this.isPower = isPower
        val color = if (isPower) R.color.color_theme else R.color.color_7E858E
        val alpha = if (isPower) 1f else 0.5f

        binding.apply {
            tvStandbyText.visibility = View.VISIBLE
            llTempLayout.visibility = View.GONE
            tvRemainTime.text = ""
            tvModeName.text = ""
            // The mode name colour stays the theme colour whatever the power state.
            tvModeName.setTextColor(context.resources.getColor(R.color.color_theme, null))
            tvStandbyText.setTextColor(context.resources.getColor(color, null))
            clStatus.alpha = alpha
            ivBoiler.alpha = alpha
            ivPage.alpha = alpha
            tvStandbyText.text = context.resources.getString(R.string.device_control_in_standby)
            progressCircular.setCurrent(0, 100)
        }
    }

    /**
     * When isSelect is true, shows the temperature row and time for a chosen mode, preferring the
     * bean's values over the mode's defaults; for example a null bean with a default time of 90
     * formats as 1 hour and 30 minutes.
     */
    fun showConfigFromMode(
        isSelect: Boolean,
        mode: CookingModeEnum,
        binding: WidgetFryerDbBoilerStandbyBinding,
        bean: BoilerStatusBean? = null
    ) {
        val timeBean = mode.getCookingTimeBean()
        val tempBean = mode.getCookingTemperature()
        binding.apply {
            llTempLayout.visibility = if (isSelect) View.VISIBLE else View.GONE
            tvStandbyText.visibility = if (isSelect) View.GONE else View.VISIBLE
            tvRemainTime.text = if (isSelect) {
                getTimeFormat(bean?.cookingTime ?: timeBean.def)
            } else {
                ""
            }
            tvTempValue.text = "${bean?.cookingTemper ?: tempBean.def}"
            // With a null bean, isDegree == true is false, so the Fahrenheit unit string is
            // chosen.
            tvTempValueUnit.text = context.resources.getString(
                if (bean?.isDegree == true)
                    R.string.degrees_celsius_unit_c
                else
                    R.string.degrees_celsius_unit_f
            )
            // The mode name is only rewritten when cookware is true, so a basket-removal tip
            // written by showExtractionErrorView stays until cookware returns.
            if (bean?.cookware == true) {
                tvModeName.text = if (isSelect) {
                    context.getString(bean.cookingMode.getCookingNameStrId())
                } else {
                    ""
                }
                tvModeName.setTextColor(context.resources.getColor(R.color.color_theme, null))
            }
            tvStandbyText.text = context.resources.getString(R.string.device_control_in_standby)
            tvStandbyText.setTextColor(context.resources.getColor(R.color.color_theme, null))
            progressCircular.visibility = View.GONE
            // The progress view is hidden, destroyed and reset in that order, leaving it at 0 of
            // 100 for the next time it is shown.
            progressCircular.destroy()
            progressCircular.setCurrent(0, 100)
        }
    }

    /**
     * type 1 selects boiler 1's widgets and any other value selects boiler 2's; nothing changes
     * when cookware is true, so clearing the tip is left to the other renderers.
     */
    fun showExtractionErrorView(type: Int, binding: ActivityFryerDbBoilerBinding, bean: BoilerStatusBean) {
        var standbyView = if (type == 1) {
            binding.widgetBoiler1
        } else {
            binding.widgetBoiler2
        }
        var boilerView = if (type == 1) {
            binding.widgetBoiler12
        } else {
            binding.widgetBoiler22
        }
        if (!bean.cookware) {
            standbyView.tvModeName.text = context.getString(R.string.device_control_basket_remove_tips)
            standbyView.tvModeName.setTextColor(context.resources.getColor(R.color.color_FA6400, null))
            boilerView.tvStatus.text = context.getString(R.string.device_control_basket_remove_tips)
            boilerView.tvStatus.setTextColor(context.resources.getColor(R.color.color_FA6400, null))
        }
    }

    /**
     * Shared renderer for every active state; bse picks the colour and labels, and it can differ
     * from bean.statusEnum, as when showPauseCookingView forces PAUSED.
     */
    private fun showCookingDataView(
        type: Int,
        bse: BoilerStatusEnum,
        bean: BoilerStatusBean,
        binding: WidgetFryerDbBoilerBinding
    ) {
        // Cooking, waiting and insulation use one colour, paused uses grey, and every other status
        // uses the remaining colour.
        val color = context.resources.getColor(
            when (bse) {
                BoilerStatusEnum.COOKING, BoilerStatusEnum.WAITING, BoilerStatusEnum.INSULATION -> R.color.color_FA6400
                BoilerStatusEnum.PAUSED -> R.color.color_6D7278
                else -> R.color.color_9cba1a
            }, null
        )
        binding.apply {
            tvMode.text = context.resources.getString(
                if (bean.statusEnum == BoilerStatusEnum.INSULATION) {
                    R.string.fy_db_insulation
                } else {
                    bean.cookingMode.getCookingNameStrId()
                }
            )
            // The format string receives cooking time and temperature as strings, in that order.
            tvModeValue.text = context.resources.getString(
                if (bean.isDegree) {
                    R.string.fy_db_config_value_c
                } else {
                    R.string.fy_db_config_value_f
                },
                bean.cookingTime.toString(), bean.cookingTemper.toString()
            )
            // The status text is left alone when cookware is false, which keeps the basket-removal
            // tip visible.
            if (bean.cookware) {
                tvStatus.text = context.resources.getString(bse.getStringID())
            }
            // A reservation counts down appointLeftTime, and every other state shows remainTime.
            tvRemainTime.text = getTimeFormat(
                if (bse == BoilerStatusEnum.APPOINTMENT) {
                    bean.appointLeftTime
                } else {
                    bean.remainTime
                }
            )

            // The displayed temperature is tempCurrent times 1.2, truncated, minus 10; for example
            // 100 gives 120, then 110.
            var d = (bean.tempCurrent * 1.2).toInt()
            d -= 10
            tvTempValue.text = "$d"
            tvTempValueUnit.text = context.resources.getString(
                if (bean.isDegree) {
                    R.string.degrees_celsius_unit_c
                } else {
                    R.string.degrees_celsius_unit_f
                }
            )

            ivInsulation.isSelected = bean.openInsulation
            tvPause.visibility = View.VISIBLE
            progressCircular.setBgColor(color)

            // Insulation shows the first tip, and waiting or a finished sync shows the second;
            // only otherwise does the config dialog open for this boiler.
            rlStatusConfig.setOnClickListener {
                if (bse == BoilerStatusEnum.INSULATION) {
                    ToastUtil.showToast(
                        context, context.resources.getString(R.string.fy_db_boiler_change_config_tip1)
                    )
                } else if (bse == BoilerStatusEnum.WAITING || isSyncEnd) {
                    ToastUtil.showToast(
                        context, context.resources.getString(R.string.fy_db_boiler_change_config_tip2)
                    )
                } else {
                    showConfigDialog(type, bean.cookingMode)
                }
            }
            if (bse != BoilerStatusEnum.APPOINTMENT) {
                // Elapsed share of cooking time as a percentage; for example cookingTime 60 and
                // remainTime 59 give 1.67, shown as 1, and remainTime 60 gives 0.
                val dd = (bean.cookingTime - bean.remainTime).toDouble() / bean.cookingTime * 100
                // Show at least 1% once cooking has started
                progressCircular.setCurrent(if (dd > 0 && dd < 1) 1 else dd.toInt(), 100)

                LogUtil.logggerD(
                    "showCookingDataView>>",
                    "initLiveData:::dev FryerBean:::${dd.toInt()}::::cookingTime::${bean.cookingTime}::::" +
                            "remainTime::${bean.remainTime}"
                )

            } else {
                // Reservations always show an empty progress ring.
                progressCircular.setCurrent(0)
            }
            rlInsulation.visibility = View.VISIBLE
            tvEnd.visibility = View.VISIBLE
            vModeValue.visibility = View.VISIBLE
            clStatus.alpha = 1f
            if (bean.cookware) {
                tvStatus.setTextColor(color)
            }
            tvTimeLeft.setTextColor(color)
            tvRemainTime.setTextColor(color)
            tvTemp.setTextColor(color)
            tvTempValue.setTextColor(color)
            tvTempValueUnit.setTextColor(color)
            // Reservation and insulation offer cancel, and every other state offers end.
            tvEnd.text = context.resources.getText(
                if (bse == BoilerStatusEnum.APPOINTMENT || bse == BoilerStatusEnum.INSULATION) {
                    R.string.common_cancel
                } else {
                    R.string.fy_db_end
                }
            )
        }
    }

    /**
     * Pause sends switchContinue(type, true), and showPauseCookingView sends false to resume, so
     * the button toggles between the two renderers as status updates arrive.
     */
    fun showCookingView(type: Int, bean: BoilerStatusBean, binding: WidgetFryerDbBoilerBinding) {
        showCookingDataView(type, bean.statusEnum, bean, binding)
        binding.tvPause.text = context.resources.getString(R.string.common_pause)
        binding.tvPause.setOnClickListener {
            viewModel.switchContinue(type, true)
        }
    }

    fun showPauseCookingView(type: Int, bean: BoilerStatusBean, binding: WidgetFryerDbBoilerBinding) {
        showCookingDataView(type, BoilerStatusEnum.PAUSED, bean, binding)
        binding.tvPause.text = context.resources.getString(R.string.common_continue)
        binding.tvPause.setOnClickListener {
            viewModel.switchContinue(type, false)
        }
    }

    /**
     * Same as a reservation but dimmed to half alpha; tapping start first calls syncFinish(false),
     * then switchStart.
     */
    fun showWaitCookView(type: Int, bean: BoilerStatusBean, binding: WidgetFryerDbBoilerBinding) {
        showCookingDataView(type, bean.statusEnum, bean, binding)
        binding.clStatus.alpha = 0.5f
        binding.tvPause.text = context.resources.getString(R.string.common_immediately_start)
        binding.tvPause.setOnClickListener {
            viewModel.syncFinish(false)
            viewModel.switchStart(type, true)
        }
    }

    /**
     * Passes type 0 to the shared renderer, then hides the pause button, the insulation toggle and
     * the mode value, which the shared renderer had made visible.
     */
    fun showInsulationCookView(bean: BoilerStatusBean, binding: WidgetFryerDbBoilerBinding) {
        showCookingDataView(0, bean.statusEnum, bean, binding)
        binding.tvPause.visibility = View.GONE
        binding.rlInsulation.visibility = View.GONE
        binding.vModeValue.visibility = View.GONE
    }

    /**
     * Start sends switchStart(type, true) without the syncFinish call made in the waiting view.
     */
    fun showReservationView(type: Int, bean: BoilerStatusBean, binding: WidgetFryerDbBoilerBinding) {
        showCookingDataView(type, bean.statusEnum, bean, binding)
        binding.tvPause.text = context.resources.getString(R.string.common_immediately_start)
        binding.tvPause.setOnClickListener {
            viewModel.switchStart(type, true)
        }
    }

    /**
     * Splits minutes into hours and minutes for the format string; for example 125 gives 2 and 5.
     */
    private fun getTimeFormat(time: Int): String {

        val h = time / 60
        val m = time % 60
        return context.getString(R.string.time_format_unit, h, m)
    }

    /**
     * Only one config dialog is tracked; any earlier one is dismissed before a new one is shown.
     */
    private var mConfigDialog: CookConfigSelectorDialog? = null
    private fun showConfigDialog(type: Int, mode: CookingModeEnum) {
        mConfigDialog?.dismiss()
        val cookingTime = viewModel.getBoilerBean(type)?.cookingTime
        val cookingTemperature = viewModel.getBoilerBean(type)?.cookingTemper

        // The mode's default time and temperature are replaced by the boiler's current values when
        // a bean exists, so the dialog opens on the running configuration.
        val cookingTimeBean = mode.getCookingTimeBean()
        if (cookingTime != null) {
            cookingTimeBean.def = cookingTime
        }

        val tempBean = mode.getCookingTemperature()
        if (cookingTemperature != null) {
            tempBean.def = cookingTemperature
        }
        // With no boiler bean, the dialog assumes Celsius.
        mConfigDialog = CookConfigSelectorDialog.newInstance(cookingTimeBean, tempBean, viewModel.getBoilerBean(type)?.isDegree ?: true)
        mConfigDialog?.show(context.supportFragmentManager, "select_config")
        // The submit listener is attached after show; a submission forwards this boiler's type,
        // time and temperature to setCookConfig.
        mConfigDialog?.setOnCookConfigSubmit(object : CookConfigSelectorDialog.OnCookConfigSubmit {
            override fun onCookConfig(time: Int, temp: Int) {
                viewModel.setCookConfig(type, time, temp)
            }

        })
    }
}
