/*
 * Binds the activity_message_show layout, a RelativeLayout root holding three TextViews exposed as
 * tvMagContent, tvMsgTime and tvMsgTitle. The tree is inflated unattached and optionally added to
 * a parent. bind then finds each TextView or throws, naming the first missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityMessageShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMagContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ActivityMessageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMagContent, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.tvMagContent = tvMagContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error. With tv_mag_content present and both tv_msg_time and
      // tv_msg_title absent, the exception names tv_msg_time.
      id = R.id.tv_mag_content;
      TextView tvMagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMagContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a RelativeLayout, even
      // when all three TextViews were found.
      return new ActivityMessageShowBinding((RelativeLayout) rootView, tvMagContent, tvMsgTime,
          tvMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
