/*
 * Declares the control surface of a laser sweeper: generic and specific commands for cleaning and
 * its settings, a model name, and one listener for its events.
 */
package com.smart.app.device.sweeper;

public interface LaserISweeper {
    String getModel();

    void setModel(String model);

    void sendCmd(String mode, Object obj);

    void startClean();

    void stopClean();

    void setSuctionLevel(int level);

    void setWaterLevel(int level);

    void setCollectDust(String action);

    void setSweeperListener(LaserSweepListener sweepListener);
}
