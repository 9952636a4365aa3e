/*
 * Gson mapping for a device-info JSON message. The top level carries a dInfo object, a data
 * object, an integer infoType and a message string. Each nested object maps to its own static
 * nested class, and each field's @SerializedName gives its exact JSON key. Gson fills keys missing
 * from the JSON as null, including the boxed Integer fields, so readers must null-check every
 * getter result.
 */
package com.smart.app.device.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoBean {


        /**
         * Static nested classes need no outer instance, so Gson can build them directly. For
         * example {"dInfo":{"ts":"1","userId":"u"}} fills ts and userId in this class.
         */
        public static class DInfoDTO {
            /**
             * ts is held as a String, so a numeric JSON value arrives as text and is not parsed
             * here.
             */
            @SerializedName("ts")
            private String ts;
            @SerializedName("userId")
            private String userId;

            public String getTs() {
                return ts;
            }

            public void setTs(String ts) {
                this.ts = ts;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Holds the fields found under the JSON key "data"; any unknown key there is ignored by
         * Gson.
         */
        public static class DataDTO {
            @SerializedName("apId")
            private String apId;
            @SerializedName("staId")
            private String staId;
            @SerializedName("staMac")
            private String staMac;
            /**
             * Boxed Integer rather than int, so an absent staSignal reads as null instead of 0.
             */
            @SerializedName("staSignal")
            private Integer staSignal;
            @SerializedName("apIp")
            private String apIp;
            @SerializedName("staIp")
            private String staIp;
            @SerializedName("baseStationSn")
            private String baseStationSn;
            @SerializedName("baseStationVersion")
            private String baseStationVersion;
            @SerializedName("baseStationLocalVersion")
            private String baseStationLocalVersion;
            @SerializedName("mcuVer")
            private String mcuVer;
            /**
             * Also boxed, so a missing compileVer is null and unboxing it into an int would throw.
             */
            @SerializedName("compileVer")
            private Integer compileVer;

            public String getApId() {
                return apId;
            }

            public void setApId(String apId) {
                this.apId = apId;
            }

            public String getStaId() {
                return staId;
            }

            public void setStaId(String staId) {
                this.staId = staId;
            }

            public String getStaMac() {
                return staMac;
            }

            public void setStaMac(String staMac) {
                this.staMac = staMac;
            }

            public Integer getStaSignal() {
                return staSignal;
            }

            public void setStaSignal(Integer staSignal) {
                this.staSignal = staSignal;
            }

            public String getApIp() {
                return apIp;
            }

            public void setApIp(String apIp) {
                this.apIp = apIp;
            }

            public String getStaIp() {
                return staIp;
            }

            public void setStaIp(String staIp) {
                this.staIp = staIp;
            }

            public String getBaseStationSn() {
                return baseStationSn;
            }

            public void setBaseStationSn(String baseStationSn) {
                this.baseStationSn = baseStationSn;
            }

            public String getBaseStationVersion() {
                return baseStationVersion;
            }

            public void setBaseStationVersion(String baseStationVersion) {
                this.baseStationVersion = baseStationVersion;
            }

            public String getBaseStationLocalVersion() {
                return baseStationLocalVersion;
            }

            public void setBaseStationLocalVersion(String baseStationLocalVersion) {
                this.baseStationLocalVersion = baseStationLocalVersion;
            }

            public String getMcuVer() {
                return mcuVer;
            }

            public void setMcuVer(String mcuVer) {
                this.mcuVer = mcuVer;
            }

            public Integer getCompileVer() {
                return compileVer;
            }

            public void setCompileVer(Integer compileVer) {
                this.compileVer = compileVer;
            }
        }

    /**
     * The key "dInfo" binds to this field even though its getter and setter are spelled getDInfo
     * and setDInfo; Gson uses the field, not the accessors.
     */
    @SerializedName("dInfo")
    private DInfoDTO dInfo;
    @SerializedName("data")
    private DataDTO data;
    /**
     * Null when the JSON omits infoType; compare it with equals or check for null before unboxing.
     */
    @SerializedName("infoType")
    private Integer infoType;
    /**
     * Free-form message text, stored as it was received.
     */
    @SerializedName("message")
    private String message;

    public DInfoDTO getDInfo() {
        return dInfo;
    }

    public void setDInfo(DInfoDTO dInfo) {
        this.dInfo = dInfo;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
