/*
 * Draws a square cleaning map as a grid of lines with filled cells on top, using the pan and zoom
 * matrix applied by TouchView.onDraw. setDatas either replaces or extends the stored cell list and
 * then triggers a redraw. Each onDraw turns every cell's grid coordinates into pixels, with the Y
 * axis flipped, and paints the cell by its type. onMeasure must run first, because it sets the
 * cell size and line counts that drawing depends on. After each draw, a registered MapListenter
 * receives a value that grows with the number of stored cells.
 */
package com.smart.common.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.smart.common.R;

import java.util.ArrayList;
import java.util.List;

public class SweepMapView extends TouchView {

    /**
     * Side of the square view in pixels, set in onMeasure; the grid lines span from 0 to this
     * value.
     */
    private float width = 0;
    /**
     * Pixel offset added to every cell position; it stays 0 because nothing here changes it.
     */
    private float localX = 0f;
    private float localY = 0f;
    private float centerX = 0f;
    private float centerY = 0f;

    private float space;   //每个格子的大小
    private int yGridNum;  //y轴上栅格数量
    private int xGridNum;  //x轴上栅格数量

    private Paint paintGrid = new Paint();
    private Paint paintCurrentPoint = new Paint();
    private Paint paintPath = new Paint();
    private Paint paintRobot = new Paint();

    /**
     * Cells that are drawn on every frame; setDatas fills it from newDatas and clear() empties it.
     */
    private List<AreaBean> datas = new ArrayList<>();
    private List<AreaBean> newDatas;

    private static final int defaultSize = 300; // 指定布局宽高的默认值
    private int lineColor;  //栅格线的颜色
    private int cleanColor; //清扫的路径颜色
    private int mRobotColor; //机器人的颜色
    private int barColor; //路障的颜色
    private int maxGrid = 0xff;//网格多少条

    private float scale = 1.0f;
    private static final String TAG = "AreaRoomView";
    private boolean isNeedToShowRobot = true;

    /**
     * Bounds of the last type-0 cell drawn, used to paint over its marker on the next type-0 cell;
     * -1 on all four sides gives an empty rectangle the first time.
     */
    private float Lastleft = -1;
    private float Lasttop = -1;
    private float Lastright = -1;
    private float Lastbottom = -1;
    private boolean mCanScrollMap=false;

    private MapListenter mapListenter;

    public SweepMapView(Context context) {
        super(context);
        init(context, null);
    }

    public SweepMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.AreaRoomView);
            lineColor = ta.getColor(R.styleable.AreaRoomView_line_color, 0xfff3f3f3);
            cleanColor = ta.getColor(R.styleable.AreaRoomView_clean_color, 0xfffdd108);
            mRobotColor = ta.getColor(R.styleable.AreaRoomView_robot_color, 0xff1086dd);
            barColor = ta.getColor(R.styleable.AreaRoomView_bar_color, 0xffffffff);
            // 0xff gives 255 cells per side; without attrs the colors keep their field value 0 and
            // maxGrid keeps its field value 0xff.
            maxGrid = ta.getInt(R.styleable.AreaRoomView_max_grid, 0xff);
            ta.recycle();
        }
        // 画笔的设置
        paintGrid.setColor(lineColor);
        paintGrid.setAntiAlias(true);
        paintGrid.setStrokeWidth(1);

        paintCurrentPoint.setColor(cleanColor);
        paintCurrentPoint.setAntiAlias(true);

        paintPath.setColor(barColor);
        paintPath.setAntiAlias(true);
    }
    int drawCount=0;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // TouchView.onDraw has already applied the pan and zoom matrix by this point, so the map
        // is drawn in content coordinates.
        drawMap(canvas, datas);
    }

    private void drawMap(Canvas canvas, List<AreaBean> datas) {
        float left;
        float top;
        float right;
        float bottom;

        //画栅格
        for (int x = 0; x < yGridNum; x++) {
            // Both loops draw maxGrid + 1 lines, so the last line falls on the far edge; with
            // width 510 and maxGrid 255, space is 2 and lines sit at 0, 2, …, 510.
            canvas.drawLine(0, x * space, width, x * space, paintGrid);
        }
        for (int y = 0; y < xGridNum; y++) {
            canvas.drawLine(y * space, 0, y * space, width, paintGrid);
        }
        // Resets the marker color for each frame, so any change to the paint color is undone
        // before the cells are drawn.
        paintCurrentPoint.setColor(cleanColor);
        //画矩形
        for (AreaBean item : datas) {
            // A cell at grid X lands at X cells from the left, scaled by scale, which stays 1.0
            // here.
            left = 0 + localX + item.getX() * scale * space + 0 * space;
            // Rows are flipped so that grid Y 0 is the bottom row; with maxGrid 255, Y 0 gives top
            // = 254 * space and Y 254 gives top 0.
            top = 0 + localY + (maxGrid - 1 - item.getY()) * scale * space - 0 * space;
            right = left + space - 0 * space;
            bottom = top + space - 0 * space;
            drawCount++;
            // Type 0 is the moving point: the previous type-0 cell is painted over with paintPath,
            // so only the newest one keeps its circle marker.
            if (item.getType() == 0) {


                canvas.drawRect(Lastleft,Lasttop,Lastright,Lastbottom,paintPath);

                canvas.drawRect(left, top, right, bottom, paintPath);
                // The circle is centred in the cell, and its radius is three eighths of the cell
                // width, so it leaves a margin inside the cell.
                canvas.drawCircle(left + (right - left) / 2, top + (right - left) / 2, (right - left) / 2 * 3 / 4, paintCurrentPoint);

                Lastleft=left;Lasttop=top;Lastright=right;Lastbottom=bottom;
            } else if (item.getType() == 1) {
                // 机器人位置不绘制
            } else {
                // Every type other than 0 and 1 is drawn as a plain filled cell in barColor.
                canvas.drawRect(left, top, right, bottom, paintPath);
            }
        }
        if (mapListenter != null) {
            // Each stored cell counts as 0.04, so 100 cells report 4.0; the value is sent again on
            // every redraw.
            float size = datas.size() * 0.04f;
            mapListenter.onGetArea(size);
        }
    }

    /**
     * Moves every pending cell into datas and then empties the caller's list, because newDatas
     * holds the same list object that was passed in; returns false only when no list was given.
     */
    private boolean addNewMapData() {
        if (newDatas == null) {
            return false;
        } else {
            for (AreaBean item : newDatas) {
                datas.add(item);
            }
            newDatas.clear();
            return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the width spec for both dimensions, which makes the view square with its height
        // set by its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        width = getMeasureSpac(widthMeasureSpec);

        // With maxGrid 255 and width 510 each cell is 2 px; maxGrid 0 would divide by zero and
        // give an infinite space.
        space = width / maxGrid;
        yGridNum = maxGrid + 1;
        xGridNum = maxGrid + 1;

        // The centre sits half of maxGrid cells from the origin, which is half the side length.
        centerX = maxGrid / 2f * space;
        centerY = maxGrid / 2f * space;
        setMeasuredDimension((int) width, (int) width);
    }


    /**
     * Returns the spec size for AT_MOST and EXACTLY, and returns defaultSize (300) when the size
     * is UNSPECIFIED.
     */
    private int getMeasureSpac(int spac) {
        int mode = MeasureSpec.getMode(spac);
        int size = MeasureSpec.getSize(spac);
        int result = size;
        switch (mode) {
            case MeasureSpec.AT_MOST:
                result = size;
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
        }
        return result;
    }

    /**
     * When isAll is false, a non-empty list replaces the stored cells; when isAll is true, or the
     * list is empty, the cells are appended.
     */
    public void setDatas(List<AreaBean> newDatas, boolean isAll) {
        this.newDatas = newDatas;
        if (!isAll) {
            if (newDatas != null && newDatas.size() > 0) {
                datas.clear();
            }
        }
        // A null list changes nothing and skips the redraw.
        if (!addNewMapData())
            return;
        invalidate();
    }

    public void clear() {
        datas.clear();
        invalidate();
    }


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

    public void setNeedToShowRobot(boolean needToShowRobot) {
        isNeedToShowRobot = needToShowRobot;
    }

}
