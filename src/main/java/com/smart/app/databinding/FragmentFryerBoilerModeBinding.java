/*
 * Binds the fragment_fryer_boiler_mode layout, rooted at a ConstraintLayout, to its single
 * RecyclerView rclMode. inflate hands the inflated root to bind. bind builds the binding when
 * rcl_mode is found beneath that root, and otherwise throws NullPointerException naming that id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class FragmentFryerBoilerModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclMode;

  private FragmentFryerBoilerModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclMode) {
    this.rootView = rootView;
    this.rclMode = rclMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFryerBoilerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFryerBoilerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView so that bind receives the layout root. A true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_fryer_boiler_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFryerBoilerModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcl_mode;
      RecyclerView rclMode = ViewBindings.findChildViewById(rootView, id);
      if (rclMode == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout or this cast throws ClassCastException; the
      // RecyclerView is searched for among its descendants, not matched against the root.
      return new FragmentFryerBoilerModeBinding((ConstraintLayout) rootView, rclMode);
    }
    // Reached only when rcl_mode is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
