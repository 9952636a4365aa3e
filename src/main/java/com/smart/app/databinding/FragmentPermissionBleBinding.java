/*
 * Binds the fragment_permission_ble layout to typed references for sixteen required views: layout
 * blocks, icons, text views and text groups. Both inflate overloads feed the fresh tree into bind,
 * and bind runs one lookup per id in a fixed order. It builds the holder only when all sixteen are
 * found, so a layout that has lost any of them fails at binding time with the missing id's name.
 * The object is immutable and keeps only these references and the root, which getRoot returns with
 * the custom bottom-dialog type.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class FragmentPermissionBleBinding implements ViewBinding {
  /**
   * Holds the same object bind received, narrowed by a cast, so getRoot returns the exact view
   * that was bound.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ConstraintLayout blePermissionBlock1;

  @NonNull
  public final ConstraintLayout blePermissionBlock2;

  @NonNull
  public final ImageView blePermissionIcon;

  @NonNull
  public final TextView blePermissionLocation;

  @NonNull
  public final TextView blePermissionOpen;

  @NonNull
  public final TextView blePermissionSet;

  @NonNull
  public final LinearLayout blePermissionTextGroup;

  @NonNull
  public final LinearLayout blePermissionTextGroup2;

  @NonNull
  public final ImageView bleRightIcon;

  @NonNull
  public final ImageView bleRightIcon2;

  @NonNull
  public final TextView bleText1;

  @NonNull
  public final TextView bleText4;

  @NonNull
  public final TextView bleText6;

  @NonNull
  public final TextView bleText7;

  @NonNull
  public final TextView bleTextNear;

  @NonNull
  public final ConstraintLayout titleLayout;

  private FragmentPermissionBleBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ConstraintLayout blePermissionBlock1,
      @NonNull ConstraintLayout blePermissionBlock2, @NonNull ImageView blePermissionIcon,
      @NonNull TextView blePermissionLocation, @NonNull TextView blePermissionOpen,
      @NonNull TextView blePermissionSet, @NonNull LinearLayout blePermissionTextGroup,
      @NonNull LinearLayout blePermissionTextGroup2, @NonNull ImageView bleRightIcon,
      @NonNull ImageView bleRightIcon2, @NonNull TextView bleText1, @NonNull TextView bleText4,
      @NonNull TextView bleText6, @NonNull TextView bleText7, @NonNull TextView bleTextNear,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.blePermissionBlock1 = blePermissionBlock1;
    this.blePermissionBlock2 = blePermissionBlock2;
    this.blePermissionIcon = blePermissionIcon;
    this.blePermissionLocation = blePermissionLocation;
    this.blePermissionOpen = blePermissionOpen;
    this.blePermissionSet = blePermissionSet;
    this.blePermissionTextGroup = blePermissionTextGroup;
    this.blePermissionTextGroup2 = blePermissionTextGroup2;
    this.bleRightIcon = bleRightIcon;
    this.bleRightIcon2 = bleRightIcon2;
    this.bleText1 = bleText1;
    this.bleText4 = bleText4;
    this.bleText6 = bleText6;
    this.bleText7 = bleText7;
    this.bleTextNear = bleTextNear;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's own layout_* attributes are
    // not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting layout params; false keeps the returned
    // value as the inflated root instead of the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_permission_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the order decides which id is reported when
      // several are absent. If both ble_text4 and title_layout are missing, the break happens at
      // ble_text4, and title_layout is never looked up.
      id = R.id.ble_permission_block1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so an id placed on the root element would not be found here.
      ConstraintLayout blePermissionBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionBlock1 == null) {
        break missingId;
      }

      id = R.id.ble_permission_block2;
      ConstraintLayout blePermissionBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionBlock2 == null) {
        break missingId;
      }

      id = R.id.ble_permission_icon;
      ImageView blePermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionIcon == null) {
        break missingId;
      }

      id = R.id.ble_permission_location;
      TextView blePermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionLocation == null) {
        break missingId;
      }

      id = R.id.ble_permission_open;
      TextView blePermissionOpen = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionOpen == null) {
        break missingId;
      }

      id = R.id.ble_permission_set;
      TextView blePermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionSet == null) {
        break missingId;
      }

      id = R.id.ble_permission_text_group;
      LinearLayout blePermissionTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionTextGroup == null) {
        break missingId;
      }

      id = R.id.ble_permission_text_group2;
      LinearLayout blePermissionTextGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionTextGroup2 == null) {
        break missingId;
      }

      id = R.id.ble_right_icon;
      ImageView bleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleRightIcon == null) {
        break missingId;
      }

      id = R.id.ble_right_icon2;
      ImageView bleRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (bleRightIcon2 == null) {
        break missingId;
      }

      id = R.id.ble_text1;
      TextView bleText1 = ViewBindings.findChildViewById(rootView, id);
      if (bleText1 == null) {
        break missingId;
      }

      id = R.id.ble_text4;
      TextView bleText4 = ViewBindings.findChildViewById(rootView, id);
      if (bleText4 == null) {
        break missingId;
      }

      id = R.id.ble_text6;
      TextView bleText6 = ViewBindings.findChildViewById(rootView, id);
      if (bleText6 == null) {
        break missingId;
      }

      id = R.id.ble_text7;
      TextView bleText7 = ViewBindings.findChildViewById(rootView, id);
      if (bleText7 == null) {
        break missingId;
      }

      id = R.id.ble_text_near;
      TextView bleTextNear = ViewBindings.findChildViewById(rootView, id);
      if (bleTextNear == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CommonBottomDialogParentViewGroup;
      // otherwise binding ends in a ClassCastException instead of the missing-view error.
      return new FragmentPermissionBleBinding((CommonBottomDialogParentViewGroup) rootView,
          blePermissionBlock1, blePermissionBlock2, blePermissionIcon, blePermissionLocation,
          blePermissionOpen, blePermissionSet, blePermissionTextGroup, blePermissionTextGroup2,
          bleRightIcon, bleRightIcon2, bleText1, bleText4, bleText6, bleText7, bleTextNear,
          titleLayout);
    }
    // getResourceName turns the numeric id left by the last lookup into its package:type/entry
    // name, so the exception shows which layout id is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
