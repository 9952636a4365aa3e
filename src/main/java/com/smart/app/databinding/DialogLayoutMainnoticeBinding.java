/*
 * Binds the main notice dialog layout, a RelativeLayout root, to a close image, a go-open text and
 * a notice text. The inflate overloads create the tree and pass it to bind. bind resolves the
 * three children by id in a fixed order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;

public final class DialogLayoutMainnoticeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout through the cast in bind; a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvNoticeText;

  private DialogLayoutMainnoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvGoOpen, @NonNull TextView tvNoticeText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvGoOpen = tvGoOpen;
    this.tvNoticeText = tvNoticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutMainnoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutMainnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does so, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_mainnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutMainnoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The view with id btn_close is held as an ImageView, so the layout must give it that class
      // or a subclass.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      return new DialogLayoutMainnoticeBinding((RelativeLayout) rootView, btnClose, tvGoOpen,
          tvNoticeText);
    }
    // Example: a layout lacking tv_go_open ends the block there, and the message names tv_go_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
