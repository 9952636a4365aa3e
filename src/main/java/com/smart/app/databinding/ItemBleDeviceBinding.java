/*
 * Binds the item_ble_device layout: a LinearLayout root holding a Button, an ImageView and two
 * TextViews. The inflate methods create the view tree and pass its root to bind, which checks the
 * four ids in order and returns an immutable holder, or throws with the name of the first id it
 * did not find.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemBleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBleItem;

  @NonNull
  public final ImageView ivBleItem;

  @NonNull
  public final TextView tvSubtitleBleItem;

  @NonNull
  public final TextView tvTitleBleItem;

  private ItemBleDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnBleItem,
      @NonNull ImageView ivBleItem, @NonNull TextView tvSubtitleBleItem,
      @NonNull TextView tvTitleBleItem) {
    this.rootView = rootView;
    this.btnBleItem = btnBleItem;
    this.ivBleItem = ivBleItem;
    this.tvSubtitleBleItem = tvSubtitleBleItem;
    this.tvTitleBleItem = tvTitleBleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes that need a parent get no parent-derived
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it. When the flag is true, the root is added below, and a null parent then
    // throws at addView.
    View root = inflater.inflate(R.layout.item_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ble_item;
      // Checked first, so if several views are absent, the error names btn_ble_item.
      Button btnBleItem = ViewBindings.findChildViewById(rootView, id);
      if (btnBleItem == null) {
        break missingId;
      }

      id = R.id.iv_ble_item;
      ImageView ivBleItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBleItem == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_ble_item;
      TextView tvSubtitleBleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleBleItem == null) {
        break missingId;
      }

      id = R.id.tv_title_ble_item;
      TextView tvTitleBleItem = ViewBindings.findChildViewById(rootView, id);
      // This is the last check, so reaching the constructor means all four views were found.
      if (tvTitleBleItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemBleDeviceBinding((LinearLayout) rootView, btnBleItem, ivBleItem,
          tvSubtitleBleItem, tvTitleBleItem);
    }
    // This is reached only through a break, so id holds the first missing id. Example: with
    // btn_ble_item present but iv_ble_item absent, the message names iv_ble_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
