/*
 * Lets the user pick rooms on the cleaning map and returns the map id, the picked room ids and
 * their names with result code 200. Room ids passed in under KEY_SELECT_AREA_ID start out checked.
 * If a map is already parsed it loads at once; otherwise it loads from the first map_info event.
 * Each checked room gets a numbered label view placed over the map. selectRoomMap holds the
 * result, while vMap and arrowTextMap keep the label views in the order they were picked.
 */
package com.smart.app.device.sweeper;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.ArrowCircle;
import com.smart.app.view.DrawRelativeLayout;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LaserScheduleCleanScopeActivity extends BaseToolbarActivity implements LaserAreaClickListener {

    public final static String KEY_SELECT_AREA_NAMES = "select_area_name";
    public final static String KEY_SELECT_AREA_ID = "select_area_id";
    public final static String KEY_SELECT_AREA_MAP_ID = "select_area_map_id";

    private LaserSweepMapView mMap;
    private ProgressBar loading_map;
    /**
     * A TreeMap, so the returned ids and names come out in ascending room-id order, not in click
     * order.
     */
    private Map<Integer, String> selectRoomMap = new TreeMap<>();

    /**
     * Insertion order is the order rooms were picked, and it decides the numbers shown in the
     * circles.
     */
    LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();
    LinkedHashMap<Integer, ArrowCircle> arrowTextMap = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_schedule_clean_scope);
        setActivityTitle(getResources().getString(R.string.common_region_selection));
        initView();
        initData();
    }

    private void initView() {
        loading_map = findViewById(R.id.loading_map);
        mMap = findViewById(R.id.lsm_map);
        mMap.setSweepModel(2);
        mMap.setCleanModel("standby");
        mMap.setmCanScale(true);
        mMap.setOnAreaClickListener(this);
        setIsText(true);
    }

    private void initData() {
        List<Integer> checkedAreaList = getIntent().getIntegerArrayListExtra(KEY_SELECT_AREA_ID);
        if(!LaserSweepDataParse.getInstance().isMapEmpty()) {
            setCleanMap(LaserSweepDataParse.getInstance().getMap(), checkedAreaList);
        }
        LiveEventBus.get("map_info", LaserSweepMap.class).observe(this, laserSweepMap -> {
            // Only the first map is used; once the view holds map data, later events are ignored.
            if (laserSweepMap != null && mMap.isMapEmpty()) {
                setCleanMap(laserSweepMap, checkedAreaList);
            }
        });
    }

    @Override
    public void OnAreaClick(int areaId, boolean ischeck, PointF textPoint, PointF arrowPoint, String areaName) {
        //保存勾选的房间
        if (ischeck) {
            selectRoomMap.put(areaId, areaName);
        } else {
            selectRoomMap.remove(areaId);
        }
        // The label is drawn at the text point the map view reports for that area.
        if (ischeck) {
            addCheckedView(areaId, areaName, textPoint.x, textPoint.y);
        } else {
            removeCheckedView(areaId);
        }
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        item.setTitle(getResources().getString(R.string.common_confirm));

    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        Intent data = new Intent();
        //地图id
        data.putExtra(KEY_SELECT_AREA_MAP_ID, mMap.getMapId());
        //所选区域id
        data.putExtra(KEY_SELECT_AREA_ID, new ArrayList<>(selectRoomMap.keySet()));
        //所选区域名
        StringBuilder areaName = new StringBuilder();
        // Names follow ascending room id. For example, {2: "Kitchen", 5: "Hall"} gives "Kitchen
        // Hall ", with a trailing space.
        for (String value : selectRoomMap.values()) {
            areaName.append(value).append(" ");
        }
        data.putExtra(KEY_SELECT_AREA_NAMES, areaName.toString());
        setResult(200, data);
        finish();
    }

    private void setCleanMap(LaserSweepMap laserSweepMap, List<Integer> checkedAreaList) {
        loading_map.setVisibility(View.GONE);
        // Posted to the map view's queue so the map data and the area lookups below run after the
        // current UI pass.
        mMap.post(new Runnable() {
            @Override
            public void run() {
                mMap.setMapData(laserSweepMap);
                mMap.setAreaInfo(laserSweepMap.getAreaInfo());
                mMap.setCheckedAreaList(checkedAreaList);
                // Preselected rooms take their names from the map view. A room whose first edge
                // point is null is still selected but gets no label, so it does not count toward
                // the numbering.
                for (int areaID : checkedAreaList) {
                    selectRoomMap.put(areaID, mMap.getAreaName(areaID));
                    PointF[] pointFS = mMap.getAreaCenterEdgePoint(areaID);
                    if (pointFS[0] != null) {
                        float x = pointFS[0].x;
                        float y = pointFS[0].y;
                        addCheckedView(areaID, mMap.getAreaName(areaID), x, y);
                    }
                }
            }
        });
    }

    /**
     * Drops the room's label, then renumbers the remaining circles 1..n in pick order. For
     * example, with A=1, B=2 and C=3, removing B leaves A=1 and C=2.
     */
    private void removeCheckedView(int areaId) {
        mMap.removeView(vMap.get(areaId));
        vMap.remove(areaId);
        arrowTextMap.remove(areaId);
        //圈中数字id随id点击增加，删除时按照位置更新
        int i = 0;
        for (ArrowCircle arrowCircle : arrowTextMap.values()) {
            arrowCircle.setSerial(i + 1 + "");
            i++;
        }
    }

    private void addCheckedView(int areaId, String areaName, float x, float y) {
        View arrowTextViewLayout = LayoutInflater.from(this).inflate(R.layout.arrow_text_view_layout, null);
        DrawRelativeLayout drawRelativeLayout = arrowTextViewLayout.findViewById(R.id.drl_layout);
        ArrowCircle arrowCircle = arrowTextViewLayout.findViewById(R.id.tv_arrow);

        TextView tvName = arrowTextViewLayout.findViewById(R.id.tv_arrow_name);
        ImageView iv_triangle = arrowTextViewLayout.findViewById(R.id.iv_triangle);

        drawRelativeLayout.setPadding(5, 5, 5, 10);
        drawRelativeLayout.setGravity(Gravity.START);
        tvName.setText(areaName);
        // The new label's number is the count of existing labels plus one, which matches the
        // renumbering in removeCheckedView.
        arrowCircle.setSerial(arrowTextMap.size() + 1 + "");
        // When RegexUtil.isAr reports true, the label is shifted 30sp left. In every case it sits
        // 15sp above the given point.
        if (RegexUtil.isAr(this)) {
            drawRelativeLayout.setX(x - Utils.sp2px(this, 30.0F));
        } else {
            drawRelativeLayout.setX(x);
        }
        drawRelativeLayout.setY(y - Utils.sp2px(this, 15.0F));
        RelativeLayout.LayoutParams laylp = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
        laylp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        laylp.topMargin = -2;
        iv_triangle.setLayoutParams(laylp);

        drawRelativeLayout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
            @Override
            public void translateLeft(float distance, int leftLayoutWidth) {
                // When the layout reports a leftward shift, the triangle leaves the centre and
                // moves to half the left width plus the shift, so it keeps pointing at the
                // original spot.
                if (distance > 0) {
                    RelativeLayout.LayoutParams laylp = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
                    laylp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    laylp.setMarginStart((int) (leftLayoutWidth / 2 + distance));
                    laylp.topMargin = -2;
                    iv_triangle.setLayoutParams(laylp);
                }
            }

            @Override
            public void translateRight(float distance, int rightLayoutWidth) {

            }
        });


        // Both maps are keyed by area id so removeCheckedView can find this label and its circle.
        mMap.addView(drawRelativeLayout);
        vMap.put(areaId, arrowTextViewLayout);
        arrowTextMap.put(areaId, arrowCircle);
    }

}
