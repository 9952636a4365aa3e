/*
 * Binds the dialog_suck layout to fourteen typed fields: five ImageViews, four RelativeLayouts and
 * five MyTextViews. inflate builds the view tree from the layout and passes its root to bind,
 * which looks up every child by ID in field order. A binding is constructed only once all fourteen
 * lookups succeed; the first one that fails ends the search and is named in the exception. After
 * that, callers reach each widget through its field and the tree through getRoot.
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

public final class DialogSuckBinding implements ViewBinding {
  /**
   * Stored with its concrete class so getRoot returns a CommonBottomDialogParentViewGroup
   * directly.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  /**
   * A separate ImageView from ivClose, with its own ID iv_suck_close; both must be present for
   * bind to succeed.
   */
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
  public final MyTextView tvClose;

  @NonNull
  public final MyTextView tvLevel1;

  @NonNull
  public final MyTextView tvLevel2;

  @NonNull
  public final MyTextView tvLevel3;

  @NonNull
  public final MyTextView tvLevelTitle;

  /**
   * Private, so instances come only from bind, which passes only non-null views found under the
   * root.
   */
  private DialogSuckBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2,
      @NonNull ImageView ivLevel3, @NonNull ImageView ivSuckClose, @NonNull RelativeLayout rClose,
      @NonNull RelativeLayout rLevel1, @NonNull RelativeLayout rLevel2,
      @NonNull RelativeLayout rLevel3, @NonNull MyTextView tvClose, @NonNull MyTextView tvLevel1,
      @NonNull MyTextView tvLevel2, @NonNull MyTextView tvLevel3,
      @NonNull MyTextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivSuckClose = ivSuckClose;
    this.rClose = rClose;
    this.rLevel1 = rLevel1;
    this.rLevel2 = rLevel2;
    this.rLevel3 = rLevel3;
    this.tvClose = tvClose;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching by hand afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_suck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the exception path knowing which
    // child failed.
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

      // If iv_level2 is missing, the break happens here with id equal to R.id.iv_level2, and the
      // remaining eleven lookups are skipped.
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

      id = R.id.tv_level_title;
      MyTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // All fourteen views were found; the cast of rootView throws ClassCastException if it is not
      // a CommonBottomDialogParentViewGroup.
      return new DialogSuckBinding((CommonBottomDialogParentViewGroup) rootView, ivClose, ivLevel1,
          ivLevel2, ivLevel3, ivSuckClose, rClose, rLevel1, rLevel2, rLevel3, tvClose, tvLevel1,
          tvLevel2, tvLevel3, tvLevelTitle);
    }
    // getResourceName turns the integer ID into a full name such as <package>:id/tv_level_title,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
