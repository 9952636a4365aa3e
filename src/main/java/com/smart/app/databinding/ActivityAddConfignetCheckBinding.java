/*
 * Generated view binding for a layout with a LinearLayout root and one CheckBox child. bind
 * requires the checkbox and throws a NullPointerException with its resource name if it is absent.
 * The root is exposed twice, as getRoot() and as the confirm field.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityAddConfignetCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout confirm;

  private ActivityAddConfignetCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout confirm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConfignetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConfignetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView below attaches only on request, and a non-null parent is needed
    // then.
    View root = inflater.inflate(R.layout.activity_add_confignet_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConfignetCheckBinding bind(@NonNull View rootView) {
    int id;
    // Only the checkbox is looked up, so when the block is left early, id can only name the
    // checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root layout itself is the confirm view
      LinearLayout confirm = (LinearLayout) rootView;

      return new ActivityAddConfignetCheckBinding((LinearLayout) rootView, checkbox, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
