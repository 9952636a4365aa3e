/*
 * Binds the clean_record_item layout, rooted at a RelativeLayout, exposing two images, three text
 * views, an inner RelativeLayout and a plain View. inflate builds the tree and delegates to bind.
 * bind looks up seven child ids one after another and either constructs the binding or throws
 * naming the first id it could not resolve. The private constructor only stores the views, so
 * every field is non-null once a binding exists.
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

public final class CleanRecordItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. rRecordItem is a separate descendant found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGet;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout rRecordItem;

  @NonNull
  public final TextView tvCleanArea;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvCleanedDuration;

  @NonNull
  public final View vFlag;

  private CleanRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGet,
      @NonNull ImageView ivUserImage, @NonNull RelativeLayout rRecordItem,
      @NonNull TextView tvCleanArea, @NonNull TextView tvCleanTime,
      @NonNull TextView tvCleanedDuration, @NonNull View vFlag) {
    this.rootView = rootView;
    this.imgGet = imgGet;
    this.ivUserImage = ivUserImage;
    this.rRecordItem = rRecordItem;
    this.tvCleanArea = tvCleanArea;
    this.tvCleanTime = tvCleanTime;
    this.tvCleanedDuration = tvCleanedDuration;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the new root its layout params without adding it. Attachment happens only on
    // request, and then parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.clean_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the code after the block reports whichever view
      // failed. The order runs img_get, iv_user_image, r_record_item, tv_clean_area,
      // tv_clean_time, tv_cleaned_duration, v_flag. So if tv_clean_time and v_flag are both
      // missing, only tv_clean_time is named.
      id = R.id.img_get;
      ImageView imgGet = ViewBindings.findChildViewById(rootView, id);
      if (imgGet == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // This lookup searches the root's descendants, so it finds an inner RelativeLayout, never
      // the root itself.
      id = R.id.r_record_item;
      RelativeLayout rRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (rRecordItem == null) {
        break missingId;
      }

      id = R.id.tv_clean_area;
      TextView tvCleanArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanArea == null) {
        break missingId;
      }

      id = R.id.tv_clean_time;
      TextView tvCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_cleaned_duration;
      TextView tvCleanedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanedDuration == null) {
        break missingId;
      }

      id = R.id.v_flag;
      // A plain View is enough here because the binding needs no widget-specific type for this id.
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found. A non-RelativeLayout root
      // therefore passes every id check and then throws ClassCastException here.
      return new CleanRecordItemBinding((RelativeLayout) rootView, imgGet, ivUserImage, rRecordItem,
          tvCleanArea, tvCleanTime, tvCleanedDuration, vFlag);
    }
    // getResourceName turns the id into a name ending in, for example, id/v_flag, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
