/*
 * Maps the ten child views of R.layout.activity_ap_config_wifi, including two LottieAnimationView
 * instances, onto final typed fields. The inflate overloads create the layout and hand its root to
 * bind, which resolves each view by id in a fixed order. If any view is missing, bind throws with
 * that view's resource name; otherwise it returns an instance whose getRoot yields the root
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityApConfigWifiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and identical to the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are all non-null in a built instance, since bind aborts on the first missing
   * view.
   */
  @NonNull
  public final MyButton btnTryAgain;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final TextView connectTips;

  @NonNull
  public final TextView failTips;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lotConnectFailed;

  @NonNull
  public final LottieAnimationView lotConnecting;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind, whose lookups guarantee each argument exists.
   */
  private ActivityApConfigWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnTryAgain, @NonNull TextView connectStatus,
      @NonNull TextView connectTips, @NonNull TextView failTips, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lotConnectFailed,
      @NonNull LottieAnimationView lotConnecting, @NonNull TextView textView10, @NonNull View view) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.connectStatus = connectStatus;
    this.connectTips = connectTips;
    this.failTips = failTips;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.lotConnectFailed = lotConnectFailed;
    this.lotConnecting = lotConnecting;
    this.textView10 = textView10;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is unattached and carries no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityApConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view; a non-null parent
    // only supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_ap_config_wifi, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApConfigWifiBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name whichever view was missing.
    int id;
    // Any missing view breaks out to the exception; only a full pass through the block reaches the
    // return.
    missingId: {
      id = R.id.btn_try_again;
      // Order matters only for reporting: when several ids are absent, the earliest in this
      // sequence is the one named.
      MyButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.connect_tips;
      TextView connectTips = ViewBindings.findChildViewById(rootView, id);
      if (connectTips == null) {
        break missingId;
      }

      id = R.id.fail_tips;
      TextView failTips = ViewBindings.findChildViewById(rootView, id);
      if (failTips == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lot_connect_failed;
      LottieAnimationView lotConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (lotConnectFailed == null) {
        break missingId;
      }

      id = R.id.lot_connecting;
      LottieAnimationView lotConnecting = ViewBindings.findChildViewById(rootView, id);
      if (lotConnecting == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups passed.
      return new ActivityApConfigWifiBinding((ConstraintLayout) rootView, btnTryAgain, connectStatus,
          connectTips, failTips, frameLayout, linearLayout, lotConnectFailed, lotConnecting,
          textView10, view);
    }
    // getResourceName gives package:type/entry for the id, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
