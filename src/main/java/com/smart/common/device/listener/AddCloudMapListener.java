/*
 * Callback interface handing an implementer a CloudMap together with an int value.
 */
package com.smart.common.device.listener;

import com.smart.common.lasermap.CloudMap;

public interface AddCloudMapListener {

    void OnAddCloudMap(CloudMap cloudMap,int number);
}
