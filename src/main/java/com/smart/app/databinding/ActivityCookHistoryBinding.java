/*
 * Binds the cook-history screen layout to typed, final view references, looked up once by id so
 * callers never search the tree again. Both inflate overloads build the layout and pass its root
 * to bind. bind finds seven required children in a fixed order and constructs the holder only when
 * all are present. So every public field of an instance is non-null, and the private constructor
 * is the only place they are set.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;

/**
 * Instances come only from bind, directly or through inflate, so one never exists with a view
 * missing.
 */
public final class ActivityCookHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rvCookHistory;

  @NonNull
  public final SmartRefreshLayout smfCookRecord;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvRecordDays;

  private ActivityCookHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoRecord, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llNoRecord, @NonNull RecyclerView rvCookHistory,
      @NonNull SmartRefreshLayout smfCookRecord, @NonNull TextView tvNoRecord,
      @NonNull TextView tvRecordDays) {
    this.rootView = rootView;
    this.ivNoRecord = ivNoRecord;
    this.llEmpty = llEmpty;
    this.llNoRecord = llNoRecord;
    this.rvCookHistory = rvCookHistory;
    this.smfCookRecord = smfCookRecord;
    this.tvNoRecord = tvNoRecord;
    this.tvRecordDays = tvRecordDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent, which bind needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cook_history, parent, false);
    if (attachToParent) {
      // Attaching happens here instead. A caller passing true with a null parent gets a
      // NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that
    // failed. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_no_record;
      ImageView ivNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_cook_history;
      RecyclerView rvCookHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCookHistory == null) {
        break missingId;
      }

      id = R.id.smf_cook_record;
      SmartRefreshLayout smfCookRecord = ViewBindings.findChildViewById(rootView, id);
      if (smfCookRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_days;
      TextView tvRecordDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDays == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityCookHistoryBinding((ConstraintLayout) rootView, ivNoRecord, llEmpty,
          llNoRecord, rvCookHistory, smfCookRecord, tvNoRecord, tvRecordDays);
    }
    // For example, if rv_cook_history is absent, the three earlier views were found, the later
    // three are never looked up, and the message names the rv_cook_history resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
