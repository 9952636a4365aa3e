/*
 * Shows a chooser for water output with four rows: close plus levels 1 to 3. The current level is
 * marked by a visible icon and darker text. The starting level, and whether the close row shows,
 * come from the arguments. Later levels posted on the event bus under KEY_WATER_LEVEL redraw the
 * mark. Row taps go to an outside listener, which identifies the row by its Integer tag; the
 * dialog does not change the mark on tap.
 */
package com.smart.app.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

/**
 * 水量确定
 */
public class WaterSetDialog extends BaseBottomDialogFragment {

    private TextView tv_close;
    private TextView tv_level1;
    private TextView tv_level2;
    private TextView tv_level3;
    private TextView tv_level_title;

    private ImageView iv_close;
    private ImageView iv_level1;
    private ImageView iv_level2;
    private ImageView iv_level3;

    /**
     * initView attaches whatever this field holds at that moment, so the listener must be set
     * before the view is built; a later setonClickListener does not reach the rows.
     */
    private View.OnClickListener onClickListener;

    public static final String KEY_WATER_LEVEL = "water_level";
    public static final String KEY_HAVE_CLOSE = "have_close";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // The observer is tied to this fragment as lifecycle owner, so it is dropped when the
        // fragment is destroyed.
        LiveEventBus.get(KEY_WATER_LEVEL, Integer.class).observe(this,
                this::updateWaterLevel);
    }

    @Override
    protected void initView(View view) {
        int level = 0;
        boolean have_close = false;
        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads as 0, which highlights the close row.
            level = args.getInt(KEY_WATER_LEVEL);
            have_close = args.getBoolean(KEY_HAVE_CLOSE);
        }

        // This local shadows the field of the same name; it is the header close icon that
        // dismisses, while the field is bound further down to the close row's check icon.
        View iv_close = view.findViewById(R.id.iv_suck_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        View r_close = view.findViewById(R.id.r_close);
        View r_level1 = view.findViewById(R.id.r_level1);
        View r_level2 = view.findViewById(R.id.r_level2);
        View r_level3 = view.findViewById(R.id.r_level3);
        r_close.setOnClickListener(onClickListener);
        // Tags 0–3 match the cases in updateWaterLevel, so the listener can read the chosen level
        // from the tapped view.
        r_close.setTag(0);

        r_level1.setOnClickListener(onClickListener);
        r_level1.setTag(1);

        r_level2.setOnClickListener(onClickListener);
        r_level2.setTag(2);

        r_level3.setOnClickListener(onClickListener);
        r_level3.setTag(3);

        tv_close = view.findViewById(R.id.tv_close);
        tv_level1 = view.findViewById(R.id.tv_level1);
        tv_level2 = view.findViewById(R.id.tv_level2);
        tv_level3 = view.findViewById(R.id.tv_level3);
        tv_level_title = view.findViewById(R.id.tv_level_title);
        tv_level_title.setText(getResources().getString(R.string.device_water_output));
        this.iv_close = view.findViewById(R.id.iv_close);
        iv_level1 = view.findViewById(R.id.iv_level1);
        iv_level2 = view.findViewById(R.id.iv_level2);
        iv_level3 = view.findViewById(R.id.iv_level3);

        // The close row is only ever made visible here; otherwise it keeps the visibility given in
        // the layout.
        if (have_close) {
            r_close.setVisibility(View.VISIBLE);
        }

        updateWaterLevel(level);

    }

    private void updateWaterLevel(int level) {

        // Every row is reset to hidden icon and dim text first, so exactly one row is marked; a
        // level outside 0–3 leaves all four dim.
        iv_close.setVisibility(View.INVISIBLE);
        iv_level1.setVisibility(View.INVISIBLE);
        iv_level2.setVisibility(View.INVISIBLE);
        iv_level3.setVisibility(View.INVISIBLE);

        tv_close.setTextColor(Color.parseColor("#FF82878D"));
        tv_level1.setTextColor(Color.parseColor("#FF82878D"));
        tv_level2.setTextColor(Color.parseColor("#FF82878D"));
        tv_level3.setTextColor(Color.parseColor("#FF82878D"));
        switch (level) {
            case 0:
                iv_close.setVisibility(View.VISIBLE);
                tv_close.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 1:
                iv_level1.setVisibility(View.VISIBLE);
                tv_level1.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 2:
                iv_level2.setVisibility(View.VISIBLE);
                tv_level2.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 3:
                iv_level3.setVisibility(View.VISIBLE);
                tv_level3.setTextColor(Color.parseColor("#FF2C3335"));
                break;

        }
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_suck;
    }

    public void setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
