/*
 * Turns the dialog_model_selest layout into typed references: inflate builds the tree and bind
 * collects the cancel row and six other RelativeLayouts by id, failing fast on the first one
 * absent. The finished binding holds every view in final non-null fields, so callers can use them
 * without further checks. getRoot returns the dialog parent with its own type rather than a plain
 * View.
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
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogModelSelestBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final RelativeLayout rCancel;

  @NonNull
  public final RelativeLayout rD3;

  @NonNull
  public final RelativeLayout rD6;

  @NonNull
  public final RelativeLayout rE20;

  @NonNull
  public final RelativeLayout rE30;

  @NonNull
  public final RelativeLayout rE31;

  @NonNull
  public final RelativeLayout rS31;

  private DialogModelSelestBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull RelativeLayout rCancel, @NonNull RelativeLayout rD3, @NonNull RelativeLayout rD6,
      @NonNull RelativeLayout rE20, @NonNull RelativeLayout rE30, @NonNull RelativeLayout rE31,
      @NonNull RelativeLayout rS31) {
    this.rootView = rootView;
    this.rCancel = rCancel;
    this.rD3 = rD3;
    this.rD6 = rD6;
    this.rE20 = rE20;
    this.rE30 = rE30;
    this.rE31 = rE31;
    this.rS31 = rS31;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelSelestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelSelestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one code path for both cases, but
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_model_selest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelSelestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both r_d3 and r_s31 are absent the exception names
      // r_d3, the first one reached.
      id = R.id.r_cancel;
      // The generic result is cast to RelativeLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      RelativeLayout rCancel = ViewBindings.findChildViewById(rootView, id);
      if (rCancel == null) {
        break missingId;
      }

      id = R.id.r_d3;
      RelativeLayout rD3 = ViewBindings.findChildViewById(rootView, id);
      if (rD3 == null) {
        break missingId;
      }

      id = R.id.r_d6;
      RelativeLayout rD6 = ViewBindings.findChildViewById(rootView, id);
      if (rD6 == null) {
        break missingId;
      }

      id = R.id.r_e20;
      RelativeLayout rE20 = ViewBindings.findChildViewById(rootView, id);
      if (rE20 == null) {
        break missingId;
      }

      id = R.id.r_e30;
      RelativeLayout rE30 = ViewBindings.findChildViewById(rootView, id);
      if (rE30 == null) {
        break missingId;
      }

      id = R.id.r_e31;
      RelativeLayout rE31 = ViewBindings.findChildViewById(rootView, id);
      if (rE31 == null) {
        break missingId;
      }

      id = R.id.r_s31;
      RelativeLayout rS31 = ViewBindings.findChildViewById(rootView, id);
      if (rS31 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // CommonBottomDialogParentViewGroup.
      return new DialogModelSelestBinding((CommonBottomDialogParentViewGroup) rootView, rCancel,
          rD3, rD6, rE20, rE30, rE31, rS31);
    }
    // The id left by the break names the failed lookup, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
