/*
 * Glide bitmap transformation that crops the centre of the source to the target aspect ratio and
 * draws it with rounded corners, optionally leaving chosen corners square. The radius is converted
 * from dp at construction, then rescaled in transform from output size to crop size. The image is
 * drawn into a pooled bitmap, which goes back to Glide's pool through the returned resource.
 * setExceptCorner must be called before Glide runs the transform for its flags to apply.
 */
package com.smart.fryer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class GlideRoundTransform implements Transformation<Bitmap> {

    private float radius;
    private BitmapPool mBitmapPool;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * Each true flag keeps that corner square: after the rounded rectangle is drawn, a
     * radius-sized square is painted over that corner with the same shader, filling the area the
     * rounding left empty.
     */
    public void setExceptCorner(boolean exceptLeftTop, boolean exceptRightTop, boolean exceptLeftBottom, boolean exceptRightBottom) {
        this.exceptLeftTop = exceptLeftTop;
        this.exceptRightTop = exceptRightTop;
        this.exceptLeftBottom = exceptLeftBottom;
        this.exceptRightBottom = exceptRightBottom;
    }

    public GlideRoundTransform(Context context, float dp) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        radius = dp2px(context, dp);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int cropWidth;
        int cropHeight;
        // Picks the largest crop of the source that matches outWidth:outHeight. For a 200x100
        // target and a 400x300 source, times is 0.5, giving a 400x200 crop. A 400x150 source would
        // overflow in height and falls back to 300x150.
        if (outWidth > outHeight) {
            float times = (float) outHeight / outWidth;
            cropWidth = source.getWidth();
            cropHeight = (int) (source.getWidth() * times);
            if (cropHeight > source.getHeight()) {
                cropHeight = source.getHeight();
                cropWidth = (int) (source.getHeight() / times);
            }
        } else if (outWidth < outHeight) {
            float times = (float) outWidth / outHeight;
            cropHeight = source.getHeight();
            cropWidth = (int) (source.getHeight() * times);
            if (cropWidth > source.getWidth()) {
                cropWidth = source.getWidth();
                cropHeight = (int) (source.getWidth() / times);
            }
        } else {
            // Square targets use the shorter source side for both dimensions.
            cropWidth = Math.min(source.getWidth(), source.getHeight());
            cropHeight = cropWidth;
        }

        // The crop is not scaled to the output size, so the pixel radius is scaled by
        // cropHeight/outHeight to look the same once displayed. With a 200-high crop shown 100
        // high, the radius doubles.
        float radius = this.radius * cropHeight / outHeight;
        // Reuses a pooled bitmap of this size and config when one is available, and otherwise
        // allocates a new one.
        Bitmap result = mBitmapPool.get(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {

            result = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets centre the crop: the translate shifts the shader so the crop's top-left
        // lands at the canvas origin. For example, y = (300 - 200) / 2 = 50.
        int x = (source.getWidth() - cropWidth) / 2;
        int y = (source.getHeight() - cropHeight) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        if (exceptLeftTop) {
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(canvas.getWidth()-radius, 0f, canvas.getWidth(), radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0f, canvas.getHeight()-radius, radius, canvas.getHeight(), paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(canvas.getWidth()-radius, canvas.getHeight()-radius, canvas.getWidth(), canvas.getHeight(), paint);
        }


        return BitmapResource.obtain(result, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * The pixel value is truncated to a whole number.
     */
    public int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }
}
