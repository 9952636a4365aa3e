/*
 * Registration view contract: an implementer supplies form input through the getters and receives
 * validation tips, countdown seconds, code-button state and results through the rest.
 */
package com.smart.app.login.iview;

import android.text.Spanned;

import com.calverex.smart.android.mvp.bean.Result;

public interface IRegisterView {
    String getAccount();
    String getCountryCode();
    int getMode();
    int getPlatform();

    String getValidateCode();

    String getPassword();

    void checkValidateCode();

    void setValidateTip(Spanned string);

    void enableGetValidateCode();

    void disableGetValidateCode();

    void setCountdown(int leftSeconds);

    void modelResult(int type, Result result);
}
