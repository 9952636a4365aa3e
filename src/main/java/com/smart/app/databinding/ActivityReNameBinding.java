/*
 * Holds typed references to the RelativeLayout root of the activity_re_name layout and four
 * children: a MyButton, an EditText, an ImageView and a RelativeLayout. bind looks them up by id
 * in that order and builds the binding only when all four exist, otherwise throwing with the first
 * missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityReNameBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final EditText etDevName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rInput;

  /**
   * Private, so the only way to get a binding is through bind after all four lookups succeed.
   */
  private ActivityReNameBinding(@NonNull RelativeLayout rootView, @NonNull MyButton btnConfirm,
      @NonNull EditText etDevName, @NonNull ImageView ivClear, @NonNull RelativeLayout rInput) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDevName = etDevName;
    this.ivClear = ivClear;
    this.rInput = rInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_re_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_dev_name;
      // The view under et_dev_name must be an EditText or a subclass; otherwise this assignment
      // throws ClassCastException.
      EditText etDevName = ViewBindings.findChildViewById(rootView, id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.r_input;
      RelativeLayout rInput = ViewBindings.findChildViewById(rootView, id);
      if (rInput == null) {
        break missingId;
      }

      return new ActivityReNameBinding((RelativeLayout) rootView, btnConfirm, etDevName, ivClear,
          rInput);
    }
    // For example, if btn_confirm and et_dev_name are found but iv_clear is not, id is
    // R.id.iv_clear and the message ends with id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
