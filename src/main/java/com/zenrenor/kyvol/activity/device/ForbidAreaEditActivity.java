/*
 * Edits a robot's forbidden zones on its map: no-sweep and no-mop boxes and virtual walls.
 * Existing zones are read from KYSweeper's map and turned into AreaPickerView boxes placed on
 * mapView. The user can add, drag, delete and rename these boxes. On save, setForbidAreas converts
 * each box back to map coordinates and sends the list to the LaserSweeper. The boxes are kept in
 * both mapView and mPickList, and each one owns one bit of the areaIndex mask. isEdit decides
 * whether leaving asks to save first, and isNeedUpdateAreaInfo decides whether an incoming area
 * update rebuilds every box.
 */
package com.zenrenor.kyvol.activity.device;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.ForbidArea;
import com.melvotix.common.map.LaserSweepMapView;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.widget.AreaPickerView;
import com.melvotix.common.widget.ClickListener;
import com.melvotix.common.widget.OnFocusListener;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.EditTextDialog;
import com.zenrenor.kyvol.view.ForbidAreaTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑禁区
 */

public class ForbidAreaEditActivity extends BaseToolbarActivity implements ClickListener, View.OnLongClickListener, OnFocusListener {
    private String TAG = "ForbidAreaEditActivity";

    /**
     * Canvas that holds every box as a child view. Its getMapX/getMapY and
     * coordinateTransX/coordinateTransY are the only conversions used between map and view
     * coordinates.
     */
    private LaserSweepMapView mapView;
    /**
     * Add buttons; all three share mClickListener1, which tells them apart by view id.
     */
    private RelativeLayout r_add_sweep_forbid, r_add_mop_forbid;
    private RelativeLayout r_add_virtualwall;//虚拟墙
    /**
     * Created on the first rename and reused afterwards, so its fragment state carries over
     * between renames.
     */
    private EditTextDialog mEditTextDialog;
    //选框绑定到点列表
    List<AreaPickerView> mPickList = new ArrayList<>();

    //待下发的禁区列表
    List<ForbidArea> mAreaList = new ArrayList<>();
    /**
     * Set to true by any add, delete, corner click, focus or long press, and never reset. When
     * true, both back paths show saveDialog instead of leaving.
     */
    private boolean isEdit;
    /**
     * Built once in initView, so the back handlers normally find it ready and only need to show
     * it.
     */
    private ConfirmDialogLogOut saveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before the lifecycle observer is added, because mapView is only
        // assigned inside initView.
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_forbid_area_edit);
        setActivityTitle(getResources().getString(R.string.device_forbid_setting));
        fActivityConnect.setBackground(getResources().getDrawable(R.drawable.top_round_bg_light));
        setIsText(true);
        initView();
        //地图视图感知本Activity生命周期
        getLifecycle().addObserver(mapView);
        // Observers are registered last so that any event they receive finds mapView and the lists
        // already set up.
        initData();
    }

    private void initView() {
        mapView = this.findViewById(R.id.mapView);
        mapView.setDrawArea(false);
        r_add_sweep_forbid = this.findViewById(R.id.r_add_sweep_forbid);
        r_add_mop_forbid = this.findViewById(R.id.r_add_mop_forbid);
        r_add_virtualwall = this.findViewById(R.id.r_add_virtualwall);
        r_add_sweep_forbid.setOnClickListener(mClickListener1);
        r_add_mop_forbid.setOnClickListener(mClickListener1);
        r_add_virtualwall.setOnClickListener(mClickListener1);

        // Default pixel size of a new sweep or mop box, 78 by 56 sp converted for the screen
        // density.
        areaVw = Utils.sp2px(ForbidAreaEditActivity.this, 78);
        areaVh = Utils.sp2px(ForbidAreaEditActivity.this, 56);

        // Only builds the dialog here; it is shown later by the back handlers.
        showSaveDialog();
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        // The toolbar action is labelled with the save text, and menuOnClick treats any tap on it
        // as save.
        item.setTitle(getResources().getString(R.string.device_area_save));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // When offline, returns before anything is sent and leaves the screen as it is.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            return;
        }
        // Sends the list and shows the loading spinner; the delayed task below hides it.
        setForbidAreas();
        // The success toast and the exit happen after a fixed 2000 ms; this path never waits for a
        // reply from the device.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ProgressUtil.hideLoading();
                ToastUtil.showToast(ForbidAreaEditActivity.this,
                        getResources().getString(R.string.device_save_success));
                ActivityUtils.back(((ForbidAreaEditActivity) ForbidAreaEditActivity.this), 1);
            }
        }, 2000);
    }

    @Override
    protected void backFinish() {
        // Replaces the toolbar's navigation handler so that the up arrow follows the same rules as
        // onBackPressed.
        mToolbar.setNavigationOnClickListener(v -> {
            if (!isEdit) {
                ActivityUtils.back(this, 1);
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
        // Without edits the screen closes at once; with edits only the save dialog's buttons close
        // it.
        if (!isEdit) {
            ActivityUtils.back(this, 1);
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

    /**
     * 加载最新地图信息
     */
    private void initData() {
        // The spinner stays up until the first auto_area_info delivery is handled, because that
        // handler is the one that hides it.
        ProgressUtil.showLoading(ForbidAreaEditActivity.this, "");
        KYSweeper.getInstance().setModel("");
        /*禁区命名监听*/
        LiveEventBus.get("room_name_customise", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        currAreaPickerView.setForbidName(s);
                        currAreaPickerView.setTag(R.id.name_edit_tag, true);
                    }
                });
        /*
         * 命令结果监听，决定是否需要刷新区域数据
         */
        LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent event) {
                        // The key is parsed as an int, so a non-numeric key throws
                        // NumberFormatException. For the matching key, the boolean value decides
                        // whether the next area update rebuilds the boxes.
                        if (Integer.parseInt(event.getKey()) == 21003) {
                            //虚拟墙禁区数据改变
                            isNeedUpdateAreaInfo = (boolean) event.getValueWithType();
                            LogUtil.logggerD(TAG, "虚拟墙禁区数据改变");
                        }
                    }
                });

        /*区域信息更新*/
        LiveEventBus.get("auto_area_info", AreaInfo.class).observe(this, new Observer<AreaInfo>() {
            @Override
            public void onChanged(final AreaInfo areaInfo) {
                // The flag starts as true, so the first delivery always rebuilds. Later deliveries
                // are ignored until command_result sets the flag again.
                if (!isNeedUpdateAreaInfo) {
                    return;
                }
                ProgressUtil.hideLoading();
                //不用很频繁的更新地图
                isNeedUpdateAreaInfo = false;
                // Clearing the views, both lists and the slot mask together keeps the three in
                // step; a rebuild throws away any boxes that have not been saved.
                mapView.removeAllViews();
                mapView.invalidate();
                areaIndex = 0;
                mPickList.clear();
                mAreaList.clear();
                // Checked after the clearing and before the map is read, so a destroyed activity
                // does not repopulate views.
                if (isDestroyed()) {
                    return;
                }
                // The map data and area info go to mapView before addExistForbidArea, which
                // converts vertices through mapView's getMapX/getMapY.
                mapView.setMapData(KYSweeper.getInstance().getMap());
                mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
                addExistForbidArea();
                mapView.invalidate();
            }
        });

        /*
         * 地图更新时延迟重新加载
         */
        LiveEventBus.get("is_update_map", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String newOrder) {
                // Unlike auto_area_info, this rebuild is not gated by isNeedUpdateAreaInfo. It
                // runs 3000 ms after every map-change event.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mapView.removeAllViews();
                        mapView.invalidate();
                        mPickList.clear();
                        mAreaList.clear();
                        areaIndex = 0;
                        if (isDestroyed()) {
                            return;
                        }
                        // The cast throws ClassCastException if the sweeper is not a LaserSweeper.
                        // When it is null, the boxes have already been cleared and the screen is
                        // left empty.
                        LaserSweeper laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
                        if (laserSweeper == null) {
                            return;
                        }
                        // The redraw below right after these requests uses whatever map KYSweeper
                        // holds at that moment.
                        laserSweeper.requestPathData();
                        laserSweeper.requestMapInfo();
                        mapView.setMapData(KYSweeper.getInstance().getMap());
                        mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
                        addExistForbidArea();
                        mapView.invalidate();
                    }
                }, 3000);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRun = false;
    }

    /**
     * 编辑禁区名称
     *
     * @param curName
     */
    private void showSetNameDialog(String curName) {
        // A single dialog instance is reused. The isAdded check stops a second long press from
        // showing it again while it is open.
        if (mEditTextDialog == null) {
            mEditTextDialog = new EditTextDialog();
            mEditTextDialog.setFocus(true);
        }
        if (!mEditTextDialog.isAdded()) {
            Bundle bundle = new Bundle();
            // The box's current name is passed in as the dialog's starting text under the
            // "default_text" key.
            bundle.putString("default_text", curName);
            mEditTextDialog.setArguments(bundle);
            mEditTextDialog.show(getSupportFragmentManager(), "customise_name");
        }
    }


    private int areaVw, areaVh;//room范围宽和高
    /**
     * Both stay 0 until the first add, when mapView has a size. The pair 0,0 is read as "not yet
     * set".
     */
    private int intiX, initY;//初始化X，Y坐标
    private volatile boolean isRun = true;
    private volatile int i = 0;
    /**
     * Replaced by 20 sp in pixels on the first add, before any box is placed with it.
     */
    private int stepX = 40;// 生成房间禁区X坐标增长因子
    private int stepY = 40;// 生成房间禁区Y坐标增长因子

    /**
     * Bit mask of the slot numbers in use; each box stores its slot as its plain tag. The slot
     * sets the diagonal offset of a new box and is freed in OnLTClick. The mask is reset to 0 on
     * every rebuild.
     */
    private int areaIndex = 0;
    private boolean isNeedUpdateAreaInfo = true;

    /***
     * 虚拟墙 forbidType "all"
     * 禁拖 forbidType "mop"
     * 禁扫 forbidType "sweep"
     ***/
    private void addExistForbidArea() {
        // Only entries whose active is "forbid" become boxes. The other entries are left out here,
        // and setForbidAreas later copies back every map entry whose id is below 200.
        List<ForbidArea> areaList = KYSweeper.getInstance().getMap().getArea();

        // A 1-based counter of sweep and mop boxes that becomes their name_position; walls do not
        // advance it. For example, sweep, wall, mop gives positions 1 and 2.
        int number = 0;
        for (int j = 0; j < areaList.size(); j++) {
            ForbidArea forbidArea = areaList.get(j);
            String active = forbidArea.getActive();
            //禁区名称 相关
            if (!active.equals("forbid")) {
                continue;
            }

            AreaPickerView areaPickerView = null;
            int[][] vertexs = forbidArea.getVertexs();
            List<PointF> points = new ArrayList<>();
            for (int k = 0; k < vertexs.length; k++) {
                //顶点坐标
                points.add(new PointF(vertexs[k][0], vertexs[k][1]));
            }

            //中心坐标
            PointF centerPointForLine;
            // Walls use the middle of the bounding box. A wall's vertices can be collinear, giving
            // zero area, and getCenterOfGravityPoint would then divide by zero and return NaN.
            if (forbidArea.getForbidType().equals("all")) {
                centerPointForLine = getCenterPointForLine(points);
            } else {
                centerPointForLine = getCenterOfGravityPoint(points);
            }
            //转换成视图坐标系

            int offsetX = (int) mapView.getMapX((int) centerPointForLine.x);
            int offsetY = (int) mapView.getMapY((int) centerPointForLine.y);
            int newLyoutX = (int) (offsetX + mapView.getMapOffsetX());
            int newLyoutY = (int) (offsetY - mapView.getMapOffsetY());

            //宽度 = 顶点0到顶点1的距离，高度 = 顶点1到顶点2的距离
            double areaW = Math.sqrt(Math.pow(mapView.getMapX((int) points.get(0).x) - mapView.getMapX((int) points.get(1).x), 2) + Math.pow(mapView.getMapY((int) points.get(0).y) - mapView.getMapY((int) points.get(1).y), 2));
            double areaH = Math.sqrt(Math.pow(mapView.getMapX((int) points.get(1).x) - mapView.getMapX((int) points.get(2).x), 2) + Math.pow(mapView.getMapY((int) points.get(1).y) - mapView.getMapY((int) points.get(2).y), 2));

            // An area with both sides zero is dropped. A zero width alone is raised to 20 px
            // below, so the box stays visible.
            if ((int) areaW == 0 && (int) areaH == 0) {
                LogUtil.loggerWTF(TAG, "禁区宽高为0，忽略该条禁区数据");
                continue;
            }
            // Angle of edge v0 to v1, in the range -90 to 90 degrees; for example, dx=10 and dy=10
            // give 45. When dx=0 and dy≠0, atan of ±infinity gives ±90. When both are 0 the result
            // is NaN, which is replaced by 0 below.
            double rotationDegrees = radianToDegree(Math.atan((double) (mapView.getMapY((int) points.get(0).y) - mapView.getMapY((int) points.get(1).y)) / (double) (mapView.getMapX((int) points.get(0).x) - mapView.getMapX((int) points.get(1).x))));

            if ((int) areaW == 0) {
                areaW = 20;
            }
            if (Double.isNaN(rotationDegrees)) {
                rotationDegrees = 0;
            }
            LogUtil.logggerD(TAG, "%s禁区宽度 %s 禁区高度 %s,旋转角度为 %s", forbidArea.getName(), (int) areaW, (int) areaH, rotationDegrees);
            if (forbidArea.getForbidType().equals("sweep")) {
                number++;
                areaPickerView = new AreaPickerView(this, newLyoutX, newLyoutY, (int) areaW, (int) areaH);
                areaPickerView.mForbidType = "sweep";
                areaPickerView.setColor("#99CB2121");
                areaPickerView.setStyle(1);// 禁扫 style = 1
                // Takes the slot that Utils.getBit0Index returns for the current mask and marks it
                // used. The same slot is stored as the box's plain tag, so a later delete can
                // clear that exact bit.
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                areaPickerView.setTag(validIndex);
                LogUtil.logggerD(TAG, "NAME %s   tag  %s", forbidArea.getName(), forbidArea.getTag());
                areaPickerView.setTag(R.id.name_position, number);
                //区分是设备上报的禁区名称或者是用户自编辑的名称
                if (forbidArea.getTag().equals("1")) {
                    areaPickerView.setTag(R.id.name_edit_tag, true);
                }

            } else if (forbidArea.getForbidType().equals("mop")) {
                number++;
                areaPickerView = new AreaPickerView(this, newLyoutX, newLyoutY, (int) areaW, (int) areaH);
                areaPickerView.mForbidType = "mop";
                areaPickerView.setColor("#99F76900");
                areaPickerView.setStyle(2);// 禁止地拖 style = 2
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                areaPickerView.setTag(validIndex);
                LogUtil.logggerD(TAG, "NAME %s   tag  %s", forbidArea.getName(), forbidArea.getTag());
                areaPickerView.setTag(R.id.name_position, number);
                //区分是设备上报的禁区名称或者是用户自编辑的名称
                if (forbidArea.getTag().equals("1")) {
                    areaPickerView.setTag(R.id.name_edit_tag, true);
                }
            } else if (forbidArea.getForbidType().equals("all")) {
                // Walls get 28 sp of extra width and 10 sp of extra height over the measured size.
                // They get no name_position, so delete renumbering never touches them.
                int width = Utils.sp2px(ForbidAreaEditActivity.this, 28);
                int height = Utils.sp2px(ForbidAreaEditActivity.this, 10);
                areaPickerView = new AreaPickerView(this, newLyoutX, newLyoutY, (int) areaW + width, (int) areaH + height);
                areaPickerView.mForbidType = "all";
                areaPickerView.setColor("#99CB2121");
                areaPickerView.setStyle(3);
                int validIndex = Utils.getBit0Index(areaIndex);
                areaIndex = Utils.setBitTo1(areaIndex, validIndex);
                areaPickerView.setTag(validIndex);

            }
            // Every box type gets its rotation, name and the three listeners, which route corner
            // clicks, focus and long presses back to this activity.
            areaPickerView.setImageDegree((float) rotationDegrees);
            areaPickerView.mForbidName = forbidArea.getName();

            areaPickerView.setOnClickListener(ForbidAreaEditActivity.this);
            areaPickerView.setOnFocusListener(ForbidAreaEditActivity.this);
            areaPickerView.setOnLongClickListener(ForbidAreaEditActivity.this);
            // The box must go into both mPickList and mapView, because saving reads only mPickList
            // while drawing uses only mapView.
            mPickList.add(areaPickerView);
            mapView.addView(areaPickerView);

        }

    }

    //禁区
    private void setForbidAreas() {
        // Rebuilt from scratch on every save, so repeated saves do not stack duplicates.
        mAreaList.clear();
        int x, y, x2, y2, x3, y3, x4, y4;
        for (int i = 0; i < mPickList.size(); i++) {
            AreaPickerView areaView = mPickList.get(i);
            // Each corner's position inside the box plus the box's offset gives view coordinates.
            // The map offsets are then removed and coordinateTransX/Y convert the result to map
            // coordinates.
            int volLeftMargin = areaView.getOffsetX();
            int volTopMargin = areaView.getOffsetY();

            //虚拟墙
            if (areaView.mForbidType.equals("all")) {
                // Wall vertices are sent in the order RT, LT, LB, RB; sweep and mop boxes use view
                // points 2, 3, 4 and 1.
                x3 = mapView.coordinateTransX(areaView.mVirtualPointLB.x + volLeftMargin - (int) mapView.getMapOffsetX());
                y3 = mapView.coordinateTransY(areaView.mVirtualPointLB.y + volTopMargin + (int) mapView.getMapOffsetY());

                x4 = mapView.coordinateTransX(areaView.mVirtualPointRB.x + volLeftMargin - (int) mapView.getMapOffsetX());
                y4 = mapView.coordinateTransY(areaView.mVirtualPointRB.y + volTopMargin + (int) mapView.getMapOffsetY());

                x = mapView.coordinateTransX(areaView.mVirtualPointRT.x + volLeftMargin - (int) mapView.getMapOffsetX());
                y = mapView.coordinateTransY(areaView.mVirtualPointRT.y + volTopMargin + (int) mapView.getMapOffsetY());

                x2 = mapView.coordinateTransX(areaView.mVirtualPointLT.x + volLeftMargin - (int) mapView.getMapOffsetX());
                y2 = mapView.coordinateTransY(areaView.mVirtualPointLT.y + volTopMargin + (int) mapView.getMapOffsetY());
                Log.i("rrr", "setForbidAreas: " + "(" + x + "," + y + ")  " + "(" + x2 + "," + y2 + ")" + "  (" + x3 + "," + y3 + ")  (" + x4 + "," + y4 + ")");
            } else {
                x = mapView.coordinateTransX(areaView.getViewPoint(2).x + volLeftMargin - (int) mapView.getMapOffsetX());
                y = mapView.coordinateTransY(areaView.getViewPoint(2).y + volTopMargin + (int) mapView.getMapOffsetY());

                x2 = mapView.coordinateTransX(areaView.getViewPoint(3).x + volLeftMargin - (int) mapView.getMapOffsetX());
                y2 = mapView.coordinateTransY(areaView.getViewPoint(3).y + volTopMargin + (int) mapView.getMapOffsetY());

                x3 = mapView.coordinateTransX(areaView.getViewPoint(4).x + volLeftMargin - (int) mapView.getMapOffsetX());
                y3 = mapView.coordinateTransY(areaView.getViewPoint(4).y + volTopMargin + (int) mapView.getMapOffsetY());

                x4 = mapView.coordinateTransX(areaView.getViewPoint(1).x + volLeftMargin - (int) mapView.getMapOffsetX());
                y4 = mapView.coordinateTransY(areaView.getViewPoint(1).y + volTopMargin + (int) mapView.getMapOffsetY());
            }
            //对角顶点坐标有重合时视为异常数据
            if (x == x3 || y == y3) {
                LogUtil.loggerWTF(TAG, "禁区坐标数据异常，忽略改数据");
                continue;
            }

            int[][] vertexs = {{x, y}, {x2, y2}, {x3, y3}, {x4, y4}};

            ForbidArea forbidArea = new ForbidArea();
            forbidArea.setActive("forbid");
            forbidArea.setForbidType(areaView.mForbidType);
            forbidArea.setVertexs(vertexs);
            // Walls carry no name and always tag "0". For sweep and mop boxes, any Boolean stored
            // under name_edit_tag gives tag "1".
            if (areaView.mForbidType.equals("all")) {//虚拟墙tag为0
                forbidArea.setTag("0");
                forbidArea.setMode("default");
            } else {
                //用户编辑过名称的禁区tag为1
                if (areaView.getTag(R.id.name_edit_tag) instanceof Boolean) {
                    forbidArea.setTag("1");
                    LogUtil.logggerD(TAG, "NAME %s   tag  %s", areaView.mForbidName, 1);
                } else {
                    LogUtil.logggerD(TAG, "NAME %s   tag  %s", areaView.mForbidName, 0);
                    forbidArea.setTag("0");
                }
                forbidArea.setName(areaView.mForbidName);
            }
            //虚拟墙id从500起，禁扫禁拖区id从200起
            forbidArea.setId(areaView.mForbidType.equals("all") ? i + 500 : i + 200);
            mAreaList.add(forbidArea);

        }
        //将其他非禁区的区域添加到 mAreaList中
        List<ForbidArea> getForbidAreaList = KYSweeper.getInstance().getMap().getArea();
        for (int i = 0; i < getForbidAreaList.size(); i++) {
            // Entries below id 200 are not managed here and pass through unchanged, so saving does
            // not remove them.
            if (getForbidAreaList.get(i).getId() < 200) {
                mAreaList.add(getForbidAreaList.get(i));
            }
        }

        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).addForbidArea((int) mapView.getMapId(), mAreaList);
        ProgressUtil.showLoading(ForbidAreaEditActivity.this, "");
    }

    @Override
    public void OnLTClick(AreaPickerView areaPickerView) {
        // The top-left corner is the delete icon, and it removes the box from both the list and
        // the map.
        mPickList.remove(areaPickerView);
        mapView.removeView(areaPickerView);
        Log.i(TAG, "OnLTClick DELETE ICON");
        isEdit = true;


        //禁区style 禁扫 禁拖
        areaPickerView.getmStyle();

        // Walls have no name_position, so MAX_VALUE makes the renumbering below skip every box.
        int namePosition = Integer.MAX_VALUE;
        Object tag1 = areaPickerView.getTag(R.id.name_position);
        if (tag1 instanceof Integer) {
            namePosition = (int) tag1;
        }
        // Every box gets an Integer plain tag when it is created, so this cast holds for any box
        // built in this class.
        int validIndex = (int) areaPickerView.getTag();
        //更新位掩码
        areaIndex = Utils.setBitTo0(areaIndex, validIndex);
        //更新其他未编辑过名称的禁区
        for (AreaPickerView view : mPickList) {
            Object tag2 = view.getTag(R.id.name_position);
            boolean isEditedName = view.getTag(R.id.name_edit_tag) instanceof Boolean;
            if (tag2 instanceof Integer) {
                LogUtil.logggerD(TAG, " namePosition   %s %s", tag2, namePosition);

                int currentPosition = (int) tag2;
                // Boxes after the deleted one move up one place. For example, deleting position 2
                // out of 1, 2, 3 makes 3 into 2, and its default name is rebuilt with the new
                // number unless the user has named it.
                if (currentPosition > namePosition) {
                    int updatePosition = currentPosition - 1;

                    view.setTag(R.id.name_position, updatePosition);
                    if (!isEditedName) {
                        if (view.mForbidType.equals("sweep")) {
                            view.mForbidName = getResources().getString(R.string.device_no_vacuum_zone) + (updatePosition);
                        } else {
                            view.mForbidName = getResources().getString(R.string.device_no_mop_zone) + (updatePosition);
                        }
                        view.invalidate();
                    }
                }
            }
        }
        Log.i(TAG, "remove valid index: " + validIndex);

    }

    @Override
    public void OnLBClick(AreaPickerView areaPickerView) {
        Log.i(TAG, "OnLBClick");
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

    /** 添加新的禁区 */
    protected View.OnClickListener mClickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            // Shows the tip only the first time. The return value is not used, so the box is still
            // added.
            isFirstClick();

            // The limit counts every box in mPickList, walls included.
            if (mPickList.size() == 10) {
                ToastUtil.showToast(ForbidAreaEditActivity.this, getResources().getString(R.string.device_virtual_wall_addition_maximum));
                return;
            }

            // Deferred to the first tap because mapView has no size yet in onCreate. For example,
            // a 1000×900 px view gives a start of (160, 300).
            if (intiX == 0 && initY == 0) {
                intiX = (int) (mapView.getWidth() * 0.16f);
                initY = mapView.getHeight() / 3;
                stepX = Utils.sp2px(ForbidAreaEditActivity.this, 20);
                stepY = Utils.sp2px(ForbidAreaEditActivity.this, 20);
            }
            switch (view.getId()) {
                case R.id.r_add_sweep_forbid:// 创建禁扫区域
                    isEdit = true;

                    // Boxes are placed diagonally by slot. With a start of (160, 300), stepX of 40
                    // px, slot 2 and areaVw of 200, the box goes to (340, 380). A freed slot is
                    // handed out again, so a new box can land on an old spot.
                    int validIndex = Utils.getBit0Index(areaIndex);

                    areaIndex = Utils.setBitTo1(areaIndex, validIndex);

                    Log.i(TAG, "validIndex" + areaIndex);

                    int newLyoutX = intiX + stepX * (validIndex) + (areaVw / 2);

                    int newLyoutY = initY + stepX * (validIndex);

                    AreaPickerView areaView = new AreaPickerView(ForbidAreaEditActivity.this, newLyoutX, newLyoutY, areaVw, areaVh);

                    areaView.setCurrentViewEditable();
                    areaView.mForbidType = "sweep";
                    areaView.setColor("#99CB2121");
                    // The count is taken before the box is added, so the name suffix and
                    // name_position match. With one sweep or mop box already present, both are 2.
                    areaView.mForbidName = getResources().getString(R.string.device_no_vacuum_zone) + (getForbiddenCount() + 1);

                    areaView.setStyle(1);
                    areaView.setOnClickListener(ForbidAreaEditActivity.this);
                    areaView.setOnLongClickListener(ForbidAreaEditActivity.this);
                    areaView.setOnFocusListener(ForbidAreaEditActivity.this);
                    areaView.setTag(validIndex);
                    areaView.setTag(R.id.name_position, getForbiddenCount() + 1);

                    mapView.addView(areaView);
                    mPickList.add(areaView);
                    break;
                case R.id.r_add_mop_forbid:// 创建禁拖框
                    isEdit = true;

                    int validIndex1 = Utils.getBit0Index(areaIndex);

                    areaIndex = Utils.setBitTo1(areaIndex, validIndex1);

                    Log.i(TAG, "validIndex" + areaIndex);

                    int newLyoutX1 = intiX + stepX * (validIndex1) + (areaVw / 2);

                    int newLyoutY1 = initY + stepX * (validIndex1);

                    AreaPickerView areaView1 = new AreaPickerView(ForbidAreaEditActivity.this, newLyoutX1, newLyoutY1, areaVw, areaVh);

                    areaView1.setCurrentViewEditable();
                    areaView1.mForbidType = "mop";
                    areaView1.setColor("#99F76900");
                    areaView1.mForbidName = getResources().getString(R.string.device_no_mop_zone) + (getForbiddenCount() + 1);
                    areaView1.setStyle(2);
                    areaView1.setOnClickListener(ForbidAreaEditActivity.this);
                    areaView1.setOnLongClickListener(ForbidAreaEditActivity.this);
                    areaView1.setOnFocusListener(ForbidAreaEditActivity.this);
                    areaView1.setTag(validIndex1);
                    areaView1.setTag(R.id.name_position, getForbiddenCount() + 1);
                    mapView.addView(areaView1);
                    mPickList.add(areaView1);
                    break;
                case R.id.r_add_virtualwall:// 设置虚拟墙
                    isEdit = true;
                    int validIndex3 = Utils.getBit0Index(areaIndex);
                    areaIndex = Utils.setBitTo1(areaIndex, validIndex3);
                    Log.i(TAG, "validIndex" + areaIndex);

                    // Walls start as a 30 by 120 sp box with no color or name, placed one step
                    // lower and half a box width further left than sweep or mop boxes.
                    int areaVw3 = Utils.sp2px(ForbidAreaEditActivity.this, 30);
                    //虚拟墙最终展示的矩行高度
                    int areaVh3 = Utils.sp2px(ForbidAreaEditActivity.this, 120);

                    int newLyoutX3 = intiX + stepX * (validIndex3);
                    int newLyoutY3 = initY + stepX * (validIndex3 + 1);

                    AreaPickerView areaView3 = new AreaPickerView(ForbidAreaEditActivity.this, newLyoutX3, newLyoutY3, areaVw3, areaVh3);

                    areaView3.setCurrentViewEditable();
                    areaView3.mForbidType = "all";
                    areaView3.setStyle(3);// 虚拟墙 style = 3
                    areaView3.setOnClickListener(ForbidAreaEditActivity.this);
                    areaView3.setOnLongClickListener(ForbidAreaEditActivity.this);
                    areaView3.setOnFocusListener(ForbidAreaEditActivity.this);
                    areaView3.setTag(validIndex3);
                    mPickList.add(areaView3);
                    mapView.addView(areaView3);
                    break;
            }
        }
    };

    /***
     * 面积重心法（适用于多边形和已知顶点的不规则形状）
     ***/
    public static PointF getCenterOfGravityPoint(List<PointF> points) {
        // Polygon centroid by the shoelace formula over each edge from point i-1 to point i mod n.
        // Because the sign of the summed area cancels in the division, clockwise and
        // counter-clockwise orders give the same result. For the square (0,0), (2,0), (2,2),
        // (0,2), area is -4 and the weighted sums are -4 and -4, giving (1,1). A zero area or an
        // empty list gives NaN.
        Float area = 0.0f;
        Float xc = 0.0f, yc = 0.0f;
        for (int i = 1; i <= points.size(); i++) {
            float point_i_x = points.get(i % points.size()).x;
            float point_i_y = points.get(i % points.size()).y;
            float point_j_x = points.get(i - 1).x;
            float point_j_y = points.get(i - 1).y;
            float tool = (point_i_x * point_j_y - point_i_y * point_j_x) / 2;
            area += tool;
            xc += tool * (point_i_x + point_j_x) / 3;
            yc += tool * (point_i_y + point_j_y) / 3;
        }
        xc = xc / area;
        yc = yc / area;
        return new PointF(xc, yc);
    }

    /***
     * 计算顶点外接矩形的中心坐标
     ***/
    public static PointF getCenterPointForLine(List<PointF> points) {
        // Midpoint of the bounding box, which works for collinear points; for example, (0,0),
        // (100,0), (100,4), (0,4) gives (50,2). An empty list throws on get(0).
        float xMin = points.get(0).x, xMax = points.get(0).x, yMin = points.get(0).y, yMax = points.get(0).y;
        for (PointF p : points) {
            if (p.x < xMin) {
                xMin = p.x;
            }
            if (p.x > xMax) {
                xMax = p.x;
            }
            if (p.y < yMin) {
                yMin = p.y;
            }
            if (p.y > yMax) {
                yMax = p.y;
            }
        }
        return new PointF((xMax + xMin) / 2, (yMin + yMax) / 2);
    }

    //当前长按编辑的禁区
    AreaPickerView currAreaPickerView;

    /**
     * 编辑禁区名称
     *
     * @param v
     * @return
     */
    @Override
    public boolean onLongClick(View v) {
        // Every branch returns false, so the long press is never consumed. A box being dragged is
        // ignored so that dragging does not open the rename dialog.
        isEdit = true;
        AreaPickerView areaPickerView = (AreaPickerView) v;
        if (areaPickerView.isMoving()) {
            return false;
        }
        // Stored before the wall check, so the rename observer always writes to the box pressed
        // most recently.
        currAreaPickerView = areaPickerView;
        if (areaPickerView.mForbidType.equals("all")) {
            //虚拟墙不能编辑名称
            return false;
        }
        showSetNameDialog(areaPickerView.mForbidName);
        return false;
    }

    /**
     * 弹出禁区操作说明弹框
     */
    private boolean isFirstClick() {
        // The flag is stored per device id and defaults to true. It is cleared before the dialog
        // is shown, so the tip appears only once for each device.
        boolean firstEditForbidArea = SharedPreferencesUtil.getBoolean(this, KYSweeper.getInstance().getId() + "first_edit_forbid_area", true);
        if (firstEditForbidArea) {
            SharedPreferencesUtil.putBoolean(this, KYSweeper.getInstance().getId() + "first_edit_forbid_area", false);
            ForbidAreaTipDialog forbidAreaTipDialog = new ForbidAreaTipDialog();
            forbidAreaTipDialog.setonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    forbidAreaTipDialog.dismiss();

                }
            });
            forbidAreaTipDialog.show(getSupportFragmentManager(), "forbid_area-_tip");
        }
        return firstEditForbidArea;
    }

    private void showSaveDialog() {
        // Builds the dialog only once; it is never shown from here.
        if (saveDialog == null) {
            saveDialog = new ConfirmDialogLogOut(this);
            saveDialog.setTitle(getResources().getString(R.string.device_title_edition_save));
            saveDialog.setCancelBtnText(getResources().getString(R.string.common_cancel));
            saveDialog.setOkBtnText(getResources().getString(R.string.device_area_save));
            saveDialog.setCanceledOnTouchOutside(false);
            saveDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    // When offline, the dialog stays open and nothing is saved.
                    if (!RegexUtil.networkIsConnected(ForbidAreaEditActivity.this, R.string.network_disable_check_now, 0)) {
                        return;
                    }
                    // Sends the list and leaves straight away, without the 2000 ms wait that
                    // menuOnClick uses.
                    setForbidAreas();
                    ActivityUtils.back(((ForbidAreaEditActivity) ForbidAreaEditActivity.this), 1);

                }

                @Override
                public void onCancelClick() {
                    // Cancel leaves without sending, dropping all edits.
                    saveDialog.dismiss();
                    ActivityUtils.back(((ForbidAreaEditActivity) ForbidAreaEditActivity.this), 1);
                }
            });
        }
    }

    @Override
    public void OnFocus(AreaPickerView areaPickerView) {
        isEdit = true;
        if (mapView == null) {
            return;
        }
        // Raises the focused box so that it is drawn over overlapping boxes, then re-applies its
        // layout params and redraws.
        if (areaPickerView.getParent() != null) {
            mapView.clearAnimation();
            mapView.bringChildToFront(areaPickerView);
            mapView.updateViewLayout(areaPickerView, areaPickerView.getLayoutParams());
            mapView.invalidate();
        }
    }

    /**
     * Counts sweep and mop boxes only; new default names are numbered from this count.
     */
    private int getForbiddenCount() {
        int number = 0;
        for (AreaPickerView areaView : mPickList) {
            if (areaView.mForbidType.equals("all")) {
                continue;
            }
            number++;
        }

        return number;
    }

    //弧度转换成度
    public static double radianToDegree(double radian) {
        // For example, π/4 radians gives 45 degrees.
        double degree = (radian * 180) / (Math.PI);
        return degree;
    }
}
