/*
 * Binds the activity_base_toolbar layout, whose root is a LinearLayout, to typed final fields for
 * an app bar, a toolbar, a title view and a FrameLayout. ctlBaseContainer is not looked up: bind
 * takes it to be the root itself, so it and getRoot return the same object. The other four
 * children are searched in order, and the first missing one ends in a NullPointerException.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.smart.app.R;
import com.smart.app.view.TitleTextView;

public final class ActivityBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; both refer to the layout's root LinearLayout.
   */
  @NonNull
  public final LinearLayout ctlBaseContainer;

  @NonNull
  public final FrameLayout fActivityConnect;

  @NonNull
  public final AppBarLayout layoutTitleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Private: only bind creates instances, after its lookups have succeeded.
   */
  private ActivityBaseToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctlBaseContainer, @NonNull FrameLayout fActivityConnect,
      @NonNull AppBarLayout layoutTitleBar, @NonNull Toolbar toolbar,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.ctlBaseContainer = ctlBaseContainer;
    this.fActivityConnect = fActivityConnect;
    this.layoutTitleBar = layoutTitleBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root, which bind casts; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_base_toolbar, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root without a lookup, so this view can never be the missing one. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ctlBaseContainer = (LinearLayout) rootView;

      id = R.id.f_activity_connect;
      FrameLayout fActivityConnect = ViewBindings.findChildViewById(rootView, id);
      if (fActivityConnect == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      AppBarLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as the androidx.appcompat Toolbar, so the layout element must be that class or a
      // subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as ctlBaseContainer.
      return new ActivityBaseToolbarBinding((LinearLayout) rootView, ctlBaseContainer,
          fActivityConnect, layoutTitleBar, toolbar, tvTitle);
    }
    // id holds the last id assigned before the break. Example: a missing toolbar leaves it at
    // R.id.toolbar, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
