/*
 * Provides the screen for adding a device, with two tabs (automatic search and manual mode) in a
 * ViewPager linked to a TabLayout. `onCreate` sets the layout and title, wires the views, then
 * builds the pager; an intent extra "mode" can preselect a tab. Every `onResume` checks whether
 * Wi-Fi is enabled and switches between a Wi-Fi-off panel and the main content; the panel's button
 * opens the system Wi-Fi settings.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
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
import com.smart.fryer.fragment.BleAddFryerFragment;
import com.smart.fryer.fragment.HandAddFryerFragment;

import java.util.ArrayList;
import java.util.List;

public class AddFryerDeviceActivity extends BaseToolbarActivity {

    public static final String DEV_NAME = "dev_name";

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private List<Fragment> fragmentList;
    private RelativeLayout r_offwifi;
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_fryer_device);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));
        initView();
        initData();
    }


    private void initView() {

        viewPager = findViewById(com.smart.fryer.R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        r_offwifi = findViewById(R.id.r_offwifi);
        linearLayout = findViewById(com.smart.fryer.R.id.linearLayout);


        // Opens system settings; coming back runs `onResume`, which re-checks Wi-Fi and updates
        // the panels.
        findViewById(R.id.btn_connect_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
    }


    private void initData() {

        // -1 means no extra, so the first tab stays selected; 0 selects automatic search and 1
        // selects manual, matching the list order below.
        int mode = getIntent().getIntExtra("mode", -1);


        fragmentList = new ArrayList<>();
        // List order fixes tab positions, and `getPageTitle` assumes position 0 is automatic
        // search and 1 is manual.
        fragmentList.add(new BleAddFryerFragment());
        fragmentList.add(new HandAddFryerFragment());
        // With this behavior only the visible fragment reaches the resumed state; the other stays
        // started.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter, taking their labels from `getPageTitle`.
        tabLayout.setupWithViewPager(viewPager);


        if (mode != -1) {
            viewPager.setCurrentItem(mode);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();


        // INVISIBLE rather than GONE keeps both views' space in the layout, so switching does not
        // shift the screen.
        if (!checkWifiStatus()) {
            r_offwifi.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
        } else {
            r_offwifi.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports only whether the Wi-Fi radio is switched on, not whether a network is connected.
     */
    private boolean checkWifiStatus() {
        boolean wifiStatus = true;
        WifiManager mWifiManager = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);

        boolean isOpen = mWifiManager.isWifiEnabled();
        if (isOpen) {
            wifiStatus = true;
        } else {
            wifiStatus = false;
        }
        return wifiStatus;
    }


    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            // A null result can only arise when the list is empty, and then `getCount` is 0, so
            // the pager never asks for an item.
            if (fragmentList != null && fragmentList.size() > 0) {
                fragment = fragmentList.get(position);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentList == null || fragmentList.size() == 0 ? 0 : fragmentList.size();
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            if (position == 0) {
                return getString(com.smart.fryer.R.string.device_add_auto_search);
            }

            if (position == 1) {
                return getString(com.smart.fryer.R.string.device_add_manually_mode);
            }
            // Any position past the two pages gets an empty title.
            return "";
        }


    }

}
