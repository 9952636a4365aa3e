/*
 * Binds the activity_change_nick_name layout, whose root is a ConstraintLayout, to four typed
 * fields: a button, an edit field, an image and a RelativeLayout container. Inflation goes through
 * bind, which checks the four ids in order and throws on the first one missing, so a returned
 * binding always has every field set.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rInput;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private ActivityChangeNickNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etNickName, @NonNull ImageView ivClear, @NonNull RelativeLayout rInput) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etNickName = etNickName;
    this.ivClear = ivClear;
    this.rInput = rInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the returned view as the inflated root;
    // attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // A view with this id that is not a Button or a subclass fails this assignment with
      // ClassCastException instead of taking the break.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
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

      return new ActivityChangeNickNameBinding((ConstraintLayout) rootView, btnOk, etNickName,
          ivClear, rInput);
    }
    // For example, if btn_ok and et_nick_name resolve but iv_clear does not, id holds
    // R.id.iv_clear, r_input is never checked, and the exception names the resource for iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
