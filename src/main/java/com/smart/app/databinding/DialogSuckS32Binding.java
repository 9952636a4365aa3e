/*
 * Wraps the dialog_suck_s32 layout so callers reach its seventeen child views through final fields
 * rather than repeated lookups. Both inflate overloads end in bind, which searches for every
 * required view in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. The layout root must be a CommonBottomDialogParentViewGroup, because bind casts
 * to it and getRoot returns it with that type. All references are captured once, so they stay tied
 * to the single inflated tree they came from.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

/**
 * Instances come only from the static factories, since the constructor is private.
 */
public final class DialogSuckS32Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to the
   * root type.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The fields with suffixes 1 to 4 come in matching sets of ImageView, RelativeLayout and
   * MyTextView, one set per level number.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final ImageView ivSuckClose;

  @NonNull
  public final RelativeLayout rClose;

  @NonNull
  public final RelativeLayout rLevel1;

  @NonNull
  public final RelativeLayout rLevel2;

  @NonNull
  public final RelativeLayout rLevel3;

  @NonNull
  public final RelativeLayout rLevel4;

  @NonNull
  public final MyTextView tvClose;

  @NonNull
  public final MyTextView tvLevel1;

  @NonNull
  public final MyTextView tvLevel2;

  @NonNull
  public final MyTextView tvLevel3;

  @NonNull
  public final MyTextView tvLevel4;

  @NonNull
  public final MyTextView tvLevelTitle;

  /**
   * Only stores references and performs no checks, so the non-null promise on each field depends
   * on bind having found every view first.
   */
  private DialogSuckS32Binding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2,
      @NonNull ImageView ivLevel3, @NonNull ImageView ivLevel4, @NonNull ImageView ivSuckClose,
      @NonNull RelativeLayout rClose, @NonNull RelativeLayout rLevel1,
      @NonNull RelativeLayout rLevel2, @NonNull RelativeLayout rLevel3,
      @NonNull RelativeLayout rLevel4, @NonNull MyTextView tvClose, @NonNull MyTextView tvLevel1,
      @NonNull MyTextView tvLevel2, @NonNull MyTextView tvLevel3, @NonNull MyTextView tvLevel4,
      @NonNull MyTextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivSuckClose = ivSuckClose;
    this.rClose = rClose;
    this.rLevel1 = rLevel1;
    this.rLevel2 = rLevel2;
    this.rLevel3 = rLevel3;
    this.rLevel4 = rLevel4;
    this.tvClose = tvClose;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevelTitle = tvLevelTitle;
  }

  /**
   * Returns the top of the inflated tree, which is the view to place in a dialog or container.
   */
  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout parameters,
   * and the view stays detached.
   */
  @NonNull
  public static DialogSuckS32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still goes to the inflater so the root gets layout parameters suited to it, but
   * attaching is done by hand. If the inflater attached the view itself it would return the
   * parent, and bind needs the new root.
   */
  @NonNull
  public static DialogSuckS32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_suck_s32, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided it holds all seventeen ids and its root is
   * a CommonBottomDialogParentViewGroup.
   */
  @NonNull
  public static DialogSuckS32Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when break leaves the labeled block, id still
    // holds the view that was not found. Searching stops at the first miss: if iv_level3 is
    // absent, iv_level4 and everything after it are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_level4;
      ImageView ivLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.iv_suck_close;
      ImageView ivSuckClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSuckClose == null) {
        break missingId;
      }

      id = R.id.r_close;
      RelativeLayout rClose = ViewBindings.findChildViewById(rootView, id);
      if (rClose == null) {
        break missingId;
      }

      id = R.id.r_level1;
      RelativeLayout rLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (rLevel1 == null) {
        break missingId;
      }

      id = R.id.r_level2;
      RelativeLayout rLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (rLevel2 == null) {
        break missingId;
      }

      id = R.id.r_level3;
      RelativeLayout rLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (rLevel3 == null) {
        break missingId;
      }

      id = R.id.r_level4;
      RelativeLayout rLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (rLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      MyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      MyTextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      MyTextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      MyTextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level4;
      MyTextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      MyTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; a root of any other type fails here with
      // a ClassCastException.
      return new DialogSuckS32Binding((CommonBottomDialogParentViewGroup) rootView, ivClose,
          ivLevel1, ivLevel2, ivLevel3, ivLevel4, ivSuckClose, rClose, rLevel1, rLevel2, rLevel3,
          rLevel4, tvClose, tvLevel1, tvLevel2, tvLevel3, tvLevel4, tvLevelTitle);
    }
    // A missing iv_level3 resolves to a name of the form package:id/iv_level3, giving "Missing
    // required view with ID: package:id/iv_level3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
