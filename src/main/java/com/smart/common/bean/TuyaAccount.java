/*
 * Holds one account's identifiers and credentials as plain String fields with getters and setters,
 * plus a toString that hides the password. Every field starts null until its setter runs.
 */
package com.smart.common.bean;

public class TuyaAccount {

    private String tuya_uid;
    private String tuya_username;
    /**
     * Stored in plain text; getTuya_password returns it unchanged, and only toString masks it.
     */
    private String tuya_password;
    /**
     * Stored apart from tuya_mobile, and nothing in this class joins the two.
     */
    private String tuya_country_code;
    private String tuya_mobile;
    private String tuya_email;

    public String getTuya_uid() {
        return tuya_uid;
    }

    public void setTuya_uid(String tuya_uid) {
        this.tuya_uid = tuya_uid;
    }

    public String getTuya_username() {
        return tuya_username;
    }

    public void setTuya_username(String tuya_username) {
        this.tuya_username = tuya_username;
    }

    public String getTuya_password() {
        return tuya_password;
    }

    public void setTuya_password(String tuya_password) {
        this.tuya_password = tuya_password;
    }

    public String getTuya_country_code() {
        return tuya_country_code;
    }

    public void setTuya_country_code(String tuya_country_code) {
        this.tuya_country_code = tuya_country_code;
    }

    public String getTuya_mobile() {
        return tuya_mobile;
    }

    public void setTuya_mobile(String tuya_mobile) {
        this.tuya_mobile = tuya_mobile;
    }

    public String getTuya_email() {
        return tuya_email;
    }

    public void setTuya_email(String tuya_email) {
        this.tuya_email = tuya_email;
    }

    /**
     * Prints every field, with the password value masked. Each other value is wrapped in single
     * quotes, so a null field appears as 'null' rather than being left out.
     */
    @Override
    public String toString() {
        // Masking happens only in this string, so logging the result of getTuya_password, or
        // dumping the object by its fields, would still show the real value.
        return "TuyaAccount{" +
                "tuya_uid='" + tuya_uid + '\'' +
                ", tuya_username='" + tuya_username + '\'' +
                ", tuya_password='***'" +
                ", tuya_country_code='" + tuya_country_code + '\'' +
                ", tuya_mobile='" + tuya_mobile + '\'' +
                ", tuya_email='" + tuya_email + '\'' +
                '}';
    }
}
