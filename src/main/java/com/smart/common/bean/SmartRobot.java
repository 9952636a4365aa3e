/*
 * Describes robot models grouped under a brand: a brand string, a list of RobotBean entries with
 * per-model attributes, and a list of BrandInfo entries with per-brand settings. All three classes
 * only store and return values. The getters hand back the stored list references, so adding to or
 * removing from a returned list changes this object. Nothing here cross-checks a RobotBean against
 * a BrandInfo, so any matching by brand, brandId or brandNameKey is left to callers.
 */
package com.smart.common.bean;

import java.util.List;

public class SmartRobot {

    /**
     * A single brand string for the whole object, set separately from each RobotBean's own brand
     * field, so the two can disagree.
     */
    private String brand;

    /**
     * Null until setDevice is called, so callers must check for null before iterating.
     */
    private List<RobotBean> device;

    /**
     * Also null until set, and nothing ties its entries to those in device.
     */
    private List<BrandInfo> brandInfo;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public List<RobotBean> getDevice() {
        return device;
    }

    public void setDevice(List<RobotBean> device) {
        this.device = device;
    }

    public List<BrandInfo> getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(List<BrandInfo> brandInfo) {
        this.brandInfo = brandInfo;
    }

    /**
     * Per-model record in which every boolean field starts false and every int field starts 0, so
     * an unset flag or code reads the same as an explicit false or 0.
     */
    public static class RobotBean {
        private String productCategory;
        private String series;
        private String pid;
        private String mode;
        private String modeDisplay;
        private boolean release;
        private String functionMode;
        private boolean haveWaterBox;
        /**
         * Stored as a raw int; this class maps no number to a meaning, so callers decide how to
         * read it, as with controlType and connectionType.
         */
        private int suctionType;
        private boolean haveDust;
        /**
         * The field is named isShow while its accessors are isShow and setShow, so JavaBeans-style
         * tools derive the property name show, but anything that reads fields directly sees
         * isShow.
         */
        private boolean isShow;
        private boolean supportOnlyMop;
        private int controlType;
        private int connectionType;
        /**
         * The image and text fields from here to bindVideo are plain strings stored as given; this
         * class neither loads nor validates them.
         */
        private String addImage;
        private String homeImage;
        private String descImage;
        private String descApString;
        private String descEzString;
        private String bindVideo;
        /**
         * Repeats brand data that BrandInfo also holds; the two copies are set separately and
         * nothing here keeps them in step.
         */
        private String brand;
        private int brandId;
        private String brandNameKey;

        public String getBrandNameKey() {
            return brandNameKey;
        }

        public void setBrandNameKey(String brandNameKey) {
            this.brandNameKey = brandNameKey;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getModeDisplay() {
            return modeDisplay;
        }

        public void setModeDisplay(String modeDisplay) {
            this.modeDisplay = modeDisplay;
        }

        public boolean isRelease() {
            return release;
        }

        public void setRelease(boolean release) {
            this.release = release;
        }

        public String getFunctionMode() {
            return functionMode;
        }

        public boolean isHaveWaterBox() {
            return haveWaterBox;
        }

        public void setHaveWaterBox(boolean haveWaterBox) {
            this.haveWaterBox = haveWaterBox;
        }

        public void setFunctionMode(String functionMode) {
            this.functionMode = functionMode;
        }

        public int getSuctionType() {
            return suctionType;
        }

        public void setSuctionType(int suctionType) {
            this.suctionType = suctionType;
        }

        public boolean isHaveDust() {
            return haveDust;
        }

        public void setHaveDust(boolean haveDust) {
            this.haveDust = haveDust;
        }

        public boolean isShow() {
            return isShow;
        }

        /**
         * Assigns the isShow field without a this. prefix, which works because the parameter is
         * named show and so does not shadow the field.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isSupportOnlyMop() {
            return supportOnlyMop;
        }

        public void setSupportOnlyMop(boolean supportOnlyMop) {
            this.supportOnlyMop = supportOnlyMop;
        }

        public int getConnectionType() {
            return connectionType;
        }

        public void setConnectionType(int connectionType) {
            this.connectionType = connectionType;
        }

        public int getControlType() {
            return controlType;
        }

        public void setControlType(int controlType) {
            this.controlType = controlType;
        }

        public String getAddImage() {
            return addImage;
        }

        public void setAddImage(String addImage) {
            this.addImage = addImage;
        }

        public String getHomeImage() {
            return homeImage;
        }

        public void setHomeImage(String homeImage) {
            this.homeImage = homeImage;
        }

        public String getDescImage() {
            return descImage;
        }

        public void setDescImage(String descImage) {
            this.descImage = descImage;
        }

        public String getDescApString() {
            return descApString;
        }

        public void setDescApString(String descApString) {
            this.descApString = descApString;
        }

        public String getDescEzString() {
            return descEzString;
        }

        public void setDescEzString(String descEzString) {
            this.descEzString = descEzString;
        }

        public String getBindVideo() {
            return bindVideo;
        }

        public void setBindVideo(String bindVideo) {
            this.bindVideo = bindVideo;
        }
    }

    /**
     * Per-brand record whose brandId, brandNameKey and brand fields share names and types with
     * those in RobotBean; this class does no lookup between the two.
     */
    public static class BrandInfo {
        private String brandName;
        private int brandId;
        private String brandNameKey;
        private String brand;
        private String manualImage;
        /**
         * Starts false, and defaultPID starts null; nothing in this class reads either value to
         * choose a model.
         */
        private boolean differentiateModels;
        private String defaultPID;

        public String getBrandNameKey() {
            return brandNameKey;
        }

        public void setBrandNameKey(String brandNameKey) {
            this.brandNameKey = brandNameKey;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getManualImage() {
            return manualImage;
        }

        public void setManualImage(String manualImage) {
            this.manualImage = manualImage;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public boolean isDifferentiateModels() {
            return differentiateModels;
        }

        public void setDifferentiateModels(boolean differentiateModels) {
            this.differentiateModels = differentiateModels;
        }

        public String getDefaultPID() {
            return defaultPID;
        }

        public void setDefaultPID(String defaultPID) {
            this.defaultPID = defaultPID;
        }
    }
}
