// Stand-in for the device-cloud SDK: tab strip settings.
package com.calverex.smart.widget;

public class ThingTabsConfig {
    /** How the indicator line moves: fixed under the tab, or following the scroll. */
    public enum LineScrollType {
        fixed, auto
    }
}
