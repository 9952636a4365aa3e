/*
 * Binds the forced-upgrade dialog layout to typed fields for its button, scroll view, image and
 * two text views. Both inflate overloads end in bind, which finds each child by id and then builds
 * the instance through the private constructor. bind can also be called directly on a root that is
 * already inflated. After construction the fields are fixed references and no further lookups
 * happen.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class DialogForciblyUpgradeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final ScrollView dialogForciblySv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAppUpgradeTitle;

  @NonNull
  public final TextView upgradeContentTv;

  private DialogForciblyUpgradeBinding(@NonNull LinearLayout rootView, @NonNull MyButton btnOk,
      @NonNull ScrollView dialogForciblySv, @NonNull ImageView iv,
      @NonNull TextView tvAppUpgradeTitle, @NonNull TextView upgradeContentTv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogForciblySv = dialogForciblySv;
    this.iv = iv;
    this.tvAppUpgradeTitle = tvAppUpgradeTitle;
    this.upgradeContentTv = upgradeContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForciblyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForciblyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is left to
    // addView below. Because of that, attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_forcibly_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForciblyUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checks run in this order, so if both btn_ok and iv are missing the error names btn_ok
      // only.
      id = R.id.btn_ok;
      MyButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_forcibly_sv;
      ScrollView dialogForciblySv = ViewBindings.findChildViewById(rootView, id);
      if (dialogForciblySv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_app_upgrade_title;
      TextView tvAppUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_content_tv;
      TextView upgradeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentTv == null) {
        break missingId;
      }

      return new DialogForciblyUpgradeBinding((LinearLayout) rootView, btnOk, dialogForciblySv, iv,
          tvAppUpgradeTitle, upgradeContentTv);
    }
    // Turns the int id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
