/*
 * Binds the activity_contact_us_detail layout, a LinearLayout root holding eight LinearLayout
 * sections and six TextViews, to typed fields. Either inflate overload inflates the layout and
 * forwards its root to bind. bind resolves all fourteen ids in a fixed order and calls the private
 * constructor only after that, so a returned binding never holds a null field. A missing id ends
 * bind with a NullPointerException that names it.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityContactUsDetailBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id: bind casts the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields are resolved by id just like the TextViews. A view of another class
   * under one of these ids fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llAffairs;

  @NonNull
  public final LinearLayout llContactBottom;

  @NonNull
  public final LinearLayout llCooperation;

  @NonNull
  public final LinearLayout llGoCall;

  @NonNull
  public final LinearLayout llGoFeedback;

  @NonNull
  public final LinearLayout llInquiries;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView tvAffairs;

  @NonNull
  public final TextView tvBottomSupport;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvInquiries;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSupport;

  /**
   * Assigns each argument straight to its field. The eight LinearLayout and six TextView
   * parameters are matched only by position, so the argument order in bind must stay aligned with
   * this list.
   */
  private ActivityContactUsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAffairs, @NonNull LinearLayout llContactBottom,
      @NonNull LinearLayout llCooperation, @NonNull LinearLayout llGoCall,
      @NonNull LinearLayout llGoFeedback, @NonNull LinearLayout llInquiries,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llSupport, @NonNull TextView tvAffairs,
      @NonNull TextView tvBottomSupport, @NonNull TextView tvCooperation,
      @NonNull TextView tvInquiries, @NonNull TextView tvProduct, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.llAffairs = llAffairs;
    this.llContactBottom = llContactBottom;
    this.llCooperation = llCooperation;
    this.llGoCall = llGoCall;
    this.llGoFeedback = llGoFeedback;
    this.llInquiries = llInquiries;
    this.llProduct = llProduct;
    this.llSupport = llSupport;
    this.tvAffairs = tvAffairs;
    this.tvBottomSupport = tvBottomSupport;
    this.tvCooperation = tvCooperation;
    this.tvInquiries = tvInquiries;
    this.tvProduct = tvProduct;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityContactUsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root rather than parent; bind
   * depends on that to cast it to LinearLayout. When attachToParent is true the root is then added
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityContactUsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id gets reported when several are missing. With ll_product and
      // tv_support both absent, the break comes at ll_product and only that name appears.
      id = R.id.ll_affairs;
      LinearLayout llAffairs = ViewBindings.findChildViewById(rootView, id);
      if (llAffairs == null) {
        break missingId;
      }

      id = R.id.ll_contact_bottom;
      LinearLayout llContactBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContactBottom == null) {
        break missingId;
      }

      id = R.id.ll_cooperation;
      LinearLayout llCooperation = ViewBindings.findChildViewById(rootView, id);
      if (llCooperation == null) {
        break missingId;
      }

      id = R.id.ll_go_call;
      LinearLayout llGoCall = ViewBindings.findChildViewById(rootView, id);
      if (llGoCall == null) {
        break missingId;
      }

      id = R.id.ll_go_feedback;
      LinearLayout llGoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llGoFeedback == null) {
        break missingId;
      }

      id = R.id.ll_inquiries;
      LinearLayout llInquiries = ViewBindings.findChildViewById(rootView, id);
      if (llInquiries == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.tv_affairs;
      TextView tvAffairs = ViewBindings.findChildViewById(rootView, id);
      if (tvAffairs == null) {
        break missingId;
      }

      id = R.id.tv_bottom_support;
      TextView tvBottomSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSupport == null) {
        break missingId;
      }

      id = R.id.tv_cooperation;
      TextView tvCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperation == null) {
        break missingId;
      }

      id = R.id.tv_inquiries;
      TextView tvInquiries = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiries == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Only reached when all fourteen locals are non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityContactUsDetailBinding((LinearLayout) rootView, llAffairs, llContactBottom,
          llCooperation, llGoCall, llGoFeedback, llInquiries, llProduct, llSupport, tvAffairs,
          tvBottomSupport, tvCooperation, tvInquiries, tvProduct, tvSupport);
    }
    // getResourceName turns the numeric id back into its full "package:type/entry" name for the
    // message. For example, the message ends in "id/ll_go_call" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
