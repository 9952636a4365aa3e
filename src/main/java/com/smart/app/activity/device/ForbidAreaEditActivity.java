/*
 * Lets the user place, move, rename and delete virtual walls and sweep or mop no-go zones over a
 * laser sweeper map, then sends them to the device. Existing areas arrive through LiveEventBus: an
 * auto_area_info event rebuilds AreaPickerView overlays from the map's real areas, converting
 * device vertices into view positions, sizes and rotation. Add buttons create new pickers in
 * staggered slots tracked by the areaIndex bitmask, and mPickList holds each picker on the map.
 * Saving, from the menu or the exit dialog, walks mPickList, converts each picker's corners back
 * to map coordinates, appends device areas with ids under 200, and passes the list to
 * LaserSweeper.addForbidArea. The isEdit flag, set by interaction with pickers or add buttons,
 * decides whether leaving asks to save.
 */
package com.smart.app.activity.device;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.EditTextDialog;
import com.smart.app.view.ForbidAreaTipDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.ForbidArea;
import com.smart.common.map.LaserSweepMapView;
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

/**
 * Acts as the click, long-click and focus listener of every AreaPickerView it creates, so corner
 * taps, renames and bring-to-front all route back here and set isEdit.
 */
public class ForbidAreaEditActivity extends BaseToolbarActivity implements ClickListener, View.OnLongClickListener, OnFocusListener {

    private final String TAG = "ForbidAreaEditActivity";

    /**
     * Every picker currently shown on mapView, in creation order; setForbidAreas derives each
     * saved id from the position here, and the add buttons cap its size at 10.
     */
    private final List<AreaPickerView> mPickList = new ArrayList<>();

    /**
     * Scratch list of areas sent to the device; cleared and rebuilt on each save and on each map
     * reload.
     */
    private final List<ForbidArea> mAreaList = new ArrayList<>();

    private LaserSweepMapView mapView;

    /**
     * Default pixel width and height of a new sweep or mop zone picker, set in initView from 78
     * and 56 sp.
     */
    private int areaVw;

    private int areaVh;

    /**
     * Bitmask of occupied stagger slots: each new picker takes the index from Utils.getBit0Index,
     * marks it with setBitTo1 and stores it as the view's plain tag; OnLTClick clears it with
     * setBitTo0 so the slot can be reused.
     */
    private int areaIndex = 0;

    /**
     * Top-left anchor for staggering new pickers; both stay 0 until the first add click, which
     * computes them from the map size.
     */
    private int initX;
    private int initY;
    /**
     * Per-slot offset in pixels; the 40 here is used only until the first add click replaces it
     * with 20 sp.
     */
    private int stepX = 40;

    private EditTextDialog mEditTextDialog;

    /**
     * Gate for auto_area_info: true at start so the first report builds the overlays, cleared
     * after a rebuild so later reports do not discard the user's edits, and set from the value of
     * command result 21003.
     */
    private boolean isNeedUpdateAreaInfo = true;

    /**
     * Set by adds, deletes, corner taps, focus and long clicks; when false, back and navigation
     * leave without asking to save.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_forbid_area_edit);
        setActivityTitle(getResources().getString(R.string.device_forbid_setting));
        fActivityConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.top_round_bg_light));
        setIsText(true);
        // initView must run first because it looks up mapView, which is then registered for this
        // activity's lifecycle events before the event observers in initData start using it.
        initView();
        // 生命周期
        getLifecycle().addObserver(mapView);
        initData();
    }

    private void initView() {
        mapView = findViewById(R.id.mapView);

        mapView.setDrawArea(false);

        RelativeLayout rAddSweep = findViewById(R.id.r_add_sweep_forbid);
        RelativeLayout rAddMop = findViewById(R.id.r_add_mop_forbid);
        RelativeLayout rAddAll = findViewById(R.id.r_add_virtualwall);

        // All three add buttons share one listener, which branches on the clicked view's id.
        rAddSweep.setOnClickListener(mAddClickListener);
        rAddMop.setOnClickListener(mAddClickListener);
        rAddAll.setOnClickListener(mAddClickListener);

        areaVw = Utils.sp2px(this, 78);
        areaVh = Utils.sp2px(this, 56);
        // Builds the save-confirmation dialog up front so the back handlers normally find it
        // ready.
        showSaveDialog();
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem menuItem) {
        super.setRightTitle(menu, menuItem);
        // Relabels the toolbar's right menu item as the save action handled in menuOnClick.
        menuItem.setTitle(getResources().getString(R.string.device_area_save));
    }

    @Override
    protected void menuOnClick(MenuItem menuItem) {
        super.menuOnClick(menuItem);
        // Without a network connection, or with no map loaded, the tap does nothing and the edits
        // stay on screen.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (mapView.isMapEmpty()) {
            return;
        }
        // setForbidAreas sends the areas and shows a loading indicator; hiding it, the success
        // toast and leaving then run on a fixed 2 second timer, and nothing in this method reads
        // the device's reply.
        setForbidAreas();
        new Handler().postDelayed(() -> {
            ProgressUtil.hideLoading();
            ToastUtil.showToast(this, getResources().getString(R.string.device_save_success));
            ActivityUtils.back(this, 1);
        }, 2 * 1000);
    }

    @Override
    protected void backFinish() {
        // Replaces the toolbar's navigation action with the same save-or-leave check as
        // onBackPressed.
        mToolbar.setNavigationOnClickListener(v -> {
            if (!isEdit) {
                ActivityUtils.back(ForbidAreaEditActivity.this, 1);
                return;
            }
            if (saveDialog == null) {
                showSaveDialog();
                return;
            }
            if(!saveDialog.isShowing()){
                saveDialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unedited screens close at once; edited ones show the save dialog unless it is already
        // open, so repeated presses do not stack it.
        if (!isEdit) {
            ActivityUtils.back(ForbidAreaEditActivity.this, 1);
            return;
        }
        // saveDialog is normally built in initView; if it were null, this press would only build
        // it and a later press would show it.
        if (saveDialog == null) {
            showSaveDialog();
            return;
        }
        if(!saveDialog.isShowing()){
            saveDialog.show();
        }
    }

    private void initData() {
        // Loading stays visible until an auto_area_info report is handled.
        ProgressUtil.showLoading(this, "");

        LaserSweeper.getInstance().setModel("");

        // A name typed into the rename dialog arrives here and is applied to the picker last
        // long-clicked; the name_edit_tag mark tells OnLTClick not to renumber it and
        // setForbidAreas to save tag "1".
        LiveEventBus.get("room_name_customise", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                currAreaPickerView.setForbidName(s);
                currAreaPickerView.setTag(R.id.name_edit_tag, true);
            }
        });

        LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                        // Only result key 21003 matters here; its boolean value arms or disarms
                        // the auto_area_info rebuild. Integer.parseInt throws
                        // NumberFormatException if a key is not numeric.
                        if (Integer.parseInt(liveDataMsgEvent.getKey()) == 21003) {
                            isNeedUpdateAreaInfo = (boolean) liveDataMsgEvent.getValueWithType();
                            LogUtil.logggerD(TAG, "虚拟墙禁区数据改变");
                        }
                    }
                });

        LiveEventBus.get("auto_area_info", AreaInfo.class).observe(this,
                new Observer<AreaInfo>() {
                    @Override
                    public void onChanged(AreaInfo areaInfo) {
                        // The flag is cleared before rebuilding, so only the first report after it
                        // was armed replaces the overlays.
                        if (!isNeedUpdateAreaInfo) return;
                        ProgressUtil.hideLoading();
                        isNeedUpdateAreaInfo = false;
                        // Old overlays, slot mask and lists are reset before the map is read, so a
                        // report arriving with no cached map leaves an empty editor.
                        mapView.removeAllViews();
                        mapView.invalidate();
                        areaIndex = 0;
                        mPickList.clear();
                        mAreaList.clear();
                        if (isDestroyed() || LaserSweeper.getInstance().getMap() == null) return;
                        mapView.setMapData(LaserSweeper.getInstance().getMap());
                        mapView.setAreaInfo(LaserSweeper.getInstance().getMap().getAreaInfo());
                        // addExistForbidArea must follow setMapData and setAreaInfo, since it
                        // converts vertices with the map's scale and offsets.
                        addExistForbidArea();
                        mapView.invalidate();

                    }
                });


        LiveEventBus.get("is_update_map", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Waits 3 seconds after a map update, clears each overlay, asks the device for
                // fresh path and map data, then at once rebuilds from the map already cached in
                // LaserSweeper.
                new Handler().postDelayed(() -> {
                    mapView.removeAllViews();
                    mapView.invalidate();
                    mPickList.clear();
                    mAreaList.clear();
                    areaIndex = 0;
                    if (isDestroyed()) return;
                    LaserSweeper.getInstance().requestPathData();
                    LaserSweeper.getInstance().requestMapInfo();
                    if (LaserSweeper.getInstance().getMap() != null) {
                        mapView.setMapData(LaserSweeper.getInstance().getMap());
                        mapView.setAreaInfo(LaserSweeper.getInstance().getMap().getAreaInfo());
                        addExistForbidArea();
                        mapView.invalidate();
                    }
                }, 3 * 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 自定义名称
    private void showSetNameDialog(String text) {
        // One dialog instance is reused; isAdded stops a second show while it is already attached.
        if (mEditTextDialog == null) {
            mEditTextDialog = new EditTextDialog();
            mEditTextDialog.setFocus(true);
        }
        if (mEditTextDialog.isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The current name is passed as default_text so the field starts with it.
        bundle.putString("default_text", text);
        mEditTextDialog.setArguments(bundle);
        mEditTextDialog.show(getSupportFragmentManager(), "customise_name");
    }



    //将设备上报的禁区数据显示到地图上
    private void addExistForbidArea() {
        // Assumes a map is cached; both callers check getMap for null first.
        List<ForbidArea> realArea = LaserSweeper.getInstance().getMap().getRealArea();

        // 1-based position shared by sweep and mop zones and stored as name_position; walls do not
        // advance it.
        int sweepForbidNum = 0;//扫地禁区命名的索引
        //从realArea集合中取禁区添加到地图中
        for (int i = 0; i < realArea.size(); i++) {
            AreaPickerView areaView = null;
            int x, y; //view 的中心点
            int width, height; //禁区宽高
            ForbidArea forbidArea = realArea.get(i);
            // Only entries whose active value is forbid are drawn; setForbidAreas may still
            // re-send skipped entries whose id is below 200.
            if (!forbidArea.getActive().equals("forbid")) continue;

            int[][] vertexs = forbidArea.getVertexs();

            List<PointF> pointFList = new ArrayList<>();
            for (int[] vertex : vertexs) {
                pointFList.add(new PointF(vertex[0], vertex[1]));
            }

            PointF centerPoint;
            // Walls are centred on the midpoint of their bounding box, zones on the polygon's
            // centroid.
            if (forbidArea.getForbidType().equals("all")) {
                centerPoint = getCenterPointForLine(pointFList);
            } else {
                centerPoint = getCenterOfGravityPoint(pointFList);
            }

            // Device vertices become view pixels via getMapX/getMapY, then the map offset is added
            // to x and subtracted from y; setForbidAreas applies the opposite signs when
            // converting back.
            x = (int) (mapView.getMapX((int) centerPoint.x) + mapView.getMapOffsetX());
            y = (int) (mapView.getMapY((int) centerPoint.y) - mapView.getMapOffsetY());

            // Width is the pixel length of edge 0→1 and height that of edge 1→2, so each forbid
            // entry needs at least three vertices. Example: screen points (0,0), (40,0), (40,30)
            // give width 40 and height 30.
            width = (int) Math.sqrt(Math.pow(mapView.getMapX((int) pointFList.get(0).x) - mapView.getMapX((int) pointFList.get(1).x), 2) +
                    Math.pow(mapView.getMapY((int) pointFList.get(0).y) - mapView.getMapY((int) pointFList.get(1).y), 2));

            height = (int) Math.sqrt(Math.pow(mapView.getMapX((int) pointFList.get(1).x) - mapView.getMapX((int) pointFList.get(2).x), 2) +
                    Math.pow(mapView.getMapY((int) pointFList.get(1).y) - mapView.getMapY((int) pointFList.get(2).y), 2));

            // A fully collapsed area is dropped instead of creating an invisible picker.
            if (width == 0 && height == 0) {
                LogUtil.loggerWTF(TAG, "禁区宽高为0，忽略该条禁区数据");
                continue;
            }
            // Rotation comes from the slope of edge 0→1. A vertical edge divides by zero and atan
            // of the infinite result gives ±90°; identical points give 0/0, which is NaN and is
            // then set to 0.
            double degree = radianToDegree(Math.atan((double) (mapView.getMapY((int) pointFList.get(0).y) - mapView.getMapY((int) pointFList.get(1).y)) /
                    (mapView.getMapX((int) pointFList.get(0).x) - mapView.getMapX((int) pointFList.get(1).x))));

            // Width 0 with nonzero height, such as a line-shaped wall, gets a 20 px minimum.
            if (width == 0) {
                width = 20;
            }

            if (Double.isNaN(degree)) {
                degree = 0;
            }

            LogUtil.logggerD(TAG, "%s禁区宽度 %s 禁区高度 %s,旋转角度为 %s", forbidArea.getName(), width, height, degree);


            // The sweep and mop branches differ only in type string, area type and style.
            if (forbidArea.getForbidType().equals("sweep")) {
                sweepForbidNum = sweepForbidNum + 1;
                areaView = new AreaPickerView(this, x, y, width, height);
                areaView.mForbidType = "sweep";
                areaView.setAreaType(1);
                areaView.setStyle(1);
                // Restored areas take stagger slots like new ones, so pickers added later do not
                // reuse their indices.
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                areaView.setTag(validIndex);
                LogUtil.logggerD(TAG, "NAME %s   tag  %s", forbidArea.getName(), forbidArea.getTag());
                areaView.setTag(R.id.name_position, sweepForbidNum);
                // Tag "1" from the device marks a user-chosen name, restored as name_edit_tag so
                // deletion renumbering skips it.
                if (forbidArea.getTag().equals("1")) {
                    areaView.setTag(R.id.name_edit_tag, true);
                }
            } else if (forbidArea.getForbidType().equals("mop")) {
                sweepForbidNum = sweepForbidNum + 1;
                areaView = new AreaPickerView(this, x, y, width, height);
                areaView.mForbidType = "mop";
                areaView.setAreaType(2);
                areaView.setStyle(2);
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                areaView.setTag(validIndex);
                LogUtil.logggerD(TAG, "NAME %s   tag  %s", forbidArea.getName(), forbidArea.getTag());
                areaView.setTag(R.id.name_position, sweepForbidNum);
                if (forbidArea.getTag().equals("1")) {
                    areaView.setTag(R.id.name_edit_tag, true);
                }
            } else if (forbidArea.getForbidType().equals("all")) {
                // A wall picker is 30 sp wide and as tall as the wall plus the delete icon's
                // intrinsic height, leaving room for that icon; requireNonNull throws if the
                // drawable cannot be loaded.
                int lineWidth = Utils.sp2px(this, 30);
                Drawable deleteIcon = ContextCompat.getDrawable(this, R.mipmap.rv_map_del);
                Objects.requireNonNull(deleteIcon);
                int deleteIconHeight = deleteIcon.getIntrinsicHeight();
                areaView = new AreaPickerView(this, x, y, lineWidth, height + deleteIconHeight);
                areaView.mForbidType = "all";
                areaView.setAreaType(1);
                areaView.setStyle(3);
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                areaView.setTag(validIndex);
            }

            // Unknown forbid types produce no picker.
            if (areaView == null) continue;
            areaView.setDegree((float) degree);
            areaView.mForbidName = forbidArea.getName();
            areaView.setOnClickListener(this);
            areaView.setOnFocusListener(this);
            areaView.setOnLongClickListener(this);
            mPickList.add(areaView);
            mapView.addView(areaView);
        }
    }

    // 确定虚拟墙、禁区
    private void setForbidAreas() {

        // With no map loaded nothing is sent and no loading indicator is shown.
        if (mapView.isMapEmpty()) {
            return;
        }

        mAreaList.clear();

        for (int i = 0; i < mPickList.size(); i++) {
            AreaPickerView pickerView = mPickList.get(i);

            int[] mapLocation = new int[2];
            // Picker x is taken in window coordinates while y is made relative to the map's window
            // top; with each corner's offset inside the picker these are shifted by the map offset
            // and turned into device coordinates by coordinateTransX/Y.
            mapView.getLocationInWindow(mapLocation);

            int[] wallLocation = new int[2];
            pickerView.getLocationInWindow(wallLocation);

            int lx = wallLocation[0];
            int ly = wallLocation[1] - mapLocation[1];
            int x0;
            int y0;
            int x1;
            int y1;
            int x2;
            int y2;
            int x3;
            int y3;
            // Walls and zones store corners in different orders: for a wall vertex 0 is right-top
            // and vertex 2 left-bottom, for a zone vertex 0 is left-bottom and vertex 2 right-top,
            // so in both cases vertices 0 and 2 are opposite corners.
            if (pickerView.mForbidType.equals("all")) {
                x2 = mapView.coordinateTransX(lx + pickerView.getLinePointLB().x - (int) mapView.getMapOffsetX());
                y2 = mapView.coordinateTransY(ly + pickerView.getLinePointLB().y + (int) mapView.getMapOffsetY());

                x3 = mapView.coordinateTransX(lx + pickerView.getLinePointRB().x - (int) mapView.getMapOffsetX());
                y3 = mapView.coordinateTransY(ly + pickerView.getLinePointRB().y + (int) mapView.getMapOffsetY());

                x0 = mapView.coordinateTransX(lx + pickerView.getLinePointRT().x - (int) mapView.getMapOffsetX());
                y0 = mapView.coordinateTransY(ly + pickerView.getLinePointRT().y + (int) mapView.getMapOffsetY());

                x1 = mapView.coordinateTransX(lx + pickerView.getLinePointLT().x - (int) mapView.getMapOffsetX());
                y1 = mapView.coordinateTransY(ly + pickerView.getLinePointLT().y + (int) mapView.getMapOffsetY());

                Log.i("rrr", "setForbidAreas: (" + x0 + "," + y0 + ")  (" + x1 + "," + y1 + ")  (" + x2 + "," + y2 + ")  (" + x3 + "," + y3 + ")");
            } else {
                x0 = mapView.coordinateTransX(lx + pickerView.getRectPointLB().x - (int) mapView.getMapOffsetX());
                y0 = mapView.coordinateTransY(ly + pickerView.getRectPointLB().y + (int) mapView.getMapOffsetY());

                x1 = mapView.coordinateTransX(lx + pickerView.getRectPointRB().x - (int) mapView.getMapOffsetX());
                y1 = mapView.coordinateTransY(ly + pickerView.getRectPointRB().y + (int) mapView.getMapOffsetY());

                x2 = mapView.coordinateTransX(lx + pickerView.getRectPointRT().x - (int) mapView.getMapOffsetX());
                y2 = mapView.coordinateTransY(ly + pickerView.getRectPointRT().y + (int) mapView.getMapOffsetY());

                x3 = mapView.coordinateTransX(lx + pickerView.getRectPointLT().x - (int) mapView.getMapOffsetX());
                y3 = mapView.coordinateTransY(ly + pickerView.getRectPointLT().y + (int) mapView.getMapOffsetY());
            }

            // If those opposite corners share an x or a y after conversion, the area is treated as
            // collapsed and left out.
            if (x0 == x2 || y0 == y2) {
                LogUtil.loggerWTF(TAG, "禁区坐标数据异常，忽略改数据");
                continue;
            }

            int[][] vertexs = new int[][]{
                    {x0, y0},
                    {x1, y1},
                    {x2, y2},
                    {x3, y3}
            };


            ForbidArea forbidArea = new ForbidArea();
            forbidArea.setActive("forbid");
            forbidArea.setForbidType(pickerView.mForbidType);

            forbidArea.setVertexs(vertexs);


            // Walls are saved without a name and with tag "0"; zones carry their name, and tag "1"
            // only when name_edit_tag was set by a rename or a restored tag.
            if (pickerView.mForbidType.equals("all")) {
                forbidArea.setTag("0");
                forbidArea.setMode("default");
            } else {
                if (!(pickerView.getTag(R.id.name_edit_tag) instanceof Boolean)) {
                    LogUtil.logggerD(TAG, "NAME %s   tag  %s", pickerView.mForbidName, 0);
                    forbidArea.setTag("0");
                } else {
                    forbidArea.setTag("1");
                    LogUtil.logggerD(TAG, "NAME %s   tag  %s", pickerView.mForbidName, 1);
                }
                forbidArea.setName(pickerView.mForbidName);
            }
            // Ids come from the list position: walls get 500 + i and zones 200 + i, so the third
            // picker (i = 2) saves as 502 if a wall or 202 if a zone.
            forbidArea.setId(pickerView.mForbidType.equals("all") ? i + 500 : i + 200);


            mAreaList.add(forbidArea);
        }


        // Device areas with an id below 200 are appended unchanged after the pickers' areas.
        List<ForbidArea> realArea = LaserSweeper.getInstance().getMap().getRealArea();
        if (realArea != null)
            for (int i = 0; i < realArea.size(); i++) {// id 小于 200 的原有区域加到末尾
                if (realArea.get(i).getId() < 200) {
                    mAreaList.add(realArea.get(i));
                }
            }


        LaserSweeper.getInstance().addForbidArea((int) mapView.getMapId(), mAreaList);
        // menuOnClick hides this indicator on its timer, while the dialog path leaves right after
        // this call.
        ProgressUtil.showLoading(this, "");

    }


    /**
     * mapView中移除view时回调
     *
     * @param areaPickerView
     */
    @Override
    public void OnLTClick(AreaPickerView areaPickerView) {
        // 删除图标
        mPickList.remove(areaPickerView);
        // The view was removed from mPickList just before, so the renumbering loop below never
        // touches it; its stagger slot is released next.
        mapView.removeView(areaPickerView);
        Log.i(TAG, "OnLTClick DELETE ICON");
        // 编辑过，设置退出标志
        isEdit = true;
        // Style 3 marks a wall; walls have no name position and skip renumbering.
        boolean isAll = areaPickerView.getStyle() == 3;
        int validIndex = (int) areaPickerView.getTag();
        areaIndex = Utils.setBitTo0(areaIndex, validIndex);
        if (!isAll) {
            Object namePosition = areaPickerView.getTag(R.id.name_position);
            // A zone without a name_position keeps 0, so each later numbered zone shifts down.
            int removePosition = 0;
            if (namePosition instanceof Integer) {
                removePosition = (int) namePosition;
            }
            // 设为默认的移除之后剩余的view都改变索引和位置
            for (AreaPickerView pre : mPickList) {
                // Zones after the deleted one move down one position, and those without a custom
                // name are renamed to match. Example: zones at 1, 2, 3; deleting 2 turns 3 into 2,
                // named with the sweep or mop string plus 2.
                Object currentPosition = pre.getTag(R.id.name_position);
                boolean isCustom = pre.getTag(R.id.name_edit_tag) instanceof Boolean;
                if (!(currentPosition instanceof Integer)) continue;
                LogUtil.logggerD(TAG, " namePosition   %s %s", currentPosition, removePosition);
                int next = (int) currentPosition;
                if (next > removePosition) {
                    pre.setTag(R.id.name_position, --next);
                    if (!isCustom) {
                        if (pre.mForbidType.equals("sweep")) {
                            pre.mForbidName = getResources().getString(R.string.device_no_vacuum_zone) + next;
                        } else {
                            pre.mForbidName = getResources().getString(R.string.device_no_mop_zone) + next;
                        }
                        pre.invalidate();// 重绘
                    }
                }
            }
        }
        Log.i(TAG, "remove valid index: " + validIndex);
    }

    @Override
    public void OnLBClick(AreaPickerView areaPickerView) {
        // Corner taps other than delete only mark the screen as edited.
        Log.i(TAG, "OnLBClick");
        // 编辑过，设置退出标志
        isEdit = true;
    }

    @Override
    public void OnRTClick(AreaPickerView areaPickerView) {
        isEdit = true;
        Log.i(TAG, "OnRTClick");
    }

    @Override
    public void OnRBClick(AreaPickerView areaPickerView) {
        isEdit = true;
        Log.i(TAG, "OnRBClick");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /*
     *公式求重心，顺序按顺时针或者逆时针
     *参数为要计算的多边形定点的数组；
     */
    public static PointF getCenterOfGravityPoint(List<PointF> mPoints) {
        // Shoelace centroid: each pass pairs point i mod n with point i−1, closing the polygon.
        // Either winding works because area and the sums share a sign. Example: square
        // (0,0),(2,0),(2,2),(0,2) gives area −4 and sums −4, −4, so the centre is (1,1).
        float area = 0.0f;//多边形面积
        float Gx = 0.0f, Gy = 0.0f;// 重心的x、y
        for (int i = 1; i <= mPoints.size(); i++) {
            float iLat = mPoints.get(i % mPoints.size()).x;
            float iLng = mPoints.get(i % mPoints.size()).y;
            float nextLat = mPoints.get(i - 1).x;
            float nextLng = mPoints.get(i - 1).y;
            float temp = (iLat * nextLng - iLng * nextLat) / 2.0f;
            area += temp;
            Gx += temp * (iLat + nextLat) / 3.0f;
            Gy += temp * (iLng + nextLng) / 3.0f;
        }
        // Points on one line give zero area, and float division then yields NaN or infinity
        // instead of throwing.
        Gx = Gx / area;
        Gy = Gy / area;
        return (new PointF(Gx, Gy));
    }

    public static PointF getCenterPointForLine(List<PointF> points) {
        // Centre of the bounding box: (0,0),(4,0),(4,10),(0,10) gives (2,5). An empty list throws
        // on get(0).
        float maxX = points.get(0).x, maxY = points.get(0).y;
        float minX = points.get(0).x, minY = points.get(0).y;

        for (PointF point : points) {
            if (point.x < minX) {
                minX = point.x;
            }
            if (point.x > maxX) {
                maxX = point.x;
            }

            if (point.y < minY) {
                minY = point.y;
            }

            if (point.y > maxY) {
                maxY = point.y;
            }
        }
        return new PointF((maxX + minX) / 2, (maxY + minY) / 2);
    }

    public static  double radianToDegree(double radian){
        // Example: π/2 gives 90.
        return radian * 180/Math.PI;
    }

    /**
     * Picker last long-clicked, which the room_name_customise observer renames; null until the
     * first long click.
     */
    AreaPickerView currAreaPickerView;

    @Override
    public boolean onLongClick(View view) {
        // Any long click counts as an edit, even on a wall or while dragging.
        isEdit = true;
        AreaPickerView pickerView = (AreaPickerView) view;
        // While dragging, the long click neither opens the rename dialog nor changes the rename
        // target.
        if (pickerView.isMoving()) {
            return false;
        }
        currAreaPickerView = pickerView;
        if (pickerView.mForbidType.equals("all")) return false;
        showSetNameDialog(pickerView.mForbidName);
        // Returning false leaves the event unconsumed.
        return false;
    }

    /**
     * Built once by showSaveDialog and reused by both back handlers.
     */
    private ConfirmDialogLogOut saveDialog;
    protected View.OnClickListener mAddClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Runs before the limit check, so the tip can appear even when the map is already
            // full.
            isFirstClick();
            // Ten pickers is the cap, walls and zones counted together.
            if (mPickList.size() == 10) {
                ToastUtil.showToast(ForbidAreaEditActivity.this, getResources().getString(R.string.device_virtual_wall_addition_maximum));
                return;
            }

            // Anchors are computed lazily because the map's size is only known after layout; a
            // 1000 × 900 px map gives initX 160 and initY 300.
            if (initX == 0 && initY == 0) {
                initX = (int) (mapView.getWidth() * 0.16f);
                initY = mapView.getHeight() / 3;
                stepX = Utils.sp2px(ForbidAreaEditActivity.this, 20);
            }
            //默认虚拟墙的View
            if (v.getId() == R.id.r_add_virtualwall) {
                isEdit = true;

                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                Log.i(TAG, "validIndex" + areaIndex);
                int width = Utils.sp2px(ForbidAreaEditActivity.this, 30);
                int height = Utils.sp2px(ForbidAreaEditActivity.this, 120);


                // Slot-based stagger keeps new views from stacking. Slot 2 places a wall at initX
                // + 2·stepX, initY + 3·stepX.
                int x = initX + stepX * validIndex;
                int y = initY + stepX * (validIndex + 1);

                AreaPickerView pickerView = new AreaPickerView(ForbidAreaEditActivity.this, x, y, width, height);
                pickerView.setCurrentViewEditable();

                pickerView.mForbidType = "all";
                pickerView.setStyle(3);
                pickerView.setOnClickListener(ForbidAreaEditActivity.this);
                pickerView.setOnLongClickListener(ForbidAreaEditActivity.this);
                pickerView.setOnFocusListener(ForbidAreaEditActivity.this);

                pickerView.setTag(validIndex);

                mPickList.add(pickerView);
                mapView.addView(pickerView);
            } else if (v.getId() == R.id.r_add_sweep_forbid) {//默认扫地禁区View
                isEdit = true;

                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                Log.i(TAG, "validIndex" + areaIndex);

                // Zones are shifted right by half their width and sit one step higher than a wall
                // in the same slot.
                int x = initX + stepX * validIndex + areaVw / 2;
                int y = initY + stepX * validIndex;

                AreaPickerView pickerView = new AreaPickerView(ForbidAreaEditActivity.this, x, y, areaVw, areaVh);
                pickerView.setCurrentViewEditable();

                pickerView.mForbidType = "sweep";
                pickerView.setAreaType(1);
                // The name suffix is the number of existing zones plus one, counted before this
                // picker is added; with two zones and one wall already placed the new name ends in
                // 3.
                pickerView.mForbidName = getResources().getString(R.string.device_no_vacuum_zone) + (getForbiddenCount() + 1);
                pickerView.setStyle(1);
                pickerView.setOnClickListener(ForbidAreaEditActivity.this);
                pickerView.setOnLongClickListener(ForbidAreaEditActivity.this);
                pickerView.setOnFocusListener(ForbidAreaEditActivity.this);

                pickerView.setTag(validIndex);
                pickerView.setTag(R.id.name_position, getForbiddenCount() + 1);
                mapView.addView(pickerView);
                mPickList.add(pickerView);

            } else if (v.getId() == R.id.r_add_mop_forbid) {//默认拖地禁区View
                isEdit = true;

                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);

                Log.i(TAG, "validIndex" + areaIndex);

                int x = initX + stepX * validIndex + areaVw / 2;
                int y = initY + stepX * validIndex;

                AreaPickerView pickerView = new AreaPickerView(ForbidAreaEditActivity.this, x, y, areaVw, areaVh);
                pickerView.setCurrentViewEditable();

                pickerView.mForbidType = "mop";
                // Mirrors the sweep branch with mop type, area type 2 and style 2.
                pickerView.setAreaType(2);
                pickerView.mForbidName = getResources().getString(R.string.device_no_mop_zone) + (getForbiddenCount() + 1);
                pickerView.setStyle(2);
                pickerView.setOnClickListener(ForbidAreaEditActivity.this);
                pickerView.setOnLongClickListener(ForbidAreaEditActivity.this);
                pickerView.setOnFocusListener(ForbidAreaEditActivity.this);

                pickerView.setTag(validIndex);
                pickerView.setTag(R.id.name_position, getForbiddenCount() + 1);
                mapView.addView(pickerView);
                mPickList.add(pickerView);
            }

        }
    };

    private void isFirstClick() {
        // The key is the device id plus a fixed suffix, so the tip shows once per device; the flag
        // is cleared before the dialog opens.
        if (SharedPreferencesUtil.getBoolean(this, LaserSweeper.getInstance().getmDevId() + "first_edit_forbid_area", true)) {
            SharedPreferencesUtil.putBoolean(this, LaserSweeper.getInstance().getmDevId() + "first_edit_forbid_area", false);
            ForbidAreaTipDialog forbidAreaTipDialog = new ForbidAreaTipDialog();
            forbidAreaTipDialog.setonClickListener(v -> {
                forbidAreaTipDialog.dismiss();
            });
            forbidAreaTipDialog.show(getSupportFragmentManager(), "forbid_area-_tip");
        }
    }

    private void showSaveDialog() {
        // Repeated calls keep the first dialog.
        if (saveDialog != null){
            return;
        }
        saveDialog = new ConfirmDialogLogOut(this);
        saveDialog.setTitle(getResources().getString(R.string.device_title_edition_save));
        saveDialog.setCancelBtnText(getResources().getString(R.string.common_cancel));
        saveDialog.setOkBtnText(getResources().getString(R.string.device_area_save));
        saveDialog.setCanceledOnTouchOutside(false);
        saveDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                // Offline, OK does nothing and the dialog stays open.
                if (!RegexUtil.networkIsConnected(ForbidAreaEditActivity.this, R.string.network_disable_check_now, 0)) {
                    return;
                }
                // Sends the areas and leaves at once, without the 2 second wait used by the menu
                // save.
                setForbidAreas();
                ActivityUtils.back(ForbidAreaEditActivity.this, 1);
            }

            @Override
            public void onCancelClick() {
                saveDialog.dismiss();
                // Cancel discards the edits and leaves.
                ActivityUtils.back(ForbidAreaEditActivity.this, 1);
            }
        });
    }


    @Override
    public void OnFocus(AreaPickerView pickView) {
        isEdit = true;
        // A picker already removed from the map has no parent and is ignored.
        if(mapView == null||pickView.getParent() == null )
            return;
        mapView.clearAnimation();
        // Moves the focused picker to the top of the map's children and re-applies its layout so
        // it draws above overlapping areas.
        mapView.bringChildToFront(pickView);
        mapView.updateViewLayout(pickView, pickView.getLayoutParams());
        mapView.invalidate();
    }

    private int getForbiddenCount() {
        // Counts sweep and mop pickers only; walls are excluded so zone numbering ignores them.
        int count = 0;
        for (AreaPickerView picker:mPickList){
            if (picker.mForbidType.equals("all")){
                continue;
            }
            count++;
        }
        return count;
    }

}
