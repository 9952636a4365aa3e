/*
 * Wraps a support-contact listing as a count plus a list of ContactInfo entries, each a flat
 * record of one contact's country, phone and remark fields. Unlike ProductBean, getList returns
 * the stored list reference directly with no filtering, so changes made through it alter this
 * object.
 */
package com.smart.common.bean;

import java.util.List;

public class SupportContactBean {

    private int total;
    /**
     * Null until setList is called; total is stored on its own and is not derived from the list
     * size.
     */
    private List<ContactInfo> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContactInfo> getList() {
        return list;
    }

    public void setList(List<ContactInfo> list) {
        this.list = list;
    }

    /**
     * Plain per-contact record whose int fields start at 0 and whose String fields start null.
     */
    public static class ContactInfo {

        private int contact_id;
        private int contact_app_origin;
        private String contact_country_code;
        private String contact_country_name;
        /**
         * Kept as a String, so leading zeros or a plus sign in a number survive unchanged.
         */
        private String contact_mobile;
        private String contact_remark_office;
        private String contact_remark;
        /**
         * Only stored here; nothing in this class sorts contacts by this value.
         */
        private int contact_order;

        public int getContact_id() {
            return contact_id;
        }

        public void setContact_id(int contact_id) {
            this.contact_id = contact_id;
        }

        public int getContact_app_origin() {
            return contact_app_origin;
        }

        public void setContact_app_origin(int contact_app_origin) {
            this.contact_app_origin = contact_app_origin;
        }

        public String getContact_country_code() {
            return contact_country_code;
        }

        public void setContact_country_code(String contact_country_code) {
            this.contact_country_code = contact_country_code;
        }

        public String getContact_country_name() {
            return contact_country_name;
        }

        public void setContact_country_name(String contact_country_name) {
            this.contact_country_name = contact_country_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public String getContact_remark_office() {
            return contact_remark_office;
        }

        public void setContact_remark_office(String contact_remark_office) {
            this.contact_remark_office = contact_remark_office;
        }

        public String getContact_remark() {
            return contact_remark;
        }

        public void setContact_remark(String contact_remark) {
            this.contact_remark = contact_remark;
        }

        public int getContact_order() {
            return contact_order;
        }

        public void setContact_order(int contact_order) {
            this.contact_order = contact_order;
        }

        @Override
        public String toString() {
            // The printed label is ListBean rather than ContactInfo, which matters when searching
            // logs for these entries. String fields are wrapped in single quotes, so a null shows
            // as 'null', while int fields print bare, as in contact_id=5.
            return "ListBean{" +
                    "contact_id=" + contact_id +
                    ", contact_app_origin=" + contact_app_origin +
                    ", contact_country_code='" + contact_country_code + '\'' +
                    ", contact_country_name='" + contact_country_name + '\'' +
                    ", contact_mobile='" + contact_mobile + '\'' +
                    ", contact_remark_office='" + contact_remark_office + '\'' +
                    ", contact_remark='" + contact_remark + '\'' +
                    ", contact_order=" + contact_order +
                    '}';
        }
    }
}
