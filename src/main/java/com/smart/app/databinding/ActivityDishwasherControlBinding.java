/*
 * Binds the layout activity_dishwasher_control to typed fields, so callers can reach its toggles,
 * custom widgets, list and labels without looking views up themselves. A caller either uses one of
 * the two inflate methods, which both end in bind, or passes a root that was inflated elsewhere
 * straight to bind. bind resolves twenty view ids in a fixed order and throws at the first one it
 * cannot find. Otherwise it hands every found view to the private constructor, so a returned
 * binding never holds a null field. The root must be a LinearLayout, because bind casts it to that
 * type.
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

import com.smart.app.R;
import com.smart.dishwasher.widgets.ControlStateWidget;
import com.smart.dishwasher.widgets.ControlSwitchWidget;
import com.smart.dishwasher.widgets.ControlTimerStateWidget;
import com.smart.dishwasher.widgets.ControlTitleWidget;
import com.smart.dishwasher.widgets.MaskLLWidget;
import com.smart.dishwasher.widgets.NextItemWidget;
import com.zcw.togglebutton.ToggleButton;

public final class ActivityDishwasherControlBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is kept private and reached only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a view that bind found under the
   * root, so it stays non-null and points into that same tree for as long as this binding is used.
   */
  @NonNull
  public final ToggleButton btnDryDishwasherControl;

  @NonNull
  public final ToggleButton btnReserve;

  @NonNull
  public final ConstraintLayout clExtraDishwasherControl;

  @NonNull
  public final ConstraintLayout clWorkModeDishwasherControl;

  @NonNull
  public final ControlTimerStateWidget cswDurationDishwasher;

  @NonNull
  public final ControlSwitchWidget cswStart;

  @NonNull
  public final ControlSwitchWidget cswSwitch;

  @NonNull
  public final ControlStateWidget cswTemperatureDishwasher;

  @NonNull
  public final ImageView ivWorkModeQuestion;

  @NonNull
  public final View lineNextItem;

  @NonNull
  public final LinearLayout llDishwasherStatus;

  @NonNull
  public final MaskLLWidget llReserveDishwasherControl;

  @NonNull
  public final NextItemWidget ntwProgramDishwasher;

  @NonNull
  public final NextItemWidget ntwRepeatDishwasher;

  @NonNull
  public final NextItemWidget ntwTimeDishwasher;

  @NonNull
  public final RecyclerView rvWorkModeDishwasherControl;

  @NonNull
  public final ControlTitleWidget titleDishwasher;

  @NonNull
  public final TextView tvExtraDishwasherControl;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvWorkModeDishwasherControl;

  /**
   * Private, so bind is the only way to build a binding; it only stores references and checks
   * nothing, relying on bind having already rejected any missing view.
   */
  private ActivityDishwasherControlBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnDryDishwasherControl, @NonNull ToggleButton btnReserve,
      @NonNull ConstraintLayout clExtraDishwasherControl,
      @NonNull ConstraintLayout clWorkModeDishwasherControl,
      @NonNull ControlTimerStateWidget cswDurationDishwasher, @NonNull ControlSwitchWidget cswStart,
      @NonNull ControlSwitchWidget cswSwitch,
      @NonNull ControlStateWidget cswTemperatureDishwasher, @NonNull ImageView ivWorkModeQuestion,
      @NonNull View lineNextItem, @NonNull LinearLayout llDishwasherStatus,
      @NonNull MaskLLWidget llReserveDishwasherControl, @NonNull NextItemWidget ntwProgramDishwasher,
      @NonNull NextItemWidget ntwRepeatDishwasher, @NonNull NextItemWidget ntwTimeDishwasher,
      @NonNull RecyclerView rvWorkModeDishwasherControl,
      @NonNull ControlTitleWidget titleDishwasher, @NonNull TextView tvExtraDishwasherControl,
      @NonNull TextView tvSchedule, @NonNull TextView tvWorkModeDishwasherControl) {
    this.rootView = rootView;
    this.btnDryDishwasherControl = btnDryDishwasherControl;
    this.btnReserve = btnReserve;
    this.clExtraDishwasherControl = clExtraDishwasherControl;
    this.clWorkModeDishwasherControl = clWorkModeDishwasherControl;
    this.cswDurationDishwasher = cswDurationDishwasher;
    this.cswStart = cswStart;
    this.cswSwitch = cswSwitch;
    this.cswTemperatureDishwasher = cswTemperatureDishwasher;
    this.ivWorkModeQuestion = ivWorkModeQuestion;
    this.lineNextItem = lineNextItem;
    this.llDishwasherStatus = llDishwasherStatus;
    this.llReserveDishwasherControl = llReserveDishwasherControl;
    this.ntwProgramDishwasher = ntwProgramDishwasher;
    this.ntwRepeatDishwasher = ntwRepeatDishwasher;
    this.ntwTimeDishwasher = ntwTimeDishwasher;
    this.rvWorkModeDishwasherControl = rvWorkModeDishwasherControl;
    this.titleDishwasher = titleDishwasher;
    this.tvExtraDishwasherControl = tvExtraDishwasherControl;
    this.tvSchedule = tvSchedule;
    this.tvWorkModeDishwasherControl = tvWorkModeDishwasherControl;
  }

  /**
   * Returns the root the binding was built from, which is the view a caller places on screen, for
   * example with setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishwasherControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; use the three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishwasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent is given only so the root's layout
    // params are built for it, and attaching is done by hand below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dishwasher_control, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether it came from inflate or was inflated elsewhere; the first missing
   * id in lookup order decides the error, so if both btn_reserve and csw_start were absent the
   * message would name only btn_reserve.
   */
  @NonNull
  public static ActivityDishwasherControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids here come from three R classes: com.zenrenor.kyvol.R, com.smart.app.R (imported as R)
      // and com.smart.fryer.R. Each id must name a view inside this layout, or bind fails at that
      // lookup.
      id = com.zenrenor.kyvol.R.id.btn_dry_dishwasher_control;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, and that null is the only failure this block checks.
      ToggleButton btnDryDishwasherControl = ViewBindings.findChildViewById(rootView, id);
      if (btnDryDishwasherControl == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.btn_reserve;
      ToggleButton btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.cl_extra_dishwasher_control;
      ConstraintLayout clExtraDishwasherControl = ViewBindings.findChildViewById(rootView, id);
      if (clExtraDishwasherControl == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.cl_work_mode_dishwasher_control;
      ConstraintLayout clWorkModeDishwasherControl = ViewBindings.findChildViewById(rootView, id);
      if (clWorkModeDishwasherControl == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.csw_duration_dishwasher;
      ControlTimerStateWidget cswDurationDishwasher = ViewBindings.findChildViewById(rootView, id);
      if (cswDurationDishwasher == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.csw_start;
      ControlSwitchWidget cswStart = ViewBindings.findChildViewById(rootView, id);
      if (cswStart == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.csw_switch;
      ControlSwitchWidget cswSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cswSwitch == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.csw_temperature_dishwasher;
      ControlStateWidget cswTemperatureDishwasher = ViewBindings.findChildViewById(rootView, id);
      if (cswTemperatureDishwasher == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.iv_work_mode_question;
      ImageView ivWorkModeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkModeQuestion == null) {
        break missingId;
      }

      id = R.id.line_next_item;
      View lineNextItem = ViewBindings.findChildViewById(rootView, id);
      if (lineNextItem == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.ll_dishwasher_status;
      LinearLayout llDishwasherStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDishwasherStatus == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.ll_reserve_dishwasher_control;
      MaskLLWidget llReserveDishwasherControl = ViewBindings.findChildViewById(rootView, id);
      if (llReserveDishwasherControl == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.ntw_program_dishwasher;
      NextItemWidget ntwProgramDishwasher = ViewBindings.findChildViewById(rootView, id);
      if (ntwProgramDishwasher == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.ntw_repeat_dishwasher;
      NextItemWidget ntwRepeatDishwasher = ViewBindings.findChildViewById(rootView, id);
      if (ntwRepeatDishwasher == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.ntw_time_dishwasher;
      NextItemWidget ntwTimeDishwasher = ViewBindings.findChildViewById(rootView, id);
      if (ntwTimeDishwasher == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.rv_work_mode_dishwasher_control;
      RecyclerView rvWorkModeDishwasherControl = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkModeDishwasherControl == null) {
        break missingId;
      }

      id = com.zenrenor.kyvol.R.id.title_dishwasher;
      ControlTitleWidget titleDishwasher = ViewBindings.findChildViewById(rootView, id);
      if (titleDishwasher == null) {
        break missingId;
      }

      id = R.id.tv_extra_dishwasher_control;
      TextView tvExtraDishwasherControl = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDishwasherControl == null) {
        break missingId;
      }

      id = com.smart.fryer.R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_work_mode_dishwasher_control;
      TextView tvWorkModeDishwasherControl = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkModeDishwasherControl == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast still throws ClassCastException if
      // rootView is not a LinearLayout, even when every child was found.
      return new ActivityDishwasherControlBinding((LinearLayout) rootView, btnDryDishwasherControl,
          btnReserve, clExtraDishwasherControl, clWorkModeDishwasherControl, cswDurationDishwasher,
          cswStart, cswSwitch, cswTemperatureDishwasher, ivWorkModeQuestion, lineNextItem,
          llDishwasherStatus, llReserveDishwasherControl, ntwProgramDishwasher, ntwRepeatDishwasher,
          ntwTimeDishwasher, rvWorkModeDishwasherControl, titleDishwasher, tvExtraDishwasherControl,
          tvSchedule, tvWorkModeDishwasherControl);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a package:id/entry name such as one ending in id/csw_switch, and itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; the layout and the
    // ids looked up here must change together, or every bind call fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
