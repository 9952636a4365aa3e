/*
 * Inflates the activity_language layout, or wraps an already inflated one, and binds its 29
 * required child views to typed final fields beside the RelativeLayout root: fourteen ImageView
 * fields prefixed iv, fourteen RelativeLayout fields prefixed r, and the LinearLayout lItem. Both
 * inflate overloads funnel into bind, which looks up each child in a fixed order and calls the
 * private constructor only after all succeed. The first id whose lookup returns null ends bind
 * with a NullPointerException carrying that id's resource name, so no partially filled binding is
 * ever returned.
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

import com.smart.app.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once in the constructor and non-null because bind rejects
   * any missing lookup before construction.
   */
  @NonNull
  public final ImageView ivAr;

  @NonNull
  public final ImageView ivChinese;

  @NonNull
  public final ImageView ivDeutsch;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivEsp;

  @NonNull
  public final ImageView ivFollowSystem;

  @NonNull
  public final ImageView ivFran;

  @NonNull
  public final ImageView ivItali;

  @NonNull
  public final ImageView ivJap;

  @NonNull
  public final ImageView ivKo;

  @NonNull
  public final ImageView ivPt;

  @NonNull
  public final ImageView ivRTW;

  @NonNull
  public final ImageView ivRu;

  @NonNull
  public final ImageView ivTr;

  @NonNull
  public final LinearLayout lItem;

  @NonNull
  public final RelativeLayout rAr;

  @NonNull
  public final RelativeLayout rChinese;

  @NonNull
  public final RelativeLayout rDeutsch;

  @NonNull
  public final RelativeLayout rEnglish;

  @NonNull
  public final RelativeLayout rEsp;

  @NonNull
  public final RelativeLayout rFollowSystem;

  @NonNull
  public final RelativeLayout rFran;

  @NonNull
  public final RelativeLayout rItali;

  @NonNull
  public final RelativeLayout rJap;

  @NonNull
  public final RelativeLayout rKo;

  @NonNull
  public final RelativeLayout rPt;

  @NonNull
  public final RelativeLayout rRTW;

  @NonNull
  public final RelativeLayout rRu;

  @NonNull
  public final RelativeLayout rTr;

  /**
   * Arguments are positional and many share a type, so swapping two ImageView or two
   * RelativeLayout arguments here or in bind would still compile and silently wire the wrong view
   * to a field; the order must match the call in bind.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAr,
      @NonNull ImageView ivChinese, @NonNull ImageView ivDeutsch, @NonNull ImageView ivEnglish,
      @NonNull ImageView ivEsp, @NonNull ImageView ivFollowSystem, @NonNull ImageView ivFran,
      @NonNull ImageView ivItali, @NonNull ImageView ivJap, @NonNull ImageView ivKo,
      @NonNull ImageView ivPt, @NonNull ImageView ivRTW, @NonNull ImageView ivRu,
      @NonNull ImageView ivTr, @NonNull LinearLayout lItem, @NonNull RelativeLayout rAr,
      @NonNull RelativeLayout rChinese, @NonNull RelativeLayout rDeutsch,
      @NonNull RelativeLayout rEnglish, @NonNull RelativeLayout rEsp,
      @NonNull RelativeLayout rFollowSystem, @NonNull RelativeLayout rFran,
      @NonNull RelativeLayout rItali, @NonNull RelativeLayout rJap, @NonNull RelativeLayout rKo,
      @NonNull RelativeLayout rPt, @NonNull RelativeLayout rRTW, @NonNull RelativeLayout rRu,
      @NonNull RelativeLayout rTr) {
    this.rootView = rootView;
    this.ivAr = ivAr;
    this.ivChinese = ivChinese;
    this.ivDeutsch = ivDeutsch;
    this.ivEnglish = ivEnglish;
    this.ivEsp = ivEsp;
    this.ivFollowSystem = ivFollowSystem;
    this.ivFran = ivFran;
    this.ivItali = ivItali;
    this.ivJap = ivJap;
    this.ivKo = ivKo;
    this.ivPt = ivPt;
    this.ivRTW = ivRTW;
    this.ivRu = ivRu;
    this.ivTr = ivTr;
    this.lItem = lItem;
    this.rAr = rAr;
    this.rChinese = rChinese;
    this.rDeutsch = rDeutsch;
    this.rEnglish = rEnglish;
    this.rEsp = rEsp;
    this.rFollowSystem = rFollowSystem;
    this.rFran = rFran;
    this.rItali = rItali;
    this.rJap = rJap;
    this.rKo = rKo;
    this.rPt = rPt;
    this.rRTW = rRTW;
    this.rRu = rRu;
    this.rTr = rTr;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because true would make inflate return
    // the parent instead of the layout root; the parent still lets the inflater compute the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Attaching happens here after inflation, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the lookup with an error.
    int id;
    // A break leaves this block with id still set to the lookup that failed; e.g. if iv_ar through
    // iv_fran are found but iv_itali is not, the block exits with id equal to R.id.iv_itali and
    // the later lookups never run.
    missingId: {
      id = R.id.iv_ar;
      // The found view is cast to the local's declared type, so a child with this id but a
      // different view class throws ClassCastException here rather than breaking to the error
      // path.
      ImageView ivAr = ViewBindings.findChildViewById(rootView, id);
      if (ivAr == null) {
        break missingId;
      }

      id = R.id.iv_chinese;
      ImageView ivChinese = ViewBindings.findChildViewById(rootView, id);
      if (ivChinese == null) {
        break missingId;
      }

      id = R.id.iv_deutsch;
      ImageView ivDeutsch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeutsch == null) {
        break missingId;
      }

      id = R.id.iv_english;
      ImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.iv_esp;
      ImageView ivEsp = ViewBindings.findChildViewById(rootView, id);
      if (ivEsp == null) {
        break missingId;
      }

      id = R.id.iv_follow_system;
      ImageView ivFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSystem == null) {
        break missingId;
      }

      id = R.id.iv_fran;
      ImageView ivFran = ViewBindings.findChildViewById(rootView, id);
      if (ivFran == null) {
        break missingId;
      }

      id = R.id.iv_itali;
      ImageView ivItali = ViewBindings.findChildViewById(rootView, id);
      if (ivItali == null) {
        break missingId;
      }

      id = R.id.iv_jap;
      ImageView ivJap = ViewBindings.findChildViewById(rootView, id);
      if (ivJap == null) {
        break missingId;
      }

      id = R.id.iv_ko;
      ImageView ivKo = ViewBindings.findChildViewById(rootView, id);
      if (ivKo == null) {
        break missingId;
      }

      id = R.id.iv_pt;
      ImageView ivPt = ViewBindings.findChildViewById(rootView, id);
      if (ivPt == null) {
        break missingId;
      }

      id = R.id.iv_rTW;
      ImageView ivRTW = ViewBindings.findChildViewById(rootView, id);
      if (ivRTW == null) {
        break missingId;
      }

      id = R.id.iv_ru;
      ImageView ivRu = ViewBindings.findChildViewById(rootView, id);
      if (ivRu == null) {
        break missingId;
      }

      id = R.id.iv_tr;
      ImageView ivTr = ViewBindings.findChildViewById(rootView, id);
      if (ivTr == null) {
        break missingId;
      }

      // lItem is the only LinearLayout among the lookups; the same rule applies, so the view with
      // id l_item must be a LinearLayout or a subclass of it.
      id = R.id.l_item;
      LinearLayout lItem = ViewBindings.findChildViewById(rootView, id);
      if (lItem == null) {
        break missingId;
      }

      id = R.id.r_ar;
      RelativeLayout rAr = ViewBindings.findChildViewById(rootView, id);
      if (rAr == null) {
        break missingId;
      }

      id = R.id.r_chinese;
      RelativeLayout rChinese = ViewBindings.findChildViewById(rootView, id);
      if (rChinese == null) {
        break missingId;
      }

      id = R.id.r_deutsch;
      RelativeLayout rDeutsch = ViewBindings.findChildViewById(rootView, id);
      if (rDeutsch == null) {
        break missingId;
      }

      id = R.id.r_english;
      RelativeLayout rEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rEnglish == null) {
        break missingId;
      }

      id = R.id.r_esp;
      RelativeLayout rEsp = ViewBindings.findChildViewById(rootView, id);
      if (rEsp == null) {
        break missingId;
      }

      id = R.id.r_follow_system;
      RelativeLayout rFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rFollowSystem == null) {
        break missingId;
      }

      id = R.id.r_fran;
      RelativeLayout rFran = ViewBindings.findChildViewById(rootView, id);
      if (rFran == null) {
        break missingId;
      }

      id = R.id.r_itali;
      RelativeLayout rItali = ViewBindings.findChildViewById(rootView, id);
      if (rItali == null) {
        break missingId;
      }

      id = R.id.r_jap;
      RelativeLayout rJap = ViewBindings.findChildViewById(rootView, id);
      if (rJap == null) {
        break missingId;
      }

      id = R.id.r_ko;
      RelativeLayout rKo = ViewBindings.findChildViewById(rootView, id);
      if (rKo == null) {
        break missingId;
      }

      id = R.id.r_pt;
      RelativeLayout rPt = ViewBindings.findChildViewById(rootView, id);
      if (rPt == null) {
        break missingId;
      }

      id = R.id.r_rTW;
      RelativeLayout rRTW = ViewBindings.findChildViewById(rootView, id);
      if (rRTW == null) {
        break missingId;
      }

      id = R.id.r_ru;
      RelativeLayout rRu = ViewBindings.findChildViewById(rootView, id);
      if (rRu == null) {
        break missingId;
      }

      id = R.id.r_tr;
      RelativeLayout rTr = ViewBindings.findChildViewById(rootView, id);
      if (rTr == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root is cast to RelativeLayout, so binding
      // a root of any other type throws ClassCastException.
      return new ActivityLanguageBinding((RelativeLayout) rootView, ivAr, ivChinese, ivDeutsch,
          ivEnglish, ivEsp, ivFollowSystem, ivFran, ivItali, ivJap, ivKo, ivPt, ivRTW, ivRu, ivTr,
          lItem, rAr, rChinese, rDeutsch, rEnglish, rEsp, rFollowSystem, rFran, rItali, rJap, rKo,
          rPt, rRTW, rRu, rTr);
    }
    // Resolves the numeric id to its resource name, in package:type/entry form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return means callers never receive a binding with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
