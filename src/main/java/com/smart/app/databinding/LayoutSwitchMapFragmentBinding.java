/*
 * Holds typed references to the views of the layout_switch_map_fragment layout, whose root is a
 * CommonBottomDialogParentViewGroup: a close image, a RecyclerView, a SmartRefreshLayout and a
 * text view. inflate builds the tree and hands it to bind. bind checks the four ids in a fixed
 * order and throws on the first one absent. Callers reach the views through the public fields and
 * the root through getRoot.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class LayoutSwitchMapFragmentBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSwitchMap;

  @NonNull
  public final SmartRefreshLayout smlSwitchMap;

  @NonNull
  public final MyTextView tvSwitchMap;

  private LayoutSwitchMapFragmentBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSwitchMap,
      @NonNull SmartRefreshLayout smlSwitchMap, @NonNull MyTextView tvSwitchMap) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSwitchMap = rvSwitchMap;
    this.smlSwitchMap = smlSwitchMap;
    this.tvSwitchMap = tvSwitchMap;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView attaches the
    // root when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_switch_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchMapFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_switch_map;
      RecyclerView rvSwitchMap = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchMap == null) {
        break missingId;
      }

      id = R.id.sml_switch_map;
      // The lookup result is checked against SmartRefreshLayout on assignment, so a different view
      // class under sml_switch_map throws ClassCastException rather than breaking out.
      SmartRefreshLayout smlSwitchMap = ViewBindings.findChildViewById(rootView, id);
      if (smlSwitchMap == null) {
        break missingId;
      }

      id = R.id.tv_switch_map;
      MyTextView tvSwitchMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMap == null) {
        break missingId;
      }

      // All four children exist here. The root cast throws ClassCastException unless the layout's
      // top element is a CommonBottomDialogParentViewGroup.
      return new LayoutSwitchMapFragmentBinding((CommonBottomDialogParentViewGroup) rootView,
          ivClose, rvSwitchMap, smlSwitchMap, tvSwitchMap);
    }
    // For example, if iv_close and rv_switch_map are found but sml_switch_map is not, the message
    // names sml_switch_map and tv_switch_map is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
