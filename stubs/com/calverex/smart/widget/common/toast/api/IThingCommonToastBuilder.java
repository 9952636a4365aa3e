// Stand-in for the device-cloud SDK: picks a preset toast style.
package com.calverex.smart.widget.common.toast.api;

import com.calverex.smart.widget.toast.api.IThingToastBuilder;

public interface IThingCommonToastBuilder {
    IThingToastBuilder style(ThingCommonToastStyleEnum style);
}
