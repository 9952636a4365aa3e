/*
 * Holds typed references to the FrameLayout root and six child views of the activity_no_disturb
 * layout. inflate builds the layout and passes the root to bind, which looks up each child by id
 * in a fixed order. bind builds the instance only when all six exist and otherwise throws with the
 * first missing id. The fields are final and assigned once, so each binding stays tied to the view
 * tree it came from.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.zcw.togglebutton.ToggleButton;

public final class ActivityNoDisturbBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to FrameLayout, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llNoDisturbEndTime;

  @NonNull
  public final LinearLayout llNoDisturbStartTime;

  @NonNull
  public final ToggleButton tgbNoDisturb;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityNoDisturbBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull LinearLayout llNoDisturbEndTime, @NonNull LinearLayout llNoDisturbStartTime,
      @NonNull ToggleButton tgbNoDisturb, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.llNoDisturbEndTime = llNoDisturbEndTime;
    this.llNoDisturbStartTime = llNoDisturbStartTime;
    this.tgbNoDisturb = tgbNoDisturb;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is neither attached nor given LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets attachToRoot false, so it returns the layout root itself; attachment,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDisturbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_disturb_end_time;
      LinearLayout llNoDisturbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llNoDisturbEndTime == null) {
        break missingId;
      }

      id = R.id.ll_no_disturb_start_time;
      LinearLayout llNoDisturbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llNoDisturbStartTime == null) {
        break missingId;
      }

      id = R.id.tgb_no_disturb;
      // ToggleButton here is the imported com.zcw.togglebutton class, not the Android widget, so
      // the view under tgb_no_disturb must be that class or this assignment throws
      // ClassCastException.
      ToggleButton tgbNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tgbNoDisturb == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ActivityNoDisturbBinding((FrameLayout) rootView, flEmpty, llNoDisturbEndTime,
          llNoDisturbStartTime, tgbNoDisturb, tvEndTime, tvStartTime);
    }
    // id holds the last id tried, so the message names the first view missing in check order, e.g.
    // ll_no_disturb_start_time if fl_empty and ll_no_disturb_end_time were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
