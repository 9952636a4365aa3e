/*
 * Ties the activity_tutorial_video layout to typed fields. inflate builds the view tree and hands
 * the root to bind. bind finds the single required ConfigVideoView and keeps it, with the
 * RelativeLayout root, in an immutable holder.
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
import com.smart.config.widget.video.ConfigVideoView;

public final class ActivityTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfigVideoView configVideo;

  private ActivityTutorialVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigVideoView configVideo) {
    this.rootView = rootView;
    this.configVideo = configVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial_video, parent, false);
    // Adds root as the last child of parent; this runs only after inflation, because the inflater
    // was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.config_video;
      ConfigVideoView configVideo = ViewBindings.findChildViewById(rootView, id);
      if (configVideo == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException even
      // when the child was found.
      return new ActivityTutorialVideoBinding((RelativeLayout) rootView, configVideo);
    }
    // id still holds R.id.config_video, the only ID tried, since this line is reached only through
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
