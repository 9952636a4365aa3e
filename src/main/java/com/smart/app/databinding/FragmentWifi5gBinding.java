/*
 * Binds the fragment_wifi_5g layout: a ConstraintLayout root with a Guideline, three TextViews,
 * two MyTextViews and a plain View, each required. Both inflate paths end in bind, which resolves
 * the seven ids one after another and builds the holder only once all are found. If a view is
 * missing, it throws with the name of the first one it could not find. The resulting object has no
 * behaviour of its own beyond giving typed access to these views.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;

public final class FragmentWifi5gBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required like every other view here: if its id is absent from the layout,
   * bind throws before any text view is looked up.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final TextView tv5gDeal;

  @NonNull
  public final TextView tv5gTip1;

  @NonNull
  public final TextView tv5gTip2;

  @NonNull
  public final MyTextView tvGoOn;

  @NonNull
  public final MyTextView tvSwitchWifi;

  @NonNull
  public final View view10;

  /**
   * Private, so only bind creates instances, after each argument has been checked for null.
   */
  private FragmentWifi5gBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline11,
      @NonNull TextView tv5gDeal, @NonNull TextView tv5gTip1, @NonNull TextView tv5gTip2,
      @NonNull MyTextView tvGoOn, @NonNull MyTextView tvSwitchWifi, @NonNull View view10) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.tv5gDeal = tv5gDeal;
    this.tv5gTip1 = tv5gTip1;
    this.tv5gTip2 = tv5gTip2;
    this.tvGoOn = tvGoOn;
    this.tvSwitchWifi = tvSwitchWifi;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifi5gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifi5gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root, and bind needs
    // that root for its cast. Attaching is done by hand below, and a null parent with a true flag
    // fails there.
    View root = inflater.inflate(R.layout.fragment_wifi_5g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifi5gBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline11;
      // The lookup order decides the error message. Example: if guideline11 and tv_5g_deal are
      // found but tv_5g_tip1 is not, id is R.id.tv_5g_tip1 at the break, and tv_5g_tip2 and the
      // later ids are never checked.
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.tv_5g_deal;
      TextView tv5gDeal = ViewBindings.findChildViewById(rootView, id);
      if (tv5gDeal == null) {
        break missingId;
      }

      id = R.id.tv_5g_tip1;
      TextView tv5gTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tv5gTip1 == null) {
        break missingId;
      }

      id = R.id.tv_5g_tip2;
      TextView tv5gTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tv5gTip2 == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      // MyTextView lookups rely on the generic findChildViewById; if the view with this id has
      // another type, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      MyTextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_switch_wifi;
      MyTextView tvSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchWifi == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new FragmentWifi5gBinding((ConstraintLayout) rootView, guideline11, tv5gDeal,
          tv5gTip1, tv5gTip2, tvGoOn, tvSwitchWifi, view10);
    }
    // This runs only after a break and names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
