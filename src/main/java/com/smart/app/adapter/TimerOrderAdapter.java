/*
 * Binds a list of Timer objects to list rows, each showing a 12-hour time, an am/pm label, the
 * repeat days and an on/off toggle. setData swaps the list and redraws all rows, and
 * onBindViewHolder hands each row to setDeviceItem, which fills the views and wires the handlers.
 * Row taps go straight to the listener. A toggle change first shows a loading indicator and then
 * reports to the listener 1500 ms later through the handler. The listener must be set before rows
 * are bound, because handlers are attached only at bind time.
 */
package com.smart.app.adapter;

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

import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.utils.Utils;
import com.smart.common.utils.WeakHandler;
import com.calverex.smart.sdk.bean.Timer;

import java.util.List;

public class TimerOrderAdapter extends RecyclerView.Adapter<TimerOrderAdapter.ViewHolder> {
    private Context context;
    private List<Timer> timerList;
    /**
     * Day names indexed 0 for Sunday through 6 for Saturday, matching the character positions in a
     * timer's loops string.
     */
    private String[] weeks;
    private OnTimerItemClickLitener mOnItemClickLitener;
    /**
     * Posts the delayed toggle callback.
     */
    private WeakHandler weakHandler;

    public TimerOrderAdapter(Context context, List<Timer> timerList) {
        this.context = context;
        this.timerList = timerList;
        this.weeks = new String[]{context.getString(R.string.common_sunday), context.getString(R.string.common_monday),
                context.getString(R.string.common_tuesday), context.getString(R.string.common_wednesday),
                context.getString(R.string.common_thursday), context.getString(R.string.common_friday), context.getString(R.string.common_saturday)};
        this.weakHandler = new WeakHandler();
    }

    /**
     * Keeps the new list reference and rebinds every row; the list must not be null, since
     * getItemCount calls size on it.
     */
    public void setData(List<Timer> timerList) {
        this.timerList = timerList;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnTimerItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timer_order_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Marks each holder as not recyclable, so the RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Timer timer = timerList.get(position);
        Log.i("TimerOrderAdapter", "--------   " + position);
        setDeviceItem(holder, timer);
    }

    @Override
    public int getItemCount() {
        return timerList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeek;
        TextView tvTime;
        TextView tvAMOrPM;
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

    /**
     * 设置设备对象
     * @param holder
     * @param timer
     */
    private void setDeviceItem(ViewHolder holder, final Timer timer) {
        // The time must be text like "H:mm". A string without a colon makes dateArray[1] throw,
        // and a non-numeric hour makes parseInt throw.
        String date = timer.getTime();

        String[] dateArray = date.split(":");
        String hour = dateArray[0];
        String minute = dateArray[1];
        int hourInt = Integer.parseInt(hour);
        int hour12 = Utils.getHour12(hourInt);
        boolean isAm = Utils.isAm(hour12);
        // The am/pm label comes from the 24-hour value, while isAm above is computed from the
        // converted 12-hour value.
        String AMOrPM = context.getResources().getString(Utils.isAm(hourInt) ? R.string.common_am : R.string.common_pm);
        //0:10
        if (hour12 == 0 && isAm) {
            hour12 = 12;
        }
        // The minute is kept as text, so a leading zero survives; for example "7:05" keeps "05".
        String time = String.valueOf(hour12) + ":" + minute;
        holder.tvTime.setText(time);
        holder.tvAMOrPM.setText(AMOrPM);

        // Removes the previous listener before setChecked, so restoring the saved state does not
        // fire a toggle callback.
        holder.btnTimer.setOnCheckedChangeListener(null);
        // A status of 0 means off; any other value shows the toggle as checked.
        if (0 == timer.getStatus()) {
            holder.btnTimer.setChecked(false);
        } else {
            holder.btnTimer.setChecked(true);
        }
        String loops = timer.getLoops();
        // These checks read only the first seven characters. Seven zeros show "never" and seven
        // ones show "every day", whatever follows.
        if (loops.startsWith("0000000")) {
            holder.tvWeek.setText(context.getString(R.string.common_never));
        } else if (loops.startsWith("1111111")) {
            holder.tvWeek.setText(context.getString(R.string.common_everyday));
        } else {
            StringBuilder weekText = new StringBuilder();
            // Each '1' appends the matching day name followed by a space. For example, "0100010"
            // gives Monday and Friday. Positions past 6 are skipped by the i < weeks.length check.
            for (int i = 0; i < loops.length(); i++) {
                if (loops.charAt(i) == '1' && i < weeks.length) {
                    weekText.append(weeks[i]).append(" ");
                }
            }
            holder.tvWeek.setText(weekText.toString());
        }

        // Without a listener at bind time, the row gets no click or toggle handler.
        if (null != mOnItemClickLitener) {
            holder.r_timer_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(timer);
                }
            });

            holder.btnTimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCHeck) {
                    // The listener receives the timer and its new checked state 1500 ms after the
                    // loading indicator appears.
                    ProgressUtil.showLoading(context, "");
                    weakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mOnItemClickLitener.OnToggleChanged(timer, isCHeck);
                        }
                    }, 1500);

                }
            });
        }

    }

    /**
     * Receives row taps and toggle changes for a Timer.
     */
    public interface OnTimerItemClickLitener {
        void onItemClick(Timer timer);

        void OnToggleChanged(Timer timer, boolean isCheck);
    }
}
