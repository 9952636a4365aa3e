/*
 * Binds the fryer screen layout to typed references for its fourteen required child views and its
 * ConstraintLayout root. Callers use inflate to build the layout, or bind to wrap a tree they
 * already have. Both paths end in bind, which checks each id in declaration order and stops at the
 * first one that is absent. The result is either a holder whose fields are all non-null, or a
 * NullPointerException naming the missing resource. The fields are final and public, so the
 * binding is read-only once created and callers reach the views directly.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.InterruptFrameLayout;

/**
 * Lookups are done only once, in bind, so holding an instance costs no further tree searches.
 */
public final class ActivityFryerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterruptFrameLayout flCover;

  @NonNull
  public final InterruptFrameLayout flExtractionCover;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivFryerStart;

  @NonNull
  public final LinearLayout llExtractionFryer;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final TextView tvCloudMenu;

  @NonNull
  public final TextView tvFryerCurTemperature;

  @NonNull
  public final TextView tvFryerStart;

  @NonNull
  public final TextView tvFryerStatus;

  @NonNull
  public final TextView tvPowerOff;

  /**
   * Typed as plain View because the lookup at R.id.view asks for nothing more specific, so callers
   * must cast if they need a subclass.
   */
  @NonNull
  public final View view;

  private ActivityFryerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterruptFrameLayout flCover, @NonNull InterruptFrameLayout flExtractionCover,
      @NonNull Guideline guideline4, @NonNull Guideline guideline6, @NonNull ImageView ivFryerStart,
      @NonNull LinearLayout llExtractionFryer, @NonNull LinearLayout llStatusContainer,
      @NonNull FragmentContainerView navHost, @NonNull TextView tvCloudMenu,
      @NonNull TextView tvFryerCurTemperature, @NonNull TextView tvFryerStart,
      @NonNull TextView tvFryerStatus, @NonNull TextView tvPowerOff, @NonNull View view) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flExtractionCover = flExtractionCover;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.ivFryerStart = ivFryerStart;
    this.llExtractionFryer = llExtractionFryer;
    this.llStatusContainer = llStatusContainer;
    this.navHost = navHost;
    this.tvCloudMenu = tvCloudMenu;
    this.tvFryerCurTemperature = tvFryerCurTemperature;
    this.tvFryerStart = tvFryerStart;
    this.tvFryerStatus = tvFryerStatus;
    this.tvPowerOff = tvPowerOff;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFryerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent there are no container layout params and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFryerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because inflate with true would return the
    // parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_fryer, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation. A true flag with a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFryerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // The label lets any failed lookup jump past the constructor call. Because id is reassigned
    // before every lookup, it always holds the id of the view that was not found.
    missingId: {
      id = R.id.fl_cover;
      // The assignment target fixes the generic return type of findChildViewById. A view with this
      // id but of another class fails with ClassCastException rather than being reported as
      // missing.
      InterruptFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_extraction_cover;
      InterruptFrameLayout flExtractionCover = ViewBindings.findChildViewById(rootView, id);
      if (flExtractionCover == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_fryer_start;
      ImageView ivFryerStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFryerStart == null) {
        break missingId;
      }

      id = R.id.ll_extraction_fryer;
      LinearLayout llExtractionFryer = ViewBindings.findChildViewById(rootView, id);
      if (llExtractionFryer == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.nav_host;
      // Only the container view is captured here. Whatever fragments it hosts are not part of this
      // binding.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.tv_cloud_menu;
      TextView tvCloudMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudMenu == null) {
        break missingId;
      }

      id = R.id.tv_fryer_cur_temperature;
      TextView tvFryerCurTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvFryerCurTemperature == null) {
        break missingId;
      }

      id = R.id.tv_fryer_start;
      TextView tvFryerStart = ViewBindings.findChildViewById(rootView, id);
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

      // Checked last, so if both this and an earlier view are missing, the message names the
      // earlier one.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityFryerBinding((ConstraintLayout) rootView, flCover, flExtractionCover,
          guideline4, guideline6, ivFryerStart, llExtractionFryer, llStatusContainer, navHost,
          tvCloudMenu, tvFryerCurTemperature, tvFryerStart, tvFryerStatus, tvPowerOff, view);
    }
    // getResourceName turns the numeric id into its resource name for the message. If the id has
    // no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
