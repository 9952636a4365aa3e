/*
 * Describes one cooking menu entry with a name, an attribute string, an int tag, a name key and
 * two icon names, and can be passed in a Parcel. getName2 resolves a display name at run time:
 * UiUtils.getString turns nameTag into a resource id for the given Context, and Context.getString
 * loads that text, so name and nameTag are separate sources of a name. The three Parcel routines
 * share one field order.
 */
package com.smart.fryer.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.smart.fryer.util.UiUtils;

public class CookMenu implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    private String name;
    private String attribute;
    private int tag;
    private String nameTag;

    private String iconSelector;
    private String iconRecord;

    /**
     * Leaves nameTag and both icon fields null; getName2 depends on nameTag, so set it with
     * setNameTag first.
     */
    public CookMenu(String name, String attribute, int tag) {
        this.name = name;
        this.attribute = attribute;
        this.tag = tag;
    }

    /**
     * Every field starts null or 0 and is filled through the setters.
     */
    public CookMenu() {
    }


    public String getName() {
        return name;
    }

    /**
     * The Context is used twice, once to find the resource id and once to load the string, so the
     * text follows that Context's resources.
     */
    public String getName2(Context context) {
        return context.getString(UiUtils.getString(context,nameTag));
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getNameTag() {
        return nameTag;
    }

    public void setNameTag(String nameTag) {
        this.nameTag = nameTag;
    }

    public String getIconSelector() {
        return iconSelector;
    }

    public void setIconSelector(String iconSelector) {
        this.iconSelector = iconSelector;
    }

    public String getIconRecord() {
        return iconRecord;
    }

    public void setIconRecord(String iconRecord) {
        this.iconRecord = iconRecord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.attribute);
        dest.writeInt(this.tag);
        dest.writeString(this.nameTag);
        dest.writeString(this.iconSelector);
        dest.writeString(this.iconRecord);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.attribute = source.readString();
        this.tag = source.readInt();
        this.nameTag = source.readString();
        this.iconSelector = source.readString();
        this.iconRecord = source.readString();
    }

    public static final Parcelable.Creator<CookMenu> CREATOR = new Parcelable.Creator<CookMenu>() {
        @Override
        public CookMenu createFromParcel(Parcel source) {
            return new CookMenu(source);
        }

        @Override
        public CookMenu[] newArray(int size) {
            return new CookMenu[size];
        }
    };

    /**
     * Mirror of readFromParcel, used by CREATOR to build a new instance.
     */
    protected CookMenu(Parcel in) {
        this.name = in.readString();
        this.attribute = in.readString();
        this.tag = in.readInt();
        this.nameTag = in.readString();
        this.iconSelector = in.readString();
        this.iconRecord = in.readString();
    }
}
