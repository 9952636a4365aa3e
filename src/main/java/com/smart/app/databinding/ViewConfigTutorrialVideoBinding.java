/*
 * Binds the tutorial video layout to typed fields so callers can skip repeated findViewById calls.
 * The layout has a FrameLayout root holding a StyledPlayerView, a card, a seek bar, a progress bar
 * and five image views. Both inflate overloads end in bind, which looks up every child id in a
 * fixed order. It builds the instance only when all nine views are present, and otherwise throws
 * naming the first missing id. Instances hold nothing beyond these final references, so one
 * binding describes one inflated view tree.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.smart.app.R;

public final class ViewConfigTutorrialVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final SeekBar videoSeekbar;

  /**
   * The player view is only held here; nothing in this class attaches a player or starts playback.
   */
  @NonNull
  public final StyledPlayerView videoTutorial;

  private ViewConfigTutorrialVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCancel, @NonNull ImageView ivFloat,
      @NonNull ImageView ivFull, @NonNull ImageView ivPlay, @NonNull CardView videoCardView,
      @NonNull ProgressBar videoProgressBar, @NonNull SeekBar videoSeekbar,
      @NonNull StyledPlayerView videoTutorial) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCancel = ivCancel;
    this.ivFloat = ivFloat;
    this.ivFull = ivFull;
    this.ivPlay = ivPlay;
    this.videoCardView = videoCardView;
    this.videoProgressBar = videoProgressBar;
    this.videoSeekbar = videoSeekbar;
    this.videoTutorial = videoTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigTutorrialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigTutorrialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_config_tutorrial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigTutorrialVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.video_cardView;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.video_tutorial;
      StyledPlayerView videoTutorial = ViewBindings.findChildViewById(rootView, id);
      if (videoTutorial == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every public field is non-null.
      return new ViewConfigTutorrialVideoBinding((FrameLayout) rootView, ivBackground, ivCancel,
          ivFloat, ivFull, ivPlay, videoCardView, videoProgressBar, videoSeekbar, videoTutorial);
    }
    // id still holds the lookup that failed. For example, a missing iv_float yields a message
    // ending in id/iv_float, because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
