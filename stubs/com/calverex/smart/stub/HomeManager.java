// Stand-in for the device-cloud SDK: the user's homes (ThingHomeSdk.getHomeManagerInstance()).
package com.calverex.smart.stub;

import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeManager {
    public void queryHomeList(IThingGetHomeListCallback callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        List<HomeBean> list = new ArrayList<>();
        synchronized (Cloud.class) {
            for (Map.Entry<Long, String> e : Cloud.HOME_OWNER.entrySet()) {
                if (e.getValue().equals(me)) {
                    list.add(Home.detail(e.getKey(), me));
                }
            }
        }
        Cloud.post(() -> callback.onSuccess(list));
    }

    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, IThingHomeResultCallback callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        // lon, lat, geoName and rooms are ignored in this stub, so the new home has no location
        // and no rooms, whereas the real SDK creates the home with the rooms it is given.
        HomeBean home = Cloud.createHome(me, name);
        Cloud.post(() -> callback.onSuccess(home));
        Cloud.tellHomeChange(l -> l.onHomeAdded(home.getHomeId()));
    }

    /** The listener hears onServerConnectSuccess once the session is connected. */
    public void registerThingHomeChangeListener(IThingHomeChangeListener listener) {
        synchronized (Cloud.class) {
            Cloud.HOME_CHANGE_LISTENERS.add(listener);
        }
        if (Cloud.account() != null) {
            Cloud.post(listener::onServerConnectSuccess);
        }
    }
}
