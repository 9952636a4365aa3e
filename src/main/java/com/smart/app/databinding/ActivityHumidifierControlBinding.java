/*
 * Binds the activity_humidifier_control layout and exposes eleven descendants, among them a
 * SprayLevelControlView, a Lottie animation view and a ConstraintLayout nested under the root.
 * Inflation goes through inflate, which never lets the inflater attach the tree, and bind then
 * resolves each id in declaration order. The binding is constructed only after every lookup
 * succeeds, so no field of a built binding is null. The first absent id aborts with an exception
 * naming it.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.humidifier.widget.SprayLevelControlView;

public final class ActivityHumidifierControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPower;

  /**
   * A second ConstraintLayout, distinct from rootView: findChildViewById only matches descendants,
   * so cl_ctl_level cannot resolve to the root itself.
   */
  @NonNull
  public final ConstraintLayout clCtlLevel;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LottieAnimationView lavStatus;

  /**
   * Typed as SprayLevelControlView from the humidifier widget package; bind assigns the found view
   * with that type.
   */
  @NonNull
  public final SprayLevelControlView scvLevel;

  @NonNull
  public final TextView tvDevStatus1;

  @NonNull
  public final TextView tvDevStatus2;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * Private; only bind calls it, and only with values it has already null-checked.
   */
  private ActivityHumidifierControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPower, @NonNull ConstraintLayout clCtlLevel, @NonNull FrameLayout flStatus,
      @NonNull ImageView ivStatus, @NonNull LottieAnimationView lavStatus,
      @NonNull SprayLevelControlView scvLevel, @NonNull TextView tvDevStatus1,
      @NonNull TextView tvDevStatus2, @NonNull TextView tvLevel, @NonNull TextView tvMax,
      @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.btnPower = btnPower;
    this.clCtlLevel = clCtlLevel;
    this.flStatus = flStatus;
    this.ivStatus = ivStatus;
    this.lavStatus = lavStatus;
    this.scvLevel = scvLevel;
    this.tvDevStatus1 = tvDevStatus1;
    this.tvDevStatus2 = tvDevStatus2;
    this.tvLevel = tvLevel;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumidifierControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the unattached case: with no parent, the layout file's root-level layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumidifierControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. When
    // attachToParent is true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_humidifier_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumidifierControlBinding bind(@NonNull View rootView) {
    // Tracks the id being sought so the exception below can name the first one that failed.
    int id;
    // Each null result breaks to the error path. Control cannot fall off the end of the block,
    // because it ends in a return.
    missingId: {
      id = R.id.btn_power;
      Button btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.cl_ctl_level;
      ConstraintLayout clCtlLevel = ViewBindings.findChildViewById(rootView, id);
      if (clCtlLevel == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lav_status;
      LottieAnimationView lavStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavStatus == null) {
        break missingId;
      }

      id = R.id.scv_level;
      // A view of any other class under scv_level fails the implicit cast on this assignment with
      // ClassCastException.
      SprayLevelControlView scvLevel = ViewBindings.findChildViewById(rootView, id);
      if (scvLevel == null) {
        break missingId;
      }

      id = R.id.tv_dev_status1;
      TextView tvDevStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_dev_status2;
      TextView tvDevStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, which matches getRoot's return type.
      return new ActivityHumidifierControlBinding((ConstraintLayout) rootView, btnPower, clCtlLevel,
          flStatus, ivStatus, lavStatus, scvLevel, tvDevStatus1, tvDevStatus2, tvLevel, tvMax,
          tvMin);
    }
    // For example, a layout lacking both tv_max and tv_min reports only tv_max, the earlier of the
    // two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
