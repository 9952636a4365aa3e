/*
 * Binds the dialog_rename_room layout, which holds a close image and a RecyclerView of room names
 * under a CommonBottomDialogParentViewGroup root. inflate turns the layout into views, and bind
 * looks up both children by ID, returning a binding or failing on the first missing one.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogRenameRoomBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRoomName;

  private DialogRenameRoomBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRoomName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRoomName = rvRoomName;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and the root gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename_room, parent, false);
    // Attaching by hand keeps the returned root as the inflated layout root; a true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_room_name;
      RecyclerView rvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomName == null) {
        break missingId;
      }

      // Both lookups succeeded, so the constructor receives non-null views, matching the @NonNull
      // fields.
      return new DialogRenameRoomBinding((CommonBottomDialogParentViewGroup) rootView, ivClose,
          rvRoomName);
    }
    // If only rv_room_name is missing, id is R.id.rv_room_name here and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
