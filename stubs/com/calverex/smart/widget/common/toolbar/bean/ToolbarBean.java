// Stand-in for the device-cloud SDK: one toolbar action: an icon or a text, and what a tap does.
package com.calverex.smart.widget.common.toolbar.bean;

import android.view.View;

public class ToolbarBean {
    private final ToolbarActionType actionType;
    private final Integer resId;
    private final String text;
    private final TextType textType;
    private final View.OnClickListener clickListener;

    /** An icon (drawable resId) or a text given by string resId. */
    public ToolbarBean(ToolbarActionType actionType, Integer resId, View.OnClickListener clickListener) {
        this(actionType, resId, null, TextType.Normal, clickListener);
    }

    public ToolbarBean(ToolbarActionType actionType, Integer resId, String text, TextType textType, View.OnClickListener clickListener) {
        this.actionType = actionType;
        this.resId = resId;
        this.text = text;
        this.textType = textType;
        this.clickListener = clickListener;
    }

    public ToolbarActionType getActionType() {
        return actionType;
    }

    public Integer getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }

    public TextType getTextType() {
        return textType;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
