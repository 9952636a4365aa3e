/*
 * Adds pinch zoom and one-finger panning to a RelativeLayout by keeping a Matrix that onDraw
 * applies to the canvas before subclasses draw. The touch listener sends every event to a
 * ScaleGestureDetector and tracks a mode of none, drag or zoom. A move only becomes a drag after
 * the finger has travelled more than 30 px. After each change to the matrix, fixTrans clamps the
 * translation so the content stays within the view, and it copies the translation into OffSetX and
 * OffSetY. onInterceptTouchEvent uses those offsets and saveScale to turn incoming touch
 * coordinates back into content coordinates.
 */
package com.smart.common.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

public class TouchView extends RelativeLayout {
	// We can be in one of these 3 states
	static final int MODE_NONE = 0;
	static final int MODE_DRAG = 1;
	static final int MODE_ZOOM = 2;
	static final int CLICK = 3;
	/**
	 * Goes from MODE_NONE to MODE_DRAG after a 30 px move, and to MODE_ZOOM when a pinch starts;
	 * it goes back to MODE_NONE on up or pointer up.
	 */
	int mode = MODE_NONE;
	PointF last = new PointF();
	PointF start = new PointF();
	float minScale = 0.5f;
	float maxScale = 3.0f;
	/**
	 * Matrix translation after clamping, which fixTrans keeps equal to the matrix's translate
	 * values.
	 */
	public float OffSetX = 0;
	public float OffSetY = 0;
	float[] matrixValues;
	protected float origWidth, origHeight;
	int viewWidth, viewHeight;
	int oldMeasuredHeight, oldMeasuredWidth;
	/**
	 * Zoom level from pinch and auto-scale, kept between minScale and maxScale by onScale; it is
	 * tracked apart from the matrix's own scale.
	 */
	float saveScale = 1f;
	Matrix matrix;
	private Context context;
	private float tx;
	private float ty;
	private float sx;
	private float sy;
	private boolean mCanDrag=true;
	private boolean mCanScale=true;
	private boolean mAlawysInCenter=false;

	private MapTouchListener onMapTouchListener;
	private MapScaleListener mapScaleListener;
	private MapTranslateListener translateListener;
	private TouchViewListener mTouchViewListener;

	public void setOnMapTouchListener(MapTouchListener onMapTouchListener){
		this.onMapTouchListener=onMapTouchListener;
	}

	public void setOnMapScaleListener(MapScaleListener mapScaleListener){
		this.mapScaleListener=mapScaleListener;
	}

	private ScaleGestureDetector mScaleDetector;
	public TouchView(Context context) {
		super(context);
		sharedConstructing(context);
	}

	public TouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		sharedConstructing(context);
	}

	private void sharedConstructing(Context context) {
		super.setClickable(true);
		this.context = context;
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		matrix = new Matrix();
		matrixValues = new float[9];
		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Handle touch events here...
				mScaleDetector.onTouchEvent(event);
				// The detector sees the event first, so onScaleBegin can set MODE_ZOOM before the
				// switch below reads mode.
				PointF curr = new PointF(event.getX(), event.getY());
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
						// The down position is the anchor for the 30 px drag threshold.
						sx = curr.x;
						sy = curr.y;
						if (onMapTouchListener!=null)
							onMapTouchListener.onDown(event.getX(),event.getY());

						break;

					case MotionEvent.ACTION_MOVE:
						if (mode == MODE_DRAG)
						{
							float deltaX = curr.x - last.x;
							float deltaY = curr.y - last.y;
							// Panning is cancelled on an axis where the scaled content fits inside
							// the view, so small content cannot be moved on that axis.
							float fixTransX = getFixDragTrans(deltaX, viewWidth,
									origWidth * saveScale);
							float fixTransY = getFixDragTrans(deltaY, viewHeight,
									origHeight * saveScale);
							if (!mCanDrag)
								return false;

							matrix.postTranslate(fixTransX, fixTransY);
							fixTrans();
							last.set(curr.x, curr.y);
						} else
						{
							tx = event.getX();
							ty = event.getY();
							// Moving more than 30 px on either axis starts a drag, with last reset
							// to the current point so the first drag delta is measured from here.
							if (Math.abs(tx - sx) > 30 || Math.abs(ty - sy) > 30)
							{
								last.set(curr);
								start.set(last);
								mode = MODE_DRAG;
							}
						}
						break;

					case MotionEvent.ACTION_UP:
						Log.i("uupp", "onInterceptTouchEvent: 3333 up: "+event.getX()+"  "+event.getY());
						if (onMapTouchListener!=null)
						{
							// onUp is only sent for a touch that never became a drag, so it acts
							// as a tap.
							if (mode != MODE_DRAG)
							{
								onMapTouchListener.onUp(event.getX(), event.getY());
							}
						}
						mode = MODE_NONE;
						// Calls performClick so that any click listener set on the view still gets
						// called, since this touch listener takes every event.
						performClick();
						break;

					case MotionEvent.ACTION_POINTER_UP:
						mode = MODE_NONE;
						break;
				}

				// Every handled event causes a redraw so matrix changes become visible.
				invalidate();
				return true; // indicate event was handled
			}
		});
	}


	/**
	 * Reads the matrix's X scale, which includes the fit-to-screen scale from onMeasure and can
	 * therefore differ from saveScale.
	 */
	public final float getScale()
	{
		matrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Maps view coordinates to content coordinates; with OffSetX 100 and saveScale 2, a touch
		// at x 300 reaches children at x 100.
		event.setLocation((event.getX() -OffSetX) / saveScale,( event.getY() -OffSetY) / saveScale);
		return super.onInterceptTouchEvent(event);


	}

	private void fixTrans() {
		matrix.getValues(matrixValues);
		float transX = matrixValues[Matrix.MTRANS_X];
		float transY = matrixValues[Matrix.MTRANS_Y];
		// Offsets are recorded first and then moved by the clamp, so they match the matrix translation.
		OffSetX = transX;
		OffSetY = transY;
		Log.i("oor", "fixTrans: " + OffSetX+"  "+OffSetY);
		// Computes how far each axis must move to keep the content in bounds; see getFixTrans for
		// the limits.
		float fixTransX = getFixTrans(transX, viewWidth, origWidth * saveScale);
		float fixTransY = getFixTrans(transY, viewHeight, origHeight * saveScale);

		if (fixTransX != 0 || fixTransY != 0)
		{
			matrix.postTranslate(fixTransX, fixTransY);
			OffSetX += fixTransX;
			OffSetY += fixTransY;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);

		//
		// Rescales image on rotation
		//
		if ((oldMeasuredHeight == viewWidth && oldMeasuredHeight == viewHeight)
				|| viewWidth == 0 || viewHeight == 0)
		{
			// Returns early when a dimension is zero, or when the stored height equals both new
			// dimensions, so the fit and the clamp below are skipped.
			return;
		}
		oldMeasuredHeight = viewHeight;
		oldMeasuredWidth = viewWidth;

		// Fits and centres the content only while the zoom has not changed, so a user zoom
		// survives a later measure pass.
		if (saveScale == 1)
		{
			// Fit to screen.
			float scale;

			int childWidth = getMeasuredWidth();

			int childHeight = getMeasuredHeight();
			// The smaller ratio keeps the whole child visible; a 1080 by 1080 child in a 1080 by
			// 1080 view gives scale 1 and no centring offset.
			float scaleW = (float) viewWidth / (float) childWidth;
			float scaleH = (float) viewHeight / (float) childHeight;
			scale = Math.min(scaleW, scaleH);
			matrix.setScale(scale, scale);

			// Center the image
			float redundantYSpace = (float) viewHeight - (scale * (float) childHeight);
			float redundantXSpace = (float) viewWidth - (scale * (float) childWidth);
			redundantYSpace /= (float) 2;
			redundantXSpace /= (float) 2;

			matrix.postTranslate(redundantXSpace, redundantYSpace);

			// The unscaled content size is the view size minus the centring margins, and it is the
			// base that saveScale multiplies in the clamps.
			origWidth = viewWidth - 2 * redundantXSpace;
			origHeight = viewHeight - 2 * redundantYSpace;
		}
		// Clamps even on a repeat measure, so the translation stays valid for the new view size.
		fixTrans();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Applies pan and zoom to the canvas; subclasses call super.onDraw first so that
		// everything they draw afterwards is transformed.
		canvas.concat(matrix);
	}

	public void setTouchViewListener(TouchViewListener touchViewListener){
		this.mTouchViewListener=touchViewListener;
	}
	public void setMapTranslateListener(MapTranslateListener translateListener){
		this.translateListener=translateListener;
	}

	/**
	 * 设置是否可以移动
	 */
	public void setmCanDrag(boolean can)
	{
		mCanDrag = can;
	}
	/**
	 * 设置是否可以缩放
	 */
	public void setmCanScale(boolean can)
	{
		mCanScale = can;
	}

	public boolean isAlawysInCenter()
	{
		return mAlawysInCenter;
	}

	/**
	 * 设置是否永远都在中心
	 */
	public void setAlawysInCenter(boolean alawysInCenter)
	{
		mAlawysInCenter = alawysInCenter;
	}
	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Zoom mode is set as soon as the pinch starts; onScale still has to pass the
			// mCanScale check before any scaling happens.
			mode = MODE_ZOOM;
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if (!mCanScale)
				return false;
			float mScaleFactor = detector.getScaleFactor();
			float origScale = saveScale;
			saveScale *= mScaleFactor;
			// When the clamp is hit, the factor is recomputed so the matrix lands on the limit:
			// saveScale 2.8 times 1.2 becomes 3.0 with a factor of 3 / 2.8, about 1.071.
			if (saveScale > maxScale) {
				saveScale = maxScale;
				mScaleFactor = maxScale / origScale;
			} else if (saveScale < minScale) {
				saveScale = minScale;
				mScaleFactor = minScale / origScale;
			}
			if (mapScaleListener!=null){
				mapScaleListener.onScale(saveScale);
			}

			// Zooms about the view centre while the content fits on either axis, or when centring
			// is forced; otherwise it zooms about the pinch focus so the point under the fingers
			// stays put.
			if (origWidth * saveScale <= viewWidth
					|| origHeight * saveScale <= viewHeight ||mAlawysInCenter)
				matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2,
						viewHeight / 2);
			else
				matrix.postScale(mScaleFactor, mScaleFactor,
						detector.getFocusX(), detector.getFocusY());
			fixTrans();
			return true;
		}
	}



	/**
	 * 自動回復最小狀態
	 *
	 */
	public void autoScale()
	{
		// Only animates back up to scale 1; the runnable scales saveScale along with the matrix.
		if (saveScale > 1)
			return;
		// Starts one animation frame later, pivoting about the view centre with target 1.
		postDelayed(new AutoScaleRunnable(1, getWidth() / 2, getHeight() / 2), 16);
	}
	private class AutoScaleRunnable implements Runnable
	{
		/**
		 * 缩放的目标值
		 */
		private float mTargetScale;
		private float tmpScale;

		/**
		 * 缩放的中心
		 */
		private float x;
		private float y;

		/**
		 * 传入目标缩放值，根据目标值与当前值，判断应该放大还是缩小
		 */
		public AutoScaleRunnable(float targetScale, float x, float y)
		{
			this.mTargetScale = targetScale;
			this.x = x;
			this.y = y;

			// The step direction is fixed here from the matrix scale: 1.07 per frame to grow, 0.93
			// to shrink.
			if (getScale() < mTargetScale)
			{
				tmpScale = BIGGER;
			} else
			{
				tmpScale = SMALLER;
			}
		}

		final static float BIGGER = 1.07f;
		final static float SMALLER = 0.93f;


		@Override
		public void run()
		{
			// 进行缩放
			matrix.postScale(tmpScale, tmpScale, x, y);
			saveScale *= tmpScale;
			float currentScale = getScale();

			//如果值在合法范围内，继续缩放
			if (((tmpScale > 1f) && (currentScale < mTargetScale))
					|| ((tmpScale < 1f) && (mTargetScale < currentScale)))
			{
				// Reposts without delay until the scale reaches the target; from 0.5, ten steps
				// give about 0.984 and the eleventh gives about 1.052.
				postDelayed(this, 0);
			}
			// 设置为目标缩放值
			else
			{
				// A final correcting factor lands exactly on the target, for example 1 / 1.052
				// after overshooting; saveScale is multiplied by the same factor.
				float deltaScale = mTargetScale / currentScale;
				matrix.postScale(deltaScale, deltaScale, x, y);
				saveScale *= deltaScale;
			}
		}
	}

	/**
	 * Returns the shift that brings trans back into range; for a view of 1000 with content of 2000
	 * the range is −1000..0, so trans 50 returns −50.
	 */
	float getFixTrans(float trans, float viewSize, float contentSize) {
		float minTrans, maxTrans;

		// Content smaller than the view may sit anywhere inside it; for content 500 in a view of
		// 1000 the range is 0..500, so trans −20 returns 20.
		if (contentSize <= viewSize)
		{
			minTrans = 0;
			maxTrans = viewSize - contentSize;
		} else
		{
			minTrans = viewSize - contentSize;
			maxTrans = 0;
		}

		if (trans < minTrans)
			return -trans + minTrans;
		if (trans > maxTrans)
			return -trans + maxTrans;
		return 0;
	}

	/**
	 * Returns the drag delta only when the content is larger than the view on this axis; otherwise
	 * it returns 0 and that axis cannot pan.
	 */
	float getFixDragTrans(float delta, float viewSize, float contentSize) {
		if (contentSize <= viewSize)
		{
			return 0;
		}
		return delta;
	}

}
