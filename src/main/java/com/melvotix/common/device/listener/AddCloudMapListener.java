/*
 * Receives a CloudMap and an int code; registered through KYSweeper.setOnAddCloudMapListener.
 */
package com.melvotix.common.device.listener;

import com.melvotix.common.lasermap.CloudMap;

public  interface AddCloudMapListener {


    void OnAddCloudMap(CloudMap clouds, int code);


}
