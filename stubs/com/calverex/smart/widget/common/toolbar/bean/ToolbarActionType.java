// Stand-in for the device-cloud SDK: kinds of toolbar actions.
package com.calverex.smart.widget.common.toolbar.bean;

public enum ToolbarActionType {
    Icon, Text
}
