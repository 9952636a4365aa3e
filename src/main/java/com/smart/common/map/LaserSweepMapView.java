/*
 * Renders a robot cleaner's grid map and handles taps on it. setMapData decodes a Base64,
 * LZ4-compressed array of cell bytes and caches per-cell entries, per-room point lists, room
 * centres and extents, zone paths and virtual-wall segments, then bakes the cells into mapBitmap.
 * onDraw only paints these caches. reFreshData derives the cell size `space` and the centring
 * offsets, and every map-to-screen conversion depends on them. setPathData appends streamed path
 * points strictly in index order. Taps select rooms or a spot-clean square, and room selection
 * lives in mAreaStatusMap, mCheckedAreaList and mAreaColors, which key off the slots in
 * mAreaIdMap.
 */
package com.smart.common.map;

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
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.smart.common.R;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.LaserSweeperPathBean;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.Lz4Util;
import com.smart.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The view registers itself as its own touch, scale and translate listener in both constructors,
 * so onDown, onScale and OnTranslate receive the TouchView gestures.
 */
public class LaserSweepMapView extends TouchView implements MapTouchListener, MapScaleListener, MapTranslateListener,LifecycleObserver {
    private static final String TAG = "LaserSweepMapView";

    /**
     * Row count used to flip the map's y axis. reFreshData sets it to (int)(height / space) + 1
     * rather than to mapHeight. A cell in row r lands at screen y (xGridNum - 1 - r) * space -
     * mapOffsetY.
     */
    private int xGridNum;
    private int yGridNum;
    private int maxGridX;
    private int lineColor;
    private int cleanColor;
    private int mapWidth;
    private int mapHeight;

    /**
     * Size that getMeasureSpac returns when the measure spec is UNSPECIFIED.
     */
    private final static int defaultSize = 300;

    private float width = 0;
    private float height = 0;

    /**
     * Pixels per map cell. It stays -1 until reFreshData runs, and every coordinate conversion in
     * the class divides or multiplies by it.
     */
    private float space = -1;
    private float centerX = 0;
    private float centerY = 0;

    /**
     * Cell byte values after masking to 0..255: 0 is wall, 127 is unknown and 255 is explored.
     * Every other value is treated as a room id.
     */
    public static final int POINT_TYPE_WALL = 0;
    public static final int POINT_TYPE_UNKNOW = 127;
    public static final int POINT_TYPE_EXPLORED = 255;
    public static final String POINT_COLOR_WALL = "#A7AAAC";
    /**
     * Alpha 00 makes unknown cells fully transparent in the bitmap.
     */
    public static final String POINT_COLOR_UNKNOW = "#00F2F5FA";
    public static final String POINT_COLOR_EXPLORED = "#FFFFFFFF";

    private final Paint paintGrid = new Paint();
    private final Paint paintCurrentPoint = new Paint();
    private final Paint pathPaint = new Paint();
    private final Paint mapPaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    private final Paint vWallPaint = new Paint();
    private final Bitmap chargeHandlerBmp ;
    private final Bitmap SweeperBmp ;
    private final Bitmap pointBmp ;
    private final Bitmap pointCloseBmp ;
    private final Paint bitmapPaint = new Paint();
    private int pointIndex;

    /**
     * Maps a cell's (column, row) to its room type. autoAreaClickHandle resolves a tap by looking
     * up the tapped cell here, which works because Point compares by x and y.
     */
    private final Map<Point, Integer> mAutoAreasMap = new HashMap<>();
    /**
     * Room id to selected flag. A missing entry counts as not selected in both the click handler
     * and getPixelColor.
     */
    private final Map<Integer, Boolean> mAreaStatusMap = new HashMap<>();
    private final Map<Integer, String> mAutoAreaNameMap = new HashMap<>();
    private final Map<Integer, String> mForbidAreaNameMap = new HashMap<>();
    /**
     * Room type to a slot number in order of first appearance during the row-major scan. For
     * example, rooms first met as 7 then 3 get slots 0 and 1. slot % 10 picks the palette entry,
     * so an eleventh room shares the first room's colour.
     */
    private final Map<Integer, Integer> mAreaIdMap = new HashMap<>();
    /**
     * Room centres keyed by room id 1..99, stored in screen pixels without mapOffsetX/Y.
     */
    private final Map<Integer, PointF> mAreaCenterPointMap = new HashMap<>();
    private final Map<Integer, PointF> mAreaEndsPointMap = new HashMap<>();
    /**
     * Working palette indexed by slot. A selected room's entry is swapped for its
     * mAreaColorsChecked counterpart, and a fresh clone of mAreaColorsNormal resets it.
     */
    private String[] mAreaColors = {
            "#ddeefd"
            , "#dbe2fd"
            , "#fbe9de"
            , "#fbf5e3"
            , "#fbe0e1"
            , "#E7FBFD"
            , "#efe4fd"
            , "#e7edfd"
            , "#e6fcef"
            , "#eeeff0"
    };
    /**
     * Cloned at field initialisation, before anything can modify mAreaColors, so it always holds
     * the unselected palette.
     */
    private final String[] mAreaColorsNormal = mAreaColors.clone();
    /**
     * Indexed the same way as mAreaColorsNormal, so slot n switches between the two arrays'
     * entries n.
     */
    private final String[] mAreaColorsChecked = {
            "#a1d3fd"
            , "#b8c6fd"
            , "#fbc9ac"
            , "#fbe4a4"
            , "#fbbabb"
            , "#D2E6E8"
            , "#dec6fb"
            , "#acc1fd"
            , "#c2fcd6"
            , "#c7ccd8"
    };

    public static final String AREA_COLOR_ALL = "#FFCB2121";
    public static final String AREA_COLOR_SWEEP = "#99CB2121";
    public static final String AREA_COLOR_MOP = "#99F76900";
    public static final String AREA_NAME_COLOR = "#FFAEB3B8";
    public static final String FORBID_ZONE_SWEEP_COLOR = "#FFE02020";
    public static final String FORBID_ZONE_MOP_COLOR = "#FFFF7B29";

    private final List<RectF> forbidAreas = new ArrayList<>();
    /**
     * Parallel to mForbidAreaPointsList. Index i in both lists describes the same area, and
     * drawSweepZone and clearLastCleanArea depend on keeping them in step.
     */
    private final List<ForbidAreaPath> mForbidAreaPathList = new ArrayList<>();
    /**
     * Screen-space vertices of each zone, already including the map offsets.
     */
    private final List<List<PointF>> mForbidAreaPointsList = new ArrayList<>();
    /**
     * Theme colour loaded from resources in init. It is used as the fill for clean areas and for
     * the spot-clean square.
     */
    private int AREA_COLOR_DEFAULT;

    private MapListenter mapListenter;
    private final int mapId = -1;
    private final float scale = 1;
    private float left = 0;
    private float top = 0;
    private float right = 0;
    private float bottom = 0;
    private float pointX;
    private float pointY;
    /**
     * DX/DY hold the tapped point in fractional cell units. SX/SY hold it in screen pixels, then
     * with the offsets removed. All four start at -1.
     */
    private float DX = -1;
    private float DY = -1;
    private float SX = -1;
    private float SY = -1;
    /**
     * Top-left corner for the charging-pile icon, computed without the map offsets. drawHandler
     * adds mapOffsetX and subtracts mapOffsetY when drawing.
     */
    private int ChargeHandleX;
    private int ChargeHandleY;
    private int SweeperX;
    private int SweeperY;


    private Bitmap mapBitmap;
    private float mapScale = 1;
    /**
     * The 220 px square drawn around a spot-clean tap, or null when no spot is chosen.
     */
    private RectF pCleanSelectArea;

    /**
     * Gesture mode. Value 2 enables spot-clean taps and 3 enables room taps. setSweepModel resets
     * selection state when it switches.
     */
    private int SweepModel = 0;
    /**
     * Robot status string. It decides which zones drawSweepZone hides and which taps are ignored.
     */
    private String cleanModel = "";

    private float mapOffsetX = 0;
    private float mapOffsetY = 0;

    private boolean isChargePileFound = false;
    /**
     * Four corners of the chosen spot square in map millimetres, in the order left-top, right-top,
     * right-bottom, left-bottom with y pointing up.
     */
    int[][] pointCleanPoints;
    /**
     * Starts at -2, so the first path carrying any other id resets the path state.
     */
    private int PathId = -2;
    private final Path mSweepPath = new Path();
    private boolean isShowPointBmp = false;
    private boolean isShowSweeper = false;
    private final boolean mCanScrollMap = false;

    /**
     * One AreaBean per cell in row-major order, rebuilt on every setMapData.
     */
    private final List<AreaBean> mapDatas = new ArrayList<>();
    /**
     * Holds 100 lists, where list i collects the screen points (without offsets) of the cells
     * whose type is i + 1.
     */
    List<List<PointF>> mAreaPointList = new ArrayList<>();
    /**
     * Parallel to mVirtualWallPointBList. Index i holds the start of wall i and the other list
     * holds its end, both in screen pixels with offsets applied.
     */
    List<PointF> mVirtualWallPointAList = new ArrayList<>();
    List<PointF> mVirtualWallPointBList = new ArrayList<>();
    private boolean isDrawArea = true;

    private boolean isShowSweepZone = true;

    List<PointF> mPoints = new ArrayList<>();

    private AreaClickListenter mAreaClickListenter;

    /**
     * Tells setPathData whether the first far-enough point after the path start has been seen.
     * That point opens a subpath with moveTo instead of a curve.
     */
    public boolean isGetFirstPoint = false;
    public boolean isGetFirstPoint0 = false;
    /**
     * Screen position of the last point actually added to mSweepPath.
     */
    int lastX =0;
    int lastY = 0;
    /**
     * Raw device coordinates and types of every accepted path point. reFreshSweepPath uses them to
     * rebuild the path after the geometry changes.
     */
    List<SweepPathPoint> mPathPointList = new ArrayList<>();
    private SweepMap currentMap = null;
    private Context mContext;

    /**
     * Ids of the selected rooms. getCheckedAreaList returns this live list, and setCheckedAreaList
     * replaces it with the caller's list.
     */
    public List<Integer> mCheckedAreaList = new ArrayList<>();

    /**
     * init runs before the icon bitmaps load, so init must not touch them.
     */
    public LaserSweepMapView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
        chargeHandlerBmp = Utils.getBitmap(context, R.mipmap.rv_map_chargingpile);
        SweeperBmp = Utils.getBitmap(context, R.mipmap.rv_map_sweeper);
        pointBmp = Utils.getBitmap(context, R.mipmap.rv_home_appoint);
        pointCloseBmp = Utils.getBitmap(context, R.mipmap.rv_home_map_fixedpointoff);
        setOnMapTouchListener(this);
        setOnMapScaleListener(this);
        setMapTranslateListener(this);
    }

    /**
     * Same as the single-argument constructor, except that attrs can supply the line colour, clean
     * colour and grid limit.
     */
    public LaserSweepMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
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
     * Without attrs, lineColor and cleanColor keep their default of 0, which is transparent black,
     * and maxGridX stays 0 until reFreshData overwrites it.
     */
    private void init(final Context context, AttributeSet attrs) {
        AREA_COLOR_DEFAULT = this.getResources().getColor(R.color.color_theme_33);
        mContext = context;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs,
                    R.styleable.AreaRoomView);
            lineColor = array.getColor(
                    R.styleable.AreaRoomView_line_color, 0xFFF3F3F3);
            cleanColor = array.getColor(
                    R.styleable.AreaRoomView_clean_color, 0xFFFDD108);
            maxGridX = array.getInt(R.styleable.AreaRoomView_max_grid, 255);
            array.recycle();
        }

        paintGrid.setColor(lineColor);
        paintGrid.setAntiAlias(true);
        paintGrid.setStrokeWidth(1);
        paintCurrentPoint.setColor(cleanColor);
        paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
        paintCurrentPoint.setStrokeJoin(Paint.Join.ROUND);
        paintCurrentPoint.setAntiAlias(true);

        textPaint.setColor(cleanColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setAntiAlias(true);

        // Stroke widths are given in sp and converted to pixels, so lines scale with the font
        // setting.
        vWallPaint.setStrokeWidth(Utils.sp2px(mContext,2));
        vWallPaint.setAntiAlias(true);
        vWallPaint.setColor(Color.parseColor(AREA_COLOR_ALL));
        vWallPaint.setStrokeCap(Paint.Cap.ROUND);

        pathPaint.setAntiAlias(true);
        pathPaint.setColor(getResources().getColor(R.color.color_theme));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(Utils.sp2px(mContext,0.7f));
        pathPaint.setStrokeJoin(Paint.Join.ROUND);

        mapPaint.setAntiAlias(true);

        bitmapPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Every cached screen coordinate was computed from the old space and offsets. Once a map size
     * is known, reFreshData recomputes the geometry and setMapData(currentMap) rebuilds the zones,
     * walls, centres and bitmap at the new size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        if (mapWidth > 0 && mapHeight > 0) {
            reFreshData();
            setMapData(currentMap);
        }

    }

    /**
     * space takes the smaller of the two pixels-per-cell ratios so the whole map fits. For
     * example, a 1000x1200 view and a 200x200 map give space 5, xGridNum 241, mapOffsetX 0 and
     * mapOffsetY 100.
     */
    private void reFreshData() {
        maxGridX = Math.max(mapWidth, mapHeight);
        if (width / (mapWidth * 1f) <= height / (mapHeight * 1f)) {
            space = width / (mapWidth * 1f);
        } else {
            space = height / (mapHeight * 1f);
        }

        yGridNum = maxGridX + 1;
        xGridNum = (int) (height / space) + 1;

        // centre the scaled map inside the view
        mapOffsetX = (width - mapWidth * 1f * space) / 2;
        mapOffsetY = (height - mapHeight * 1f * space) / 2;
        // Rebuilds the drawn path from the stored raw points, because the old path was built with
        // the previous scale.
        reFreshSweepPath();
    }

    /**
     * Written by the lifecycle callbacks and read in onDraw. It is volatile so a change made on
     * another thread is seen by the drawing thread.
     */
    private volatile boolean onPause;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips all drawing while the owning lifecycle is paused.
        if (onPause)return;
        drawHandler(canvas);
    }

    /**
     * Paints back to front, so later layers cover earlier ones: the bitmap, room names, zones,
     * virtual walls, path, charging pile, robot and spot selection. The bitmap's top is height -
     * bitmapHeight - mapOffsetY. With the sizes from reFreshData's example that is 1200 - 1000 -
     * 100 = 100, which equals mapOffsetY.
     */
    private void drawHandler(Canvas canvas) {
        if (mapBitmap != null)canvas.drawBitmap(mapBitmap, mapOffsetX + 0, height - mapBitmap.getHeight() - mapOffsetY, bitmapPaint);
        drawAreaName(canvas);
        drawSweepZone(canvas);
        drawVirtualWall(canvas);
        canvas.drawPath(mSweepPath, pathPaint);
        // A coordinate of zero or less is treated as no position, even when the pile was found.
        if (isChargePileFound && ChargeHandleX > 0 && ChargeHandleY > 0) {
            canvas.drawBitmap(chargeHandlerBmp, ChargeHandleX +mapOffsetX, ChargeHandleY -mapOffsetY, bitmapPaint);
        }
        if (isShowSweeper)canvas.drawBitmap(SweeperBmp, SweeperX, SweeperY, bitmapPaint);
        // Draws the fill, then the outline, then the tap marker, and then the close icon centred
        // on the square's top-right corner. pointCleanClickHandle hit-tests that same corner.
        if (pCleanSelectArea != null && isShowPointBmp) {
            paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
            paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawRoundRect(pCleanSelectArea, 8f, 8f, paintCurrentPoint);


            paintCurrentPoint.setStyle(Paint.Style.STROKE);
            paintCurrentPoint.setColor(this.getResources().getColor(R.color.color_theme));
            paintCurrentPoint.setStrokeWidth(3f);
            canvas.drawRoundRect(pCleanSelectArea, 8f, 8f, paintCurrentPoint);

            paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
            canvas.drawBitmap(pointBmp, pointX, pointY, bitmapPaint);
            canvas.drawBitmap(pointCloseBmp, pCleanSelectArea.right - (pointCloseBmp.getWidth() >> 1), pCleanSelectArea.top - (pointCloseBmp.getHeight() >> 1), bitmapPaint);
        }
    }



    public void setDrawArea(boolean drawArea) {
        isDrawArea = drawArea;
    }

    /**
     * Ids below 200 are clean areas and are shown only when isShowSweepZone is set. Ids 200 and up
     * are forbidden zones coloured by forbidType. Ids 500 and up never reach this list, because
     * setMapData turns them into virtual walls.
     */
    private void drawSweepZone(Canvas canvas) {
        if (!isDrawArea)return;
        for (int i = 0; i < mForbidAreaPathList.size(); i++) {
            ForbidAreaPath forbidAreaPath = mForbidAreaPathList.get(i);
            int id = forbidAreaPath.getForbidArea().getId();
            String active = forbidAreaPath.getForbidArea().getActive();

            if (id >= 200 || (id < 200 && isShowSweepZone)) {
                String forbidType = forbidAreaPath.getForbidArea().getForbidType();
                paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
                if (id < 200) {
                    // A clean area with id -9 or active set to "depth" uses the theme_60 colour
                    // instead of the default.
                    if(id != -9 && !active.equals("depth")) {
                        paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
                    } else {
                        paintCurrentPoint.setColor(this.getResources().getColor(R.color.color_theme_60));
                    }
                } else {
                    // A forbidType other than sweep, mop or all keeps AREA_COLOR_DEFAULT as its
                    // fill.
                    if (forbidType.equals("sweep")) {
                        paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_SWEEP));
                    } else if (forbidType.equals("mop")) {
                        paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_MOP));
                    } else if (forbidType.equals("all")) {
                        paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_ALL));
                    }
                }
                // clean areas (id < 200) are hidden while the robot is not cleaning, room areas (id < 100) while area cleaning
                if (
                        (cleanModel.equals("idle") || cleanModel.equals("tocharge") || cleanModel.equals("chargring")
                                || cleanModel.equals("fullcharge")  || cleanModel.equals("backtowashmop") || cleanModel.equals("basestationworking")
                                || cleanModel.equals("dormant") || cleanModel.equals("totaling") || cleanModel.equals("selectroom"))  && id < 200
                                || cleanModel.equals("areaing") && id < 100) {
                    continue;
                }


                // The zone is filled first and then outlined, so the outline sits on top of the
                // fill.
                Path areaPath = forbidAreaPath.getAreaPath();
                paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawPath(areaPath, paintCurrentPoint);
                
                // Clean areas get a theme_fb outline. Sweep and mop zones below 500 get a solid
                // outline in their own colour. An "all" zone is outlined in its fill colour,
                // because the paint colour is left unchanged.
                if (id < 200) {
                    paintCurrentPoint.setStyle(Paint.Style.STROKE);
                    paintCurrentPoint.setStrokeWidth(3f);
                    paintCurrentPoint.setColor( this.getResources().getColor(R.color.color_theme_fb));
                    canvas.drawPath(areaPath, paintCurrentPoint);
                    paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
                } else if (id < 500) {
                    if (forbidType.equals("sweep")) {
                        paintCurrentPoint.setColor(Color.parseColor(FORBID_ZONE_SWEEP_COLOR));
                    } else if (forbidType.equals("mop")) {
                        paintCurrentPoint.setColor(Color.parseColor(FORBID_ZONE_MOP_COLOR));
                    }
                    paintCurrentPoint.setStrokeWidth(3f);
                    paintCurrentPoint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(areaPath, paintCurrentPoint);
                    paintCurrentPoint.setColor(AREA_COLOR_DEFAULT);
                }

                int areaId = forbidAreaPath.getForbidArea().getId();
                String name = forbidAreaPath.getForbidArea().getName();
                List<PointF> points = mForbidAreaPointsList.get(i);
                if (points != null && points.size() > 0) {

                    // Sorts the stored vertex list in place by x, so the first and last points are
                    // the leftmost and rightmost. Because the comparator casts the difference to
                    // int, points less than 1 px apart compare as equal.
                    Collections.sort(points, (o1, o2) -> (int) (o1.x - o2.x));

                    PointF centerPoint = Utils.getCenterPoint(points);
                    if (areaId >= 200 && name != null) {
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(cleanColor);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint.setStrokeJoin(Paint.Join.ROUND);
                        textPaint.setAntiAlias(true);

                        textPaint.setTextSize(Utils.sp2px(mContext,12));
                        textPaint.setColor(Color.parseColor("#ffffff"));
                        textPaint.setTextAlign(Paint.Align.CENTER);

                        // The zone's horizontal span, which is available width for its name.
                        float w = Math.abs(points.get(points.size() - 1).x - points.get(0).x);
                        // The name is padded with two spaces. If the padded name is wider than the
                        // zone, the allowed width becomes the zone width plus one CJK glyph. For
                        // example, an 80 px zone, 120 px of text and a 12 px glyph give an
                        // ellipsized width of 92 px.
                        name = "  " + name;
                        float measuredWidth = textPaint.measureText(name);
                        float measuredWidthHan = textPaint.measureText("汉");
                        if (w < measuredWidth) {
                            measuredWidth = w + measuredWidthHan;
                        }
                        canvas.drawText(TextUtils.ellipsize(name, textPaint, measuredWidth, TextUtils.TruncateAt.END) + "  ", centerPoint.x, centerPoint.y + 10f, textPaint);
                    }
                }
            }
        }
    }

    /**
     * Draws every cell as a space-sized rectangle with the same colour rules as the bitmap. It
     * also rebuilds mAutoAreasMap and mAreaIdMap the same way mapDataHandle does.
     */
    private void drawSweeperMap(Canvas canvas) {
        mAutoAreasMap.clear();
        mPoints.clear();
        mAreaIdMap.clear();
        for (int i = 0; i < mapDatas.size(); i++) {
            AreaBean areaBean = mapDatas.get(i);
            if (areaBean != null) {
                left = 1.f * areaBean.getX() * space + mapOffsetX;
                // Flips the row the same way setMapData does, so row 0 lands at the bottom of the
                // map.
                top = ((xGridNum - 1 - areaBean.getY()) * 1f) * space - mapOffsetY;
                right = left + space - 0;
                bottom = top + space - 0;
                String color = null;
                switch (areaBean.getType()) {
                    case POINT_TYPE_WALL:
                        mapPaint.setColor(Color.parseColor(POINT_COLOR_WALL));
                        break;
                    case POINT_TYPE_UNKNOW:
                        mapPaint.setColor(Color.parseColor(POINT_COLOR_UNKNOW));
                        break;
                    case POINT_TYPE_EXPLORED:
                        mapPaint.setColor(Color.parseColor(POINT_COLOR_EXPLORED));
                        break;
                    default:
                        // A room type seen for the first time gets the next free slot, equal to
                        // the current map size, which numbers rooms 0, 1, 2 in scan order.
                        if (!mAreaIdMap.containsKey(areaBean.getType())) {
                            Integer id = mAreaIdMap.size();
                            mAreaIdMap.put(areaBean.getType(), id);
                        }
                        int pos = mAreaIdMap.get(areaBean.getType()) % mAreaColors.length;
                        color = mAreaColors[pos];
                        mapPaint.setColor(Color.parseColor(color));
                        Point point = new Point(areaBean.getX(), areaBean.getY());
                        mAutoAreasMap.put(point, areaBean.getType());
                        break;
                }

                canvas.drawRect(left, top, right, bottom, mapPaint);
            }
        }
    }

    /**
     * Rebuilds the cell-to-room lookup and the room slots from mapDatas without drawing. It must
     * run before mapToBitMap, because getPixelColor reads mAreaIdMap. It also overwrites left,
     * top, right, bottom and the mapPaint colour as a side effect.
     */
    public void mapDataHandle() {
        mAutoAreasMap.clear();
        mPoints.clear();
        mAreaIdMap.clear();
        for (int i = 0; i < mapDatas.size(); i++) {
            AreaBean areaBean = mapDatas.get(i);
            if (areaBean != null) {
                left = 1.f * areaBean.getX() * space + mapOffsetX;
                top = ((xGridNum - 1 - areaBean.getY()) * 1f) * space - mapOffsetY;
                right = left + space - 0;
                bottom = top + space - 0;
                switch (areaBean.getType()) {
                    case POINT_TYPE_WALL:
                        mapPaint.setColor(Color.parseColor(POINT_COLOR_WALL));
                        break;
                    case POINT_TYPE_UNKNOW:
                        mapPaint.setColor(Color.parseColor(POINT_COLOR_UNKNOW));
                        break;
                    case POINT_TYPE_EXPLORED:
                        mapPaint.setColor(Color.parseColor(POINT_COLOR_EXPLORED));
                        break;
                    default:
                        if (!mAreaIdMap.containsKey(areaBean.getType())) {
                            Integer id = mAreaIdMap.size();
                            mAreaIdMap.put(areaBean.getType(), id);
                        }
                        Point point = new Point(areaBean.getX(), areaBean.getY());
                        mAutoAreasMap.put(point, areaBean.getType());
                        break;
                }
            }
        }
    }

    /**
     * Room names come from mAutoAreaNameMap and are keyed by the 1-based room index. The centres
     * were stored without offsets, so the offsets are applied here when drawing.
     */
    private void drawAreaName(Canvas canvas) {
        if (mAutoAreaNameMap.size() == 0)return;
        textPaint.setColor(Color.parseColor(AREA_NAME_COLOR));
        textPaint.setTextSize(Utils.sp2px(mContext,12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Walks indices 0..99 of mAreaPointList. Rooms with no stored centre or extent are
        // skipped.
        for(int i=0;i< mAreaPointList.size();i++) {
            PointF centerPoint = mAreaCenterPointMap.get(i + 1);
            PointF endsPoint = mAreaEndsPointMap.get(i + 1);
            if (endsPoint == null || centerPoint == null)continue;

            // endsPoint holds the leftmost x in x and the rightmost x in y
            float w = Math.abs(endsPoint.y - endsPoint.x);
            String name = mAutoAreaNameMap.get(i + 1);
            if (name != null) {
                name = "  " + name;
                float measuredWidth = textPaint.measureText(name);
                float measuredWidthHan = textPaint.measureText("汉");
                // Uses the same ellipsizing rule as drawSweepZone. The room's width comes from
                // getAreaCenterEnds and the allowance is one CJK glyph wider.
                if (w < measuredWidth) {
                    measuredWidth = w + measuredWidthHan;
                }
                canvas.drawText(TextUtils.ellipsize(name, textPaint, measuredWidth, TextUtils.TruncateAt.END) + "  ", centerPoint.x + mapOffsetX, centerPoint.y - mapOffsetY + Utils.sp2px(mContext,2), textPaint);
            }
        }
    }

    /**
     * Both endpoint lists are filled together in setMapData, so index i is valid in both.
     */
    private void drawVirtualWall(Canvas canvas) {
        if (!isDrawArea)return;
        for (int i = 0; i < mVirtualWallPointAList.size() ; i ++) {
            canvas.drawLine(mVirtualWallPointAList.get(i).x
                    , mVirtualWallPointAList.get(i).y
                    , mVirtualWallPointBList.get(i).x
                    , mVirtualWallPointBList.get(i).y
                    , vWallPaint);
        }
    }

    /**
     * Synchronized together with setPathData on the view's monitor, so a path update cannot
     * interleave with a map rebuild. A null model is ignored.
     */
    public synchronized void setMapData(SweepMap mapModel) {

        if (mapModel == null) {
            return;
        }

        // A new map id discards the old path, hides the robot and restarts path indexing at 0.
        if (currentMap != null && mapModel.getMapId() != currentMap.getMapId()) {
            mSweepPath.reset();
            mPathPointList.clear();
            pointIndex = 0;
            SweeperX = SweeperY = 0;
            lastX = lastY = 0;
            isShowSweeper = false;

        }

        currentMap = mapModel;
        // Geometry is recomputed here only when the map dimensions change. Changes in view size go
        // through onSizeChanged instead.
        if (mapWidth != mapModel.getWidth() || mapHeight != mapModel.getHeight() ) {
            mapWidth = mapModel.getWidth();
            mapHeight = mapModel.getHeight();
            reFreshData();
        }
        // Clears all per-map caches. Resetting mAreaColors and clearing mCheckedAreaList drops any
        // room selection, while mAutoAreaNameMap is kept until new names arrive.
        mapDatas.clear();
        forbidAreas.clear();
        mForbidAreaPathList.clear();
        mForbidAreaPointsList.clear();
        mCheckedAreaList.clear();
        mAreaStatusMap.clear();
        mAreaColors = mAreaColorsNormal.clone();
        mVirtualWallPointAList.clear();
        mVirtualWallPointBList.clear();
        String mapStr = mapModel.getMap();
        int w, h;
        // A map without cell data clears the path and returns without invalidating, and mapBitmap
        // is left as it was.
        if (mapStr == null || mapStr.isEmpty()) {
            mSweepPath.reset();
            mPathPointList.clear();
            pointIndex = 0;
            lastX = lastY = 0;
            return;
        }
        // The decompressor is given the expected length mapWidth * mapHeight. On a null result the
        // method returns with the lists already cleared.
        byte[] decode = Base64.decode(mapStr, Base64.NO_WRAP);
        byte[] originMapDatas = Lz4Util.decompressor(decode, mapWidth * mapHeight);
        if (originMapDatas == null) {
            return;
        }

        mAreaPointList.clear();
        // One list per possible room id 1..100, so type t goes to index t - 1.
        for (int i = 0; i < 100 ; i ++) {
            List<PointF> areaPoiontList = new ArrayList<>();
            mAreaPointList.add(areaPoiontList);
        }
        for (h = 0; h < mapHeight; h++) {
            for (w = 0; w < mapWidth; w++) {
                // Masks the signed byte to 0..255. For example, byte -1 becomes 255 (explored) and
                // byte 127 stays 127 (unknown).
                int type = originMapDatas[h * mapWidth + w] & 0xff;
                AreaBean dot = new AreaBean(w, h, type);
                mapDatas.add(dot);
                // The screen point is computed without offsets. Centres and extents derived from
                // it therefore need mapOffsetX/Y added when drawn.
                float x = dot.getX() * 1f * space;
                float y = ((xGridNum - 1 - dot.getY()) * 1f) * space;
                PointF pointF = new PointF(x, y);

                // cell types 1..99 are room ids
                if (type > 0 && type < 100) {
                    mAreaPointList.get(type - 1).add(pointF);
                }
            }
        }
        // Fills mAutoAreasMap and mAreaIdMap from the cells just decoded.
        mapDataHandle();
        mAreaCenterPointMap.clear();
        // Centres are keyed by room id, so index i becomes key i + 1.
        for (int i= 0;i< mAreaPointList.size();i++) {
            List<PointF> list = mAreaPointList.get(i);
            if (list.size() != 0) {
                PointF centerPoint = Utils.getCenterPoint(list);
                mAreaCenterPointMap.put(i+1,centerPoint);
            }
        }

        mAreaEndsPointMap.clear();
        for (int i = 0; i < mAreaPointList.size(); i++) {
            if (mAreaPointList.get(i).size() != 0) {
                PointF areaCenterEnds = getAreaCenterEnds(i + 1);
                mAreaEndsPointMap.put(i + 1,areaCenterEnds);
            }
        }


        // Device coordinates are millimetres. They are divided by 1000 for metres, shifted by the
        // map minimum and divided by the resolution to get a cell. For example, 2500 mm with x_min
        // -5 and resolution 0.05 gives cell 150, which is 750 px when space is 5. The result is
        // then moved back by half the icon size to centre it.
        if (currentMap.getChargeHandleState().equals("find")) {
            isChargePileFound = true;
            int x = (int) Math.floor((currentMap.getChargeHandlePos()[0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
            int y = (int) Math.floor((currentMap.getChargeHandlePos()[1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
            ChargeHandleX = (int) (0 + (x * 1f * space));
            ChargeHandleY = (int) (0 + ((xGridNum - 1 - y) * 1f) * space);
            ChargeHandleX = (int) (ChargeHandleX - chargeHandlerBmp.getWidth() / 2f);
            ChargeHandleY = (int) (ChargeHandleY - chargeHandlerBmp.getHeight() / 2f);
        } else {
            isChargePileFound = false;
        }

        // Names are replaced only when a non-empty list arrives, so an empty or missing list keeps
        // the earlier names.
        if (currentMap.getAutoAreaValue() != null && currentMap.getAutoAreaValue().size() != 0) {
            mAutoAreaNameMap.clear();
        }

        if (currentMap.getAutoAreaValue() != null) {
            for (int i =0;i < currentMap.getAutoAreaValue().size();i++) {
                AutoAreaBean areaBean = currentMap.getAutoAreaValue().get(i);
                mAutoAreaNameMap.put(areaBean.getId(), areaBean.name);
            }
        }

        for (int i = 0; i < currentMap.getArea().size(); i++) {
            float xf;
            float yf;
            ForbidArea area = currentMap.getArea().get(i);

            int[][] vertexs = area.getVertexs();
            List<PointF> pointFS = new ArrayList<>();
            Path path = new Path();
            // Only the first four vertices are read. The wall runs from the midpoint of vertices 0
            // and 1 to the midpoint of vertices 2 and 3, with each vertex converted to a cell and
            // then to a screen pixel.
            if (area.getId() >= 500) {
                // virtual wall: a line between the midpoints of edges 0-1 and 2-3
                    float x0 = (float) Math.floor((vertexs[0][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                    float y0 = (float) Math.floor((vertexs[0][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                    float x1 = (float) Math.floor((vertexs[1][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                    float y1 = (float) Math.floor((vertexs[1][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());

                    float x2 = (float) Math.floor((vertexs[2][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                    float y2 = (float) Math.floor((vertexs[2][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                    float x3 = (float) Math.floor((vertexs[3][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                    float y3 = (float) Math.floor((vertexs[3][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());

                // Local copies of the geometry fields, used in the midpoint formulas below.
                float space1 = this.space;
                int xGridNum1 = xGridNum;
                float mapOffsetX1 = mapOffsetX;
                float mapOffsetY1 = mapOffsetY;
                float px1 = ((0 + (x0 * 1f * space1)) + mapOffsetX1 + (0 + (x1 * 1f * space1) + mapOffsetX1)) / 2.0f;
                float py1 = ((0 +  ((xGridNum1 - 1 - y0) * 1f * space1)) - mapOffsetY1 + (0 + ((xGridNum1 - 1 - y1) * 1f * space1) - mapOffsetY1)) / 2.0f;
                float px2 = ((0 + (x2 * 1f * space1)) + mapOffsetX1 + (0 + (x3 * 1f * space1) + mapOffsetX1)) / 2.0f;
                float py2 = ((0 +  ((xGridNum1 - 1 - y2) * 1f * space1)) - mapOffsetY1 + (0 + ((xGridNum1 - 1 - y3) * 1f * space1) - mapOffsetY1)) / 2.0f;


                if (px1 != Float.NaN && px2 != Float.NaN && py1 != Float.NaN && py2 != Float.NaN) {
                    mVirtualWallPointAList.add(new PointF(px1, py1));
                    mVirtualWallPointBList.add(new PointF(px2, py2));
                }
            } else {
                // Each vertex is floored to a cell and then placed in screen space with the
                // offsets, and the first vertex starts the path.
                for (int j = 0;j < vertexs.length; j++) {
                    int x = (int) Math.floor((vertexs[j][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                    int y = (int) Math.floor((vertexs[j][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                    xf = 0 + (x * 1f * space) + mapOffsetX;
                    yf = (0 + ((xGridNum - 1 - y) * 1f) * space) - mapOffsetY;
                    if (j == 0) {
                        path.moveTo(xf, yf);
                    } else {
                        path.lineTo(xf,yf);
                    }
                    pointFS.add(new PointF(xf,yf));
                }
                // Added in the same iteration as its ForbidAreaPath, which keeps the two lists
                // index-aligned.
                mForbidAreaPointsList.add(pointFS);
                path.close();
                ForbidAreaPath forbidAreaPath = new ForbidAreaPath(area, path);
                mForbidAreaPathList.add(forbidAreaPath);
            }
        }
        // Runs after mapDataHandle, because building the bitmap needs the room slots for every
        // room type.
        mapToBitMap(currentMap);
        invalidate();
    }

    /**
     * Drops every clean area (id below 200) from the drawn zones and keeps forbidden zones. It
     * then rewrites the LaserSweeper singleton's area list to those zones plus the virtual walls
     * (id 500 and up) taken from the singleton's own list, since walls are not stored in this
     * view's lists.
     */
    public void clearLastCleanArea() {
        List<ForbidArea> newList = new ArrayList<>();
        Iterator<ForbidAreaPath> iterator = mForbidAreaPathList.iterator();
        Iterator<List<PointF>> pointsIterator = mForbidAreaPointsList.iterator();
        while (iterator.hasNext()) {
            ForbidArea forbidArea = iterator.next().getForbidArea();
            // The points iterator must advance on every element, including kept ones, so its
            // remove() deletes the entry matching the removed path.
            pointsIterator.next();
            if (forbidArea.getId() < 200) {
                iterator.remove();
                pointsIterator.remove();
            } else {
                newList.add(forbidArea);
            }
        }


        // Without a shared map only the view is updated.
        if (LaserSweeper.getInstance().getMap() == null) {
            invalidate();
            return;
        }
        List<ForbidArea> list = LaserSweeper.getInstance().getMap().getArea();
        for (int i = 0; i < list.size(); i ++) {
            ForbidArea forbidArea = list.get(i);
            if (forbidArea.getId() >= 500) {
                newList.add(forbidArea);
            }
        }
        LaserSweeper.getInstance().getMap().setArea(newList);
        invalidate();
    }

    /**
     * Paths arrive in chunks, and startPos is the absolute index of a chunk's first point. Only
     * points whose index equals pointIndex are taken, so overlaps and repeats are skipped and a
     * chunk after a gap adds nothing. For example, with pointIndex 10, a chunk at 8 with 5 points
     * accepts entries 2..4 and leaves pointIndex at 13.
     */
    public synchronized void setPathData(LaserSweeperPathBean pathModel) {
        if (currentMap == null)return;
        int x = 0;
        int y = 0;
        if (pathModel.getPathID() != PathId){
            pointIndex = 0;
            lastX = lastY = 0;
            mSweepPath.reset();
            mPathPointList.clear();
            isShowSweeper = false;
            PathId = pathModel.getPathID();
        }
        int startPos = pathModel.getStartPos();
        pathModel.getTotalPoints();
        int[][] posArray = pathModel.getPosArray();
        for (int j = 0; j < posArray.length; j++) {
            // Points of type 2, 4 or 5 start a new subpath instead of joining the previous one.
            int type = Utils.getPointType(posArray[j][0], posArray[j][1]);
            // only append points that continue the already received path
            if (pointIndex == startPos + j) {
                int x1 = (int) Math.floor((posArray[j][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                int y1 = (int) Math.floor((posArray[j][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                mPathPointList.add(new SweepPathPoint(new Point(posArray[j][0], posArray[j][1]),type));
                x = (int) (0 + ((x1 * 1f) * space));
                y = (int) (0 + (((xGridNum - 1 - y1) * 1f) * space));
                x = (int) (x + mapOffsetX);
                y = (int) (y - mapOffsetY);
                // The very first point of a path restarts mSweepPath at that point.
                if (pointIndex == 0) {
                    lastX = x;
                    lastY = y;
                    isGetFirstPoint = false;
                    mSweepPath.reset();
                    mSweepPath.moveTo(x,y);
                    Log.i("wwee","first point    type = " + type);
                }
                pointIndex++;
                // A point less than 10 px from the last drawn point in both axes is not added to
                // mSweepPath. It is still stored and counted, and it can still place the robot.
                if (Math.abs(lastX - x)>= 10 || Math.abs(lastY - y) >= 10 ) {

                    if (type == 2 ||type == 4 ||type == 5) {
                        mSweepPath.moveTo(x,y);
                    } else if (!isGetFirstPoint) {
                        isGetFirstPoint = true;
                        mSweepPath.moveTo(x,y);
                    } else {
                        // Draws a curve with the last point as control and the midpoint as end.
                        // Because + binds tighter than >>, x + lastX >> 1 is (x + lastX) / 2, so
                        // lastX 100 and x 120 give 110.
                        mSweepPath.quadTo(lastX, lastY, x + lastX >> 1, y + lastY >> 1);
                    }
                    lastX = x;
                    lastY = y;
                }
                // The robot icon is centred on the chunk's last point, but only when that point
                // was accepted.
                if (j == posArray.length - 1) {
                    isShowSweeper = true;
                    SweeperX = x;
                    SweeperY = y;
                    SweeperX = SweeperX - SweeperBmp.getWidth() / 2;
                    SweeperY = SweeperY - SweeperBmp.getHeight() / 2;
                }
            }
        }


        invalidate();

    }

    /**
     * Index of the next path point expected, which is the number of points accepted so far for the
     * current path id.
     */
    public int getPathPos() {
        LogUtil.logggerD(TAG, "getPathPos    POINT INDEX IS %s ", pointIndex);
        return pointIndex ;
    }

    /**
     * Replays mPathPointList with the current space and offsets using a threshold of 8 px. It
     * works on local lastX/lastY and its own first-point flag isGetFirstPoint0. Points exist only
     * after setPathData has seen a non-null currentMap, so the map is available here.
     */
    private void reFreshSweepPath() {
        mSweepPath.reset();
        int lastX = 0;
        int lastY = 0;
        for (int i = 0; i < mPathPointList.size(); i++) {
            SweepPathPoint point = mPathPointList.get(i);
            int type = point.getType();
            int originX = point.getPont().x;
            int originY = point.getPont().y;
            int x1 = (int) Math.floor((originX / 1000f - currentMap.getX_min()) / currentMap.getResolution());
            int y1 = (int) Math.floor((originY / 1000f - currentMap.getY_min()) / currentMap.getResolution());
            int x = (int) (0 + ((x1 * 1f) * space));
            int y = (int) (0 + (((xGridNum - 1 - y1) * 1f) * space));
            x = (int) (x + mapOffsetX);
            y = (int) (y - mapOffsetY);
            if (i == 0) {
                isGetFirstPoint0 = false;
                lastX = x;
                lastY = y;
            }
            if (Math.abs(lastX - x)>= 8 || Math.abs(lastY - y) >= 8 ) {
                if (type == 2 ||type == 4 ||type == 5) {
                    mSweepPath.moveTo(x,y);
                } else if (!isGetFirstPoint0) {
                    isGetFirstPoint0 = true;
                    mSweepPath.moveTo(x,y);
                } else {
                    mSweepPath.quadTo(lastX, lastY, x + lastX >> 1, y + lastY >> 1);
                }
                lastX = x;
                lastY = y;
            }
            if (i == mPathPointList.size() - 1) {
                isShowSweeper = true;
                SweeperX = x;
                SweeperY = y;
                SweeperX = SweeperX - SweeperBmp.getWidth() / 2;
                SweeperY = SweeperY - SweeperBmp.getHeight() / 2;
            }
        }
    }

    /**
     * AT_MOST and EXACTLY both return the spec size, and UNSPECIFIED returns defaultSize (300).
     */
    private int getMeasureSpac(int spac) {
        int ret = defaultSize;
        int specMode = MeasureSpec.getMode(spac);
        int specSize = MeasureSpec.getSize(spac);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                ret = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
            default:
                break;
        }
        return ret;
    }

    public void setOnAreaClickListener(AreaClickListenter listener) {
        mAreaClickListenter = listener;
    }

    /**
     * Returns 0 when no map has been set.
     */
    public long getMapId() {
        return currentMap == null ? 0 : currentMap.getMapId();
    }

    /**
     * A map also counts as empty when either dimension is below 2 cells.
     */
    public boolean isMapEmpty() {
        if (currentMap == null) return true;
        if (currentMap.getMap() == null || currentMap.getMap().equals("") || currentMap.getWidth() < 2 || currentMap.getHeight() < 2) {
            return true;
        }
        return false;
    }


    /**
     * Room areas count as absent when the map has no map or its auto area id is 0 or below.
     */
    public boolean isAutoAreaEmpty() {
        if (currentMap == null) return true;
        if (currentMap.getAutoAreaId() <= 0) {
            return true;
        }
        return false;
    }



    public void setMapListenter(MapListenter listenter) {
        this.mapListenter = listenter;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    /**
     * Both handlers run on every press. Each returns early unless SweepModel matches its mode (3
     * for rooms, 2 for spot), so at most one of them acts.
     */
    @Override
    public void onDown(float x, float y) {
        Log.i("sstt","onDown:  (" + x + " , " + y + ")");
        autoAreaClickHandle(x,y);
        pointCleanClickHandle(x,y);
    }

    @Override
    public void onUp(float x, float y) {

    }

    public int[][] getPointCleanPoints(){
        return pointCleanPoints;
    }

    @Override
    public void OnTranslate(float x, float y) {
    }

    /**
     * Only stores the scale. Nothing in this class reads mapScale when drawing.
     */
    @Override
    public void onScale(float scale) {
        mapScale = scale;
    }

    /**
     * Entering "pointing" hides the spot marker. The redraw is needed because drawSweepZone hides
     * zones according to the model.
     */
    public void setCleanModel(String model) {
        cleanModel = model;
        if (model.equals("pointing")) {
            isShowPointBmp = false;
        }
        invalidate();
    }

    public void setShowSweepZone(boolean showSweepZone) {
        isShowSweepZone = showSweepZone;
        invalidate();
    }

    /**
     * Ignores taps until room names are known. It then undoes the offsets and converts the tap to
     * a cell, reversing the forward mapping. With space 5, mapOffsetY 100 and xGridNum 241, a tap
     * at (305, 700) becomes y 800, column 61 and row 240 - 160 = 80.
     */
    private void autoAreaClickHandle(float x, float y) {
        if (mAutoAreaNameMap.size() == 0) {
            Log.i(TAG, "autoAreaClickHandle:  没有分区名称信息，不相应点击");
            return;
        }
        x = x - mapOffsetX;
        y = y + mapOffsetY;

        if (SweepModel != 3) return;

        // Room toggling is locked while the robot is selecting rooms or paused.
        if (cleanModel.equals("selectroom") || cleanModel.equals("pause"))return;

        int col = (int) (x / space);
        int row = xGridNum - 1 - (int)(y / space);
        Point point = new Point( col,row);

        if (mAutoAreasMap.containsKey(point)) {
            int areaId = mAutoAreasMap.get(point);
            String name = mAutoAreaNameMap.get(areaId);
            if (name == null || name.equals("null")){
                Log.i(TAG, "autoAreaClickHandle:  没有分区名称信息");
                return;
            }
            // Flips the stored flag, and a room with no entry becomes selected.
            Boolean areaSta = mAreaStatusMap.get(areaId);

            // toggle the selection; an unknown area becomes selected
            areaSta = !(areaSta == null ? false : areaSta);
            mAreaStatusMap.put(areaId,areaSta);

            if (areaSta) {
                mCheckedAreaList.add(areaId);
            } else {
                // The cast makes remove() delete the id value rather than the element at that
                // index.
                mCheckedAreaList.remove((Integer) areaId);
            }

            // The room is in mAreaIdMap because mapDataHandle fills it together with
            // mAutoAreasMap.
            int pos = mAreaIdMap.get(areaId) % mAreaColors.length;
            mAreaColors[pos] = areaSta ? mAreaColorsChecked[pos] : mAreaColorsNormal[pos];


            if (mAreaClickListenter != null) {
                // Only rooms 1..99 have a centre and extent, so higher ids pass null points to the
                // listener.
                PointF centerPointF = mAreaCenterPointMap.get(areaId);
                PointF endsPointF = mAreaEndsPointMap.get(areaId);
                mAreaClickListenter.OnAreaClick(areaId,areaSta, centerPointF, endsPointF,name);
            }

            // Colours are baked into the bitmap, so a selection change rebuilds it.
            mapToBitMap(currentMap);
            invalidate();
        }
    }

    /**
     * Returns the room's centre and its left/right extent, where either can be null for an unknown
     * id.
     */
    public PointF[] getAreaCenterEdgePoint(int areaId) {
        return new PointF[]{mAreaCenterPointMap.get(areaId),mAreaEndsPointMap.get(areaId)};
    }

    /**
     * If a square exists and the tap lies within half the smaller close-icon side (integer
     * division) of its top-right corner, the spot is removed. Otherwise a new 220 px square is
     * centred on the tap and its corners are converted to millimetres.
     */
    private void pointCleanClickHandle(float x, float y) {
        if (SweepModel != 2) return;
        if (cleanModel.equals("pointing") || cleanModel.equals("fault")) {
            return;
        }
        SX = x;
        SY = y;


        // a tap on the close icon removes the selected spot
        if (pCleanSelectArea != null) {
            PointF p1 = new PointF(SX,SY);
            PointF p2 = new PointF(pCleanSelectArea.right,pCleanSelectArea.top);
            float distance = Utils.distance4PointF(p1, p2);

            if (distance < Math.min(pointCloseBmp.getWidth() / 2, pointCloseBmp.getHeight() / 2)){
                pointCleanPoints = null;
                pCleanSelectArea = null;
                return;
            }
        }
        // The close-icon check runs before this map check, so a spot can be cleared even with no
        // map.
        if (currentMap == null) {
            return;
        }
        int w = 110;
        pCleanSelectArea = new RectF(SX -w, SY -w, SX +w, SY +w);
        isShowPointBmp = true;
        pointX = SX - pointBmp.getWidth()/2f;
        pointY = SY - pointBmp.getHeight()/2f;
        SX = SX - mapOffsetX;
        SY = SY + mapOffsetY;
        DX = (SX) / (1.f * space);
        DY = (xGridNum - 1 - ((SY) / (1.f * space)));

        // Half the square's side in cells. With space 5 it is 22 cells, which is 1.1 m at a
        // resolution of 0.05.
        float dxy = w/(space);

        pointCleanPoints = new int[][]{
                {changeCoordinateX(DX - dxy),changeCoordinateY(DY + dxy)},
                {changeCoordinateX(DX + dxy),changeCoordinateY(DY + dxy)},
                {changeCoordinateX(DX + dxy),changeCoordinateY(DY - dxy)},
                {changeCoordinateX(DX - dxy),changeCoordinateY(DY - dxy)},
        };



        Log.i("PointClean2", "SPACE  " + space + "      " + pointCleanPoints[0][0] + "     " + pointCleanPoints[2][0] + "     " + pointCleanPoints[0][1] + "     " + pointCleanPoints[2][1]);
    }

    /**
     * Inverse of the cell conversion, from cells times resolution plus the minimum in metres to
     * floored millimetres. For example, 150 cells at 0.05 with x_min -5 gives 2500.
     */
    private int changeCoordinateX(float f) {
        return (int) Math.floor((currentMap.getResolution() * f + currentMap.getX_min()) * 1000);
    }

    private int changeCoordinateY(float f) {
        return (int) Math.floor((currentMap.getResolution() * f + currentMap.getY_min()) * 1000);
    }

    public SweepMap getMapModel() {
        return currentMap;
    }

    /**
     * Always clears the pending tap coordinates. Switching to room mode clears only
     * mCheckedAreaList, and switching to spot mode drops the corner array but not the drawn
     * square.
     */
    public void setSweepModel(int model){
        SweepModel = model;
        SX = -1;
        SY = -1;
        if (model == 3) {
            mCheckedAreaList.clear();
        } else if (model == 2){
            pointCleanPoints = null;
        }
    }

    /**
     * Converts a 160 px side to metres as 160 / space cells times the resolution. With space 5 and
     * resolution 0.05 this gives 1.6.
     */
    public float getPointCleanSideLength() {
        if (currentMap == null)return 0;
        float v = 160 / (1f * space) * currentMap.getResolution();
        LogUtil.logggerD("LaserSweepMapView", "getPointCleanSideLength, and value is %s ", v);
        return v;
    }

    /**
     * Takes a pixel position measured from the map origin (no offset subtracted), rounds to
     * millimetres, and requires a current map.
     */
    public int coordinateTransX(int x){
        float f = x / (1.f * space);
        f = Math.round((currentMap.getResolution() * f + currentMap.getX_min()) * 1000);
        return (int)f;
    }
    public int coordinateTransY(int y){
        // Flips the row with xGridNum before converting, matching the screen y formula.
        float f = xGridNum - 1 - y / (1.f * space);
        f = Math.round((currentMap.getResolution() * f + currentMap.getY_min()) * 1000);
        return (int)f;
    }

    /**
     * Millimetres to pixels without offsets. Unlike the floored cell conversions, it keeps
     * fractional cells and rounds only the final pixel.
     */
    public int getMapX(int x){
        float f = (x / 1000f - currentMap.getX_min()) / currentMap.getResolution();
        return Math.round(0 + (f * 1f * space));
    }

    public int getMapY(int y){
        float f =  (y/1000f - currentMap.getY_min()) / currentMap.getResolution() ;
        return Math.round(0 + ((xGridNum - 1 - f) * 1f * space));
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public List<Integer> getCheckedAreaList() {
        return mCheckedAreaList;
    }

    /**
     * Adopts the caller's list by reference. Ids below 1 are ignored. An id that never appeared in
     * the map gets a selected flag but no colour change, because it has no slot.
     */
    public void setCheckedAreaList(List<Integer> checkedAreaList) {
        mCheckedAreaList = checkedAreaList;
        mAreaStatusMap.clear();
        mAreaColors = mAreaColorsNormal.clone();
        for (int i = 0;i < mCheckedAreaList.size() ; i ++) {
            int index = mCheckedAreaList.get(i);
            if (index >= 1){

                Integer slot = mAreaIdMap.get(index);
                if (slot != null) {
                    int pos = slot % mAreaColors.length;
                    mAreaColors[pos] = mAreaColorsChecked[pos];
                }
                mAreaStatusMap.put(index,true);
            }
        }
        // With no current map this does nothing, and only the redraw happens.
        mapToBitMap(currentMap);
        invalidate();
    }

    /**
     * Names are replaced only when the model carries a list. The bitmap is not rebuilt because
     * names are read when drawing.
     */
    public void setAreaInfo(AreaInfo model) {
        if (model != null && model.getAutoAreaValue() != null) {
            mAutoAreaNameMap.clear();
            List<AutoAreaBean> autoAreaValue = model.getAutoAreaValue();
            int id;
            String name;
            for (int i =0;i < autoAreaValue.size();i++) {
                AutoAreaBean areaBean = autoAreaValue.get(i);
                id = areaBean.getId();
                name = areaBean.name;
                mAutoAreaNameMap.put(id,name);
            }

            if (model.getValue() != null) {
                List<ForbidArea> value = model.getValue();
                for (int i =0;i < value.size();i++) {
                    ForbidArea areaBean = value.get(i);
                    id = areaBean.getId();
                    name = areaBean.name;
                    mForbidAreaNameMap.put(id,name);
                }
            }

            invalidate();
        }

    }

    public void setIsShowPointBmp(boolean isShowPointBmp) {
        this.isShowPointBmp = isShowPointBmp;
        invalidate();
    }

    /**
     * Clears every selection and rebuilds the bitmap with the normal palette.
     */
    public void reSetAreaSta() {
        mCheckedAreaList.clear();
        mAreaStatusMap.clear();
        mAreaColors = mAreaColorsNormal.clone();
        mapToBitMap(currentMap);

        invalidate();
    }
    

    /**
     * Decodes the cell bytes again from the model, using the model's own dimensions. It builds one
     * pixel per cell with rows flipped, then scales by space with filtering off so cells keep hard
     * edges. For example, 200x200 cells at space 5 become a 1000x1000 bitmap.
     */
    private void mapToBitMap(SweepMap mapModel) {
        if (mapModel == null)return;

        String mapStr = mapModel.getMap();
        int w, h;
        if (mapStr == null || mapStr.equals("")) {
            return;
        }
        byte[] mapBytes = Base64.decode(mapStr, Base64.NO_WRAP);
        byte[] origingMapDatas = Lz4Util.decompressor(mapBytes, mapModel.getWidth() * mapModel.getHeight());
        if (origingMapDatas == null)return;
        // The previous bitmap is recycled before it is replaced.
        if (mapBitmap != null) {
            mapBitmap.recycle();
            mapBitmap = null;
        }
        // one pixel per map cell, rows flipped so the map's y axis points up
        mapBitmap = Bitmap.createBitmap(mapModel.getWidth(), mapModel.getHeight(), Bitmap.Config.ARGB_8888);
        for (h = 0; h < mapModel.getHeight(); h++) {
            for (w = 0; w < mapModel.getWidth(); w++) {
                int type = origingMapDatas[h * mapModel.getWidth() + w] & 0xff;
                mapBitmap.setPixel(w, mapModel.getHeight() - h - 1, getPixelColor(type));
            }
        }
        if (mapBitmap != null && mapBitmap.getWidth() > 0 && mapBitmap.getHeight() > 0 && space != Float.POSITIVE_INFINITY) {
            Matrix matrix = new Matrix();
            final float scaleWidth = mapModel.getWidth() * space / (float) mapBitmap.getWidth();
            final float scaleHeight = mapModel.getHeight() * space / (float) mapBitmap.getHeight();

            matrix.postScale(scaleWidth, scaleHeight);
            // Before layout space is -1 or 0, so the scale is not positive and the bitmap stays at
            // one pixel per cell.
            if (scaleWidth > 0 && scaleHeight > 0) {
                mapBitmap = Bitmap.createBitmap(mapBitmap, 0, 0,
                        mapBitmap.getWidth(), mapBitmap.getHeight(),
                        matrix, false);
            }
        }
    }

    /**
     * Room colours use the room's slot and selected flag. The type must already be in mAreaIdMap,
     * which mapDataHandle ensures for the current cell data.
     */
    private int getPixelColor(int type) {
        String color = null;
        switch (type) {
            case POINT_TYPE_WALL:
                color = POINT_COLOR_WALL;
                break;
            case POINT_TYPE_UNKNOW:
                color = POINT_COLOR_UNKNOW;
                break;
            case POINT_TYPE_EXPLORED:
                color = POINT_COLOR_EXPLORED;
                break;
            default:
                int pos = mAreaIdMap.get(type) % mAreaColorsNormal.length;
                Boolean areaSta = mAreaStatusMap.get(type);
                areaSta = areaSta == null ? false:areaSta;
                color = areaSta ? mAreaColorsChecked[pos] : mAreaColorsNormal[pos];
                break;
        }
        return Color.parseColor(color);
    }

    public float getMapOffsetX() {
        return mapOffsetX;
    }

    public float getMapOffsetY() {
        return mapOffsetY;
    }

    // returns the leftmost and rightmost x (as x and y) of the area's points near its center row
    private PointF getAreaCenterEnds(int areaId) {
        // Looks for points within 5, 10, 15 and then 20 px vertically of the room centre, stopping
        // at the first band that contains any. If none are found, it falls back to the centre x
        // plus or minus 200.
        if (mAreaPointList == null || mAreaPointList.size() == 0)return null;
        PointF left;
        PointF right;
        PointF centerPoint = Utils.getCenterPoint(mAreaPointList.get(areaId-1));
        List<PointF> points = mAreaPointList.get(areaId - 1);
        List<PointF> isCenterPoints =new ArrayList<>();

        int i = 0;
        int range = 0;
        while (isCenterPoints.size() == 0 && range < 20) {
            range += 5;
            for (int j = 0; j < points.size(); j++) {
                PointF pointF = points.get(j);
                if (Math.abs(pointF.y - centerPoint.y) < range) {
                    isCenterPoints.add(pointF);
                }
            }
        }

        if (isCenterPoints.size() == 0) {
            return new PointF(centerPoint.x - 200, centerPoint.x + 200);
        }

        left = isCenterPoints.get(0);

        right = isCenterPoints.get(0);
        for (i = 0;i < isCenterPoints.size() ; i++) {
            if (left.x > isCenterPoints.get(i).x) {
                left = isCenterPoints.get(i);
            }
            if (right.x < isCenterPoints.get(i).x) {
                right = isCenterPoints.get(i);
            }
        }
        return new PointF(left.x, right.x);
    }


    /**
     * These callbacks fire only when the view is added as an observer to a Lifecycle. Pausing
     * suppresses drawing until the next resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        onPause = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        onPause = false;
    }
}
