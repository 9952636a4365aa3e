/*
 * Shows a list of clean records, one row per CleanRecordBean, each with area, duration and time
 * text. Rows are inflated and bound by the adapter; the ViewHolder formats the record's fields. A
 * long press passes the row's record to an optional OnItemLongClickLitener. The list may be null
 * until setData is called, and the item count treats that as empty.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.Utils;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.model.CleanRecordBean;
import com.zenrenor.kyvol.utils.UnicodeUtils;

import java.util.List;

public class SweeperRecoedAdapter extends RecyclerView.Adapter<SweeperRecoedAdapter.ViewHolder> {

    private List<CleanRecordBean> mList;
    private Context context;
    private OnItemLongClickLitener listener;

    /**
     * mList stays null here, so getItemCount reports 0 until setData supplies a list.
     */
    public SweeperRecoedAdapter(Context context) {
        this.context = context;
    }

    public SweeperRecoedAdapter(Context context, List<CleanRecordBean> list) {
        this.context = context;
        mList = list;
    }

    /**
     * The given list reference is stored as is, and the whole view is refreshed with
     * notifyDataSetChanged.
     */
    public void setData(List<CleanRecordBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public List<CleanRecordBean> getList() {
        return mList;
    }

    public void setOnLongClickListener(OnItemLongClickLitener listener) {
        this.listener = listener;
    }

    /**
     * There is no bounds or null check, so an out-of-range position or a call before data is set
     * throws.
     */
    public CleanRecordBean getReaord(int pos) {
        return mList.get(pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_record_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        final CleanRecordBean recordBean = mList.get(i);
        viewHolder.setData(context, recordBean);
        // Each bind installs a new listener that captures this position's record. The listener
        // field is read only when the press happens, so a listener set later still takes effect.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(recordBean);
                    return true;
                }
                // Returning false tells the view the long press was not handled when no listener
                // is set.
                return false;
            }
        });

    }

    public interface OnItemLongClickLitener {
        void onItemLongClick(CleanRecordBean recordBean);
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout item;
        TextView cleanArea;
        TextView cleanTime;
        TextView cleanedDuration;

        public ViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.r_record_item);
            cleanArea = view.findViewById(R.id.tv_clean_area);
            cleanTime = view.findViewById(R.id.tv_clean_time);
            cleanedDuration = view.findViewById(R.id.tv_cleaned_duration);

        }

        public void setData(Context context, CleanRecordBean recordBean) {

            cleanArea.setText(String.format("%s：%s", context.getString(R.string.device_clean_area), Utils.formatArea(recordBean.getCleanArea(), context)));
            // The duration string must be a whole number of minutes: Integer.parseInt throws
            // NumberFormatException for null or non-numeric values.
            cleanedDuration.setText(String.format("%s：%s", context.getString(R.string.device_clean_time), Utils.formatMinute(Integer.parseInt(recordBean.getCleanDuration()), context)));

            // When RegexUtil.isAr reports the context's language, the time goes through
            // UnicodeUtils.setArabTextA. Otherwise it is shown as plain text.
            if (RegexUtil.isAr(context)) {
                UnicodeUtils.setArabTextA(cleanTime, recordBean.getCleanTime());
            } else {
                cleanTime.setText(recordBean.getCleanTime());
            }
        }
    }

}
