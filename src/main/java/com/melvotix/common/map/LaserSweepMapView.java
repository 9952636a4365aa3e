/*
 * Renders a cleaning robot's grid map as an Android view and turns taps on it into room or spot
 * selections. setMapData decodes a Base64, LZ4-compressed grid of cell codes. It groups the cells
 * by code, converts zone and virtual-wall vertices from world millimetres to screen pixels, and
 * rebuilds a one-pixel-per-cell bitmap scaled up by the cell size. setPathData appends the robot's
 * track in index order, and onDraw layers the bitmap, room names, zones, walls, track and icons
 * using the space, xGridNum and mapOffsetX/Y values that reFreshData derives from view and map
 * size. onDown sends taps to room toggling or spot placement depending on setSweepModel, and a
 * lifecycle pause stops drawing.
 */
package com.melvotix.common.map;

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
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.melvotix.common.R;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.lasermap.LaserSweeperPathBean;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.Lz4Util;
import com.melvotix.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Cells use a y-up grid. World millimetres become a cell by floor((mm / 1000 - min) / resolution).
 * A cell becomes screen x = gridX * scale * space + mapOffsetX and screen y = (xGridNum - 1 -
 * gridY) * scale * space - mapOffsetY. Room point lists, room centres, room ends and the
 * charge-handle position are stored without the offsets, which are added when drawn. Zone paths,
 * wall endpoints, the track and the robot icon already include them.
 */
public class LaserSweepMapView extends TouchView implements MapTouchListener, MapScaleListener, MapTranslateListener, LifecycleObserver {
    private final static String TAG = "LaserSweepMapView";
    public static final String POINT_COLOR_WALL = "#A7AAAC";        //地图的墙壁颜色
    public static final String POINT_COLOR_UNKNOW = "#00F2F5FA";    //一切未知点填充颜色
    public static final String POINT_COLOR_EXPLORED = "#FFFFFFFF";  //已经探索区域填充色

    public static final String FORBID_ZONE_SWEEP_COLOR = "#FFE02020";   //禁区 禁扫
    public static final String FORBID_ZONE_MOP_COLOR = "#FFFF7B29";     //禁区 禁拖
    /**
     * Cell codes in the decoded grid are 0 for wall, 127 for unknown and 255 for explored.
     * setMapData treats codes 1 to 99 as room ids, and mapDataHandle gives every other code a
     * palette slot as well.
     */
    public static final int POINT_TYPE_WALL = 0;
    public static final int POINT_TYPE_UNKNOW = 127;
    public static final int POINT_TYPE_EXPLORED = 255;

    public static final String AREA_COLOR_SWEEP = "#99CB2121";     //禁止划线区 禁扫 半透明颜色
    public static final String AREA_COLOR_MOP = "#99F76900";       //禁止划线区 禁拖 半透明颜色
    public static final String AREA_COLOR_ALL = "#FFCB2121";       //禁止划线区 禁扫禁拖

    public static final String AREA_COLOR_DEFAULT = "#339CBA1A";   //漫游清扫区

    public static final String SWEEP_PATH_COLOR = "#FF9CBA1A";     //路径颜色
    public static final String ZONE_EDGE_COLOR = "#FB9CBA1A";      //清扫区边缘颜色
    public static final String AREA_NAME_COLOR = "#FFAEB3B8";      //名称的颜色
    /**
     * Working palette indexed by a code's first-seen order modulo 10. It is reset from
     * mAreaColorsNormal on every setMapData call, and a slot switches to its checked colour when a
     * room is toggled. getPixelColor reads the normal and checked palettes directly, so this array
     * only feeds drawSweeperMap.
     */
    private String[] mAreaColors = {"#ddeefd", "#dbe2fd", "#fbe9de", "#fbf5e3", "#fbe0e1", "#E7FBFD", "#efe4fd", "#e7edfd", "#e6fcef", "#eeeff0"};
    private String[] mAreaColorsNormal = {"#ddeefd", "#dbe2fd", "#fbe9de", "#fbf5e3", "#fbe0e1", "#E7FBFD", "#efe4fd", "#e7edfd", "#e6fcef", "#eeeff0"};
    private String[] mAreaColorsChecked = {"#a1d3fd", "#b8c6fd", "#fbc9ac", "#fbe4a4", "#fbbabb", "#D2E6E8", "#dec6fb", "#acc1fd", "#c2fcd6", "#c7ccd8"};
    private int lineColor;
    private int cleanColor;
    /**
     * Read only by getMeasureSpac, which returns it for an UNSPECIFIED measure mode.
     */
    private final static int defaultSize = 300; //默认大小，当控件没有被指定大小时，使用这个值
    private int maxGridX;
    private int mapHeight;
    private int mapWidth;
    /**
     * reFreshData sets xGridNum to (int)(height / space) + 1, the number of rows that fit the view
     * height. Every grid-to-screen y conversion flips around xGridNum - 1.
     */
    private int xGridNum;   //X轴网格数
    private int yGridNum;   //y轴网格数
    private float width = 0.0f;
    private float height = 0.0f;
    /**
     * Pixels per map cell. It stays -1 until reFreshData computes it from the view and map sizes.
     */
    private float space = -1.0f;  //每一个格子的实际长度
    private float centerX = 0;  //Map的中心点看做坐标系原点
    private float centerY = 0;  //Map的中心点看做坐标系原点
    private Paint paintGrid = new Paint(); //Paint for drawing grid 画网线的画笔
    private Paint paintCurrentPoint = new Paint();    //画点的画笔
    private Paint pathPaint = new Paint();          //画路径的画笔
    private Paint mapPaint = new Paint();           //画像素的画笔
    private TextPaint textPaint = new TextPaint();      //画文字的画笔

    private Paint vWallPaint = new Paint();
    private Bitmap chargeHandlerBmp;
    private Bitmap SweeperBmp;
    private Bitmap pointBmp;
    private Bitmap pointCloseBmp;
    private Context mContext;
    private Paint bitmapPaint = new Paint();
    /**
     * Maps each grid cell (x, y) whose code is not wall, unknown or explored to its code.
     * mapDataHandle rebuilds it, and autoAreaClickHandle looks up the tapped cell here.
     */
    private Map<Point, Integer> mAutoAreasMap = new HashMap<>();
    /**
     * Room code to selected flag. A missing entry counts as not selected in both
     * autoAreaClickHandle and getPixelColor.
     */
    private Map<Integer, Boolean> mAreaStatusMap = new HashMap<>();
    /**
     * Room id to display name, filled from the map or from setAreaInfo. While it is empty,
     * drawAreaName draws nothing and autoAreaClickHandle ignores taps.
     */
    private Map<Integer, String> mAutoAreaNameMap = new HashMap<>();
    private Map<Integer, String> mForbidAreaNameMap = new HashMap<>();
    /**
     * Code to its order of first appearance in mapDataHandle's row-major scan, and index % 10
     * picks the colour slot. For example, codes first seen as 3, 1, 7 get 0, 1, 2, and an eleventh
     * distinct code shares slot 0 with the first.
     */
    private Map<Integer, Integer> mAreaIdMap = new HashMap<>();
    /**
     * Room id to the centre returned by Utils.getCenterPoint for its offset-free cell positions.
     */
    private Map<Integer, PointF> mAreaCenterPointMap = new HashMap<>();
    /**
     * Room id to a PointF from getAreaCenterEnds that packs the smallest x in .x and the largest x
     * in .y, not a point.
     */
    private Map<Integer, PointF> mAreaEndsPointMap = new HashMap<>();


    /**
     * One AreaBean per cell, in the same row-major order as the decoded bytes.
     */
    private List<AreaBean> mapDatas = new ArrayList<>();
    /**
     * Only this declaration assigns scale, so every conversion in this class multiplies by 1.0.
     * Pinch values from onScale go to mapScale instead.
     */
    private float scale = 1.0f;       //地图缩放比例

    private boolean mCanScrollMap = false;
    private SweepMap currentMap = null;

    /**
     * mForbidAreaPathList and mForbidAreaPointsList are filled in setMapData and pruned in
     * clearLastCleanArea in step. Index i of one therefore matches index i of the other, and
     * drawSweepZone relies on that pairing.
     */
    private List<RectF> forbidAreas = new ArrayList<>();
    private List<ForbidAreaPath> mForbidAreaPathList = new ArrayList<>();
    private List<List<PointF>> mForbidAreaPointsList = new ArrayList<>();

    /**
     * The last cell rectangle computed by drawSweeperMap or mapDataHandle.
     */
    private float left = 0.0f;
    private float top = 0.0f;
    private float right = 0.0f;
    private float bottom = 0.0f;
    /**
     * SX/SY hold the last tapped screen point, and DX/DY hold the same point in fractional grid
     * units. setSweepModel puts SX/SY back to -1.
     */
    private float DX = -1.0f;
    private float DY = -1.0f;
    private float SX = -1.0f;
    private float SY = -1.0f;

    private float mapScale = 1.0f;

    /**
     * ChargeHandleX/Y is the charge icon's top-left corner without offsets. SweeperX/Y is the
     * robot icon's top-left corner with offsets already applied.
     */
    private int ChargeHandleX;
    private int ChargeHandleY;
    private int SweeperX;
    private int SweeperY;
    private int SweepModel = 0;//2点扫，3指定房间
    /**
     * The four corners of the spot-clean square in world millimetres, or null when no spot is
     * selected.
     */
    int[][] pointCleanPoints;
    /**
     * The robot state string from setCleanModel. It is compared with literals such as "idle" or
     * "areaing" to decide which zones are drawn and which taps count.
     */
    private String cleanModel = "";
    private float mapOffsetX = 0;
    private float mapOffsetY = 0;
    private boolean isChargePileFound = false;
    private boolean isShowPointBmp = false;
    private boolean isShowSweeper = false;


    private int mapId = -1;
    List<List<PointF>> mAreaPointList = new ArrayList<>(); // 二维表保存房间数据,第一维代表房间编号，第二维存放各个点坐标
    /**
     * Virtual walls are stored as pairs: entry i of the A list and entry i of the B list are the
     * two ends of one wall.
     */
    List<PointF> mVirtualWallPointAList = new ArrayList<>();
    List<PointF> mVirtualWallPointBList = new ArrayList<>();

    private boolean isDrawArea = true;   //是否绘制其他的东西，比如虚拟墙区域，禁扫禁拖区域
    /**
     * Declared volatile so that a write from a lifecycle callback is seen by whichever thread runs
     * onDraw.
     */
    private volatile boolean onPause;
    private boolean isShowSweepZone = true;

    List<PointF> mPoints = new ArrayList<>();

    /**
     * Id of the track being drawn. It starts at -2, so the first batch with any other id resets
     * the track state.
     */
    private int PathId = -2;
    private Path mSweepPath = new Path();
    /**
     * Count of track points accepted so far. It is also the absolute index that the next accepted
     * point must have.
     */
    private int pointIndex = 0;
    /**
     * isGetFirstPoint is set once setPathData has started a stroke. isGetFirstPoint0 plays the
     * same role in reFreshSweepPath.
     */
    public boolean isGetFirstPoint = false;
    public boolean isGetFirstPoint0 = false;
    /**
     * Screen position of the last point that moved the pen. It is used both for the distance
     * threshold and as the quadratic control point.
     */
    int lastX = 0;
    int lastY = 0;

    List<SweepPathPoint> mPathPointList = new ArrayList<>();        //路径上的点集合
    /**
     * Public, and setCheckedAreaList replaces it with the caller's list. The view may therefore go
     * on to change the caller's list when rooms are tapped or reset.
     */
    public List<Integer> mCheckedAreaList = new ArrayList<>();      //选中分区清扫时，选中的分区

    /**
     * Loads the four icons and registers the view itself with TouchView for touch, scale and
     * translate events. With no attributes, lineColor, cleanColor and maxGridX keep 0, so the grid
     * and text paints start with colour 0, which is fully transparent.
     */
    public LaserSweepMapView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
        chargeHandlerBmp = Utils.getBitmap(context, R.mipmap.charge_handler);
        SweeperBmp = Utils.getBitmap(context, R.mipmap.seeeper);
        pointBmp = Utils.getBitmap(context, R.mipmap.point);
        pointCloseBmp = Utils.getBitmap(context, R.mipmap.point_close);
        setOnMapTouchListener(this);
        setOnMapScaleListener(this);
        setMapTranslateListener(this);
    }


    /**
     * Inflation constructor. It does the same work as the one above, but init also reads the
     * AreaRoomView attributes.
     */
    public LaserSweepMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
        chargeHandlerBmp = Utils.getBitmap(context, R.mipmap.charge_handler);
        SweeperBmp = Utils.getBitmap(context, R.mipmap.seeeper);
        pointBmp = Utils.getBitmap(context, R.mipmap.point);
        pointCloseBmp = Utils.getBitmap(context, R.mipmap.point_close);
        setOnMapTouchListener(this);
        setOnMapScaleListener(this);
        setMapTranslateListener(this);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        if (attrs != null) {
            // Defaults apply when the layout leaves an attribute out, and the TypedArray is
            // recycled right after reading.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AreaRoomView);
            lineColor = ta.getColor(R.styleable.AreaRoomView_line_color, 0xFFF3F3F3);
            cleanColor = ta.getColor(R.styleable.AreaRoomView_clean_color, 0xFFFDD108);
            maxGridX = ta.getInt(R.styleable.AreaRoomView_max_grid, 255);
            ta.recycle();
        }
        // Initialize paint for drawing grid
        paintGrid.setColor(lineColor);
        paintGrid.setAntiAlias(true);
        paintGrid.setStrokeWidth(1);
        // Initialize  paint for drawing Current point 初始化真正画点的画笔
        paintCurrentPoint.setColor(cleanColor);
        paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
        paintCurrentPoint.setStrokeJoin(Paint.Join.ROUND);
        paintCurrentPoint.setAntiAlias(true);


        textPaint.setColor(cleanColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setAntiAlias(true);


        // Stroke widths are given in sp and converted with Utils.sp2px, so they follow the
        // device's text scaling rather than raw pixels.
        vWallPaint.setStrokeWidth(Utils.sp2px(mContext, 2));
        vWallPaint.setAntiAlias(true);
        vWallPaint.setColor(Color.parseColor(AREA_COLOR_ALL));
        vWallPaint.setStrokeCap(Paint.Cap.ROUND);

        pathPaint.setAntiAlias(true);
        pathPaint.setColor(Color.parseColor(SWEEP_PATH_COLOR));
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
        // Layout is recomputed only once a map with a positive size exists, because space divides
        // by the map dimensions. Re-running setMapData then redoes every stored screen coordinate
        // with the new offsets.
        width = w;
        height = h;
        if (currentMap != null && mapWidth > 0 && mapHeight > 0) {
            reFreshData();
            setMapData(currentMap);
        }
    }

    private void reFreshData() {
        // For example, a 1080x1920 view with a 200x300 map gives 1080/200 = 5.4 and 1920/300 =
        // 6.4, so space is 5.4 and the whole map fits.
        maxGridX = mapWidth < mapHeight ? (mapHeight) : (mapWidth);
        space = (width / ((mapWidth) * 1.0f) <= height / ((mapHeight) * 1.0f)) ? width / (mapWidth) : height / (mapHeight);
        yGridNum = maxGridX + 1;
        // In that example xGridNum = (int)(1920 / 5.4) + 1 = 355 + 1 = 356.
        xGridNum = (int) (height / space) + 1;
        // Centring offsets: (1080 - 200 * 5.4) / 2 = 0 horizontally and (1920 - 300 * 5.4) / 2 =
        // 150 vertically.
        mapOffsetX = (width - mapWidth * scale * space) / 2;
        mapOffsetY = (height - mapHeight * scale * space) / 2;
        // The stored track is redrawn from its world points, so it follows the new space and
        // offsets.
        reFreshSweepPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // While paused, nothing is painted, not even the bitmap.
        if (onPause) {
            return;
        }
        // drawHandler paints back to front, so later layers (walls, track, icons, spot overlay)
        // cover earlier ones.
        drawHandler(canvas);
    }

    private void drawHandler(Canvas canvas) {
        if (mapBitmap != null) {
            // The bitmap's bottom edge sits mapOffsetY above the view bottom, and its rows are
            // flipped, so cell row 0 lands at the bottom. In the 1080x1920 example the top is 1920
            // - 1620 - 150 = 150.
            canvas.drawBitmap(mapBitmap, 0 + mapOffsetX, height - mapBitmap.getHeight() - mapOffsetY, bitmapPaint);
        }
        drawAreaName(canvas);
        drawSweepZone(canvas);
        drawVirtualWall(canvas);
        canvas.drawPath(mSweepPath, pathPaint);
        // The charge icon is skipped unless the handle was found and both stored coordinates are
        // positive. Its stored position has no offsets, so they are added here.
        if (isChargePileFound && ChargeHandleX > 0 && ChargeHandleY > 0) {
            canvas.drawBitmap(chargeHandlerBmp, ChargeHandleX + mapOffsetX, ChargeHandleY - mapOffsetY, bitmapPaint);
        }
        if (isShowSweeper) {
            canvas.drawBitmap(SweeperBmp, SweeperX, SweeperY, bitmapPaint);
        }
        // Spot overlay: a rounded square is filled, then outlined at 3 px, and the marker and
        // close icon are drawn, with the close icon centred on the square's top-right corner. The
        // shared paint is set back to the default colour afterwards.
        if (pCleanSelectArea != null && isShowPointBmp) {
            paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_DEFAULT));
            paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawRoundRect(pCleanSelectArea, 8, 8, paintCurrentPoint);
            paintCurrentPoint.setStyle(Paint.Style.STROKE);
            paintCurrentPoint.setColor(Color.parseColor(SWEEP_PATH_COLOR));
            paintCurrentPoint.setStrokeWidth(3);
            canvas.drawRoundRect(pCleanSelectArea, 8, 8, paintCurrentPoint);
            paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_DEFAULT));
            canvas.drawBitmap(pointBmp, pointX, pointY, bitmapPaint);
            canvas.drawBitmap(pointCloseBmp, pCleanSelectArea.right - pointCloseBmp.getWidth() / 2, pCleanSelectArea.top - pointCloseBmp.getHeight() / 2, bitmapPaint);
        }


    }

    public void setDrawArea(boolean isDrawArea) {
        this.isDrawArea = isDrawArea;
    }

    private void drawSweepZone(Canvas canvas) {
        // Zones with id below 200 are cleaning zones and those from 200 are forbidden zones.
        // Virtual walls (500 and up) never reach this list. The paint is shared, so each zone sets
        // its own colour, style and width before drawing.
        if (!isDrawArea) return;
        for (int i = 0; i < mForbidAreaPathList.size(); i++) {
            ForbidAreaPath forbidAreaPath = mForbidAreaPathList.get(i);
            int ForbidType = forbidAreaPath.getForbidArea().getId();
            String active = forbidAreaPath.getForbidArea().getActive();
            // Forbidden zones are considered regardless of isShowSweepZone, while cleaning zones
            // are considered only when it is true.
            if (ForbidType >= 200 || isShowSweepZone) {
                String type = forbidAreaPath.getForbidArea().getForbidType();
                paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_DEFAULT));
                if (ForbidType < 200) {
                    // A cleaning zone with id -9 or active value "depth" gets a separate fill
                    // colour from the other cleaning zones.
                    if (ForbidType != -9 && !active.equals("depth")) {
                        paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_DEFAULT));
                    } else {
                        paintCurrentPoint.setColor(Color.parseColor("#609CBA1A"));
                    }
                }else if (ForbidType >= 200) {
                    // A forbidden zone whose type is none of sweep, mop or all keeps
                    // AREA_COLOR_DEFAULT as its fill.
                    if (type.equals("sweep")) {
                        paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_SWEEP));
                    } else if (type.equals("mop")) {
                        paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_MOP));
                    } else if (type.equals("all")) {
                        paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_ALL));
                    }
                }
                // In the listed idle, charging, dormant, totaling and room-select states, cleaning
                // zones are hidden. While "areaing", only ids below 100 are hidden, so zones from
                // 100 to 199 still show.
                if ((cleanModel.equals("idle") || cleanModel.equals("tocharge") || cleanModel.equals("chargring") || cleanModel.equals("fullcharge") || cleanModel.equals("dormant") || cleanModel.equals("totaling") || cleanModel.equals("selectroom")) && ForbidType < 200) {
                    continue;
                } else if (cleanModel.equals("areaing") && ForbidType < 100) {
                    continue;
                }
                Path path = forbidAreaPath.getAreaPath();
                paintCurrentPoint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawPath(path, paintCurrentPoint);
                // Cleaning zones get the zone edge colour as a 3 px outline. Forbidden zones from
                // 200 to 499 get a sweep or mop outline colour, and other types are outlined in
                // their fill colour.
                if(ForbidType < 200) {
                    paintCurrentPoint.setStyle(Paint.Style.STROKE);
                    paintCurrentPoint.setStrokeWidth(3);
                    paintCurrentPoint.setColor(Color.parseColor(ZONE_EDGE_COLOR));
                    canvas.drawPath(path, paintCurrentPoint);
                    paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_DEFAULT));
                }else if(ForbidType >=200 && ForbidType < 500){
                    if (type.equals("sweep")) {
                        paintCurrentPoint.setColor(Color.parseColor(FORBID_ZONE_SWEEP_COLOR));
                    } else if (type.equals("mop")) {
                        paintCurrentPoint.setColor(Color.parseColor(FORBID_ZONE_MOP_COLOR));
                    }
                    paintCurrentPoint.setStrokeWidth(3);
                    paintCurrentPoint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(path, paintCurrentPoint);
                    paintCurrentPoint.setColor(Color.parseColor(AREA_COLOR_DEFAULT));
                }

                int areaId = forbidAreaPath.getForbidArea().getId();
                String areaName = forbidAreaPath.getForbidArea().getName();
                // Same index as the path, relying on the paired lists.
                List<PointF> points = mForbidAreaPointsList.get(i);
                if (points != null && points.size() > 0) {
                    // Sorts the stored list in place by x, so the first and last points bound the
                    // zone horizontally. The comparator truncates the difference to int, so points
                    // less than 1 px apart compare as equal.
                    Collections.sort(points, new Comparator<PointF>() {
                        @Override
                        public int compare(PointF o1, PointF o2) {
                            return (int) (o1.x - o2.x);
                        }
                    });
                    PointF centerPoint = Utils.getCenterPoint(points);

                    if (areaId >= 200 &&  areaName!= null) {
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(cleanColor);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint.setStrokeJoin(Paint.Join.ROUND);
                        textPaint.setAntiAlias(true);
                        textPaint.setTextSize(Utils.sp2px(mContext, 12));
                        textPaint.setColor(Color.parseColor("#ffffff"));
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        // Despite its name, this is the full horizontal span of the zone, from the
                        // leftmost to the rightmost vertex.
                        float halfRoomWidth = (Math.abs(points.get(points.size() - 1).x - points.get(0).x));
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer result = new StringBuffer();
                        areaName = stringBuffer.append("  ").append(areaName).toString();
                        float textWith = textPaint.measureText(areaName);
                        // The width of one wide glyph is allowed beyond the zone span before the
                        // name is cut with an ellipsis. For example, a 60 px span with a 90 px
                        // name allows 60 plus the glyph width.
                        float PingAn = (textPaint.measureText("汉"));
                        if (halfRoomWidth < textWith) {
                            textWith = halfRoomWidth + PingAn;
                        }
                        String txt = TextUtils.ellipsize(areaName, textPaint, textWith, TextUtils.TruncateAt.END).toString();
                        result.append(txt).append("  ");
                        // The text baseline is dropped 10 px below the zone centre so the label
                        // looks centred vertically.
                        canvas.drawText(result.toString(), centerPoint.x, centerPoint.y + 10, textPaint);

                    }
                }
            }

        }

    }


    /**
     * Paints every cell as its own space-sized rectangle, coloured from the wall, unknown,
     * explored or mAreaColors values. It rebuilds the same lookup maps as mapDataHandle.
     */
    private void drawSweeperMap(Canvas canvas) {
        mAutoAreasMap.clear();
        mPoints.clear();
        mAreaIdMap.clear();
        for (int i = 0; i < mapDatas.size(); i++) {

            AreaBean area = mapDatas.get(i);
            if (area == null) {
                continue;
            }
            left = area.getX() * scale * space + mapOffsetX;
            top = ((xGridNum - 1 - area.getY()) * scale) * space - mapOffsetY;
            right = left + space - 0.0f;
            bottom = top + space - 0.0f;
            int type = area.getType();

            if (type != POINT_TYPE_WALL) {
                if (type == POINT_TYPE_UNKNOW) {
                    mapPaint.setColor(Color.parseColor(POINT_COLOR_UNKNOW));

                } else if (type == POINT_TYPE_EXPLORED) {
                    mapPaint.setColor(Color.parseColor(POINT_COLOR_EXPLORED));

                } else if (type != POINT_TYPE_UNKNOW && type != POINT_TYPE_EXPLORED) {
                    if(!mAreaIdMap.containsKey(type)) {
                        Integer areaId = mAreaIdMap.size();
                        mAreaIdMap.put(type, areaId);
                    }
                    int index = mAreaIdMap.get(type) % 10;
                    String areaColor = mAreaColors[index];
                    mapPaint.setColor(Color.parseColor(areaColor));
                    /**
                     * 用于点击事件
                     */
                    Point point = new Point(area.getX(), area.getY());
                    mAutoAreasMap.put(point, type);
                }

            } else {
                mapPaint.setColor(Color.parseColor(POINT_COLOR_WALL));
            }
            canvas.drawRect(left, top, right, bottom, mapPaint);
        }

    }

    /**
     * Rescans mapDatas and rebuilds mAutoAreasMap (for taps) and mAreaIdMap (for colour slots). It
     * also computes cell rectangles and a paint colour but draws nothing. setMapData runs it
     * before mapToBitMap because getPixelColor unboxes mAreaIdMap.get(code) for every room code.
     */
    public void mapDataHandle() {
        mAutoAreasMap.clear();
        mPoints.clear();
        mAreaIdMap.clear();
        for (int i = 0; i < mapDatas.size(); i++) {
            AreaBean area = mapDatas.get(i);
            if (area == null) continue;
            left = area.getX() * scale * space + mapOffsetX;
            top = ((xGridNum - 1 - area.getY()) * scale) * space - mapOffsetY;
            right = left + space - 0.0f;
            bottom = top + space - 0.0f;
            int type = area.getType();

            if (type != POINT_TYPE_WALL) {
                if (type == POINT_TYPE_UNKNOW) {
                    mapPaint.setColor(Color.parseColor(POINT_COLOR_UNKNOW));
                } else if (type == POINT_TYPE_EXPLORED) {
                    mapPaint.setColor(Color.parseColor(POINT_COLOR_EXPLORED));
                } else if (type != POINT_TYPE_UNKNOW && type != POINT_TYPE_EXPLORED) {
                    if (!mAreaIdMap.containsKey(type)) {
                        Integer areaId = mAreaIdMap.size();
                        mAreaIdMap.put(type, areaId);
                    }
                    Point point = new Point(area.getX(), area.getY());
                    mAutoAreasMap.put(point, type);
                }
            } else {
                mapPaint.setColor(Color.parseColor(POINT_COLOR_WALL));
            }
        }
    }


    private void drawAreaName(Canvas canvas) {
        // Labels are placed at each room's stored centre. The name is cut to the room's horizontal
        // span plus one wide glyph, as in drawSweepZone.
        if (mAutoAreaNameMap.size() == 0) return;
        textPaint.setColor(Color.parseColor(AREA_NAME_COLOR));
        textPaint.setTextSize(Utils.sp2px(mContext, 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mAreaPointList.size(); i++) {
            // List slot i holds code i + 1, hence the shifted keys. Rooms with no cells have no
            // ends entry and are skipped.
            PointF centerPoint = mAreaCenterPointMap.get(i + 1);
            PointF endsPoint = mAreaEndsPointMap.get(i + 1);
            if(endsPoint != null) {
                String areaName = mAutoAreaNameMap.get(i + 1);
                // endsPoint packs the minimum x in .x and the maximum x in .y, so this difference
                // is the room's width near its centre row.
                float halfRoomWidth = (Math.abs(endsPoint.y - endsPoint.x));
                if (areaName != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer result = new StringBuffer();
                    areaName = stringBuffer.append("  ").append(areaName).toString();
                    float textWith = textPaint.measureText(areaName);
                    float PingAn = (textPaint.measureText("汉"));
                    if (halfRoomWidth < textWith) {
                        textWith = halfRoomWidth + PingAn;
                    }
                    String txt = TextUtils.ellipsize(areaName, textPaint, textWith, TextUtils.TruncateAt.END).toString();
                    result.append(txt).append("  ");
                    // Stored centres are offset-free, so the offsets are added here, and the
                    // baseline is nudged down by 2 sp.
                    canvas.drawText(result.toString(), centerPoint.x + mapOffsetX, centerPoint.y - mapOffsetY + Utils.sp2px(mContext, 2), textPaint);
                }

            }
        }
    }

    private void drawVirtualWall(Canvas canvas) {
        if (!isDrawArea) return;
        // Walls are drawn as straight round-capped segments between paired entries of the A and B
        // lists.
        for (int i = 0; i < mVirtualWallPointAList.size(); i++) {
            canvas.drawLine(mVirtualWallPointAList.get(i).x, mVirtualWallPointAList.get(i).y,
                    mVirtualWallPointBList.get(i).x, mVirtualWallPointBList.get(i).y, vWallPaint);
        }
    }


    /**
     * The map image scaled to screen size. mapToBitMap replaces it.
     */
    private Bitmap mapBitmap;

    /**
     * Synchronized with setPathData, so a map replacement and a track batch do not interleave on
     * this view.
     */
    public synchronized void setMapData(final SweepMap map) {
        // A different map id clears the whole track and hides the robot icon, since the old
        // track's world points belong to another map.
        if (currentMap != null && map.getMapId() != currentMap.getMapId()) {
            mSweepPath.reset();
            mPathPointList.clear();
            pointIndex = 0;
            SweeperX = 0;
            SweeperY = 0;
            lastX = 0;
            lastY = 0;
            isShowSweeper = false;
        }
        this.currentMap = map;
        // Layout (space, grid counts, offsets) and the stored path are recomputed here only when
        // the map size changes; onSizeChanged also recomputes them.
        if (mapWidth != currentMap.getWidth() || mapHeight != currentMap.getHeight()) {
            mapWidth = currentMap.getWidth();//记录宽度
            mapHeight = currentMap.getHeight();//记录高度
            reFreshData();
        }
        mapDatas.clear();
        forbidAreas.clear();
        mForbidAreaPathList.clear();
        mForbidAreaPointsList.clear();
        mCheckedAreaList.clear();
        mAreaStatusMap.clear();
        // Colour slots go back to normal because room selections are cleared along with the rest
        // of the map state.
        mAreaColors = mAreaColorsNormal.clone();
        mVirtualWallPointAList.clear();
        mVirtualWallPointBList.clear();
        String mapStr = map.getMap();

        // An empty map string clears track state and returns before any decoding. The lists
        // cleared above stay empty, and the bitmap is not rebuilt.
        if (mapStr == null || mapStr.equals("")) {
            mSweepPath.reset();
            mPathPointList.clear();
            pointIndex = 0;
            lastX = 0;
            lastY = 0;
            return;
        }
        // The string is Base64-decoded and then LZ4-decompressed to exactly mapWidth * mapHeight
        // bytes, one per cell.
        byte[] mBytes = Lz4Util.decompressor(Base64.decode(mapStr, Base64.NO_WRAP), mapWidth * mapHeight);
        mAreaPointList.clear();
        // 100 lists, so room code c (1 to 99) goes to slot c - 1. The last slot is never filled.
        for (int j = 0; j < 100; j++) {
            mAreaPointList.add(new ArrayList<PointF>());
        }
        for (int y = 0; y < mapHeight; y++) {
            for (int x = 0; x < mapWidth; x++) {
                // Row-major index, masked to 0-255 so a byte like 0xFF reads as 255 (explored) and
                // not -1.
                int code = mBytes[mapWidth * y + x] & 0xff;
                /**
                 * 地图的所有点都封装到AreaBean中
                 */
                AreaBean area = new AreaBean(x, y, code);
                /**
                 * 这里将地图上的所有点都添加到mapDates中
                 */
                mapDatas.add(area);
                // Offset-free screen position of the cell, used for room centres, ends and hit
                // areas.
                float pleft = area.getX() * scale * space;
                float ptop = ((xGridNum - 1 - area.getY()) * scale) * space;
                PointF pointF = new PointF(pleft, ptop);
                /**
                 * 自动划分区域数据封装
                 */
                if (code > 0 && code < 100) {
                    // Only codes 1 to 99 are grouped as rooms. Other non-special codes still get
                    // colours but no centre or label.
                    mAreaPointList.get(code - 1).add(pointF);
                }
            }
        }
        // Must run before mapToBitMap so that mAreaIdMap holds every code the bitmap will colour.
        mapDataHandle();
        /**
         * 封装每一个分区的相对中心点
         */
        mAreaCenterPointMap.clear();
        // Centres are computed only for rooms that have cells, keyed by room id.
        for (int j = 0; j < mAreaPointList.size(); j++) {
            List<PointF> points = mAreaPointList.get(j);
            if(points.size() != 0) {
                PointF pointF = Utils.getCenterPoint(points);
                mAreaCenterPointMap.put(j + 1, pointF);
            }
        }
        /**
         * 封装每一个分区中心附近水平方向上两端点的X坐标
         */
        mAreaEndsPointMap.clear();
        // Ends are computed after the centres, and getAreaCenterEnds recomputes the centre itself.
        for (int j = 0; j < mAreaPointList.size(); j++) {
            List<PointF> points = mAreaPointList.get(j);
            if(points.size() != 0) {
                PointF pointF = getAreaCenterEnds(j + 1);
                mAreaEndsPointMap.put(j + 1, pointF);
            }
        }


        /**
         * 这里处理的是计算出充电桩头的位置
         */
        if (currentMap.getChargeHandleState().equals("find")) {
            isChargePileFound = true;
            // World to cell. For example, a handle at 1500 mm with x_min -5 and resolution 0.05
            // gives floor((1.5 + 5) / 0.05) = 130.
            int chargePointX = (int) Math.floor((currentMap.getChargeHandlePos()[0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
            int chargePointY = (int) Math.floor((currentMap.getChargeHandlePos()[1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
            float left = (chargePointX * scale * space + 0);
            float top = ((xGridNum - 1 - chargePointY) * scale * space + 0);
            ChargeHandleX = (int) left;
            ChargeHandleY = (int) top;
            // Subtracts half the icon size so the icon is centred on the handle cell.
            ChargeHandleX = (int) (ChargeHandleX - chargeHandlerBmp.getWidth() / 2f);
            ChargeHandleY = (int) (ChargeHandleY - chargeHandlerBmp.getHeight() / 2f);
        } else {
            isChargePileFound = false;
        }
        // Names are replaced only when the new map lists any. Otherwise names from a previous map
        // or from setAreaInfo stay.
        if (currentMap.getAutoAreaValue().size() != 0)
            mAutoAreaNameMap.clear();
        for (int i = 0; i < currentMap.getAutoAreaValue().size(); i++) {
            AutoAreaBean autoArea = currentMap.getAutoAreaValue().get(i);
            int areaId = autoArea.getId();
            String areaName = autoArea.name;
            mAutoAreaNameMap.put(areaId, areaName);
        }
        for (int i = 0; i < currentMap.getArea().size(); i++) {
            ForbidArea forbidArea = currentMap.getArea().get(i);
            int[][] forbidVertexs = forbidArea.getVertexs();
            List<PointF> points = new ArrayList<>();
            // Ids of 500 and up are virtual walls built from four vertices. Any other id becomes a
            // closed polygon zone with screen coordinates that already include offsets.
            Path areaPath = new Path();
            /**
             * 虚拟墙区域
             */
            if(forbidArea.getId() >= 500){
                /**
                 * a point
                 */
                float ax = (float) Math.floor((forbidVertexs[0][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                float ay = (float) Math.floor((forbidVertexs[0][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                /**
                 * b point
                 */
                float bx = (float) Math.floor((forbidVertexs[1][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                float by = (float) Math.floor((forbidVertexs[1][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                /**
                 * c point
                 */
                float cx = (float) Math.floor((forbidVertexs[2][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                float cy = (float) Math.floor((forbidVertexs[2][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                /**
                 * d point
                 */
                float dx = (float) Math.floor((forbidVertexs[3][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                float dy = (float) Math.floor((forbidVertexs[3][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());


                // Each wall vertex goes world to cell to screen, with offsets added, like the
                // other conversions.
                float aLeft = (ax * scale * space + 0);
                float aTop = ((xGridNum - 1 - ay) * scale * space + 0);
                float aaX = aLeft + mapOffsetX;
                float aaY = aTop - mapOffsetY;
                float bLeft = (bx * scale * space + 0);
                float bTop = ((xGridNum - 1 - by) * scale * space + 0);
                float bbX = bLeft + mapOffsetX;
                float bbY = bTop - mapOffsetY;
                float cLeft = (cx * scale * space + 0);
                float cTop = ((xGridNum - 1 - cy) * scale * space + 0);
                float ccX = cLeft + mapOffsetX;
                float ccY = cTop - mapOffsetY;
                float dLeft = (dx * scale * space + 0);
                float dTop = ((xGridNum - 1 - dy) * scale * space + 0);
                float ddX = dLeft + mapOffsetX;
                float ddY = dTop - mapOffsetY;
                // The wall is drawn from the midpoint of vertices a and b to the midpoint of c and
                // d, so the four-corner rectangle becomes a single segment.
                float px = (aaX + bbX) / 2;
                float py = (aaY + bbY) / 2;
                float qx = (ccX + ddX) / 2;
                float qy = (ccY + ddY) / 2;
                if(px != Float.NaN && qx != Float.NaN && py != Float.NaN && qy != Float.NaN) {
                    mVirtualWallPointAList.add(new PointF(px, py));
                    mVirtualWallPointBList.add(new PointF(qx, qy));
                }

            }else {
                for (int j = 0; j < forbidVertexs.length; j++) {
                    // Each vertex is converted to a cell first, so zone corners snap to whole
                    // cells before scaling.
                    int pointX = (int) Math.floor((forbidVertexs[j][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
                    int pointY = (int) Math.floor((forbidVertexs[j][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());
                    float left = (pointX * scale * space + 0);
                    float top = ((xGridNum - 1 - pointY) * scale * space + 0);
                    float x = left + mapOffsetX;
                    float y = top - mapOffsetY;
                    if (j == 0) {
                        areaPath.moveTo(x, y);
                    } else {
                        areaPath.lineTo(x, y);
                    }
                    points.add(new PointF(x, y));
                }
                // Added together with the path below, which keeps the paired lists aligned.
                mForbidAreaPointsList.add(points);
                areaPath.close();
                ForbidAreaPath mPath = new ForbidAreaPath(forbidArea, areaPath);
                mForbidAreaPathList.add(mPath);
            }

        }
        // The bitmap is rebuilt last because it needs space from reFreshData and the colour slots
        // from mapDataHandle.
        mapToBitMap(currentMap);
        invalidate();
    }

    public void clearLastCleanArea() {
        // Drops every cleaning zone (id below 200) from the view and writes the remaining
        // forbidden zones, plus the shared map's virtual walls, back to KYSweeper's map. Virtual
        // walls are not in mForbidAreaPathList, so the merged list does not duplicate them.
        List<ForbidArea> forbidAreaList = new ArrayList<>();
        Iterator<ForbidAreaPath> iterator = mForbidAreaPathList.iterator();
        Iterator<List<PointF>> pointsIterator = mForbidAreaPointsList.iterator();
        while (iterator.hasNext()) {
            ForbidAreaPath forbidAreaPath = iterator.next();
            // The points iterator is advanced and removed in step with the path iterator so the
            // paired lists stay aligned.
            pointsIterator.next();
            ForbidArea forbidArea = forbidAreaPath.getForbidArea();
            if (forbidArea.getId() < 200) {
                iterator.remove();
                pointsIterator.remove();
            } else {
                forbidAreaList.add(forbidArea);
            }
        }
        // With no shared map, only a redraw happens and nothing is written back.
        if(KYSweeper.getInstance().getMap() == null) {
            invalidate();
        }else {
            List<ForbidArea> list = KYSweeper.getInstance().getMap().getArea();
            for(int i = 0; i < list.size(); i++){
                ForbidArea forbidArea = list.get(i);
                if(forbidArea.getId() >= 500){
                    forbidAreaList.add(forbidArea);
                }
            }
            KYSweeper.getInstance().getMap().setArea(forbidAreaList);
            invalidate();
        }
    }


    /**
     * Appends a batch of track points whose absolute indices start at startPos, accepting only the
     * point that continues from pointIndex. A new path id restarts the track. Points are kept in
     * world units so reFreshSweepPath can redraw them after a layout change.
     */
    public synchronized void setPathData(LaserSweeperPathBean pathBean) {
        if(currentMap == null){
            return;
        }
        if(pathBean.getPathID() != PathId){
            pointIndex = 0;
            lastX = 0;
            lastY = 0;
            mSweepPath.reset();
            mPathPointList.clear();
            isShowSweeper = false;
            PathId = pathBean.getPathID();
        }
        int startPos = pathBean.getStartPos();
        pathBean.getTotalPoints();
        int[][] posArray = pathBean.getPosArray();
        for (int i = 0; i < posArray.length; i++) {
            int type = Utils.getPointType(posArray[i][0], posArray[i][1]);
            // Only the point whose absolute index equals pointIndex is taken. With pointIndex 50
            // and a batch of 20 starting at 40, entries 0 to 9 are skipped, 50 to 59 are appended,
            // and pointIndex ends at 60. A batch starting at 70 adds nothing.
            if (pointIndex != startPos + i) {
                continue;
            }
            int pointX = (int) Math.floor((posArray[i][0] / 1000f - currentMap.getX_min()) / currentMap.getResolution());
            int pointY = (int) Math.floor((posArray[i][1] / 1000f - currentMap.getY_min()) / currentMap.getResolution());

            // The raw millimetre position is recorded for every accepted point, even when it is
            // too close to draw.
            mPathPointList.add(new SweepPathPoint(new Point(posArray[i][0], posArray[i][1]), type));
            int left = (int) (pointX * scale * space + 0);
            int top = (int) ((xGridNum - 1 - pointY) * scale * space + 0);

            int x = (int) (left + mapOffsetX);
            int y = (int) (top - mapOffsetY);
            // The first point only positions the pen. Its distance to itself is 0, so the
            // threshold test below does nothing for it.
            if(pointIndex == 0){
                lastX = x;
                lastY = y;
                isGetFirstPoint = false;
                mSweepPath.reset();
                mSweepPath.moveTo(x, y);
                Log.i("wwee", "first point    type = " + type);
            }
            pointIndex++;
            // Points less than 10 px from the last pen position on both axes are counted but not
            // drawn, which thins out dense input.
            if (Math.abs(lastX - x) >= 10 || Math.abs(lastY - y) >= 10) {
                // 类型2、4、5的点不连线，只移动起点
                if (type == 2 || type == 4 || type == 5) {
                    mSweepPath.moveTo(x, y);
                    lastX = x;
                    lastY = y;
                } else {
                    if (!isGetFirstPoint) {
                        isGetFirstPoint = true;
                        mSweepPath.moveTo(x, y);
                    } else {
                        // Smooths the stroke: the previous point is the control and the curve ends
                        // halfway to the new one. For example, last (100, 100) and new (120, 100)
                        // gives quadTo(100, 100, 110, 100).
                        mSweepPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    }
                    lastX = x;
                    lastY = y;
                }
            }
            // The robot icon moves only when the batch's last entry was accepted, and is centred
            // on that point.
            if(i == posArray.length - 1){
                isShowSweeper = true;
                SweeperX = x;
                SweeperY = y;
                SweeperX -= SweeperBmp.getWidth() / 2;
                SweeperY -= SweeperBmp.getHeight() / 2;
            }

        }

        invalidate();


    }

    public int getPathPos(){
        // The returned value is the number of accepted points, so a caller can ask for the next
        // batch from this index.
        LogUtil.logggerD(TAG, "getPathPos    POINT INDEX IS %s ", pointIndex);
        return pointIndex;
    }


    private void reFreshSweepPath() {
        // Redraws the whole track from its stored world points using the current space and
        // offsets. Its threshold is 8 px, not setPathData's 10. It reads currentMap, which is set
        // before its callers reach it.
        mSweepPath.reset();
        int lastX = 0;
        int lastY = 0;
        for (int i = 0; i < mPathPointList.size(); i++) {
            SweepPathPoint pathPoint = mPathPointList.get(i);
            int type = pathPoint.getType();
            int sx = pathPoint.getPont().x;
            int sy = pathPoint.getPont().y;
            // World to cell, then cell to screen with offsets, as in setPathData but computed
            // fresh for every stored point.
            int xx = (int) Math.floor((sx / 1000f - currentMap.getX_min()) / currentMap.getResolution());
            int yy = (int) Math.floor((sy / 1000f - currentMap.getY_min()) / currentMap.getResolution());
            int left1 = (int) (xx * scale * space + 0);
            int top1 = (int) ((xGridNum - 1 - yy) * scale * space + 0);
            left1 += mapOffsetX;
            top1 -= mapOffsetY;
            if (i == 0) {
                lastX = left1;
                lastY = top1;
                isGetFirstPoint0 = false;
            }
            // Pen-up point types move without drawing. Other points use the same midpoint quad
            // smoothing as setPathData.
            if (Math.abs(lastX - left1) >= 8 || Math.abs(lastY - top1) >= 8) {
                if (type == 2 || type == 4 || type == 5) {
                    mSweepPath.moveTo(left1, top1);
                } else {
                    if (!isGetFirstPoint0) {
                        isGetFirstPoint0 = true;
                        mSweepPath.moveTo(left1, top1);
                    } else {
                        mSweepPath.quadTo(lastX, lastY, (left1 + lastX) / 2, (top1 + lastY) / 2);
                    }
                }
                lastX = left1;
                lastY = top1;
            }
            if(i == mPathPointList.size() - 1){
                // The robot icon is placed at the last stored point whether or not that point
                // passed the threshold.
                isShowSweeper = true;
                SweeperX = left1;
                SweeperY = top1;
                SweeperX -= SweeperBmp.getWidth() / 2;
                SweeperY -= SweeperBmp.getHeight() / 2;
            }
        }


    }


    private float pointX;
    private float pointY;
    private RectF pCleanSelectArea;


    private int getMeasureSpac(int measureSpec) {
        // Returns the size from the measure spec, except that UNSPECIFIED mode yields defaultSize.
        int mode = View.MeasureSpec.getMode(measureSpec);
        int measureSpac = View.MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case View.MeasureSpec.AT_MOST://wrap_content，尽量满足预期大小，不超过父控件剩余空间
                break;
            case View.MeasureSpec.EXACTLY://match_parent或者确定的值，表示使用父容器建议的值
                break;
            case View.MeasureSpec.UNSPECIFIED://表示不受约束，返回想要的大小
                measureSpac = defaultSize;
                break;
        }

        return measureSpac;
    }

    private AreaClickListenter mAreaClickListenter;

    public void setOnAreaClickListener(AreaClickListenter l) {
        this.mAreaClickListenter = l;
    }

    public long getMapId() {
        return currentMap.getMapId();
    }

    public boolean isMapEmpty() {
        if (currentMap == null) {
            return true;
        }
        // A map counts as empty when its string is missing or empty, or when either dimension is
        // below 2 cells.
        return currentMap.getMap() == null
                || currentMap.getMap().equals("")
                || currentMap.getWidth() < 2
                || currentMap.getHeight() < 2;
    }

    public boolean isAutoAreaEmpty() {
        if (currentMap == null) {
            return true;
        }
        // No auto-partition exists when the map's auto area id is 0 or negative.
        return currentMap.getAutoAreaId() <= 0;
    }

    private MapListenter mapListenter;

    public void setMapListenter(MapListenter mapListenter) {
        this.mapListenter = mapListenter;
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


    @Override
    public void OnTranslate(float ox, float oy) {

    }


    @Override
    public void onDown(float x, float y) {
        // Both handlers run on every touch down, but each returns unless SweepModel matches (3 for
        // rooms, 2 for spots), so at most one acts.
        Log.i("sstt", "onDown:  (" + x + " , " + y + ")");
        autoAreaClickHandle(x, y);
        pointCleanClickHandle(x, y);
    }

    @Override
    public void onUp(float x, float y) {

    }

    public int[][] getPointCleanPoints() {
        return pointCleanPoints;
    }


    @Override
    public void onScale(float scale) {
        mapScale = scale;
    }

    public void setCleanModel(String mode) {
        // Entering "pointing" hides the spot overlay, and the new state takes effect at the next
        // draw.
        this.cleanModel = mode;
        if (mode.equals("pointing")) {
            isShowPointBmp = false;
        }
        invalidate();
    }

    public void setShowSweepZone(boolean showSweepZone) {
        isShowSweepZone = showSweepZone;
        invalidate();
    }

    /**
     * Toggles the room under a tap in room mode. It updates the selection list, status map and
     * colour slot, tells the listener, and rebuilds the bitmap so the room shows its checked
     * colour.
     */
    private void autoAreaClickHandle(float x, float y) {
        if (mAutoAreaNameMap.size() == 0) {
            Log.i(TAG, "autoAreaClickHandle:  没有分区名称信息，不相应点击");
            return;
        }
        // Offsets are undone first so that the tap lines up with the offset-free cell grid.
        x = x - mapOffsetX;
        y = y + mapOffsetY;
        if (SweepModel != 3) {
            return;
        }
        // Taps are ignored in the "selectroom" and "pause" states.
        if (cleanModel.equals("selectroom") || cleanModel.equals("pause")) {

        } else {
            // With space 5.4, mapOffsetY 150 and xGridNum 356, a tap at y 1700 gives (1700 + 150)
            // / 5.4 = 342.6, so row 342 from the top, which is grid row 355 - 342 = 13.
            int yIndex = (int) (y / space);
            yIndex = xGridNum - 1 - yIndex;

            int xIndex = (int) (x / space);
            Point point = new Point(xIndex, yIndex);
            if (mAutoAreasMap.containsKey(point)) {
                int id = mAutoAreasMap.get(point);
                String autoAreaName = mAutoAreaNameMap.get(id);

                // Rooms with no name, or a name that is literally "null", cannot be selected.
                if (autoAreaName == null || autoAreaName.equals("null")) {
                    Log.i(TAG, "autoAreaClickHandle:  没有分区名称信息");
                    return;
                }
                Boolean checked = mAreaStatusMap.get(id);
                checked = checked == null ? false : checked;
                checked = !checked;
                mAreaStatusMap.put(id, checked);
                if (checked) {
                    mCheckedAreaList.add(id);
                } else {
                    // The Integer cast removes the id by value. Without it, remove(int) would
                    // remove by list position.
                    mCheckedAreaList.remove((Integer) id);
                }

                // Updates only the drawSweeperMap palette. getPixelColor reads mAreaStatusMap, so
                // the rebuilt bitmap colours each room by its own flag.
                int i = mAreaIdMap.get(id) % 10;
                mAreaColors[i] = checked ? mAreaColorsChecked[i] : mAreaColorsNormal[i];
                if (mAreaClickListenter != null) {
                    PointF centerPoint = mAreaCenterPointMap.get(id);
                    PointF endsPoint = mAreaEndsPointMap.get(id);
                    mAreaClickListenter.OnAreaClick(id, checked, centerPoint, endsPoint, autoAreaName);
                }
                mapToBitMap(currentMap);
                invalidate();
            }
        }


    }

    public PointF[] getAreaCenterEdgePoint(int id){
        // Either entry is null for an id with no cells. Both are offset-free, and the second packs
        // min and max x.
        PointF[] points = new PointF[2];
        points[0]  = mAreaCenterPointMap.get(id);
        points[1] = mAreaEndsPointMap.get(id);
        return points;
    }


    /**
     * Places or removes the spot-clean square in spot mode. A tap near the close icon removes the
     * square. Any other tap centres a new square on the tap and stores its four corners in world
     * millimetres.
     */
    private void pointCleanClickHandle(float x, float y) {
        if (SweepModel != 2 || currentMap == null) {
            return;
        }

        if (cleanModel.equals("pointing") || cleanModel.equals("fault")) {

        } else {
            SX = x;
            SY = y;
            PointF downPoint = new PointF(SX, SY);
            PointF closePoint = new PointF(pCleanSelectArea == null ? 0 : pCleanSelectArea.right, pCleanSelectArea == null ? 0 : pCleanSelectArea.top);
            // A tap counts as closing when it is within half the close icon's smaller side of the
            // square's top-right corner, where that icon is drawn.
            if (pCleanSelectArea != null && Utils.distance4PointF(downPoint, closePoint) <
                    Math.min(pointCloseBmp.getWidth() / 2, pointCloseBmp.getHeight() / 2)) {
                pointCleanPoints = null;
                pCleanSelectArea = null;
            } else {
                // The half side is 110 px at scale 1, so the square is 220 px wide. A tap at (500,
                // 800) gives the rect (390, 690, 610, 910).
                int pointCleanSideLegth = (int) (110 * scale);
                pCleanSelectArea = new RectF(SX - pointCleanSideLegth, SY - pointCleanSideLegth, SX + pointCleanSideLegth, SY + pointCleanSideLegth);
                isShowPointBmp = true;
                pointX = SX - pointBmp.getWidth() / 2f;
                pointY = SY - pointBmp.getHeight() / 2f;

                // Offsets are removed before converting to fractional grid units. For example,
                // with space 5.4, offsets 0/150 and xGridNum 356, a tap at (540, 1000) gives DX
                // 100 and DY 355 - 1150 / 5.4, about 142.0.
                SX -= mapOffsetX;
                SY += mapOffsetY;
                DX = SX / (scale * space);
                DY = xGridNum - 1 - SY / (scale * space);

                float cleanSideLength = 110 * 1.0f;

                // 110 px expressed in cells, so the world square matches the screen square. With
                // space 5.4, w is about 20.37 cells.
                float w = (cleanSideLength * 1.0f / space);

                // Corners in grid-up orientation: top-left, top-right, bottom-right, bottom-left.
                pointCleanPoints = new int[][]{
                        {changeCoordinateX(DX - w), changeCoordinateY(DY + w)},
                        {changeCoordinateX(DX + w), changeCoordinateY(DY + w)},
                        {changeCoordinateX(DX + w), changeCoordinateY(DY - w)},
                        {changeCoordinateX(DX - w), changeCoordinateY(DY - w)}
                };

                Log.i("PointClean2", "SPACE  " + space + "      " + pointCleanPoints[0][0] + "     "
                        + pointCleanPoints[2][0] + "     " + pointCleanPoints[0][1] + "     " + pointCleanPoints[2][1]);
            }


        }
    }

    private int changeCoordinateX(float x) {
        // Grid to world millimetres, the inverse of the world-to-cell conversion. For example,
        // 79.63 cells with resolution 0.05 and x_min -5 gives (3.98 - 5) * 1000, about -1019 after
        // floor.
        int pointX = (int) Math.floor(((x * currentMap.getResolution()) + currentMap.getX_min()) * 1000f);
        return pointX;
    }

    private int changeCoordinateY(float y) {
        int pointY = (int) Math.floor(((y * currentMap.getResolution()) + currentMap.getY_min()) * 1000f);
        return pointY;
    }

    public SweepMap getMapModel() {
        return currentMap;
    }

    public void setSweepModel(int model) {
        // Any mode change forgets the last tap. Room mode clears all selections, and spot mode
        // drops the stored spot corners.
        this.SweepModel = model;
        SX = -1;
        SY = -1;
        if (model == 3) {
            reSetAreaSta();
        } else if (model == 2) {
            pointCleanPoints = null;
        }
    }

    public float getPointCleanSideLength() {
        if (currentMap == null) return 0;
        // 160 px in world metres. With space 5.4 and resolution 0.05 this is 160 / 5.4 * 0.05,
        // about 1.48.
        float mul = (160 / (scale * space)) * currentMap.getResolution();
        LogUtil.logggerD(TAG, "getPointCleanSideLength, and value is %s ", mul);
        return mul;
    }


    public int coordinateTransX(int x) {
        // Converts an offset-free screen x to world millimetres, using the same grid-to-world step
        // as changeCoordinateX.
        float DX = x / (scale * space);
        int pointX = (int) Math.floor(((DX * currentMap.getResolution()) + currentMap.getX_min()) * 1000f);
        return pointX;
    }

    public int coordinateTransY(int y) {
        // The screen y is flipped around xGridNum - 1 before converting to millimetres, matching
        // the y-up grid.
        float DY = xGridNum - 1 - y / (scale * space);
        int pointY = (int) Math.floor(((DY * currentMap.getResolution()) + currentMap.getY_min()) * 1000f);
        return pointY;
    }

    public int getMapX(int Xtemp) {
        // World millimetres to an offset-free screen x, snapped to the cell's left edge.
        int Xtemp_x = (int) Math.floor((Xtemp / 1000f - currentMap.getX_min()) / currentMap.getResolution());
        float left1 = (Xtemp_x * scale * space + 0);
        return (int) left1;
    }

    public int getMapY(int Ytemp) {
        // World millimetres to an offset-free screen y at the cell's top edge, with the row
        // flipped.
        int Ytemp_y = (int) Math.floor((Ytemp / 1000f - currentMap.getY_min()) / currentMap.getResolution());
        return (int) ((xGridNum - 1 - Ytemp_y) * scale * space + 0);
    }


    @Override
    public void requestLayout() {
        super.requestLayout();
    }


    public List<Integer> getCheckedAreaList() {
        return mCheckedAreaList;
    }


    public void setCheckedAreaList(List<Integer> list) {
        // Keeps the given list itself, not a copy. Colours and status are rebuilt from it, and ids
        // below 1 stay in the list but are neither marked nor coloured.
        this.mCheckedAreaList = null;
        this.mCheckedAreaList = list;
        mAreaStatusMap.clear();
        mAreaColors = mAreaColorsNormal.clone();
        for (int i = 0; i < mCheckedAreaList.size(); i++) {
            int id = mCheckedAreaList.get(i);
            if (id >= 1) {
                Integer index = mAreaIdMap.get(id);
                // A room id absent from mAreaIdMap still gets a status entry, so getPixelColor
                // colours it checked if it appears later.
                if (index != null) {
                    mAreaColors[index % 10] = mAreaColorsChecked[index % 10];
                }
                mAreaStatusMap.put(id, true);
            }
        }

        mapToBitMap(currentMap);
        invalidate();
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        if (areaInfo == null || areaInfo.getAutoAreaValue() == null)
            return;
        // Auto-area names are cleared and replaced. Forbidden-area names are merged by id, so ids
        // missing from a later call keep their earlier names.
        mAutoAreaNameMap.clear();
        List<AutoAreaBean> result = areaInfo.getAutoAreaValue();
        for (int i = 0; i < result.size(); i++) {
            AutoAreaBean bean = result.get(i);
            int id = bean.getId();
            String name = bean.name;
            mAutoAreaNameMap.put(id, name);
        }
        List<ForbidArea> areaList = areaInfo.getValue();
        for (int i = 0; i < areaList.size(); i++) {
            ForbidArea area = areaList.get(i);
            int id = area.getId();
            String name = area.name;
            mForbidAreaNameMap.put(id, name);
        }
        invalidate();
    }

    public void setIsShowPointBmp(boolean isShowPointBmp) {
        this.isShowPointBmp = isShowPointBmp;
        invalidate();
    }

    /**
     * Clears every room selection and redraws the bitmap in normal colours.
     */
    public void reSetAreaSta() {
        mCheckedAreaList.clear();
        mAreaStatusMap.clear();
        mAreaColors = mAreaColorsNormal.clone();
        mapToBitMap(currentMap);
        invalidate();
    }

    /**
     * Decodes the map again and builds one pixel per cell, then scales the image by space. For
     * example, a 200x300 map with space 5.4 becomes 1080x1620.
     */
    private void mapToBitMap(SweepMap map) {
        if (map == null)
            return;
        String mapStr = map.getMap();
        if (mapStr == null || mapStr.equals("")) {
            return;
        }
        byte[] mBytes = Lz4Util.decompressor(Base64.decode(mapStr, Base64.NO_WRAP), map.getWidth() * map.getHeight());
        if (mapBitmap != null) {
            mapBitmap.recycle();
            mapBitmap = null;
        }
        mapBitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < map.getHeight(); y++) {
            for (int x = 0; x < map.getWidth(); x++) {
                int code = mBytes[map.getWidth() * y + x] & 0xff;
                int color = getPixelColor(code);
                // Row y is written to height - 1 - y, so grid row 0 appears at the bottom,
                // matching the y-up screen formulas.
                mapBitmap.setPixel(x, map.getHeight() - y - 1, color);
            }
        }
        // If space is infinite, the unscaled one-pixel-per-cell bitmap is left as is.
        if (mapBitmap == null || mapBitmap.getWidth() <= 0 || mapBitmap.getHeight() <= 0 || space == Float.POSITIVE_INFINITY) {
            return;
        }
        Matrix matrix = new Matrix();
        // Because the source bitmap is map-sized, both factors reduce to space. A space of 0 or
        // less leaves the bitmap unscaled.
        float sx = map.getWidth() * space / mapBitmap.getWidth();
        float sy = map.getHeight() * space / mapBitmap.getHeight();
        matrix.postScale(sx, sy);
        if (sx <= 0 || sy <= 0)
            return;
        mapBitmap = Bitmap.createBitmap(mapBitmap, 0, 0, mapBitmap.getWidth(), mapBitmap.getHeight(), matrix, false);
    }

    private int getPixelColor(int code) {
        int color;
        if (code == POINT_TYPE_WALL) {
            color = Color.parseColor(POINT_COLOR_WALL);

        } else if (code == POINT_TYPE_UNKNOW) {
            color = Color.parseColor(POINT_COLOR_UNKNOW);

        } else if (code == POINT_TYPE_EXPLORED) {
            color = Color.parseColor(POINT_COLOR_EXPLORED);

        } else {
            // Room codes take the checked or normal colour of their slot, based on their own
            // status flag. This requires mapDataHandle to have indexed the code first.
            int i = mAreaIdMap.get(code) % 10;
            Boolean checked = mAreaStatusMap.get(code);
            checked = checked == null ? false : checked;
            color = Color.parseColor(checked ? mAreaColorsChecked[i] : mAreaColorsNormal[i]);
        }
        return color;
    }

    public float getMapOffsetX() {
        return mapOffsetX;
    }

    public float getMapOffsetY() {
        return mapOffsetY;
    }

    /**
     * Finds the horizontal extent of a room near its centre row. The cell-distance band around the
     * centre y is widened from 5 up to 20 px, in steps of 5, until it holds some cells. The result
     * packs min x in .x and max x in .y, both offset-free.
     */
    private PointF getAreaCenterEnds(int code) {
        if (mAreaPointList == null || mAreaPointList.size() == 0) {
            return null;
        }
        PointF centerPoint = Utils.getCenterPoint(mAreaPointList.get(code - 1));
        List<PointF> points = mAreaPointList.get(code - 1);
        float delta = 0;
        List<PointF> lst = new ArrayList<>();
        // At most four passes. With space 5.4, cell rows are 5.4 px apart, so a 5 or 10 px band
        // usually reaches a row.
        while (lst.size() == 0 && delta < 20) {
            delta += 5;
            for (int i = 0; i < points.size(); i++) {
                PointF point = points.get(i);
                if (Math.abs(point.y - centerPoint.y) < delta) {
                    lst.add(point);
                }
            }
        }
        if(lst.size() == 0){
            // If no cell lies within 20 px vertically, a span of 400 px centred on the centre x is
            // returned in the same packed form.
            return new PointF(centerPoint.x - 200, centerPoint.x + 200);
        }
        float x1 = lst.get(0).x;
        float x2 = lst.get(0).x;
        for (int i = 0; i < lst.size(); i++) {
            if (x1 > lst.get(i).x) x1 = lst.get(i).x;
            if (x2 < lst.get(i).x) x2 = lst.get(i).x;
        }
        return new PointF(x1, x2);
    }

    /**
     * Called by the lifecycle the view is registered with. It sets the flag that makes onDraw skip
     * painting until ON_RESUME clears it.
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
