/*
 * Binds the dishwasher configuration-success layout to typed fields: a status text, a Lottie
 * animation view, two numbered text views, a LinearLayout and a plain view. The inflate methods
 * create the view tree and hand it to bind. bind finds six children by id, one after another,
 * before building the binding. Its first failed lookup ends the process with an exception naming
 * that id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;

public final class ActivityDishwasherConfigSuccessBinding implements ViewBinding {
  /**
   * Top view of the layout, which must be a ConstraintLayout because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lotConnectSuccess;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after each of the six lookups has returned a view, so every field it
   * sets is non-null.
   */
  private ActivityDishwasherConfigSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectStatus, @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView lotConnectSuccess, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull View view) {
    this.rootView = rootView;
    this.connectStatus = connectStatus;
    this.linearLayout = linearLayout;
    this.lotConnectSuccess = lotConnectSuccess;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishwasherConfigSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishwasherConfigSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; the manual addView below performs
    // the attach, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_dishwasher_config_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishwasherConfigSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups go in declaration order, so with textView13 and view both absent, textView13 is
    // reported, being checked fifth against view's sixth.
    missingId: {
      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lot_connect_success;
      // The generic lookup infers LottieAnimationView from the variable, so a differently typed
      // child with this id throws ClassCastException on assignment.
      LottieAnimationView lotConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lotConnectSuccess == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so whatever widget has this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting fails if the root passed to bind is not a ConstraintLayout, even though all six
      // children were found.
      return new ActivityDishwasherConfigSuccessBinding((ConstraintLayout) rootView, connectStatus,
          linearLayout, lotConnectSuccess, textView10, textView13, view);
    }
    // The block is left only by a break, so id is the id that was looked up last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
