/*
 * Bottom-sheet selector for a water output level from 1 to 3. It marks the current level taken
 * from the arguments, and later from events posted on LiveEventBus under the same key. Row taps go
 * to a listener supplied by the caller, which reads the tapped row's tag to get its level.
 * updateWaterLevel is the one place that redraws the selection: it resets all three rows and then
 * highlights one.
 */
package com.zenrenor.kyvol.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.base.BaseBottomDialogFragment;
import com.zenrenor.kyvol.R;

public class WaterSetDialog extends BaseBottomDialogFragment {

    private ImageView iv_level1,iv_level2,iv_level3;
    private TextView tv_level_title,tv_level1,tv_level2,tv_level3;

    public static final String KEY_WATER_LEVEL="water_level";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // updateWaterLevel uses views assigned in initView, so events must reach it only after
        // initView has run.
        LiveEventBus.get(KEY_WATER_LEVEL,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer waterLevel) {
                updateWaterLevel(waterLevel);
            }
        });
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        // Defaults to 0 when there are no arguments or the key is absent, which highlights no row.
        int waterLeve=0;
        if (arguments!=null)
            waterLeve=arguments.getInt(KEY_WATER_LEVEL);
        view.findViewById(R.id.iv_suck_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View r_level1 = view.findViewById(R.id.r_level1);
        View r_level2 = view.findViewById(R.id.r_level2);
        View r_level3 = view.findViewById(R.id.r_level3);
        // The caller's listener is attached as it stands now, so setonClickListener must be called
        // before the view is built; each row's tag (1, 2, 3) tells the listener which level was
        // tapped.
        r_level1.setOnClickListener(onClickListener);
        r_level1.setTag(1);
        r_level2.setOnClickListener(onClickListener);
        r_level2.setTag(2);
        r_level3.setOnClickListener(onClickListener);
        r_level3.setTag(3);
        tv_level1 = view.findViewById(R.id.tv_level1);
        tv_level2 = view.findViewById(R.id.tv_level2);
        tv_level3 = view.findViewById(R.id.tv_level3);
        tv_level_title = view.findViewById(R.id.tv_level_title);
        tv_level_title.setText(getResources().getString(R.string.device_water_output));
        iv_level1 = view.findViewById(R.id.iv_level1);
        iv_level2 = view.findViewById(R.id.iv_level2);
        iv_level3 = view.findViewById(R.id.iv_level3);
        updateWaterLevel(waterLeve);
    }

    /**
     * Every row is first greyed and its check hidden, then only the matching row is darkened and
     * marked; any value other than 1, 2 or 3 leaves every row unselected.
     */
    private void updateWaterLevel(int waterLevel) {
        iv_level1.setVisibility(View.INVISIBLE);
        iv_level2.setVisibility(View.INVISIBLE);
        iv_level3.setVisibility(View.INVISIBLE);
        tv_level1.setTextColor(Color.parseColor("#FF82878D"));
        tv_level2.setTextColor(Color.parseColor("#FF82878D"));
        tv_level3.setTextColor(Color.parseColor("#FF82878D"));
        switch (waterLevel) {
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


    private View.OnClickListener onClickListener;

    public void setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
