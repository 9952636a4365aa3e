/*
 * Gives typed access to the views of the activity_oven layout, rooted in a ConstraintLayout.
 * inflate creates the tree, and bind resolves eleven required children by ID in the order they are
 * listed before the private constructor stores them. The first missing ID stops binding with a
 * NullPointerException that names it.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.InterruptFrameLayout;

public final class ActivityOvenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogOvenOverheat;

  /**
   * flCover is the InterruptFrameLayout from com.smart.common.widget, so a plain FrameLayout at
   * fl_cover fails the cast in bind.
   */
  @NonNull
  public final InterruptFrameLayout flCover;

  @NonNull
  public final Guideline guideline4;

  /**
   * Despite its prefix, ivFryerStart is a CardView, not an ImageView. bind throws
   * ClassCastException if the view at iv_fryer_start is of another class.
   */
  @NonNull
  public final CardView ivFryerStart;

  @NonNull
  public final LinearLayout llStatusBottom;

  @NonNull
  public final LinearLayout llStatusContainer;

  /**
   * Only the container view is held here; this class neither finds nor creates any fragment inside
   * it.
   */
  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final TextView tvFryerCurTemperature;

  /**
   * Typed as AppCompatTextView, narrower than the TextView used for the other labels, so
   * tv_fryer_start must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvFryerStart;

  @NonNull
  public final TextView tvFryerStatus;

  @NonNull
  public final TextView tvPowerOff;

  private ActivityOvenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogOvenOverheat, @NonNull InterruptFrameLayout flCover,
      @NonNull Guideline guideline4, @NonNull CardView ivFryerStart,
      @NonNull LinearLayout llStatusBottom, @NonNull LinearLayout llStatusContainer,
      @NonNull FragmentContainerView navHost, @NonNull TextView tvFryerCurTemperature,
      @NonNull AppCompatTextView tvFryerStart, @NonNull TextView tvFryerStatus,
      @NonNull TextView tvPowerOff) {
    this.rootView = rootView;
    this.dialogOvenOverheat = dialogOvenOverheat;
    this.flCover = flCover;
    this.guideline4 = guideline4;
    this.ivFryerStart = ivFryerStart;
    this.llStatusBottom = llStatusBottom;
    this.llStatusContainer = llStatusContainer;
    this.navHost = navHost;
    this.tvFryerCurTemperature = tvFryerCurTemperature;
    this.tvFryerStart = tvFryerStart;
    this.tvFryerStatus = tvFryerStatus;
    this.tvPowerOff = tvPowerOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent, if any, only supplies layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_oven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvenBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so breaking out leaves id at the failed lookup. If
    // nav_host and tv_power_off are both missing, nav_host is reported because it comes first.
    missingId: {
      id = R.id.dialog_oven_overheat;
      LinearLayout dialogOvenOverheat = ViewBindings.findChildViewById(rootView, id);
      if (dialogOvenOverheat == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      InterruptFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_fryer_start;
      CardView ivFryerStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFryerStart == null) {
        break missingId;
      }

      id = R.id.ll_status_bottom;
      LinearLayout llStatusBottom = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBottom == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.tv_fryer_cur_temperature;
      TextView tvFryerCurTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvFryerCurTemperature == null) {
        break missingId;
      }

      id = R.id.tv_fryer_start;
      AppCompatTextView tvFryerStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFryerStart == null) {
        break missingId;
      }

      id = R.id.tv_fryer_status;
      TextView tvFryerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFryerStatus == null) {
        break missingId;
      }

      id = R.id.tv_power_off;
      TextView tvPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOff == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Because of the root cast, a root other than
      // ConstraintLayout throws ClassCastException.
      return new ActivityOvenBinding((ConstraintLayout) rootView, dialogOvenOverheat, flCover,
          guideline4, ivFryerStart, llStatusBottom, llStatusContainer, navHost, tvFryerCurTemperature,
          tvFryerStart, tvFryerStatus, tvPowerOff);
    }
    // The numeric ID is turned into its full resource name so the message points at the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
