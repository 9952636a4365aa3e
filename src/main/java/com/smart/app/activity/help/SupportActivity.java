/*
 * Shows the support screen, where each row opens a help page or the feedback form. Three rows open
 * a web page through ActivityUtils.gotoWebsiteWarrantyActivity with a localized title. The page
 * URLs are read from the app config held by DataHolder at the moment of the click. The fourth row
 * starts FeedBackVtActivity.
 */
package com.smart.app.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.common.config.DataHolder;

public class SupportActivity extends BaseToolbarActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_support);
        setActivityTitle(getString(R.string.sidebar_support));
        // Listeners must be attached after setBaseContentView has inflated the layout, or
        // findViewById would find no rows.
        initViews();
    }

    private void initViews() {
        findViewById(R.id.rl_tutorial).setOnClickListener(this);
        findViewById(R.id.rl_policy).setOnClickListener(this);
        findViewById(R.id.rl_payment).setOnClickListener(this);
        findViewById(R.id.ll_go_feedback).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_tutorial) {
            ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.sidebar_manual_tutorial), DataHolder.getInstance().getAppConfig().getUrl().getManuals_tutorials());
        } else if (v.getId() == R.id.rl_policy) {
            ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.sidebar_refund_policy), DataHolder.getInstance().getAppConfig().getUrl().getWarranty_policy());
        } else if (v.getId() == R.id.rl_payment) {
            ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.sidebar_shipping_policy), DataHolder.getInstance().getAppConfig().getUrl().getShipping_payment());
        } else if (v.getId() == R.id.ll_go_feedback) {
            ActivityUtils.startActivity(this, new Intent(this, FeedBackVtActivity.class), 0, false);
        }
    }
}
