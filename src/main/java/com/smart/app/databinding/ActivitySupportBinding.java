/*
 * Ties the activity_support layout to typed fields for one LinearLayout and four RelativeLayout
 * children under a LinearLayout root. inflate builds the view tree and hands its root to bind.
 * bind looks the five children up one after another. It either returns a holder with all of them
 * or throws, naming the first one it could not find. The holder's fields are final, so one
 * instance always refers to the same views.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoFeedback;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlSupportBottom;

  @NonNull
  public final RelativeLayout rlTutorial;

  private ActivitySupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoFeedback, @NonNull RelativeLayout rlPayment,
      @NonNull RelativeLayout rlPolicy, @NonNull RelativeLayout rlSupportBottom,
      @NonNull RelativeLayout rlTutorial) {
    this.rootView = rootView;
    this.llGoFeedback = llGoFeedback;
    this.rlPayment = rlPayment;
    this.rlPolicy = rlPolicy;
    this.rlSupportBottom = rlSupportBottom;
    this.rlTutorial = rlTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; the third argument false keeps the
    // inflater from attaching, and the check below attaches the root instead.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just tried. Example: if
    // rl_policy is absent, the break happens after ll_go_feedback and rl_payment were found.
    // rl_support_bottom and rl_tutorial are never searched, and the message names rl_policy.
    missingId: {
      id = R.id.ll_go_feedback;
      LinearLayout llGoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llGoFeedback == null) {
        break missingId;
      }

      id = R.id.rl_payment;
      RelativeLayout rlPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlPayment == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rl_support_bottom;
      RelativeLayout rlSupportBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlSupportBottom == null) {
        break missingId;
      }

      id = R.id.rl_tutorial;
      RelativeLayout rlTutorial = ViewBindings.findChildViewById(rootView, id);
      if (rlTutorial == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, llGoFeedback, rlPayment, rlPolicy,
          rlSupportBottom, rlTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
