/*
 * Binds the activity_message_center layout under a RelativeLayout root, giving typed access to
 * four children, among them a SwipeRecyclerView and a SmartRefreshLayout from their libraries. The
 * inflate overloads create the view tree without attaching it, optionally add it to a parent, and
 * pass it to bind. bind returns an instance only when all four ids resolve.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareEmpty;

  @NonNull
  public final LinearLayout rNoRecord;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; every field is set from a view that bind has already checked is non-null.
   */
  private ActivityMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareEmpty, @NonNull LinearLayout rNoRecord,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivShareEmpty = ivShareEmpty;
    this.rNoRecord = rNoRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside the inflater, so bind always sees the
    // layout's own root and not the parent, which an attaching inflate would return instead.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivShareEmpty == null) {
        break missingId;
      }

      id = R.id.r_no_record;
      LinearLayout rNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rNoRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view to SwipeRecyclerView. A layout that declares a plain
      // RecyclerView under this id therefore throws ClassCastException rather than reaching the
      // missing-view error.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMessageCenterBinding((RelativeLayout) rootView, ivShareEmpty, rNoRecord,
          recyclerView, refreshLayout);
    }
    // Reached only through a break, with id holding the first id that was not found; the int is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
