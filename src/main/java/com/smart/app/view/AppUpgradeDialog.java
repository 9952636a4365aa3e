/*
 * Shows an app-update prompt as a bottom dialog. The title and latest version are shown on two
 * lines, the release notes go into a 14sp text view, and the OK button opens the app's store page.
 * The texts are kept in the fragment arguments so that a re-created dialog can show them again.
 * Any dismissal posts "1" on the "no_upgrade" LiveEventBus channel.
 */
package com.smart.app.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

public class AppUpgradeDialog extends BaseBottomDialogFragment {

    final String updateLink;

    /**
     * Used when the fragment manager re-creates the dialog; the texts come back from the arguments.
     */
    public AppUpgradeDialog() {
        this(null, null, null, null);
    }

    public AppUpgradeDialog(String title, String content,String latestVersion, String updateLink) {
        this.updateLink = updateLink;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("latestVersion", latestVersion);
        setArguments(args);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_app_upgrade_check;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        MyButton btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Tries the market: scheme first. If no installed activity resolves it, the code
                // falls back to the Play Store web URL for the same package name.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                if (intent.resolveActivity(context.getPackageManager()) == null){
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+ context.getPackageName()));
                }
                startActivity(intent);
            }
        });

        // Read from the arguments, which a re-created dialog gets again.
        Bundle args = getArguments();
        ((TextView)view.findViewById(R.id.tv_app_upgrade_title)).setText(args.getString("title")+"\n"+args.getString("latestVersion"));

        LinearLayout ll_upgrade_content = view.findViewById(R.id.ll_upgrade_content);
        // The content view is built in code and appended, so the layout's ll_upgrade_content only
        // needs to be an empty container.
        TextView textView = new TextView(view.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(args.getString("content"));
        ll_upgrade_content.addView(textView);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for the cancel button, the OK button and any other dismissal, so
        // "no_upgrade" subscribers hear about all of them.
        LiveEventBus.get("no_upgrade", String.class).post("1");
    }
}
