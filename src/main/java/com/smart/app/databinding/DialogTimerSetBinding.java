/*
 * Binds the dialog_timer_set layout, exposing a MyButton, a TabLayout and a ViewPager as final
 * fields. Inflation always goes through bind, which finds the three ids in order and throws if any
 * is absent. The root is cast to CommonBottomDialogParentViewGroup, so the layout's top element
 * must be of that type.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smart.app.R;
import com.smart.app.view.MyButton;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogTimerSetBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyButton btnUpdate;

  @NonNull
  public final TabLayout tabTimerSet;

  @NonNull
  public final ViewPager viewpagerTimer;

  /**
   * Performs no lookups; bind supplies views it has already found.
   */
  private DialogTimerSetBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyButton btnUpdate, @NonNull TabLayout tabTimerSet,
      @NonNull ViewPager viewpagerTimer) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tabTimerSet = tabTimerSet;
    this.viewpagerTimer = viewpagerTimer;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built; attaching happens below so that
    // root is the new view and not the parent.
    View root = inflater.inflate(R.layout.dialog_timer_set, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each search leaves it pointing at the first missing view when break exits.
    // If btn_update is absent, the two later ids are never searched.
    missingId: {
      id = R.id.btn_update;
      MyButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tab_timer_set;
      TabLayout tabTimerSet = ViewBindings.findChildViewById(rootView, id);
      if (tabTimerSet == null) {
        break missingId;
      }

      id = R.id.viewpager_timer;
      ViewPager viewpagerTimer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTimer == null) {
        break missingId;
      }

      // Only reached after all three views are found; a root of another type throws a
      // ClassCastException.
      return new DialogTimerSetBinding((CommonBottomDialogParentViewGroup) rootView, btnUpdate,
          tabTimerSet, viewpagerTimer);
    }
    // A missing viewpager_timer reports "Missing required view with ID:
    // package:id/viewpager_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
