/*
 * Binds the dialog_select_picture layout, exposing three RelativeLayouts, rAlbum, rTake and
 * rTakeCancel, under a CommonBottomDialogParentViewGroup root. The inflate overloads build the
 * tree and pass its root to bind, which finds each one by ID and returns the binding, or throws
 * naming the first one not found.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogSelectPictureBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final RelativeLayout rAlbum;

  @NonNull
  public final RelativeLayout rTake;

  @NonNull
  public final RelativeLayout rTakeCancel;

  private DialogSelectPictureBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull RelativeLayout rAlbum, @NonNull RelativeLayout rTake,
      @NonNull RelativeLayout rTakeCancel) {
    this.rootView = rootView;
    this.rAlbum = rAlbum;
    this.rTake = rTake;
    this.rTakeCancel = rTakeCancel;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root stays detached and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
    if (attachToParent) {
      // Attached only after inflating, so root is the layout root rather than the parent; parent
      // must be non-null when this runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just searched, skipping
    // the return.
    missingId: {
      id = R.id.r_album;
      RelativeLayout rAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rAlbum == null) {
        break missingId;
      }

      id = R.id.r_take;
      RelativeLayout rTake = ViewBindings.findChildViewById(rootView, id);
      if (rTake == null) {
        break missingId;
      }

      id = R.id.r_take_cancel;
      RelativeLayout rTakeCancel = ViewBindings.findChildViewById(rootView, id);
      if (rTakeCancel == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // CommonBottomDialogParentViewGroup.
      return new DialogSelectPictureBinding((CommonBottomDialogParentViewGroup) rootView, rAlbum,
          rTake, rTakeCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
