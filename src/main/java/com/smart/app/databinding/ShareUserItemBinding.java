/*
 * Maps the share_user_item layout onto fields: a CircleImageView for the user picture, a nested
 * RelativeLayout, two MyTextViews and a plain View. inflate builds the layout, attaches it to a
 * parent only when asked, and passes the root to bind. bind checks that each id resolves and
 * builds the binding from the results; otherwise it throws naming the first id not found. getRoot
 * exposes the outer RelativeLayout.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserImage;

  /**
   * A RelativeLayout found as a descendant under R.id.r_share_item, separate from the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rShareItem;

  @NonNull
  public final MyTextView tvShareInfo;

  @NonNull
  public final MyTextView tvUserName;

  /**
   * Typed only as View, found under R.id.v_flag.
   */
  @NonNull
  public final View vFlag;

  private ShareUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserImage, @NonNull RelativeLayout rShareItem,
      @NonNull MyTextView tvShareInfo, @NonNull MyTextView tvUserName, @NonNull View vFlag) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.rShareItem = rShareItem;
    this.tvShareInfo = tvShareInfo;
    this.tvUserName = tvUserName;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to derive layout params. Attachment is a separate addView
   * call, so attachToParent true with a null parent is not allowed.
   */
  @NonNull
  public static ShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the final cast to succeed. Ids are checked in the order
   * image, item, info, name, flag, and the first null result ends the search.
   */
  @NonNull
  public static ShareUserItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.r_share_item;
      RelativeLayout rShareItem = ViewBindings.findChildViewById(rootView, id);
      if (rShareItem == null) {
        break missingId;
      }

      id = R.id.tv_share_info;
      MyTextView tvShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_flag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      return new ShareUserItemBinding((RelativeLayout) rootView, ivUserImage, rShareItem,
          tvShareInfo, tvUserName, vFlag);
    }
    // The message uses the readable resource name of the id that failed, for example the v_flag
    // entry if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
