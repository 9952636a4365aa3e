package com.smart.common.login.melvotix;

import com.smart.common.bean.TuyaAccount;

/**
 * The signed-in account as the login request returns it, and as it is cached under the "user"
 * key. Field names are the payload keys. The cloud account fields come from tuya_account, which
 * the login result always carries.
 */
public class User {

    private String user_id;
    private String token;
    private String user_email;
    private String user_phone;
    private String user_nickname;
    private String user_head;
    private String user_country;
    // UTC time at which a requested account deletion takes effect; empty when none is pending.
    private String logoff_utctime;
    private TuyaAccount tuya_account;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_country() {
        return user_country;
    }

    public void setUser_country(String user_country) {
        this.user_country = user_country;
    }

    public String getLogoff_utctime() {
        return logoff_utctime;
    }

    public void setLogoff_utctime(String logoff_utctime) {
        this.logoff_utctime = logoff_utctime;
    }

    public TuyaAccount getTuya_account() {
        return tuya_account;
    }

    public String getTuyaUserName() {
        return tuya_account.getTuya_username();
    }

    public String getTuyaPass() {
        return tuya_account.getTuya_password();
    }

    public String getTuyaCountryCode() {
        return tuya_account.getTuya_country_code();
    }
}
