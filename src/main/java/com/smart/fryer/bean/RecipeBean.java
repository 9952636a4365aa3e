/*
 * Carries one recipe record as 29 plain fields with getters and setters, and lets it be passed
 * between components as a Parcelable. No method checks or converts a value: each setter stores
 * what it receives and each getter returns it unchanged, so ranges and meanings come from whoever
 * fills the object. Serialization is spread over three places that must agree field by field:
 * writeToParcel, readFromParcel and the protected Parcel constructor that CREATOR calls. The
 * layout is positional, so a field added, removed or reordered in one of them has to be changed
 * identically in the other two.
 */
package com.smart.fryer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipeBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sixteen fields are Strings, eleven are ints and two are longs; the Parcel routines use a
     * typed call for each, so a field's Java type fixes which Parcel method must read it back.
     */
    private String author;
    private int cookTime;
    private int cookType;
    private String desc;
    private String easyLevel;
    private int eatCount;
    private String extInfo;
    private String foodCategory;
    private String foodType;
    private String foods;
    /**
     * The two timestamps are the only long fields and use writeLong and readLong; reading one with
     * readInt would take only part of its bytes and misalign every field after it.
     */
    private long gmtCreate;
    private long gmtModified;
    private int id;
    private String information;
    /**
     * These flags are stored as int, not boolean, so any integer round-trips through the parcel
     * unchanged; nothing here limits them to 0 or 1.
     */
    private int isControl;
    private int isFoodChannel;
    private int isMainShow;
    private int isShowControl;
    private int lang;
    private String langDesc;
    private String mainImg;
    private String name;
    private String preVideo;
    private String productGroupId;
    private int sourceType;
    private String stepVideo;
    private String taste;
    private int useFoodLib;
    private String xyxk;

    /**
     * Getters hand back the stored value itself, so a String field reads as null until its setter
     * or a parcel read fills it.
     */
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCookTime() {
        return cookTime;
    }

    public void setCookTime(int cookTime) {
        this.cookTime = cookTime;
    }

    public int getCookType() {
        return cookType;
    }

    public void setCookType(int cookType) {
        this.cookType = cookType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEasyLevel() {
        return easyLevel;
    }

    public void setEasyLevel(String easyLevel) {
        this.easyLevel = easyLevel;
    }

    public int getEatCount() {
        return eatCount;
    }

    public void setEatCount(int eatCount) {
        this.eatCount = eatCount;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getFoodCategory() {
        return foodCategory;
    }

    public void setFoodCategory(String foodCategory) {
        this.foodCategory = foodCategory;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getFoods() {
        return foods;
    }

    public void setFoods(String foods) {
        this.foods = foods;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public int getIsControl() {
        return isControl;
    }

    public void setIsControl(int isControl) {
        this.isControl = isControl;
    }

    public int getIsFoodChannel() {
        return isFoodChannel;
    }

    public void setIsFoodChannel(int isFoodChannel) {
        this.isFoodChannel = isFoodChannel;
    }

    public int getIsMainShow() {
        return isMainShow;
    }

    public void setIsMainShow(int isMainShow) {
        this.isMainShow = isMainShow;
    }

    public int getIsShowControl() {
        return isShowControl;
    }

    public void setIsShowControl(int isShowControl) {
        this.isShowControl = isShowControl;
    }

    /**
     * lang and langDesc are independent fields; setting one does not update the other.
     */
    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public String getLangDesc() {
        return langDesc;
    }

    public void setLangDesc(String langDesc) {
        this.langDesc = langDesc;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreVideo() {
        return preVideo;
    }

    public void setPreVideo(String preVideo) {
        this.preVideo = preVideo;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getStepVideo() {
        return stepVideo;
    }

    public void setStepVideo(String stepVideo) {
        this.stepVideo = stepVideo;
    }

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public int getUseFoodLib() {
        return useFoodLib;
    }

    public void setUseFoodLib(int useFoodLib) {
        this.useFoodLib = useFoodLib;
    }

    public String getXyxk() {
        return xyxk;
    }

    public void setXyxk(String xyxk) {
        this.xyxk = xyxk;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeInt(this.cookTime);
        dest.writeInt(this.cookType);
        dest.writeString(this.desc);
        dest.writeString(this.easyLevel);
        dest.writeInt(this.eatCount);
        dest.writeString(this.extInfo);
        dest.writeString(this.foodCategory);
        dest.writeString(this.foodType);
        dest.writeString(this.foods);
        // Example of the positional contract: a reader that skipped gmtModified would load its
        // bytes into id and information, and every field after them would be read from the wrong
        // place.
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeInt(this.id);
        dest.writeString(this.information);
        dest.writeInt(this.isControl);
        dest.writeInt(this.isFoodChannel);
        dest.writeInt(this.isMainShow);
        dest.writeInt(this.isShowControl);
        dest.writeInt(this.lang);
        dest.writeString(this.langDesc);
        dest.writeString(this.mainImg);
        dest.writeString(this.name);
        dest.writeString(this.preVideo);
        dest.writeString(this.productGroupId);
        dest.writeInt(this.sourceType);
        dest.writeString(this.stepVideo);
        dest.writeString(this.taste);
        dest.writeInt(this.useFoodLib);
        dest.writeString(this.xyxk);
    }

    /**
     * Overwrites an existing instance in the same order writeToParcel wrote; nothing is reset
     * first, but since all 29 fields are assigned, no old value survives a complete read.
     */
    public void readFromParcel(Parcel source) {
        this.author = source.readString();
        this.cookTime = source.readInt();
        this.cookType = source.readInt();
        this.desc = source.readString();
        this.easyLevel = source.readString();
        this.eatCount = source.readInt();
        this.extInfo = source.readString();
        this.foodCategory = source.readString();
        this.foodType = source.readString();
        this.foods = source.readString();
        this.gmtCreate = source.readLong();
        this.gmtModified = source.readLong();
        this.id = source.readInt();
        this.information = source.readString();
        this.isControl = source.readInt();
        this.isFoodChannel = source.readInt();
        this.isMainShow = source.readInt();
        this.isShowControl = source.readInt();
        this.lang = source.readInt();
        this.langDesc = source.readString();
        this.mainImg = source.readString();
        this.name = source.readString();
        this.preVideo = source.readString();
        this.productGroupId = source.readString();
        this.sourceType = source.readInt();
        this.stepVideo = source.readString();
        this.taste = source.readString();
        this.useFoodLib = source.readInt();
        this.xyxk = source.readString();
    }

    /**
     * Leaves every String null and every number 0; callers fill the object through setters or the
     * parcel readers.
     */
    public RecipeBean() {
    }

    /**
     * newArray only allocates the array; its slots stay null until the caller fills them.
     */
    public static final Parcelable.Creator<RecipeBean> CREATOR = new Parcelable.Creator<RecipeBean>() {
        @Override
        public RecipeBean createFromParcel(Parcel source) {
            return new RecipeBean(source);
        }

        @Override
        public RecipeBean[] newArray(int size) {
            return new RecipeBean[size];
        }
    };

    /**
     * Same reads as readFromParcel, applied to a fresh instance; keep the two in step with each
     * other and with writeToParcel.
     */
    protected RecipeBean(Parcel in) {
        this.author = in.readString();
        this.cookTime = in.readInt();
        this.cookType = in.readInt();
        this.desc = in.readString();
        this.easyLevel = in.readString();
        this.eatCount = in.readInt();
        this.extInfo = in.readString();
        this.foodCategory = in.readString();
        this.foodType = in.readString();
        this.foods = in.readString();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.id = in.readInt();
        this.information = in.readString();
        this.isControl = in.readInt();
        this.isFoodChannel = in.readInt();
        this.isMainShow = in.readInt();
        this.isShowControl = in.readInt();
        this.lang = in.readInt();
        this.langDesc = in.readString();
        this.mainImg = in.readString();
        this.name = in.readString();
        this.preVideo = in.readString();
        this.productGroupId = in.readString();
        this.sourceType = in.readInt();
        this.stepVideo = in.readString();
        this.taste = in.readString();
        this.useFoodLib = in.readInt();
        // xyxk is the last value written, so it is the last read; a new field placed after it must
        // be appended in all three routines.
        this.xyxk = in.readString();
    }
}
