/*
 * Lets the user pick a pairing mode from a swipeable pager, then opens AddDeviceWifiActivity with
 * that mode. The DEV_TYPE extra picks the pages: type 1 gets one page, and any other value gets a
 * normal page and a compatibility page, all inside PagerAdapterWrapper. A scrollbar image under
 * the two tab labels is positioned by a matrix computed from screen and bitmap widths.
 * MyOnPageChangeListener slides that bar and recolors the labels whenever a page is selected. Each
 * resume rechecks whether Wi-Fi is enabled and swaps between a Wi-Fi-off panel and the main
 * content, so returning from Wi-Fi settings updates the screen.
 */
package com.zenrenor.kyvol.activity.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.MyButton;
import com.zenrenor.kyvol.view.MyTextView;
import com.zenrenor.kyvol.view.rtlviewpager.PagerAdapterWrapper;
import com.zenrenor.kyvol.view.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceModeActivity extends BaseToolbarActivity {
    public static String CONFIG_MODE = "config_mode";
    public static String CONFIG_SSID = "config_ssid";
    public static String CONFIG_PASS = "config_pass";
    public static String CONFIG_TOKEN = "config_token";
    /**
     * Mode values sent under CONFIG_MODE: EC_MODE comes from the first normal page, and AP_MODE
     * from both compatibility pages.
     */
    public static int EC_MODE = 0;
    public static int AP_MODE = 1;
    public static int BLE_MODE = 2;
    public final static String DEV_TYPE = "devType";
    public final static String DEV_NAME = "dev_name";
    private RtlViewPager viewPager;
    private ImageView scrollbar;
    private List<View> list = new ArrayList<View>();
    private TextView tv_normal;
    private MyTextView tv_compatibility;
    private MyButton btn_gonext_mode1, btn_gonext_mode2, btn_gonext_mode3;
    /**
     * Left margin that centres the bar bitmap inside one half-width tab; computed in initView.
     */
    private int offset = 0;
    private int currIndex = 0;
    private int bmpW;
    private LinearLayout l_title;
    private RelativeLayout r_offwifi, rr;
    private View view1, view2, view3;
    /**
     * Distance, in pixels, that the bar travels between the two tab positions; its formula depends
     * on whether RegexUtil.isAr is true.
     */
    private int one;
    private String TAG = "AddDeviceModeActivity";
    private Button btn_connect_wifi;
    /**
     * Only 1 is treated specially. Every other value builds two pages, but only 0 also sets an
     * initial page in initView.
     */
    int type;//1:S31 0:sweeper
    private String devName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_device_mode);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        type = getIntent().getIntExtra(DEV_TYPE, 0);
        devName = getIntent().getStringExtra(DEV_NAME);
        // initView must run first, because initData uses the pager, title row and scrollbar that
        // initView looks up.
        initView();
        initData();
    }

    private void initData() {
        // A single page needs no tabs, so the title row and the bar are hidden.
        if (type == 1) {//scoolbar and tab layout hide
            viewPager.setCurrentItem(0);
            l_title.setVisibility(View.GONE);
            scrollbar.setVisibility(View.GONE);
            viewPager.setNoScroll(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate, so the panels reflect changes made
        // while the activity was in the background.
        if (!checkWifiStatus()) {
            r_offwifi.setVisibility(View.VISIBLE);
            rr.setVisibility(View.INVISIBLE);
        } else {
            r_offwifi.setVisibility(View.INVISIBLE);
            rr.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        l_title = (LinearLayout) findViewById(R.id.ll);
        scrollbar = (ImageView) findViewById(R.id.scrollbar);
        r_offwifi = (RelativeLayout) findViewById(R.id.r_offwifi);
        rr = (RelativeLayout) findViewById(R.id.rr);
        r_offwifi.setVisibility(View.INVISIBLE);
        rr.setVisibility(View.VISIBLE);
        tv_normal = (TextView) findViewById(R.id.tv_normal);
        tv_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When RegexUtil.isAr is true, the mapping from tab to page index is mirrored, so
                // the "normal" tab selects index 1 instead of 0.
                if (RegexUtil.isAr(AddDeviceModeActivity.this)) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        });
        tv_compatibility = (MyTextView) findViewById(R.id.tv_compatibility);
        tv_compatibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RegexUtil.isAr(AddDeviceModeActivity.this)) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        btn_connect_wifi = (Button) findViewById(R.id.btn_connect_wifi);
        btn_connect_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
        viewPager = (RtlViewPager) findViewById(R.id.viewpager);
        // All three layouts are inflated whatever the type, because the button and link lookups
        // below read from every one of them.
        view1 = LayoutInflater.from(this).inflate(R.layout.normal_mode, null);
        view2 = LayoutInflater.from(this).inflate(R.layout.compatibility_mode, null);
        view3 = LayoutInflater.from(this).inflate(R.layout.compatibility_mode_s31, null);
        if (type == 1) {//s31
            list.add(view3);
        } else {
            list.add(view1);
            list.add(view2);
        }

        // Pages are pre-inflated views, so instantiateItem adds and returns the same view object,
        // and isViewFromObject can compare by identity.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(list.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(list.get(position));
                return list.get(position);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        PagerAdapterWrapper pagerAdapterWrapper = new PagerAdapterWrapper(adapter);
        viewPager.setAdapter(pagerAdapterWrapper);
        // The initial page is set only for type 0, at index 1 when isAr is true and 0 otherwise.
        if (type == 0) {
            if (RegexUtil.isAr(this)) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.bar);
        bmpW = bmp.getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: with a screen 1080 wide and a bar 200 wide, offset = (540 - 200) / 2 = 170.
        // Without isAr, one = 340 + 200 = 540 and the bar is drawn at x = 170, centred under the
        // left tab. With isAr, one = 170 + 540 = 710 and the bar starts under the right tab.
        offset = (dm.widthPixels / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        if (RegexUtil.isAr(this)) {
            one = offset + dm.widthPixels / 2;
            matrix.preTranslate(one, 0);
        } else {
            one = offset * 2 + bmpW;
            matrix.postTranslate(offset, 0);
        }
        scrollbar.setImageMatrix(matrix);
        // Each page's next button starts the same Wi-Fi activity; only the CONFIG_MODE value
        // differs, EC_MODE here and AP_MODE for the other two pages.
        btn_gonext_mode1 = (MyButton) view1.findViewById(R.id.btn_gonext);
        btn_gonext_mode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddDeviceModeActivity.this, AddDeviceWifiActivity.class);
                intent.putExtra(CONFIG_MODE, EC_MODE);
                ActivityUtils.startActivityForResult(AddDeviceModeActivity.this, intent, 0, 0, false);
            }
        });
        btn_gonext_mode2 = (MyButton) view2.findViewById(R.id.btn_gonext);
        btn_gonext_mode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddDeviceModeActivity.this, AddDeviceWifiActivity.class);
                intent.putExtra(CONFIG_MODE, AP_MODE);
                ActivityUtils.startActivityForResult(AddDeviceModeActivity.this, intent, 0, 0, false);
            }
        });
        btn_gonext_mode3 = (MyButton) view3.findViewById(R.id.btn_gonext);
        btn_gonext_mode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddDeviceModeActivity.this, AddDeviceWifiActivity.class);
                intent.putExtra(CONFIG_MODE, AP_MODE);
                ActivityUtils.startActivityForResult(AddDeviceModeActivity.this, intent, 0, 0, false);
            }
        });
        ((TextView) view1.findViewById(R.id.tv_fast)).getPaint().setUnderlineText(true);
        ((TextView) view1.findViewById(R.id.tv_fast)).setOnClickListener(v -> ActivityUtils.gotoWebsiteWarrantyActivity(AddDeviceModeActivity.this, getString(R.string.device_add_connection_tutorial), LanguageUtils.getSweeperGuideUrl(devName, 2, 1)));
        ((TextView) view2.findViewById(R.id.tv_slow)).getPaint().setUnderlineText(true);
        ((TextView) view2.findViewById(R.id.tv_slow)).setOnClickListener(v -> ActivityUtils.gotoWebsiteWarrantyActivity(AddDeviceModeActivity.this, getString(R.string.device_add_connection_tutorial), LanguageUtils.getSweeperGuideUrl(devName, 1, 1)));
        ((TextView) view3.findViewById(R.id.tv_slow)).getPaint().setUnderlineText(true);
        ((TextView) view3.findViewById(R.id.tv_slow)).setOnClickListener(v -> ActivityUtils.gotoWebsiteWarrantyActivity(AddDeviceModeActivity.this, getString(R.string.device_add_connection_tutorial), LanguageUtils.getSweeperGuideUrl(devName, 1, 2)));
    }

    /**
     * Moves the bar with a 200 ms translate animation relative to its matrix position, and
     * highlights the label of the selected tab in the darker colour.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            switch (arg0) {
                case 0:
                    tv_normal.setTextColor(Color.parseColor("#2C3335"));
                    tv_compatibility.setTextColor(Color.parseColor("#AEB3B8"));
                    if (RegexUtil.isAr(AddDeviceModeActivity.this)) {
                        // With isAr, the bar sits at offset + width/2 and one - offset equals half
                        // the width, so it slides from -(width/2) back to 0. In the 1080 example,
                        // that is -540 to 0.
                        animation = new TranslateAnimation(-(one - offset), 0, 0, 0);
                    } else {
                        // Without isAr, the bar slides from one back to 0, returning to x =
                        // offset. In the example, it goes from 710 visually back to 170.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    }
                    break;

                case 1:
                case 2:
                    tv_normal.setTextColor(Color.parseColor("#AEB3B8"));
                    tv_compatibility.setTextColor(Color.parseColor("#2C3335"));
                    if (RegexUtil.isAr(AddDeviceModeActivity.this)) {
                        animation = new TranslateAnimation(0, -(one - offset), 0, 0);
                    } else {
                        // Starts at offset and ends at one relative to the matrix. In the example,
                        // 170 + 540 = 710, centring the bar under the right tab.
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    }
                    break;
            }
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(200);
            scrollbar.startAnimation(animation);
        }
    }

    /**
     * Reports only whether the Wi-Fi radio is switched on, not whether the device is connected to
     * a network.
     */
    private boolean checkWifiStatus() {
        WifiManager wifimanage = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);//获取WifiManager
        return wifimanage.isWifiEnabled();
    }


}
