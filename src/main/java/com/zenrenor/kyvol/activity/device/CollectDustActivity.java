/*
 * Lets the user pick one of four options for the sweeper's dust collection frequency and shows
 * which option the device reports. Each option row carries its value as a tag, "0" to "3", and a
 * click sends that tag through the LaserSweeper. The highlighted choice changes only when the
 * sticky collect_dust_frequency value arrives, so it follows the device's report rather than the
 * click itself.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;

public class CollectDustActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Set true on each click and cleared on the next frequency update.
     */
    private boolean isSetCollectDustFrequency;
    private LinearLayout ll_not_collect_dust;
    private LinearLayout ll_collect_dust_once_clean;
    private LinearLayout ll_collect_dust_twice_clean;
    private LinearLayout ll_collect_dust_third_clean;
    private ImageView iv_not_collect_dust;
    private ImageView iv_collect_dust_once_clean;
    private ImageView iv_collect_dust_twice_clean;
    private ImageView iv_collect_dust_third_clean;
    private TextView tv_not_collect_dust;
    private TextView tv_collect_dust_once_clean;
    private TextView tv_collect_dust_twice_clean;
    private TextView tv_collect_dust_third_clean;
    private LaserSweeper laserSweeper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_collect_dust);
        initData();
        initView();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_title_dust_empty_frequency));
        ll_not_collect_dust = findViewById(R.id.ll_not_collect_dust);
        ll_not_collect_dust.setOnClickListener(this);
        // Tags are the values sent in onClick and match the codes that onFrequencyChange compares
        // against.
        ll_not_collect_dust.setTag("0");
        ll_collect_dust_once_clean = findViewById(R.id.ll_collect_dust_once_clean);
        ll_collect_dust_once_clean.setOnClickListener(this);
        ll_collect_dust_once_clean.setTag("1");
        ll_collect_dust_twice_clean = findViewById(R.id.ll_collect_dust_twice_clean);
        ll_collect_dust_twice_clean.setOnClickListener(this);
        ll_collect_dust_twice_clean.setTag("2");
        ll_collect_dust_third_clean = findViewById(R.id.ll_collect_dust_third_clean);
        ll_collect_dust_third_clean.setOnClickListener(this);
        ll_collect_dust_third_clean.setTag("3");
        iv_not_collect_dust = findViewById(R.id.iv_not_collect_dust);
        iv_collect_dust_once_clean = findViewById(R.id.iv_collect_dust_once_clean);
        iv_collect_dust_twice_clean = findViewById(R.id.iv_collect_dust_twice_clean);
        iv_collect_dust_third_clean = findViewById(R.id.iv_collect_dust_third_clean);
        tv_not_collect_dust = findViewById(R.id.tv_not_collect_dust);
        tv_collect_dust_once_clean = findViewById(R.id.tv_collect_dust_once_clean);
        tv_collect_dust_twice_clean = findViewById(R.id.tv_collect_dust_twice_clean);
        tv_collect_dust_third_clean = findViewById(R.id.tv_collect_dust_third_clean);
    }

    private void initData() {
        // Sticky, so the last reported value is applied when the screen opens, before any click.
        LiveEventBus.get("collect_dust_frequency", Integer.class).observeSticky(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer bean) {
                onFrequencyChange(bean);
                if (isSetCollectDustFrequency) {
                    isSetCollectDustFrequency = false;
                }
            }
        });

        // Kept for sending commands; the cast expects the current sweeper to be a LaserSweeper.
        laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
    }

    @Override
    public void onClick(View v) {
        // The tag is always one of the four strings set in initView, since only those rows use
        // this listener.
        String dps = (String) v.getTag();
        // 集尘频率 dp 136，值为所点选项的 tag
        laserSweeper.sendCmd("136", dps);

        isSetCollectDustFrequency = true;
    }

    private void onFrequencyChange(int code) {
        // Exactly one option is lit: its text at full opacity and its icon visible. The others are
        // dimmed to 0.4 with their icons hidden, and a code outside 0 to 3 lights none.
        tv_not_collect_dust.setAlpha(code == 0 ? 1 : 0.4f);
        iv_not_collect_dust.setVisibility(code == 0 ? View.VISIBLE : View.INVISIBLE);

        iv_collect_dust_once_clean.setVisibility(code == 1 ? View.VISIBLE : View.INVISIBLE);
        tv_collect_dust_once_clean.setAlpha(code == 1 ? 1 : 0.4f);

        iv_collect_dust_twice_clean.setVisibility(code == 2 ? View.VISIBLE : View.INVISIBLE);
        tv_collect_dust_twice_clean.setAlpha(code == 2 ? 1 : 0.4f);

        iv_collect_dust_third_clean.setVisibility(code == 3 ? View.VISIBLE : View.INVISIBLE);
        tv_collect_dust_third_clean.setAlpha(code == 3 ? 1 : 0.4f);
    }

}
