/*
 * Binds the item_published_grida layout, a RelativeLayout root with a Button bt_del and a
 * CustomRoundAngleImageView iv_image. inflate produces the view, and bind looks up both children
 * in that order and builds the binding only when both exist. Otherwise bind throws a
 * NullPointerException whose message names the first absent id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.view.CustomRoundAngleImageView;

public final class ItemPublishedGridaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDel;

  /**
   * The lookup result is assigned to this type, so if the view under iv_image is not a
   * CustomRoundAngleImageView, bind throws ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView ivImage;

  private ItemPublishedGridaBinding(@NonNull RelativeLayout rootView, @NonNull Button btDel,
      @NonNull CustomRoundAngleImageView ivImage) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root that bind expects.
    // attachToParent then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedGridaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If bt_del and iv_image are both missing, the exception reports bt_del because it is
      // checked first.
      id = R.id.bt_del;
      Button btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CustomRoundAngleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemPublishedGridaBinding((RelativeLayout) rootView, btDel, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
