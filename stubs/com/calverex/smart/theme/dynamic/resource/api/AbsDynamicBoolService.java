// Stand-in for the device-cloud SDK: dynamic theme switches (none installed).
package com.calverex.smart.theme.dynamic.resource.api;

public abstract class AbsDynamicBoolService {
}
