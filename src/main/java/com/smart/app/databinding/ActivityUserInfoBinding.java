/*
 * Builds typed references to the views of the activity_user_info layout. inflate creates the view
 * tree from that layout and hands its root to bind. bind looks up thirteen child views by ID and
 * stores them, together with the ConstraintLayout root, in final fields. Callers that inflated the
 * tree some other way can call bind on it directly. bind throws rather than return a partial
 * object, so no instance holds a null view.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.app.view.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind casts the incoming view to
   * ConstraintLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final RelativeLayout rAccount;

  @NonNull
  public final RelativeLayout rDeleteAccount;

  @NonNull
  public final RelativeLayout rNickName;

  @NonNull
  public final RelativeLayout rPassword;

  @NonNull
  public final RelativeLayout rUserIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final MyTextView tvAccountShow;

  @NonNull
  public final TextView tvNackname;

  @NonNull
  public final MyTextView tvNickName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just copies the references into fields.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv4, @NonNull CircleImageView ivUserIcon,
      @NonNull RelativeLayout rAccount, @NonNull RelativeLayout rDeleteAccount,
      @NonNull RelativeLayout rNickName, @NonNull RelativeLayout rPassword,
      @NonNull RelativeLayout rUserIcon, @NonNull TextView tvAccount,
      @NonNull MyTextView tvAccountShow, @NonNull TextView tvNackname,
      @NonNull MyTextView tvNickName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.ivUserIcon = ivUserIcon;
    this.rAccount = rAccount;
    this.rDeleteAccount = rDeleteAccount;
    this.rNickName = rNickName;
    this.rPassword = rPassword;
    this.rUserIcon = rUserIcon;
    this.tvAccount = tvAccount;
    this.tvAccountShow = tvAccountShow;
    this.tvNackname = tvNackname;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is created without
   * LayoutParams from any container.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams from the
    // root's layout attributes, while attaching is left to the next step. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break below jumps past the return to the throw after this block, with id still holding
    // the ID whose lookup failed.
    missingId: {
      id = R.id.iv_1;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // this ID. Because the method is generic, the result is cast to the declared type at the
      // assignment, so a view of the wrong class throws ClassCastException instead.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.r_account;
      RelativeLayout rAccount = ViewBindings.findChildViewById(rootView, id);
      if (rAccount == null) {
        break missingId;
      }

      id = R.id.r_delete_account;
      RelativeLayout rDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rDeleteAccount == null) {
        break missingId;
      }

      id = R.id.r_nick_name;
      RelativeLayout rNickName = ViewBindings.findChildViewById(rootView, id);
      if (rNickName == null) {
        break missingId;
      }

      id = R.id.r_password;
      RelativeLayout rPassword = ViewBindings.findChildViewById(rootView, id);
      if (rPassword == null) {
        break missingId;
      }

      id = R.id.r_user_icon;
      RelativeLayout rUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_show;
      // Lookups run in this order and stop at the first miss. For example, if tv_account_show were
      // absent, the ten views before it are found and id becomes R.id.tv_account_show. The
      // exception then names that ID, and tv_nackname and tv_nick_name are never searched.
      MyTextView tvAccountShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountShow == null) {
        break missingId;
      }

      id = R.id.tv_nackname;
      TextView tvNackname = ViewBindings.findChildViewById(rootView, id);
      if (tvNackname == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      MyTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views. This cast to
      // ConstraintLayout is where the root type behind getRoot is enforced.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, iv1, iv2, iv4, ivUserIcon,
          rAccount, rDeleteAccount, rNickName, rPassword, rUserIcon, tvAccount, tvAccountShow,
          tvNackname, tvNickName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. This
    // local String has the same name as the block label, which Java allows because labels and
    // variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers of bind and inflate
    // never receive a binding they must check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
