/*
 * Binds the dialog_privacy layout: inflate builds the view tree and passes its root to bind, which
 * looks up the agree button, tab layout and view pager by ID and keeps them in public final
 * fields. After construction, callers reach each widget through those fields and the whole tree
 * through getRoot, with no further lookups.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Typed as the layout's root class, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyButton btnAgreePrivacy;

  @NonNull
  public final TabLayout tabLayoutPrivacy;

  @NonNull
  public final ViewPager2 vpPrivacy;

  private DialogPrivacyBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyButton btnAgreePrivacy, @NonNull TabLayout tabLayoutPrivacy,
      @NonNull ViewPager2 vpPrivacy) {
    this.rootView = rootView;
    this.btnAgreePrivacy = btnAgreePrivacy;
    this.tabLayoutPrivacy = tabLayoutPrivacy;
    this.vpPrivacy = vpPrivacy;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so inflate returns the layout root rather than the parent;
    // parent only supplies LayoutParams. With attachToParent true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_agree_privacy;
      MyButton btnAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.tab_layout_privacy;
      TabLayout tabLayoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPrivacy == null) {
        break missingId;
      }

      id = R.id.vp_privacy;
      ViewPager2 vpPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vpPrivacy == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((CommonBottomDialogParentViewGroup) rootView, btnAgreePrivacy,
          tabLayoutPrivacy, vpPrivacy);
    }
    // Reached only through a break, so id is the lookup that failed: with the button and tabs
    // present but no pager, id is R.id.vp_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
