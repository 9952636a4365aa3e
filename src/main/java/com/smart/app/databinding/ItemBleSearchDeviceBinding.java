/*
 * Binds the item_ble_search_device layout: a ConstraintLayout root with a Button, an ImageView and
 * two TextViews. The inflate methods produce the tree and hand its root to bind, which resolves
 * the four ids in a fixed order and returns a holder whose fields are never null. If an id is
 * missing, bind throws an exception that names the first one it could not find.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemBleSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBleConnect;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDeviceProduct;

  @NonNull
  public final TextView tvDeviceType;

  private ItemBleSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBleConnect, @NonNull ImageView ivProduct,
      @NonNull TextView tvDeviceProduct, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.btnBleConnect = btnBleConnect;
    this.ivProduct = ivProduct;
    this.tvDeviceProduct = tvDeviceProduct;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root receives no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root as bind expects.
    // Attaching happens by hand afterwards, and a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.item_ble_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleSearchDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ble_connect;
      // The lookup order sets the error. Example: if btn_ble_connect is found but iv_product is
      // not, id is R.id.iv_product at the break, and the two text views are never looked up.
      Button btnBleConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnBleConnect == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_device_product;
      TextView tvDeviceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceProduct == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemBleSearchDeviceBinding((ConstraintLayout) rootView, btnBleConnect, ivProduct,
          tvDeviceProduct, tvDeviceType);
    }
    // getResourceName makes the readable name for the message and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
