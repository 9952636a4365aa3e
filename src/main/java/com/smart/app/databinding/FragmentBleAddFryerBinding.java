/*
 * Binds the fragment_ble_add_fryer layout, rooted at a ConstraintLayout, to eight typed child
 * views, including a MyButton, a CheckBox, a LottieAnimationView and an ImageView. inflate creates
 * the view tree and passes its root to bind. bind resolves the ids one after another inside a
 * labeled block and constructs the binding only once all eight are non-null. Otherwise it throws
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * a built binding always refers to the same view instances.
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

public final class FragmentBleAddFryerBinding implements ViewBinding {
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
   * Must be an ImageView in the layout. findChildViewById is generic, so a view of another type
   * under tv_tip1 fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView tvTip1;

  /**
   * Declared as plain View, so a widget of any type with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentBleAddFryerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBleAddFryerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleAddFryerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the parent is still
    // used for layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ble_add_fryer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleAddFryerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that came back null.
    int id;
    missingId: {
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

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even if all eight children were found.
      return new FragmentBleAddFryerBinding((ConstraintLayout) rootView, btnGonext, checkbox,
          confirm, linearLayout, lotFryerSlowFlash, textView10, tvTip1, view);
    }
    // Example: if the first six ids resolve and tv_tip1 does not, id still equals R.id.tv_tip1,
    // the message ends with that id's full resource name, and the id view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
