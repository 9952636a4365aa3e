/*
 * Binds the fragment_website layout: the FrameLayout root must contain a FrameLayout fl_web_view
 * and a Lottie animation view lot_loading. Inflation goes through bind, which checks both ids in
 * order and builds the holder only when both are present; otherwise it throws with the first
 * missing name.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;

public final class FragmentWebsiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final LottieAnimationView lotLoading;

  private FragmentWebsiteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWebView,
      @NonNull LottieAnimationView lotLoading) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.lotLoading = lotLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the parent only shapes layout params and
    // bind gets the inflated root. The manual addView below throws if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_web_view;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.lot_loading;
      // This is checked after fl_web_view, so if both are absent, the exception names fl_web_view
      // and never gets as far as lot_loading.
      LottieAnimationView lotLoading = ViewBindings.findChildViewById(rootView, id);
      if (lotLoading == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; any other type throws ClassCastException at this
      // cast.
      return new FragmentWebsiteBinding((FrameLayout) rootView, flWebView, lotLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, such as the entry for lot_loading when only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
