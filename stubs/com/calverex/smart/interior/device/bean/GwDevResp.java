// Stand-in for the device-cloud SDK: a paired gateway device.
package com.calverex.smart.interior.device.bean;

public class GwDevResp {
    private String name;

    public String getName() {
        return name;
    }
}
