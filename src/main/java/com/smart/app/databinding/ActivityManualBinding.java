/*
 * Binds the activity_manual layout, whose only required child is the rv_manual RecyclerView, and
 * exposes it together with the ConstraintLayout root. inflate builds the tree without attaching
 * it, optionally adds the root to a parent, then hands it to bind, which throws if rv_manual is
 * missing.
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

public final class ActivityManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvManual;

  private ActivityManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvManual) {
    this.rootView = rootView;
    this.rvManual = rvManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // There is a single lookup, so the only possible message names rv_manual. The cast below
      // also fails if the root is not a ConstraintLayout.
      id = R.id.rv_manual;
      RecyclerView rvManual = ViewBindings.findChildViewById(rootView, id);
      if (rvManual == null) {
        break missingId;
      }

      return new ActivityManualBinding((ConstraintLayout) rootView, rvManual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
