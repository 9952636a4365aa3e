/*
 * Sets the control contract for a sweeper: starting and stopping cleaning, suction, water and
 * dust-collection levels, the model, a listener and a generic sendCmd.
 */
package com.smart.common.device.sweeper;

import com.smart.common.device.SweeperListener;

public interface ISweeper {

    void startClean();

    void stopClean();

    void setSuctionLevel(int level);

    void setWaterLevel(int  level);

    void setCollectDust(String level);

    void setSweeperListener(SweeperListener listener);

    void setModel(String model);

    String getModel();

    void sendCmd(String dpd, Object param);
}
