/*
 * Lists device Timer entries, each showing the time, an AM/PM suffix, a weekday name and an on/off
 * toggle. All binding goes through setDeviceItem. A row click is forwarded at once to
 * OnTimerItemClickLitener. A toggle change first shows a loading indicator, then is forwarded 1500
 * ms later through a shared WeakHandler. Holders are marked non-recyclable, so each row keeps its
 * own views and listeners.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.sdk.bean.Timer;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ProgressUtil;

import java.util.List;

public class TimerOrderAdapter extends RecyclerView.Adapter<TimerOrderAdapter.ViewHolder> {

    private Context context;
    private List<Timer> timerList;
    private OnTimerItemClickLitener mOnItemClickLitener;
    /**
     * One handler is created per adapter and shared by every row's delayed toggle callback.
     */
    private WeakHandler weakHandler;

    public TimerOrderAdapter(Context context, List<Timer> timerList) {
        this.context = context;
        this.timerList = timerList;
        weakHandler = new WeakHandler();
    }

    public void setData(List<Timer> list) {
        timerList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnTimerItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.timer_order_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Marking the holder non-recyclable keeps RecyclerView from putting it back in its pool
        // for reuse.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Timer timer = timerList.get(i);
        Log.i("TimerOrderAdapter", "--------   " + i);
        setDeviceItem(viewHolder, timer);
    }

    public interface OnTimerItemClickLitener {
        void onItemClick(Timer view);

        void OnToggleChanged(Timer timer, boolean b);
    }

    @Override
    public int getItemCount() {
        // timerList must not be null: unlike the record adapter, there is no null guard here.
        return timerList.size();
    }


    private void setDeviceItem(ViewHolder viewHolder, final Timer timer) {

        // The time must look like "hour:minute". Without a colon, timeS[1] throws
        // ArrayIndexOutOfBoundsException, and a non-numeric hour throws NumberFormatException. The
        // minute stays a string, so a leading zero such as "07" is kept.
        String[] timeS = timer.getTime().split(":");
        String hour = timeS[0];
        String minute = timeS[1];
        int hourI = Integer.parseInt(hour);
        int hour24 = Utils.getHour12(hourI);
        boolean isAm = Utils.isAm(hour24);

        // The suffix is chosen from the raw parsed hour, not from the converted value held in
        // hour24.
        String suffix = context.getResources().getString(Utils.isAm(hourI) ? R.string.common_am : R.string.common_pm);
        if (hour24 == 0 && isAm) {
            hour24 = 12;
        }

        String timer_hour = hour24 + ":" + minute;
        viewHolder.tvTime.setText(timer_hour);
        viewHolder.tvAMOrPM.setText(suffix);

        // The old listener is removed first. Otherwise the setChecked calls below would fire it,
        // showing the loading indicator and scheduling an OnToggleChanged for a change the user
        // never made.
        viewHolder.btnTimer.setOnCheckedChangeListener(null);

        // Only status 0 shows the toggle off; any other value shows it on.
        if (timer.getStatus() == 0) {
            viewHolder.btnTimer.setChecked(false);
        } else {
            viewHolder.btnTimer.setChecked(true);
        }
        String loops = timer.getLoops();
        int loopIndex = -1;

        // loops is matched only as a seven-character pattern with a single 1. The 1's place from
        // the left gives the index: "1000000" gives 0 (Sunday) and "0000001" gives 6 (Saturday).
        // Any other pattern, such as several days or none, leaves -1. A null loops value throws
        // NullPointerException in the string switch.
        switch (loops) {
            case "0000001":
                loopIndex = 6;
                break;
            case "0000010":
                loopIndex = 5;
                break;
            case "0000100":
                loopIndex = 4;
                break;
            case "0001000":
                loopIndex = 3;
                break;
            case "0010000":
                loopIndex = 2;
                break;
            case "0100000":
                loopIndex = 1;
                break;
            case "1000000":
                loopIndex = 0;
                break;

        }

        // With loopIndex -1 no case matches, so the weekday text stays empty.
        String week = "";
        switch (loopIndex) {
            case 0:
                week = context.getString(R.string.common_sunday);
                break;
            case 1:
                week = context.getString(R.string.common_monday);
                break;
            case 2:
                week = context.getString(R.string.common_tuesday);
                break;
            case 3:
                week = context.getString(R.string.common_wednesday);
                break;
            case 4:
                week = context.getString(R.string.common_thursday);
                break;
            case 5:
                week = context.getString(R.string.common_friday);
                break;
            case 6:
                week = context.getString(R.string.common_saturday);
                break;
        }
        viewHolder.tvWeek.setText(week);

        // Listeners are attached only if a callback was set before this bind. With none, the
        // toggle stays without a listener because it was cleared above.
        if (mOnItemClickLitener != null) {

            viewHolder.r_timer_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(timer);
                }
            });
            viewHolder.btnTimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                    ProgressUtil.showLoading(context, "");
                    // Each toggle change schedules its own callback and none is cancelled, so
                    // quick repeated toggles deliver every state in order, each 1500 ms after its
                    // change.
                    weakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mOnItemClickLitener.OnToggleChanged(timer, isChecked);
                        }
                    }, 1500);
                }
            });

        }

    }


    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvWeek;
        TextView tvAMOrPM;
        TextView tvTime;
        ToggleButton btnTimer;
        ConstraintLayout r_timer_item;

        public ViewHolder(View view) {
            super(view);
            tvWeek = view.findViewById(R.id.tv_week);
            tvTime = view.findViewById(R.id.tv_time);
            btnTimer = view.findViewById(R.id.btn_timer);
            r_timer_item = view.findViewById(R.id.r_timer_item);
            tvAMOrPM = view.findViewById(R.id.tv_AMOrPM);
        }

    }

}
