/*
 * Holds a typed reference to the single ConfigVideoView of the layout_floating_tutorial_video
 * layout, inside a FrameLayout root. inflate builds the tree and bind resolves the video view,
 * throwing if it is absent.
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

import com.smart.app.R;
import com.smart.config.widget.video.ConfigVideoView;

public final class LayoutFloatingTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConfigVideoView floatingVideo;

  private LayoutFloatingTutorialVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ConfigVideoView floatingVideo) {
    this.rootView = rootView;
    this.floatingVideo = floatingVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached afterwards on request, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_floating_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingTutorialVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.floating_video;
      ConfigVideoView floatingVideo = ViewBindings.findChildViewById(rootView, id);
      if (floatingVideo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutFloatingTutorialVideoBinding((FrameLayout) rootView, floatingVideo);
    }
    // With a single lookup, this message can only ever name floating_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
