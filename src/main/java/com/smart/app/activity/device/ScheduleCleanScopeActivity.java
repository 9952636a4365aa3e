/*
 * Lets the user pick map areas for a schedule and returns their ids in click order. Ids passed in
 * the "select_area_id" string array extra are marked as checked on the map. Each area click then
 * adds or removes its id and places or removes a numbered label over the area. Confirm returns the
 * ids as a string array with result code 200 and finishes. The map is drawn from LaserSweeper's
 * cached map, and area info comes from the "auto_area_info" event.
 */
package com.smart.app.activity.device;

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

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.ArrowCircle;
import com.smart.app.view.DrawRelativeLayout;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.map.AreaClickListenter;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.LaserSweepMapView;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.Utils;
import com.smart.common.utils.WeakHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约清扫区域选择页面
 */
public class ScheduleCleanScopeActivity extends BaseToolbarActivity implements AreaClickListenter {
    public static final String KEY_SELECT_AREA_ID = "select_area_id";
    private LaserSweepMapView mMap;

    private SweepMap cMap;
    /**
     * Keys and values are the same id string. Being a LinkedHashMap, the returned order follows
     * the click order.
     */
    private Map<String, String> selectIdMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_schedle_clean_scope);
        setActivityTitle(getResources().getString(R.string.common_region_selection));
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Keyed by area id. vMap holds each label view so it can be removed, and arrowTextMap holds
     * the number circles in selection order so the numbers can be rewritten after a removal. Only
     * clicked areas get labels; ids passed in are only marked as checked.
     */
    LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();
    LinkedHashMap<Integer, ArrowCircle> arrowTextMap = new LinkedHashMap<>();

    private void initView() {
        mMap = findViewById(R.id.lsm_map);
        mMap.setOnAreaClickListener(this);
        mMap.setSweepModel(3);  //可点选
        mMap.setmCanScale(true);
        mMap.setCleanModel("idle");
        setIsText(true);
        List<Integer> list = new ArrayList<>();
        // The ids must be numeric strings, since Integer.parseInt throws on anything else.
        for (String s : selectIdMap.keySet()) {
            list.add(Integer.parseInt(s));
        }
        mMap.setCheckedAreaList(list);

        // After the request, whatever map is cached 30 ms later is drawn. If none is cached yet, it
        // is drawn when an area info reply arrives: to this request, or to the one sent for each
        // new map.
        LaserSweeper.getInstance().requestMapInfo();
        WeakHandler weakHandler = new WeakHandler();
        weakHandler.postDelayed(() -> {
            if (LaserSweeper.getInstance().getMap() != null) {
                mMap.setMapData(LaserSweeper.getInstance().getMap());
                mMap.setAreaInfo(LaserSweeper.getInstance().getMap().getAreaInfo());
            }
        }, 30);
        LiveEventBus.get("auto_area_info", AreaInfo.class).observe(this, areaInfo -> {
            if (mMap.isMapEmpty()) {
                mMap.setMapData(LaserSweeper.getInstance().getMap());
            }
            mMap.setAreaInfo(areaInfo);
        });
    }

    /**
     * Must run before initView, which reads selectIdMap. A missing extra leaves the selection
     * empty.
     */
    private void initData() {
        selectIdMap = new LinkedHashMap<>();
        String[] arr = getIntent().getStringArrayExtra(KEY_SELECT_AREA_ID);
        if (arr == null) {
            return;
        }
        for (String s : arr) {
            selectIdMap.put(s, s);
        }
    }

    @Override
    public void OnAreaClick(int areaId, boolean resourseId, PointF point, PointF point1, String areaName) {
        // A true flag selects the area and a false flag deselects it. Putting an id that is
        // already present keeps its original place in the LinkedHashMap order.
        if (resourseId) {
            selectIdMap.put(areaId + "", areaId + "");    //选择区域清扫

        } else {
            selectIdMap.remove(areaId + "");

        }

        if (resourseId) {
            // The label goes at the clicked point, shifted by the map offsets: X adds the offset,
            // Y subtracts it. It is raised by 15 sp, and when RegexUtil.isAr is true it is also
            // moved 30 sp to the left.
            float x = point.x + mMap.getMapOffsetX();
            float y = point.y - mMap.getMapOffsetY();

            View view = LayoutInflater.from(this).inflate(R.layout.arrow_text_view_layout, null);
            DrawRelativeLayout arrowText = view.findViewById(R.id.drl_layout);
            ArrowCircle circle = view.findViewById(R.id.tv_arrow);
            TextView textView = view.findViewById(R.id.tv_arrow_name);
            ImageView iv_triangle = view.findViewById(R.id.iv_triangle);
            arrowText.setPadding(5, 5, 5, 10);
            arrowText.setGravity(Gravity.START);
            textView.setText(areaName);
            // The number is the label count plus one, so with two labels already placed the new
            // label shows "3".
            circle.setSerial((arrowTextMap.size() + 1) + "");
            if (RegexUtil.isAr(this)) {
                arrowText.setX(x - Utils.sp2px(this, 30));
            } else {
                arrowText.setX(x);
            }
            arrowText.setY(y - Utils.sp2px(this, 15));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.topMargin = -2;
            iv_triangle.setLayoutParams(params);
            // When the label is pushed left by a positive amount, the triangle leaves the centre
            // and is placed translateX + width/2 from the start. Pushes to the right change
            // nothing.
            arrowText.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                @Override
                public void translateLeft(float translateX, int width) {
                    if (translateX > 0) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
                        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        params.setMarginStart((int) translateX + width / 2);
                        params.topMargin = -2;
                        iv_triangle.setLayoutParams(params);
                    }

                }

                @Override
                public void translateRight(float translateX, int width) {
                }
            });
            mMap.addView(arrowText);
            vMap.put(areaId, view);
            arrowTextMap.put(areaId, circle);
        } else {
            // The remaining circles are renumbered in selection order. For example, labels 1, 2, 3
            // with the second one removed become 1, 2.
            mMap.removeView(vMap.get(areaId));
            vMap.remove(areaId);
            arrowTextMap.remove(areaId);
            int i = 0;
            for (ArrowCircle circle : arrowTextMap.values()) {
                i++;
                circle.setSerial(i + "");
            }
        }
    }

    //右边标题
    @Override
    protected void setRightTitle(Menu menu, MenuItem mi) {
        super.setRightTitle(menu, mi);
        mi.setTitle(getResources().getString(R.string.common_confirm));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        Intent intent = new Intent();
        intent.putExtra(KEY_SELECT_AREA_ID, mapToArray());
        // The caller has to check for result code 200 to read the ids.
        setResult(200, intent);
        finish();
    }

    /**
     * Values equal the keys, so the array holds the ids in the order they were selected.
     */
    private String[] mapToArray() {
        String[] arr = new String[selectIdMap.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : selectIdMap.entrySet()) {
            arr[i++] = entry.getValue();
        }
        return arr;
    }
}
