// Stand-in for the device-cloud SDK: mall entrance callback.
package com.calverex.smart.thingmall.api;

public interface IRequestMallEntranceCallback {
}
