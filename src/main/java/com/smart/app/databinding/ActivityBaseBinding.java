/*
 * Binds the activity_base layout, a ConstraintLayout root, to typed final fields. Among its eight
 * required children are a FrameLayout, four Guidelines and the custom TitleTextView and
 * RollTextView. The inflate overloads inflate the layout detached and pass the root to bind. bind
 * checks each child by id in declaration order. It throws a NullPointerException naming the first
 * id it cannot find; otherwise it hands all eight children to the private constructor.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.RollTextView;
import com.smart.app.view.TitleTextView;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fActivityConnect;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TitleTextView tvActivityTitle;

  @NonNull
  public final RollTextView tvRightTop;

  /**
   * Private, so every instance has all eight children present and non-null.
   */
  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fActivityConnect, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView ivReturn,
      @NonNull TitleTextView tvActivityTitle, @NonNull RollTextView tvRightTop) {
    this.rootView = rootView;
    this.fActivityConnect = fActivityConnect;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivReturn = ivReturn;
    this.tvActivityTitle = tvActivityTitle;
    this.tvRightTop = tvRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives the layout's own root rather than a parent
    // returned by an attaching inflate.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the current search before it runs, so a break leaves it naming the missing view.
    // Example: if guideline3 is absent, the FrameLayout and the first two guidelines are found, id
    // is R.id.guideline3, and that name reaches the message.
    missingId: {
      id = R.id.f_activity_connect;
      FrameLayout fActivityConnect = ViewBindings.findChildViewById(rootView, id);
      if (fActivityConnect == null) {
        break missingId;
      }

      // Guidelines are views inside the ConstraintLayout, so they are looked up and required like
      // any other child: a layout without one fails bind.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      // The declared types are app classes, so the layout elements must be TitleTextView and
      // RollTextView or subclasses, or the assignment throws ClassCastException.
      TitleTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      RollTextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityBaseBinding((ConstraintLayout) rootView, fActivityConnect, guideline,
          guideline2, guideline3, guideline4, ivReturn, tvActivityTitle, tvRightTop);
    }
    // getResourceName gives the missing id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
