/*
 * Binds the control-state widget layout, a ConstraintLayout root with hint, unit and value text
 * views, to final typed fields. inflate creates the view tree and hands it to bind, which checks
 * the three ids in order and throws on the first absent one.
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

public final class WidgetControlStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHintControlState;

  @NonNull
  public final TextView tvUnitControlState;

  @NonNull
  public final TextView tvValueControlState;

  private WidgetControlStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHintControlState, @NonNull TextView tvUnitControlState,
      @NonNull TextView tvValueControlState) {
    this.rootView = rootView;
    this.tvHintControlState = tvHintControlState;
    this.tvUnitControlState = tvUnitControlState;
    this.tvValueControlState = tvValueControlState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the returned view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetControlStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. The manual
    // addView then performs the attach when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_control_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetControlStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_hint_control_state;
      TextView tvHintControlState = ViewBindings.findChildViewById(rootView, id);
      if (tvHintControlState == null) {
        break missingId;
      }

      id = R.id.tv_unit_control_state;
      TextView tvUnitControlState = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitControlState == null) {
        break missingId;
      }

      id = R.id.tv_value_control_state;
      TextView tvValueControlState = ViewBindings.findChildViewById(rootView, id);
      if (tvValueControlState == null) {
        break missingId;
      }

      // Every lookup passed, so the constructor receives three non-null text views.
      return new WidgetControlStateBinding((ConstraintLayout) rootView, tvHintControlState,
          tvUnitControlState, tvValueControlState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
