/*
 * Gives typed access to the five required views of the dialog_ad layout, two images and three text
 * views, under a ConstraintLayout root. Inflate creates the tree unattached, optionally adds it to
 * the given parent, and hands the root to bind. Bind looks up each child by ID in a fixed order
 * and builds the binding only when all are found. Fields are final, so a binding always refers to
 * the views found at bind time.
 */
package com.smart.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.common.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBgImage;

  @NonNull
  public final ImageView adCloseIv;

  @NonNull
  public final TextView adContentTv;

  @NonNull
  public final TextView adMoreTv;

  @NonNull
  public final TextView adTitleTv;

  private DialogAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBgImage,
      @NonNull ImageView adCloseIv, @NonNull TextView adContentTv, @NonNull TextView adMoreTv,
      @NonNull TextView adTitleTv) {
    this.rootView = rootView;
    this.adBgImage = adBgImage;
    this.adCloseIv = adCloseIv;
    this.adContentTv = adContentTv;
    this.adMoreTv = adMoreTv;
    this.adTitleTv = adTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below means the binding's root is always the inflated layout,
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if ad_close_iv is absent, the exception names it and the later
    // lookups never run.
    missingId: {
      id = R.id.ad_bg_image;
      ImageView adBgImage = ViewBindings.findChildViewById(rootView, id);
      if (adBgImage == null) {
        break missingId;
      }

      id = R.id.ad_close_iv;
      ImageView adCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (adCloseIv == null) {
        break missingId;
      }

      id = R.id.ad_content_tv;
      TextView adContentTv = ViewBindings.findChildViewById(rootView, id);
      if (adContentTv == null) {
        break missingId;
      }

      id = R.id.ad_more_tv;
      TextView adMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (adMoreTv == null) {
        break missingId;
      }

      id = R.id.ad_title_tv;
      TextView adTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTv == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout; another root type raises
      // ClassCastException even when all children exist.
      return new DialogAdBinding((ConstraintLayout) rootView, adBgImage, adCloseIv, adContentTv,
          adMoreTv, adTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
