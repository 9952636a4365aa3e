/*
 * Draws a robot vacuum map in a touch-enabled custom view and turns taps into room or spot
 * selections. setMapData fits the map to the view, decodes the per-cell bytes into a bitmap,
 * places the charger and groups cells by room index. setPathData adds to the cleaning path as new
 * points arrive, and the other setters store forbidden zones, virtual walls, zone-clean areas and
 * spot boxes for onDraw to layer on top. Device coordinates become screen pixels through space and
 * mapOffsetX/Y, so any change to those values must be followed by rebuilding the bitmap, path and
 * room points. Taps act only when sweepModel is 1 (spot box) or 2 (room toggle).
 */
package com.smart.app.device.sweeper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.smart.app.R;
import com.smart.common.map.MapScaleListener;
import com.smart.common.map.MapTouchListener;
import com.smart.common.map.MapTranslateListener;
import com.smart.common.map.TouchView;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders a robot vacuum map: decoded cells, cleaning path, charger, robot, rooms, forbidden
 * zones, virtual walls and tap-selected areas. Screen geometry is fitted per map size and view size
 * through space and the map offsets.
 */
public class LaserSweepMapView extends TouchView implements MapTouchListener, MapScaleListener, MapTranslateListener, LifecycleObserver {
    private static final String TAG = "LaserSweepMapView";
    /**
     * Colors shared by all three cell decoders. The unknown-cell color has a zero alpha byte, so
     * unknown cells show whatever lies behind the view.
     */
    public static final String POINT_COLOR_WALL = "#A7AAAC";
    public static final String POINT_COLOR_EXPLORED = "#FFFFFFFF";
    public static final String POINT_COLOR_UNKNOW = "#00F2F5FA";
    public static final String AREA_COLOR_SWEEP = "#99CB2121";//扫地状态区域
    public static final String AREA_COLOR_MOP = "#99F76900";//拖地状态区域
    public static final String FORBID_ZONE_SWEEP_COLOR = "#FFE02020";//禁扫区类型颜色
    public static final String FORBID_ZONE_MOP_COLOR = "#FFFF7B29";//禁拖区类型颜色
    public static final String AREA_COLOR_ALL = "#FFCB2121";//线框颜色
    public static final String AREA_NAME_COLOR = "#FFAEB3B8";//分区名称颜色
    /**
     * Read from a theme color resource in init. Drawers use it to reset paintCurrentPoint after
     * they change its color.
     */
    private int AREA_COLOR_DEFAULT;
    //普通状态下分区的颜色
    private final String[] mAreaColorsNormal = new String[]{
            "#ddeefd",
            "#dbe2fd",
            "#fbe9de",
            "#fbf5e3",
            "#fbe0e1",
            "#E7FBFD",
            "#efe4fd",
            "#e7edfd",
            "#e6fcef",
            "#eeeff0"
    };
    //点击选中状态下分区的颜色
    private final String[] mAreaColorsChecked = new String[]{
            "#a1d3fd",
            "#b8c6fd",
            "#fbc9ac",
            "#fbe4a4",
            "#fbbabb",
            "#D2E6E8",
            "#dec6fb",
            "#acc1fd",
            "#c2fcd6",
            "#c7ccd8"
    };

    //基础参数
    private int originalX;//地图原点X
    /**
     * Together with originalX, mapWidth and mapHeight, this is compared in setMapData to detect a
     * new map layout; any difference refits the view and drops the stored path.
     */
    private int originalY;//地图原点Y
    private int mapWidth;
    private int mapHeight;

    /**
     * Screen position of the charger bitmap's top-left corner. drawHandler draws the charger only
     * when both values are above zero, so a reset to 0 hides it.
     */
    private float ChargeHandleX;//充电桩地图位置
    private float ChargeHandleY;
    /**
     * View size in pixels, set in onSizeChanged and read by reFreshData. While both are 0, space
     * also works out to 0.
     */
    private float width = 0;
    private float height = 0;
    private final float scale = 1f;//扫地机地图背景Bitmap缩放比例

    /**
     * Margins that center the scaled map in the view. All map-to-screen conversions add them after
     * scaling by space.
     */
    private float mapOffsetX; //bitmap的偏移位置,适配屏幕
    private float mapOffsetY;
    /**
     * Screen pixels per map cell, computed by reFreshData. It stays -1 until the first fit and
     * becomes infinite when the map has zero width or height.
     */
    private float space = -1.0f;

    private int cleanColor;
    private final Paint paintCurrentPoint = new Paint();
    private final Paint pathPaint = new Paint();
    private final Paint mapPaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    private final Paint vWallPaint = new Paint();
    private final Paint bitmapPaint = new Paint();

    //----------------------涉及数据对象-----------------------
    private LaserSweepMap currentMap = null;
    /**
     * Tap handling depends on this value: 1 turns a tap into a spot-clean box, 2 toggles the
     * tapped room, and any other value ignores taps.
     */
    private int sweepModel = 0;//清扫类型：1.指哪扫哪；2.划区
    /**
     * Compared with equals() in both tap handlers, so it must never be null.
     */
    private String cleanStatus = "";//清扫状态

    private boolean isShowPointBmp = false;//是否开启指哪扫哪功能
    private boolean isShowSweeper = false;//是否显示机器人bmp
    /**
     * One list per room index, holding the screen position of every cell in that room.
     * selectAreaClean fills it with 32 lists, and the tap hit-test and the label placement read
     * it.
     */
    private final List<List<PointF>> mAreaPointList = new ArrayList<>();//扫地机区划划区对应的点
    /**
     * Checked state keyed by the zero-based room index. The pixel decoders read it to pick the
     * checked or the normal palette.
     */
    private final Map<Integer, Boolean> mAreaStatusMap = new HashMap<>();
    /**
     * Flat list read in pairs: entries 2n and 2n+1 are the two ends of wall n, in device
     * coordinates.
     */
    private final List<PointF> mVirtualWallPointABList = new ArrayList<>();//虚拟墙
    /**
     * Raw device points of the path received so far, kept so reFreshSweepPath can redraw the path
     * after space changes.
     */
    private final List<LaserSweepPathPoint> mPathPointList = new ArrayList<>();//扫地机路径数据
    private List<LaserDivideArea> divideAreaList = new ArrayList<>();//分区清扫路径
    private final List<LaserForbidArea> mForbidAreaPathList = new ArrayList<>();//禁拖区禁扫区对应的点
    /**
     * Room names keyed by the room ID that comes with the map, looked up with the zero-based room
     * index. The center and ends maps below are keyed by index + 1 instead.
     */
    private final Map<Integer, String> mSelectAreaNameMap = new HashMap<>();//房间名称
    private final Map<Integer, PointF> mAreaCenterPointMap = new HashMap<>();//房间中心点
    /**
     * The PointF holds the leftmost x in its x field and the rightmost x in its y field, both in
     * pixels; it is not a point.
     */
    private final Map<Integer, PointF> mAreaEndsPointMap = new HashMap<>();//房间两端坐标点，用于确定文字刷写前后空格

    //----------------------绘图路径对象-----------------------
    private final Path mSweepPath = new Path();//已走过的路径
    /**
     * Number of entries of the last path array already added to mSweepPath; setPathData uses it to
     * add only the new points.
     */
    private int lastCount = 0;//扫地机路径点位置记录
    private final Bitmap chargeHandlerBmp;
    private final Bitmap SweeperBmp;
    private Bitmap mapBitmap = null;
    private boolean isDrawArea = true;//是否显示分区划分
    private boolean isShowSweepZone = true;//清扫分区
    /**
     * Screen position of the last path point added, used as one end of the next curve's control
     * point.
     */
    private float lastX = 0;
    private float lastY = 0;
    private boolean isGetFirstPoint = false;

    //----------------------指哪扫哪功能-----------------------
    private int[][] pointCleanPoints;//指哪扫哪的点
    /**
     * Box around the spot the device reports, set by setPointCleanInfo. It is drawn whenever it is
     * not null.
     */
    private RectF pCleanPointArea;//发送绘画指哪扫哪的区域
    /**
     * Box around the user's spot tap. It is drawn only while isShowPointBmp is true, and its
     * top-right corner carries the close icon.
     */
    private RectF pCleanSelectArea = null;//选中的绘画区域
    /**
     * Top-left corner of the robot bitmap, placed so the bitmap's center sits on the last path
     * point.
     */
    private float SweeperX;
    private float SweeperY;
    /**
     * Top-left corner of the spot marker bitmap, placed so its center sits on the tapped point.
     */
    private float pointX;
    private float pointY;
    private final Bitmap pointBmp;//指哪扫哪点位图
    private final Bitmap pointCloseBmp;//指哪扫哪点x叉图标
    private Context mContext;
    /**
     * Written by lifecycle callbacks and read in onDraw; volatile so that the drawing thread sees
     * the latest value.
     */
    private volatile boolean onPause;//暂停时不绘制

    public LaserSweepMapView(Context context) {
        super(context);
        this.mContext = context;
        // init runs first so the paints are ready before the bitmaps load. The view then registers
        // itself for its own touch, scale and translate callbacks.
        init(context, null);
        chargeHandlerBmp = Utils.getBitmap(context, R.mipmap.rv_map_chargingpile);
        SweeperBmp = Utils.getBitmap(context, R.mipmap.rv_map_sweeper);
        pointBmp = Utils.getBitmap(context, R.mipmap.rv_home_appoint);
        pointCloseBmp = Utils.getBitmap(context, R.mipmap.rv_home_map_fixedpointoff);
        setOnMapTouchListener(this);
        setOnMapScaleListener(this);
        setMapTranslateListener(this);
    }

    public LaserSweepMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context, attrs);
        chargeHandlerBmp = Utils.getBitmap(context, R.mipmap.rv_map_chargingpile);
        SweeperBmp = Utils.getBitmap(context, R.mipmap.rv_map_sweeper);
        pointBmp = Utils.getBitmap(context, R.mipmap.rv_home_appoint);
        pointCloseBmp = Utils.getBitmap(context, R.mipmap.rv_home_map_fixedpointoff);
        setOnMapTouchListener(this);
        setOnMapScaleListener(this);
        setMapTranslateListener(this);
    }

    /**
     * Sets up the shared paints. cleanColor is read only from XML attributes, so with the
     * one-argument constructor it stays 0 and paintCurrentPoint and textPaint start fully
     * transparent until a drawer sets a color.
     */
    private void init(Context context, AttributeSet attrs) {
        AREA_COLOR_DEFAULT = getResources().getColor(R.color.color_theme_33);
        this.mContext = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.smart.common.R.styleable.AreaRoomView);
            cleanColor = typedArray.getColor(com.smart.common.R.styleable.AreaRoomView_clean_color, 0xFFFDD108);
            typedArray.recycle();
        }
        paintCurrentPoint.setColor(cleanColor);
        paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
        paintCurrentPoint.setStrokeJoin(Paint.Join.ROUND);
        paintCurrentPoint.setAntiAlias(true);
        textPaint.setColor(cleanColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setAntiAlias(true);
        // The wall stroke is sized with sp2px, so it scales with the user's font setting as well
        // as with screen density.
        vWallPaint.setStrokeWidth(Utils.sp2px(mContext, 2.0f));
        vWallPaint.setAntiAlias(true);
        vWallPaint.setColor(Color.parseColor(AREA_COLOR_ALL));
        vWallPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(getResources().getColor(R.color.color_theme));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(Utils.sp2px(mContext, 0.7f));
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        mapPaint.setAntiAlias(true);
        bitmapPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // After a size change the fit is recomputed and the path is rebuilt from the stored
        // points. setMapData then rescales the bitmap and recomputes charger and room positions;
        // its reset branch is skipped because the map size is unchanged.
        if (currentMap != null) {
            reFreshData();
            reFreshSweepPath();
            setMapData(currentMap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While paused nothing is drawn, but setters keep updating state, so the next frame after
        // resume shows the latest data.
        if (!onPause) {
            drawHandler(canvas);
        }
    }

    /**
     * Both handlers run on every press. Each returns early unless sweepModel matches its own mode
     * (2 for rooms, 1 for spot), so at most one of them acts.
     */
    @Override
    public void onDown(float x, float y) {
        selectAreaClickHandle(x, y);//点击选择分区
        pointCleanClickHandle(x, y);
    }

    @Override
    public void onUp(float TouchX, float TouchY) {

    }


    @Override
    public void onScale(float ratio) {

    }

    @Override
    public void OnTranslate(float translateX, float translateY) {

    }

    /**
     * Layers are painted in call order, each above the one before: bitmap, charger, path, robot,
     * room names, forbidden zones, virtual walls, zone-clean areas, user spot box, device spot
     * box.
     */
    private void drawHandler(Canvas canvas) {
        if (currentMap == null) {
            return;
        }
        if (mapBitmap != null) {
            // The bitmap's height is mapHeight * space, so height - bitmapHeight - mapOffsetY
            // equals mapOffsetY. Example: view height 800, bitmap height 500, offset 150 gives a
            // top edge of 150.
            canvas.drawBitmap(mapBitmap, 0 + mapOffsetX, height - mapBitmap.getHeight() - mapOffsetY, bitmapPaint);
        }
        // 绘制充电座
        if (currentMap != null && currentMap.getChargeHandleState()) {
            // A charger exactly at position 0 is never drawn, because both coordinates must be
            // above zero.
            if (ChargeHandleX > 0 && ChargeHandleY > 0) {
                canvas.drawBitmap(chargeHandlerBmp, ChargeHandleX, ChargeHandleY, bitmapPaint);
            }
        }
        //画路径,清扫路径
        canvas.drawPath(mSweepPath, pathPaint);//画扫地机已经清扫过的路线
        // isShowSweeper becomes true once the first path point is placed; removeAndResetSweepMap
        // hides the robot by zeroing its position instead.
        if (isShowSweeper && SweeperX > 0 && SweeperY > 0) {
            canvas.drawBitmap(SweeperBmp, SweeperX, SweeperY, bitmapPaint);//画扫地机自身bitmap
        }
        // 画分区名称
        drawAreaName(canvas);
        //禁扫区类型
        drawForbidSweepZone(canvas);
        // 画虚拟墙
        drawVirtualWall(canvas);
        // 分区清扫的区域
        drawDivideCleanZone(canvas);

        // paintCurrentPoint is shared and changed here, so every drawer sets its own style and
        // color before use. The color is reset to the default afterwards.
        if (pCleanSelectArea != null && isShowPointBmp) {//用户点击的区域
            paintCurrentPoint.setStyle(Paint.Style.STROKE);//空心
            paintCurrentPoint.setColor(getResources().getColor(R.color.color_theme));
            paintCurrentPoint.setStrokeWidth(3);
            canvas.drawRoundRect(pCleanSelectArea, 8.0f, 8.0f, paintCurrentPoint);

            paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
            canvas.drawBitmap(pointBmp, pointX, pointY, bitmapPaint);

            //关闭x
            canvas.drawBitmap(
                    pointCloseBmp,
                    pCleanSelectArea.right - (pointCloseBmp.getWidth() >> 1),
                    pCleanSelectArea.top - (pointCloseBmp.getHeight() >> 1),
                    bitmapPaint
            );
        }
        // The device's box gets the same outline as the user's box but no marker icon, and it does
        // not depend on isShowPointBmp.
        if (pCleanPointArea != null) {//app控制扫地机清扫点
            paintCurrentPoint.setStyle(Paint.Style.STROKE);
            paintCurrentPoint.setColor(getResources().getColor(R.color.color_theme));
            paintCurrentPoint.setStrokeWidth(3);
            canvas.drawRoundRect(pCleanPointArea, 8.0f, 8.0f, paintCurrentPoint);
        }
    }

    //*设置扫地机数据
    public synchronized void setMapData(LaserSweepMap map) {
        // Called for each map update. When the size or origin changes, the fit is recomputed and
        // the stored path state is dropped, because old path points were placed with the old
        // origin.
        currentMap = map;
        // 如果地图的宽高和原点位置有变化则重置地图中的其他数据
        if (mapWidth != map.getWidth() || mapHeight != map.getHeight() || originalX != map.getX_min() || originalY != map.getY_min()) {
            originalX = map.getX_min();
            originalY = map.getY_min();
            mapWidth = map.getWidth();
            mapHeight = map.getHeight();
            //地图宽高改变后计算新的屏幕适配参数
            reFreshData();
            lastCount = 0;
            lastX = 0;
            lastY = 0;
            isGetFirstPoint = false;
            mPathPointList.clear();
        }
        // Room selections are cleared on every map update, not only when the layout changes, so a
        // caller that keeps a selection must apply it again through setCheckedAreaList.
        if (mCheckedAreaList != null) {
            mCheckedAreaList.clear();
        }
        if (mAreaStatusMap != null) {
            mAreaStatusMap.clear();
        }
        // The bitmap is built from the space just computed, and it is built before selectAreaClean
        // fills the room lists.
        mapToBitMap(map);
        // 充电桩
        if (map.getChargeHandleState()) {
            // The charger position is divided by 10 to get cells and scaled by space. Unlike
            // getDeviceToMapX, no x_min or y_min shift is applied.
            float cx = (float) Math.floor(map.getChargeHandlePos()[0] / 10L);
            float cy = (float) Math.floor(map.getChargeHandlePos()[1] / 10L);

            ChargeHandleX = cx * 1.0f * space + mapOffsetX;
            ChargeHandleY = cy * 1.0f * space + mapOffsetY;

            // The bitmap is moved up and left by half its size so that its center sits on the
            // charger point.
            ChargeHandleX = ChargeHandleX - chargeHandlerBmp.getWidth() / 2.0f;
            ChargeHandleY = ChargeHandleY - chargeHandlerBmp.getHeight() / 2.0f;
        }
        // This rebuilds the room point lists, centers and names for the new map.
        selectAreaClean(map);//区划划分
        invalidate();
    }

    private void mapToBitMap(LaserSweepMap map) {

        // With no data or an empty map, the previous bitmap stays in place and is drawn as before.
        if (map == null || map.isEmptyMap() || map.getMapPixData() == null) {
            return;
        }
        byte[] mapDatas = map.getMapPixData();
        // The old bitmap is recycled here, before the new one is allocated, so it must not be in
        // use anywhere else.
        if (mapBitmap != null) {
            mapBitmap.recycle();
            mapBitmap = null;
        }
        // One pixel per map cell. The decoders read the data row by row at index width * row +
        // column, so the array must hold at least width * height bytes.
        mapBitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        int i, j, data;
        // Only versions 0, 1 and 2 are decoded; for any other version the pixels are left unset.
        switch (map.getVersion()) {
            case 0:
                for (i = 0; i < map.getHeight(); i++) {
                    for (j = 0; j < map.getWidth(); j++) {
                        // Version 0 uses only the low two bits of each byte as the cell type; the
                        // upper bits are ignored.
                        data = mapDatas[map.getWidth() * i + j] & 0x03;
                        data = getVersionZeroPixColor(data);
                        // Row i is written to bitmap row height - i - 1. The matrix below flips
                        // the y axis again, so after scaling, data row i starts at i * space
                        // pixels from the top.
                        mapBitmap.setPixel(j, map.getHeight() - i - 1, data);
                    }
                }
                break;
            case 1:
                for (i = 0; i < map.getHeight(); i++) {//竖
                    for (j = 0; j < map.getWidth(); j++) {//横
                        data = mapDatas[map.getWidth() * i + j] & 0xff;
                        data = getVersionOnePixColor(data);
                        mapBitmap.setPixel(j, map.getHeight() - i - 1, data);
                    }
                }
                break;
            case 2:
                for (i = 0; i < map.getHeight(); i++) {//竖
                    for (j = 0; j < map.getWidth(); j++) {//横
                        data = mapDatas[map.getWidth() * i + j] & 0xff;
                        data = getVersionThreePixColor(data);
                        mapBitmap.setPixel(j, map.getHeight() - i - 1, data);
                    }
                }
                break;
        }
        // Scaling is skipped when space is infinite (a zero-sized map). When space is 0 because
        // the view has no size yet, the ratios are 0 and the unscaled bitmap is kept until
        // onSizeChanged refits it.
        if (mapBitmap != null && mapBitmap.getWidth() > 0 && mapBitmap.getHeight() > 0
                && space != Float.POSITIVE_INFINITY) {
            Matrix matrix = new Matrix();
            // Both ratios reduce to space, since the bitmap is exactly width by height. Example:
            // space 5 turns a 200x100 bitmap into 1000x500.
            float widthratio = ((float) map.getWidth() * space) / mapBitmap.getWidth();
            float heightratio = ((float) map.getHeight() * space) / mapBitmap.getHeight();
            // postScale applies after the current matrix, so the flip happens first and the
            // uniform scale second.
            matrix.postScale(1f, -1f); // 翻转 y轴
            matrix.postScale(widthratio, heightratio); // 缩放
            // createBitmap with a matrix returns a new bitmap. The unflipped one is not recycled
            // here.
            if (widthratio > 0 && heightratio > 0) {
                mapBitmap = Bitmap.createBitmap(mapBitmap, 0, 0, mapBitmap.getWidth(), mapBitmap.getHeight(), matrix, false);
            }
        }
    }

    /**
     * Type 0 is explored, 1 is wall and 3 is unknown; type 2 falls to the default and is also
     * shown as explored.
     */
    private int getVersionZeroPixColor(int pixType) {
        int color;
        switch (pixType) {
            case 0:
                color = Color.parseColor(POINT_COLOR_EXPLORED);//探索区域
                break;
            case 1:
                color = Color.parseColor(POINT_COLOR_WALL);//墙区域
                break;
            case 3:
                color = Color.parseColor(POINT_COLOR_UNKNOW);//未知区域
                break;
            default:
                color = Color.parseColor(POINT_COLOR_EXPLORED);
                break;
        }
        return color;
    }

    //版本1的颜色绘制规则，分区索引为 pixType >> 2
    private int getVersionOnePixColor(int pixType) {
        int color;
        // The upper six bits give an index from 0 to 63. Example: byte 21 gives index 5 and byte
        // 253 gives index 63, whose low two bits are 1.
        int areaIndex = pixType >> 2;
        if (areaIndex >= 0 && areaIndex <= 31) {//区划颜色索引0-31；
            // Ten palette entries serve up to 32 rooms, so rooms 3, 13 and 23 share a color, and
            // only the checked state tells them apart.
            int index = areaIndex % 10;
            Boolean isChecked = mAreaStatusMap.get(areaIndex);
            if (isChecked == null) {
                isChecked = false;
            }
            color = isChecked ? Color.parseColor(mAreaColorsChecked[index]) : Color.parseColor(mAreaColorsNormal[index]);
        } else {
            // Index 62 is drawn as wall and 61 as explored; every other index from 32 up,
            // including 60 and 63, is colored by its low two bits.
            if (areaIndex == 62) {//墙颜色
                color = Color.parseColor(POINT_COLOR_WALL);
            } else if (areaIndex == 61) {//探索区域
                color = Color.parseColor(POINT_COLOR_EXPLORED);
            } else if (areaIndex == 60 || areaIndex == 63) {//禁区
                color = getPixTypeColor(pixType & 0x03);
            } else {
                color = getPixTypeColor(pixType & 0x03);
            }
        }
        return color;
    }

    /**
     * Cell type from two bits: 0 explored, 1 wall, 3 unknown. Type 2 matches no case and returns
     * 0, a fully transparent color.
     */
    private int getPixTypeColor(int pixType) {
        int color = 0;
        switch (pixType) {
            case 0:
                color = Color.parseColor(POINT_COLOR_EXPLORED);
                break;
            case 1:
                color = Color.parseColor(POINT_COLOR_WALL);
                break;
            case 3:
                color = Color.parseColor(POINT_COLOR_UNKNOW);
                break;
        }
        return color;
    }

    //版本2的颜色绘制规则，分区索引为 pixType >> 3
    private int getVersionThreePixColor(int pixType) {
        int color;
        // Used for map version 2: the upper five bits give an index from 0 to 31 and the low three
        // bits a cell type. Indexes 0 to 27 are rooms. Example: byte 45 gives room index 5 and
        // type 5.
        int areaIndex = pixType >> 3;

        if (areaIndex >= 0 && areaIndex <= 27) {//区划颜色索引0-27；
            int index = areaIndex % 10;
            Boolean isChecked = mAreaStatusMap.get(areaIndex);
            if (isChecked == null) {
                isChecked = false;
            }
            color = isChecked ? Color.parseColor(mAreaColorsChecked[index]) : Color.parseColor(mAreaColorsNormal[index]);
        } else {
            // Index 30 is wall and 29 explored; 28, 31 and any other index are colored by the low
            // three bits.
            if (areaIndex == 28 || areaIndex == 31) {//禁区
                color = getPixThreeTypeColor(pixType & 0x07);
            } else if (areaIndex == 29) {//探索区域
                color = Color.parseColor(POINT_COLOR_EXPLORED);
            } else if (areaIndex == 30) {//墙颜色
                color = Color.parseColor(POINT_COLOR_WALL);
            } else {
                color = getPixThreeTypeColor(pixType & 0x07);
            }
        }
        return color;

    }

    /**
     * Three-bit cell type: 0 unknown, 1 wall, 2 and 7 explored. Types 3 to 6 return 0, a fully
     * transparent color.
     */
    private int getPixThreeTypeColor(int pixType) {
        int color = 0;
        switch (pixType) {
            case 0:
                color = Color.parseColor(POINT_COLOR_UNKNOW);
                break;
            case 1:
                color = Color.parseColor(POINT_COLOR_WALL);
                break;
            case 2:
                color = Color.parseColor(POINT_COLOR_EXPLORED);
                break;
            case 7:
                color = Color.parseColor(POINT_COLOR_EXPLORED);
                break;
        }
        return color;
    }

    /**
     * 绘制分区
     */
    private void drawDivideCleanZone(Canvas canvas) {
        // Zone-clean areas need both isDrawArea and isShowSweepZone; forbidden zones and virtual
        // walls check only isDrawArea.
        if (!isDrawArea || !isShowSweepZone) {
            return;
        }
        if (divideAreaList == null || divideAreaList.size() < 1) {
            return;
        }
        int maxposCount = divideAreaList.size();
        for (int index = 0; index < maxposCount; index++) {
            LaserDivideArea divideArea = divideAreaList.get(index);
            int[][] laserPoints = divideArea.getVertex();
            int length = laserPoints.length;
            float pointX = -1;
            float pointY = -1;
            Path path = new Path();
            for (int i = 0; i < length; i++) {
                pointX = getDeviceToMapX(laserPoints[i][0]);
                pointY = getDeviceToMapY(laserPoints[i][1]);
                if (i == 0) {
                    path.moveTo(pointX, pointY);
                } else {
                    path.lineTo(pointX, pointY);
                }
            }
            // Each vertex array needs at least one point, since the closing line back to the first
            // vertex reads index 0.
            int endX = getDeviceToMapX(laserPoints[0][0]);
            int endY = getDeviceToMapY(laserPoints[0][1]);
            path.lineTo(endX, endY);

            // An area with a cleaning count of 2 gets a different theme fill; any other count uses
            // the default color.
            if (divideArea.getCleanCount() == 2) {
                paintCurrentPoint.setColor(getResources().getColor(R.color.color_theme_60));
            } else {
                paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
            }
            paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawPath(path, paintCurrentPoint);

            // The same path is drawn twice: first filled, then outlined with a 3 px stroke in a
            // separate theme color.
            paintCurrentPoint.setStyle(Paint.Style.STROKE);
            paintCurrentPoint.setStrokeWidth(3);
            paintCurrentPoint.setColor(getResources().getColor(R.color.color_theme_fb));
            canvas.drawPath(path, paintCurrentPoint);
            paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
        }

    }

    private void drawForbidSweepZone(Canvas canvas) {
        if (!isDrawArea) {
            return;
        }
        if (mForbidAreaPathList == null || mForbidAreaPathList.size() < 1) {
            return;
        }
        if (isMapEmpty()) {
            return;
        }
        int maxposCount = mForbidAreaPathList.size();
        for (int k = 0; k < maxposCount; k++) {
            LaserForbidArea forbidArea = mForbidAreaPathList.get(k);
            int model = forbidArea.getMode();//禁区模式：1 禁扫区、2 禁拖区
            // Mode 0 is filled like mode 1. Only modes 1 and 2 get their own border color; other
            // modes keep the fill color for the outline.
            if (model == 1 || model == 0) {
                paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_SWEEP));
            } else if (model == 2) {
                paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_MOP));
            } else {
                paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
            }
            int[][] laserPoints = forbidArea.getVertex();
            int length = laserPoints.length;
            float pointX = -1;
            float pointY = -1;
            Path path = new Path();
            for (int i = 0; i < length; i++) {
                pointX = getDeviceToMapX(laserPoints[i][0]);
                pointY = getDeviceToMapY(laserPoints[i][1]);
                if (i == 0) {
                    path.moveTo(pointX, pointY);
                } else {
                    path.lineTo(pointX, pointY);
                }
            }
            // The closing lineTo returns to the first vertex, so the vertex array must not be
            // empty.
            int endX = getDeviceToMapX(laserPoints[0][0]);
            int endY = getDeviceToMapY(laserPoints[0][1]);
            path.lineTo(endX, endY);
            paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawPath(path, paintCurrentPoint);
            // The border color is chosen after the fill has been drawn, so the fill and the
            // outline can differ.
            if (model == 1) {
                paintCurrentPoint.setColor(Color.parseColor(FORBID_ZONE_SWEEP_COLOR));
            } else if (model == 2) {
                paintCurrentPoint.setColor(Color.parseColor(FORBID_ZONE_MOP_COLOR));
            }
            paintCurrentPoint.setStrokeWidth(3);
            paintCurrentPoint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paintCurrentPoint);
            paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
        }
    }

    private void drawVirtualWall(Canvas canvas) {
        if (!isDrawArea) {
            return;
        }
        if (mVirtualWallPointABList == null || mVirtualWallPointABList.size() < 1) {
            return;
        }
        if (isMapEmpty()) {
            return;
        }
        // Integer division drops an unpaired last point. Example: 5 points give 2 walls, one from
        // points 0 to 1 and one from 2 to 3.
        int segmentCount = mVirtualWallPointABList.size() / 2;
        for (int index = 0; index < segmentCount; index++) {
            float pointStartX = getDeviceToMapX(mVirtualWallPointABList.get(index * 2).x);
            float pointStartY = getDeviceToMapY(mVirtualWallPointABList.get(index * 2).y);
            float pointEndX = getDeviceToMapX(mVirtualWallPointABList.get(index * 2 + 1).x);
            float pointEndY = getDeviceToMapY(mVirtualWallPointABList.get(index * 2 + 1).y);
            canvas.drawLine(pointStartX, pointStartY, pointEndX, pointEndY, vWallPaint);//绘制虚拟墙
        }
    }

    /**
     * Toggles the room under a tap. A tap hits a room when it falls within 10 px on both axes of
     * any of that room's cell points; rooms are searched in index order and the first match wins.
     */
    private void selectAreaClickHandle(float x, float y) {
        if (mSelectAreaNameMap.size() == 0) {
            LogUtil.logggerD(TAG, "selectAreaClickHandle:  没有分区名称信息，不相应点击");
            return;
        }
        LogUtil.logggerD(TAG, "SweepModel - cleanStatus:" + sweepModel + "-" + cleanStatus);
        // Room taps need room names to exist, sweepModel 2, and a status other than "select_room".
        if (sweepModel != 2) {//必须先划区,手机地图点击之后才响应
            return;
        }
        if (cleanStatus.equals("select_room")) {//分区清扫时不能再选择房间
            return;
        }

        int clickX = (int) x;
        int clickY = (int) y;
        boolean isContain = false;
        int i = 0, j = 0, areaIndex = 0;
        String areaName = "";
        for (i = 0; i < mAreaPointList.size(); i++) {
            List<PointF> pointFList = mAreaPointList.get(i);
            if (pointFList.size() == 0) {
                continue;
            }
            for (j = 0; j < pointFList.size(); j++) {
                PointF p = pointFList.get(j);
                // The cell points are the top-left corners of cells at space pixels apart. On maps
                // where space is above 20, a tap near a cell's far edge can miss every point.
                if (Math.abs(clickX - (int) p.x) < 10 && Math.abs(clickY - (int) p.y) < 10) {
                    isContain = true;
                    areaIndex = i;
                    areaName = mSelectAreaNameMap.get(i);
                    break;
                }
            }
            if (isContain) {
                break;
            }
        }
        if (!isContain) {
            LogUtil.logggerD(TAG, "selectAreaClickHandle isContain");
            return;
        }
        // A room never tapped has no map entry and counts as unchecked, so the first tap checks
        // it.
        Boolean isChecked = mAreaStatusMap.get(areaIndex);
        if (isChecked == null) {
            isChecked = false;
        }
        isChecked = !isChecked;
        mAreaStatusMap.put(areaIndex, isChecked);
        if (isChecked) {
            mCheckedAreaList.add(areaIndex);
        } else {
            mCheckedAreaList.remove(Integer.valueOf(areaIndex));
        }
        PointF areaCenterPoint = null;
        PointF areaCenterEndsPoint = null;
        // The listener receives the zero-based index; the center and ends maps are read at index +
        // 1. areaName is null if no name is stored for that index.
        if (mAreaClickListener != null) {
            areaCenterPoint = mAreaCenterPointMap.get(areaIndex + 1);//中心点
            areaCenterEndsPoint = mAreaEndsPointMap.get(areaIndex + 1);//两端坐标点
            LogUtil.logggerD(TAG, "isChecked mAreaName::" + isChecked + "//" + areaName);
            mAreaClickListener.OnAreaClick(areaIndex, isChecked, areaCenterPoint, areaCenterEndsPoint, areaName);
        }
        // Room colors live in the bitmap, so the whole bitmap is decoded again to show the new
        // checked color.
        mapToBitMap(currentMap);//点击一次选择房间区域后，刷新房间选中状态颜色
        invalidate();
    }

    //划区算法
    private void selectAreaClean(LaserSweepMap map) {
        // Version 0 maps have no room indexes, so the room lists, centers and names are left as
        // they were.
        int version = map.getVersion();
        if (version < 1) {
            return;
        }
        // 32 lists are always created, so later code can index by room number without bounds
        // checks, even though version 2 fills only lists 0 to 27.
        mAreaPointList.clear();
        byte[] mapPixDatas;
        mapPixDatas = map.getMapPixData();
        int i, j;
        //添加32个集合，准备填充在 mapData中的集合数据
        for (i = 0; i < 32; i++) {
            mAreaPointList.add(new ArrayList<PointF>());
        }
        //将分区ID划分到所需的分区内
        //VERSION 1.x,分类index 为pixType >> 2
        if (version == 1) {
            // This uses the mapWidth and mapHeight fields, which setMapData has just set from this
            // map.
            for (i = 0; i < mapHeight; i++) {//竖
                for (j = 0; j < mapWidth; j++) {//横
                    int pixType = mapPixDatas[mapWidth * i + j] & 0xff;
                    int areaIndex = pixType >> 2;
                    if (areaIndex > 31) {//不在分区索引里面的分区
                        continue;
                    }
                    // The points are in screen pixels with row 0 at the top, matching the flipped
                    // and scaled bitmap, so tap hit-testing needs no conversion.
                    float x = j * 1.0f * space + mapOffsetX;
                    float y = i * 1.0f * space + mapOffsetY;
                    PointF p = new PointF(x, y);
                    mAreaPointList.get(areaIndex).add(p);//按区间归档集合
                }
            }
        }
        //VERSION 2.x,分类index 为pixType >> 3
        if (version == 2) {
            for (i = 0; i < mapHeight; i++) {//竖
                for (j = 0; j < mapWidth; j++) {//横
                    int pixType = mapPixDatas[mapWidth * i + j] & 0xff;
                    int areaIndex = pixType >> 3;
                    if (areaIndex > 27) {//分区索引为0-27
                        continue;
                    }
                    float x = j * 1.0f * space + mapOffsetX;
                    float y = i * 1.0f * space + mapOffsetY;
                    PointF p = new PointF(x, y);
                    mAreaPointList.get(areaIndex).add(p);
                }
            }
        }

        // The names are cleared here, and if the map carries no area list below, no names are set,
        // which disables room taps and labels.
        mSelectAreaNameMap.clear();
        mAreaCenterPointMap.clear();
        for (i = 0; i < mAreaPointList.size(); i++) {
            List<PointF> ps = mAreaPointList.get(i);
            if (ps.size() == 0) {
                continue;
            }
            // Centers are stored at index + 1, so room index 0 is found at key 1.
            PointF result = Utils.getCenterPoint(ps);
            mAreaCenterPointMap.put(i + 1, result);//存属区的中心点,1为起始标识索引
        }
        //设置各分区两端端点,同时map添加为空判断
        mAreaEndsPointMap.clear();
        for (i = 0; i < mAreaPointList.size(); i++) {
            if (mAreaPointList.get(i).size() == 0) {
                continue;
            }
            // Only non-empty rooms get end points, so a label is drawn only for a room that has
            // cells.
            PointF areaCenterEnds = getAreaCenterEnds(i + 1);
            if (areaCenterEnds != null) {
                mAreaEndsPointMap.put(i + 1, areaCenterEnds);//存属区的两端坐标
            }
        }
        LogUtil.logggerD(TAG, "mAreaCenterPointMap::" + mAreaCenterPointMap.size());
        LogUtil.logggerD(TAG, "mAreaEndsPointMap::" + mAreaEndsPointMap.size());
        //设置每个分区的名称
        if (map.getAutoAreaValue() == null || map.getAutoAreaValue().size() == 0) {//该地图无分区，返回不走后面流程
            return;
        }
        // Names are keyed by room ID. A missing or empty name becomes "room" followed by the ID,
        // so every listed room can be labeled.
        int length = map.getAutoAreaValue().size();
        for (j = 0; j < length; j++) {
            LaserAutoAreaBean bean = map.getAutoAreaValue().get(j);
            int id = bean.getRoomID();
            String roomName = bean.getRoomName();
            // TextUtils.isEmpty treats both null and "" as empty.
            if (!TextUtils.isEmpty(roomName)) {
                mSelectAreaNameMap.put(id, roomName);
            } else {
                mSelectAreaNameMap.put(id, "room" + id);
            }
        }
    }

    /**
     * 计算地图在视图中的缩放比例和偏移
     */
    private void reFreshData() {
        // Fit-to-view scaling. Example: map 200x100 in a 1000x800 view gives spacex 5 and spacey
        // 8, so space is 5. The map then spans 1000x500 px, giving mapOffsetX 0 and mapOffsetY
        // (800 - 500) / 2 = 150. This runs when the map size or origin changes and when the view
        // size changes.
        float spacex = (this.width) / (mapWidth * 1.0f);
        float spacey = (this.height) / (mapHeight * 1.0f);
        space = spacex > spacey ? spacey : spacex;
        float mapWidthPx = (mapWidth * 1.0f) * space;
        float mapHeightPx = (mapHeight * 1.0f) * space;
        mapOffsetX = (this.width - mapWidthPx) / 2;
        mapOffsetY = (this.height - mapHeightPx) / 2;
    }

    /**
     * 扫地机走过的路径
     */
    private void reFreshSweepPath() {
        // Rebuilds the whole path from the stored device points using the current space and
        // offsets. A local first-point flag is used, so the field isGetFirstPoint is left
        // unchanged.
        if (mPathPointList == null || mPathPointList.size() < 1) {
            return;
        }
        // The path is cleared only when stored points exist; with none, the old path stays as it
        // was.
        mSweepPath.reset();
        boolean isGetFirstPoint = false;
        float x = 0, y = 0;
        float lx = 0, ly = 0;
        int pointCount = mPathPointList.size();
        for (int i = 0; i < pointCount; i++) {
            LaserSweepPathPoint mapPoint = mPathPointList.get(i);
            int type = mapPoint.getType();
            // The device point is moved by the map origin and divided by 10 to get cell units,
            // with y subtracted so that screen y grows downward. Example: x_min 100 and point x
            // 500 give cell 60.
            x = (float) Math.floor(currentMap.getX_min() + mapPoint.getPoint().x) / 10;
            y = (float) Math.floor(currentMap.getY_min() - mapPoint.getPoint().y) / 10;
            // Points that fall left of cell 1 or above cell 1 are skipped and do not update the
            // previous position used by the next curve.
            if (x < 1 || y < 1) {
                continue;
            }
            float newx = 0 + x * 1.0f * space + mapOffsetX;
            float newy = 0 + y * 1.0f * space + mapOffsetY;
            // Types 1 to 3 start a new subpath with moveTo, so travel between them is not drawn;
            // the other types extend the line.
            if (type == 1 || type == 2 || type == 3) {
                mSweepPath.moveTo(newx, newy);
            } else {
                if (!isGetFirstPoint) {
                    isGetFirstPoint = true;
                    mSweepPath.moveTo(newx, newy);
                } else {
                    // The control point is the midpoint of the two ends, so each segment is drawn
                    // as a straight line.
                    mSweepPath.quadTo((lx + newx) / 2, (ly + newy) / 2, newx, newy);
                }
            }
            // The robot bitmap is centered on the last stored point, even when that point was
            // skipped as below cell 1.
            if (i == pointCount - 1) {
                isShowSweeper = true;
                SweeperX = newx;
                SweeperY = newy;
                SweeperX = SweeperX - SweeperBmp.getWidth() / 2;
                SweeperY = SweeperY - SweeperBmp.getHeight() / 2;

            }
            lx = newx;
            ly = newy;
        }
    }

    /**
     * 清除地图内容
     */
    public synchronized void removeAndResetSweepMap() {
        // Zeroing the charger and robot positions hides them, because drawHandler needs positive
        // coordinates. The map, bitmap, room data and selections are kept.
        ChargeHandleX = 0;
        ChargeHandleY = 0;
        SweeperX = 0;
        SweeperY = 0;
        if (mSweepPath != null) {
            mSweepPath.reset();
        }
        lastCount = 0;
        lastX = 0;
        lastY = 0;
        isGetFirstPoint = false;
        mPathPointList.clear();
        mVirtualWallPointABList.clear();
        mForbidAreaPathList.clear();
    }

    /**
     * 清扫路径
     */
    public synchronized void setPathData(LaserSweepPathBean pathBean) {
        // Adds only the points that are new since the last call. Points are converted to screen
        // pixels the same way as in reFreshSweepPath, and the raw points are stored so the path
        // can be rebuilt later.
        if (currentMap == null) {
            return;
        }
        int[][] posArray = pathBean.getPosArray();
        if (posArray == null || posArray.length < 1) {
            return;
        }
        int maxposCount = posArray.length;
        float x = 0, y = 0;
        // A shorter array than last time is treated as a new path, and the whole path is rebuilt
        // from index 0.
        if (lastCount > maxposCount || lastCount == 0) {
            mSweepPath.reset();
            lastCount = 0;
            lastX = 0;
            lastY = 0;
            isGetFirstPoint = false;
            mPathPointList.clear();
        }
        // An array with the same length as last time is taken to hold no new points, so nothing is
        // redrawn.
        if (lastCount == maxposCount) {
            return;
        }
        int index = 0;
        // With lastCount at 2 or more, the loop starts at lastCount - 1, so the last point already
        // drawn is processed and stored again. Example: lastCount 5 and 8 points loop over indexes
        // 4 to 7.
        if ((lastCount - 1) >= 1) {
            index = lastCount - 1;
        } else {
            index = 0;
        }
        for (int i = index; i < maxposCount; i++) {
            int type = Utils.getLaserPointType(posArray[i][0], posArray[i][1]);
            // Same conversion as getDeviceToMapX and getDeviceToMapY, except that the result is
            // not rounded to whole pixels.
            x = (float) Math.floor((float) currentMap.getX_min() + posArray[i][0]);
            y = (float) Math.floor((float) currentMap.getY_min() - posArray[i][1]);
            LaserSweepPathPoint point = new LaserSweepPathPoint(new Point(posArray[i][0], posArray[i][1]), type);
            mPathPointList.add(point);
            // The robot is placed at the last point of each call; with no new points, the early
            // return leaves it where it was.
            x = (x / 10) * 1.0f * space + 0 + mapOffsetX;
            y = (y / 10) * 1.0f * space + 0 + mapOffsetY;
            // Utils.getLaserPointType sorts each raw point; types 1 to 3 start a new subpath.
            if (type == 1 || type == 2 || type == 3) {//机器人移动
                mSweepPath.moveTo(x, y);
            } else {//机器人清扫，画点
                if (!isGetFirstPoint) {
                    isGetFirstPoint = true;
                    mSweepPath.moveTo(x, y);
                } else {
                    // lastX and lastY carry over between calls, so the first new point joins the
                    // end of the previous batch.
                    mSweepPath.quadTo((lastX + x) / 2, (lastY + y) / 2, x, y);
                }
            }
            lastX = x;
            lastY = y;
            if (i == maxposCount - 1) {
                isShowSweeper = true;
                SweeperX = x;
                SweeperY = y;
                SweeperX = SweeperX - SweeperBmp.getWidth() / 2;
                SweeperY = SweeperY - SweeperBmp.getHeight() / 2;
            }
        }
        // lastCount is set to the full array length so the next call can tell how many points are
        // new.
        lastCount = maxposCount;
        invalidate();
    }

    /**
     * app点击点清扫
     */
    private void pointCleanClickHandle(float x, float y) {
        //非 定点清扫模式，不处理
        LogUtil.logggerD(TAG, " pointCleanClickHandle  model: " + sweepModel + "---status--" + cleanStatus);
        // Handles a tap in spot mode: either closes the current box or places a new one, and
        // stores the tapped point in device coordinates for getPointCleanPoints.
        if (sweepModel != 1) {
            return;
        }
        //在清扫时，不更新相应点击事件发送回去
        if (cleanStatus.equals("part_clean") || cleanStatus.equals("in_trouble") || cleanStatus.equals("fault")) {
            return;
        }

        //点击叉图标是清除选择框
        if (pCleanSelectArea != null) {//点击的坐标靠近关闭图标时，清空区域点击和指哪扫哪点位置
            // The close test measures the distance to the box's top-right corner, where the close
            // icon is centered. The radius is half the icon's smaller side, taken with integer
            // division.
            PointF cur = new PointF(x, y);
            PointF cpb = new PointF(pCleanSelectArea.right, pCleanSelectArea.top);
            double distance4PointF = Utils.distance4PointF(cur, cpb);
            // Example: a 40x36 icon gives a radius of 18 px.
            double closeImgR = Math.min(pointCloseBmp.getWidth() / 2, pointCloseBmp.getHeight() / 2);
            if (distance4PointF < closeImgR) {//点击关闭图标
                pointCleanPoints = null;
                pCleanSelectArea = null;
                return;
            }
        }
        // The box side in pixels is space * 150 / resolution. With space 5 and resolution 50 that
        // is 15 px, so the box runs 7.5 px each side of the tap. Without a currentMap the tap is ignored.
        if (currentMap == null) {
            return;
        }
        // 150 is divided by the map resolution, so the box covers a fixed real-world size whatever
        // the zoom; the shared example is in the comment above.
        int sweepPointWidth = 150;//清扫范围的框大小
        float resolution = currentMap.getResolution();//地图分辨率
        float lwidth = space * 1.0f * sweepPointWidth;//设置要画矩形的宽度为
        lwidth = lwidth / resolution;//矩形的宽度 = 划区之间的像素缩放比 * 一个格子的实际距离
        lwidth = lwidth / 2;
        //画以地图坐标为中心的区域x
        float sx = x - lwidth;
        float sy = y - lwidth;
        float ex = x + lwidth;
        float ey = y + lwidth;
        pCleanSelectArea = new RectF(sx, sy, ex, ey);
        isShowPointBmp = true;//是否显示指哪扫哪图标
        // The marker is centered on the tap, and the box uses the same center.
        pointX = x - pointBmp.getWidth() / 2.0f;
        pointY = y - pointBmp.getHeight() / 2.0f;
        LogUtil.logggerD(TAG, " pCleanSelectArea 中心坐标点  SX SY: " + x + "//" + y);
        /*
         *contemporary point display location: x-mapOffsetX
         *map actual data position: map Height, -(x-mapOffsetX) /space/10
         *The y-axis of map actual data is opposite to that displayed on the screen, so add minus.
         * */
        x = x - mapOffsetX;//地图实际x, 10为地图像素外层有10的放大倍数
        y = y - mapOffsetY;
        // The inverse of getDeviceToMapX and getDeviceToMapY. Example: space 5, offset 0, x_min
        // 100 and a tap at x 300 give 300 / 5 * 10 - 100 = 500, and getDeviceToMapX(500) returns
        // 300.
        pointCleanPoints = new int[][]{{
                (int) Math.floor((x / (space * 1.0f)) * 10 - currentMap.getX_min()),
                (int) Math.floor(currentMap.getY_min() - (y / (space * 1.0f)) * 10)}};

    }

    //绘制分区文字
    private void drawAreaName(Canvas canvas) {
        // Draws each room's name centered on its center point, fitted to the width of the room row
        // that runs through the center.
        if (mSelectAreaNameMap.size() == 0) {//该地图无分区，返回不走后面流程
            return;
        }
        textPaint.setColor(Color.parseColor(AREA_NAME_COLOR));
        textPaint.setTextSize(Utils.sp2px(mContext, 12f));//设置字体大小 单位sp
        textPaint.setTextAlign(Paint.Align.CENTER);
        String areaName_temp;//存放房间名称

        // i is the zero-based room index; the centers and ends are read at i + 1 and the name at
        // i.
        for (int i = 0; i < mAreaPointList.size(); i++) {
            PointF areaCenterPoint = mAreaCenterPointMap.get(i + 1);//中心点
            PointF areaCenterEndsPoint = mAreaEndsPointMap.get(i + 1);//两端坐标点
            if (areaCenterEndsPoint == null) {
                continue;
            }
            if (areaCenterPoint == null) {
                continue;
            }
            // A room with a center but no name, or with an empty name, is skipped.
            areaName_temp = mSelectAreaNameMap.get(i);
            StringBuilder sb = new StringBuilder();
            // The ends PointF stores minimum x in x and maximum x in y, so this is the row width
            // in pixels.
            float width = Math.abs(areaCenterEndsPoint.y - areaCenterEndsPoint.x);
            if (!TextUtils.isEmpty(areaName_temp)) {
                areaName_temp = "  " + areaName_temp;
                // Two leading spaces are measured as part of the text so that the trimmed label
                // keeps them.
                float dWidth = textPaint.measureText(areaName_temp);
                float fontWidth = textPaint.measureText("汉");//一个汉字的宽度，方便添加前行空格
                // When the row is narrower than the text, the limit becomes the row width plus one
                // CJK character width. Example: row 60 px, character 12 px, so the text is cut to
                // fit 72 px.
                if (width < dWidth) {//设置显示文字的显示区域范围
                    dWidth = width + (fontWidth);
                }
                // TextUtils.ellipsize returns the text unchanged when it fits and otherwise ends
                // it with an ellipsis.
                sb.append(TextUtils.ellipsize(areaName_temp, textPaint, dWidth, TextUtils.TruncateAt.END).toString());
                areaName_temp = "  ";//两端空格数量
                sb.append(areaName_temp);
                // Text alignment is CENTER, so x is the middle of the text. The baseline is moved
                // 2 sp below the center point.
                canvas.drawText(sb.toString(), areaCenterPoint.x, areaCenterPoint.y + Utils.sp2px(mContext, 2.0f), textPaint);
            }
        }

    }

    /**
     * 设置区划名称
     *
     * @param areaInfo 区划名称信息
     */
    public void setAreaInfo(LaserAreaInfo areaInfo) {
        // Names are stored as given, null or empty included, keyed by room ID; drawAreaName skips
        // empty ones. The map's own names are replaced on the next selectAreaClean.
        if (areaInfo == null || areaInfo.getAutoAreaValue() == null) {
            return;
        }
        List<LaserAutoAreaBean> autoAreaList = areaInfo.getAutoAreaValue();
        int length = autoAreaList.size();
        int id;
        String areaName_temp;//存放房间名称
        for (int i = 0; i < length; i++) {
            LaserAutoAreaBean bean = autoAreaList.get(i);
            id = bean.getRoomID();
            areaName_temp = bean.getRoomName();
            // put replaces an earlier name for the same ID.
            mSelectAreaNameMap.put(id, areaName_temp);//获取房间名；
        }
        invalidate();
    }

    //扫地机发送,绘画选中区域
    public void setPointCleanInfo(LaserSweepMap map) {
        // Both spot boxes and the marker are cleared before checking the input, so passing null or
        // a map without a point removes any spot shown.
        pCleanPointArea = null;
        isShowPointBmp = false;
        pCleanSelectArea = null;

        if (map == null || map.getPointF() == null) {
            return;
        }
        if (currentMap == null) {
            return;
        }
        PointF pointF = map.getPointF();
        // The device point goes through the same device-to-screen conversion as paths and zones,
        // and the box gets the same size as for a user tap.
        float x = getDeviceToMapX(pointF.x);
        float y = getDeviceToMapY(pointF.y);
        float sweepPointWidth = 150;//清扫范围的框大小
        float resolution = currentMap.getResolution();//地图分辨率
        float lwidth = space * 1.0f * sweepPointWidth;//设置要画矩形的宽度为
        lwidth = lwidth / resolution;//矩形的宽度 = 划区之间的像素缩放比 * 一个格子的实际距离
        lwidth = lwidth / 2;
        float sx = x - lwidth;
        float sy = y - lwidth;
        float ex = x + lwidth;
        float ey = y + lwidth;
        pCleanPointArea = new RectF(sx, sy, ex, ey);
        invalidate();
    }

    /**
     * 分区清扫
     *
     * @param map map
     */
    public void setDivideAreaInfo(LaserSweepMap map) {
        // The list is cleared first, so a null map or an empty area list both leave no zone-clean
        // areas drawn.
        if (divideAreaList != null) {
            divideAreaList.clear();
        }
        if (map == null) {
            return;
        }
        // An empty list returns here, before the field is replaced, so the cleared list stays in
        // place.
        if (map.getLaserDivideArea() != null && map.getLaserDivideArea().size() < 1) {
            return;
        }

        // From here the view holds a copy of the map's list, so later clear() calls here leave the
        // map's list untouched. An empty list from the map keeps the old, now cleared, list. A null
        // list from the map makes the field null, which drawing tolerates.
        this.divideAreaList = map.getLaserDivideArea() == null ? null : new ArrayList<LaserDivideArea>(map.getLaserDivideArea());
        invalidate();
    }

    /**
     * 设置禁拖区禁扫区
     *
     * @param map map
     */
    public void setForbidAreaInfo(LaserSweepMap map) {
        // The stored zones are replaced, not merged. A null map or a map without zones leaves the
        // list empty without requesting a redraw.
        if (mForbidAreaPathList == null) {
            return;
        }
        // addAll copies references to the zone objects, so later changes to a zone's vertices show
        // up on the next draw.
        mForbidAreaPathList.clear();
        if (map == null || map.getForbidArea() == null) {
            return;
        }
        List<LaserForbidArea> forbidAreaList = map.getForbidArea();
        mForbidAreaPathList.addAll(forbidAreaList);
        invalidate();
    }

    //设置虚拟墙的点坐标
    public void setVirtualWallInfo(LaserSweepMap map) {
        // The map must not be null, since getVirtualWall is called on it without a check.
        if (mVirtualWallPointABList == null) {
            return;
        }
        mVirtualWallPointABList.clear();
        // A null or empty wall list leaves the walls cleared without requesting a redraw.
        List<PointF> virtualWallPointAB = map.getVirtualWall();
        if (virtualWallPointAB == null || virtualWallPointAB.size() < 1) {
            return;
        }
        mVirtualWallPointABList.addAll(virtualWallPointAB);
        invalidate();
    }

    //获取app选择后的清扫区域点
    public int[][] getPointCleanPoints() {
        // Returns the live array, holding one [x, y] pair in device coordinates, or null when no
        // spot is chosen or the box was closed.
        return pointCleanPoints;
    }

    public void setDrawArea(final boolean b) {
        // No redraw is requested; the change shows on the next invalidate.
        isDrawArea = b;
    }

    /**
     * Receives room toggles from selectAreaClickHandle. When it is null, taps still toggle rooms
     * and repaint.
     */
    private LaserAreaClickListener mAreaClickListener;

    public void setOnAreaClickListener(LaserAreaClickListener listener) {
        mAreaClickListener = listener;
    }

    //获取扫地机地图id
    public int getMapId() {
        // Returns 0 when no map has been set.
        return currentMap == null ? 0 : currentMap.getMapId();
    }

    //判断地图是否为空
    public boolean isMapEmpty() {
        // A map counts as empty without pixel data or when either side is under 2 cells. Forbidden
        // zones and virtual walls are not drawn for an empty map.
        boolean isEmpty = true;
        if (currentMap == null) {
            return true;
        }
        if (currentMap.getMapPixData() == null) {
            return true;
        }
        // Example: a 1x50 map is empty and a 2x2 map is not.
        isEmpty = currentMap.getWidth() >= 2 && currentMap.getHeight() >= 2 ? false : true;
        return isEmpty;
    }

    //判断扫地机是否有分区
    public boolean isAutoAreaEmpty() {
        if (currentMap == null) {
            return true;
        }
        // Reads the room count reported with the map, not the number of room lists built from the
        // pixels.
        return currentMap.getAutoAreaNumber() > 0 ? false : true;
    }

    //设置扫地机工作状态
    public void setCleanModel(String cleanStatus) {
        // Stored only; it affects the next tap and does not redraw.
        this.cleanStatus = cleanStatus;
    }

    /**
     * 显示清扫分区
     */
    public void setShowSweepZone(boolean a) {
        // Affects only zone-clean areas; forbidden zones and walls still follow isDrawArea.
        isShowSweepZone = a;
        invalidate();
    }

    //获取区域中心点和两侧坐标点
    public PointF[] getAreaCenterEdgePoint(int areaId) {
        // areaId is zero-based. Either array element is null when that room has no cells or no
        // computed ends.
        PointF areaCenter = mAreaCenterPointMap.get(areaId + 1);
        PointF areaCenterEnds = mAreaEndsPointMap.get(areaId + 1);
        return new PointF[]{areaCenter, areaCenterEnds};
    }

    public void setSweepModel(int sweepModel) {
        // Switching to room mode clears the checked list, and switching to spot mode clears the
        // stored spot point. No redraw is requested.
        this.sweepModel = sweepModel;
        if (sweepModel == 2) {//划区模式
            // mAreaStatusMap is not cleared here, so rooms already colored as checked keep that
            // color in the bitmap.
            mCheckedAreaList.clear();
        } else if (sweepModel == 1) {//"定点清扫"模式
            pointCleanPoints = null;
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    /**
     * Public and returned directly by getCheckedAreaList, so callers read and change the same list
     * the view uses.
     */
    public List<Integer> mCheckedAreaList = new ArrayList<>();

    public List<Integer> getCheckedAreaList() {
        // Changes made to the returned list are seen by the view but do not repaint room colors
        // until the bitmap is decoded again.
        return mCheckedAreaList;
    }

    public void setCheckedAreaList(List<Integer> l) {
        // A null list is ignored and the current selection is kept. Otherwise the selection is
        // replaced, duplicates included, and the bitmap is decoded again to show it.
        if (l != null) {
            mCheckedAreaList.clear();
            mAreaStatusMap.clear();
            mCheckedAreaList.addAll(l);

            for (int i = 0; i < mCheckedAreaList.size(); i++) {
                int index = mCheckedAreaList.get(i);
                // Only the given rooms are marked as checked.
                mAreaStatusMap.put(index, true);
            }
            // Requires a current map with pixel data; otherwise mapToBitMap returns early and the
            // colors do not change.
            mapToBitMap(currentMap);//刷新房间选中状态颜色
            invalidate();
        }
    }

    public String getAreaName(int id) {
        // The id is the room ID used as the key in setAreaInfo and selectAreaClean; null when no
        // name is stored.
        return mSelectAreaNameMap.get(id);
    }

    public void setIsShowPointBmp(boolean isShow) {
        // Controls only the user's spot box and marker; the device's box is drawn either way.
        isShowPointBmp = isShow;
        invalidate();
    }

    //恢复分区点击状态
    public void reSetAreaSta() {
        // Clears every room selection and decodes the bitmap again so all rooms return to the
        // normal palette.
        mCheckedAreaList.clear();
        mAreaStatusMap.clear();
        mapToBitMap(currentMap);//清除掉分区的选中状态
        invalidate();
    }

    //获取分区中心点所在行的两端x坐标
    private PointF getAreaCenterEnds(int index) {
        // index is one-based: list index - 1 is read. With index 0 this would read position -1.
        if (mAreaPointList == null || mAreaPointList.size() == 0) {
            return null;
        }
        // Center of all cells in the room, found by Utils.getCenterPoint.
        PointF pcenter = Utils.getCenterPoint(mAreaPointList.get(index - 1));
        List<PointF> mPoints = mAreaPointList.get(index - 1);
        List<PointF> pRanglePoint = new ArrayList<>();
        for (int i = 0; i < mPoints.size(); i++) {
            PointF point = mPoints.get(i);
            float mCurdistance = Math.abs(point.y - pcenter.y);
            // Cells within 20 px above or below the center count as the center row. On maps where
            // space is 20 or more, only the center row itself qualifies.
            if (mCurdistance < 20) {
                pRanglePoint.add(point);
            }
        }
        if (pRanglePoint.size() == 0) {
            // With no cells near the center, a 400 px wide span around the center's x is returned,
            // in the same min and max x form.
            return new PointF(pcenter.x - 200, pcenter.x + 200);
        }
        float minX = pRanglePoint.get(0).x;
        float maxX = pRanglePoint.get(0).x;
        for (int j = 0; j < pRanglePoint.size(); j++) {
            if (minX > pRanglePoint.get(j).x) {
                minX = pRanglePoint.get(j).x;
            }
            if (maxX < pRanglePoint.get(j).x) {
                maxX = pRanglePoint.get(j).x;
            }
        }
        // Both values are screen x coordinates; drawAreaName takes their difference as the label
        // width.
        return new PointF(minX, maxX);//返回的是两端x坐标,像素坐标
    }

    public float getMapOffsetX() {
        // Left margin in pixels between the view edge and the scaled map, as computed by
        // reFreshData.
        return mapOffsetX;
    }

    public float getMapOffsetY() {
        return mapOffsetY;
    }

    /*
     * 屏幕x坐标转换为设备x坐标
     *
     * @param x
     * @return x'
     */
    public int coordinateTransX(int x) {
        // The inverse of getDeviceToMapX without subtracting mapOffsetX, so it matches only for x
        // measured from the map's left edge. Fractions are truncated, and currentMap must be set.
        return (int) ((x / (space * 1.0f)) * 10 - currentMap.getX_min());
    }

    /*
     * 屏幕y坐标转换为设备y坐标
     *
     * @param y
     * @return y'
     */
    public int coordinateTransY(int y) {
        // y is taken relative to the map's top edge and subtracted from y_min, as in
        // pointCleanClickHandle. The result is rounded, unlike the truncated x version.
        float f = y / (space * 1.0f);
        return Math.round(currentMap.getY_min() - (f * 10));
    }


    public int getDeviceToMapX(float x) {
        // Device x to screen x. Example: x_min 100, x 500, space 5 and offset 0 give 600 / 10 * 5
        // = 300. currentMap must be set.
        return Math.round((float) Math.floor(currentMap.getX_min() + x) / 10 * 1.0f * space + mapOffsetX);
    }

    public int getDeviceToMapY(float y) {
        // Device y is subtracted from y_min, so larger device y values appear higher on screen.
        // Example: y_min 800, y 300, space 5 give 250 px plus mapOffsetY.
        return Math.round((float) Math.floor(currentMap.getY_min() - y) / 10 * 1.0f * space + mapOffsetY);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Called by the lifecycle this view observes; onDraw then draws nothing until resume.
        onPause = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Drawing resumes with the next invalidate; this call requests no redraw itself.
        onPause = false;
    }

    public void setStopSweepTaskState() {
        // Clears spot boxes, room selections and zone-clean areas. The bitmap is not decoded
        // again, so rooms drawn as checked keep that color until the next decode.
        isShowPointBmp = false;
        pCleanPointArea = null;
        pCleanSelectArea = null;
        mCheckedAreaList.clear();
        mAreaStatusMap.clear();
        if (divideAreaList != null) {
            divideAreaList.clear();
        }
        invalidate();
    }

    public void removeFeatureDivideAreaView() {
        // Clears zone-clean areas without requesting a redraw.
        if (divideAreaList != null) {
            divideAreaList.clear();
        }
    }

    public void removeFeatureSpotView() {
        // Clears both spot boxes and hides the marker without requesting a redraw; the stored spot
        // point is kept.
        isShowPointBmp = false;
        pCleanPointArea = null;
        pCleanSelectArea = null;
    }
}
