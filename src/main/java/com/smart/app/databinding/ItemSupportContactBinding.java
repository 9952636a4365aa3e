/*
 * Binds the item_support_contact layout, a ConstraintLayout root holding an ImageView
 * iv_call_phone and three TextViews: tv_contact, tv_contact_time and tv_contact_tip. Either
 * inflate overload inflates the layout and calls bind, which looks up the four ids in that order
 * under the root. The binding is built only when all are found, and the first absent id is
 * reported in a NullPointerException.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemSupportContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the constructor, like the other fields, and never null afterwards because
   * bind checks it first.
   */
  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvContactTip;

  private ItemSupportContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallPhone, @NonNull TextView tvContact,
      @NonNull TextView tvContactTime, @NonNull TextView tvContactTip) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.tvContact = tvContact;
    this.tvContactTime = tvContactTime;
    this.tvContactTip = tvContactTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_support_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if several ids are missing, for example iv_call_phone and
      // tv_contact_tip, only iv_call_phone is named.
      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_time;
      TextView tvContactTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_tip;
      TextView tvContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if bind receives a root of another
      // type.
      return new ItemSupportContactBinding((ConstraintLayout) rootView, ivCallPhone, tvContact,
          tvContactTime, tvContactTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
