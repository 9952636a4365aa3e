/*
 * Feeds a ViewPager with one ImageView per item, built when the pager asks for a page and removed
 * when it drops it. Glide loads whatever is stored under "path", and the page view itself is
 * returned as the key object, which isViewFromObject compares by identity. The list is kept as
 * given, not copied, so changes to it need notifyDataSetChanged.
 */
package com.smart.app.utils.imageselector.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * One full-size page per picture. Each item holds its picture (a file path, uri or url) under
 * "path"; a tap on a page is reported with its position and item.
 */
public class ImagePreviewGridPageAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Map<String, Object>> mImages;
    private OnItemClickListener mListener;

    public ImagePreviewGridPageAdapter(Context context, List<Map<String, Object>> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final Map<String, Object> item = mImages.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(item.get("path")).into(imageView);
        // The position and item are captured when the page is built, but the listener is read at
        // tap time, so one set later still receives taps.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, item);
                }
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object here is the page view returned by instantiateItem.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Map<String, Object> item);
    }
}
