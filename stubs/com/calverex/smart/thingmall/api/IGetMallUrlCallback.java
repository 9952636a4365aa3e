// Stand-in for the device-cloud SDK: mall URL callback.
package com.calverex.smart.thingmall.api;

public interface IGetMallUrlCallback {
}
