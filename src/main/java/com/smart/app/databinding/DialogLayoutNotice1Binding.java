/*
 * Binds the first notice dialog layout, rooted in a CommonBottomDialogParentViewGroup, to an
 * AppCompatButton plus title and body text views. Callers inflate through either overload or call
 * bind on an existing root. bind finds all three children by id before the private constructor
 * runs, so every field is non-null.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogLayoutNotice1Binding implements ViewBinding {
  /**
   * Fixed by the cast in bind; any other root class throws ClassCastException.
   */
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvNoticeTitle;

  private DialogLayoutNotice1Binding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TextView tvNoticeText,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvNoticeText = tvNoticeText;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutNotice1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutNotice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_notice1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutNotice1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The result is typed as AppCompatButton. A view of an unrelated class under btn_confirm
      // would fail here with ClassCastException instead of the missing-view error.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      // The title is checked last, so its absence is reported only when the button and body text
      // were found.
      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new DialogLayoutNotice1Binding((CommonBottomDialogParentViewGroup) rootView, btnConfirm,
          tvNoticeText, tvNoticeTitle);
    }
    // id here is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
