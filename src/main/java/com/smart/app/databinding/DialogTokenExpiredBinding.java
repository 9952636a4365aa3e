/*
 * Binds the dialog_token_expired layout, exposing a RelativeLayout and two MyTextView fields.
 * Unlike the other bindings here, its root is a plain LinearLayout. bind looks up the three ids in
 * order and either builds the binding or throws naming the first missing id.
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
import com.smart.app.view.MyTextView;

public final class DialogTokenExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rOk;

  @NonNull
  public final MyTextView tvInfo;

  @NonNull
  public final MyTextView tvOk;

  /**
   * Keeps the references without checks; bind is the only caller and has already checked every
   * view.
   */
  private DialogTokenExpiredBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rOk,
      @NonNull MyTextView tvInfo, @NonNull MyTextView tvOk) {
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
  public static DialogTokenExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps root as the inflated LinearLayout,
    // which bind expects.
    View root = inflater.inflate(R.layout.dialog_token_expired, parent, false);
    // parent must not be null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenExpiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current target before each search, so a break leaves the missing id for the
    // message. With r_ok absent, the search stops at once and tv_info is never looked up.
    missingId: {
      id = R.id.r_ok;
      RelativeLayout rOk = ViewBindings.findChildViewById(rootView, id);
      if (rOk == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MyTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MyTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws a ClassCastException.
      return new DialogTokenExpiredBinding((LinearLayout) rootView, rOk, tvInfo, tvOk);
    }
    // A missing tv_ok gives "Missing required view with ID: package:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
