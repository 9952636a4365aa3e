/*
 * Carries one reservation setting (a countdown or timed type, a time, two optional modes and the
 * isInsulation flag), writes it to a Parcel, and rebuilds it through CREATOR in the same field
 * order.
 */
package com.smart.dbboiler.bean

import android.os.Parcel
import android.os.Parcelable

//预约配置类,type: 0 倒数 1 定时
data class CookingReserveBean(
    //0 倒数 1 定时
    var type: Int = 0,
    //预约时间
    var time: Int = 1,
    //模式1
    var boilerMode1: CookingModeEnum?,
    //模式2
    var boilerMode2: CookingModeEnum?,
    //预约到时是否进入保温模式
    var isInsulation: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable mode is written as a 0 or 1 marker, followed only after a 1 by the constant's
     * name, so an absent mode costs one int and no string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(time)
        if (boilerMode1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(boilerMode1?.name)
        }
        if (boilerMode2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(boilerMode2?.name)
        }
        parcel.writeInt(if (isInsulation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CookingReserveBean> {
        /**
         * Reads must follow writeToParcel's exact order, and valueOf throws
         * IllegalArgumentException if a written name no longer matches a constant.
         */
        override fun createFromParcel(parcel: Parcel): CookingReserveBean {
            return CookingReserveBean(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CookingModeEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CookingModeEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CookingReserveBean?> {
            return arrayOfNulls(size)
        }
    }
}
