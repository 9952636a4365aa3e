/*
 * Defines the boiler run states, each paired with a lowercase string value, and makes them
 * Parcelable by writing the constant's name and reading it back through valueOf.
 */
package com.smart.dbboiler.bean

import android.os.Parcel
import android.os.Parcelable

enum class BoilerStatusEnum(val value: String) : Parcelable {
    SHUTDOWN("shutDown"),
    STANDBY("standby"),
    INSULATION("insulation"),
    COOKING("cooking"),
    DONE("done"),

    /**
     * 等待中
     */
    WAITING("waiting"),

    /**
     * 暂停中
     */
    PAUSED("paused"),

    /**
     * 预约中
     */
    APPOINTMENT("appointment"),



    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the name, not value, so createFromParcel must match on name; renaming a constant
        // breaks reading parcels written under the old name.
        parcel.writeString(name)
    }



    companion object CREATOR : Parcelable.Creator<BoilerStatusEnum> {
        override fun createFromParcel(parcel: Parcel): BoilerStatusEnum {
            // A null string fails the !! check, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return BoilerStatusEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BoilerStatusEnum?> {
            return arrayOfNulls(size)
        }
    }

}
