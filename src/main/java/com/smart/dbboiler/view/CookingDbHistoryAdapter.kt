/*
 * Turns the device's cooking history into list rows for two boilers. updateData decodes each
 * Base64 history value twice: once from byte 0 for boiler 1 and once from byte 19 for boiler 2. It
 * keeps a record only when its bookError byte is 1, drops exact repeats and hands the result to
 * the adapter in one call. Each kept record is a CookDbBoilerHistoryBean whose dataInt array has a
 * fixed index order, which convert reads to fill in the boiler name, mode text and icon, finish
 * badge, date and booking tag.
 */
package com.smart.dbboiler.view

import android.util.Base64
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.smart.app.R
import com.smart.common.utils.LogUtil
import com.smart.common.utils.Utils
import com.smart.dbboiler.bean.CookDbBoilerHistoryBean
import com.smart.fryer.bean.CookHistoryBean
import java.util.Arrays

/**
 * isDegree picks the unit symbol for every row, with true giving ℃ and false giving ℉; the numbers
 * themselves are shown unconverted.
 */
class CookingDbHistoryAdapter(layoutRy: Int, private val isDegree: Boolean) :
    BaseQuickAdapter<CookDbBoilerHistoryBean, BaseViewHolder>(layoutRy) {

    override fun convert(holder: BaseViewHolder, item: CookDbBoilerHistoryBean) {
        // Any boilerType other than 1 gets the boiler 2 label.
        val resources = context.resources
        //炉子
        holder.setText(
            R.id.tv_boiler,
            if (item.boilerType == 1) resources.getString(R.string.fy_db_boiler1_mode_value) else resources.getString(R.string.fy_db_boiler2_mode_value))
        val list = item.dataInt
        // Index 2 is the cook time and index 3 the cook temperature, so P1 is minutes and P2 is
        // the temperature in the device's unit.
        val p1 = list[2]
        val p2 = list[3]
        // The records carry no unit, so the device's own unit is shown.
        val endTemp = if (isDegree) "℃" else "℉"

        val mode = list[0]

        // Example: mode 1, P1 15 and P2 180 on a ℃ device give "<mode name> 15min/180℃".
        val strCookInfo = resources.getString(mode.getCookingNameStrId()) + " " + p1 + "min" + "/" + p2 + endTemp
        holder.setText(R.id.tv_cook_info, strCookInfo)
        holder.setImageResource(R.id.iv_coon_mode, mode.getCookingImgId())

        // Index 10 is stopState: 0 and 2 show the early-stop text on a yellow badge, and 1 shows
        // the finished text on the theme-colour badge.
        when (list[10]) {
            0 -> {
                holder.setText(
                    R.id.tv_cook_finish_msg,
                    resources.getString(R.string.device_control_early_stop)
                )
                holder.setBackgroundResource(R.id.tv_cook_finish_msg, R.drawable.btn_bg_all_round_yellow)
            }
            1 -> {
                holder.setText(
                    R.id.tv_cook_finish_msg,
                    resources.getString(R.string.device_control_finish_baking)
                )
                holder.setBackgroundResource(R.id.tv_cook_finish_msg, R.drawable.btn_bg_theme_color3)
            }
            2 -> {
                holder.setText(
                    R.id.tv_cook_finish_msg,
                    resources.getString(R.string.device_control_early_stop)
                )
                holder.setBackgroundResource(R.id.tv_cook_finish_msg, R.drawable.btn_bg_all_round_yellow)
            }
        }
        // The year is stored as an offset from 2000, so a stored year value of n is passed as 2000
        // + n; month, day, hour and minute come from indices 5 to 8.
        holder.setText(R.id.cook_date, Utils.formatDate(list[4] + 2000, list[5], list[6], list[7], list[8]))
        // The booking tag is hidden unless bookCook (index 11) is 1. Hiding it explicitly matters
        // because row views are reused, so a row bound earlier with the tag would otherwise keep
        // it.
        var isShow = false
        if (list[11] == 1) {
            holder.setText(R.id.tv_cook_schedule_msg, resources.getString(R.string.common_booking))
            isShow = true
        }
        holder.setVisible(R.id.tv_cook_schedule_msg, isShow)
    }

    /**
     * 列表中是否有数据
     */
    fun isHaveData(): Boolean {
        // Reads the adapter's current data, so the answer reflects the last updateData call.
        return data.size > 0
    }

    /**
     * Each history item can add up to two rows, boiler 1 first and then boiler 2, in the order the
     * items arrive; an empty list clears the adapter.
     */
    fun updateData(bean: List<CookHistoryBean>) {
        val listData = mutableListOf<CookDbBoilerHistoryBean>()
        if (bean.isNotEmpty()) {
            for (item in bean) {
                val value1 = parseValue1(item.value)
                if (value1 != null) {
                    duplicatesAddData(value1, listData)
                }
                val value2 = parseValue2(item.value)
                if (value2 != null) {
                    duplicatesAddData(value2, listData)
                }
            }
        }
        // setNewInstance replaces the whole data set in one step, so rows from any earlier call
        // are gone.
        setNewInstance(listData)
    }

    /**
     * 数据去重添加到列表中去
     */
    private fun duplicatesAddData(bean: CookDbBoilerHistoryBean, listData: MutableList<CookDbBoilerHistoryBean>) {
        //去重操作
        var isDuplicates = false
        // Arrays.equals compares the 13 values element by element, so a row is dropped only when
        // the same boiler already has a record with identical values. The scan is linear, which
        // makes a full update quadratic in the number of rows.
        for (item in listData) {
            if (Arrays.equals(item.dataInt, bean.dataInt) && item.boilerType == bean.boilerType) {
                isDuplicates = true
                break
            }
        }
        if (!isDuplicates) {
            listData.add(bean)
        }
    }

    /**
     * Boiler 1 layout: byte 0 mode, 1-4 recipeId, 5-6 cookTime, 7-8 cookTemperature, 9 totalMinute,
     * 10 bookError, 11-15 year to minute, 16 errorState, 17 stopState, 18 bookCook. That is 19 bytes
     * in all.
     * Short or bad input throws, is logged, and gives null.
     */
    private fun parseValue1(value: String): CookDbBoilerHistoryBean? {
        try {
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            var i = 0
            // i moves past each byte as it is read, so the order of these reads is the record
            // layout; moving one line shifts every later field.
            val mode = bytes[i++]
            val recipeId =
                Utils.bytesToInt(byteArrayOf(bytes[i++], bytes[i++], bytes[i++], bytes[i++]))
            // Two-byte fields are padded with two leading zero bytes to make the four bytes
            // Utils.bytesToInt takes; totalMinute is padded the same way from one byte.
            val cookTime = Utils.bytesToInt(byteArrayOf(0, 0, bytes[i++], bytes[i++]))
            val cookTemperature = Utils.bytesToInt(byteArrayOf(0, 0, bytes[i++], bytes[i++]))
            val totalMinute = Utils.bytesToInt(
                byteArrayOf(
                    0,
                    0,
                    0,
                    bytes[i++])
            )
            // bookError is read only to decide below whether the record is kept; it is not stored
            // in dataInt.
            val bookError = bytes[i++].toInt()
            val readYear = bytes[i++]
            val readMonth = bytes[i++]
            val readDate = bytes[i++]
            val readHour = bytes[i++]
            val readMin = bytes[i++]
            // Single-byte fields go through Byte.toInt, which keeps the sign, so a raw byte of 200
            // is stored as -56.
            val errorState = bytes[i++].toInt()
            val stopState = bytes[i++].toInt()
            val bookCook = bytes[i++].toInt()

            val boilerType = 1
            // dataInt order differs from the byte order: 0 mode, 1 recipeId, 2 cookTime, 3
            // cookTemperature, 4 to 8 year to minute, 9 errorState, 10 stopState, 11 bookCook, 12
            // totalMinute. convert reads these indices, and the duplicate check compares the whole
            // array.
            val dataInt = intArrayOf(
                mode.toInt(),
                recipeId,
                cookTime,
                cookTemperature,
                readYear.toInt(),
                readMonth.toInt(),
                readDate.toInt(),
                readHour.toInt(),
                readMin.toInt(),
                errorState,
                stopState,
                bookCook,
                totalMinute
            )
            // A record whose bookError byte is anything but 1 yields null and adds no row.
            if (bookError == 1) {
                return CookDbBoilerHistoryBean(boilerType, dataInt)
            }
        } catch (e: Exception) {
            LogUtil.logggerE("CookingDbHistoryAdapter", "parseValue2:::" + e.localizedMessage)
        }
        return null
    }

    /**
     * Reads the same 19-byte layout as parseValue1 but for boiler 2, so the decoded value must
     * hold at least 38 bytes. A shorter one throws inside the try and returns null, which lets a
     * value holding only boiler 1 still produce its boiler 1 row.
     */
    private fun parseValue2(value: String): CookDbBoilerHistoryBean? {
        try {
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            // the second boiler's record starts at byte 19
            var i = 19
            val mode = bytes[i++]
            val recipeId =
                Utils.bytesToInt(byteArrayOf(bytes[i++], bytes[i++], bytes[i++], bytes[i++]))
            val cookTime = Utils.bytesToInt(byteArrayOf(0, 0, bytes[i++], bytes[i++]))
            val cookTemperature = Utils.bytesToInt(byteArrayOf(0, 0, bytes[i++], bytes[i++]))
            val totalMinute = Utils.bytesToInt(
                byteArrayOf(
                    0,
                    0,
                    0,
                    bytes[i++])
            )
            val bookError = bytes[i++].toInt()
            val readYear = bytes[i++]
            val readMonth = bytes[i++]
            val readDate = bytes[i++]
            val readHour = bytes[i++]
            val readMin = bytes[i++]
            val errorState = bytes[i++].toInt()
            val stopState = bytes[i++].toInt()
            val bookCook = bytes[i++].toInt()
            val boilerType = 2
            val dataInt = intArrayOf(
                mode.toInt(),
                recipeId,
                cookTime,
                cookTemperature,
                readYear.toInt(),
                readMonth.toInt(),
                readDate.toInt(),
                readHour.toInt(),
                readMin.toInt(),
                errorState,
                stopState,
                bookCook,
                totalMinute
            )
            if (bookError == 1) {
                return CookDbBoilerHistoryBean(boilerType, dataInt)
            }
        } catch (e: Exception) {
            LogUtil.logggerE("CookingDbHistoryAdapter", "parseValue2:::" + e.localizedMessage)
        }
        return null
    }
}
