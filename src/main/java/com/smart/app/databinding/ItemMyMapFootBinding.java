/*
 * Binds the item_my_map_foot layout, a FrameLayout root with one required TextView, tv_foot. Each
 * inflate overload inflates the layout and passes it to bind, which can also be used on an
 * existing view. If tv_foot cannot be found beneath the root, bind throws instead of returning a
 * binding.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemMyMapFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFoot;

  private ItemMyMapFootBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMapFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMapFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_map_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMapFootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      return new ItemMyMapFootBinding((FrameLayout) rootView, tvFoot);
    }
    // The resource name is in the package:id/entry form, so the message ends with id/tv_foot
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
