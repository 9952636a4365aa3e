/*
 * Receives a user check result: whether sending may proceed, or an error message and code.
 */
package com.smart.common.reset;

public interface CheckUser {

    void oncheckSccucess(boolean canSend);
    void oncheckFailed(String errorMsg,String errorCode);
}
