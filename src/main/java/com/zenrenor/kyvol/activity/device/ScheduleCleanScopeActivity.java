/*
 * Lets the user pick map areas for a scheduled clean and returns the chosen ids to the caller. Ids
 * from the intent fill selectIdMap and the map view's checked list. The view is then drawn from
 * the sweeper's cached map, either after a short delay or when an area-info event arrives. Each
 * area tap updates selectIdMap and adds or removes a numbered label on the map, and the confirm
 * menu returns selectIdMap's ids with result code 200.
 */
package com.zenrenor.kyvol.activity.device;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.map.AreaClickListenter;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.LaserSweepMapView;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.view.ArrowCircle;
import com.zenrenor.kyvol.view.DrawRelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScheduleCleanScopeActivity extends BaseToolbarActivity implements AreaClickListenter{

    private LaserSweepMapView mMap;
    private SweepMap cMap;

    public static final String KEY_SELECT_AREA_ID = "select_area_id";
    /**
     * Area ids as decimal strings, each stored as both key and value; the LinkedHashMap keeps
     * first-insertion order, so an id put again keeps its place.
     */
    private Map<String, String> selectIdMap;

    /**
     * Label views and their serial circles, keyed by area id in the order the labels were added;
     * the renumbering after an uncheck follows arrowTextMap's order.
     */
    LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();
    LinkedHashMap<Integer, ArrowCircle> arrowTextMap = new LinkedHashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_schedle_clean_scope);
        setActivityTitle(getResources().getString(R.string.common_region_selection));

        // initData must run first, because initView reads selectIdMap to build the checked list.
        initData();
        initView();
    }

    private void initView() {
        mMap = findViewById(R.id.lsm_map);
        mMap.setOnAreaClickListener(this);
        mMap.setSweepModel(3);
        mMap.setmCanScale(true);
        mMap.setCleanModel("idle");
        setIsText(true);
        List<Integer> integersCheck = new ArrayList<>();
        for (String id : selectIdMap.keySet()) {
            // Ids must be numeric strings; parseInt throws NumberFormatException on anything else.
            integersCheck.add(Integer.parseInt(id));
        }
        mMap.setCheckedAreaList(integersCheck);
        //每次进进来需要有最新数据
        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).requestMapInfo();
        // Draws whatever map is cached 30 ms after setup; if none is cached yet, nothing happens
        // here and the event observer below fills the view instead.
        WeakHandler weakHandler = new WeakHandler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (KYSweeper.getInstance().getMap() != null) {
                    mMap.setMapData(KYSweeper.getInstance().getMap());
                    mMap.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
                }
            }
        };
        weakHandler.postDelayed(runnable, 30);
        // A map not cached yet is drawn when an area info reply arrives: to the request above, or
        // to the one sent for each new map.
        LiveEventBus.get("auto_area_info", AreaInfo.class).observe(this, new Observer<AreaInfo>() {
            @Override
            public void onChanged(AreaInfo areaInfo) {
                // Map data is set only while the view has none, so a later reply refreshes area
                // info without reloading the map.
                if (mMap.isMapEmpty() && KYSweeper.getInstance().getMap() != null) {
                    mMap.setMapData(KYSweeper.getInstance().getMap());
                }
                mMap.setAreaInfo(areaInfo);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        selectIdMap = new LinkedHashMap<>();
        String[] selectAreaId = getIntent().getStringArrayExtra(KEY_SELECT_AREA_ID);
        // Without the extra, selectIdMap stays empty and no area starts checked.
        if (selectAreaId == null)
            return;
        for (String s : selectAreaId) {
            selectIdMap.put(s, s);
        }
    }

    @Override
    public void OnAreaClick(int pos, boolean check, PointF pointF, PointF pointF2, String name) {
        // pos is stored as a string so the returned ids have the same form as the ids received in
        // the intent.
        if (check) {
            selectIdMap.put("" + pos, "" + pos);
        } else {
            selectIdMap.remove("" + pos);
        }
        if (check) {
            // The tap point is shifted by the map's current offsets: X adds the X offset, Y
            // subtracts the Y offset.
            Float x = pointF.x + mMap.getMapOffsetX();
            Float y = pointF.y - mMap.getMapOffsetY();
            View view = LayoutInflater.from(ScheduleCleanScopeActivity.this).inflate(R.layout.arrow_text_view_layout, null);
            DrawRelativeLayout layout = (DrawRelativeLayout) view.findViewById(R.id.drl_layout);
            ArrowCircle circle = (ArrowCircle) view.findViewById(R.id.tv_arrow);
            TextView nameView = view.findViewById(R.id.tv_arrow_name);
            ImageView ivTriangle = view.findViewById(R.id.iv_triangle);
            layout.setPadding(5, 5, 5, 10);
            layout.setGravity(Gravity.START);
            nameView.setText(name);
            // The serial is one more than the number of labels already shown, e.g. the third area
            // tapped gets 3.
            circle.setSerial(String.valueOf(arrowTextMap.size() + 1));
            // When RegexUtil.isAr returns true, the label is moved 30 sp further left; in every
            // case it is lifted 15 sp above the point.
            if (RegexUtil.isAr(ScheduleCleanScopeActivity.this)) {
                layout.setX(x - Utils.sp2px(ScheduleCleanScopeActivity.this, 30));
            } else {
                layout.setX(x);
            }
            layout.setY(y - Utils.sp2px(ScheduleCleanScopeActivity.this, 15));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.topMargin = -2;
            ivTriangle.setLayoutParams(params);
            layout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                @Override
                public void translateLeft(float length, int width) {
                    // On a positive length the pointer triangle stops centring and gets a start
                    // margin of width/2 + length, e.g. width 200 and length 20 give 120.
                    if (length > 0) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();
                        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        params.setMarginStart((int) (width/2 + length));
                        params.topMargin = -2;
                        ivTriangle.setLayoutParams(params);
                    }
                }

                @Override
                public void translateRight(float length,int width) {

                }
            });
            mMap.addView(layout);
            vMap.put(pos, view);
            arrowTextMap.put(pos, circle);
        } else {
            // Unchecking removes the label and renumbers the remaining circles 1..n in the order
            // they were added, e.g. labels 1, 2, 3 with 2 removed become 1, 2.
            mMap.removeView(vMap.get(pos));
            vMap.remove(pos);
            arrowTextMap.remove(pos);
            int serial = 0;
            for (ArrowCircle c : arrowTextMap.values()) {
                serial++;
                c.setSerial(String.valueOf(serial));
            }
        }
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem menuItem) {
        super.setRightTitle(menu, menuItem);
        menuItem.setTitle(getResources().getString(R.string.common_confirm));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        Intent intent = new Intent();
        intent.putExtra(KEY_SELECT_AREA_ID, mapToArray());
        // Result code 200 is what ScheduleSettingActivity checks for, together with request code
        // 100.
        setResult(200, intent);
        finish();
    }

    /**
     * Order follows the order the areas were tapped.
     */
    private String[] mapToArray() {
        // Ids from the intent come first in their given order, followed by ids tapped on this
        // screen.
        String[] areaId = new String[selectIdMap.size()];
        Iterator<Map.Entry<String, String>> iterator = selectIdMap.entrySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            areaId[i] = next.getValue();
            i++;
        }
        return areaId;
    }
}
