/*
 * Lets the user select areas on a laser sweeper map and then merge two of them, split one along a
 * draggable line, or rename one. Each request goes through the LaserSweepDataParse singleton.
 * Results come back through the LaserAreaEditListener callbacks, which are registered in initData
 * and cleared in onDestroy. The map view tracks which areas are checked, and vMap holds one
 * floating name label per checked area; every reset path clears both together. LiveEventBus events
 * bring in names from the rename dialogs, new map data and refreshed schedules. While the split
 * line is shown, l2 replaces l1, and back navigation asks before discarding.
 */
package com.smart.app.device.sweeper;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.DrawRelativeLayout;
import com.smart.app.view.EditTextDialog;
import com.smart.app.view.RenameRoomDialog;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.widget.PointLineView;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LaserAreaEditActivity extends BaseToolbarActivity implements LaserAreaClickListener, LaserAreaEditListener {

    /**
     * Name label views for checked areas, keyed by area ID. Every call to removeAllViews on the
     * map view is paired with clear() here, so no entry points at a detached view.
     */
    private final LinkedHashMap<Integer, View> vMap = new LinkedHashMap<>();
    private LaserSweepMap laserSweepMap;
    private LaserSweepMapView laserSweepMapView;
    private PointLineView mPointLineView;
    private LinearLayout l1, l2;
    /**
     * Filled only for two product IDs. For any other product it stays an empty list, so merge and
     * split never show the schedule warning.
     */
    private List<LaserScheduleInfoBean> scheduleInfos = new ArrayList<>();
    /**
     * Map info string of the current map, compared with the map carried by a map_info event to
     * decide whether to redraw.
     */
    private String mapInfo = "";
    private DeviceBean deviceBean = null;
    private RenameRoomDialog mRenameRoomDialog;
    private EditTextDialog mEditTextDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_area_edit_s32);
        setActivityTitle(getResources().getString(R.string.device_area_edit));
        initView();
        initData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            RectF rectF = calcViewScreenLocation(laserSweepMapView);
            LiveEventBus.get("update_point_line_view", RectF.class).post(rectF);
        }
    }

    /**
     * Builds a RectF from the view's screen position and size. For example, a view at screen x 40
     * with measured width 300 gives left 40 and right 340.
     */
    public static RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[0], location[0] + view.getMeasuredWidth(), view.getHeight());
    }

    @Override
    protected void onDestroy() {
        // Clears the singleton's reference to this activity, so merge, split and rename results no
        // longer reach a destroyed screen.
        LaserSweepDataParse.getInstance().setAreaEditListener(null);
        super.onDestroy();
    }

    private void initView() {
        laserSweepMapView = findViewById(R.id.mapView);
        laserSweepMapView.setDrawArea(false);
        laserSweepMapView.setmCanScale(false);
        laserSweepMapView.setCleanModel("standby");
        // One line view is created here and reused for every split. Split adds it to the map view,
        // and removeAllViews takes it off again.
        mPointLineView = new PointLineView(this);
        l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);
        RelativeLayout rCancel = findViewById(R.id.r_cancel);
        RelativeLayout rOk = findViewById(R.id.r_ok);
        rCancel.setOnClickListener(mClickListener);
        rOk.setOnClickListener(mClickListener);
        RelativeLayout rMerge = findViewById(R.id.r_merge);
        RelativeLayout rSplit = findViewById(R.id.r_split);
        RelativeLayout rRename = findViewById(R.id.r_rename);
        rMerge.setOnClickListener(mClickListener);
        rSplit.setOnClickListener(mClickListener);
        rRename.setOnClickListener(mClickListener);
        // Only builds the discard dialog without showing it, so backFinish can later show the same
        // instance.
        showSaveDialog();
    }

    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(view -> {
            if (l2.getVisibility() != View.VISIBLE) {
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
     * Returns early when the device bean is missing. In that case no listener is registered, no
     * observers are attached and no map is loaded.
     */
    private void initData() {
        LaserSweepDataParse dataParse = LaserSweepDataParse.getInstance();
        String deviceID = dataParse.getDeviceID();
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        if (deviceBean == null) {
            return;
        }
        if ("3sacn3psbpioag5a".equals(deviceBean.getProductId())) {
            scheduleInfos = dataParse.getScheduleInfo();
        } else if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            scheduleInfos = dataParse.getScheduleInfo();
        }
        // Registered before any merge, split or rename request can be sent, so no result is
        // missed.
        dataParse.setAreaEditListener(this);
        laserSweepMap = dataParse.getMap();
        if (laserSweepMap != null) {
            mapInfo = laserSweepMap.getMapInfo();
        }
        laserSweepMapView.setSweepModel(2);
        laserSweepMapView.setOnAreaClickListener(this);
        // The map is read again from the singleton when the 30 ms delayed task runs; the
        // laserSweepMap field is not used here.
        laserSweepMapView.postDelayed(() -> laserSweepMapView.setMapData(LaserSweepDataParse.getInstance().getMap()), 30);
        // Handles the name chosen in the rename dialog and needs exactly one checked area.
        // Choosing the customize entry opens a text dialog prefilled with the current name. Any
        // other name is sent as the new room name at once.
        LiveEventBus.get("room_name_select", String.class).observe(this, s -> {
            if (laserSweepMapView.getCheckedAreaList().size() == 1) {
                int selectArea = laserSweepMapView.getCheckedAreaList().get(0);
                if (s.equals(getResources().getString(R.string.device_area_customize))) {
                    String roomName = "";
                    List<LaserAutoAreaBean> autoAreaValue = LaserSweepDataParse.getInstance().getMap().getAutoAreaValue();
                    // If the map has no auto area entries, the event is dropped without any
                    // message.
                    if (autoAreaValue == null || autoAreaValue.size() < 1) {
                        return;
                    }
                    // Keeps the name of the last matching room. An empty name falls back to "room"
                    // plus the ID, so area 3 gives "room3". If no room matches, the prefill is an
                    // empty string.
                    for (LaserAutoAreaBean autoAreaBean : autoAreaValue) {
                        if (autoAreaBean.getRoomID() == selectArea) {
                            roomName = autoAreaBean.getRoomName();
                            if (TextUtils.isEmpty(roomName)) {
                                roomName = "room" + selectArea;
                            }
                        }
                    }
                    if (mEditTextDialog == null) {
                        mEditTextDialog = new EditTextDialog();
                        mEditTextDialog.setFocus(true);
                    }
                    // The isAdded check stops the same dialog fragment from being shown twice.
                    if (!mEditTextDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(EditTextDialog.KEY_DEFAULT_TEXT, roomName);
                        mEditTextDialog.setArguments(bundle);
                        mEditTextDialog.show(getSupportFragmentManager(), "customise_name");
                    }
                } else {
                    // Labels and selection are cleared before the request. The loading indicator
                    // stays up until OnReNameCallBack hides it.
                    laserSweepMapView.removeAllViews();
                    vMap.clear();
                    laserSweepMapView.reSetAreaSta();
                    ProgressUtil.showLoading(this, "");
                    LaserSweepDataParse.getInstance().reNameArea(selectArea, s);
                }
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_room_rename));
            }
        });

        // Custom name typed in the text dialog. The area ID is read first, before the views and
        // area state are reset, and it assumes the area checked when the dialog opened is still
        // the first checked one.
        LiveEventBus.get("room_name_customise", String.class).observe(this, customiseName -> {
            int selectArea = laserSweepMapView.getCheckedAreaList().get(0);
            laserSweepMapView.removeAllViews();
            laserSweepMapView.reSetAreaSta();
            ProgressUtil.showLoading(this, "");
            LaserSweepDataParse.getInstance().reNameArea(selectArea, customiseName);
            vMap.clear();
        });

        // Reloads laserSweepMap from the singleton. The incoming map is applied only when the
        // stored map info is non-empty and differs from the event's. Applying it also drops labels
        // and any split line, and brings back the l1 bar.
        LiveEventBus.get("map_info", LaserSweepMap.class).observe(this, mapBean -> {
            laserSweepMap = LaserSweepDataParse.getInstance().getMap();
            mapInfo = laserSweepMap.getMapInfo();
            if (!TextUtils.isEmpty(mapInfo) && !mapInfo.equals(mapBean.getMapInfo())) {
                laserSweepMapView.setMapData(mapBean);
                laserSweepMapView.removeAllViews();
                laserSweepMapView.reSetAreaSta();
                l1.setVisibility(View.VISIBLE);
                l2.setVisibility(View.GONE);
            }
        });

        // The string payload is ignored. The list is cleared and then reloaded only for the same
        // two product IDs, so other products keep it empty.
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, s -> {
            scheduleInfos.clear();
            if ("3sacn3psbpioag5a".equals(deviceBean.getProductId())) {
                scheduleInfos = LaserSweepDataParse.getInstance().getScheduleInfo();
            } else if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
                scheduleInfos = LaserSweepDataParse.getInstance().getScheduleInfo();
            }
        });
    }

    /**
     * Handles five buttons by view ID: merge, split, rename, and the cancel and OK buttons of the
     * split bar.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.r_merge) {
                // Merge needs exactly two checked areas. Fewer shows the merge tip, and more shows
                // the maximum-selection message.
                if (laserSweepMapView.getCheckedAreaList().size() < 2) {
                    ToastUtil.showToast(LaserAreaEditActivity.this, getResources().getString(R.string.device_area_merge_tips));
                } else if (laserSweepMapView.getCheckedAreaList().size() > 2) {
                    ToastUtil.showToast(LaserAreaEditActivity.this, getString(R.string.device_area_select_maximum));
                } else {
                    // Both checked areas are tested against schedules before the confirm
                    // dialog.
                    if (checkAreaIsHaveSchedule()) {
                        // When a checked area belongs to a schedule, the merge runs only after
                        // confirmation, and cancelling does nothing. Loading is shown first
                        // because the merge callbacks act only while it is visible.
                        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(LaserAreaEditActivity.this);
                        confirmDialog.setTitle(getString(R.string.device_toast_area_merge_schedules_invalid));
                        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void onOKClick() {
                                ProgressUtil.showLoading(LaserAreaEditActivity.this, "");
                                // Merges the first and second checked areas, in the order of the
                                // checked list.
                                LaserSweepDataParse.getInstance().mergeArea(laserSweepMapView.getCheckedAreaList().get(0), laserSweepMapView.getCheckedAreaList().get(1));
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        confirmDialog.show();
                    } else {
                        ProgressUtil.showLoading(LaserAreaEditActivity.this, "");
                        LaserSweepDataParse.getInstance().mergeArea(laserSweepMapView.getCheckedAreaList().get(0), laserSweepMapView.getCheckedAreaList().get(1));
                    }
                }
            } else if (viewId == R.id.r_split) {
                // Split needs exactly one checked area.
                if (laserSweepMapView.getCheckedAreaList().size() != 1) {
                    ToastUtil.showToast(LaserAreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                } else {
                    int selectArea = laserSweepMapView.getCheckedAreaList().get(0);
                    // The line starts at the first returned point and ends at the second one
                    // shifted 20 px left and 20 px down. For example, (200,100) becomes (180,120).
                    PointF[] points = laserSweepMapView.getAreaCenterEdgePoint(selectArea);
                    float aX = points[0].x;
                    float aY = points[0].y;
                    float bX = points[1].x - 20;
                    float bY = points[1].y + 20;
                    mPointLineView.updateLinePosition(aX, aY, bX, bY);
                    // With the line view added over the map, l2 replaces l1 so the user can
                    // confirm or cancel the split.
                    laserSweepMapView.addView(mPointLineView);
                    l1.setVisibility(View.GONE);
                    l2.setVisibility(View.VISIBLE);
                }
            } else if (viewId == R.id.r_rename) {
                if (laserSweepMapView.getCheckedAreaList().size() != 1) {
                    ToastUtil.showToast(LaserAreaEditActivity.this, getResources().getString(R.string.device_area_room_rename));
                } else {
                    if (mRenameRoomDialog == null) {
                        mRenameRoomDialog = new RenameRoomDialog();
                    }
                    if (!mRenameRoomDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArray(RenameRoomDialog.KEY_NAME_ARRAY, LaserAreaEditActivity.this.getResources().getStringArray(R.array.array_default_names));
                        mRenameRoomDialog.setArguments(bundle);
                        mRenameRoomDialog.show(getSupportFragmentManager(), "rename_room");
                    }
                }
            } else if (viewId == R.id.r_cancel) {
                // Cancel returns to the l1 bar and removes the line and labels together with the
                // area state.
                l2.setVisibility(View.GONE);
                l1.setVisibility(View.VISIBLE);
                laserSweepMapView.removeAllViews();
                vMap.clear();
                laserSweepMapView.reSetAreaSta();
            } else if (viewId == R.id.r_ok) {
                // The line view is detached here, but its endpoints are still read below because
                // the mPointLineView object is kept.
                laserSweepMapView.removeAllViews();
                vMap.clear();
                l2.setVisibility(View.GONE);
                l1.setVisibility(View.VISIBLE);
                // Each endpoint is converted from view pixels to map coordinates by subtracting
                // the map offset and then applying coordinateTransX or Y. For example, x 350 with
                // offset 50.7 becomes 350 - 50 = 300 before the transform, because the offset is
                // truncated to int.
                int aX = mPointLineView.getmPointA().x - (int) laserSweepMapView.getMapOffsetX();
                int aX1 = laserSweepMapView.coordinateTransX(aX);
                int aY = mPointLineView.getmPointA().y - (int) laserSweepMapView.getMapOffsetY();
                int aY1 = laserSweepMapView.coordinateTransY(aY);

                int bX = mPointLineView.getmPointB().x - (int) laserSweepMapView.getMapOffsetX();
                int bX1 = laserSweepMapView.coordinateTransX(bX);
                int bY = mPointLineView.getmPointB().y - (int) laserSweepMapView.getMapOffsetY();
                int bY1 = laserSweepMapView.coordinateTransY(bY);
                Point point1 = new Point(aX1, aY1);
                Point point2 = new Point(bX1, bY1);

                // The selection is checked only after the points are converted. With nothing
                // checked, the split is abandoned with a message.
                if (laserSweepMapView.getCheckedAreaList().size() < 1) {
                    laserSweepMapView.removeAllViews();
                    laserSweepMapView.reSetAreaSta();
                    ToastUtil.showToast(LaserAreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                } else {
                    // A scheduled area needs confirmation first. Cancelling only clears views and
                    // area state, since the bar has already switched back to l1.
                    if (checkAreaIsHaveSchedule()) {
                        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(LaserAreaEditActivity.this);
                        confirmDialog.setTitle(getString(R.string.device_toast_area_divide_schedules_invalid));
                        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void onOKClick() {
                                // The checked list is tested again when OK is pressed, before the
                                // split request is sent.
                                if (laserSweepMapView.getCheckedAreaList().size() < 1) {
                                    laserSweepMapView.removeAllViews();
                                    laserSweepMapView.reSetAreaSta();
                                    ToastUtil.showToast(LaserAreaEditActivity.this, getResources().getString(R.string.device_area_divide_at_least));
                                } else {
                                    ProgressUtil.showLoading(LaserAreaEditActivity.this, "");
                                    LaserSweepDataParse.getInstance().splitArea(laserSweepMapView.getCheckedAreaList().get(0), point1, point2);
                                }
                            }

                            @Override
                            public void onCancelClick() {
                                laserSweepMapView.removeAllViews();
                                laserSweepMapView.reSetAreaSta();
                            }
                        });
                        confirmDialog.show();
                    } else {
                        ProgressUtil.showLoading(LaserAreaEditActivity.this, "");
                        LaserSweepDataParse.getInstance().splitArea(laserSweepMapView.getCheckedAreaList().get(0), point1, point2);
                    }
                }
            }
        }
    };

    @Override
    public void OnAreaClick(int areaID, boolean isChecked, PointF aPoint, PointF bPoint, String name) {
        if (isChecked) {
            float x = aPoint.x;
            float y = aPoint.y;
            View view = LayoutInflater.from(this).inflate(R.layout.arrow_image_view_layout, null);
            DrawRelativeLayout relativeLayout = view.findViewById(R.id.drl_layout);
            TextView textView = view.findViewById(R.id.tv_arrow_name);
            ImageView arrowImageView = view.findViewById(R.id.iv_triangle);
            relativeLayout.setPadding(5, 5, 5, 10);
            relativeLayout.setGravity(Gravity.START);
            textView.setText(name);
            // In right-to-left locales the label moves 30 sp, converted to px, to the left. In all
            // locales it is raised 15 sp above the point.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(getResources().getConfiguration().locale) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                relativeLayout.setX(x - Utils.sp2px(this, 30));
            } else {
                relativeLayout.setX(x);
            }
            relativeLayout.setY(y - Utils.sp2px(this, 15));
            // The arrow starts horizontally centred under the label, with a top margin of -2 px.
            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowImageView.getLayoutParams();
            arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            arrowParams.topMargin = -2;
            arrowImageView.setLayoutParams(arrowParams);
            relativeLayout.setTranslateListener(new DrawRelativeLayout.TranslateListener() {
                @Override
                public void translateLeft(float moveX, int offsetX) {
                    if (moveX > 0) {
                        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowImageView.getLayoutParams();
                        arrowParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        int leftOff = offsetX / 2;
                        int l = (int) (leftOff + moveX);
                        arrowParams.topMargin = -2;
                        arrowParams.setMarginStart(l);
                        arrowImageView.setLayoutParams(arrowParams);
                    }
                }

                @Override
                public void translateRight(float moveX, int offsetX) {

                }
            });
            laserSweepMapView.addView(view);
            vMap.put(areaID, view);
        } else {
            laserSweepMapView.removeView(vMap.get(areaID));
            vMap.remove(areaID);
        }
    }

    @Override
    public void OnMergeSuccess() {
        laserSweepMapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            laserSweepMapView.removeAllViews();
            vMap.clear();
            LaserSweepDataParse.getInstance().requestLaserMapInfo();
            ToastUtil.showToast(this, getResources().getString(R.string.device_area_merge_success));
        }
    }

    @Override
    public void OnMergeFailed(int err, String msg) {
        laserSweepMapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            laserSweepMapView.removeAllViews();
            vMap.clear();
            // Error code 2 shows the merge tip text; any other code shows the generic merge
            // failure.
            if (err == 2) {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_merge_tips));
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_merge_failed));
            }
        }
    }

    @Override
    public void OnSplitSuccess() {
        // Same pattern as the merge success callback: it acts only while loading is shown, then
        // clears views and state, requests map info and reports success.
        laserSweepMapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            laserSweepMapView.removeAllViews();
            laserSweepMapView.reSetAreaSta();
            vMap.clear();
            LaserSweepDataParse.getInstance().requestLaserMapInfo();
            ToastUtil.showToast(this, getResources().getString(R.string.device_area_divide_success));
        }
    }

    @Override
    public void OnSplitFailed(int err, String msg) {
        laserSweepMapView.reSetAreaSta();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
            laserSweepMapView.removeAllViews();
            vMap.clear();
            laserSweepMapView.reSetAreaSta();
            // Error code -6 shows the selected-area message; any other code shows the generic
            // split failure.
            if (err == -6) {
                ToastUtil.showToast(this, getResources().getString(R.string.device_divide_selected_area));
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_divide_failed));
            }
        }
    }

    @Override
    public void OnReNameCallBack(LaserAreaInfo areaInfo) {
        ProgressUtil.hideLoading();
        if (areaInfo.getAutoAreaValue() == null || areaInfo.getAutoAreaValue().size() <= 0) {
            ToastUtil.showToast(this, getResources().getString(R.string.device_area_rename_failed));
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.device_area_rename_success));
            laserSweepMapView.setAreaInfo(areaInfo);
        }
    }

    /**
     * True when any schedule's room list holds a checked area. A null or empty schedule
     * list gives false; null room lists are skipped.
     */
    private boolean checkAreaIsHaveSchedule() {
        if (scheduleInfos == null || scheduleInfos.size() < 1) {
            return false;
        }
        // For example, schedules with rooms [1,4] and [2] and checked areas [3,4] return true when
        // area 4 is reached.
        for (LaserScheduleInfoBean scheduleInfoBean : scheduleInfos) {
            ArrayList<Integer> integerList = scheduleInfoBean.getRoomIDList();
            for (Integer areaId : laserSweepMapView.getCheckedAreaList()) {
                if (integerList != null && integerList.contains(areaId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Built once by showSaveDialog and reused by backFinish. OK dismisses it and finishes the
     * activity, Cancel only dismisses it, and touching outside does not close it.
     */
    private ConfirmDialogLogOut saveDialog = null;

    private void showSaveDialog() {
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
