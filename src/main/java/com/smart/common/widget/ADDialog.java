/*
 * Shows a fixed-size popup centred on screen with a NewsBean's image, title, content and a rounded
 * button. Colours come from the bean's strings whenever they parse. The constructor sets the
 * layout and window size, then initView fills the views. A tap on the image or the close icon
 * dismisses the dialog and then reports to the ADDialogListen.
 */
package com.smart.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.smart.common.R;
import com.smart.common.bean.NewsBean;

public class ADDialog extends Dialog implements View.OnClickListener {
    /**
     * Pixels per dp, read from the display metrics and used to turn the 251x366 dp size into
     * pixels; at density 3.0 the window is 753x1098 px.
     */
    private final float dpScale;
    final NewsBean mNewsBean;
    private ADDialogListen mAdDialogListen;

    public ADDialog(Context context, NewsBean newsBean, ADDialogListen listen) {
        super(context);
        mNewsBean = newsBean;
        mAdDialogListen = listen;
        setContentView(R.layout.dialog_ad);
        // Back presses and outside touches do not close the dialog, so only the close icon or a
        // tap on the image dismisses it.
        setCancelable(false);
        DisplayMetrics outMetrics = new DisplayMetrics();
        //获取屏幕的分辨率
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        dpScale = outMetrics.density;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        params.width = (int) (251 * dpScale);
        params.height = (int) (366 * dpScale);
        // 根据x，y坐标设置窗口需要显示的位置
        //设置左上角
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // With top-left gravity, x and y are offsets from the screen corner, so half the leftover
        // space centres the window. A 1080 px wide screen and a 753 px window give x = 163; the
        // offset turns negative when the window is wider than the screen.
        params.x = (size.x - params.width) / 2;
        params.y = (size.y - params.height) / 2;
        this.getWindow().setAttributes(params);
        //这样设置可以去除黑色边角
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The views must be filled after setContentView, because findViewById searches that
        // layout.
        initView();
    }

    private void initView() {
        ImageView bgImage = findViewById(R.id.ad_bg_image);
        // Glide loads the image asynchronously, crops it to fill the view, then rounds the corners
        // by 40 px, not dp.
        Glide.with(getContext()).load(mNewsBean.getNotice_url_img()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(40))).into(bgImage);
        bgImage.setOnClickListener(this);

        TextView moreTv = findViewById(R.id.ad_more_tv);
        //更多按钮样式
        GradientDrawable gd = new GradientDrawable();//创建drawable
        // A radius of 100 px rounds the ends into a pill when the button is under 200 px tall.
        gd.setCornerRadius(100);
        if (isColor(mNewsBean.getNotice_btn_color())) {
            // Color.parseColor throws IllegalArgumentException on an unrecognised string. Null,
            // empty and unparseable strings are filtered out. With no colour set, the pill has no fill.
            gd.setColor(Color.parseColor(mNewsBean.getNotice_btn_color()));
        }
        if (isColor(mNewsBean.getNotice_btn_text_color())) {
            moreTv.setTextColor(Color.parseColor(mNewsBean.getNotice_btn_text_color()));
        }
        // The button's layout text stays unless the bean supplies non-empty text.
        if (getNotEmpty(mNewsBean.getNotice_btn())) {
            moreTv.setText(mNewsBean.getNotice_btn());
        }

        moreTv.setBackground(gd);

        TextView titleTv = findViewById(R.id.ad_title_tv);
        titleTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        // Title and content are set even when null, which shows empty text.
        titleTv.setText(mNewsBean.getNotice_title());
        if (isColor(mNewsBean.getNotice_title_color())) {
            titleTv.setTextColor(Color.parseColor(mNewsBean.getNotice_title_color()));
        }

        TextView contentTv = findViewById(R.id.ad_content_tv);
        contentTv.setText(mNewsBean.getNotice_content());
        if (isColor(mNewsBean.getNotice_content_color())) {
            contentTv.setTextColor(Color.parseColor(mNewsBean.getNotice_content_color()));
        }

        findViewById(R.id.ad_close_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ad_bg_image) {
            // The dialog is dismissed before the listener runs, and the listener must be non-null
            // here.
            dismiss();
            mAdDialogListen.clickAD(mNewsBean);
        } else if (id == R.id.ad_close_iv) {
            dismiss();
            mAdDialogListen.onClose();
        }
    }

    private boolean getNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Test-parses the string, so callers parse it a second time to get the colour value.
     */
    private boolean isColor(String str) {
        if (!getNotEmpty(str)) {
            return false;
        }
        try {
            Color.parseColor(str);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }


    /**
     * onClose follows the close icon and clickAD receives the shown bean; both run after dismiss.
     */
    public interface ADDialogListen {
        void onClose();

        void clickAD(NewsBean newsBean);
    }
}
