/*
 * Builds a typed handle to the views of one inflated layout so that screen code can reach each
 * widget through a field instead of looking it up by id. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind; both paths end in
 * bind, which resolves every required child, including four included sub-layouts that get their
 * own nested binding objects. If any required view cannot be found, binding stops at the first
 * missing one and reports its resource name instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;
import com.smart.common.widget.InterruptFrameLayout;
import com.smart.config.widget.ShadowRelativeLayout;

/**
 * Every public field is final and non-null once an instance exists, because the only way to obtain
 * one is through bind, which refuses to construct the object unless all views were found.
 */
public final class ActivityFryerDbBoilerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the top-level ConstraintLayout only
   * as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterruptFrameLayout flExtractionCover;

  @NonNull
  public final ImageView ivCloudMenu;

  @NonNull
  public final ImageView ivDialogOh;

  @NonNull
  public final ImageView ivExtractionFryer;

  @NonNull
  public final ShadowRelativeLayout ivMenu;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ShadowRelativeLayout ivReturn;

  @NonNull
  public final LinearLayout llAllBoiler;

  @NonNull
  public final LinearLayout llErrorFryer;

  @NonNull
  public final LinearLayout llExtractionFryer;

  @NonNull
  public final LinearLayout llPowerOff;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final RelativeLayout rlBoilerView1;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlErrorFryer;

  @NonNull
  public final RelativeLayout rlRecipes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MyTextView tvDeviceName;

  @NonNull
  public final TextView tvDialogOh;

  @NonNull
  public final TextView tvExtractionKnow;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPower;

  /**
   * Declared as a plain View even though its name suggests text, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View tvSyncEmpty;

  @NonNull
  public final TextView tvSyncModeCopy;

  @NonNull
  public final TextView tvSyncModeEnd;

  @NonNull
  public final View vCookWare1;

  @NonNull
  public final View vCookWare2;

  @NonNull
  public final View vExtractionKnow;

  @NonNull
  public final View vPowerOff;

  /**
   * Holds a nested binding for an included layout rather than the included view itself; the
   * included root is reachable through that binding's own getRoot.
   */
  @NonNull
  public final WidgetFryerDbBoilerStandbyBinding widgetBoiler1;

  /**
   * Uses a different nested binding type from widgetBoiler1 and widgetBoiler2, so the fields
   * ending in 12 and 22 expose another set of child views than the standby pair.
   */
  @NonNull
  public final WidgetFryerDbBoilerBinding widgetBoiler12;

  @NonNull
  public final WidgetFryerDbBoilerStandbyBinding widgetBoiler2;

  @NonNull
  public final WidgetFryerDbBoilerBinding widgetBoiler22;

  /**
   * Private so that instances cannot be built with missing or unrelated views; bind is the single
   * place that gathers the arguments in this exact order.
   */
  private ActivityFryerDbBoilerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterruptFrameLayout flExtractionCover, @NonNull ImageView ivCloudMenu,
      @NonNull ImageView ivDialogOh, @NonNull ImageView ivExtractionFryer,
      @NonNull ShadowRelativeLayout ivMenu, @NonNull ImageView ivOff, @NonNull ImageView ivPower,
      @NonNull ShadowRelativeLayout ivReturn, @NonNull LinearLayout llAllBoiler,
      @NonNull LinearLayout llErrorFryer, @NonNull LinearLayout llExtractionFryer,
      @NonNull LinearLayout llPowerOff, @NonNull LinearLayout llReserve,
      @NonNull RelativeLayout rlBoilerView1, @NonNull RelativeLayout rlControl,
      @NonNull RelativeLayout rlErrorFryer, @NonNull RelativeLayout rlRecipes,
      @NonNull RelativeLayout rlTitle, @NonNull MyTextView tvDeviceName,
      @NonNull TextView tvDialogOh, @NonNull TextView tvExtractionKnow, @NonNull TextView tvOff,
      @NonNull TextView tvPower, @NonNull View tvSyncEmpty, @NonNull TextView tvSyncModeCopy,
      @NonNull TextView tvSyncModeEnd, @NonNull View vCookWare1, @NonNull View vCookWare2,
      @NonNull View vExtractionKnow, @NonNull View vPowerOff,
      @NonNull WidgetFryerDbBoilerStandbyBinding widgetBoiler1,
      @NonNull WidgetFryerDbBoilerBinding widgetBoiler12,
      @NonNull WidgetFryerDbBoilerStandbyBinding widgetBoiler2,
      @NonNull WidgetFryerDbBoilerBinding widgetBoiler22) {
    this.rootView = rootView;
    this.flExtractionCover = flExtractionCover;
    this.ivCloudMenu = ivCloudMenu;
    this.ivDialogOh = ivDialogOh;
    this.ivExtractionFryer = ivExtractionFryer;
    this.ivMenu = ivMenu;
    this.ivOff = ivOff;
    this.ivPower = ivPower;
    this.ivReturn = ivReturn;
    this.llAllBoiler = llAllBoiler;
    this.llErrorFryer = llErrorFryer;
    this.llExtractionFryer = llExtractionFryer;
    this.llPowerOff = llPowerOff;
    this.llReserve = llReserve;
    this.rlBoilerView1 = rlBoilerView1;
    this.rlControl = rlControl;
    this.rlErrorFryer = rlErrorFryer;
    this.rlRecipes = rlRecipes;
    this.rlTitle = rlTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDialogOh = tvDialogOh;
    this.tvExtractionKnow = tvExtractionKnow;
    this.tvOff = tvOff;
    this.tvPower = tvPower;
    this.tvSyncEmpty = tvSyncEmpty;
    this.tvSyncModeCopy = tvSyncModeCopy;
    this.tvSyncModeEnd = tvSyncModeEnd;
    this.vCookWare1 = vCookWare1;
    this.vCookWare2 = vCookWare2;
    this.vExtractionKnow = vExtractionKnow;
    this.vPowerOff = vPowerOff;
    this.widgetBoiler1 = widgetBoiler1;
    this.widgetBoiler12 = widgetBoiler12;
    this.widgetBoiler2 = widgetBoiler2;
    this.widgetBoiler22 = widgetBoiler22;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, typed as ConstraintLayout so no
   * cast is needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFryerDbBoilerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container; the caller must add it somewhere, usually through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFryerDbBoilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachment
    // is always false here and is handled by hand below.
    View root = inflater.inflate(R.layout.activity_fryer_db_boiler, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a layout missing a required view is already in the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityFryerDbBoilerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that was being searched, avoiding a separate error branch per view.
    missingId: {
      // id is updated before every lookup so that, after a break, it names exactly the view that
      // was not found; views are checked in this fixed order, so only the first missing one is
      // reported.
      id = R.id.fl_extraction_cover;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but a different class fails here with ClassCastException
      // rather than returning null.
      InterruptFrameLayout flExtractionCover = ViewBindings.findChildViewById(rootView, id);
      if (flExtractionCover == null) {
        break missingId;
      }

      id = R.id.iv_cloud_menu;
      ImageView ivCloudMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudMenu == null) {
        break missingId;
      }

      id = R.id.iv_dialog_oh;
      ImageView ivDialogOh = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOh == null) {
        break missingId;
      }

      id = R.id.iv_extraction_fryer;
      ImageView ivExtractionFryer = ViewBindings.findChildViewById(rootView, id);
      if (ivExtractionFryer == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ShadowRelativeLayout ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ShadowRelativeLayout ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_all_boiler;
      LinearLayout llAllBoiler = ViewBindings.findChildViewById(rootView, id);
      if (llAllBoiler == null) {
        break missingId;
      }

      id = R.id.ll_error_fryer;
      LinearLayout llErrorFryer = ViewBindings.findChildViewById(rootView, id);
      if (llErrorFryer == null) {
        break missingId;
      }

      id = R.id.ll_extraction_fryer;
      LinearLayout llExtractionFryer = ViewBindings.findChildViewById(rootView, id);
      if (llExtractionFryer == null) {
        break missingId;
      }

      id = R.id.ll_power_off;
      LinearLayout llPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (llPowerOff == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.rl_boiler_view1;
      RelativeLayout rlBoilerView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBoilerView1 == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rl_error_fryer;
      RelativeLayout rlErrorFryer = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorFryer == null) {
        break missingId;
      }

      id = R.id.rl_recipes;
      RelativeLayout rlRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipes == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      MyTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_oh;
      TextView tvDialogOh = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOh == null) {
        break missingId;
      }

      id = R.id.tv_extraction_know;
      TextView tvExtractionKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractionKnow == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_sync_empty;
      View tvSyncEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sync_mode_copy;
      TextView tvSyncModeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncModeCopy == null) {
        break missingId;
      }

      id = R.id.tv_sync_mode_end;
      TextView tvSyncModeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncModeEnd == null) {
        break missingId;
      }

      id = R.id.v_cook_ware1;
      View vCookWare1 = ViewBindings.findChildViewById(rootView, id);
      if (vCookWare1 == null) {
        break missingId;
      }

      id = R.id.v_cook_ware2;
      View vCookWare2 = ViewBindings.findChildViewById(rootView, id);
      if (vCookWare2 == null) {
        break missingId;
      }

      id = R.id.v_extraction_know;
      View vExtractionKnow = ViewBindings.findChildViewById(rootView, id);
      if (vExtractionKnow == null) {
        break missingId;
      }

      id = R.id.v_power_off;
      View vPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (vPowerOff == null) {
        break missingId;
      }

      // Included layouts are first found as plain views and then handed to their own binding's
      // bind, which checks that sub-layout's children in turn and can itself throw if one of them
      // is missing.
      id = R.id.widget_boiler1;
      View widgetBoiler1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoiler1 == null) {
        break missingId;
      }
      // Both widgetBoiler1 and widgetBoiler2 are bound with the standby binding type, while
      // widgetBoiler12 and widgetBoiler22 below use the other type.
      WidgetFryerDbBoilerStandbyBinding binding_widgetBoiler1 = WidgetFryerDbBoilerStandbyBinding.bind(widgetBoiler1);

      id = R.id.widget_boiler12;
      View widgetBoiler12 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoiler12 == null) {
        break missingId;
      }
      WidgetFryerDbBoilerBinding binding_widgetBoiler12 = WidgetFryerDbBoilerBinding.bind(widgetBoiler12);

      id = R.id.widget_boiler2;
      View widgetBoiler2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoiler2 == null) {
        break missingId;
      }
      WidgetFryerDbBoilerStandbyBinding binding_widgetBoiler2 = WidgetFryerDbBoilerStandbyBinding.bind(widgetBoiler2);

      id = R.id.widget_boiler22;
      View widgetBoiler22 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBoiler22 == null) {
        break missingId;
      }
      WidgetFryerDbBoilerBinding binding_widgetBoiler22 = WidgetFryerDbBoilerBinding.bind(widgetBoiler22);

      // Reached only when all lookups succeeded; the cast requires the layout's root element to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityFryerDbBoilerBinding((ConstraintLayout) rootView, flExtractionCover,
          ivCloudMenu, ivDialogOh, ivExtractionFryer, ivMenu, ivOff, ivPower, ivReturn,
          llAllBoiler, llErrorFryer, llExtractionFryer, llPowerOff, llReserve, rlBoilerView1,
          rlControl, rlErrorFryer, rlRecipes, rlTitle, tvDeviceName, tvDialogOh, tvExtractionKnow,
          tvOff, tvPower, tvSyncEmpty, tvSyncModeCopy, tvSyncModeEnd, vCookWare1, vCookWare2,
          vExtractionKnow, vPowerOff, binding_widgetBoiler1, binding_widgetBoiler12,
          binding_widgetBoiler2, binding_widgetBoiler22);
    }
    // Turns the numeric id of the first missing view into its full resource name, for example a
    // package, type and entry such as the one for fl_extraction_cover, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, matching the NonNull contract
    // of the fields that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
