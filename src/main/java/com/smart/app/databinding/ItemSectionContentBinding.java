/*
 * Binds the item_section_content layout, a ConstraintLayout root containing an ImageView iv_bg, a
 * LinearLayout relativeLayout2, a TextView tv_model_e25 and a MyTextView tv_model_name. The
 * inflate overloads inflate the layout detached and pass it to bind. bind resolves the four
 * children in constructor order and returns a binding only when all are found.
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
import com.smart.app.view.MyTextView;

public final class ItemSectionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as a LinearLayout, and the lookup under relativeLayout2 is assigned to that type, so a
   * view of another class there makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView tvModelE25;

  /**
   * Typed as the app's MyTextView rather than TextView, so callers get that class's members
   * directly.
   */
  @NonNull
  public final MyTextView tvModelName;

  private ItemSectionContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout relativeLayout2, @NonNull TextView tvModelE25,
      @NonNull MyTextView tvModelName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.relativeLayout2 = relativeLayout2;
    this.tvModelE25 = tvModelE25;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachToRoot stays false. Attaching is
    // a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so on a break id holds the first missing one.
      // For example, with iv_bg present and tv_model_e25 absent, the message names tv_model_e25
      // even if tv_model_name is also absent.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_model_e25;
      TextView tvModelE25 = ViewBindings.findChildViewById(rootView, id);
      if (tvModelE25 == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      MyTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      return new ItemSectionContentBinding((ConstraintLayout) rootView, ivBg, relativeLayout2,
          tvModelE25, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
