/*
 * Shows a list of image maps as full-screen, swipeable pages, opened through openActivity at a
 * given start position. The image list and the selection map are handed over through static fields
 * rather than the Intent. openActivity fills those fields, onCreate takes and clears them, and
 * onSaveInstanceState fills them again so a recreated instance can read them. Only the select
 * limit and the start page travel as Intent extras. Once the pager is built, the toolbar and
 * status bar are hidden, and tapping a page closes the screen.
 */
package com.smart.app.utils.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.imageselector.adapter.ImagePreviewGridPageAdapter;
import com.smart.app.utils.imageselector.view.MyViewPager;

import java.util.List;
import java.util.Map;

public class PreviewGridViewActivity extends BaseToolbarActivity {

    private List<Map<String, Object>> mImages;
    private Map<String, Object> mSelectImages;
    private int mMaxCount;

    private RelativeLayout rlBottomBar;
    private TextView tvSelect;
    private boolean isSingle;

    private BitmapDrawable mSelectDrawable;
    private BitmapDrawable mUnSelectDrawable;

    private boolean isShowBar = true;
    private MyViewPager vpImage;
    private FrameLayout btnConfirm;
    private boolean isConfirm = false;
    private static Map<String, Object> tempSelectImages;
    private static List<Map<String, Object>> tempImages;


    /**
     * Must be used instead of a plain startActivity, since onCreate finishes at once when the
     * static image list is absent; the result comes back under request code 18.
     */
    public static void openActivity(Activity context, List<Map<String, Object>> images, Map<String, Object> selectImages, int maxCount, int position) {
        /**这里采用静态临时变量来传递图片集合和选中图片集合，而不是通过Intent**/
        tempImages = images;
        tempSelectImages = selectImages;
        Intent intent = new Intent(context, PreviewGridViewActivity.class);
        intent.putExtra("max_select_count", maxCount);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, 18);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_preview_gridview);
        setActivityTitleVisibly(false);
        /**这里对上个Activity传入的临时变量进行接收并且赋值为null**/
        mImages = tempImages;
        // Clearing right after reading stops the static fields from keeping the lists once this
        // instance owns them.
        tempImages = null;
        mSelectImages = tempSelectImages;
        tempSelectImages = null;
        // Null means the screen was started without openActivity, or the static fields were
        // already taken by an earlier onCreate.
        if (mImages == null) {
            finish();
            return;
        }
        Intent intent = this.getIntent();
        // Falls back to 0 when the extra is missing.
        mMaxCount = intent.getIntExtra("max_select_count", 0);
        initView();
        initListener();
        initViewPager();
        // Set only after the adapter is attached, so the index refers to an existing page.
        vpImage.setCurrentItem(intent.getIntExtra("position", 0));

        hideBar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Filled again here so that onCreate of a recreated instance finds the lists.
        tempImages = mImages;
        tempSelectImages = mSelectImages;
    }

    private void initView() {
        vpImage = (MyViewPager) findViewById(R.id.vp_image);
    }


    private void initListener() {
    }

    private void initViewPager() {
        ImagePreviewGridPageAdapter adapter = new ImagePreviewGridPageAdapter(this, mImages);
        vpImage.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePreviewGridPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Map<String, Object> item) {
                // A tap on any page closes the preview.
                finish();
            }
        });

        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The title counts from 1, so position 2 of 5 images reads "3/5".
                mToolbar.setTitle((position + 1) + "/" + mImages.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Both branches keep LAYOUT_FULLSCREEN, so content lays out behind the status bar; only the
     * hidden case adds FULLSCREEN, which removes the bar itself.
     */
    private void setStatusBarVisible(boolean visible) {
        if (visible) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void hideBar() {
        isShowBar = false;
        if(mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
        setStatusBarVisible(false);
        // The cast requires the pager's parent to give margin-capable layout params; zeroing the
        // margins lets the pages fill the space the hidden bars leave.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vpImage.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        vpImage.setLayoutParams(params);
        vpImage.requestLayout();

    }

}
