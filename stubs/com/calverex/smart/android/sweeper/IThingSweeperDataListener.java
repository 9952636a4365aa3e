// Stand-in for the device-cloud SDK: the sweeper file channel (the keys of uploaded files).
package com.calverex.smart.android.sweeper;

import com.calverex.smart.android.sweeper.bean.SweeperPathBean;

public interface IThingSweeperDataListener {
    void onSweeperDataReceived(SweeperPathBean bean);
}
