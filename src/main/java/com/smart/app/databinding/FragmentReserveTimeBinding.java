/*
 * Binds the fragment_reserve_time layout, whose RelativeLayout root must contain a TimePicker with
 * id timepicker. Both inflate methods lead into bind, and if the picker is missing, construction
 * stops with an exception so no object is left holding a null field.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class FragmentReserveTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimePicker timepicker;

  private FragmentReserveTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately after inflation, so bind sees the inflated root and not the
    // parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timepicker;
      // This is the only required view, so it is the only lookup that can cause the throw below.
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; bound to another root type, it
      // throws ClassCastException.
      return new FragmentReserveTimeBinding((RelativeLayout) rootView, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
