// Stand-in for the device-cloud SDK: the common tabs.
package com.calverex.smart.widget.common.tab;

import com.calverex.smart.widget.ThingTabs;

public interface IThingCommonTabs {
    ThingTabs getTabs();
}
