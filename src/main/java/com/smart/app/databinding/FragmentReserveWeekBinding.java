/*
 * Binds the fragment_reserve_week layout, whose LinearLayout root must contain a RecyclerView with
 * id rv_week. Callers inflate the layout or bind an existing view, and either way they get an
 * immutable holder or an exception that names the missing view.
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

public final class FragmentReserveWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWeek;

  private FragmentReserveWeekBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWeek) {
    this.rootView = rootView;
    this.rvWeek = rvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used during inflation; attaching happens afterwards, so
    // bind receives the inflated root either way. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_reserve_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new FragmentReserveWeekBinding((LinearLayout) rootView, rvWeek);
    }
    // This is reached only after the break, and since there is a single lookup, id is always
    // R.id.rv_week here, so the message names rv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
