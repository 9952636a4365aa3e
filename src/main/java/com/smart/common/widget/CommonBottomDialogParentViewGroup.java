/*
 * Vertical LinearLayout that inflates dialog_common_head_view and adds it as its first child in
 * every constructor. Since this happens during construction, children declared inside this view in
 * XML are added after the header.
 */
package com.smart.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.smart.common.R;

public class CommonBottomDialogParentViewGroup extends LinearLayout {
    private final String TAG = "CommonBottomDialogParentView";
    private View headView;

    public CommonBottomDialogParentViewGroup(Context context) {
        super(context);
        init();
    }

    public CommonBottomDialogParentViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonBottomDialogParentViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a null parent, the header gets its layout params from this LinearLayout when added
        // rather than from its own layout file.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_head_view, null);
        setOrientation(LinearLayout.VERTICAL);
        addView(headView);
    }
}
