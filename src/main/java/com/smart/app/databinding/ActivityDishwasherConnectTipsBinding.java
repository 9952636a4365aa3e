/*
 * Binds the dishwasher connect-tips layout to typed fields, including a next button, an indicator
 * checkbox, a Lottie view and several text views. Either inflate method creates the view tree and
 * passes it to bind, or a caller passes an existing tree to bind directly. bind resolves ten
 * children by id in a fixed order. It returns a binding only when all ten are present, and
 * otherwise throws on the first missing one.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityDishwasherConnectTipsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to ConstraintLayout, so that type is
   * required.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final CheckBox cbIndicator;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final LottieAnimationView ivConnectTipsGif;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvConnectTipsNote;

  @NonNull
  public final TextView tvDishwasherIndicator;

  @NonNull
  public final View view;

  /**
   * Reached only from bind once all ten lookups are non-null, which is what the NonNull marks on
   * the public fields rely on.
   */
  private ActivityDishwasherConnectTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnNext, @NonNull CheckBox cbIndicator, @NonNull LinearLayout confirm,
      @NonNull LottieAnimationView ivConnectTipsGif, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView10, @NonNull TextView tvConnectTips,
      @NonNull TextView tvConnectTipsNote, @NonNull TextView tvDishwasherIndicator,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbIndicator = cbIndicator;
    this.confirm = confirm;
    this.ivConnectTipsGif = ivConnectTipsGif;
    this.linearLayout = linearLayout;
    this.textView10 = textView10;
    this.tvConnectTips = tvConnectTips;
    this.tvConnectTipsNote = tvConnectTipsNote;
    this.tvDishwasherIndicator = tvDishwasherIndicator;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishwasherConnectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and lacks container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishwasherConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a given parent contributes only layout parameters, and
    // the explicit addView below attaches the root so it is not added twice.
    View root = inflater.inflate(R.layout.activity_dishwasher_connect_tips, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishwasherConnectTipsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Order decides the error reported: with cb_indicator and tv_connect_tips both absent,
    // cb_indicator is checked second and tv_connect_tips seventh, so the exception names
    // cb_indicator.
    missingId: {
      id = R.id.btn_next;
      MyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_indicator;
      // The variable's type drives the generic lookup, so a child with this id that is not a
      // CheckBox throws ClassCastException instead of breaking out.
      CheckBox cbIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cbIndicator == null) {
        break missingId;
      }

      id = R.id.confirm;
      // Declared as LinearLayout, so this id must belong to a LinearLayout or one of its
      // subclasses.
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_connect_tips_gif;
      // A Lottie view even though its id names a gif; any other view type with this id fails the
      // implicit cast.
      LottieAnimationView ivConnectTipsGif = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectTipsGif == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips_note;
      TextView tvConnectTipsNote = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTipsNote == null) {
        break missingId;
      }

      id = R.id.tv_dishwasher_indicator;
      TextView tvDishwasherIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvDishwasherIndicator == null) {
        break missingId;
      }

      id = R.id.view;
      // Plain View type, so this lookup fails only when the id is absent, never on type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new ActivityDishwasherConnectTipsBinding((ConstraintLayout) rootView, btnNext,
          cbIndicator, confirm, ivConnectTipsGif, linearLayout, textView10, tvConnectTips,
          tvConnectTipsNote, tvDishwasherIndicator, view);
    }
    // Reached only by a break, so id is the first id not found, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
