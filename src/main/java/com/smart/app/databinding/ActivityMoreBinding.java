/*
 * Binds the activity_more layout, a LinearLayout root holding a ToggleButton, an ImageView, five
 * RelativeLayout rows and two MyTextView labels, each exposed as a public final field. Callers get
 * an instance from inflate or bind. bind resolves the nine ids in a fixed order and returns only
 * when all exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.zcw.togglebutton.ToggleButton;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under btn_msg_switch must be a com.zcw.togglebutton ToggleButton. The same id is also
   * bound by the my-maps binding, but each binding searches only under the root it is given.
   */
  @NonNull
  public final ToggleButton btnMsgSwitch;

  @NonNull
  public final ImageView ivAboutNot1;

  @NonNull
  public final RelativeLayout rAppAbout;

  @NonNull
  public final RelativeLayout rAppLanguage;

  @NonNull
  public final RelativeLayout rAppLogout;

  @NonNull
  public final RelativeLayout rAppMessage;

  @NonNull
  public final RelativeLayout rAppOpenNotice;

  /**
   * tvAboutNot and tvAboutNot1 are both MyTextView, so those views in the layout must be that
   * class or a subclass for the implicit cast in bind to succeed.
   */
  @NonNull
  public final MyTextView tvAboutNot;

  @NonNull
  public final MyTextView tvAboutNot1;

  /**
   * Arguments follow the field order, and bind must pass them in the same order. Several share a
   * type, so a swapped pair would still compile but would bind the wrong views.
   */
  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton btnMsgSwitch,
      @NonNull ImageView ivAboutNot1, @NonNull RelativeLayout rAppAbout,
      @NonNull RelativeLayout rAppLanguage, @NonNull RelativeLayout rAppLogout,
      @NonNull RelativeLayout rAppMessage, @NonNull RelativeLayout rAppOpenNotice,
      @NonNull MyTextView tvAboutNot, @NonNull MyTextView tvAboutNot1) {
    this.rootView = rootView;
    this.btnMsgSwitch = btnMsgSwitch;
    this.ivAboutNot1 = ivAboutNot1;
    this.rAppAbout = rAppAbout;
    this.rAppLanguage = rAppLanguage;
    this.rAppLogout = rAppLogout;
    this.rAppMessage = rAppMessage;
    this.rAppOpenNotice = rAppOpenNotice;
    this.tvAboutNot = tvAboutNot;
    this.tvAboutNot1 = tvAboutNot1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    // addView keeps the layout params that inflate built from parent, because parent was passed to
    // inflate even though attach was false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if the layout lacks r_app_logout, the lookups from btn_msg_switch through
      // r_app_language succeed. The break leaves id at R.id.r_app_logout, and r_app_message onward
      // are never searched.
      id = R.id.btn_msg_switch;
      ToggleButton btnMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgSwitch == null) {
        break missingId;
      }

      id = R.id.iv_about_not1;
      ImageView ivAboutNot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutNot1 == null) {
        break missingId;
      }

      id = R.id.r_app_about;
      RelativeLayout rAppAbout = ViewBindings.findChildViewById(rootView, id);
      if (rAppAbout == null) {
        break missingId;
      }

      id = R.id.r_app_language;
      RelativeLayout rAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rAppLanguage == null) {
        break missingId;
      }

      id = R.id.r_app_logout;
      RelativeLayout rAppLogout = ViewBindings.findChildViewById(rootView, id);
      if (rAppLogout == null) {
        break missingId;
      }

      id = R.id.r_app_message;
      RelativeLayout rAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (rAppMessage == null) {
        break missingId;
      }

      id = R.id.r_app_open_notice;
      RelativeLayout rAppOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (rAppOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_about_not;
      MyTextView tvAboutNot = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutNot == null) {
        break missingId;
      }

      id = R.id.tv_about_not1;
      MyTextView tvAboutNot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutNot1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass; the LinearLayout cast is the last check before
      // the instance exists.
      return new ActivityMoreBinding((LinearLayout) rootView, btnMsgSwitch, ivAboutNot1, rAppAbout,
          rAppLanguage, rAppLogout, rAppMessage, rAppOpenNotice, tvAboutNot, tvAboutNot1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
