/*
 * Declares the mall operations a MicroService subclass must provide: callback-based requests for
 * the mall entrance, home and user-center URLs, synchronous getters for the home and user-center
 * URLs, and two support flags.
 */
package com.calverex.smart.thingmall.api;

import com.calverex.smart.api.service.MicroService;

public abstract class ThingMallService extends MicroService {
    public abstract void requestMallEntrance(IRequestMallEntranceCallback callback);

    public abstract void requestMallHome(IGetMallUrlCallback callback);

    public abstract String getMallHomeUrl();

    public abstract void requestMallUserCenter(IGetMallUrlCallback callback);

    public abstract String getMallUserCenterUrl();

    public abstract boolean isSupportMall();

    public abstract boolean isUserCenterShowMall();
}
