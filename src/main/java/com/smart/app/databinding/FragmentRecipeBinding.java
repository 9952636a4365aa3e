/*
 * Binds the fragment_recipe layout, whose root is a FrameLayout, to its one required child, the
 * rv_cook_menu list view. The inflate overloads create the tree and delegate to bind, which either
 * returns the holder or throws naming the missing id.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.fryer.view.RecyclerViewAtViewPager2;

public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvCookMenu;

  /**
   * Private constructor; instances come only from bind, after the child has been found.
   */
  private FragmentRecipeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvCookMenu) {
    this.rootView = rootView;
    this.rvCookMenu = rvCookMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but returns the inflated root; attaching
    // happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rv_cook_menu;
      RecyclerViewAtViewPager2 rvCookMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCookMenu == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout, or a ClassCastException is
      // thrown here.
      return new FragmentRecipeBinding((FrameLayout) rootView, rvCookMenu);
    }
    // With a single lookup, this path is taken only when rv_cook_menu is absent below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
