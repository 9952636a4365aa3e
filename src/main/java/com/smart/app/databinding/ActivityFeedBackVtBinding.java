/*
 * Binds the activity_feed_back_vt layout, rooted in a LinearLayout, to twelve typed view fields.
 * These include app-specific classes MyEditText, CustomGridView and MyTextView. Inflation always
 * passes through bind, which resolves each child in a fixed order and then calls the private
 * constructor. If a child cannot be found, bind throws instead of returning, so no instance exists
 * with a null field. The references are final and tied to one inflated tree.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.utils.view.CustomGridView;
import com.smart.app.view.MyEditText;
import com.smart.app.view.MyTextView;

public final class ActivityFeedBackVtBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectIssue;

  @NonNull
  public final MyEditText feedbackEt;

  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final TextView optimizationIssue;

  @NonNull
  public final TextView otherIssue;

  @NonNull
  public final TextView picNum;

  @NonNull
  public final RelativeLayout rSelectModel;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final MyTextView tvSubmit;

  /**
   * Only bind calls this, and it does so once every argument has been found non-null.
   */
  private ActivityFeedBackVtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectIssue, @NonNull MyEditText feedbackEt,
      @NonNull CustomGridView gridView, @NonNull ImageView ivLog,
      @NonNull TextView optimizationIssue, @NonNull TextView otherIssue, @NonNull TextView picNum,
      @NonNull RelativeLayout rSelectModel, @NonNull TextView textCount, @NonNull TextView tvLog,
      @NonNull TextView tvModel, @NonNull MyTextView tvSubmit) {
    this.rootView = rootView;
    this.connectIssue = connectIssue;
    this.feedbackEt = feedbackEt;
    this.gridView = gridView;
    this.ivLog = ivLog;
    this.optimizationIssue = optimizationIssue;
    this.otherIssue = otherIssue;
    this.picNum = picNum;
    this.rSelectModel = rSelectModel;
    this.textCount = textCount;
    this.tvLog = tvLog;
    this.tvModel = tvModel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackVtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is unattached and its root layout attributes are
    // not measured against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackVtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can derive layout parameters from it. Attachment
    // is done separately below so that bind always sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_feed_back_vt, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers that ask for
    // attachment must provide a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackVtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block early skips the constructor call, and id then names the first absent
    // child. For example, if connectIssue, feedbackEt and gridView resolve but iv_log does not, id
    // is R.id.iv_log afterwards.
    missingId: {
      id = R.id.connectIssue;
      TextView connectIssue = ViewBindings.findChildViewById(rootView, id);
      if (connectIssue == null) {
        break missingId;
      }

      id = R.id.feedbackEt;
      // The found view is cast to MyEditText on assignment. A plain EditText under this ID would
      // raise ClassCastException rather than the missing-view error.
      MyEditText feedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.gridView;
      CustomGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.optimizationIssue;
      TextView optimizationIssue = ViewBindings.findChildViewById(rootView, id);
      if (optimizationIssue == null) {
        break missingId;
      }

      id = R.id.otherIssue;
      TextView otherIssue = ViewBindings.findChildViewById(rootView, id);
      if (otherIssue == null) {
        break missingId;
      }

      id = R.id.picNum;
      TextView picNum = ViewBindings.findChildViewById(rootView, id);
      if (picNum == null) {
        break missingId;
      }

      id = R.id.r_selectModel;
      RelativeLayout rSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (rSelectModel == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MyTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a LinearLayout or this cast
      // throws.
      return new ActivityFeedBackVtBinding((LinearLayout) rootView, connectIssue, feedbackEt,
          gridView, ivLog, optimizationIssue, otherIssue, picNum, rSelectModel, textCount, tvLog,
          tvModel, tvSubmit);
    }
    // Looks up the textual resource name for id, giving a message that names the layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as soon as the first gap is found. Later IDs are never checked, so only one missing
    // view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
