/*
 * A bottom dialog that lets the user pick a cooking time and a temperature from two number pickers
 * and passes the chosen pair to a registered listener. The factory puts the threshold beans and
 * the unit flag into the fragment arguments, and onCreate reads them back or falls back to fixed
 * defaults. initView turns each bean's range and step into picker labels, and submit turns the
 * picker indices back into values with the same step arithmetic. Without a listener, confirming
 * only closes the dialog.
 */
package com.smart.dbboiler.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.gson.Gson
import com.smart.app.R
import com.smart.common.base.BaseBottomDialogFragment
import com.smart.common.utils.LogUtil
import com.smart.dbboiler.bean.BoilerThresholdBean

class CookConfigSelectorDialog : BaseBottomDialogFragment() {


    private var mOnSubmit: OnCookConfigSubmit? = null

    private lateinit var mTimeBean: BoilerThresholdBean
    private lateinit var mTempBean: BoilerThresholdBean

    private lateinit var npvTime: CustomizeNumberPickerView
    private lateinit var npvTemp: CustomizeNumberPickerView

    /**
     * Picker steps; initView swaps them to 10 for time and 1 for temperature when the temperature
     * maximum is below 100.
     */
    private var mTimeInterval: Int = 1
    private var mTempInterval: Int = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing parcelable falls back to the same beans that setDefValue uses.
            mTimeBean = arguments?.getParcelable(COOK_TIME) ?: BoilerThresholdBean(1, 60, 1, 1)
            mTempBean = arguments?.getParcelable(COOK_TEMP) ?: BoilerThresholdBean(50, 220, 200, 200)
        } else {
            setDefValue()
        }
    }

    fun setOnCookConfigSubmit(submit: OnCookConfigSubmit) {
        this.mOnSubmit = submit
    }


    override fun initView(contentView: View) {

        npvTime = contentView.findViewById(R.id.npv_start_time)
        npvTemp = contentView.findViewById(R.id.npv_start_temp)

        try {
            // Low-temperature devices use finer temperature steps and coarser time steps
            if (mTempBean.max < 100) {
                mTimeInterval = 10
                mTempInterval = 1
            }

            val timeRange = mTimeBean.max - mTimeBean.min
            if (timeRange > 0) {
                // Example with min 1, max 60 and step 1: 59 / 1 + 1 gives 60 labels, "1" to "60".
                // Labels count up from the step itself, not from min.
                val intervalRange = timeRange / mTimeInterval + 1
                val timeArray = arrayOfNulls<String>(intervalRange)
                for (i in timeArray.indices)
                    timeArray[i] = ((i + 1) * mTimeInterval).toString()
                npvTime.refreshByNewDisplayedValues(timeArray)
                // A default of 1 selects index 0.
                npvTime.value = (mTimeBean.def - 1)/mTimeInterval
            }

            val tempRange = mTempBean.max - mTempBean.min
            if (tempRange > 0) {
                // Example with min 50, max 220 and step 10: 170 / 10 + 1 gives 18 labels, "50" to
                // "220". A default of 200 selects index (200 - 50) / 10 = 15.
                val intervalRange = tempRange / mTempInterval + 1
                val temps = arrayOfNulls<String>(intervalRange)
                for (i in temps.indices)
                    temps[i] = (i * mTempInterval + mTempBean.min).toString()
                npvTemp.refreshByNewDisplayedValues(temps)
                npvTemp.value = (mTempBean.def - mTempBean.min)/mTempInterval
            }

            // If the flag is missing, the Celsius unit string is shown.
            contentView.findViewById<TextView>(R.id.tv_temp_value_unit).text = contentView.context.getString(
                if (arguments?.getBoolean(IS_DEGREE, true) ?: true) R.string.degrees_celsius_unit_c  else R.string.degrees_celsius_unit_f)

            contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            contentView.findViewById<AppCompatButton>(R.id.tv_confrim).setOnClickListener {
                submit()
            }
        } catch (e: Exception) {
            // If any step above throws, the later click listeners are never attached.
            LogUtil.logggerD("CookConfigSelectorDialog", "CookConfigSelectorDialog:initView:::error:" + Gson().toJson(mTimeBean) + "::::npvTemp:" + Gson().toJson(mTempBean) + "::::error:" + e.localizedMessage)
        }
    }

    private fun submit() {
        // This reverses the label formulas: time index 0 gives 1, and temperature index 15 gives
        // 15 * 10 + 50 = 200.
        val time = (npvTime.value + 1) * mTimeInterval
        val temp = npvTemp.value * mTempInterval + mTempBean.min
        LogUtil.logggerD("CookConfigSelector", ">>>:::确定:time : " + time + ":: temp:" + temp)
        mOnSubmit?.onCookConfig(time, temp)
        dismiss()
    }


    private fun setDefValue() {
        mTimeBean = BoilerThresholdBean(1, 60, 1, 1)
        mTempBean = BoilerThresholdBean(50, 220, 200, 200)
    }

    companion object {
        private const val COOK_TIME = "CookTime"
        private const val COOK_TEMP = "CookTemp"
        private const val IS_DEGREE = "IsDegree"

        /**
         * Values go into the arguments so that onCreate can read them when the fragment is created
         * again.
         */
        fun newInstance(time: BoilerThresholdBean, temp: BoilerThresholdBean, isDegree: Boolean): CookConfigSelectorDialog {
            val dialog = CookConfigSelectorDialog()
            val args = Bundle()
            args.putParcelable(COOK_TIME, time)
            args.putParcelable(COOK_TEMP, temp)
            args.putBoolean(IS_DEGREE, isDegree)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getContentViewResId(): Int = R.layout.dialog_cook_time_temp_picker

    interface OnCookConfigSubmit {
        fun onCookConfig(time: Int, temp: Int)
    }

}
