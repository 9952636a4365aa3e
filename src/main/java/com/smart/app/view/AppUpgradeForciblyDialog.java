/*
 * Shows an upgrade prompt as a bottom sheet that the user cannot close. It has no cancel button,
 * and outside taps and back presses are both refused. The confirm button opens the store page for
 * this app's package, trying the market: scheme first and falling back to the Play web page. The
 * latest version is appended to the layout's own title text.
 */
package com.smart.app.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

public class AppUpgradeForciblyDialog extends BaseBottomDialogFragment {
    final String updateLink;

    /**
     * Used when the fragment manager re-creates the dialog; the texts come back from the arguments.
     */
    public AppUpgradeForciblyDialog() {
        this(null, null, null);
    }

    public AppUpgradeForciblyDialog(String content, String latestVersion, String updateLink) {
        this.updateLink = updateLink;
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("latestVersion", latestVersion);
        setArguments(args);
    }

    @Override
    protected void initView(View view) {
        // Read from the arguments, which a re-created dialog gets again.
        Bundle args = getArguments();
        TextView tv_upgrade_content = (TextView) view.findViewById(R.id.upgrade_content_tv);
        tv_upgrade_content.setText(args.getString("content"));
        // This handler never calls dismiss, so the sheet is still showing when the user returns
        // from the store.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            Intent update = new Intent(Intent.ACTION_VIEW);
            update.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            // 验证是否能打开URL
            if (update.resolveActivity(context.getPackageManager()) == null) {
                update.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            }
            startActivity(update);
        });
        TextView tv_upgrade_title = (TextView) view.findViewById(R.id.tv_app_upgrade_title);
        // Appends the version to whatever title text the layout already holds.
        tv_upgrade_title.setText(tv_upgrade_title.getText() + args.getString("latestVersion"));
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_forcibly_upgrade;
    }

    @Override
    protected boolean cancelOutside() {
        return false;
    }

    /**
     * Together with cancelOutside returning false, this keeps back presses and outside taps from
     * closing the sheet.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }
}
