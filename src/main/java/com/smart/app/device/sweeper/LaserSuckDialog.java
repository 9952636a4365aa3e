/*
 * Bottom sheet for choosing the suction level: a close row plus four levels. The constructor
 * inflates dialog_suck_s32 and routes clicks on all five rows to the caller's listener, while the
 * close icon only dismisses the sheet. showSuckStatus marks one row as current, suckClickHandle
 * turns a clicked row id into a level for LaserSweepDataParse.setSuctionLevel, and getSuckDialog
 * hands the dialog to the caller to show or dismiss.
 */
package com.smart.app.device.sweeper;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.app.R;
import com.smart.common.utils.BottomDialogHelper;

/**
 吸力模式选择
 */
public class LaserSuckDialog {

    /**
     * Created once in the constructor; every view field below comes from the same inflated layout.
     */
    private Dialog suckDialog;

    private TextView tv_close;
    private TextView tv_level1;
    private TextView tv_level2;
    private TextView tv_level3;
    private TextView tv_level4;

    private ImageView iv_close;
    private ImageView iv_level1;
    private ImageView iv_level2;
    private ImageView iv_level3;
    private ImageView iv_level4;

    /**
     * The caller's listener receives the clicked row view, whose id matches the ids that
     * suckClickHandle expects.
     */
    protected LaserSuckDialog(Context context, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_suck_s32, null);
        suckDialog = BottomDialogHelper.createDialog(context, view);
        ImageView iv_suck_close = view.findViewById(R.id.iv_suck_close);
        iv_suck_close.setOnClickListener((v1) -> {
            suckDialog.dismiss();
        });

        RelativeLayout r_close = view.findViewById(R.id.r_close);
        RelativeLayout r_level1 = view.findViewById(R.id.r_level1);
        RelativeLayout r_level2 = view.findViewById(R.id.r_level2);
        RelativeLayout r_level3 = view.findViewById(R.id.r_level3);
        RelativeLayout r_level4 = view.findViewById(R.id.r_level4);
        r_close.setOnClickListener(onClickListener);
        r_level1.setOnClickListener(onClickListener);
        r_level2.setOnClickListener(onClickListener);
        r_level3.setOnClickListener(onClickListener);
        r_level4.setOnClickListener(onClickListener);
        tv_close = view.findViewById(R.id.tv_close);
        tv_level1 = view.findViewById(R.id.tv_level1);
        tv_level2 = view.findViewById(R.id.tv_level2);
        tv_level3 = view.findViewById(R.id.tv_level3);
        tv_level4 = view.findViewById(R.id.tv_level4);

        iv_close = view.findViewById(R.id.iv_close);
        iv_level1 = view.findViewById(R.id.iv_level1);
        iv_level2 = view.findViewById(R.id.iv_level2);
        iv_level3 = view.findViewById(R.id.iv_level3);
        iv_level4 = view.findViewById(R.id.iv_level4);
    }

    /**
     * First resets all five rows to a hidden check icon and grey text, then highlights the row for
     * suctionLevel: 0 is the close row and 1 to 4 are the levels. A value outside 0 to 4 leaves
     * every row unselected. The context supplies the colour resources.
     */
    protected void showSuckStatus(Context context, int suctionLevel) {
        iv_close.setVisibility(View.INVISIBLE);
        iv_level1.setVisibility(View.INVISIBLE);
        iv_level2.setVisibility(View.INVISIBLE);
        iv_level3.setVisibility(View.INVISIBLE);
        iv_level4.setVisibility(View.INVISIBLE);
        tv_close.setTextColor(context.getResources().getColor(R.color.color_82878D));
        tv_level1.setTextColor(context.getResources().getColor(R.color.color_82878D));
        tv_level2.setTextColor(context.getResources().getColor(R.color.color_82878D));
        tv_level3.setTextColor(context.getResources().getColor(R.color.color_82878D));
        tv_level4.setTextColor(context.getResources().getColor(R.color.color_82878D));
        switch (suctionLevel) {
            case 0:
                iv_close.setVisibility(View.VISIBLE);
                tv_close.setTextColor(context.getResources().getColor(R.color.color_2c3335));
                break;
            case 1:
                iv_level1.setVisibility(View.VISIBLE);
                tv_level1.setTextColor(context.getResources().getColor(R.color.color_2c3335));
                break;
            case 2:
                iv_level2.setVisibility(View.VISIBLE);
                tv_level2.setTextColor(context.getResources().getColor(R.color.color_2c3335));
                break;
            case 3:
                iv_level3.setVisibility(View.VISIBLE);
                tv_level3.setTextColor(context.getResources().getColor(R.color.color_2c3335));
                break;
            case 4:
                iv_level4.setVisibility(View.VISIBLE);
                tv_level4.setTextColor(context.getResources().getColor(R.color.color_2c3335));
                break;
            default:
                break;
        }
    }

    protected Dialog getSuckDialog() {
        return suckDialog;
    }

    /**
     * Maps a row id to a level: r_level1 to r_level4 give 1 to 4, and any other id, including
     * r_close, gives 0. The level is only sent to the parser; the highlight is not updated and the
     * dialog stays open.
     */
    protected void suckClickHandle(int viewId) {
        int suctionLevel = 0;
        if (viewId == R.id.r_level1) {
            suctionLevel = 1;
        } else if (viewId == R.id.r_level2) {
            suctionLevel = 2;
        } else if (viewId == R.id.r_level3) {
            suctionLevel = 3;
        } else if (viewId == R.id.r_level4) {
            suctionLevel = 4;
        }

        LaserSweepDataParse.getInstance().setSuctionLevel(suctionLevel);
    }
}
