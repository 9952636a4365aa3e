/*
 * Wires a long press on the given view to copy its current text to the clipboard and show a short
 * toast. Because it is declared void, it runs only when called on an instance, for example new
 * CopyShowUtil().CopyShowUtil(context, textView).
 */
package com.smart.app.utils.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A long press on the text view copies its text to the clipboard.
 */
public class CopyShowUtil {

    public void CopyShowUtil(Context context, TextView textView) {
        textView.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is read at the moment of the press, not when the listener is set, so later
            // changes to the view are copied.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
            Toast.makeText(context, android.R.string.copy, Toast.LENGTH_SHORT).show();
            // Returning true consumes the long click, so no other long-press handling runs after
            // the copy.
            return true;
        });
    }
}
