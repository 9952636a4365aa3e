/*
 * Wraps the dialog_suck_s layout, exposing fourteen child views as final fields. Both inflate
 * overloads pass the new root to bind. bind checks each required id in turn and either builds the
 * binding or throws with the first missing id. The root is cast to
 * CommonBottomDialogParentViewGroup, so the layout must use that type as its top element.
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
 * Created only by the static factories, because the constructor is private.
 */
public final class DialogSuckSBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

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
  public final RelativeLayout rLevel1;

  @NonNull
  public final RelativeLayout rLevel2;

  @NonNull
  public final RelativeLayout rLevel3;

  @NonNull
  public final RelativeLayout rLevel4;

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
   * Assigns fields without checking them; bind is what guarantees that none is null.
   */
  private DialogSuckSBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull ImageView ivLevel4, @NonNull ImageView ivSuckClose,
      @NonNull RelativeLayout rLevel1, @NonNull RelativeLayout rLevel2,
      @NonNull RelativeLayout rLevel3, @NonNull RelativeLayout rLevel4,
      @NonNull MyTextView tvLevel1, @NonNull MyTextView tvLevel2, @NonNull MyTextView tvLevel3,
      @NonNull MyTextView tvLevel4, @NonNull MyTextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivSuckClose = ivSuckClose;
    this.rLevel1 = rLevel1;
    this.rLevel2 = rLevel2;
    this.rLevel3 = rLevel3;
    this.rLevel4 = rLevel4;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuckSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView instead of by the inflater, so that the returned view is the
   * new root and not the parent.
   */
  @NonNull
  public static DialogSuckSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_suck_s, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, as long as all fourteen ids are present and the root has
   * the expected type.
   */
  @NonNull
  public static DialogSuckSBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every search, leaving the block early keeps the failing id for the
    // message below. The order matters: with both r_level2 and tv_level1 missing, only r_level2 is
    // reported, since it is searched first.
    missingId: {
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

      // Runs only when every lookup found its view; a root of another type throws a
      // ClassCastException at this cast.
      return new DialogSuckSBinding((CommonBottomDialogParentViewGroup) rootView, ivLevel1,
          ivLevel2, ivLevel3, ivLevel4, ivSuckClose, rLevel1, rLevel2, rLevel3, rLevel4, tvLevel1,
          tvLevel2, tvLevel3, tvLevel4, tvLevelTitle);
    }
    // A missing tv_level_title yields "Missing required view with ID: package:id/tv_level_title",
    // where the name comes from the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
