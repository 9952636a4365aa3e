/*
 * Binds the fryer boiler dashboard layout to twenty-one public final fields. The layout has a
 * ConstraintLayout root holding status and mode containers, a circular progress view,
 * number-styled text views for temperature and remaining time, and several labels and icons. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves every id in a
 * fixed order and builds the instance only when all twenty-one views exist; the first absent one
 * stops the search and is named in a NullPointerException. Fields are set once in the constructor
 * and never change, so a binding describes exactly one inflated tree.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CircleProgressView;
import com.smart.fryer.view.TypefaceNumberTextView;

public final class WidgetFryerDbBoilerBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be that type or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from the root. Its lookup searches below the root, so a
   * view with this id must exist inside the tree.
   */
  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivBoiler;

  @NonNull
  public final ImageView ivHomeTime;

  @NonNull
  public final ImageView ivInsulation;

  @NonNull
  public final LinearLayout llBtnView;

  /**
   * bind needs the view found under this id to be a CircleProgressView; any other class fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final CircleProgressView progressCircular;

  @NonNull
  public final RelativeLayout rlInsulation;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlStatusConfig;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvPause;

  /**
   * Declared as TypefaceNumberTextView rather than TextView, so the layout must use that class for
   * this id. tvTempValue below has the same requirement.
   */
  @NonNull
  public final TypefaceNumberTextView tvRemainTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TypefaceNumberTextView tvTempValue;

  @NonNull
  public final TextView tvTempValueUnit;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vModeValue;

  private WidgetFryerDbBoilerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatus, @NonNull ImageView ivBoiler,
      @NonNull ImageView ivHomeTime, @NonNull ImageView ivInsulation,
      @NonNull LinearLayout llBtnView, @NonNull CircleProgressView progressCircular,
      @NonNull RelativeLayout rlInsulation, @NonNull RelativeLayout rlMode,
      @NonNull RelativeLayout rlStatusConfig, @NonNull TextView tvEmpty1, @NonNull TextView tvEnd,
      @NonNull TextView tvMode, @NonNull TextView tvModeValue, @NonNull TextView tvPause,
      @NonNull TypefaceNumberTextView tvRemainTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTemp, @NonNull TypefaceNumberTextView tvTempValue,
      @NonNull TextView tvTempValueUnit, @NonNull TextView tvTimeLeft, @NonNull View vModeValue) {
    this.rootView = rootView;
    this.clStatus = clStatus;
    this.ivBoiler = ivBoiler;
    this.ivHomeTime = ivHomeTime;
    this.ivInsulation = ivInsulation;
    this.llBtnView = llBtnView;
    this.progressCircular = progressCircular;
    this.rlInsulation = rlInsulation;
    this.rlMode = rlMode;
    this.rlStatusConfig = rlStatusConfig;
    this.tvEmpty1 = tvEmpty1;
    this.tvEnd = tvEnd;
    this.tvMode = tvMode;
    this.tvModeValue = tvModeValue;
    this.tvPause = tvPause;
    this.tvRemainTime = tvRemainTime;
    this.tvStatus = tvStatus;
    this.tvTemp = tvTemp;
    this.tvTempValue = tvTempValue;
    this.tvTempValueUnit = tvTempValueUnit;
    this.tvTimeLeft = tvTimeLeft;
    this.vModeValue = vModeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFryerDbBoilerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFryerDbBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of parent, which bind
    // relies on, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_fryer_db_boiler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFryerDbBoilerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow field order, from cl_status to v_mode_value. For example, if only tv_pause
    // and tv_status are missing, tv_pause is reported because it is checked earlier.
    missingId: {
      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.iv_boiler;
      ImageView ivBoiler = ViewBindings.findChildViewById(rootView, id);
      if (ivBoiler == null) {
        break missingId;
      }

      id = R.id.iv_home_time;
      ImageView ivHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTime == null) {
        break missingId;
      }

      id = R.id.iv_insulation;
      ImageView ivInsulation = ViewBindings.findChildViewById(rootView, id);
      if (ivInsulation == null) {
        break missingId;
      }

      id = R.id.ll_btn_view;
      LinearLayout llBtnView = ViewBindings.findChildViewById(rootView, id);
      if (llBtnView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircleProgressView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rl_insulation;
      RelativeLayout rlInsulation = ViewBindings.findChildViewById(rootView, id);
      if (rlInsulation == null) {
        break missingId;
      }

      id = R.id.rl_mode;
      RelativeLayout rlMode = ViewBindings.findChildViewById(rootView, id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.rl_status_config;
      RelativeLayout rlStatusConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusConfig == null) {
        break missingId;
      }

      id = R.id.tv_empty1;
      TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_value;
      TextView tvModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TypefaceNumberTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TypefaceNumberTextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = R.id.tv_temp_value_unit;
      TextView tvTempValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.v_mode_value;
      View vModeValue = ViewBindings.findChildViewById(rootView, id);
      if (vModeValue == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so no public field can be null.
      return new WidgetFryerDbBoilerBinding((ConstraintLayout) rootView, clStatus, ivBoiler,
          ivHomeTime, ivInsulation, llBtnView, progressCircular, rlInsulation, rlMode, rlStatusConfig,
          tvEmpty1, tvEnd, tvMode, tvModeValue, tvPause, tvRemainTime, tvStatus, tvTemp, tvTempValue,
          tvTempValueUnit, tvTimeLeft, vModeValue);
    }
    // id holds the last value assigned before the break, which is the missing one. getResourceName
    // turns it into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
