/*
 * Binds the activity_api_test layout, a ConstraintLayout root holding eight TextViews, to typed
 * final fields. The inflate overloads create the view tree unattached and pass its root to bind.
 * bind finds each TextView by id in the order its fields are declared. It stops at the first
 * absent view and throws with that id's resource name; otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityApiTestBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and set once by the private constructor, after bind has found it, so
   * code using the binding needs no null checks.
   */
  @NonNull
  public final TextView rvProductList;

  @NonNull
  public final TextView tvBindDevice;

  @NonNull
  public final TextView tvContactList;

  @NonNull
  public final TextView tvDeviceList;

  @NonNull
  public final TextView tvModifyDevice;

  @NonNull
  public final TextView tvShareDevice;

  @NonNull
  public final TextView tvUnBindDevice;

  @NonNull
  public final TextView tvUndoShareDevice;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check.
   */
  private ActivityApiTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rvProductList, @NonNull TextView tvBindDevice,
      @NonNull TextView tvContactList, @NonNull TextView tvDeviceList,
      @NonNull TextView tvModifyDevice, @NonNull TextView tvShareDevice,
      @NonNull TextView tvUnBindDevice, @NonNull TextView tvUndoShareDevice) {
    this.rootView = rootView;
    this.rvProductList = rvProductList;
    this.tvBindDevice = tvBindDevice;
    this.tvContactList = tvContactList;
    this.tvDeviceList = tvDeviceList;
    this.tvModifyDevice = tvModifyDevice;
    this.tvShareDevice = tvShareDevice;
    this.tvUnBindDevice = tvUnBindDevice;
    this.tvUndoShareDevice = tvUndoShareDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the layout's root is returned and handed to bind. When
    // attachToParent is true, the addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_api_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is the single failure exit: any break skips the constructor call and
    // falls through to the throw, while id keeps the last id searched. Example: if tv_contact_list
    // is missing, the first two lookups succeed, id is R.id.tv_contact_list at the break, and that
    // name appears in the message.
    missingId: {
      id = R.id.rv_product_list;
      // The result is cast to TextView on assignment, so a view of an incompatible type under this
      // id throws ClassCastException.
      TextView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_bind_device;
      TextView tvBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvBindDevice == null) {
        break missingId;
      }

      id = R.id.tv_contact_list;
      TextView tvContactList = ViewBindings.findChildViewById(rootView, id);
      if (tvContactList == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      TextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_modify_device;
      TextView tvModifyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDevice == null) {
        break missingId;
      }

      id = R.id.tv_share_device;
      TextView tvShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDevice == null) {
        break missingId;
      }

      id = R.id.tv_un_bind_device;
      TextView tvUnBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBindDevice == null) {
        break missingId;
      }

      id = R.id.tv_undo_share_device;
      TextView tvUndoShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoShareDevice == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityApiTestBinding((ConstraintLayout) rootView, rvProductList, tvBindDevice,
          tvContactList, tvDeviceList, tvModifyDevice, tvShareDevice, tvUnBindDevice,
          tvUndoShareDevice);
    }
    // getResourceName turns the int id into a package:type/entry name. NullPointerException is
    // unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
