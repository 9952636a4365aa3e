/*
 * Lets the user pick how a device joins Wi-Fi, then hands off to AddDeviceWifiActivity. onCreate
 * reads the type and device-name extras. initView then builds a pager of guide pages: two pages
 * normally, one page when the type extra is 1. It also wires the tab labels, an underline
 * indicator and the next buttons, and initData then hides the tabs in the single-page case. Each
 * next button logs an analytics event and forwards devName with a config mode. onResume switches
 * between a Wi-Fi-off panel and the main content, and a devName equal to DEV_PID swaps tutorial
 * links for confirmation checkboxes that gate the next buttons.
 */
package com.smart.app.activity.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.MyButton;
import com.smart.app.view.MyTextView;
import com.smart.app.view.rtlviewpager.PagerAdapterWrapper;
import com.smart.app.view.rtlviewpager.RtlViewPager;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.RegexUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：选择wifi连接方式
 */

public class AddDeviceModeActivity extends BaseToolbarActivity {
    private TextView tv_normal;
    private MyTextView tv_compatibility;
    private MyButton btn_gonext_mode1;
    private MyButton btn_gonext_mode2;
    private MyButton btn_gonext_mode3;
    private ImageView scrollbar;
    private RtlViewPager viewPager;
    /**
     * Pages served by the adapter, in pager order; filled once in initView before the adapter is
     * attached, so getCount follows its size.
     */
    private List<View> list = new ArrayList<>();
    private View view1, view2, view3;
    /**
     * Pixel gap between the edge of a half-screen tab and the indicator bitmap; set in initView
     * and used as a start or end point of the indicator animations.
     */
    private int offset = 0;
    private int currIndex = 0;
    private int bmpW;
    /**
     * Pixel distance used for the second-tab indicator position; its formula differs between RTL
     * and LTR layouts, see initView.
     */
    private int one;
    private String devName;
    public static final String DEV_PID = "nmoafqn2uzneateg";
    /**
     * Values sent under the CONFIG_MODE extra: the normal page sends EC_MODE (0) and both
     * compatibility pages send AP_MODE (1).
     */
    public static int AP_MODE = 1;
    public static String CONFIG_MODE = "config_mode";
    public static String CONFIG_SSID = "config_ssid";
    public static String CONFIG_PASS = "config_pass";
    public static String CONFIG_TOKEN = "config_token";
    public static int EC_MODE = 0;
    public static int BLE_MODE = 2;
    private Button btn_connect_wifi;
    private String TAG = AddDeviceModeActivity.class.getSimpleName();
    private RelativeLayout r_offwifi, rr;
    private LinearLayout l_title;
    public static final String DEV_NAME = "dev_name";
    public static final String DEV_TYPE = "devType";
    /**
     * Taken from the DEV_TYPE extra: 1 selects the single compatibility page, anything else builds
     * the two-page layout.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_device_mode);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // A missing extra gives 0, so the two-page layout is the default.
        type = getIntent().getIntExtra(DEV_TYPE, 0);
        devName = getIntent().getStringExtra(DEV_NAME);
        // initView must run first because initData uses viewPager, l_title and scrollbar, which
        // are only assigned there.
        initView();
        initData();
    }

    private void initData() {
        // In this mode list holds only view3, so item 0 is that page, and the tabs and indicator
        // are hidden because there is nothing to switch to.
        if (type == 1) {//单独只展示第三个兼容模式页面
            viewPager.setCurrentItem(0);
            l_title.setVisibility(View.GONE);
            scrollbar.setVisibility(View.GONE);
            viewPager.setNoScroll(false);
        }
    }


    /**
     * Runs each time the screen returns to the foreground, including after the system Wi-Fi
     * settings opened by btn_connect_wifi, so the panel updates once Wi-Fi is turned on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!checkWifiStatus()) {
            r_offwifi.setVisibility(View.VISIBLE);
            rr.setVisibility(View.INVISIBLE);
        } else {
            r_offwifi.setVisibility(View.INVISIBLE);
            rr.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        l_title = findViewById(R.id.ll);
        scrollbar = findViewById(R.id.scrollbar);
        r_offwifi = findViewById(R.id.r_offwifi);
        rr = findViewById(R.id.rr);
        // Starting state before onResume applies the real Wi-Fi check.
        r_offwifi.setVisibility(View.INVISIBLE);
        rr.setVisibility(View.VISIBLE);
        tv_normal = findViewById(R.id.tv_normal);
        tv_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When RegexUtil.isAr reports true, the tab-to-item mapping is mirrored: normal
                // targets item 1 and compatibility item 0, matching the starting item chosen
                // below.
                if (RegexUtil.isAr(AddDeviceModeActivity.this)) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        });
        tv_compatibility = findViewById(R.id.tv_compatibility);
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
        btn_connect_wifi = findViewById(R.id.btn_connect_wifi);
        btn_connect_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system Wi-Fi settings screen by its action string.
                Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                startActivity(wifiSettingsIntent);
            }
        });
        viewPager = findViewById(R.id.viewpager);
        view1 = LayoutInflater.from(this).inflate(R.layout.normal_mode, null);
        view2 = LayoutInflater.from(this).inflate(R.layout.compatibility_mode, null);
        view3 = LayoutInflater.from(this).inflate(R.layout.compatibility_mode_s31, null);
        // All three pages are inflated even though only one or two are shown, because the next
        // buttons below are looked up in view1, view2 and view3 regardless of type.
        if (type == 1) {
            list.add(view3);
        } else {
            list.add(view1);
            list.add(view2);
        }
        // Serves the same View instances every time: instantiateItem adds the list entry and
        // returns it as the page key, isViewFromObject compares by identity, and destroyItem
        // removes it. Pages are never re-inflated, so widget state such as a ticked checkbox
        // survives paging.
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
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

        };
        PagerAdapterWrapper adapterWrapper = new PagerAdapterWrapper(pagerAdapter);
        viewPager.setAdapter(adapterWrapper);
        // Only the two-page layout picks a starting item; RTL starts at item 1, consistent with
        // the tab mapping above.
        if (type == 0) {
            if (RegexUtil.isAr(this)) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
        // The listener is attached after setCurrentItem, so choosing the starting item does not
        // run an indicator animation.
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        //获取图片宽度
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.bar);
        // The bar bitmap is decoded only to learn its width.
        bmpW = bmp.getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // One tab is half the screen wide. Example: a 1080 px screen and a 120 px bar give screenW
        // 540 and offset (540 - 120) / 2 = 210.
        int screenW = dm.widthPixels / 2;
        offset = (screenW - bmpW) / 2;
        Matrix matrix = new Matrix();
        if (RegexUtil.isAr(this)) {
            // RTL: with the example numbers, one = 540 + 210 = 750, which places the bar at
            // 750..870, centred under the right-hand tab (540..1080).
            one = screenW + offset;
            matrix.preTranslate(one, 0);
        } else {
            // LTR: with the example numbers, one = 210 * 2 + 120 = 540, one tab width; the matrix
            // shifts the bar to x = 210, centred under the left tab.
            one = offset * 2 + bmpW;
            matrix.postTranslate(offset, 0);
        }
        scrollbar.setImageMatrix(matrix);
        btn_gonext_mode1 = view1.findViewById(R.id.btn_gonext);
        btn_gonext_mode1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The event is logged before launching; analyticsEvent reads the brand and model
                // for devName.
                analyticsEvent("add_device_ez_reset_dev_btn_click");

                Intent intent = new Intent(AddDeviceModeActivity.this, AddDeviceWifiActivity.class);
                intent.putExtra(DEV_NAME, devName);
                intent.putExtra(CONFIG_MODE, EC_MODE);
                // The normal page passes EC_MODE along with devName.
                ActivityUtils.startActivityForResult(AddDeviceModeActivity.this, intent, 0, 0, false);
            }
        });
        btn_gonext_mode2 = view2.findViewById(R.id.btn_gonext);
        btn_gonext_mode2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The compatibility page passes AP_MODE.
                analyticsEvent("add_device_ap_reset_dev_btn_click");
                Intent intent = new Intent(AddDeviceModeActivity.this, AddDeviceWifiActivity.class);
                intent.putExtra(DEV_NAME, devName);
                intent.putExtra(CONFIG_MODE, AP_MODE);
                ActivityUtils.startActivityForResult(AddDeviceModeActivity.this, intent, 0, 0, false);
            }
        });

        btn_gonext_mode3 = view3.findViewById(R.id.btn_gonext);
        btn_gonext_mode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single-page view3 reuses the compatibility page's event name and AP_MODE.
                analyticsEvent("add_device_ap_reset_dev_btn_click");

                Intent intent = new Intent(AddDeviceModeActivity.this, AddDeviceWifiActivity.class);
                intent.putExtra(DEV_NAME, devName);
                intent.putExtra(CONFIG_MODE, AP_MODE);
                ActivityUtils.startActivityForResult(AddDeviceModeActivity.this, intent, 0, 0, false);
            }
        });

        // For this device, initViewRagRobot rewrites the first two pages, and the early return
        // skips the tutorial-link setup below, so those texts get no click handler.
        if (devName.equals(DEV_PID)) {
            initViewRagRobot();
            return;
        }

        ((TextView) view1.findViewById(R.id.tv_fast)).getPaint().setUnderlineText(true);
        ((TextView) view1.findViewById(R.id.tv_fast)).setOnClickListener(view1 -> {
            // Each tutorial link opens the same titled web page with a guide URL built from
            // devName; the three pages differ only in the numeric arguments passed.
            ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.device_add_connection_tutorial), LanguageUtils.getSweeperGuideUrl(devName, 2,1),3);
        });
        ((TextView) view2.findViewById(R.id.tv_slow)).getPaint().setUnderlineText(true);
        ((TextView) view2.findViewById(R.id.tv_slow)).setOnClickListener(view1 -> {
            ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.device_add_connection_tutorial), LanguageUtils.getSweeperGuideUrl(devName, 1,1),2);
        });
        ((TextView) view3.findViewById(R.id.tv_slow)).getPaint().setUnderlineText(true);
        ((TextView) view3.findViewById(R.id.tv_slow)).setOnClickListener(view1 -> {
            ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.device_add_connection_tutorial), LanguageUtils.getSweeperGuideUrl(devName, 1,2),1);
        });
    }

    /**
     * Needs btn_gonext_mode1 and btn_gonext_mode2 already assigned, so it is called only after
     * those lines in initView. It plays the same Lottie asset on the first two pages and leaves
     * view3 untouched.
     */
    private void initViewRagRobot() {
        if (devName.equals(DEV_PID)) {
            LottieAnimationView view1Lot = view1.findViewById(R.id.lot_fryer_slow_flash);
            LottieAnimationView view2Lot = view2.findViewById(R.id.lot_fryer_slow_flash);
            view1Lot.setAnimation("connect_guide/sweeper/s_slow_flash/s_slow_flash.json");
            view1Lot.setImageAssetsFolder("connect_guide/sweeper/s_slow_flash/images");
            view1Lot.playAnimation();
            view2Lot.setAnimation("connect_guide/sweeper/s_slow_flash/s_slow_flash.json");
            view2Lot.setImageAssetsFolder("connect_guide/sweeper/s_slow_flash/images");
            view2Lot.playAnimation();

            //view1
            LinearLayout confirmLl1 = view1.findViewById(R.id.confirm);
            confirmLl1.setVisibility(View.VISIBLE);

            CheckBox checkBox1 = view1.findViewById(R.id.checkbox);
            checkBox1.setText(R.string.connection_d10_ez_check_tip);
            btn_gonext_mode1.setBackground(getResources().getDrawable(R.drawable.confirm_btn_bg_selector));
            // The next button starts disabled unless the box is already ticked; tColor text marks
            // the disabled state and white the enabled one.
            btn_gonext_mode1.setEnabled(checkBox1.isChecked());
            btn_gonext_mode1.setText(R.string.common_next);
            btn_gonext_mode1.setTextColor(getResources().getColor(R.color.tColor));

            TextView connectionTip1 = view1.findViewById(R.id.tv_tip1);
            connectionTip1.setVisibility(View.GONE);

            TextView fastTip = view1.findViewById(R.id.tv_fast);
            fastTip.setText(R.string.connection_d10_ez_tip);
            fastTip.setTextColor(getResources().getColor(R.color.color_2C3335));

            // Keeps the button's enabled state and text colour in step with the checkbox, so the
            // user must confirm before continuing.
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    btn_gonext_mode1.setEnabled(isChecked);
                    if (isChecked) {
                        btn_gonext_mode1.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btn_gonext_mode1.setTextColor(getResources().getColor(R.color.tColor));
                    }
                }
            });

            //view2
            LinearLayout confirmLl2 = view2.findViewById(R.id.confirm);
            confirmLl2.setVisibility(View.VISIBLE);

            CheckBox checkBox2 = view2.findViewById(R.id.checkbox);
            checkBox2.setText(R.string.connection_d10_ap_check_tip);
            btn_gonext_mode2.setBackground(getResources().getDrawable(R.drawable.confirm_btn_bg_selector));
            btn_gonext_mode2.setEnabled(checkBox2.isChecked());
            btn_gonext_mode2.setText(R.string.common_next);
            btn_gonext_mode2.setTextColor(getResources().getColor(R.color.tColor));

            TextView connectionTip2 = view2.findViewById(R.id.tv_tip1);
            connectionTip2.setVisibility(View.GONE);

            TextView slowTip = view2.findViewById(R.id.tv_slow);
            // The appended newline, bottom padding, fixed 560 px height and
            // ScrollingMovementMethod let the long tip scroll inside its box instead of stretching
            // the page.
            String tipStr = getResources().getString(R.string.connection_d10_ap_tip) + "\n";
            slowTip.setText(tipStr);
            slowTip.setPadding(0, 0, 0, 20);
            slowTip.setHeight(560);
            slowTip.setVerticalScrollBarEnabled(true);
            slowTip.setMovementMethod(ScrollingMovementMethod.getInstance());
            slowTip.setTextColor(getResources().getColor(R.color.color_2C3335));

            checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    btn_gonext_mode2.setEnabled(isChecked);
                    if (isChecked) {
                        btn_gonext_mode2.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btn_gonext_mode2.setTextColor(getResources().getColor(R.color.tColor));
                    }
                }
            });
        }
    }

    /**
     * Reacts only to page selection, sliding the indicator between the two tab positions and
     * recolouring the labels.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            Animation animation = null;
            switch (position) {
                // Moves the bar back to its matrix position. With the example numbers, LTR
                // animates from 540 to 0, and RTL from -(750 - 210) = -540 to 0.
                case 0:
                    tv_normal.setTextColor(Color.parseColor("#2C3335"));
                    tv_compatibility.setTextColor(Color.parseColor("#AEB3B8"));
                    if (RegexUtil.isAr(AddDeviceModeActivity.this)) {
                        animation = new TranslateAnimation(-(one - offset), 0, 0, 0);
                    } else {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    }
                    break;
                // Positions 1 and 2 both highlight the compatibility tab. With the example
                // numbers, LTR animates from 210 to 540, and RTL from 0 to -540, one tab width to
                // the left.
                case 1:
                case 2:
                    tv_normal.setTextColor(Color.parseColor("#AEB3B8"));
                    tv_compatibility.setTextColor(Color.parseColor("#2C3335"));
                    if (RegexUtil.isAr(AddDeviceModeActivity.this)) {
                        animation = new TranslateAnimation(0, -(one - offset), 0, 0);
                    } else {
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    }
                    break;
                default:
                    break;
            }
            currIndex = position;
            // The animation only draws the bar displaced, so fillAfter keeps it at the end
            // position after the 200 ms run.
            animation.setFillAfter(true);
            animation.setDuration(200);
            scrollbar.startAnimation(animation);
        }

    }

    /**
     * Starts a fresh trace id for each event, then attaches the brand and model looked up from
     * devName through ProductInfo.getRobotBean.
     */
    private void analyticsEvent(String event) {
        AnalyticsHelper.getInstance().createTraceId();
        SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance().setEvent(event)
                .setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode()).traceLogEvent(this);
    }

    /**
     * Wifi 状态
     */
    private boolean checkWifiStatus() {
        // WifiManager is fetched from the application context. The result reflects only whether
        // the Wi-Fi radio is enabled, not whether a network is connected.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            return true;
        } else {
            return false;
        }
    }
}
