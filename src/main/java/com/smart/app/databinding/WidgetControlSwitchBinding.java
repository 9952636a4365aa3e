/*
 * Binds the switch control widget, a LinearLayout root with an icon image and a title text, to
 * final fields. inflate builds the tree, and bind resolves both ids, throwing for whichever is
 * missing first.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class WidgetControlSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconControlSwitch;

  @NonNull
  public final TextView tvTitleControlSwitch;

  private WidgetControlSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconControlSwitch, @NonNull TextView tvTitleControlSwitch) {
    this.rootView = rootView;
    this.ivIconControlSwitch = ivIconControlSwitch;
    this.tvTitleControlSwitch = tvTitleControlSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetControlSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view while still taking layout params
    // from parent. The attach is done by addView so that bind gets the right view.
    View root = inflater.inflate(R.layout.widget_control_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetControlSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_icon_control_switch;
      ImageView ivIconControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconControlSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title_control_switch;
      TextView tvTitleControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControlSwitch == null) {
        break missingId;
      }

      return new WidgetControlSwitchBinding((LinearLayout) rootView, ivIconControlSwitch,
          tvTitleControlSwitch);
    }
    // Because iv_icon_control_switch is checked first, a layout lacking both views reports that id
    // rather than the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
