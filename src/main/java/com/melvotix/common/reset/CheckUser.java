/*
 * Receives a user lookup result: failure details, or whether the user was found.
 */
package com.melvotix.common.reset;

public interface CheckUser {

    void oncheckFailed(String errorMsg, String code);

    void oncheckSccucess(boolean isExit);
}
