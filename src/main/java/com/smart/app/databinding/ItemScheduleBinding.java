/*
 * Binds the item_schedule layout, a LinearLayout root holding seven required views: a FrameLayout,
 * two MyTextView instances, three TextViews and a ToggleButton. The inflate overloads inflate the
 * layout and funnel into bind, which searches under the root for each id in the same order as the
 * constructor parameters. The binding is built only after all seven are found, so its public
 * fields are never null. The first id that cannot be found is named in the thrown
 * NullPointerException.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flScheduleDelete;

  /**
   * tvCurrentMap and tvScheduleTime are typed as the app's MyTextView. If the views under those
   * ids are of another class, bind fails with ClassCastException.
   */
  @NonNull
  public final MyTextView tvCurrentMap;

  @NonNull
  public final TextView tvScheduleApm;

  @NonNull
  public final TextView tvScheduleDuration;

  @NonNull
  public final TextView tvScheduleSuctionDescribe;

  @NonNull
  public final MyTextView tvScheduleTime;

  /**
   * Held as a ToggleButton, so callers read and set its checked state through the CompoundButton
   * API.
   */
  @NonNull
  public final ToggleButton wbScheduleSwitch;

  private ItemScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flScheduleDelete, @NonNull MyTextView tvCurrentMap,
      @NonNull TextView tvScheduleApm, @NonNull TextView tvScheduleDuration,
      @NonNull TextView tvScheduleSuctionDescribe, @NonNull MyTextView tvScheduleTime,
      @NonNull ToggleButton wbScheduleSwitch) {
    this.rootView = rootView;
    this.flScheduleDelete = flScheduleDelete;
    this.tvCurrentMap = tvCurrentMap;
    this.tvScheduleApm = tvScheduleApm;
    this.tvScheduleDuration = tvScheduleDuration;
    this.tvScheduleSuctionDescribe = tvScheduleSuctionDescribe;
    this.tvScheduleTime = tvScheduleTime;
    this.wbScheduleSwitch = wbScheduleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which skips the addView branch and leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own LinearLayout root, which the
    // cast in bind needs. Passing the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error text. For example, with tv_schedule_apm and
      // wb_schedule_switch both missing, the checks stop at tv_schedule_apm and that name is
      // reported.
      id = R.id.fl_schedule_delete;
      FrameLayout flScheduleDelete = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleDelete == null) {
        break missingId;
      }

      id = R.id.tv_current_map;
      MyTextView tvCurrentMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMap == null) {
        break missingId;
      }

      id = R.id.tv_schedule_apm;
      TextView tvScheduleApm = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleApm == null) {
        break missingId;
      }

      id = R.id.tv_schedule_duration;
      TextView tvScheduleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDuration == null) {
        break missingId;
      }

      id = R.id.tv_schedule_suction_describe;
      TextView tvScheduleSuctionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSuctionDescribe == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      MyTextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.wb_schedule_switch;
      ToggleButton wbScheduleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wbScheduleSwitch == null) {
        break missingId;
      }

      return new ItemScheduleBinding((LinearLayout) rootView, flScheduleDelete, tvCurrentMap,
          tvScheduleApm, tvScheduleDuration, tvScheduleSuctionDescribe, tvScheduleTime,
          wbScheduleSwitch);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
