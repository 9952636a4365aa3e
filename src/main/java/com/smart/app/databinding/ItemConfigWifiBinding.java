/*
 * Binds the item_config_wifi layout: a RelativeLayout root holding an ImageView and two TextViews.
 * The inflate methods create the tree and pass its root to bind, which resolves the three ids in
 * order. It returns a holder with non-null fields, or throws with the name of the first missing
 * view.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemConfigWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWifiIcon;

  @NonNull
  public final TextView tvWifiConnect;

  @NonNull
  public final TextView tvWifiName;

  private ItemConfigWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWifiIcon,
      @NonNull TextView tvWifiConnect, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivWifiIcon = ivWifiIcon;
    this.tvWifiConnect = tvWifiConnect;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching is done
    // separately below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_wifi_icon;
      // This is checked first, so when several views are absent, the message names iv_wifi_icon.
      ImageView ivWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIcon == null) {
        break missingId;
      }

      id = R.id.tv_wifi_connect;
      TextView tvWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiConnect == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      // This is the last check, so a break here means the icon and the connect text were both
      // found.
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemConfigWifiBinding((RelativeLayout) rootView, ivWifiIcon, tvWifiConnect,
          tvWifiName);
    }
    // The numeric id is converted to its resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
