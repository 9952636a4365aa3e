/*
 * Binds a ConstraintLayout-rooted layout of four TextViews to final references. Either inflate
 * overload builds the tree from R.layout.widget_timer_control_state and passes its root to bind.
 * bind looks each TextView up by id and either returns the complete binding or throws, naming the
 * first one not found. Callers holding an already inflated view can call bind directly.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class WidgetTimerControlStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHintControlState;

  @NonNull
  public final TextView tvValueControlStateHour;

  @NonNull
  public final TextView tvValueControlStateMin;

  @NonNull
  public final TextView tvValueHourUnit;

  /**
   * Private, so only bind can create a binding, after all four lookups succeed; all four text
   * fields are fixed from then on.
   */
  private WidgetTimerControlStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHintControlState, @NonNull TextView tvValueControlStateHour,
      @NonNull TextView tvValueControlStateMin, @NonNull TextView tvValueHourUnit) {
    this.rootView = rootView;
    this.tvHintControlState = tvHintControlState;
    this.tvValueControlStateHour = tvValueControlStateHour;
    this.tvValueControlStateMin = tvValueControlStateMin;
    this.tvValueHourUnit = tvValueHourUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimerControlStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout root; a supplied parent still shapes the
   * LayoutParams, and attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static WidgetTimerControlStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_timer_control_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimerControlStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_hint_control_state;
      TextView tvHintControlState = ViewBindings.findChildViewById(rootView, id);
      if (tvHintControlState == null) {
        break missingId;
      }

      id = R.id.tv_value_control_state_hour;
      TextView tvValueControlStateHour = ViewBindings.findChildViewById(rootView, id);
      if (tvValueControlStateHour == null) {
        break missingId;
      }

      id = R.id.tv_value_control_state_min;
      TextView tvValueControlStateMin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueControlStateMin == null) {
        break missingId;
      }

      id = R.id.tv_value_hour_unit;
      TextView tvValueHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHourUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even with
      // all four TextViews present.
      return new WidgetTimerControlStateBinding((ConstraintLayout) rootView, tvHintControlState,
          tvValueControlStateHour, tvValueControlStateMin, tvValueHourUnit);
    }
    // id is the first failed lookup in order, e.g. tv_value_control_state_min when the hint and
    // hour views exist but the minute view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
