// Stand-in for the device-cloud SDK: a voice-assistant platform the user has linked.
package com.calverex.smart.social.auth.manager.api;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorityBean implements Parcelable {
    private final String platformName;

    public AuthorityBean(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(platformName);
    }

    public static final Creator<AuthorityBean> CREATOR = new Creator<AuthorityBean>() {
        @Override
        public AuthorityBean createFromParcel(Parcel in) {
            return new AuthorityBean(in.readString());
        }

        @Override
        public AuthorityBean[] newArray(int size) {
            return new AuthorityBean[size];
        }
    };
}
