/*
 * Hosts the screen for editing a robot map's rooms: the user checks areas on a LaserSweepMapView,
 * then merges two, splits one along a draggable line, or renames one. Commands go to the
 * LaserSweeper singleton. Merge and split outcomes come back through the AreaEditListener
 * callbacks, while rename outcomes and fresh map, area and schedule data arrive on LiveEventBus
 * channels observed in initData. Each checked area gets a floating name label kept in vMap, and
 * most results clear those labels and the view's area state together. Schedules for the current
 * map are cached so a merge or split can ask the user to confirm first when a checked area belongs
 * to one.
 */
package com.smart.app.activity.device;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.LayoutDirection;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.DrawRelativeLayout;
import com.smart.app.view.EditTextDialog;
import com.smart.app.view.RenameRoomDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.listener.AreaEditListener;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.map.AreaClickListenter;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.LaserSweepMapView;
import com.smart.common.map.ScheduleInfoBean;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.widget.PointLineView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Registers itself both as the map view's area click listener and as the sweeper's area edit
 * listener; the latter is cleared again in onDestroy.
 */
public class AreaEditActivity extends BaseToolbarActivity implements AreaClickListenter, AreaEditListener {


    private LaserSweepMapView mapView;
    /**
     * Holds only the active schedules of the current map, rebuilt from scratch on each
     * schedule_info_bean message and read by checkAreaIsHaveSchedule.
     */
    private ArrayList<ScheduleInfoBean> scheduleInfos = new ArrayList<>();
    /**
     * The code always switches these two bars together: the main bar (merge, split, rename) or the
     * split bar (cancel, ok); backFinish reads the split bar's visibility to tell whether a split
     * is in progress.
     */
    private LinearLayout mainToolsLayout;
    private LinearLayout splitToolsLayout;
    private RelativeLayout rCancel, rOk, rMerge, rSplit, rRename;
    /**
     * Map whose id and auto-area id go into every merge, split and rename command; taken from the
     * singleton at start and replaced by each map_info message.
     */
    private SweepMap cMap;
    /**
     * Both dialogs are created lazily once and reused; isAdded checks keep a second tap from
     * showing the same fragment twice.
     */
    private RenameRoomDialog mRenameRoomDialog;
    private EditTextDialog mEditTextDialog;
    private boolean isWaitingForCMDResult;//等待区域重命名命令的结果,收到结果后显示提示toast;
    private volatile boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, since initData configures and listens on the mapView
        // that initView looks up.
        setBaseContentView(R.layout.activity_area_edit);
        setActivityTitle(getResources().getString(R.string.device_area_edit));
        initView();
        initData();
    }

    /**
     * Reads the view's screen origin into a two-element array and builds a rectangle whose left is
     * the screen x and whose right is that x plus the measured width.
     */
    public static RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        RectF rect = new RectF(location[0], location[0], location[0] + view.getMeasuredWidth(), view.getHeight());
        return rect;
    }

    @Override
    protected void onDestroy() {
        // Clears the singleton's listener before teardown so later merge or split results are not
        // delivered to this destroyed screen.
        LaserSweeper.getInstance().setAreaEditListener(null);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Screen positions are read on gaining focus, once the view has been laid out; the
        // rectangle is kept in rectF and posted on the update_point_line_view channel for any
        // observer.
        if (hasFocus) {
            rectF = calcViewScreenLocation(mapView);
            LiveEventBus.get("update_point_line_view", RectF.class).post(rectF);
        }
    }

    private void initView() {
        mapView = findViewById(R.id.mapView);
        mapView.setDrawArea(false);
        mapView.setmCanScale(false);
        mapView.setCleanModel("idle");
        // One line view is created here and reused for every split; r_split adds it to mapView and
        // removeAllViews takes it off again.
        mPointLineView = new PointLineView(this);
        mainToolsLayout = findViewById(R.id.l1);
        splitToolsLayout = findViewById(R.id.l2);
        rCancel = findViewById(R.id.r_cancel);
        rOk = findViewById(R.id.r_ok);
        rCancel.setOnClickListener(mClickListener);
        rOk.setOnClickListener(mClickListener);
        rMerge = findViewById(R.id.r_merge);
        rSplit = findViewById(R.id.r_split);
        rRename = findViewById(R.id.r_rename);
        rMerge.setOnClickListener(mClickListener);
        rSplit.setOnClickListener(mClickListener);
        rRename.setOnClickListener(mClickListener);

        // Only builds and configures the discard dialog, without calling show, so backFinish can
        // show it later.
        showSaveDialog();
    }

    @Override
    protected void backFinish() {
        // Replaces the toolbar's back handling: outside split mode it simply finishes; during a
        // split it asks for confirmation first, and the isShowing check keeps repeated taps from
        // stacking the dialog.
        mToolbar.setNavigationOnClickListener(v -> {
            if (splitToolsLayout.getVisibility() != View.VISIBLE) {
                finish();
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

    /**
     * Label view per checked area id, so deselecting an area removes only its own label; insertion
     * order is kept, and it is emptied when all map child views are removed.
     */
    LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();

    /**
     * Asks for schedule info, registers for merge and split callbacks, caches the map, then
     * subscribes to the bus channels; each observe call is bound to this activity's lifecycle.
     */
    private void initData() {
        LaserSweeper.getInstance().getScheduleInfo();
        LaserSweeper.getInstance().setAreaEditListener(this);
        cMap = LaserSweeper.getInstance().getMap();
        mapView.setSweepModel(3);//设置sweepView为区域编辑模式
        mapView.setOnAreaClickListener(this);
        // Map data is loaded 30 ms later through the view's message queue and reads the singleton
        // again at that time, skipping silently if no map exists yet.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (LaserSweeper.getInstance().getMap() != null) {
                    mapView.setMapData(LaserSweeper.getInstance().getMap());
                    mapView.setAreaInfo(LaserSweeper.getInstance().getMap().getAreaInfo());
                }
            }
        }, 30);

        // A chosen room name arrives here; it is acted on only while exactly one area is checked,
        // otherwise a toast is shown.
        LiveEventBus.get("room_name_select", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (mapView.getCheckedAreaList().size() == 1) {
                    int areaId = mapView.getCheckedAreaList().get(0);
                    // The customize entry opens a free text dialog instead of renaming directly.
                    if (s.equals(getResources().getString(R.string.device_area_customize))) {
                        AreaInfo areaInfo = LaserSweeper.getInstance().getMap().getAreaInfo();
                        if (areaInfo != null) {
                            String defaultText = "";//设置一个默认名字
                            for (AutoAreaBean autoAreaBean : areaInfo.getAutoAreaValue()) {
                                if (autoAreaBean.getId() == areaId) {
                                    defaultText = autoAreaBean.getName();
                                }
                            }
                            if (mEditTextDialog == null) {
                                mEditTextDialog = new EditTextDialog();
                                mEditTextDialog.setFocus(true);
                            }
                            if (!mEditTextDialog.isAdded()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("default_text", defaultText);
                                mEditTextDialog.setArguments(bundle);
                                mEditTextDialog.show(getSupportFragmentManager(), "customise_name");
                            }
                        }
                    } else {
                        isWaitingForCMDResult = true;//发送修改区域名称命令,设置标志位,用于收到命令结果后显示提示toast;
                        // areaId was read before this reset, so the rename below still targets the
                        // area that was checked.
                        mapView.removeAllViews();
                        mapView.reSetAreaSta();
                        LaserSweeper.getInstance().renameArea(cMap.getMapId(), areaId, s);
                    }


                } else {
                    ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_room_rename));
                }
            }
        });
        LiveEventBus.get("room_name_customise", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Takes the first checked area as the target and sends the rename before clearing
                // labels and area state, then empties vMap to match.
                int areaId = mapView.getCheckedAreaList().get(0);
                isWaitingForCMDResult = true;//发送修改区域名称命令,设置标志位,用于收到命令结果后显示提示toast;
                LaserSweeper.getInstance().renameArea(cMap.getMapId(), areaId, s);
                mapView.removeAllViews();
                mapView.reSetAreaSta();
                vMap.clear();
            }
        });
        // Sticky observation also delivers the last value posted before this screen subscribed; a
        // null or empty area list is ignored, leaving the current areas in place.
        LiveEventBus.get("auto_area_info", AreaInfo.class).observeSticky(this, new Observer<AreaInfo>() {
            @Override
            public void onChanged(AreaInfo areaInfo) {
                if (areaInfo.getAutoAreaValue() != null && areaInfo.getAutoAreaValue().size() > 0) {
                    mapView.setAreaInfo(areaInfo);
                }
            }
        });
        // A new map ends any edit in progress: it replaces cMap, redraws, removes labels and the
        // split line, resets area state and returns to the main bar. Area info is read from the
        // singleton rather than from the posted map.
        LiveEventBus.get("map_info", SweepMap.class).observe(this, new Observer<SweepMap>() {
            @Override
            public void onChanged(SweepMap sweepMap) {
                cMap = sweepMap;
                mapView.setMapData(cMap);
                mapView.setAreaInfo(LaserSweeper.getInstance().getMap().getAreaInfo());
                mapView.removeAllViews();
                mapView.reSetAreaSta();

                mainToolsLayout.setVisibility(View.VISIBLE);
                splitToolsLayout.setVisibility(View.GONE);
            }
        });

        LiveEventBus.get("command_result", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                // The key is parsed as an int, so a non-numeric key throws NumberFormatException.
                int code = Integer.parseInt(msgEvent.getKey());
                // 21003: 区域重命名命令的结果
                if (code == 21003) {
                    if ((Boolean) msgEvent.getValueWithType()) {//修改区域名称成功;
                        // The toast appears only if this screen sent the rename, and the flag is
                        // cleared so a repeated result shows nothing.
                        if (isWaitingForCMDResult) {
                            ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_rename_success));
                            isWaitingForCMDResult = false;
                        }
                        // Runs on every successful result, whether or not this screen sent the
                        // rename.
                        LaserSweeper.getInstance().requestMapInfo();//重新获取地图信息,
                    } else {//修改区域名称失败;
                        if (isWaitingForCMDResult) {
                            ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_rename_failed));
                            isWaitingForCMDResult = false;
                        }

                    }
                }
            }
        });
        // Rebuilds the schedule cache from a JSON string whose value array holds one schedule per
        // element; each element is turned back into JSON text, parsed with Gson, and kept only if
        // active and on the current map.
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // With no map the id is -1, so only a schedule whose map id is also -1 could be
                // kept; with map 5, for example, schedules for map 3 are dropped.
                int mapId = LaserSweeper.getInstance().getMap() == null ? -1 : LaserSweeper.getInstance().getMap().getMapId();
                // Clearing first means the cache reflects only the latest message, never a mix of
                // old and new.
                scheduleInfos.clear();
                JSONObject jo = JSONObject.parseObject(s);
                JSONArray ja = jo.getJSONArray("value");
                int size = ja.size();
                for (int i = 0; i < size; i++) {
                    String bean = ja.get(i).toString();
                    ScheduleInfoBean beans = new Gson().fromJson(bean, ScheduleInfoBean.class);
                    if (beans.isActive() && beans.getMapid() == mapId) {
                        scheduleInfos.add(beans);
                    }
                }
            }
        });
    }

    @Override
    public void OnAreaClick(int areaId, boolean isSelect, PointF pointF, PointF centerPoint, String name) {
        if (isSelect) {
            // Map coordinates become view coordinates by adding the x offset and subtracting the y
            // offset; e.g. point (100, 200) with offsets 10 and 5 lands at (110, 195).
            int centerX = (int) (pointF.x + mapView.getMapOffsetX());
            int centerY = (int) (pointF.y - mapView.getMapOffsetY());
            View view = LayoutInflater.from(this).inflate(R.layout.arrow_image_view_layout, null);
            DrawRelativeLayout drawRelativeLayout = view.findViewById(R.id.drl_layout);
            TextView tv_arrow_name = view.findViewById(R.id.tv_arrow_name);
            ImageView iv = view.findViewById(R.id.img_arrow);
            ImageView ivTriangle = view.findViewById(R.id.iv_triangle);
            drawRelativeLayout.setPadding(5, 5, 5, 10);
            drawRelativeLayout.setGravity(Gravity.START);
            tv_arrow_name.setText(name);
            // In right-to-left locales the label is moved 30 sp further left than the anchor.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(getResources().getConfiguration().locale) == LayoutDirection.RTL) {
                drawRelativeLayout.setX(centerX - Utils.sp2px(this, 30));
            } else {
                drawRelativeLayout.setX(centerX);
            }
            // The label's top sits 15 sp above the anchor point.
            drawRelativeLayout.setY(centerY - Utils.sp2px(this, 15));
            // The pointer triangle starts centered under the label and overlaps it by 2 px through
            // the negative top margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.topMargin = -2;
            ivTriangle.setLayoutParams(layoutParams);
            drawRelativeLayout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                @Override
                public void translateLeft(float distance, int width) {
                    // When the layout reports a positive leftward shift, the triangle leaves the
                    // center and is offset from the start by half the width plus that distance;
                    // e.g. width 80 and distance 12 give a 52 px margin.
                    if (distance > 0) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();
                        layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        int margin = (int) (width / 2 + distance);
                        layoutParams.topMargin = -2;
                        layoutParams.setMarginStart(margin);
                        ivTriangle.setLayoutParams(layoutParams);
                    }
                }

                @Override
                public void translateRight(float distance, int width) {
                }
            });
            // The label is recorded under its area id so the matching deselection can find and
            // remove it.
            mapView.addView(view);
            vMap.put(areaId, view);
        } else {
            mapView.removeView(vMap.get(areaId));
            vMap.remove(areaId);
        }
    }

    @Override
    public void OnMergeSuccess() {
        // The area state is reset on every callback, but the rest runs only while the loading
        // indicator is up, which is how this screen tells that it started the merge.
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            vMap.clear();
            Log.i("6633", "onChanged: 444444");
            // Fetches the map again so the merged areas can be redrawn through map_info.
            LaserSweeper.getInstance().requestMapInfo();
            ToastUtil.showToast(this, getResources().getString(R.string.device_area_merge_success));
        }

    }

    @Override
    public void OnMergeFailed(int errCode, String msg) {
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            vMap.clear();
            // Error code -3 gets the same text as selecting too few areas for a merge; any other
            // code gets the generic failure text.
            if (errCode == -3) {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_merge_tips));
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_merge_failed));
            }
        }
    }

    @Override
    public void OnSplitSuccess() {
        // Uses the same loading-indicator guard as the merge callbacks, then clears labels and the
        // split line and fetches the map again.
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            mapView.reSetAreaSta();
            vMap.clear();
            LaserSweeper.getInstance().requestMapInfo();
            ToastUtil.showToast(this, getResources().getString(R.string.device_area_divide_success));
        }
    }

    @Override
    public void OnSplitFailed(int errCode, String msg) {
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            vMap.clear();
            mapView.reSetAreaSta();
            // Error code -6 shows a specific split message, any other code the generic one.
            if (errCode == -6) {
                ToastUtil.showToast(this, getResources().getString(R.string.device_divide_selected_area));
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_divide_failed));
            }
        }
    }

    /**
     * Receiver for the map view's screen rectangle; the setter holds one callback at a time,
     * replacing any earlier one.
     */
    interface MapViewRectFCallback {
        void setMapViewRectF(RectF rectF);
    }

    private MapViewRectFCallback mapViewRectFCallback;

    public void setMapViewRectFCallback(MapViewRectFCallback mapViewRectFCallback) {
        this.mapViewRectFCallback = mapViewRectFCallback;
    }

    /**
     * rectF stays null until the window first gains focus.
     */
    private PointLineView mPointLineView;
    private RectF rectF = null;

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatches the five tool buttons; merge, split and rename check the number of
            // checked areas first and show a toast when it is wrong.
            switch (view.getId()) {
                case R.id.r_merge:
                    // Merge needs exactly two checked areas; fewer and more get different toasts.
                    if (mapView.getCheckedAreaList().size() < 2) {
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_merge_tips));
                    } else if (mapView.getCheckedAreaList().size() > 2) {
                        ToastUtil.showToast(AreaEditActivity.this, getString(R.string.device_area_select_maximum));
                    } else {
                        // Both checked areas are tested against the schedules.
                        if (checkAreaIsHaveSchedule()) {
                            // When an area is in a kept schedule the user must confirm first,
                            // since the merge changes those schedules; cancel does nothing and
                            // keeps the selection.
                            ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(AreaEditActivity.this);
                            confirmDialog.setTitle(getString(R.string.device_toast_area_merge_schedules_change));
                            confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void onOKClick() {
                                    // Showing the loading indicator before sending is what lets
                                    // the merge callbacks act on the result.
                                    ProgressUtil.showLoading(AreaEditActivity.this, "");
                                    LaserSweeper.getInstance().mergeArea(cMap.getMapId(), cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), mapView.getCheckedAreaList().get(1));
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            confirmDialog.show();
                        } else {
                            ProgressUtil.showLoading(AreaEditActivity.this, "");
                            LaserSweeper.getInstance().mergeArea(cMap.getMapId(), cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), mapView.getCheckedAreaList().get(1));
                        }
                    }
                    break;
                case R.id.r_split:
                    // Split works on exactly one area: its two center edge points give the initial
                    // line, converted to view coordinates like the labels, and the end is nudged
                    // 20 px left and 20 px down; e.g. an end at (400, 300) with offsets 10 and 5
                    // starts at (390, 315).
                    if (mapView.getCheckedAreaList().size() == 1) {
                        int areaId = mapView.getCheckedAreaList().get(0);
                        PointF[] areaCenterPoints = mapView.getAreaCenterEdgePoint(areaId);
                        float startX = areaCenterPoints[0].x + mapView.getMapOffsetX();
                        float startY = areaCenterPoints[0].y - mapView.getMapOffsetY();
                        float endX = areaCenterPoints[1].x + mapView.getMapOffsetX() - 20;
                        float endY = areaCenterPoints[1].y - mapView.getMapOffsetY() + 20;
                        mPointLineView.updateLinePosition(startX, startY, endX, endY);
                        // Adding the line and swapping to the split bar puts the screen in split
                        // mode, which backFinish detects.
                        mapView.addView(mPointLineView);
                        mainToolsLayout.setVisibility(View.GONE);
                        splitToolsLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                    }
                    break;
                case R.id.r_rename:
                    if (mapView.getCheckedAreaList().size() == 1) {
                        if (mRenameRoomDialog == null) {
                            mRenameRoomDialog = new RenameRoomDialog();
                        }
                        if (!mRenameRoomDialog.isAdded()) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArray(RenameRoomDialog.KEY_NAME_ARRAY, getResources().getStringArray(R.array.array_default_names));
                            mRenameRoomDialog.setArguments(bundle);
                            mRenameRoomDialog.show(getSupportFragmentManager(), "rename_room");
                        }
                    } else {
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_room_rename));
                    }
                    break;
                case R.id.r_cancel:
                    // Leaves split mode without sending anything; removeAllViews also removes the
                    // line and every label.
                    splitToolsLayout.setVisibility(View.GONE);
                    mainToolsLayout.setVisibility(View.VISIBLE);
                    mapView.removeAllViews();
                    mapView.reSetAreaSta();
                    break;
                case R.id.r_ok:
                    // The views are removed first, but the line view still holds its end points,
                    // which are read next.
                    mapView.removeAllViews();
                    splitToolsLayout.setVisibility(View.GONE);
                    mainToolsLayout.setVisibility(View.VISIBLE);
                    // 在这里获取分割线两端点的坐标，然后传给机器人做区域编辑;

                    int startX_align_map = mPointLineView.getmPointA().x - (int) mapView.getMapOffsetX();
                    int startY_align_map = mPointLineView.getmPointA().y + (int) mapView.getMapOffsetY();

                    int startX = mapView.coordinateTransX(startX_align_map);
                    int startY = mapView.coordinateTransY(startY_align_map);

                    int endX_align_map = mPointLineView.getmPointB().x - (int) mapView.getMapOffsetX();
                    int endY_align_map = mPointLineView.getmPointB().y + (int) mapView.getMapOffsetY();

                    int endX = mapView.coordinateTransX(endX_align_map);
                    int endY = mapView.coordinateTransY(endY_align_map);

                    // start and end are never reassigned, so the dialog callback below can capture
                    // them.
                    Point start = new Point(startX, startY);
                    Point end = new Point(endX, endY);
                    // The selection is checked here and again inside the dialog callback, because
                    // areas can be unchecked while the dialog is open.
                    if (mapView.getCheckedAreaList().size() >= 1) {

                        if (checkAreaIsHaveSchedule()) {
                            ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(AreaEditActivity.this);
                            confirmDialog.setTitle(getString(R.string.device_toast_area_divide_schedules_change));
                            confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void onOKClick() {
                                    if (mapView.getCheckedAreaList().size() >= 1) {
                                        ProgressUtil.showLoading(AreaEditActivity.this, "");
                                        LaserSweeper.getInstance().splitArea(cMap.getMapId(), cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), start, end);
                                    } else {
                                        mapView.removeAllViews();
                                        mapView.reSetAreaSta();
                                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                                    }
                                }

                                @Override
                                public void onCancelClick() {
                                    // Cancelling drops the split entirely, clearing labels and
                                    // area state.
                                    mapView.removeAllViews();
                                    mapView.reSetAreaSta();
                                }
                            });
                            confirmDialog.show();
                        } else {
                            ProgressUtil.showLoading(AreaEditActivity.this, "");
                            LaserSweeper.getInstance().splitArea(cMap.getMapId(), cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), start, end);
                        }
                    } else {
                        mapView.removeAllViews();
                        mapView.reSetAreaSta();
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                    }
                    break;
            }
        }
    };
    /**
     * Discard confirmation for leaving during a split; built once by showSaveDialog and reused by
     * backFinish.
     */
    private ConfirmDialogLogOut saveDialog = null;

    /**
     * Returns true if any kept schedule's segment tag ids contain a checked area id as a
     * string. The selection is read only inside the loop, so an empty schedule list returns false
     * without touching it.
     */
    private boolean checkAreaIsHaveSchedule() {
        boolean isHave = false;
        for (ScheduleInfoBean scheduleInfo : scheduleInfos) {
            for (Integer areaId : mapView.getCheckedAreaList()) {
                // No early exit: every schedule and area pair is tested, but once set the flag is
                // never cleared.
                if (scheduleInfo.getSegmentTagIds().contains(String.valueOf(areaId))) {
                    isHave = true;
                }
            }
        }
        return isHave;
    }

    private void showSaveDialog() {
        // Builds the dialog only on the first call and never shows it; tapping outside does not
        // close it, OK dismisses and finishes the activity, and cancel dismisses and stays in
        // split mode.
        if (saveDialog == null) {
            saveDialog = new ConfirmDialogLogOut(this);
            saveDialog.setTitle(getResources().getString(R.string.device_area_edit_discard));
            saveDialog.setOkBtnText(getResources().getString(R.string.common_confirm));
            saveDialog.setCancelBtnText(getResources().getString(R.string.common_cancel));
            saveDialog.setCanceledOnTouchOutside(false);
            saveDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    saveDialog.dismiss();
                    finish();
                }

                @Override
                public void onCancelClick() {
                    saveDialog.dismiss();
                }
            });
        }
    }


}
