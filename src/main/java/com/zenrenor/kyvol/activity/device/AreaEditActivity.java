/*
 * Lets the user edit the room areas of the current sweeper map. Tapping a room toggles a name
 * bubble over it, and the buttons merge two checked rooms, split one room along a draggable line,
 * or rename one room. Commands go to the LaserSweeper obtained from KYSweeper. Merge and split
 * results come back through the AreaEditListener callbacks, while the rename result, new maps,
 * area info and schedules arrive on LiveEventBus channels. The loading spinner shown before a
 * merge or split is what its callback checks before it refreshes the screen. Active schedules for
 * the current map are cached so that a merge or split touching a scheduled room asks for
 * confirmation first.
 */
package com.zenrenor.kyvol.activity.device;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.listener.AreaEditListener;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.map.AreaClickListenter;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.AutoAreaBean;
import com.melvotix.common.map.LaserSweepMapView;
import com.melvotix.common.map.ScheduleInfoBean;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.widget.PointLineView;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.DrawRelativeLayout;
import com.zenrenor.kyvol.view.EditTextDialog;
import com.zenrenor.kyvol.view.RenameRoomDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Serves as the map view's area-click listener and as KYSweeper's area-edit listener; initData
 * registers the latter and onDestroy clears it.
 */
public class AreaEditActivity extends BaseToolbarActivity implements AreaClickListenter, AreaEditListener {

    /**
     * Two-point line used to choose where a room is split. It is created once in initView and
     * added to the map view when split mode starts; its end points are read when the split is
     * confirmed.
     */
    private PointLineView mPointLineView;
    /**
     * Holds the merge, split and rename buttons. The click handlers and the map_info observer show
     * it whenever they hide splitLayout.
     */
    private LinearLayout operationLayout;
    /**
     * Holds the cancel and OK buttons of split mode. Its visibility is how the toolbar back arrow
     * tells that a split is in progress.
     */
    private LinearLayout splitLayout;
    private RelativeLayout rCancel, rOk, rMerge, rSplit, rRename;
    /**
     * Supplies the map id and auto-area id for every command. It is taken from KYSweeper in
     * initData and replaced on each map_info event.
     */
    private SweepMap cMap;
    private LaserSweepMapView mapView;
    private EditTextDialog mEditTextDialog;
    private RenameRoomDialog mRenameRoomDialog;
    /**
     * Active schedules of the current map only, rebuilt on each schedule_info_bean event and read
     * by checkAreaIsHaveSchedule.
     */
    private ArrayList<ScheduleInfoBean> scheduleInfos = new ArrayList<>();
    /**
     * Last computed screen rectangle of the map view, posted on update_point_line_view when the
     * window gains focus.
     */
    private RectF rectF = null;

    /**
     * Set when a rename command is sent, so that only that rename's command_result shows a success
     * or failure toast; it is cleared once a toast is shown.
     */
    private boolean isWaitingForCMDResult;

    private volatile boolean isFirst = true;

    /**
     * 地图view的父容器坐标
     */
    interface MapViewRectFCallback {
        void setMapViewRectF(RectF rectF);
    }

    private MapViewRectFCallback mapViewRectFCallback;

    public void setMapViewRectFCallback(MapViewRectFCallback mapViewRectFCallback) {
        this.mapViewRectFCallback = mapViewRectFCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_area_edit);
        setActivityTitle(getResources().getString(R.string.device_area_edit));
        initView();
        initData();
    }

    /**
     * Runs each time the window regains focus, not just at first display, so the rectangle is
     * posted again after each return to this screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if ((rectF = calcViewScreenLocation(mapView)) != null) {
                LiveEventBus.get("update_point_line_view", RectF.class).post(rectF);
            }
        }
    }

    /**
     * Reads the view's on-screen origin into a two-element array. The rectangle's left is the
     * screen x, and its right is that x plus the measured width.
     */
    public static RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[0], location[0] + view.getMeasuredWidth(), view.getHeight());
    }

    private void initView() {
        mapView = (LaserSweepMapView) findViewById(R.id.mapView);
        mapView.setDrawArea(false);
        mapView.setmCanScale(false);
        mapView.setCleanModel("idle");
        mPointLineView = new PointLineView(this);
        operationLayout = (LinearLayout) findViewById(R.id.l1);
        splitLayout = (LinearLayout) findViewById(R.id.l2);
        rCancel = (RelativeLayout) findViewById(R.id.r_cancel);
        rOk = (RelativeLayout) findViewById(R.id.r_ok);
        rCancel.setOnClickListener(mClickListener);
        rOk.setOnClickListener(mClickListener);
        rMerge = (RelativeLayout) findViewById(R.id.r_merge);
        rSplit = (RelativeLayout) findViewById(R.id.r_split);
        rRename = (RelativeLayout) findViewById(R.id.r_rename);

        rMerge.setOnClickListener(mClickListener);
        rSplit.setOnClickListener(mClickListener);
        rRename.setOnClickListener(mClickListener);
        // Only builds the discard dialog here and does not show it, so the back arrow can show it
        // later.
        showSaveDialog();
    }

    /**
     * Replaces the toolbar back arrow's behaviour. While split mode is visible it asks through
     * saveDialog before leaving; otherwise it finishes at once.
     */
    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(v -> {
            if (splitLayout.getVisibility() == View.VISIBLE) {
                if (null == saveDialog) {
                    showSaveDialog();
                } else if (!saveDialog.isShowing()) {
                    saveDialog.show();
                }
            } else {
                finish();
            }
        });
    }

    /**
     * Dispatches the five edit buttons by view id; every action reads the selection from
     * mapView.getCheckedAreaList().
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Leaves split mode without sending anything. removeAllViews drops the split line
                // and every room label, and the area state is reset.
                case R.id.r_cancel://取消分割
                    splitLayout.setVisibility(View.GONE);
                    operationLayout.setVisibility(View.VISIBLE);
                    mapView.removeAllViews();
                    mapView.reSetAreaSta();
                    break;

                case R.id.r_merge://合并
                    // A merge needs exactly two checked rooms; fewer or more are refused with a
                    // toast before any command goes out.
                    if (mapView.getCheckedAreaList().size() < 2) {
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_merge_tips));
                        return;
                    } else if (mapView.getCheckedAreaList().size() > 2) {
                        ToastUtil.showToast(AreaEditActivity.this, getString(R.string.device_area_select_maximum));
                        return;
                    }
                    // If any checked room is in an active schedule, the merge is sent only after
                    // the user confirms. Cancel does nothing, and the selection stays.
                    if (checkAreaIsHaveSchedule()) {
                        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(AreaEditActivity.this);
                        dialog.setTitle(getString(R.string.device_toast_area_merge_schedules_change));
                        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void onOKClick() {
                                // The spinner must be shown before the command, because
                                // OnMergeSuccess and OnMergeFailed only act while it is showing.
                                ProgressUtil.showLoading(AreaEditActivity.this, "");
                                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).mergeArea(cMap.getMapId(),
                                        cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), mapView.getCheckedAreaList().get(1));
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        dialog.show();
                    } else {
                        ProgressUtil.showLoading(AreaEditActivity.this, "");
                        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).mergeArea(cMap.getMapId(),
                                cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), mapView.getCheckedAreaList().get(1));
                    }
                    break;

                // Confirms the split by converting both line end points from overlay coordinates
                // into map coordinates before sending.
                case R.id.r_ok://确认分割
                    mapView.removeAllViews();
                    splitLayout.setVisibility(View.GONE);
                    operationLayout.setVisibility(View.VISIBLE);
                    // Undoes the offsets added when the line was placed in r_split (x had offset x
                    // added, y had offset y subtracted), then applies the map view's coordinate
                    // transform. For example, with offset x 40 and a point at x 300,
                    // coordinateTransX receives 260.
                    int pointXA = mapView.coordinateTransX(mPointLineView.getmPointA().x - (int) mapView.getMapOffsetX());
                    int pointYA = mapView.coordinateTransY(mPointLineView.getmPointA().y + (int) mapView.getMapOffsetY());
                    int pointXB = mapView.coordinateTransX(mPointLineView.getmPointB().x - (int) mapView.getMapOffsetX());
                    int pointYB = mapView.coordinateTransY(mPointLineView.getmPointB().y + (int) mapView.getMapOffsetY());
                    Point mPointA = new Point(pointXA, pointYA);
                    Point mPointB = new Point(pointXB, pointYB);
                    // Checked after the overlay is gone and the points are computed; with no
                    // checked room the selection is reset and nothing is sent.
                    if (mapView.getCheckedAreaList().size() < 1) {
                        mapView.removeAllViews();
                        mapView.reSetAreaSta();
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                        return;
                    }
                    if (checkAreaIsHaveSchedule()) {
                        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(AreaEditActivity.this);
                        dialog.setTitle(getString(R.string.device_toast_area_divide_schedules_change));
                        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void onOKClick() {
                                // Re-checked when the dialog is confirmed, before the checked list
                                // is indexed.
                                if (mapView.getCheckedAreaList().size() < 1) {
                                    mapView.removeAllViews();
                                    mapView.reSetAreaSta();
                                    ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                                    return;
                                }
                                // mPointA and mPointB were computed before the dialog opened, so
                                // the line as it stood when OK was pressed is the one sent.
                                ProgressUtil.showLoading(AreaEditActivity.this, "");
                                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).splitArea(cMap.getMapId(),
                                        cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), mPointA, mPointB);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        dialog.show();
                    } else {
                        ProgressUtil.showLoading(AreaEditActivity.this, "");
                        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).splitArea(cMap.getMapId(),
                                cMap.getAutoAreaId(), mapView.getCheckedAreaList().get(0), mPointA, mPointB);
                    }
                    break;

                case R.id.r_rename://重命名
                    // Renaming works on exactly one checked room.
                    if (mapView.getCheckedAreaList().size() != 1) {
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_room_rename));
                        return;
                    }
                    // The dialog fragment is created once and reused. isAdded keeps it from being
                    // shown twice, and each showing passes the default name list as arguments.
                    if (null == mRenameRoomDialog) {
                        mRenameRoomDialog = new RenameRoomDialog();
                    }
                    if (!mRenameRoomDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArray(RenameRoomDialog.KEY_NAME_ARRAY,
                                getResources().getStringArray(R.array.array_default_names));
                        mRenameRoomDialog.setArguments(bundle);
                        mRenameRoomDialog.show(getSupportFragmentManager(), "rename_room");
                    }
                    break;

                case R.id.r_split://分割
                    // A split needs exactly one checked room; the toast is the same one used when
                    // confirming with none.
                    if (mapView.getCheckedAreaList().size() != 1) {
                        ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                        return;
                    }
                    int id = mapView.getCheckedAreaList().get(0);
                    // Places the line from the two points the map view returns for that room,
                    // adding offset x and subtracting offset y, the inverse of r_ok. Point B is
                    // also moved 20 px left and 20 px down.
                    PointF[] points = mapView.getAreaCenterEdgePoint(id);
                    float pointAX = points[0].x + mapView.getMapOffsetX();
                    float pointAY = points[0].y - mapView.getMapOffsetY();
                    float pointBX = points[1].x + mapView.getMapOffsetX() - 20;
                    float pointBY = points[1].y - mapView.getMapOffsetY() + 20;
                    mPointLineView.updateLinePosition(pointAX, pointAY, pointBX, pointBY);
                    // Adding the line to the map view shows it; r_ok and r_cancel take it away
                    // again with removeAllViews.
                    mapView.addView(mPointLineView);
                    operationLayout.setVisibility(View.GONE);
                    splitLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Discard confirmation used by the back arrow: OK dismisses it and finishes the activity,
     * while cancel only dismisses it.
     */
    private ConfirmDialogLogOut saveDialog = null;

    /**
     * Requests schedules, registers for merge and split callbacks, loads the map, and subscribes
     * to the LiveEventBus channels that drive the screen. Each observer is bound to this
     * activity's lifecycle.
     */
    private void initData() {
        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).getScheduleInfo();
        KYSweeper.getInstance().setOnAreaEditListener(this);
        cMap = KYSweeper.getInstance().getMap();
        mapView.setSweepModel(3);
        mapView.setOnAreaClickListener(this);
        // Map data and area info are applied in a Runnable posted on the map view 30 ms later, not
        // here.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.setMapData(KYSweeper.getInstance().getMap());
                mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
            }
        }, 30L);

        // A chosen name either opens the free-text dialog, when it equals the customize entry, or
        // is sent at once as the new name of the single checked room.
        LiveEventBus.get("room_name_select", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (mapView.getCheckedAreaList().size() != 1) {
                    ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_room_rename));
                    return;
                }
                int pid = mapView.getCheckedAreaList().get(0);
                if (s.equals(getResources().getString(R.string.device_area_customize))) {
                    AreaInfo areaInfo = KYSweeper.getInstance().getMap().getAreaInfo();
                    String defaultText = "";
                    if (areaInfo != null) {
                        List<AutoAreaBean> values = areaInfo.getAutoAreaValue();
                        // Walks every area and keeps the name of the last one whose id matches;
                        // with no match the text field starts empty.
                        for (AutoAreaBean value : values) {
                            if (value.getId() == pid) {
                                defaultText = value.getName();
                            }
                        }
                        // The text dialog opens only when the map has area info; with none, the
                        // customize choice does nothing.
                        if (null == mEditTextDialog) {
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
                    return;
                }
                // Set before sending so the command_result observer shows the rename toast.
                isWaitingForCMDResult = true;
                mapView.removeAllViews();
                mapView.reSetAreaSta();
                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).
                        renameArea(cMap.getMapId(), pid, s);
            }
        });

        // Receives the typed name and renames the first checked room, which room_name_select had
        // required to be the only one before opening the dialog.
        LiveEventBus.get("room_name_customise", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                int pid = mapView.getCheckedAreaList().get(0);
                isWaitingForCMDResult = true;
                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).
                        renameArea(cMap.getMapId(), pid, s);
                mapView.removeAllViews();
                mapView.reSetAreaSta();
                // vMap is cleared because removeAllViews has just dropped every label view it
                // refers to.
                vMap.clear();
            }
        });

        // Sticky, so the last posted area info is delivered on subscribing too. Empty or missing
        // area lists are ignored, leaving the current area info in place.
        LiveEventBus.get("auto_area_info", AreaInfo.class)
                .observeSticky(this, new Observer<AreaInfo>() {
                    @Override
                    public void onChanged(AreaInfo areaInfo) {
                        if (areaInfo.getAutoAreaValue() != null && areaInfo.getAutoAreaValue().size() > 0) {
                            mapView.setAreaInfo(areaInfo);
                        }
                    }
                });


        // A new map resets the screen: map data is reloaded, area info is taken from KYSweeper's
        // map rather than the posted one, overlays and the selection are cleared, and split mode
        // is left.
        LiveEventBus.get("map_info", SweepMap.class).observe(this, new Observer<SweepMap>() {
            @Override
            public void onChanged(SweepMap sweepMap) {
                cMap = sweepMap;
                mapView.setMapData(cMap);
                mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
                mapView.removeAllViews();
                mapView.reSetAreaSta();
                operationLayout.setVisibility(View.VISIBLE);
                splitLayout.setVisibility(View.GONE);
            }
        });

        // Only events whose key parses to 21003 are handled, and a non-numeric key makes parseInt
        // throw. A true value always requests fresh map info; the toasts appear only while a
        // rename is pending.
        LiveEventBus.get("command_result", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                if (Integer.parseInt(event.getKey()) == 21003) {
                    if (((Boolean) event.getValueWithType())) {
                        if (isWaitingForCMDResult) {
                            ToastUtil.showToast(AreaEditActivity.this,
                                    getResources().getString(R.string.device_area_rename_success));
                            isWaitingForCMDResult = false;
                        }
                        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).requestMapInfo();
                    } else {
                        if (isWaitingForCMDResult) {
                            ToastUtil.showToast(AreaEditActivity.this,
                                    getResources().getString(R.string.device_area_rename_failed));
                            isWaitingForCMDResult = false;
                        }
                    }
                }
            }
        });

        // Clears the cache, parses the value array with fastjson, then reads each element with
        // Gson. Only active schedules whose map id equals the current map's are kept, and -1
        // stands in for the id when there is no map.
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                int mapId = KYSweeper.getInstance().getMap() == null ? -1 : KYSweeper.getInstance().getMap().getMapId();
                scheduleInfos.clear();
                JSONObject jsonObject = JSONObject.parseObject(msg);
                JSONArray array = jsonObject.getJSONArray("value");
                for (int i = 0; i < array.size(); i++) {
                    Object o = array.get(i);
                    String schedulerInfo = o.toString();
                    ScheduleInfoBean scheduleInfo = new Gson().fromJson(schedulerInfo, ScheduleInfoBean.class);
                    if (scheduleInfo.isActive() && scheduleInfo.getMapid() == mapId)
                        scheduleInfos.add(scheduleInfo);
                }

            }
        });
    }

    /**
     * Label view per checked room id, in check order, so unchecking a room removes its own bubble.
     */
    LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();

    /**
     * Checking a room inflates a name bubble and places it over the room; unchecking removes the
     * bubble stored for that room id.
     */
    @Override
    public void OnAreaClick(int roomID, boolean isChecked, PointF viewCoord, PointF mapCoord, String name) {
        if (isChecked) {
            // The room point gets the same offsets as the split line: x plus offset x, y minus
            // offset y.
            int x = (int) (viewCoord.x + mapView.getMapOffsetX());
            int y = (int) (viewCoord.y - mapView.getMapOffsetY());
            View view = LayoutInflater.from(this).inflate(R.layout.arrow_image_view_layout, null);
            DrawRelativeLayout arrowLayout = (DrawRelativeLayout) view.findViewById(R.id.drl_layout);
            TextView arrowText = (TextView) view.findViewById(R.id.tv_arrow_name);
            ImageView arrowImg = (ImageView) view.findViewById(R.id.img_arrow);
            ImageView ivTriangle = (ImageView) view.findViewById(R.id.iv_triangle);
            arrowLayout.setPadding(5, 5, 5, 10);
            arrowLayout.setGravity(Gravity.START);
            arrowText.setText(name);
            // In right-to-left locales the bubble is shifted left by the pixel size of 30 sp; in
            // every locale it is raised by 15 sp.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(getResources().getConfiguration().locale)
                    == ViewCompat.LAYOUT_DIRECTION_RTL) {
                arrowLayout.setX(x - Utils.sp2px(this, 30));
            } else {
                arrowLayout.setX(x);
            }
            arrowLayout.setY(y - Utils.sp2px(this, 15));
            //ivTriangle
            RelativeLayout.LayoutParams triParams = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();
            triParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            triParams.topMargin = -2;
            ivTriangle.setLayoutParams(triParams);
            // When the bubble reports a positive left shift, the triangle is unpinned from the
            // centre and given a start margin of half the width plus the shift; for width 120 and
            // shift 10 that is 70. Right shifts change nothing.
            arrowLayout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                @Override
                public void translateLeft(float offsetX, int width) {
                    if (offsetX > 0) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();
                        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        int marginStart = (int) (width / 2 + offsetX);
                        params.topMargin = -2;
                        params.setMarginStart(marginStart);
                        ivTriangle.setLayoutParams(params);
                    }
                }

                @Override
                public void translateRight(float offsetX, int width) {
                }
            });
            mapView.addView(view);
            vMap.put(roomID, view);
        } else {
            mapView.removeView(vMap.get(roomID));
            vMap.remove(roomID);
        }
    }

    /**
     * The area state is reset in every case. The rest runs only while the spinner is showing: it
     * clears overlays and labels, requests new map info and shows success.
     */
    @Override
    public void OnMergeSuccess() {
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            vMap.clear();
            Log.i("6633", "onChanged: 444444");
            ((LaserSweeper) KYSweeper.getInstance().getISweeper()).requestMapInfo();
            ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_merge_success));
        }

    }

    /**
     * Code -3 gets the same toast as the two-room hint, and any other code gets the generic merge
     * failure.
     */
    @Override
    public void OnMergeFailed(int code, String msg) {
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            vMap.clear();
            if (code == -3) {
                ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_merge_tips));
            } else {
                ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_merge_failed));
            }
        }
    }

    /**
     * Like OnMergeSuccess, it acts only while the spinner is showing, then clears overlays and
     * labels and requests fresh map info.
     */
    @Override
    public void OnSplitSuccess() {
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            mapView.reSetAreaSta();
            vMap.clear();
            ((LaserSweeper) KYSweeper.getInstance().getISweeper()).requestMapInfo();
            ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_success));
        }
    }

    /**
     * Code -6 gets the selected-area message, and any other code gets the generic split failure.
     */
    @Override
    public void OnSplitFailed(int code, String msg) {
        mapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            mapView.removeAllViews();
            vMap.clear();
            mapView.reSetAreaSta();
            if (code == -6) {
                ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_divide_selected_area));
            } else {
                ToastUtil.showToast(AreaEditActivity.this, getResources().getString(R.string.device_area_divide_failed));
            }
        }
    }

    /**
     * Every checked room is compared. Segment tag ids are matched as strings, so the room
     * id is converted first.
     */
    private boolean checkAreaIsHaveSchedule() {
        // Returns true at the first schedule that names any checked room; with no cached schedules
        // or no checked room it returns false.
        for (ScheduleInfoBean bean : scheduleInfos) {
            for (int i = 0; i < mapView.getCheckedAreaList().size(); i++) {
                if (bean.getSegmentTagIds().contains(String.valueOf(mapView.getCheckedAreaList().get(i)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every listed code from -7 to -1 maps to the same string, and any other code returns an empty
     * string.
     */
    private String getErrMsg(int code) {
        String msg = "";
        switch (code) {
            case -7:
                msg = getResources().getString(R.string.device_clean_map);
                break;
            case -6:
                msg = getResources().getString(R.string.device_clean_map);
                break;
            case -5:
                msg = getResources().getString(R.string.device_clean_map);
                break;
            case -4:
                msg = getResources().getString(R.string.device_clean_map);
                break;
            case -3:
                msg = getResources().getString(R.string.device_clean_map);
                break;
            case -2:
                msg = getResources().getString(R.string.device_clean_map);
                break;
            case -1:
                msg = getResources().getString(R.string.device_clean_map);
                break;
        }
        return msg;
    }


    /**
     * Builds the dialog only once, without showing it; touching outside it does not dismiss it.
     */
    private void showSaveDialog() {
        if (null == saveDialog) {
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

    /**
     * Clears the listener first so that KYSweeper keeps no callback to this activity once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        KYSweeper.getInstance().setOnAreaEditListener(null);
        super.onDestroy();
    }

}
