/*
 * Holds typed references to the views of the activity_consumers_d10 layout, whose root is a
 * ScrollView. A caller gets an instance from inflate, which inflates the layout and hands the new
 * root to bind, or from bind directly on a root that is already inflated. bind resolves all
 * nineteen child ids before it calls the private constructor. So an instance exists only when
 * every one of those views was found; otherwise bind throws and no binding is returned.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class ActivityConsumersD10Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnFilterReset;

  @NonNull
  public final TextView btnRagLifeReset;

  @NonNull
  public final TextView btnRollReset;

  @NonNull
  public final TextView btnSideReset;

  @NonNull
  public final ImageView ivFilterBrush;

  @NonNull
  public final ImageView ivFragLife;

  @NonNull
  public final ImageView ivRollBrush;

  @NonNull
  public final ImageView ivSideBrush;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterDescribe;

  @NonNull
  public final TextView tvRagLifeDescribe;

  @NonNull
  public final TextView tvRagLifePercent;

  @NonNull
  public final TextView tvRollBrush;

  @NonNull
  public final TextView tvRollDescribe;

  @NonNull
  public final TextView tvSideBrush;

  @NonNull
  public final TextView tvSideDescribe;

  /**
   * These three are typed as plain View, so the lookup in bind accepts any view class under their
   * ids and never fails on a type mismatch.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so the only caller is bind, which passes arguments by position. Many parameters share
   * the TextView or ImageView type, so swapping two of them in bind still compiles but binds the
   * wrong view to a field.
   */
  private ActivityConsumersD10Binding(@NonNull ScrollView rootView, @NonNull TextView btnFilterReset,
      @NonNull TextView btnRagLifeReset, @NonNull TextView btnRollReset,
      @NonNull TextView btnSideReset, @NonNull ImageView ivFilterBrush,
      @NonNull ImageView ivFragLife, @NonNull ImageView ivRollBrush,
      @NonNull ImageView ivSideBrush, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterDescribe, @NonNull TextView tvRagLifeDescribe,
      @NonNull TextView tvRagLifePercent, @NonNull TextView tvRollBrush,
      @NonNull TextView tvRollDescribe, @NonNull TextView tvSideBrush,
      @NonNull TextView tvSideDescribe, @NonNull View view10, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.btnFilterReset = btnFilterReset;
    this.btnRagLifeReset = btnRagLifeReset;
    this.btnRollReset = btnRollReset;
    this.btnSideReset = btnSideReset;
    this.ivFilterBrush = ivFilterBrush;
    this.ivFragLife = ivFragLife;
    this.ivRollBrush = ivRollBrush;
    this.ivSideBrush = ivSideBrush;
    this.tvFilter = tvFilter;
    this.tvFilterDescribe = tvFilterDescribe;
    this.tvRagLifeDescribe = tvRagLifeDescribe;
    this.tvRagLifePercent = tvRagLifePercent;
    this.tvRollBrush = tvRollBrush;
    this.tvRollDescribe = tvRollDescribe;
    this.tvSideBrush = tvSideBrush;
    this.tvSideDescribe = tvSideDescribe;
    this.view10 = view10;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityConsumersD10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent, which bind needs to cast to ScrollView; parent still supplies the layout params.
   * Attaching, if asked, happens afterwards through addView, so passing true for attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityConsumersD10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consumers_d10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumersD10Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this order
      // is reported. Each result goes into a typed local, so a view of another class under the id
      // throws ClassCastException instead of breaking out.
      id = R.id.btn_filter_reset;
      TextView btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.btn_rag_life_reset;
      TextView btnRagLifeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnRagLifeReset == null) {
        break missingId;
      }

      id = R.id.btn_roll_reset;
      TextView btnRollReset = ViewBindings.findChildViewById(rootView, id);
      if (btnRollReset == null) {
        break missingId;
      }

      id = R.id.btn_side_reset;
      TextView btnSideReset = ViewBindings.findChildViewById(rootView, id);
      if (btnSideReset == null) {
        break missingId;
      }

      id = R.id.iv_filter_brush;
      ImageView ivFilterBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterBrush == null) {
        break missingId;
      }

      id = R.id.iv_frag_life;
      ImageView ivFragLife = ViewBindings.findChildViewById(rootView, id);
      if (ivFragLife == null) {
        break missingId;
      }

      id = R.id.iv_roll_brush;
      ImageView ivRollBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivRollBrush == null) {
        break missingId;
      }

      id = R.id.iv_side_brush;
      ImageView ivSideBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivSideBrush == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_describe;
      TextView tvFilterDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDescribe == null) {
        break missingId;
      }

      id = R.id.tv_rag_life_describe;
      TextView tvRagLifeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRagLifeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_rag_life_percent;
      TextView tvRagLifePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRagLifePercent == null) {
        break missingId;
      }

      id = R.id.tv_roll_brush;
      TextView tvRollBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvRollBrush == null) {
        break missingId;
      }

      id = R.id.tv_roll_describe;
      TextView tvRollDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRollDescribe == null) {
        break missingId;
      }

      id = R.id.tv_side_brush;
      TextView tvSideBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBrush == null) {
        break missingId;
      }

      id = R.id.tv_side_describe;
      TextView tvSideDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSideDescribe == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all nineteen locals are non-null. The cast throws ClassCastException if
      // the bound root is not a ScrollView.
      return new ActivityConsumersD10Binding((ScrollView) rootView, btnFilterReset,
          btnRagLifeReset, btnRollReset, btnSideReset, ivFilterBrush, ivFragLife, ivRollBrush,
          ivSideBrush, tvFilter, tvFilterDescribe, tvRagLifeDescribe, tvRagLifePercent, tvRollBrush,
          tvRollDescribe, tvSideBrush, tvSideDescribe, view10, view8, view9);
    }
    // Reached only through a break, with id still holding the failed lookup. Example: if
    // btn_filter_reset and btn_rag_life_reset resolve but btn_roll_reset does not, id is
    // R.id.btn_roll_reset and the message ends with that resource's full
    // "package:id/btn_roll_reset" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
