/*
 * Holds typed references to the two text views of the item_text_rename_room layout under a
 * LinearLayout root. inflate produces the tree and bind resolves iv_room_name, then textView,
 * throwing on the first one that is absent. The field ivRoomName is bound as a TextView, matching
 * the lookup type below.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemTextRenameRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivRoomName;

  @NonNull
  public final TextView textView;

  private ItemTextRenameRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView ivRoomName,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivRoomName = ivRoomName;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextRenameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextRenameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent only contributes layout params.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_text_rename_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextRenameRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_room_name;
      TextView ivRoomName = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both children were found at this point. Casting the root throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemTextRenameRoomBinding((LinearLayout) rootView, ivRoomName, textView);
    }
    // If iv_room_name is absent, textView is never searched and the message names iv_room_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
