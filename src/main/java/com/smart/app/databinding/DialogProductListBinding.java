/*
 * Binds the dialog_product_list layout, which holds a loading image, a RecyclerView for the
 * product list and a cancel text view. Both inflate overloads funnel into bind, which resolves the
 * three children by ID in a fixed order and either builds the binding or throws for the first one
 * absent.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogProductListBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvCancel;

  private DialogProductListBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ImageView ivLoading, @NonNull RecyclerView rvProductList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rvProductList = rvProductList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container LayoutParams and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump to the same error path, with id still set
    // to the ID it was searching for.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CommonBottomDialogParentViewGroup, for
      // example a view inflated from another layout.
      return new DialogProductListBinding((CommonBottomDialogParentViewGroup) rootView, ivLoading,
          rvProductList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as <package>:id/rv_product_list, rather
    // than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
