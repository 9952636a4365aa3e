/*
 * Binds the country_list_item layout to typed view references. inflate builds the view tree, bind
 * looks up five required children by ID, and the private constructor stores them in final fields.
 * Callers either inflate a fresh row or pass an already-inflated view to bind. Both paths end in
 * bind, so a missing child fails the same way whichever entry point is used.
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
import com.smart.app.view.MyTextView;

public final class CountryListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView catalog;

  @NonNull
  public final RelativeLayout rShareItem;

  @NonNull
  public final RelativeLayout titleSearch;

  @NonNull
  public final MyTextView tvCountryCode;

  @NonNull
  public final MyTextView tvCountryName;

  private CountryListItemBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView catalog,
      @NonNull RelativeLayout rShareItem, @NonNull RelativeLayout titleSearch,
      @NonNull MyTextView tvCountryCode, @NonNull MyTextView tvCountryName) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.rShareItem = rShareItem;
    this.titleSearch = titleSearch;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, so the view handed to
    // bind is always the layout's own root rather than the parent; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported:
    // with both tv_country_code and tv_country_name absent, the message names tv_country_code.
    missingId: {
      id = R.id.catalog;
      MyTextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.r_share_item;
      RelativeLayout rShareItem = ViewBindings.findChildViewById(rootView, id);
      if (rShareItem == null) {
        break missingId;
      }

      id = R.id.title_search;
      RelativeLayout titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      MyTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      MyTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root type
      // throws ClassCastException here, even after every child was found.
      return new CountryListItemBinding((RelativeLayout) rootView, catalog, rShareItem,
          titleSearch, tvCountryCode, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
