/*
 * Holds one recipe's details, including nested cook-step and menu-step lists, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * Both the protected Parcel constructor, which CREATOR calls, and readFromParcel read them back in
 * that same order. The two step lists go through Parcel.writeList, so their element classes and
 * everything nested in them rely on Java serialization rather than on Parcelable. Two getters
 * return a stored number divided by 60 and truncated.
 */
package com.smart.fryer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field below is carried through the parcel, so a new field needs a write in writeToParcel
 * and a matching read at the same position in both readFromParcel and the Parcel constructor.
 */
public class RecipeDetailBean implements Parcelable {

    /**
     * Kept as a String, but getAuthorMinute reads it as a decimal integer, so any value that
     * reaches that getter must parse with Integer.parseInt.
     */
    private String author;
    /**
     * Raw number from which getCookTimeMinute derives its truncated quotient by 60.
     */
    private int cookTime;
    private int cookType;
    private String desc;
    private String easyLevel;
    private String easyLevelDesc;
    private int eatCount;
    private String extInfo;
    private String foodCategory;
    private String foodType;
    private String foods;
    private long gmtCreate;
    private long gmtModified;
    private int id;
    private String information;
    private int isControl;
    private int isFoodChannel;
    private int isMainShow;
    private int isShowControl;
    /**
     * Parceled as a single byte rather than an int, unlike the int flag fields above it.
     */
    private boolean isStar;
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
     * The element type is Serializable, not Parcelable, and that decides how writeList encodes
     * each step.
     */
    private List<CookStepInfoVOListBean> cookStepInfoVOList;
    private List<MenuStepInfoVOListBean> menuStepInfoVOList;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so it is handled apart
     * from the two step lists.
     */
    private List<String> productIds;

    public String getAuthor() {
        return author;
    }

    /**
     * Parses author, divides it by 60 in float arithmetic, truncates toward zero with the int
     * cast, then returns the digits as a String. For example, "150" gives 2.5 and then "2", and
     * "-90" gives "-1". Integer.parseInt throws NumberFormatException when author is null or not a
     * plain integer, and nothing here catches it.
     */
    public String getAuthorMinute() {
        int i = (int) (Integer.parseInt(author) / 60f);
        return i + "";
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCookTime() {
        return cookTime;
    }

    /**
     * Divides cookTime by 60 as a float and truncates toward zero. For example, 125 gives 2.083
     * and returns 2, 59 returns 0, and 0 returns 0.
     */
    public int getCookTimeMinute() {
        int i = (int) (cookTime / 60f);
        return i;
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

    public String getEasyLevelDesc() {
        return easyLevelDesc;
    }

    public void setEasyLevelDesc(String easyLevelDesc) {
        this.easyLevelDesc = easyLevelDesc;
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

    public boolean isStar() {
        return isStar;
    }

    public void setStar(boolean star) {
        isStar = star;
    }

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

    public List<CookStepInfoVOListBean> getCookStepInfoVOList() {
        return cookStepInfoVOList;
    }

    public void setCookStepInfoVOList(List<CookStepInfoVOListBean> cookStepInfoVOList) {
        this.cookStepInfoVOList = cookStepInfoVOList;
    }

    public List<MenuStepInfoVOListBean> getMenuStepInfoVOList() {
        return menuStepInfoVOList;
    }

    public void setMenuStepInfoVOList(List<MenuStepInfoVOListBean> menuStepInfoVOList) {
        this.menuStepInfoVOList = menuStepInfoVOList;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    /**
     * Declares no accessors, so its fields move with the parent only when cookStepInfoVOList is
     * parceled through Java serialization. It must stay Serializable for writeList to accept it.
     */
    public static class CookStepInfoVOListBean implements Serializable {

        private String finishCtrl;
        private long gmtCreate;
        private long gmtModified;
        private int id;
        private int menuId;
        private int step;
        private String stepImg;
        /**
         * This list is serialized inside the step, so CookArgsBean must be Serializable too, and
         * the list object held here must be serializable at runtime, or writing the step fails.
         */
        private List<CookArgsBean> cookArgs;

        /**
         * Pairs a dpCode string with a dpValue string and declares no accessors.
         */
        public static class CookArgsBean implements Serializable {

            private String dpCode;
            private String dpValue;
        }
    }

    /**
     * One menu step with its language entries. Like the cook step, it crosses the parcel through
     * Java serialization, so its nested LangInfosBean list must also be serializable.
     */
    public static class MenuStepInfoVOListBean implements Serializable {

        private long gmtCreate;
        private long gmtModified;
        private int id;
        private int menuId;
        private int step;
        /**
         * Each entry carries its own lang, desc and stepImg, so one step can hold several entries
         * told apart by lang.
         */
        private List<LangInfosBean> langInfos;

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

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public List<LangInfosBean> getLangInfos() {
            return langInfos;
        }

        public void setLangInfos(List<LangInfosBean> langInfos) {
            this.langInfos = langInfos;
        }

        /**
         * Text and image for one step under the language named by lang. Here lang is a String,
         * while the outer lang field is an int.
         */
        public static class LangInfosBean implements Serializable {

            private String desc;
            private String lang;
            private String stepImg;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getLang() {
                return lang;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public String getStepImg() {
                return stepImg;
            }

            public void setStepImg(String stepImg) {
                this.stepImg = stepImg;
            }
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor, so no
     * CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes is the wire format. readFromParcel and the Parcel constructor read the
     * same types in the same order, and any mismatch shifts every later read onto the wrong bytes.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeInt(this.cookTime);
        dest.writeInt(this.cookType);
        dest.writeString(this.desc);
        dest.writeString(this.easyLevel);
        dest.writeString(this.easyLevelDesc);
        dest.writeInt(this.eatCount);
        dest.writeString(this.extInfo);
        dest.writeString(this.foodCategory);
        dest.writeString(this.foodType);
        dest.writeString(this.foods);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeInt(this.id);
        dest.writeString(this.information);
        dest.writeInt(this.isControl);
        dest.writeInt(this.isFoodChannel);
        dest.writeInt(this.isMainShow);
        dest.writeInt(this.isShowControl);
        // Encodes isStar as byte 1 or 0, and the readers turn any non-zero byte back into true.
        dest.writeByte(this.isStar ? (byte) 1 : (byte) 0);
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
        // writeList writes the size and then each element through writeValue. Because the elements
        // are Serializable, they are stored as serialized bytes that carry their nested
        // CookArgsBean lists with them.
        dest.writeList(this.cookStepInfoVOList);
        dest.writeList(this.menuStepInfoVOList);
        // A null productIds is written as a marker that createStringArrayList on the reading side
        // turns back into null.
        dest.writeStringList(this.productIds);
    }

    /**
     * Repeats the constructor's reads into an existing instance, in the order writeToParcel uses,
     * so it must be kept identical to both. CREATOR does not call it, since it builds through the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.author = source.readString();
        this.cookTime = source.readInt();
        this.cookType = source.readInt();
        this.desc = source.readString();
        this.easyLevel = source.readString();
        this.easyLevelDesc = source.readString();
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
        this.isStar = source.readByte() != 0;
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
        // A fresh ArrayList is assigned before readList because readList adds into the list it is
        // given. The element class's loader lets the serialized steps be resolved. As a result,
        // both step lists are non-null after reading.
        this.cookStepInfoVOList = new ArrayList<CookStepInfoVOListBean>();
        source.readList(this.cookStepInfoVOList, CookStepInfoVOListBean.class.getClassLoader());
        this.menuStepInfoVOList = new ArrayList<MenuStepInfoVOListBean>();
        source.readList(this.menuStepInfoVOList, MenuStepInfoVOListBean.class.getClassLoader());
        // createStringArrayList allocates its own list, so no list is preallocated here, unlike
        // the two step lists above.
        this.productIds = source.createStringArrayList();
    }

    /**
     * Leaves every field at its Java default: null references, zero numbers and false for isStar.
     */
    public RecipeDetailBean() {
    }

    /**
     * Called by CREATOR.createFromParcel and reads the fields in writeToParcel's order. Being
     * protected, it also lets a subclass chain to it.
     */
    protected RecipeDetailBean(Parcel in) {
        this.author = in.readString();
        this.cookTime = in.readInt();
        this.cookType = in.readInt();
        this.desc = in.readString();
        this.easyLevel = in.readString();
        this.easyLevelDesc = in.readString();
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
        this.isStar = in.readByte() != 0;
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
        this.xyxk = in.readString();
        // Uses the same preallocate-then-readList pattern as readFromParcel, so both step lists
        // are non-null after construction.
        this.cookStepInfoVOList = new ArrayList<CookStepInfoVOListBean>();
        in.readList(this.cookStepInfoVOList, CookStepInfoVOListBean.class.getClassLoader());
        this.menuStepInfoVOList = new ArrayList<MenuStepInfoVOListBean>();
        in.readList(this.menuStepInfoVOList, MenuStepInfoVOListBean.class.getClassLoader());
        // productIds, by contrast, is whatever createStringArrayList returns, which may be null if
        // a null list was written.
        this.productIds = in.createStringArrayList();
    }

    /**
     * Parcel needs this public static field named CREATOR to rebuild the bean, and
     * createFromParcel here delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<RecipeDetailBean> CREATOR = new Parcelable.Creator<RecipeDetailBean>() {
        @Override
        public RecipeDetailBean createFromParcel(Parcel source) {
            return new RecipeDetailBean(source);
        }

        @Override
        public RecipeDetailBean[] newArray(int size) {
            return new RecipeDetailBean[size];
        }
    };
}
