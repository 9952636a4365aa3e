/*
 * Binds the fragment_hand_add_fryer layout, rooted at a ConstraintLayout, to eight typed child
 * views: a MyButton, a CheckBox, two LinearLayouts, a LottieAnimationView, a TextView, an
 * ImageView and a plain View. Callers use one of the inflate overloads or call bind on an already
 * inflated root. bind checks the ids in a fixed order and returns a binding only when all are
 * present; the first null stops it with NullPointerException naming that id. The binding holds
 * nothing but these final references.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class FragmentHandAddFryerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnGonext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lotFryerSlowFlash;

  @NonNull
  public final TextView textView10;

  /**
   * The view under tv_tip1 has to be an ImageView, because the generic lookup in bind assigns it
   * to that type and throws ClassCastException otherwise.
   */
  @NonNull
  public final ImageView tvTip1;

  /**
   * Typed as View, so no cast constraint applies to the view with id view.
   */
  @NonNull
  public final View view;

  private FragmentHandAddFryerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnGonext, @NonNull CheckBox checkbox, @NonNull LinearLayout confirm,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lotFryerSlowFlash,
      @NonNull TextView textView10, @NonNull ImageView tvTip1, @NonNull View view) {
    this.rootView = rootView;
    this.btnGonext = btnGonext;
    this.checkbox = checkbox;
    this.confirm = confirm;
    this.linearLayout = linearLayout;
    this.lotFryerSlowFlash = lotFryerSlowFlash;
    this.textView10 = textView10;
    this.tvTip1 = tvTip1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandAddFryerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandAddFryerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root for bind. The explicit
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hand_add_fryer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandAddFryerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can name the view
    // that failed.
    int id;
    missingId: {
      // Ids are resolved top to bottom; a missing btn_gonext is reported even if later views are
      // also missing.
      id = R.id.btn_gonext;
      MyButton btnGonext = ViewBindings.findChildViewById(rootView, id);
      if (btnGonext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lot_fryer_slow_flash;
      LottieAnimationView lotFryerSlowFlash = ViewBindings.findChildViewById(rootView, id);
      if (lotFryerSlowFlash == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      ImageView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentHandAddFryerBinding((ConstraintLayout) rootView, btnGonext, checkbox,
          confirm, linearLayout, lotFryerSlowFlash, textView10, tvTip1, view);
    }
    // Example: if checkbox is missing, the block breaks with id equal to R.id.checkbox and the
    // message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
