/*
 * Generated view binding for the about layout. inflate creates the layout, and bind resolves nine
 * child views by ID and wraps them with the RelativeLayout root. An instance is built only when
 * every lookup succeeds, so each public field is non-null; the first missing ID aborts with a
 * NullPointerException that names it. Two fields are the app's MyTextView type, so those IDs must
 * belong to MyTextView elements in the layout.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout rPrivacy;

  @NonNull
  public final RelativeLayout rService;

  @NonNull
  public final RelativeLayout rUpdate;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVer;

  @NonNull
  public final MyTextView updatesAvailable;

  @NonNull
  public final MyTextView versionInfo;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout rPrivacy, @NonNull RelativeLayout rService,
      @NonNull RelativeLayout rUpdate, @NonNull TextView tvAppName, @NonNull TextView tvAppVer,
      @NonNull MyTextView updatesAvailable, @NonNull MyTextView versionInfo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.r1 = r1;
    this.rPrivacy = rPrivacy;
    this.rService = rService;
    this.rUpdate = rUpdate;
    this.tvAppName = tvAppName;
    this.tvAppVer = tvAppVer;
    this.updatesAvailable = updatesAvailable;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching, when requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block reports the view that was absent.
    int id;
    // Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r_privacy;
      RelativeLayout rPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rPrivacy == null) {
        break missingId;
      }

      id = R.id.r_service;
      RelativeLayout rService = ViewBindings.findChildViewById(rootView, id);
      if (rService == null) {
        break missingId;
      }

      id = R.id.r_update;
      RelativeLayout rUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rUpdate == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_ver;
      TextView tvAppVer = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVer == null) {
        break missingId;
      }

      id = R.id.updates_available;
      // The generic lookup is cast to MyTextView, so a plain TextView under this ID would fail
      // with ClassCastException.
      MyTextView updatesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (updatesAvailable == null) {
        break missingId;
      }

      id = R.id.version_info;
      MyTextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, ivLogo, r1, rPrivacy, rService,
          rUpdate, tvAppName, tvAppVer, updatesAvailable, versionInfo);
    }
    // Reached only through a break, when one of the nine views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
