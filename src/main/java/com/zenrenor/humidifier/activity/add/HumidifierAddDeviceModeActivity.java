/*
 * Shows a two-page tab screen for choosing between Bluetooth and Wi-Fi device adding. The Wi-Fi
 * page is preselected when the launching intent carries the Wi-Fi mode value. onCreate sets the
 * layout and title, then initView builds the fragment list and the title list, and the inner
 * adapter reads both by position. On every resume the screen checks whether the Wi-Fi radio is
 * enabled. It then shows either a prompt whose button opens the system Wi-Fi settings or the main
 * tab content.
 */
package com.zenrenor.humidifier.activity.add;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrenor.humidifier.fragment.BluetoothAddFragment;
import com.zenrenor.humidifier.fragment.WifiAddFragment;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;

import java.util.ArrayList;
import java.util.List;

//选择蓝牙添加或者WiFi添加
public class HumidifierAddDeviceModeActivity extends BaseToolbarActivity implements View.OnClickListener {
    private final String TAG = "HumidifierAddDeviceModeActivity";
    /**
     * Extra key read from this screen's intent and also by HumidifierConnectTipActivity; its value
     * is one of the two mode constants below, 0 or 1.
     */
    public static final String EXTRA_KEY_ADD_MODE = "extra_key_add_mode";
    //蓝牙添加
    public static  int ADD_MODE_BLUETOOTH = 0;
    //WiFi添加
    public static  int ADD_MODE_WIFI = 1;
    /**
     * Page fragments in fixed order: index 0 is Bluetooth, index 1 is Wi-Fi; the Wi-Fi
     * preselection in initView relies on this order.
     */
    private List<Fragment> fragments;
    private RelativeLayout mWifiStateLayout;
    private LinearLayout mMainContentLayout;
    /**
     * Tab titles kept in the same order as fragments; getPageTitle indexes this list with the
     * adapter position, so both lists must stay the same length.
     */
    private List<String> modeDescs;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private AddModePagerAdapter modePagerAdapter;
    class AddModePagerAdapter extends FragmentPagerAdapter {

        public AddModePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (fragments != null && fragments.size() > 0) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            // Reports zero pages while fragments is still unset or empty, so the pager shows
            // nothing before initView fills the list.
            return (fragments == null || fragments.size() == 0) ? 0 : fragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return modeDescs.get(position);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_add_device_mode);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initData();
        initView();
    }

    private void initView() {
        mMainContentLayout = findViewById(com.melvotix.fryer.R.id.linearLayout);
        mWifiStateLayout = findViewById(R.id.r_offwifi);

        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewpager);

        findViewById(R.id.btn_connect_wifi).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });

        fragments = new ArrayList<>();
        fragments.add(BluetoothAddFragment.newInstance());
        fragments.add(WifiAddFragment.newInstance());

        modeDescs = new ArrayList<>();
        modeDescs.add(getString(com.melvotix.fryer.R.string.device_add_bluetooth_search));
        modeDescs.add(getResources().getString(com.melvotix.fryer.R.string.device_add_wifi_search));

        // With this behavior only the visible page is moved to the resumed state; the other page
        // stays started.
        modePagerAdapter = new AddModePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(modePagerAdapter);
        // setupWithViewPager builds one tab per adapter page, using getPageTitle for each label
        // and keeping tab selection and paging in sync.
        mTabLayout.setupWithViewPager(mViewPager);

        // A missing extra falls back to Bluetooth, which is page 0 and already the pager's
        // default, so only mode 1 needs the explicit move to page 1.
        int mode = getIntent().getIntExtra(EXTRA_KEY_ADD_MODE, ADD_MODE_BLUETOOTH);
        Log.d(TAG, String.format("mode: %s", mode));
        if (mode == ADD_MODE_WIFI) {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onResume() {
        // Rechecked on each resume so that returning from the Wi-Fi settings screen opened by
        // btn_connect_wifi swaps the prompt away once Wi-Fi is on.
        super.onResume();
        boolean isEnable = checkWifiStatus();
        if (!isEnable) {
            mWifiStateLayout.setVisibility(View.VISIBLE);
            mMainContentLayout.setVisibility(View.GONE);
        } else {
            mWifiStateLayout.setVisibility(View.GONE);
            mMainContentLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean checkWifiStatus() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // isWifiEnabled reports whether the radio is switched on, not whether a network is
        // connected, so a result of true can still mean no connection.
        boolean isEnable = wifiManager.isWifiEnabled();
        if (isEnable) {
            return true;
        }

        return false;
    }

    private void initData() {
    }
    @Override
    public void onClick(View view) {

    }
}
