// Stand-in for the device-cloud SDK: the common toolbar.
package com.calverex.smart.widget.common.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean;

public interface IThingCommonToolbar {
    Toolbar getToolbar();

    IThingCommonToolbar hideTitleBarLine();

    IThingCommonToolbar setTitle(String title);

    IThingCommonToolbar setTitle(int title);

    IThingCommonToolbar addBackAction(View.OnClickListener listener);

    IThingCommonToolbar removeAllLeftActions();

    IThingCommonToolbar addLeftAction(ToolbarBean action);

    IThingCommonToolbar removeAllRightActions();

    IThingCommonToolbar addRightAction(ToolbarBean action);

    View getLeftAction(int index);

    View getRightAction(int index);

    IThingCommonToolbar setToolbarBackgroundColor(int color);
}
