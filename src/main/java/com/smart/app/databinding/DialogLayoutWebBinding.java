/*
 * Turns the dialog_layout_web layout into typed references: inflate builds the view tree and
 * passes its root to bind, which finds the progress bar and web view by id and stores them with
 * the root in final fields. bind also accepts a tree inflated elsewhere, provided its root is a
 * CommonBottomDialogParentViewGroup.
 */
package com.smart.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.app.R;
import com.smart.common.widget.CommonBottomDialogParentViewGroup;

public final class DialogLayoutWebBinding implements ViewBinding {
  @NonNull
  private final CommonBottomDialogParentViewGroup rootView;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final WebView webDialog;

  private DialogLayoutWebBinding(@NonNull CommonBottomDialogParentViewGroup rootView,
      @NonNull ProgressBar pbWeb, @NonNull WebView webDialog) {
    this.rootView = rootView;
    this.pbWeb = pbWeb;
    this.webDialog = webDialog;
  }

  @Override
  @NonNull
  public CommonBottomDialogParentViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater derives layout params from it
    // without adding the view; the addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutWebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that failed.
    int id;
    missingId: {
      id = R.id.pb_web;
      ProgressBar pbWeb = ViewBindings.findChildViewById(rootView, id);
      if (pbWeb == null) {
        break missingId;
      }

      id = R.id.web_dialog;
      WebView webDialog = ViewBindings.findChildViewById(rootView, id);
      if (webDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is any other view type.
      return new DialogLayoutWebBinding((CommonBottomDialogParentViewGroup) rootView, pbWeb,
          webDialog);
    }
    // getResourceName yields the full package:type/entry name, so a tree lacking the web view
    // reports something like ...:id/web_dialog instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
