/*
 * Binds the device-sharing screen's layout so that each required child view is reached through a
 * typed field instead of repeated id lookups. Both inflate methods end in bind, and a caller may
 * also pass an existing view to bind directly. bind fetches six children by id and stops at the
 * first one it cannot find; otherwise it builds the binding, whose fields are final.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivityDeviceSharingBinding implements ViewBinding {
  /**
   * Top view of the layout; it must be a RelativeLayout, because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnSummit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout rAccount;

  @NonNull
  public final RelativeLayout rCountry;

  @NonNull
  public final TextView tvCountry;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * backs the NonNull marks on the public fields.
   */
  private ActivityDeviceSharingBinding(@NonNull RelativeLayout rootView,
      @NonNull MyButton btnSummit, @NonNull EditText etAccount, @NonNull ImageView imageArrow,
      @NonNull RelativeLayout rAccount, @NonNull RelativeLayout rCountry,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.btnSummit = btnSummit;
    this.etAccount = etAccount;
    this.imageArrow = imageArrow;
    this.rAccount = rAccount;
    this.rCountry = rCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout parameters apply to the root, but the inflater never
    // attaches the root; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_device_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSharingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_summit;
      // The lookup is generic, so a view with this id but of an unrelated type fails with
      // ClassCastException on assignment rather than reaching the null check.
      MyButton btnSummit = ViewBindings.findChildViewById(rootView, id);
      if (btnSummit == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.r_account;
      RelativeLayout rAccount = ViewBindings.findChildViewById(rootView, id);
      if (rAccount == null) {
        break missingId;
      }

      id = R.id.r_country;
      RelativeLayout rCountry = ViewBindings.findChildViewById(rootView, id);
      if (rCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityDeviceSharingBinding((RelativeLayout) rootView, btnSummit, etAccount,
          imageArrow, rAccount, rCountry, tvCountry);
    }
    // This line is reached only through a break, so id still holds the first id whose lookup
    // returned null, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
