/*
 * Binds the dialog_devices_discovery layout, whose RelativeLayout root holds one required
 * LinearLayout child. inflate creates the views and passes the root to bind, which returns an
 * instance or throws when the child is absent.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class DialogDevicesDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayoutDialog;

  private DialogDevicesDiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLayoutDialog) {
    this.rootView = rootView;
    this.llLayoutDialog = llLayoutDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicesDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicesDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens through addView only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_devices_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicesDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means ll_layout_dialog was not found under
    // rootView, and that is the id reported below.
    missingId: {
      id = R.id.ll_layout_dialog;
      LinearLayout llLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutDialog == null) {
        break missingId;
      }

      return new DialogDevicesDiscoveryBinding((RelativeLayout) rootView, llLayoutDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
