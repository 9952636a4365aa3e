/*
 * Inflates the help center layout and binds nineteen of its views, two of them the custom
 * TitleTextView, to final fields on a RelativeLayout-rooted binding. The no-parent inflate
 * delegates to the three-argument form, which inflates detached, attaches on request and hands the
 * root to bind. bind looks up every ID in declaration order and builds the binding only if none is
 * missing. Otherwise it throws with the resource name of the first gap. The binding holds no other
 * state, so a new one is needed for each inflated hierarchy.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.TitleTextView;

/**
 * Instances come only from bind, since the constructor is private; the public fields are final and
 * cannot be reassigned by screens that use them.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedBack;

  @NonNull
  public final ImageView person;

  @NonNull
  public final RelativeLayout rD;

  @NonNull
  public final RelativeLayout rE;

  @NonNull
  public final RelativeLayout rFeedback;

  @NonNull
  public final RelativeLayout rL;

  @NonNull
  public final RelativeLayout rS;

  @NonNull
  public final RelativeLayout rlCallFeedback;

  @NonNull
  public final RelativeLayout rlR;

  @NonNull
  public final RelativeLayout rvCustomerService;

  /**
   * Declared as TitleTextView rather than TextView, so the view at solve_problem must be that
   * custom class or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final TitleTextView solveProblem;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TitleTextView tvTitleName;

  /**
   * Stores the already-checked views; the argument order must match the call in bind exactly,
   * because many neighbouring parameters share the same type and a swap would still compile.
   */
  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView feedBack,
      @NonNull ImageView person, @NonNull RelativeLayout rD, @NonNull RelativeLayout rE,
      @NonNull RelativeLayout rFeedback, @NonNull RelativeLayout rL, @NonNull RelativeLayout rS,
      @NonNull RelativeLayout rlCallFeedback, @NonNull RelativeLayout rlR,
      @NonNull RelativeLayout rvCustomerService, @NonNull TitleTextView solveProblem,
      @NonNull TextView text, @NonNull TextView tvD, @NonNull TextView tvE,
      @NonNull TextView tvEmail, @NonNull TextView tvL, @NonNull TextView tvR, @NonNull TextView tvS,
      @NonNull TitleTextView tvTitleName) {
    this.rootView = rootView;
    this.feedBack = feedBack;
    this.person = person;
    this.rD = rD;
    this.rE = rE;
    this.rFeedback = rFeedback;
    this.rL = rL;
    this.rS = rS;
    this.rlCallFeedback = rlCallFeedback;
    this.rlR = rlR;
    this.rvCustomerService = rvCustomerService;
    this.solveProblem = solveProblem;
    this.text = text;
    this.tvD = tvD;
    this.tvE = tvE;
    this.tvEmail = tvEmail;
    this.tvL = tvL;
    this.tvR = tvR;
    this.tvS = tvS;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent makes the false flag irrelevant; the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false guarantees the returned view is the RelativeLayout
    // root, which bind requires and casts.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a parent; otherwise this call fails
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the ID first, so a break carries the failing ID out of the block. For
      // example, if feed_back is found but person is not, the message names the id/person entry.
      id = R.id.feed_back;
      ImageView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.person;
      ImageView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.r_d;
      RelativeLayout rD = ViewBindings.findChildViewById(rootView, id);
      if (rD == null) {
        break missingId;
      }

      id = R.id.r_e;
      RelativeLayout rE = ViewBindings.findChildViewById(rootView, id);
      if (rE == null) {
        break missingId;
      }

      id = R.id.r_feedback;
      RelativeLayout rFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rFeedback == null) {
        break missingId;
      }

      id = R.id.r_l;
      RelativeLayout rL = ViewBindings.findChildViewById(rootView, id);
      if (rL == null) {
        break missingId;
      }

      id = R.id.r_s;
      RelativeLayout rS = ViewBindings.findChildViewById(rootView, id);
      if (rS == null) {
        break missingId;
      }

      id = R.id.rl_call_feedback;
      RelativeLayout rlCallFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlCallFeedback == null) {
        break missingId;
      }

      id = R.id.rl_r;
      RelativeLayout rlR = ViewBindings.findChildViewById(rootView, id);
      if (rlR == null) {
        break missingId;
      }

      id = R.id.rv_customer_service;
      RelativeLayout rvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerService == null) {
        break missingId;
      }

      id = R.id.solve_problem;
      TitleTextView solveProblem = ViewBindings.findChildViewById(rootView, id);
      if (solveProblem == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_e;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_l;
      TextView tvL = ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_r;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TitleTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, feedBack, person, rD, rE,
          rFeedback, rL, rS, rlCallFeedback, rlR, rvCustomerService, solveProblem, text, tvD, tvE,
          tvEmail, tvL, tvR, tvS, tvTitleName);
    }
    // The name lookup runs only on the failure path, so a successful bind costs no resource-name
    // resolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
