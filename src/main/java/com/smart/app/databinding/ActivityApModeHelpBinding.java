/*
 * Binds the seven child views of R.layout.activity_ap_mode_help to typed final fields. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up each view by id and throws,
 * naming the first missing one; otherwise it returns an instance whose getRoot is the root
 * ConstraintLayout.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;

public final class ActivityApModeHelpBinding implements ViewBinding {
  /**
   * Available to callers only via getRoot; it is the view that was passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, as are the other bound views, because bind never builds an
   * instance with a missing view.
   */
  @NonNull
  public final MyButton btnGonext;

  @NonNull
  public final ImageView ivWifiHelp;

  @NonNull
  public final MyTextView tvCurrentNet;

  @NonNull
  public final View view;

  @NonNull
  public final TextView wifiTip1;

  @NonNull
  public final TextView wifiTip2;

  @NonNull
  public final TextView wifiTip3;

  /**
   * Called only from bind once every view has been found.
   */
  private ActivityApModeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnGonext, @NonNull ImageView ivWifiHelp,
      @NonNull MyTextView tvCurrentNet, @NonNull View view, @NonNull TextView wifiTip1,
      @NonNull TextView wifiTip2, @NonNull TextView wifiTip3) {
    this.rootView = rootView;
    this.btnGonext = btnGonext;
    this.ivWifiHelp = ivWifiHelp;
    this.tvCurrentNet = tvCurrentNet;
    this.view = view;
    this.wifiTip1 = wifiTip1;
    this.wifiTip2 = wifiTip2;
    this.wifiTip3 = wifiTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so the root comes back detached.
   */
  @NonNull
  public static ActivityApModeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApModeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which keeps root as the layout's top view for
    // bind; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ap_mode_help, parent, false);
    // This path needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApModeHelpBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it identifies the missing view.
    int id;
    // Breaking out skips the return and leads to the exception below; when several views are
    // absent, the first in this order is reported.
    missingId: {
      id = R.id.btn_gonext;
      MyButton btnGonext = ViewBindings.findChildViewById(rootView, id);
      if (btnGonext == null) {
        break missingId;
      }

      id = R.id.iv_wifi_help;
      ImageView ivWifiHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHelp == null) {
        break missingId;
      }

      id = R.id.tv_current_net;
      MyTextView tvCurrentNet = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNet == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wifi_tip1;
      TextView wifiTip1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTip1 == null) {
        break missingId;
      }

      id = R.id.wifi_tip2;
      TextView wifiTip2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTip2 == null) {
        break missingId;
      }

      id = R.id.wifi_tip3;
      TextView wifiTip3 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTip3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityApModeHelpBinding((ConstraintLayout) rootView, btnGonext, ivWifiHelp,
          tvCurrentNet, view, wifiTip1, wifiTip2, wifiTip3);
    }
    // Converts the id to its package:type/entry name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
