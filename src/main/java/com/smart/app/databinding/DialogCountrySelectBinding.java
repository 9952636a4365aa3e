/*
 * Binds the dialog_country_select layout (a search field, a RelativeLayout, a SwipeRecyclerView
 * list and a title text) held under a CommonBottomDialogParentViewGroup root. An instance comes
 * from inflate, which inflates and then calls bind, or from bind on an existing view. bind returns
 * only when all four children are found.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyEditText;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogCountrySelectBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final RelativeLayout rAccount;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final MyTextView tvCountryTitle;

  private DialogCountrySelectBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyEditText etSearch, @NonNull RelativeLayout rAccount,
      @NonNull SwipeRecyclerView recyclerView, @NonNull MyTextView tvCountryTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rAccount = rAccount;
    this.recyclerView = recyclerView;
    this.tvCountryTitle = tvCountryTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's root are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountrySelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below rootView. A null result breaks out with id still naming that
    // child, so the thrown message reports the first missing one in the order et_search,
    // r_account, recyclerView, tv_country_title.
    missingId: {
      id = R.id.et_search;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.r_account;
      RelativeLayout rAccount = ViewBindings.findChildViewById(rootView, id);
      if (rAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      MyTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CommonBottomDialogParentViewGroup, and any other
      // root type throws ClassCastException here.
      return new DialogCountrySelectBinding((CommonBottomDialogParentViewGroup) rootView, etSearch,
          rAccount, recyclerView, tvCountryTitle);
    }
    // Only reached through a break. The exception carries the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
