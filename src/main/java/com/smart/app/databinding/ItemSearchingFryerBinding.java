/*
 * Binds the item_searching_fryer layout, a ConstraintLayout root with an AppCompatTextView
 * connect, a TextView fryer_name and an ImageView imageView6. inflate creates the view, and bind
 * finds the three children under the root in that order. The binding is created only when all
 * three are present; otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemSearchingFryerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so a view of class TextView under the connect id would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView connect;

  @NonNull
  public final TextView fryerName;

  @NonNull
  public final ImageView imageView6;

  private ItemSearchingFryerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView connect, @NonNull TextView fryerName,
      @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.connect = connect;
    this.fryerName = fryerName;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchingFryerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchingFryerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searching_fryer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchingFryerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With connect present but both fryer_name and imageView6 missing, the checks stop at
      // fryer_name and that id is reported.
      id = R.id.connect;
      AppCompatTextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.fryer_name;
      TextView fryerName = ViewBindings.findChildViewById(rootView, id);
      if (fryerName == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      return new ItemSearchingFryerBinding((ConstraintLayout) rootView, connect, fryerName,
          imageView6);
    }
    // The name comes from the resources of the root's context, so it is given as package:id/entry
    // rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
