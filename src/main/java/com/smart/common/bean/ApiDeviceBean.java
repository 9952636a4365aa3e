/*
 * Models a device list result: a total count plus a list of device records, each a flat record of
 * device and product fields with getters, setters and a field-by-field toString. No method here
 * validates or derives values; each accessor reads or writes exactly one field.
 */
package com.smart.common.bean;

import java.util.List;

/**
 * Holds no logic linking its two fields; whoever fills it decides whether total matches the list.
 */
public class ApiDeviceBean {

    /**
     * Stored independently of list, so total may differ from list.size(); an unset total reads as
     * 0.
     */
    private int total;
    /**
     * Null until set; getList hands back this same list object, not a copy, so changes a caller
     * makes to it are visible to every other holder of the reference.
     */
    private List<SmartDeviceBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SmartDeviceBean> getList() {
        return list;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show through getList.
     */
    public void setList(List<SmartDeviceBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created and used on its own without an enclosing ApiDeviceBean
     * instance.
     */
    public static class SmartDeviceBean {

        /**
         * Numeric fields such as this one default to 0 when never set, so 0 cannot be told apart
         * from a missing value.
         */
        private int sweeper_id;
        /**
         * String fields default to null; no setter here trims, checks or rejects values.
         */
        private String sweeper_name;
        private String sweeper_mac;
        /**
         * sweeper_pid, sweeper_uid, sweeper_did and sweeper_uuid are held as text, unlike the int
         * ids further down, so compare them with equals rather than ==.
         */
        private String sweeper_pid;
        private String sweeper_uid;
        private String sweeper_did;
        private String sweeper_uuid;
        private String sweeper_ip;
        /**
         * Both firmware version fields are kept as raw strings; nothing here parses or orders
         * them, so comparing versions needs separate parsing.
         */
        private String sweeper_modal_firmware_version;
        private String sweeper_mcu_firmware_version;
        /**
         * Stored as text exactly as supplied; no date parsing or time-zone handling happens in
         * this class.
         */
        private String sweeper_activate_lasttime;
        private String sweeper_bind_user;
        /**
         * Kept as an int rather than a boolean; the class imposes no range, so any integer is
         * accepted.
         */
        private int sweeper_is_share;
        private String sweeper_position;
        /**
         * Held as a plain string and not applied to sweeper_activate_lasttime or any other field
         * here.
         */
        private String sweeper_timezone;
        /**
         * user_id, brand_id, series_id and product_id are ints, so each reads as 0 if never set.
         */
        private int user_id;
        private int brand_id;
        private int series_id;
        private int product_id;
        private String product_name;
        private String product_des;
        private String product_imgurl;
        private String product_fcc;
        private String product_ic;
        private String tuya_pid;
        /**
         * Last declared field; it is also the last one printed by toString.
         */
        private String sweeper_sn;

        public int getSweeper_id() {
            return sweeper_id;
        }

        public void setSweeper_id(int sweeper_id) {
            this.sweeper_id = sweeper_id;
        }

        public String getSweeper_name() {
            return sweeper_name;
        }

        public void setSweeper_name(String sweeper_name) {
            this.sweeper_name = sweeper_name;
        }

        public String getSweeper_mac() {
            return sweeper_mac;
        }

        public void setSweeper_mac(String sweeper_mac) {
            this.sweeper_mac = sweeper_mac;
        }

        public String getSweeper_pid() {
            return sweeper_pid;
        }

        public void setSweeper_pid(String sweeper_pid) {
            this.sweeper_pid = sweeper_pid;
        }

        public String getSweeper_uid() {
            return sweeper_uid;
        }

        public void setSweeper_uid(String sweeper_uid) {
            this.sweeper_uid = sweeper_uid;
        }

        public String getSweeper_did() {
            return sweeper_did;
        }

        public void setSweeper_did(String sweeper_did) {
            this.sweeper_did = sweeper_did;
        }

        public String getSweeper_uuid() {
            return sweeper_uuid;
        }

        public void setSweeper_uuid(String sweeper_uuid) {
            this.sweeper_uuid = sweeper_uuid;
        }

        public String getSweeper_ip() {
            return sweeper_ip;
        }

        public void setSweeper_ip(String sweeper_ip) {
            this.sweeper_ip = sweeper_ip;
        }

        public String getSweeper_modal_firmware_version() {
            return sweeper_modal_firmware_version;
        }

        public void setSweeper_modal_firmware_version(String sweeper_modal_firmware_version) {
            this.sweeper_modal_firmware_version = sweeper_modal_firmware_version;
        }

        public String getSweeper_mcu_firmware_version() {
            return sweeper_mcu_firmware_version;
        }

        public void setSweeper_mcu_firmware_version(String sweeper_mcu_firmware_version) {
            this.sweeper_mcu_firmware_version = sweeper_mcu_firmware_version;
        }

        public String getSweeper_activate_lasttime() {
            return sweeper_activate_lasttime;
        }

        public void setSweeper_activate_lasttime(String sweeper_activate_lasttime) {
            this.sweeper_activate_lasttime = sweeper_activate_lasttime;
        }

        public String getSweeper_bind_user() {
            return sweeper_bind_user;
        }

        public void setSweeper_bind_user(String sweeper_bind_user) {
            this.sweeper_bind_user = sweeper_bind_user;
        }

        /**
         * Returns the raw int with no conversion, e.g. 1 stays 1 rather than becoming true.
         */
        public int getSweeper_is_share() {
            return sweeper_is_share;
        }

        public void setSweeper_is_share(int sweeper_is_share) {
            this.sweeper_is_share = sweeper_is_share;
        }

        public String getSweeper_position() {
            return sweeper_position;
        }

        public void setSweeper_position(String sweeper_position) {
            this.sweeper_position = sweeper_position;
        }

        public String getSweeper_timezone() {
            return sweeper_timezone;
        }

        public void setSweeper_timezone(String sweeper_timezone) {
            this.sweeper_timezone = sweeper_timezone;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getSeries_id() {
            return series_id;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_des() {
            return product_des;
        }

        public void setProduct_des(String product_des) {
            this.product_des = product_des;
        }

        public String getProduct_imgurl() {
            return product_imgurl;
        }

        public void setProduct_imgurl(String product_imgurl) {
            this.product_imgurl = product_imgurl;
        }

        public String getProduct_fcc() {
            return product_fcc;
        }

        public void setProduct_fcc(String product_fcc) {
            this.product_fcc = product_fcc;
        }

        public String getProduct_ic() {
            return product_ic;
        }

        public void setProduct_ic(String product_ic) {
            this.product_ic = product_ic;
        }

        public String getTuya_pid() {
            return tuya_pid;
        }

        public void setTuya_pid(String tuya_pid) {
            this.tuya_pid = tuya_pid;
        }

        public String getSweeper_sn() {
            return sweeper_sn;
        }

        /**
         * Like every setter here, it accepts null and overwrites the previous value without
         * checks.
         */
        public void setSweeper_sn(String sweeper_sn) {
            this.sweeper_sn = sweeper_sn;
        }

        @Override
        public String toString() {
            // Prints all fields in declaration order; strings are wrapped in single quotes and
            // ints are not, so a null name prints as sweeper_name='null' and looks the same as the
            // literal text null.
            return "SmartDeviceBean{" +
                    "sweeper_id=" + sweeper_id +
                    ", sweeper_name='" + sweeper_name + '\'' +
                    ", sweeper_mac='" + sweeper_mac + '\'' +
                    ", sweeper_pid='" + sweeper_pid + '\'' +
                    ", sweeper_uid='" + sweeper_uid + '\'' +
                    ", sweeper_did='" + sweeper_did + '\'' +
                    ", sweeper_uuid='" + sweeper_uuid + '\'' +
                    ", sweeper_ip='" + sweeper_ip + '\'' +
                    ", sweeper_modal_firmware_version='" + sweeper_modal_firmware_version + '\'' +
                    ", sweeper_mcu_firmware_version='" + sweeper_mcu_firmware_version + '\'' +
                    ", sweeper_activate_lasttime='" + sweeper_activate_lasttime + '\'' +
                    ", sweeper_bind_user='" + sweeper_bind_user + '\'' +
                    ", sweeper_is_share=" + sweeper_is_share +
                    ", sweeper_position='" + sweeper_position + '\'' +
                    ", sweeper_timezone='" + sweeper_timezone + '\'' +
                    ", user_id=" + user_id +
                    ", brand_id=" + brand_id +
                    ", series_id=" + series_id +
                    ", product_id=" + product_id +
                    ", product_name='" + product_name + '\'' +
                    ", product_des='" + product_des + '\'' +
                    ", product_imgurl='" + product_imgurl + '\'' +
                    ", product_fcc='" + product_fcc + '\'' +
                    ", product_ic='" + product_ic + '\'' +
                    ", tuya_pid='" + tuya_pid + '\'' +
                    ", sweeper_sn='" + sweeper_sn + '\'' +
                    '}';
        }
    }
}
