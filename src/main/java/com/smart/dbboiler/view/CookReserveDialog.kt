/*
 * Shows a bottom-sheet picker for a cooking reservation delay of up to maxHour hours. It is
 * prefilled from a CookingReserveBean passed in the arguments, and the chosen time is written back
 * to that bean on confirm. The minute picker's value is an index whose meaning depends on the
 * hour: at hour 0 the list starts at "1", at hours 1..5 it starts at "0", and at maxHour it holds
 * only "0". valueChanged swaps lists and shifts the index, and setTipText and submit undo the
 * offset.
 */
package com.smart.dbboiler.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.google.gson.Gson
import com.smart.app.R
import com.smart.common.base.BaseBottomDialogFragment
import com.smart.common.utils.LogUtil
import com.smart.dbboiler.bean.CookingReserveBean
import com.smart.dbboiler.bean.getCookingNameStrId

class CookReserveDialog : BaseBottomDialogFragment(), CustomizeNumberPickerView.OnValueChangeListener {

    private lateinit var mHourPicker: CustomizeNumberPickerView
    private lateinit var mMinutePicker: CustomizeNumberPickerView
    private lateinit var mTipTextView: TextView
    private lateinit var mModeTextView: TextView
    private lateinit var mIvInsulation: ImageView

    companion object {
        private const val COOK_TIME = "CookBean"
        /**
         * Stores the bean as a Parcelable under COOK_TIME; onCreate reads it back under the same
         * key.
         */
        fun newInstance(bean: CookingReserveBean): CookReserveDialog {
            val dialog = CookReserveDialog()
            val args = Bundle()
            args.putParcelable(COOK_TIME, bean)
            dialog.arguments = args
            return dialog
        }
    }

    private var mReserveBean: CookingReserveBean? = null
    /**
     * Upper bound of the hour picker; at this hour the minute list is reduced to the single entry
     * "0".
     */
    private val maxHour = 6
    private val mMinuteStr = arrayOfNulls<String>(60)
    /**
     * Holds "1".."59" for hour 0, so index i means i+1 minutes.
     */
    private val mMinuteStr2 = arrayOfNulls<String>(59)
    /**
     * onCookReserve fires only on confirm, while onSelectInsulation fires on every toggle of the
     * insulation icon.
     */
    interface OnCookReserveSubmit {
        fun onCookReserve(bean: CookingReserveBean?)
        fun onSelectInsulation(type: Int, select: Boolean)
    }

    private var mOnSubmit: OnCookReserveSubmit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null != arguments) {
            mReserveBean = arguments?.getParcelable(COOK_TIME)
        }
    }

    fun setOnCookReserve(submit: OnCookReserveSubmit) {
        mOnSubmit = submit
    }

    override fun initView(contentView: View) {
        // Without a bean there is nothing to prefill or write back to, so the dialog closes before
        // the lateinit views are assigned.
        if (mReserveBean == null) {
            dismiss()
            return
        }
        mHourPicker = contentView.findViewById(R.id.npv_start_hour)
        mMinutePicker = contentView.findViewById(R.id.npv_start_minute)
        mIvInsulation = contentView.findViewById(R.id.iv_insulation)
        mTipTextView = contentView.findViewById(R.id.tv_show_reserve)
        mModeTextView = contentView.findViewById(R.id.tv_show_mode)
        mMinutePicker.setOnValueChangedListener(this)
        mReserveBean?.let {
            try {
                // Splits the stored total minutes. For example, 90 gives hour 1 and minute 30.
                val hour = it.time / 60
                val minute = it.time % 60

                val boiler_mode1 = it.boilerMode1
                // Each mode name gets a "·" prefix, or is empty when that boiler has no mode.
                val modeName = if (boiler_mode1 != null) {
                    "·" + resources.getString(boiler_mode1.getCookingNameStrId())
                } else ""
                val boiler_mode2 = it.boilerMode2
                val modeName2 = if (boiler_mode2 != null) {
                    "·" + resources.getString(boiler_mode2.getCookingNameStrId())
                } else ""
                val type = it.type
                // Type 1 shows only the first boiler's mode, type 2 only the second's, and type 3
                // formats both; any other type leaves the text empty.
                val modeText = if (type == 1) {
                    val front = resources.getString(R.string.fy_db_boiler1_mode_value)
                    "$front$modeName"
                } else if (type == 2) {
                    val back = resources.getString(R.string.fy_db_boiler2_mode_value)
                    "$back$modeName2"
                } else if (type == 3) {
                    resources.getString(R.string.fy_db_boiler_all_mode_value, modeName, modeName2)
                } else ""
                mModeTextView.text = modeText
                mIvInsulation.isSelected = it.isInsulation

                val hourStr = arrayOfNulls<String>(maxHour + 1)
                for (i in 0 .. maxHour) {
                    hourStr[i] = i.toString()
                }
                mHourPicker.setDisplayedValues(hourStr)
                mHourPicker.minValue = 0
                mHourPicker.maxValue = maxHour
                // The hour listener swaps the minute list before refreshing the tip, so the tip
                // reads the adjusted minute index.
                mHourPicker.setOnValueChangedListener { picker: CustomizeNumberPickerView?, oldVal: Int, newVal: Int ->
                    valueChanged(oldVal,newVal)
                    setTipText()
                }


                for (i in 0 .. 59) {
                    mMinuteStr[i] = i.toString()
                }
                // Without a full hour, the minute picker starts at 1
                for (i in 0 .. 58) {
                    mMinuteStr2[i] = (i+1).toString()
                }
                mMinutePicker.setDisplayedValues(mMinuteStr2)
                mMinutePicker.minValue = 0
                mMinutePicker.maxValue = 58

                // valueChanged(0, hour) treats the start as a change from hour 0, which fits the
                // minute list already set to mMinuteStr2.
                mHourPicker.value = hour
                valueChanged(0,hour)
                // Converts the minute into an index. For hour 0 and minute 15 the index is 14,
                // shown as "15"; for hour 1 and minute 30 it is 30, shown as "30".
                mMinutePicker.value = if (hour == 0 && minute > 0) minute - 1 else minute


                contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
                contentView.findViewById<AppCompatButton>(R.id.tv_confrim).setOnClickListener {
                    submit()
                }
                mIvInsulation.setOnClickListener { v: View ->
                    val isSelected = mIvInsulation.isSelected
                    mIvInsulation.isSelected = !isSelected
                    // Falls back to type 0 when the bean is null.
                    mOnSubmit?.onSelectInsulation(mReserveBean?.type ?: 0,!isSelected)
                }

                setTipText()
            }catch (e:Exception){
                // Any failure during prefill is only logged together with the bean as JSON, so the
                // dialog stays open.
                LogUtil.logggerD("CookReserveDialog","CookReserveDialog:initView:::error:" +
                        "${Gson().toJson(mReserveBean)}::error:${e.localizedMessage}")
            }
        }
    }

    /**
     * Shifts the index so the displayed minute survives the list change. Index 4 in mMinuteStr2
     * shows "5", and after switching it becomes index 5 in mMinuteStr, which still shows "5".
     * Going back, "0" or "1" both land on index 0, which shows "1".
     */
    private fun setMinutePicker(isShowZero:Boolean) {
        val value = mMinutePicker.value
        if(isShowZero) {
            mMinutePicker.refreshByNewDisplayedValues(mMinuteStr)
            mMinutePicker.value = value + 1
        }else {
            mMinutePicker.refreshByNewDisplayedValues(mMinuteStr2)
            val tempValue = value -1
            mMinutePicker.value = if (tempValue <= 0) 0 else tempValue
        }
    }

    private fun setTipText() {
        val hour = mHourPicker.value
        val minute = mMinutePicker.value
        LogUtil.logggerD("CookReserve>>","setTipText:::hour:$hour::::minute:$minute")
        // At hour 0 the index is one below the displayed minute, so one is added back.
        mTipTextView.text = if (hour == 0) {
            context.resources.getString(
                R.string.device_control_booking_time_tips,
                "0",
                (minute+1).toString())
        } else {
            context.resources.getString(
                    R.string.device_control_booking_time_tips,
                    hour.toString(),
                    minute.toString())
        }
    }

    private fun submit() {
        val hour = mHourPicker.value
        // The inverse of the prefill mapping. Hour 0 with index 14 gives 15 minutes, and hour 1
        // with index 30 gives 90.
        val finalTime = if (hour == 0 ) {
            1 + mMinutePicker.value
        }else {
            hour * 60 + mMinutePicker.value
        }
        LogUtil.logggerD("CookReserveDialog","submit:hour:$hour"
                + "  :minute:$finalTime ::IvInsulation:" + mIvInsulation.isSelected)
        // The bean from the arguments is modified in place and the same reference is handed to the
        // callback.
        mReserveBean?.time = finalTime
        mReserveBean?.isInsulation = mIvInsulation.isSelected
        dismiss()
        mOnSubmit?.onCookReserve(mReserveBean)
    }

    /**
     * Moves between hours 1..5 match no branch and leave the minute list as it is. Going from
     * maxHour to 0 takes the first branch.
     */
    private fun valueChanged(oldHour:Int,hour:Int) {
        if (hour == 0) {
            setMinutePicker(false)
        }else if (oldHour == 0 && hour != maxHour) {
            setMinutePicker(true)
        }else if (hour == maxHour) {
            mMinutePicker.refreshByNewDisplayedValues(arrayOf("0"))
            mMinutePicker.value = 0
        }else if (oldHour == maxHour) {
            mMinutePicker.refreshByNewDisplayedValues(mMinuteStr)
            mMinutePicker.value = 0
        }
    }

    /**
     * Minute changes alter only the tip text; the stored time is computed in submit.
     */
    override fun onValueChange(picker: CustomizeNumberPickerView, oldVal: Int, newVal: Int) {
     setTipText()
    }

    override fun getContentViewResId(): Int = R.layout.dialog_cook_reserve_picker

}
