/*
 * Holds one cooking-history record from a device data point and decodes its Base64 payload into
 * thirteen integers. The constructor only stores the raw fields, so parseValue must run before
 * getAllValues returns anything; until then allValues is null and isSuccess stays false unless set
 * directly. The object can travel in a Parcel: writeToParcel, readFromParcel and the Parcel
 * constructor used by CREATOR share one field order, so a change to one must be mirrored in the
 * other two.
 */
package com.smart.fryer.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.smart.common.utils.Utils;

public class CookHistoryBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    private int dpId;
    private int timeStamp;
    private String timeStr;
    private String value;
    private int[] allValues;
    private boolean isSuccess;

    public CookHistoryBean(int dpId, int timeStamp, String timeStr, String value) {
        this.dpId = dpId;
        this.timeStamp = timeStamp;
        this.timeStr = timeStr;
        this.value = value;
    }


    public int getDpId() {
        return dpId;
    }

    public void setDpId(int dpId) {
        this.dpId = dpId;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int[] getAllValues() {
        return allValues;
    }

    public void setAllValues(int[] allValues) {
        this.allValues = allValues;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    // Decodes the Base64 record into allValues; byte 10 holds the success flag.
    public void parseValue() {
        // The decoded payload must hold at least 19 bytes, since indices up to 18 are read; a
        // shorter one throws ArrayIndexOutOfBoundsException, possibly after isSuccess or allValues
        // has already been replaced.
        byte[] dstByte = Base64.decode(value, Base64.NO_WRAP);
        byte cookMode = dstByte[0];
        int recipeId = Utils.bytesToInt(new byte[]{dstByte[1], dstByte[2], dstByte[3], dstByte[4]});
        // Two-byte fields get two leading zero bytes so bytesToInt always receives four bytes;
        // payload bytes 5-6 give the cook time and 7-8 the temperature.
        int cookTime = Utils.bytesToInt(new byte[]{0, 0, dstByte[5], dstByte[6]});
        int cookTemperature = Utils.bytesToInt(new byte[]{0, 0, dstByte[7], dstByte[8]});
        // Any value other than 1, such as 0, 2 or -1, leaves isSuccess false.
        isSuccess = dstByte[10] == 1;

        // Slots 0-3 hold mode, recipe id, time and temperature, slots 4-11 copy payload bytes
        // 11-18 one to one, and slot 12 takes payload byte 9; byte 10 only feeds isSuccess.
        allValues = new int[13];
        allValues[0] = cookMode;
        allValues[1] = recipeId;
        allValues[2] = cookTime;
        allValues[3] = cookTemperature;
        // Single bytes are copied as signed Java bytes, so a raw 0xC8 lands here as -56, not 200;
        // the same holds for cookMode at index 0.
        allValues[4] = dstByte[11];
        allValues[5] = dstByte[12];
        allValues[6] = dstByte[13];
        allValues[7] = dstByte[14];
        allValues[8] = dstByte[15];
        allValues[9] = dstByte[16];
        allValues[10] = dstByte[17];
        allValues[11] = dstByte[18];
        // Unlike slots 4-11, this byte goes through bytesToInt with three zero bytes in front of
        // it.
        allValues[12] = Utils.bytesToInt(new byte[]{0, 0, 0, dstByte[9]});
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dpId);
        dest.writeInt(this.timeStamp);
        dest.writeString(this.timeStr);
        dest.writeString(this.value);
        dest.writeIntArray(this.allValues);
        // Written as 1 for true and 0 for false; both readers treat any non-zero byte as true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills an existing instance in exactly the order writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.dpId = source.readInt();
        this.timeStamp = source.readInt();
        this.timeStr = source.readString();
        this.value = source.readString();
        this.allValues = source.createIntArray();
        this.isSuccess = source.readByte() != 0;
    }

    /**
     * Builds each instance through the protected Parcel constructor below.
     */
    public static final Parcelable.Creator<CookHistoryBean> CREATOR = new Parcelable.Creator<CookHistoryBean>() {
        @Override
        public CookHistoryBean createFromParcel(Parcel source) {
            return new CookHistoryBean(source);
        }

        @Override
        public CookHistoryBean[] newArray(int size) {
            return new CookHistoryBean[size];
        }
    };

    protected CookHistoryBean(Parcel in) {
        this.dpId = in.readInt();
        this.timeStamp = in.readInt();
        this.timeStr = in.readString();
        this.value = in.readString();
        this.allValues = in.createIntArray();
        this.isSuccess = in.readByte() != 0;
    }
}
