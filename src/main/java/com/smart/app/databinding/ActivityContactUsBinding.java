/*
 * Wraps the activity_contact_us layout, whose root is a LinearLayout that holds a RecyclerView.
 * inflate builds the view tree and passes its root to bind, which looks up the RecyclerView and
 * throws if it is absent.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvContact;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView rvContact) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rvContact = rvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can name it.
    int id;
    missingId: {
      // llLayout is the root itself, not the result of a child lookup, so it and getRoot return
      // the same LinearLayout. A root of another class fails here with ClassCastException before
      // any id is checked.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, llLayout, rvContact);
    }
    // Runs only when rv_contact was not found, and names that id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
