/*
 * Binds the dialog_warning layout, rooted at a LinearLayout, to the rOk container and the tvInfo
 * and tvOk text views. inflate creates the tree without attaching it, optionally adds the root to
 * the parent, then calls bind. bind resolves r_ok, tv_info and tv_ok in that order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rOk;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOk;

  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rOk,
      @NonNull TextView tvInfo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rOk = rOk;
    this.tvInfo = tvInfo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always gets the layout
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after the labeled block reports the exact id that
    // failed. For example, a missing tv_ok leaves id equal to R.id.tv_ok.
    int id;
    missingId: {
      id = R.id.r_ok;
      RelativeLayout rOk = ViewBindings.findChildViewById(rootView, id);
      if (rOk == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; the three children were found
      // beneath it, not matched against it.
      return new DialogWarningBinding((LinearLayout) rootView, rOk, tvInfo, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
