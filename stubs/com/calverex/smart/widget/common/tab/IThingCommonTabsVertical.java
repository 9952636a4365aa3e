// Stand-in for the device-cloud SDK: the common vertical tabs.
package com.calverex.smart.widget.common.tab;

import com.calverex.smart.widget.ThingTabsVertical;

public interface IThingCommonTabsVertical {
    ThingTabsVertical getTabsVertical();
}
