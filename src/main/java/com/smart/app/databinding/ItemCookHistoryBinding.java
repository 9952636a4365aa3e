/*
 * Binds the item_cook_history layout, whose root is a ConstraintLayout, to typed references for
 * seven required children: a date text, two image views, a linear layout and three message texts.
 * inflate creates the tree and passes it to bind, which checks each id in order and builds an
 * immutable holder only when all seven are present. The first missing id ends binding with a
 * NullPointerException that carries its resource name.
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

public final class ItemCookHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cookDate;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivCoonMode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCookFinishMsg;

  @NonNull
  public final TextView tvCookInfo;

  @NonNull
  public final TextView tvCookScheduleMsg;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private ItemCookHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cookDate,
      @NonNull ImageView imageView4, @NonNull ImageView ivCoonMode,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCookFinishMsg,
      @NonNull TextView tvCookInfo, @NonNull TextView tvCookScheduleMsg) {
    this.rootView = rootView;
    this.cookDate = cookDate;
    this.imageView4 = imageView4;
    this.ivCoonMode = ivCoonMode;
    this.linearLayout = linearLayout;
    this.tvCookFinishMsg = tvCookFinishMsg;
    this.tvCookInfo = tvCookInfo;
    this.tvCookScheduleMsg = tvCookScheduleMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not applied. The
    // three-argument form with a parent and false gives views sized for a container without adding
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds layout params from it and returns the item root
    // rather than the parent; attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cook_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The checks run in a fixed order, so if cook_date and tv_cook_info are both missing, only
      // cook_date is reported.
      id = R.id.cook_date;
      TextView cookDate = ViewBindings.findChildViewById(rootView, id);
      if (cookDate == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_coon_mode;
      ImageView ivCoonMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCoonMode == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_cook_finish_msg;
      TextView tvCookFinishMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCookFinishMsg == null) {
        break missingId;
      }

      id = R.id.tv_cook_info;
      TextView tvCookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCookInfo == null) {
        break missingId;
      }

      id = R.id.tv_cook_schedule_msg;
      TextView tvCookScheduleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCookScheduleMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException instead of returning a binding.
      return new ItemCookHistoryBinding((ConstraintLayout) rootView, cookDate, imageView4,
          ivCoonMode, linearLayout, tvCookFinishMsg, tvCookInfo, tvCookScheduleMsg);
    }
    // Only a break reaches this point. getResourceName turns the id of the failed lookup into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
