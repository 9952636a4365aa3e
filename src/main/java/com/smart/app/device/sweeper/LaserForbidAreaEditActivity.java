/*
 * Lets the user place, move and delete forbidden areas and virtual walls over a laser sweeper map,
 * then sends them to LaserSweepDataParse. On start, initData takes the map from
 * LaserSweepDataParse or waits for a "map_info" event, and addExistForbidArea turns the stored
 * areas and walls into AreaPickerView overlays on LaserSweepMapView. The add buttons create new
 * overlays, while the ClickListener and OnFocusListener callbacks handle deletion, edits and
 * stacking order. The isEdit flag decides whether leaving asks to save. Saving reads each
 * overlay's on-screen corners, converts them back to device coordinates and hands two lists to
 * LaserSweepDataParse.
 */
package com.smart.app.device.sweeper;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.ForbidAreaTipDialog;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.widget.AreaPickerView;
import com.smart.common.widget.ClickListener;
import com.smart.common.widget.OnFocusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LaserForbidAreaEditActivity extends BaseToolbarActivity implements ClickListener, View.OnLongClickListener, OnFocusListener {

    private static final String TAG = "LForbidActivity";
    private LaserSweepMapView mapView;
    /**
     * Overlays currently on the map. Walls and rectangular areas are kept apart because they are
     * saved through different calls and with different vertex counts.
     */
    private final List<AreaPickerView> mVirtualViewList = new ArrayList<>();
    private final List<AreaPickerView> mForbidViewList = new ArrayList<>();

    /**
     * Rebuilt from mVirtualViewList on every save; each entry holds the two end points of one
     * wall.
     */
    private final List<LaserForbidArea> mVirtualWallAreaList = new ArrayList<>();

    /**
     * Rebuilt from mForbidViewList on every save; each entry holds four corners and a mode.
     */
    private final List<LaserForbidArea> mForbidAreaList = new ArrayList<>();

    /**
     * Base position for new overlays. Both values zero means not yet computed, so the first add
     * reads the map view's size at that point.
     */
    private int initX;
    private int initY;
    private int areaVw;
    private int areaVh;
    /**
     * Spacing between successive new overlays; the first add replaces the 40 with sp2px(30).
     */
    private int stepX = 40;
    /**
     * Slot bits shared by walls and areas. Each overlay's slot is stored as its tag, set in
     * areaIndex when the overlay is added and cleared in OnLTClick.
     */
    private int areaIndex = 0;

    /**
     * Set by any add, delete, corner click or focus. When true, leaving through back goes to
     * saveDialog instead of closing at once.
     */
    private boolean isEdit;
    private String mapInfo = "";

    private LaserSweepMap laserSweepMap;
    private ConfirmDialogLogOut saveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_forbid_area_edit_laser);
        setActivityTitle(getResources().getString(R.string.device_forbid_setting));
        fActivityConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.top_round_bg_light));
        setIsText(true);

        // initView must run before the observer is added, because mapView is only looked up there.
        initView();
        getLifecycle().addObserver(mapView);

        initData();
    }

    private void initView() {
        mapView = findViewById(R.id.mapView);
        mapView.setDrawArea(false);
        RelativeLayout rAddForbid = findViewById(R.id.r_add_sweep_forbid);
        RelativeLayout rAddWater = findViewById(R.id.r_add_mop_forbid);
        RelativeLayout rAddLine = findViewById(R.id.r_add_virtualwall);
        rAddForbid.setOnClickListener(mClickListener1);
        rAddWater.setOnClickListener(mClickListener1);
        rAddLine.setOnClickListener(mClickListener1);

        // Default size of a new rectangular area, in pixels scaled from sp.
        areaVw = Utils.sp2px(this, 78);
        areaVh = Utils.sp2px(this, 56);

        // Only builds and configures saveDialog; it is shown later by the back handlers.
        showSaveDialog();
    }


    @Override
    protected void setRightTitle(Menu menu, MenuItem shareItem) {
        super.setRightTitle(menu, shareItem);
        shareItem.setTitle(getResources().getString(R.string.device_area_save));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // With no connection nothing is sent and the screen stays open.
        if (!RegexUtil.networkIsConnected(LaserForbidAreaEditActivity.this, R.string.network_disable_check_now, 0)) {
            return;
        }
        setForbidAreas();
        // The save result is not awaited: after a fixed 2000 ms the loading shown by
        // setForbidAreas is hidden, success is reported and the screen closes.
        new Handler().postDelayed(() -> {
            ProgressUtil.hideLoading();
            ToastUtil.showToast(LaserForbidAreaEditActivity.this, getResources().getString(R.string.device_save_success));
            ActivityUtils.back(LaserForbidAreaEditActivity.this, 1);
        }, 2000);
    }

    @Override
    protected void backFinish() {
        // Toolbar back follows the same rule as onBackPressed: close directly when nothing
        // changed, otherwise use saveDialog. When saveDialog is still null, this tap only calls
        // showSaveDialog, which builds it.
        mToolbar.setNavigationOnClickListener(v -> {
            if (!isEdit) {
                ActivityUtils.back(LaserForbidAreaEditActivity.this, 1);
            } else {
                if (saveDialog == null) {
                    showSaveDialog();
                } else {
                    if (!saveDialog.isShowing()) {
                        saveDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unchanged screens close at once; edited ones go through saveDialog.
        if (!isEdit) {
            ActivityUtils.back(LaserForbidAreaEditActivity.this, 1);
        } else {
            if (saveDialog == null) {
                showSaveDialog();
            } else {
                if (!saveDialog.isShowing()) {
                    saveDialog.show();
                }
            }
        }
    }

    private void initData() {
        LaserSweepDataParse dataParse = LaserSweepDataParse.getInstance();
        laserSweepMap = dataParse.getMap();
        // With no cached map but a known device ID, the parser is initialised for that device
        // before the map data request below.
        if (laserSweepMap == null && !TextUtils.isEmpty(dataParse.getDeviceID())) {
            dataParse.init(dataParse.getDeviceID());
        }
        if (laserSweepMap != null) {
            // Posted so the map view has been laid out before setMapData. The map must be set
            // first because addExistForbidArea converts device coordinates through it.
            mapView.post(() -> {
                mapView.setMapData(laserSweepMap);
                mapInfo = laserSweepMap.getMapInfo();
                addExistForbidArea();
            });
        } else {
            ProgressUtil.showLoading(this, "");
            dataParse.handleMapDataInit();
        }
        // Each map update refreshes laserSweepMap and mapInfo. Only the first one for this screen
        // draws the map and the stored overlays, so later updates add no duplicates.
        LiveEventBus.get("map_info", LaserSweepMap.class).observe(this, mapData -> {
            boolean firstMap = laserSweepMap == null;
            laserSweepMap = LaserSweepDataParse.getInstance().getMap();
            mapInfo = laserSweepMap.getMapInfo();
            if (firstMap) {
                // First map for this screen: show it and load the stored areas and walls.
                mapView.post(() -> {
                    mapView.setMapData(laserSweepMap);
                    addExistForbidArea();
                });
            }
            // Loading is hidden when the stored map info is empty or differs from the event's;
            // equal, non-empty info leaves it shown.
            if (TextUtils.isEmpty(mapInfo) || !mapInfo.equals(mapData.getMapInfo())) {
                ProgressUtil.hideLoading();
            }
        });
        LiveEventBus.get("auto_area_info", LaserSweepMap.class).observe(this, mapData -> {
            if (mapData == null) {
                return;
            }
            // Area types 2 and 3 end the loading indicator; other types are ignored here.
            if (mapData.getAreaTYpe() == 2 || mapData.getAreaTYpe() == 3) {
                ProgressUtil.hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    protected View.OnClickListener mClickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the one-time tip even when the limit below then blocks the add.
            isFirstClick();
            // At most 10 overlays, walls and areas counted together; an eleventh add only shows a
            // toast.
            if (mVirtualViewList.size() + mForbidViewList.size() == 10) {
                ToastUtil.showToast(LaserForbidAreaEditActivity.this, getResources().getString(R.string.device_virtual_wall_addition_maximum));
                return;
            }
            // Computed lazily because the map view has a size only after layout. For example, a
            // 1000 x 900 view gives initX 200 and initY 300.
            if (initX == 0 && initY == 0) {
                initX = (int) (mapView.getWidth() * 0.2f);
                initY = mapView.getHeight() / 3;
                stepX = Utils.sp2px(LaserForbidAreaEditActivity.this, 30);
            }
            if (v.getId() == R.id.r_add_virtualwall) {
                isEdit = true;
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                Log.i(TAG, "validIndex" + areaIndex);
                int vw = Utils.sp2px(LaserForbidAreaEditActivity.this, 30);
                int vh = Utils.sp2px(LaserForbidAreaEditActivity.this, 120);
                // Walls are staggered diagonally by slot. With initX 200, initY 300, stepX 90 and
                // slot 2, the wall is placed at (380, 570).
                int x = initX + stepX * validIndex ;
                int y = initY + stepX * (validIndex + 1);
                AreaPickerView areaPickerView = new AreaPickerView(LaserForbidAreaEditActivity.this, x, y, vw, vh);
                areaPickerView.setCurrentViewEditable();
                areaPickerView.mForbidType = "all";
                areaPickerView.setStyle(AreaPickerView.STYLE_FORBID_VIRTUAL_WALL);
                areaPickerView.setOnClickListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setOnLongClickListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setOnFocusListener(LaserForbidAreaEditActivity.this);
                // The slot is kept as the tag so OnLTClick can release it.
                areaPickerView.setTag(validIndex);
                mVirtualViewList.add(areaPickerView);
                mapView.addView(areaPickerView);
            } else if (v.getId() == R.id.r_add_sweep_forbid) {
                isEdit = true;
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                Log.i(TAG, "validIndex" + areaIndex);
                // Areas are shifted right by half their width and placed one step higher than a
                // wall with the same slot. Slot 2 with the values above gives (380 + areaVw / 2,
                // 480).
                int x = initX + stepX * validIndex + areaVw / 2;
                int y = initY + stepX * validIndex;
                AreaPickerView areaPickerView = new AreaPickerView(LaserForbidAreaEditActivity.this, x, y, areaVw, areaVh);
                areaPickerView.setCurrentViewEditable();
                areaPickerView.mForbidType = "sweep";
                areaPickerView.setAreaType(AreaPickerView.TYPE_SWEEP_AREA);
                areaPickerView.setStyle(AreaPickerView.STYLE_FORBID_SWEEP_AREA);
                areaPickerView.setOnClickListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setOnLongClickListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setOnFocusListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setTag(validIndex);
                // Stores a one-based number for the new area: the count of rectangular overlays
                // before it, plus one.
                areaPickerView.setTag(R.id.name_position, getForbiddenCount() + 1);
                mapView.addView(areaPickerView);
                mForbidViewList.add(areaPickerView);
            }else if (v.getId() == R.id.r_add_mop_forbid) {
                isEdit = true;
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                Log.i(TAG, "validIndex" + areaIndex);
                int x = initX + stepX * validIndex + areaVw / 2;
                int y = initY + stepX * validIndex;
                AreaPickerView areaPickerView = new AreaPickerView(LaserForbidAreaEditActivity.this, x, y, areaVw, areaVh);
                areaPickerView.setCurrentViewEditable();
                // Same placement as the sweep area. Only the type, style and mForbidType string
                // differ, and mForbidType later selects mode 2 when saving.
                areaPickerView.mForbidType = "mop";
                areaPickerView.setAreaType(AreaPickerView.TYPE_MOP_AREA);
                areaPickerView.setStyle(AreaPickerView.STYLE_FORBID_MOP_AREA);
                areaPickerView.setOnClickListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setOnLongClickListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setOnFocusListener(LaserForbidAreaEditActivity.this);
                areaPickerView.setTag(validIndex);
                areaPickerView.setTag(R.id.name_position, getForbiddenCount() + 1);
                mapView.addView(areaPickerView);
                mForbidViewList.add(areaPickerView);
            }
        }
    };

    private void addExistForbidArea() {
        // Areas are added before walls. Both draw slots from areaIndex, so stored overlays hold
        // their slots before any new one is added.
        addForbidArea();
        addVirtualWall();
    }

    private void addVirtualWall() {
        // Walls arrive as a flat list of end points, two per wall; a trailing odd point is dropped
        // by the integer division.
        List<PointF> virtualWallList = LaserSweepDataParse.getInstance().getLaserVirtualWall();
        if (virtualWallList == null) {
            return;
        }
        int areaCount = virtualWallList.size() / 2;
        for (int index = 0; index < areaCount; index++) {
            PointF pointf1 = virtualWallList.get(2 * index);
            PointF pointf2 = virtualWallList.get(2 * index + 1);
            // The overlay is centred on the midpoint, and its length is the distance between the
            // converted end points.
            int centerX = mapView.getDeviceToMapX((pointf1.x + pointf2.x) / 2);
            int centerY = mapView.getDeviceToMapY((pointf1.y + pointf2.y) / 2);

            double g = (mapView.getDeviceToMapX(pointf1.x) - mapView.getDeviceToMapX(pointf2.x));
            double h = (mapView.getDeviceToMapY(pointf2.y) - mapView.getDeviceToMapY(pointf1.y));
            double lengthPX = (mapView.getDeviceToMapX(pointf1.x) - mapView.getDeviceToMapX(pointf2.x));
            double lengthPY = (mapView.getDeviceToMapY(pointf1.y) - mapView.getDeviceToMapY(pointf2.y));
            int height = (int) Math.sqrt(Math.pow(lengthPX, 2) + Math.pow(lengthPY, 2));
            // Angle from the vertical, where g is the x span and h the y span. A wall from (0, 0)
            // to (0, 100) in map pixels gives g 0, h 100 and 0 degrees. A horizontal wall divides
            // by zero, and atan of the infinite result gives plus or minus 90. Two equal points
            // give 0 / 0, which is NaN and becomes 0.
            double degreeChange = radianToDegree(Math.atan(g / h));
            if (Double.isNaN(degreeChange)) {
                degreeChange = 0;
            }
            int width = Utils.sp2px(LaserForbidAreaEditActivity.this, 30);
            // Lengthened by the delete icon's intrinsic height; requireNonNull throws if the
            // drawable cannot be loaded.
            height = height + Objects.requireNonNull(ContextCompat.getDrawable(this, R.mipmap.rv_map_del)).getIntrinsicHeight();
            AreaPickerView vw = new AreaPickerView(LaserForbidAreaEditActivity.this, centerX, centerY, width, height);
            vw.mForbidType = "all";
            vw.setAreaType(AreaPickerView.TYPE_SWEEP_AREA);
            vw.setStyle(AreaPickerView.STYLE_FORBID_VIRTUAL_WALL);
            // Stored walls take slots the same way as new ones, so they count toward slot reuse
            // and deletion.
            int validIndex = Utils.getBit0Index(areaIndex);
            areaIndex = Utils.setBitTo1(areaIndex, validIndex);
            vw.setTag(validIndex);

            vw.setDegree((float) degreeChange);
            vw.setOnClickListener(this);
            vw.setOnFocusListener(this);
            vw.setOnLongClickListener(this);
            mVirtualViewList.add(vw);
            mapView.addView(vw);
        }
    }

    private void addForbidArea() {
        // Each stored area carries a vertex list. Its first three vertices give two adjacent
        // edges, so at least three are needed.
        List<LaserForbidArea> forbidAreas = LaserSweepDataParse.getInstance().getLaserForbidAreaList();
        if (forbidAreas == null) {
            return;
        }
        int forbiddenAreaCount = forbidAreas.size();
        for (int index = 0; index < forbiddenAreaCount; index++) {
            LaserForbidArea forbidAreaInfo = forbidAreas.get(index);
            AreaPickerView vw;
            PointF pointf;
            int centerX;
            int centerY;
            int width;
            int height;
            int[][] vertex = forbidAreaInfo.getVertex();
            List<PointF> points = new ArrayList<>();
            for (int[] point : vertex) {
                PointF pointf2 = new PointF(point[0], point[1]);
                points.add(pointf2);
            }

            // The overlay is centred on the polygon's area centroid, not on the average of its
            // vertices.
            pointf = getCenterOfGravityPoint(points);
            centerX = mapView.getDeviceToMapX(pointf.x);
            centerY = mapView.getDeviceToMapY(pointf.y);

            // The edge from vertex 0 to 1 sets the width, and its slope sets the rotation; the
            // edge from 1 to 2 sets the height. Vertices (100,100), (200,100) and (200,150) in map
            // pixels give width 100, height 50 and atan(0 / -100) = 0 degrees.
            double g = (mapView.getDeviceToMapX(points.get(0).x) - mapView.getDeviceToMapX(points.get(1).x));
            double h = (mapView.getDeviceToMapY(points.get(0).y) - mapView.getDeviceToMapY(points.get(1).y));
            double lengthPX = (mapView.getDeviceToMapX(points.get(1).x) - mapView.getDeviceToMapX(points.get(2).x));
            double lengthPY = (mapView.getDeviceToMapY(points.get(1).y) - mapView.getDeviceToMapY(points.get(2).y));

            width = (int) Math.sqrt(Math.pow(g, 2) + Math.pow(h, 2));
            height = (int) Math.sqrt(Math.pow(lengthPX, 2) + Math.pow(lengthPY, 2));
            // An area with no extent on either edge is logged and skipped, so it gets no view and
            // no slot.
            if (width == 0 && height == 0) {
                LogUtil.loggerWTF(TAG, "禁区宽高为0，忽略该条禁区数据");
                continue;
            }

            double degreeChange = radianToDegree(Math.atan(h / g));

            // A zero width alone is kept, with a 20-pixel fallback.
            if (width == 0) {
                width = 20;
            }

            // Two equal first vertices give 0 / 0, which is NaN; no rotation is used then.
            if (Double.isNaN(degreeChange)) {
                degreeChange = 0;
            }
            // Modes 0 and 1 become sweep areas and mode 2 a mop area. Any other mode leaves vw
            // null, so that area is dropped without taking a slot.
            vw = null;
            //普通清扫区域
            if (forbidAreaInfo.getMode() == 1 || forbidAreaInfo.getMode() == 0) {
                vw = new AreaPickerView(LaserForbidAreaEditActivity.this, centerX, centerY, width, height);
                vw.mForbidType = "sweep";
                vw.setAreaType(AreaPickerView.TYPE_SWEEP_AREA);
                vw.setStyle(AreaPickerView.STYLE_FORBID_SWEEP_AREA);
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                vw.setTag(validIndex);
            } else if (forbidAreaInfo.getMode() == 2) {
                vw = new AreaPickerView(LaserForbidAreaEditActivity.this, centerX, centerY, width, height);
                vw.mForbidType = "mop";
                vw.setAreaType(AreaPickerView.TYPE_MOP_AREA);
                vw.setStyle(AreaPickerView.STYLE_FORBID_MOP_AREA);
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                vw.setTag(validIndex);
            }

            if (vw != null) {
                vw.setDegree((float) degreeChange);
                vw.setOnClickListener(this);
                vw.setOnFocusListener(this);
                vw.setOnLongClickListener(this);
                mForbidViewList.add(vw);
                mapView.addView(vw);
            }
        }
    }

    private void setForbidAreas() {
        // Areas are sent before walls. Loading is shown afterwards and hidden by the timer in
        // menuOnClick or by the event observers in initData.
        setForbidViewAreas();
        setVirtualWallAreas();
        ProgressUtil.showLoading(this, "");
    }

    private void setVirtualWallAreas() {
        if (mVirtualWallAreaList != null) {
            mVirtualWallAreaList.clear();
        }
        // Each wall is saved as the two end points of its line, converted from the overlay's local
        // coordinates to device coordinates.
        int virtualViewListSize = mVirtualViewList.size();
        for (int i = 0; i < virtualViewListSize; i++) {
            AreaPickerView view1 = mVirtualViewList.get(i);
            int[] mapViewLocation = new int[2];
            // The horizontal position is taken from the window directly, while the vertical one is
            // made relative to the map view's top; the map offset is then removed from both.
            mapView.getLocationInWindow(mapViewLocation);
            int mapViewTop = mapViewLocation[1];

            int[] viewLocation = new int[2];
            view1.getLocationInWindow(viewLocation);

            int x = viewLocation[0];
            int y = viewLocation[1] - mapViewTop;

            LaserForbidArea laserVirtualWallArea = new LaserForbidArea();
            // 左上角
            long leftTopX = Math.round(mapView.coordinateTransX(view1.getLinePointTop().x + x - (int) mapView.getMapOffsetX()) / 10.0) * 10L;
            long leftTopY = Math.round(mapView.coordinateTransY(view1.getLinePointTop().y + y - (int) mapView.getMapOffsetY()) / 10.0) * 10L;

            // 左下角
            long leftBottomX = Math.round(mapView.coordinateTransX(view1.getLinePointBottom().x + x - (int) mapView.getMapOffsetX()) / 10.0) * 10L;
            long leftBottomY = Math.round(mapView.coordinateTransY(view1.getLinePointBottom().y + y - (int) mapView.getMapOffsetY()) / 10.0) * 10L;

            // Narrowed to int after rounding; the top point is stored first and the bottom point
            // second.
            int[][] vertex1 = new int[][]{
                    {((int) leftTopX), ((int) leftTopY)},
                    {((int) leftBottomX), ((int) leftBottomY)}
            };
            laserVirtualWallArea.setVertex(vertex1);
            laserVirtualWallArea.setForbidType(view1.mForbidType);

            if (mVirtualWallAreaList != null) {
                mVirtualWallAreaList.add(laserVirtualWallArea);
            }
        }
        // The full list is passed, including an empty one after every wall was deleted.
        LaserSweepDataParse.getInstance().addVirtualWall(mVirtualWallAreaList);
    }

    private void setForbidViewAreas() {
        if (mForbidAreaList != null) {
            mForbidAreaList.clear();
        }
        // Each rectangular overlay is saved as four corners in clockwise screen order, starting at
        // the top left.
        int forbidViewListSize = mForbidViewList.size();
        for (int i = 0; i < forbidViewListSize; i++) {
            AreaPickerView view1 = mForbidViewList.get(i);
            int[] mapViewLocation = new int[2];
            mapView.getLocationInWindow(mapViewLocation);
            int mapViewTop = mapViewLocation[1];
            int[] viewLocation = new int[2];
            view1.getLocationInWindow(viewLocation);
            int x = viewLocation[0];
            int y = viewLocation[1] - mapViewTop;
            LaserForbidArea laserForbidArea = new LaserForbidArea();
            // 左上角
            int leftTopX = mapView.coordinateTransX(view1.getRectPointLT().x + x - (int) mapView.getMapOffsetX());
            int leftTopY = mapView.coordinateTransY(view1.getRectPointLT().y + y - (int) mapView.getMapOffsetY());

            // 右上角
            int rightTopX = mapView.coordinateTransX(view1.getRectPointRT().x + x - (int) mapView.getMapOffsetX());
            int rightTopY = mapView.coordinateTransY(view1.getRectPointRT().y + y - (int) mapView.getMapOffsetY());

            // 右下角
            int rightBottomX = mapView.coordinateTransX(view1.getRectPointRB().x + x - (int) mapView.getMapOffsetX());
            int rightBottomY = mapView.coordinateTransY(view1.getRectPointRB().y + y - (int) mapView.getMapOffsetY());

            // 左下角
            int leftBottomX = mapView.coordinateTransX(view1.getRectPointLB().x + x - (int) mapView.getMapOffsetX());
            int leftBottomY = mapView.coordinateTransY(view1.getRectPointLB().y + y - (int) mapView.getMapOffsetY());

            // A rectangle whose opposite corners share an x or a y has no area in device units. It
            // is logged and left out of the save.
            if (leftTopX == rightBottomX || leftTopY == rightBottomY) {
                LogUtil.loggerWTF(TAG, "禁区坐标数据异常，忽略改数据");
                continue;
            }

            int[][] vertex1 = new int[][]{
                    {leftTopX, leftTopY},
                    {rightTopX, rightTopY},
                    {rightBottomX, rightBottomY},
                    {leftBottomX, leftBottomY}
            };

            laserForbidArea.setVertex(vertex1);
            //判断是扫地还是拖地
            if (view1.mForbidType.equals("sweep")) {
                laserForbidArea.setMode(1);
            } else if (view1.mForbidType.equals("mop")) {
                laserForbidArea.setMode(2);
            }
            if (mForbidAreaList != null) {
                mForbidAreaList.add(laserForbidArea);
            }
        }

        // Passed in full, including when empty.
        LaserSweepDataParse.getInstance().addForbidCleanArea(mForbidAreaList);
    }

    @Override
    public void OnLTClick(AreaPickerView view) {
        //删除当前View
        mapView.removeView(view);
        // Removing the view, its list entry and its slot keeps the 10-overlay limit and slot reuse
        // in step with what is on the map.
        Log.i(TAG, "OnLTClick DELETE ICON");
        isEdit = true;
        // The tag holds the slot set when the view was added.
        int validIndex = (int) view.getTag();
        areaIndex = Utils.setBitTo0(areaIndex, validIndex);
        // The style decides which of the two lists holds the view.
        boolean isVirtualwall = view.getStyle() == AreaPickerView.STYLE_FORBID_VIRTUAL_WALL; //view是虚拟墙
        if (isVirtualwall) {
            if (mVirtualViewList != null) {
                mVirtualViewList.remove(view);
            }
        } else {
            if (mForbidViewList != null) {
                mForbidViewList.remove(view);
            }
        }
        Log.i(TAG, "remove valid index: " + validIndex);
    }

    @Override
    public void OnLBClick(AreaPickerView view) {
        // Corner clicks other than the delete corner only mark the screen as edited.
        Log.i(TAG, "OnLBClick");
        isEdit = true;
    }


    @Override
    public void OnRTClick(AreaPickerView view) {
        isEdit = true;
        Log.i(TAG, "OnRTClick");
    }

    @Override
    public void OnRBClick(AreaPickerView view) {
        isEdit = true;
        Log.i(TAG, "OnRBClick");
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false so the long press is not consumed.
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Area-weighted centroid of a closed polygon using the shoelace formula: each edge, together
     * with the origin, forms a triangle whose signed area weights that triangle's centroid. For
     * the square (0,0), (2,0), (2,2), (0,2), the loop sums an area of -4 and weighted x and y of
     * -4 each, giving (1, 1). Reversing the vertex order flips both signs, so the result is the
     * same.
     */
    public static PointF getCenterOfGravityPoint(List<PointF> mPointList) {
        float sumX = 0.0F;
        float sumY = 0.0F;
        // 多边形面积
        float area = 0.0F;
        // i runs up to size, so the last step pairs the last vertex with vertex 0 through i % size
        // and closes the polygon.
        for (int i = 1; i <= mPointList.size(); ++i) {
            // i从1到len
            float px = mPointList.get(i % mPointList.size()).x;
            float py = mPointList.get(i % mPointList.size()).y;
            float nextPx = mPointList.get(i - 1).x;
            float nextPy = mPointList.get(i - 1).y;

            // 各顶点与相邻顶点及原点组成的三角形面积
            float temp = (px * nextPy - py * nextPx) / 2.0F;
            // 累加得多边形面积
            area += temp;
            // 按面积比重累加各三角形的重心
            sumX += (px + nextPx) * temp / 3.0F;
            sumY += temp * (py + nextPy) / 3.0F;
        }

        // 总的合力除以总面积即为多边形重心
        return new PointF(sumX / area, sumY / area);
    }

    private void isFirstClick() {
        String deviceID = LaserSweepDataParse.getInstance().getDeviceID();
        // Keyed per device ID, so the tip appears once for each device; the flag is cleared before
        // the dialog is shown.
        boolean firstClick = SharedPreferencesUtil.getBoolean(this, deviceID + "first_edit_forbid_area", true);
        if (firstClick) {
            SharedPreferencesUtil.putBoolean(this, deviceID + "first_edit_forbid_area", false);
            ForbidAreaTipDialog dialog = new ForbidAreaTipDialog();
            dialog.setonClickListener(view -> dialog.dismiss());
            dialog.show(getSupportFragmentManager(), "forbid_area-_tip");
        }
    }

    private void showSaveDialog() {
        // Built once and then reused. OK saves and leaves; Cancel discards the edits and leaves.
        if (saveDialog == null) {
            saveDialog = new ConfirmDialogLogOut(this);
            saveDialog.setTitle(getResources().getString(R.string.device_title_edition_save));
            saveDialog.setCancelBtnText(getResources().getString(R.string.common_cancel));
            saveDialog.setOkBtnText(getResources().getString(R.string.device_area_save));
            saveDialog.setCanceledOnTouchOutside(false);
            saveDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    // Without a network the dialog stays open and nothing is saved.
                    if (!RegexUtil.networkIsConnected(LaserForbidAreaEditActivity.this, R.string.network_disable_check_now, 0)) {
                        return;
                    }
                    setForbidAreas();
                    // Leaves right after sending, without the delay that menuOnClick uses.
                    ActivityUtils.back(LaserForbidAreaEditActivity.this, 1);
                }

                @Override
                public void onCancelClick() {
                    saveDialog.dismiss();
                    ActivityUtils.back(LaserForbidAreaEditActivity.this, 1);
                }
            });
        }
    }

    @Override
    public void OnFocus(AreaPickerView v) {
        // Focusing counts as an edit. The focused overlay is brought to the front and laid out
        // again, so it draws over any overlapping overlays.
        isEdit = true;
        if (mapView != null && v.getParent() != null) {
            mapView.clearAnimation();
            mapView.bringChildToFront(v);
            mapView.updateViewLayout(v, v.getLayoutParams());
            mapView.invalidate();
        }
    }

    /**
     * Number of rectangular overlays, used for the one-based label of a new area.
     */
    private int getForbiddenCount() {
        if (mForbidViewList == null) {
            return 0;
        }
        return mForbidViewList.size();
    }

    /**
     * Converts radians to degrees; for example, π / 4 gives 45.
     */
    public static double radianToDegree(double radian) {

        return radian * 180 / Math.PI;

    }
}
