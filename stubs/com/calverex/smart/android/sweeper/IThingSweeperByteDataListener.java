// Stand-in for the device-cloud SDK: the sweeper data channel (maps and paths as they are uploaded).
package com.calverex.smart.android.sweeper;

import com.calverex.smart.android.sweeper.bean.SweeperByteData;

public interface IThingSweeperByteDataListener {
    void onSweeperByteData(SweeperByteData data);

    void onFailure(int errorCode, String errorMsg);
}
