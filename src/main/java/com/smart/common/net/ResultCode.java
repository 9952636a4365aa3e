/*
 * Turns server result codes into the text shown to the user. The constructor stores the Activity
 * and immediately fills an instance map from code to localized string, resolving each message
 * through the Activity's resources; getMsg then reads that map. Many codes share one message, so
 * the mapping is many-to-one, and any code not in the map comes back as an empty string.
 */
package com.smart.common.net;

import android.app.Activity;

import com.smart.common.R;

import java.util.HashMap;

public class ResultCode {

    //关于网络请求的返回状态码 常规返回码，kyvol及tuya通用
    public static final String NORMAL = "A000";
    //login
    public static final String BODY_NULL = "A001";
    /**
     * A001, A002 and A003 all map to the same common_serve_error_contact_us text in init.
     */
    public static final String PARA_NULL = "A002";
    public static final String VALUE_NULL = "A003";
    /**
     * TokenInterceptor also reads TOKEN_ERR and TOKEN_EXPIRE and treats either one in a response
     * body as an expired session; here both map to common_token_invalid.
     */
    public static final String TOKEN_ERR = "A004";
    public static final String TOKEN_EXPIRE = "A005";


    /**
     * Only init fills this map. Keys are the raw code strings, so lookups must match exactly:
     * "P0131" and "P013" are separate entries.
     */
    HashMap<String, String> map = new HashMap<>();
    // context
    public Activity mActivity;


    /**
     * The Activity must be non-null, because init runs right away and getString dereferences it
     * for every entry.
     */
    public ResultCode(Activity activity) {
        mActivity = activity;
        init();
    }


    /**
     * 初始化，网络请求返回码对应的即时弹窗里的文本
     */
    public void init() {

        // A000 is the only key that maps to a literal rather than a resource. Besides the lettered
        // module codes, the keys "-6" and "103" give the network-unavailable text, so a local
        // network error code can go through the same getMsg lookup. Calling init again just
        // overwrites the same keys.
        map.put("A000", "normal");
        map.put("A001", getString(R.string.common_serve_error_contact_us));
        map.put("A002", getString(R.string.common_serve_error_contact_us));
        map.put("A003", getString(R.string.common_serve_error_contact_us));
        map.put("A004", getString(R.string.common_token_invalid));
        map.put("A005", getString(R.string.common_token_invalid));

        //登录模块L
        map.put("L001", getString(R.string.common_serve_error_contact_us));
        map.put("L002", getString(R.string.register_account_not_exist));
        map.put("L003", getString(R.string.login_toast_password_error_maximum));
        map.put("L004", getString(R.string.login_toast_password_error_maximum));
        map.put("L005", getString(R.string.register_wrong_password_retry));
        map.put("L006", getString(R.string.common_serve_error_contact_us));
        map.put("L007", getString(R.string.register_wrong_password_retry));
        map.put("L008", getString(R.string.register_wrong_account_or_password_retry));
        map.put("L009", getString(R.string.common_serve_error_contact_us));
        //注册模块R
        map.put("R001", getString(R.string.register_tip_wrong_format));//邮箱
        map.put("R002", getString(R.string.register_tip_wrong_format));//手机号
        map.put("R003", getString(R.string.common_nickname_too_long));//昵称
        map.put("R004", getString(R.string.register_contain_emoji));//昵称
        map.put("R005", getString(R.string.common_serve_error_contact_us));//内部错误
        // R029 is out of numeric order; a HashMap ignores insertion order, so only the key
        // matters.
        map.put("R029", getString(R.string.common_nickname_empty));//昵称为空

        map.put("R025", getString(R.string.register_account_exist_login));
        map.put("R024", getString(R.string.register_account_exist_login));
        map.put("R023", getString(R.string.register_account_exist_login));
        map.put("R022", getString(R.string.register_phone_length_maximum));
        map.put("R021", getString(R.string.common_code_invalid_retry));
        map.put("R032", getString(R.string.common_code_invalid_retry));//注册-验证码格式错误
        map.put("R040", getString(R.string.reset_toast_wrong_code));//重置密码-验证码发送内容与验证时的不相同
        map.put("R041", getString(R.string.common_code_invalid_retry));//验证码发送失败
        //密码模块 P
        map.put("P001", getString(R.string.reset_toast_wrong_code));
        map.put("P002", getString(R.string.register_tip_wrong_format));//emailCode;
        map.put("P003", getString(R.string.register_tip_wrong_format));//phoneNumberCode;
        map.put("P004", getString(R.string.common_serve_error_contact_us));
        map.put("P005", getString(R.string.login_placeholder_email));//empty
        map.put("P006", getString(R.string.register_email_length_maximum));//email
        map.put("P007", getString(R.string.reset_toast_wrong_code));//emailCode
        map.put("P008", getString(R.string.register_account_not_exist));
        map.put("P009", getString(R.string.common_serve_error_contact_us));
        map.put("P010", getString(R.string.common_serve_error_contact_us));
        map.put("P011", getString(R.string.login_placeholder_phone));//手机非法，为null
        map.put("P012", getString(R.string.register_phone_length_maximum));//手机号超过长度限制
        map.put("P013", getString(R.string.reset_toast_wrong_code));//phoneNumberCode
        // This five-character key is distinct from P013, though both resolve to
        // reset_toast_wrong_code.
        map.put("P0131", getString(R.string.reset_toast_wrong_code));//验证码错误
        map.put("P014", getString(R.string.register_account_not_exist));//获取验证码时，账号不存在
        map.put("P015", getString(R.string.register_wrong_password_retry));//获取验证码时，密码错误
        map.put("P016", getString(R.string.login_country_selection));//地区选择错误
        map.put("P020", getString(R.string.reset_toast_wrong_code));
        map.put("P021", getString(R.string.common_code_invalid_retry));
        //邮件模块 E
        map.put("E001", getString(R.string.register_send_failed_retry));
        map.put("E002", getString(R.string.register_email_length_maximum));//邮箱格式输入错误
        map.put("E003", getString(R.string.register_send_failed_retry));//邮件发送不成功
        //短信模块 PP
        map.put("PP001", getString(R.string.common_serve_error_contact_us));
        map.put("PP002", getString(R.string.common_serve_error_contact_us));
        map.put("PP003", getString(R.string.common_serve_error_contact_us));
        map.put("PP004", getString(R.string.register_phone_length_maximum));
        map.put("PP005", getString(R.string.common_serve_error_contact_us));
        map.put("PP006", getString(R.string.register_send_failed_retry));

        //网络问题，无网络使用
        map.put("-6", getString(R.string.network_disable_check_now));
        //网络问题，连接超时
        map.put("103", getString(R.string.network_disable_check_now));


    }

    /**
     * 资源文件id获取
     *
     * @param resId 字符串资源id
     * @return 对应文本，资源不可用时为null
     */
    private String getString(int resId) {
        // When getResources() returns null, every put stores null, and getMsg later turns those
        // nulls into an empty string rather than failing.
        if (mActivity.getResources() != null) {
            return mActivity.getResources().getString(resId);
        }
        return null;

    }


    /**
     * 根据网络请求返回码，获取即时反馈的文字
     *
     * @param code 网络请求返回码
     */
    public String getMsg(String code) {
        // Example: getMsg("L002") returns the register_account_not_exist text. getMsg("X999"), a
        // null code, or a code whose text resolved to null all return "".
        String s = map.get(code);
        if (s == null) {
            s = "";
        }
        return s;
    }


}
