// Stand-in for the device-cloud SDK: styles of toolbar text actions.
package com.calverex.smart.widget.common.toolbar.bean;

public enum TextType {
    Normal, Bold
}
