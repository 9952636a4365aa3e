/*
 * Gives typed access to the four children of the message_item layout: an icon image, a MyTextView
 * title, and plain TextViews for content and date. The inflate overloads create the layout and
 * hand its root to bind. bind returns an instance only when all four ids resolve under that root,
 * and otherwise throws with the missing id's name. getRoot returns the RelativeLayout that holds
 * them.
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

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final MyTextView tvMsgTitle;

  private MessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMsgIcon,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgDate,
      @NonNull MyTextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivMsgIcon = ivMsgIcon;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgDate = tvMsgDate;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the root get that parent's layout params.
   * addView is then called only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the constructor call throws ClassCastException. The
   * lookups run icon, content, date, title, and the first null one stops the search.
   */
  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_msg_icon;
      ImageView ivMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_date;
      TextView tvMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      MyTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new MessageItemBinding((RelativeLayout) rootView, ivMsgIcon, tvMsgContent, tvMsgDate,
          tvMsgTitle);
    }
    // The exception carries the resource name of whichever id was being checked when the search
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
