/*
 * Pairs a boiler type with an int array and parcels both, writing the type and then the array, and
 * reading them back in that order.
 */
package com.smart.dbboiler.bean

import android.os.Parcel
import android.os.Parcelable

data class CookDbBoilerHistoryBean(
    var boilerType: Int,
    var dataInt: IntArray
) : Parcelable {
    /**
     * createIntArray yields null if a null array was written, and the !! check then throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createIntArray()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(boilerType)
        parcel.writeIntArray(dataInt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CookDbBoilerHistoryBean> {
        override fun createFromParcel(parcel: Parcel): CookDbBoilerHistoryBean {
            return CookDbBoilerHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<CookDbBoilerHistoryBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality compares only array contents and ignores boilerType, so type 1 and type 2 beans
     * both holding [5, 10] are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookDbBoilerHistoryBean) return false

        return dataInt.contentEquals(other.dataInt)
    }

    /**
     * Hashes array contents to stay consistent with equals, since an array's own hash follows
     * identity.
     */
    override fun hashCode(): Int {
        return dataInt.contentHashCode()
    }
}
