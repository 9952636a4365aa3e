/*
 * Builds typed references to the views of the activity_voice_service layout. Its RelativeLayout
 * root is exposed both through getRoot and as the field layoutVoiceActivity, next to three child
 * views. inflate builds the tree and passes its root to bind. bind finds each child by ID and
 * throws, naming the first missing one, before any instance is created.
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

public final class ActivityVoiceServiceBinding implements ViewBinding {
  /**
   * Same object as layoutVoiceActivity, because bind passes the one root view for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutVoiceActivity;

  @NonNull
  public final RelativeLayout rVoiceAmazon;

  @NonNull
  public final RelativeLayout rVoiceGoogle;

  @NonNull
  public final TextView tvRussianTip;

  private ActivityVoiceServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutVoiceActivity, @NonNull RelativeLayout rVoiceAmazon,
      @NonNull RelativeLayout rVoiceGoogle, @NonNull TextView tvRussianTip) {
    this.rootView = rootView;
    this.layoutVoiceActivity = layoutVoiceActivity;
    this.rVoiceAmazon = rVoiceAmazon;
    this.rVoiceGoogle = rVoiceGoogle;
    this.tvRussianTip = tvRussianTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. The addView call below
    // attaches the root when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used as it is, with no lookup, so this line can never take the missing-view
      // path. A root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout layoutVoiceActivity = (RelativeLayout) rootView;

      // Only the three children can be missing. For example, if r_voice_google were absent,
      // r_voice_amazon is found first and the message names r_voice_google, while tv_russian_tip
      // is never searched.
      id = R.id.r_voice_amazon;
      RelativeLayout rVoiceAmazon = ViewBindings.findChildViewById(rootView, id);
      if (rVoiceAmazon == null) {
        break missingId;
      }

      id = R.id.r_voice_google;
      RelativeLayout rVoiceGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rVoiceGoogle == null) {
        break missingId;
      }

      id = R.id.tv_russian_tip;
      TextView tvRussianTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRussianTip == null) {
        break missingId;
      }

      return new ActivityVoiceServiceBinding((RelativeLayout) rootView, layoutVoiceActivity,
          rVoiceAmazon, rVoiceGoogle, tvRussianTip);
    }
    // id holds the last ID that was tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
