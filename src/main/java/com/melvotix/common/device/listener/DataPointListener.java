/*
 * Reports each data point update as an id and an untyped value.
 */
package com.melvotix.common.device.listener;

public  interface DataPointListener {

    void onDpUpdate(String dpId , Object dataPoint);

}
