package com.smart.app.family.event;

import com.calverex.smart.home.sdk.bean.HomeBean;

/**
 * Posted on the EventBus when the current home is first set or changes to another home.
 */
public class EventCurrentHomeChange {
    private final HomeBean homeBean;

    public EventCurrentHomeChange(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    public HomeBean getHomeBean() {
        return homeBean;
    }
}
