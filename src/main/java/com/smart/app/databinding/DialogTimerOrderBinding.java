/*
 * Binds the dialog_timer_order layout, exposing two MyTextView fields, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads hand the inflated root to bind. bind looks up the
 * four ids in order and builds the binding only if all are found, otherwise it throws naming the
 * first missing one. The root must be a CommonBottomDialogParentViewGroup, because bind casts to
 * it.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogTimerOrderBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final MyTextView progressTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView tvTimerTip;

  /**
   * Stores the references as given; bind has already ensured that none is null.
   */
  private DialogTimerOrderBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull MyTextView progressTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyTextView tvTimerTip) {
    this.rootView = rootView;
    this.progressTitle = progressTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTimerTip = tvTimerTip;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root pointing at the inflated view, which bind needs,
    // rather than at the parent.
    View root = inflater.inflate(R.layout.dialog_timer_order, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after a break, it names the view that was
    // missing. For example, if refreshLayout is absent, progress_title and recyclerView are found
    // first, the search stops, and tv_timer_tip is never looked up.
    missingId: {
      id = R.id.progress_title;
      MyTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_timer_tip;
      MyTextView tvTimerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTip == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root of any other type throws a
      // ClassCastException here.
      return new DialogTimerOrderBinding((CommonBottomDialogParentViewGroup) rootView, progressTitle,
          recyclerView, refreshLayout, tvTimerTip);
    }
    // The resource name has the form package:id/entry, so a missing recyclerView reports "Missing
    // required view with ID: package:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
