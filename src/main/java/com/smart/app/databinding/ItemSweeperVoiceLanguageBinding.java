/*
 * Holds typed references to the views of the item_sweeper_voice_language layout: a RelativeLayout
 * root, one progress bar and two text views. Callers either inflate the layout, which ends in
 * bind, or pass a root inflated elsewhere straight to bind. bind resolves every child by id and
 * builds an instance only when all three are present; otherwise it throws. After that the views
 * are read through the public fields and getRoot.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ItemSweeperVoiceLanguageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbVoiceDownload;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final TextView tvVoiceStatus;

  private ItemSweeperVoiceLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbVoiceDownload, @NonNull TextView tvVoiceName,
      @NonNull TextView tvVoiceStatus) {
    this.rootView = rootView;
    this.pbVoiceDownload = pbVoiceDownload;
    this.tvVoiceName = tvVoiceName;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweeperVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweeperVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attaching
    // is then done by hand, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sweeper_voice_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweeperVoiceLanguageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pb_voice_download;
      ProgressBar pbVoiceDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbVoiceDownload == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new ItemSweeperVoiceLanguageBinding((RelativeLayout) rootView, pbVoiceDownload,
          tvVoiceName, tvVoiceStatus);
    }
    // id still holds the last id tried. For example, if the progress bar is found but
    // tv_voice_name is not, the message names tv_voice_name and tv_voice_status is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
