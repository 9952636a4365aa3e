/*
 * Holds a min/max bound with a default and a current value, and parcels all four ints in field
 * order so the Parcel constructor can read them back by position.
 */
package com.smart.dbboiler.bean

import android.os.Parcel
import android.os.Parcelable

data class BoilerThresholdBean(
    var min: Int,
    var max: Int,
    var def: Int,
    var value: Int = 0
) : Parcelable {
    fun isWithinRange(value: Int): Boolean {
        // Both ends are inclusive: with min 30 and max 200, 30 and 200 pass while 201 fails; if
        // min exceeds max the range is empty and nothing passes.
        return value in min..max
    }

    /**
     * Reads in the same order writeToParcel writes: min, max, def, value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
        parcel.writeInt(def)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoilerThresholdBean> {
        override fun createFromParcel(parcel: Parcel): BoilerThresholdBean {
            return BoilerThresholdBean(parcel)
        }

        override fun newArray(size: Int): Array<BoilerThresholdBean?> {
            return arrayOfNulls(size)
        }
    }
}
