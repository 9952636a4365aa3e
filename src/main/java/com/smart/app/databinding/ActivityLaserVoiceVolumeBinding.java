/*
 * Wraps the activity_laser_voice_volume layout so callers reach its seven child views through
 * typed public fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * resolves every required child under the root and either returns a fully populated instance or
 * throws, so no field is ever left null.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityLaserVoiceVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVoiceLanguage;

  @NonNull
  public final LinearLayout llVoiceVolume;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvVolumeMax;

  @NonNull
  public final TextView tvVolumeMedium;

  @NonNull
  public final TextView tvVolumeSmall;

  /**
   * Private, so an instance exists only through bind, after every view has been found non-null.
   */
  private ActivityLaserVoiceVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVoiceLanguage, @NonNull LinearLayout llVoiceVolume,
      @NonNull RecyclerView rvLanguage, @NonNull TextView textView2, @NonNull TextView tvVolumeMax,
      @NonNull TextView tvVolumeMedium, @NonNull TextView tvVolumeSmall) {
    this.rootView = rootView;
    this.llVoiceLanguage = llVoiceLanguage;
    this.llVoiceVolume = llVoiceVolume;
    this.rvLanguage = rvLanguage;
    this.textView2 = textView2;
    this.tvVolumeMax = tvVolumeMax;
    this.tvVolumeMedium = tvVolumeMedium;
    this.tvVolumeSmall = tvVolumeSmall;
  }

  /**
   * Returns the same root view that bind received, typed as the layout's ConstraintLayout root;
   * this is the view to place on screen, for example through setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserVoiceVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserVoiceVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies the root's layout params, and attaching
    // is done by hand below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_laser_voice_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaserVoiceVolumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are looked up in this fixed order, so when several are missing the error names the
      // first one. For example, if ll_voice_language is found but ll_voice_volume is not, id still
      // holds R.id.ll_voice_volume and the message ends with that view's full resource name.
      id = R.id.ll_voice_language;
      LinearLayout llVoiceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLanguage == null) {
        break missingId;
      }

      id = R.id.ll_voice_volume;
      LinearLayout llVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceVolume == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_volume_max;
      TextView tvVolumeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeMax == null) {
        break missingId;
      }

      id = R.id.tv_volume_medium;
      TextView tvVolumeMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeMedium == null) {
        break missingId;
      }

      id = R.id.tv_volume_small;
      TextView tvVolumeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeSmall == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding any other view that
      // happens to contain these ids fails here with a ClassCastException.
      return new ActivityLaserVoiceVolumeBinding((ConstraintLayout) rootView, llVoiceLanguage,
          llVoiceVolume, rvLanguage, textView2, tvVolumeMax, tvVolumeMedium, tvVolumeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
