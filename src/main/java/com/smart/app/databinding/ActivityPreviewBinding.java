/*
 * Holds typed references to the RelativeLayout root of the activity_preview layout, its bottom
 * bar, a TextView and a MyViewPager. bind looks the three children up by id in that order and
 * either builds the binding or throws, naming the first one missing.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.imageselector.view.MyViewPager;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Layout root, cast from the bound view; a root of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final MyViewPager vpImage;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottomBar, @NonNull TextView tvSelect,
      @NonNull MyViewPager vpImage) {
    this.rootView = rootView;
    this.rlBottomBar = rlBottomBar;
    this.tvSelect = tvSelect;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately so that inflate returns
    // the layout root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.vp_image;
      // A view with id vp_image must be a MyViewPager; another class fails here with
      // ClassCastException.
      MyViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((RelativeLayout) rootView, rlBottomBar, tvSelect, vpImage);
    }
    // For example, with rl_bottom_bar and tv_select found but vp_image absent, id equals
    // R.id.vp_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
