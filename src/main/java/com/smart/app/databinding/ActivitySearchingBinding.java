/*
 * Holds typed references to the views of the activity_searching layout, with a ConstraintLayout at
 * the root. Either inflate overload turns the layout resource into a view tree and passes its root
 * to bind. bind finds twelve children by ID and hands them, with the root, to the private
 * constructor, which stores them in final fields. bind can also be called directly on a tree
 * inflated elsewhere. Each field is set once and refers to a view in that one tree, so the object
 * is only meaningful while that tree is in use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.R;
import com.smart.app.view.MyButton;

public final class ActivitySearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnAddWay;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lotSearching;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout noDeviceFound;

  @NonNull
  public final ConstraintLayout searching;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final TextView tvSearchFailHint;

  @NonNull
  public final TextView tvSearchStatus;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivitySearchingBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btnAddWay,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView lotSearching, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout noDeviceFound, @NonNull ConstraintLayout searching,
      @NonNull TextView textView10, @NonNull TextView tryAgain, @NonNull TextView tvSearchFailHint,
      @NonNull TextView tvSearchStatus, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddWay = btnAddWay;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.lotSearching = lotSearching;
    this.mRecyclerView = mRecyclerView;
    this.noDeviceFound = noDeviceFound;
    this.searching = searching;
    this.textView10 = textView10;
    this.tryAgain = tryAgain;
    this.tvSearchFailHint = tvSearchFailHint;
    this.tvSearchStatus = tvSearchStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own width and height attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes parent so the root gets layout
    // parameters for that container. The root is then attached by hand, which means bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_searching, parent, false);
    // A true attachToParent needs a non-null parent, because the next call is made on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it still names the view that
      // was not found. The lookups after it are skipped.
      id = R.id.btn_add_way;
      MyButton btnAddWay = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWay == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lot_searching;
      LottieAnimationView lotSearching = ViewBindings.findChildViewById(rootView, id);
      if (lotSearching == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_device_found;
      ConstraintLayout noDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceFound == null) {
        break missingId;
      }

      id = R.id.searching;
      ConstraintLayout searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tv_search_fail_hint;
      TextView tvSearchFailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFailHint == null) {
        break missingId;
      }

      id = R.id.tv_search_status;
      TextView tvSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivitySearchingBinding((ConstraintLayout) rootView, btnAddWay, imageView7,
          linearLayout, lotSearching, mRecyclerView, noDeviceFound, searching, textView10, tryAgain,
          tvSearchFailHint, tvSearchStatus, view);
    }
    // Example: if no descendant carries R.id.try_again, the block is left with id equal to that
    // constant, and getResourceName turns it into a string of the form package:id/try_again for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
