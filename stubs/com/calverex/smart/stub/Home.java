// Stand-in for the device-cloud SDK: one home (ThingHomeSdk.newHomeInstance(homeId)).
package com.calverex.smart.stub;

import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the home's owner gets its detail: the caller's own devices in that home, plus devices
 * shared with the caller from any home, with isShare set on the stored beans themselves.
 */
public class Home {
    private final long homeId;

    public Home(long homeId) {
        this.homeId = homeId;
    }

    public void getHomeDetail(IThingHomeResultCallback callback) {
        String me = Cloud.account();
        HomeBean home;
        synchronized (Cloud.class) {
            home = me != null && me.equals(Cloud.HOME_OWNER.get(homeId)) ? detail(homeId, me) : null;
        }
        if (home == null) {
            Cloud.post(() -> callback.onError("HOME_NOT_EXIST", "no such home"));
        } else {
            Cloud.post(() -> callback.onSuccess(home));
        }
    }

    public void registerHomeStatusListener(IThingHomeStatusListener listener) {
        List<IThingHomeStatusListener> list = Cloud.homeListeners(homeId);
        synchronized (Cloud.class) {
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    /** The home as its owner sees it: its devices, and the devices shared with the owner. */
    static HomeBean detail(long homeId, String account) {
        HomeBean stored = Cloud.HOMES.get(homeId);
        HomeBean home = new HomeBean(homeId, stored.getName());
        List<DeviceBean> own = new ArrayList<>();
        List<DeviceBean> shared = new ArrayList<>();
        for (Dev d : Cloud.DEVICES.values()) {
            if (d.homeId == homeId && account.equals(d.owner)) {
                d.bean.isShare = false;
                own.add(d.bean);
            } else if (d.sharedWith.contains(account)) {
                d.bean.isShare = true;
                shared.add(d.bean);
            }
        }
        home.setDeviceList(own);
        home.setSharedDeviceList(shared);
        return home;
    }
}
