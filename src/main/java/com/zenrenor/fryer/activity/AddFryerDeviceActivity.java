/*
 * Shows the two ways of adding a fryer as swipeable tabs, and hides them whenever the Wi‑Fi radio
 * is off. onCreate sets the content first. initView then finds the views before initData builds
 * the fragment list and adapter, because the adapter and the tab wiring need the ViewPager already
 * found. Each onResume checks the radio again and swaps between the Wi‑Fi‑off notice and the tab
 * area, so the screen updates when the user comes back from the settings page opened by the
 * connect button.
 */
package com.zenrenor.fryer.activity;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrenor.fryer.fragment.BleAddFryerFragment;
import com.zenrenor.fryer.fragment.HandAddFryerFragment;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;

import java.util.ArrayList;
import java.util.List;

public class AddFryerDeviceActivity extends BaseToolbarActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RelativeLayout r_offwifi;
    private LinearLayout linearLayout;

    //data
    private List<Fragment> fragmentList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_fryer_device);

        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initView();
        initData();

    }

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        r_offwifi = findViewById(R.id.r_offwifi);
        linearLayout = findViewById(com.melvotix.fryer.R.id.linearLayout);
        findViewById(R.id.btn_connect_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
    }

    private void initData() {

        // The optional "mode" extra picks the starting tab by index: 0 is the Bluetooth search
        // page and 1 is the manual page. The default of -1 leaves the first page showing.
        int config_mode = getIntent().getIntExtra("mode", -1);
        fragmentList = new ArrayList<>();
        fragmentList.add(new BleAddFryerFragment());
        fragmentList.add(new HandAddFryerFragment());
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // page on screen is moved to the resumed state.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their labels from getPageTitle, so this call has to come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        if (config_mode != -1) {
            viewPager.setCurrentItem(config_mode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // INVISIBLE rather than GONE keeps the hidden block's space in the layout, so the visible
        // block does not shift.
        if (!checkWifiStatus()) {
            r_offwifi.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
        } else {
            r_offwifi.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean checkWifiStatus() {
        // Only checks whether the Wi‑Fi radio is enabled, not whether a network is joined.
        WifiManager wifi_service = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (!wifi_service.isWifiEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Serves the pages in the order of the activity's fragmentList, and that order decides which
     * page each title in getPageTitle labels.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            if (fragmentList != null && fragmentList.size() > 0) {
                return fragmentList.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return (null != fragmentList && fragmentList.size() != 0) ? fragmentList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Index 0 gets the auto search title and index 1 the manual title; any other index
            // gets an empty title.
            return position == 0 ? getString(com.melvotix.fryer.R.string.device_add_auto_search) : position == 1 ? getString(com.melvotix.fryer.R.string.device_add_manually_mode) : "";
        }
    }

}
