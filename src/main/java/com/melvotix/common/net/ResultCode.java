/*
 * Translates server result codes into user-facing text taken from the app's string resources. The
 * constructor stores the Activity and fills the map at once, so each instance resolves strings
 * through that Activity's resources, and the activity must be non-null. getMsg then looks up a
 * code. The public constants name the generic codes, and NORMAL is the "A000" that NetHelper
 * compares envelope codes against.
 */
package com.melvotix.common.net;

import android.app.Activity;

import com.melvotix.common.R;

import java.util.HashMap;

public class ResultCode {

    public static final String NORMAL = "A000";
    public static final String BODY_NULL = "A001";
    public static final String PARA_NULL = "A002";
    public static final String VALUE_NULL = "A003";
    public static final String TOKEN_ERR = "A004";
    public static final String TOKEN_EXPIRE = "A005";
    public Activity mActivity;
    /**
     * Keyed by server code or by the string form of a local code from Observer2CallBack. Many
     * codes share one message: for example, "A001" to "A003", "L001" and "R005" all show the
     * contact-us error.
     */
    HashMap<String, String> map = new HashMap<String, String>();


    public ResultCode(Activity activity) {
        mActivity = activity;
        init();
    }

    /**
     * Public and re-runnable: calling it again repeats the puts, so existing values are replaced
     * with freshly resolved strings rather than duplicated.
     */
    public void init() {

        // Success maps to the literal "normal", not to a localized resource.
        map.put("A000", "normal");
        map.put("A001", getString(R.string.common_serve_error_contact_us));
        map.put("A002", getString(R.string.common_serve_error_contact_us));
        map.put("A003", getString(R.string.common_serve_error_contact_us));
        map.put("A004", getString(R.string.common_token_invalid));
        map.put("A005", getString(R.string.common_token_invalid));
        map.put("L001", getString(R.string.common_serve_error_contact_us));
        map.put("L002", getString(R.string.register_account_not_exist));
        map.put("L003", getString(R.string.login_toast_password_error_maximum));
        map.put("L004", getString(R.string.login_toast_password_error_maximum));
        map.put("L005", getString(R.string.register_wrong_password_retry));
        map.put("L006", getString(R.string.common_serve_error_contact_us));
        map.put("L007", getString(R.string.register_wrong_password_retry));
        map.put("L008", getString(R.string.register_wrong_account_or_password_retry));
        map.put("L009", getString(R.string.common_serve_error_contact_us));
        map.put("R001", getString(R.string.register_tip_wrong_format));
        map.put("R002", getString(R.string.register_tip_wrong_format));
        map.put("R003", getString(R.string.common_nickname_too_long));
        map.put("R004", getString(R.string.register_contain_emoji));
        map.put("R005", getString(R.string.common_serve_error_contact_us));
        map.put("R029", getString(R.string.common_nickname_empty));
        map.put("R025", getString(R.string.register_account_exist_login));
        map.put("R024", getString(R.string.register_account_exist_login));
        map.put("R023", getString(R.string.register_account_exist_login));
        map.put("R022", getString(R.string.register_phone_length_maximum));
        map.put("R021", getString(R.string.common_code_invalid_retry));
        map.put("R032", getString(R.string.common_code_invalid_retry));
        map.put("P001", getString(R.string.reset_toast_wrong_code));
        map.put("P002", getString(R.string.register_tip_wrong_format));
        map.put("P003", getString(R.string.register_tip_wrong_format));
        map.put("P004", getString(R.string.common_serve_error_contact_us));
        map.put("P005", getString(R.string.login_placeholder_email));
        map.put("P006", getString(R.string.register_email_length_maximum));
        map.put("P007", getString(R.string.reset_toast_wrong_code));
        map.put("P008", getString(R.string.register_account_not_exist));
        map.put("P009", getString(R.string.common_serve_error_contact_us));
        map.put("P010", getString(R.string.common_serve_error_contact_us));
        map.put("P011", getString(R.string.login_placeholder_phone));
        map.put("P012", getString(R.string.register_phone_length_maximum));
        map.put("P013", getString(R.string.reset_toast_wrong_code));
        map.put("P0131", getString(R.string.common_code_invalid_retry));
        map.put("P014", getString(R.string.register_account_not_exist));
        map.put("P015", getString(R.string.register_wrong_password_retry));
        map.put("P016", getString(R.string.login_country_selection));
        map.put("E001", getString(R.string.register_send_failed_retry));
        map.put("E002", getString(R.string.register_email_length_maximum));
        map.put("E003", getString(R.string.register_send_failed_retry));
        map.put("PP001", getString(R.string.common_serve_error_contact_us));
        map.put("PP002", getString(R.string.common_serve_error_contact_us));
        map.put("PP003", getString(R.string.common_serve_error_contact_us));
        map.put("PP004", getString(R.string.register_phone_length_maximum));
        map.put("PP005", getString(R.string.common_serve_error_contact_us));
        map.put("PP006", getString(R.string.register_send_failed_retry));


        // "-6" is the string Observer2CallBack produces for an unresolvable host name, so that
        // failure shows the network-disabled text.
        map.put("-6",getString(R.string.network_disable_check_now));
        map.put("103",getString(R.string.network_disable_check_now));
    }

    /**
     * Returns null when the activity has no resources; that null is stored in the map, and getMsg
     * later turns it into "".
     */
    private String getString(int stringId) {
        if (mActivity.getResources() != null) {
            return mActivity.getResources().getString(stringId);
        }
        return null;
    }

    /**
     * Never returns null. An unknown code such as "Z999", or a code whose string could not be
     * loaded, yields "", so callers can test isEmpty() before showing anything.
     */
    public String getMsg(String code) {
        String result = map.get(code);
        if (result == null) {
            result = "";
        }
        return result;
    }
}
