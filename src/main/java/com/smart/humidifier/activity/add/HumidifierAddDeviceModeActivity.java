/*
 * Hosts a two-tab pager for adding a device by Bluetooth or by Wi-Fi, with one fragment per tab
 * and tab titles taken from a parallel list of strings. The add-mode int extra on the launching
 * intent picks the starting tab, and the first tab is used when the extra is absent. On every
 * resume the screen checks whether Wi-Fi is enabled. If it is not, the tabs are hidden and a
 * layout is shown whose button opens the system Wi-Fi settings. Permission results are passed on
 * to each fragment the fragment manager holds.
 */
package com.smart.humidifier.activity.add;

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
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.common.utils.LogUtil;
import com.smart.humidifier.fragment.BluetoothAddFragment;
import com.smart.humidifier.fragment.WifiAddFragment;

import java.util.ArrayList;
import java.util.List;

public class HumidifierAddDeviceModeActivity extends BaseToolbarActivity implements View.OnClickListener {
    private static final String TAG = "HumidifierAddDeviceModeActivity";

    public static final String EXTRA_KEY_ADD_MODE = "extra_key_add_mode";
    public static final String DEV_NAME = "dev_name";
    /**
     * These values travel between screens as the int extra under EXTRA_KEY_ADD_MODE, and
     * ADD_MODE_WIFI (1) is also the pager index of the Wi-Fi tab.
     */
    public static int ADD_MODE_BLUETOOTH = 0;
    public static int ADD_MODE_WIFI = 1;

    private RelativeLayout mWifiStateLayout;
    private LinearLayout mMainContentLayout;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * fragments and modeDescs are parallel lists (index 0 is Bluetooth, index 1 is Wi-Fi), and the
     * adapter reads both by position, so they must keep the same length and order.
     */
    private List<Fragment> fragments;
    private List<String> modeDescs;
    private AddModePagerAdapter modePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_add_device_mode);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        initData();
        initView();
    }

    private void initView() {

        mMainContentLayout = findViewById(R.id.linearLayout);
        mWifiStateLayout = findViewById(R.id.r_offwifi);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewpager);
        // After the user returns from the system settings, onResume checks Wi-Fi again and swaps
        // the two layouts.
        findViewById(R.id.btn_connect_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
        fragments = new ArrayList<>();
        fragments.add(BluetoothAddFragment.newInstance());
        fragments.add(WifiAddFragment.newInstance());
        modeDescs = new ArrayList<>();
        modeDescs.add(getString(R.string.device_add_bluetooth_search));
        modeDescs.add(getResources().getString(R.string.device_add_wifi_search));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state; the other is held at started.
        modePagerAdapter = new AddModePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(modePagerAdapter);
        // Tab labels come from the adapter's getPageTitle, so the adapter has to be set on the
        // pager before this call.
        mTabLayout.setupWithViewPager(mViewPager);

        // If the extra is absent, the default is Bluetooth and the pager stays on tab 0; a value
        // of ADD_MODE_WIFI moves it to tab 1.
        int mode = getIntent().getIntExtra(EXTRA_KEY_ADD_MODE, ADD_MODE_BLUETOOTH);
        Log.d(TAG, String.format("mode: %s", mode));
        if (mode == ADD_MODE_WIFI) {
            mViewPager.setCurrentItem(1);
        }

    }

    private void initData() {

    }

    @Override
    public void onClick(View view) {
    }

    class AddModePagerAdapter extends FragmentPagerAdapter {

        public AddModePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // When the list is empty, getCount returns 0, so the pager does not request an item
            // and this null is not reached.
            if (fragments == null || fragments.size() <= 0) {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null || fragments.size() == 0 ? 0 : fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return modeDescs.get(position);
        }
    }

    /**
     * This runs on every return to the screen, including coming back from Wi-Fi settings, so the
     * layouts follow the current radio state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!checkWifiStatus()) {
            mWifiStateLayout.setVisibility(View.VISIBLE);
            mMainContentLayout.setVisibility(View.GONE);
        } else {
            mWifiStateLayout.setVisibility(View.GONE);
            mMainContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.logggerE(TAG, "onRequestPermissionsResult, permission value is %s", permissions.length > 0 ? permissions[0] : null);
        // This local list shadows the field and holds the fragments attached to the activity's
        // manager, which includes the pager pages that have been added; each one can then filter
        // by its own request code.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * This reports only whether the Wi-Fi radio is switched on, not whether the device is
     * connected to a network.
     */
    private boolean checkWifiStatus() {
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr.isWifiEnabled()) {
            return true;
        }
        return false;
    }
}
