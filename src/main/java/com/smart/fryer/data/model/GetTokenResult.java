/*
 * Carries the answer of a token request: a success holds the token and the home id, a failure the
 * SDK error code and message, and isSuccess, as the caller passes it, tells which fields were
 * filled.
 */
package com.smart.fryer.data.model;

//get_token request result
public class GetTokenResult {
    private boolean isSuccess;
    private String token;
    private long homeId;
    private String errorCode;
    private String errorMsg;

    /**
     * A token granted for the home it was asked for.
     */
    public GetTokenResult(boolean isSuccess, String token, long homeId) {
        this.isSuccess = isSuccess;
        this.token = token;
        this.homeId = homeId;
    }

    /**
     * A failed request, with the SDK's error code and message.
     */
    public GetTokenResult(boolean isSuccess, String errorCode, String errorMsg) {
        // Picked over the token constructor whenever the third argument is a String; token then
        // stays null and homeId 0.
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getToken() {
        return token;
    }

    public long getHomeId() {
        return homeId;
    }

    /**
     * errorMsg is null for a result built by the token constructor.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "GetTokenResult{" +
                "isSuccess=" + isSuccess +
                ", token='" + token + '\'' +
                ", homeId=" + homeId +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
