/*
 * Callbacks for registration results: failure with code and message, success with credentials,
 * code sent, and countdown ended.
 */
package com.smart.common.register;

public interface RegisterListener {
	void onRegisterFailed(String code, String msg);
	void onRegisterSuccess(String user_id, String token, String account, String password);
	void onValidateCodeSend();
	void countDownOver();
}
