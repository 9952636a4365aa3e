/*
 * Wraps the timer_order_item layout: a ToggleButton, a Guideline, two MyTextViews and one
 * MySmallTextView, plus the ConstraintLayout root. inflate creates the layout and passes its root
 * to bind, which looks up the children by id and fails fast on the first one absent. rTimerItem is
 * not a separate child but the root itself, so rTimerItem and getRoot return one object.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MySmallTextView;
import com.smart.app.view.MyTextView;

public final class TimerOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton btnTimer;

  @NonNull
  public final Guideline guideline6;

  /**
   * The same ConstraintLayout object that getRoot returns; bind assigns it from the root and does
   * no id lookup for it.
   */
  @NonNull
  public final ConstraintLayout rTimerItem;

  @NonNull
  public final MyTextView tvAMOrPM;

  @NonNull
  public final MyTextView tvTime;

  @NonNull
  public final MySmallTextView tvWeek;

  private TimerOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnTimer, @NonNull Guideline guideline6,
      @NonNull ConstraintLayout rTimerItem, @NonNull MyTextView tvAMOrPM,
      @NonNull MyTextView tvTime, @NonNull MySmallTextView tvWeek) {
    this.rootView = rootView;
    this.btnTimer = btnTimer;
    this.guideline6 = guideline6;
    this.rTimerItem = rTimerItem;
    this.tvAMOrPM = tvAMOrPM;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater produce ConstraintLayout-compatible params for the root. It is
   * only attached when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static TimerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timer_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast for rTimerItem throws ClassCastException
   * otherwise, after the button and guideline lookups have already passed.
   */
  @NonNull
  public static TimerOrderItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_timer;
      ToggleButton btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      // A Guideline is a child view of its ConstraintLayout, so it is found by id like the other
      // children.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // No null check is needed here: the root itself is reused, so no lookup can fail.
      ConstraintLayout rTimerItem = (ConstraintLayout) rootView;

      id = R.id.tv_AMOrPM;
      MyTextView tvAMOrPM = ViewBindings.findChildViewById(rootView, id);
      if (tvAMOrPM == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      MySmallTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new TimerOrderItemBinding((ConstraintLayout) rootView, btnTimer, guideline6,
          rTimerItem, tvAMOrPM, tvTime, tvWeek);
    }
    // Names the first missing child among btn_timer, guideline6, tv_AMOrPM, tv_time and tv_week,
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
