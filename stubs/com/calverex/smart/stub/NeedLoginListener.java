// Stand-in for the device-cloud SDK: listener told when the session ends and a new login is needed.
package com.calverex.smart.stub;

public interface NeedLoginListener {
    void onNeedLogin(NeedLoginBean bean);
}
