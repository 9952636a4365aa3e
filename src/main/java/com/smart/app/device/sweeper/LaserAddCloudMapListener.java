/*
 * Callback interface that receives a laser cloud map together with an integer type.
 */
package com.smart.app.device.sweeper;

public interface LaserAddCloudMapListener {
    void OnAddCloudMap(LaserCloudMap map, int type);
}
