/*
 * Builds typed references to the views of the activity_voice_volume layout. inflate creates the
 * tree and hands the ConstraintLayout root to bind. bind resolves seven child views by ID (two
 * LinearLayouts, a RecyclerView and four TextViews) into public final fields. A binding either
 * holds every one of those views or is never built, since bind throws at the first ID it cannot
 * find.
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

public final class ActivityVoiceVolumeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The seven public fields are all descendants of this view, found by
   * searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVoiceLanguage;

  @NonNull
  public final LinearLayout llVoiceVolume;

  /**
   * Only the RecyclerView itself is bound here. bind sets no adapter or layout manager on it.
   */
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

  private ActivityVoiceVolumeBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root is created without
   * LayoutParams from any container.
   */
  @NonNull
  public static ActivityVoiceVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets it shape the root's LayoutParams.
    // Attaching happens only in the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break inside this block jumps past the return to the error code, leaving id set to the
    // lookup that failed.
    missingId: {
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

      // For example, with tv_volume_medium absent, five lookups succeed and id becomes
      // R.id.tv_volume_medium. The exception text then ends with that view's resource name, and
      // tv_volume_small is not checked.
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

      // All seven views were found. The cast of the root to ConstraintLayout throws
      // ClassCastException if the layout root has a different type.
      return new ActivityVoiceVolumeBinding((ConstraintLayout) rootView, llVoiceLanguage,
          llVoiceVolume, rvLanguage, textView2, tvVolumeMax, tvVolumeMedium, tvVolumeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
