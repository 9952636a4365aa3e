// Stand-in for the device-cloud SDK: device group (the stand-in makes none).
package com.calverex.smart.sdk.bean;

public class GroupBean {
}
