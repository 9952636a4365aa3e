/*
 * Shows cleaning history records as RecyclerView rows with area, duration and time, taken from a
 * list set by the constructor or setData. getList and getReaord expose that same list. Each row's
 * text is built in ViewHolder.setData, which formats area and duration through Utils and, for
 * Arabic, writes the time through UnicodeUtils.
 */
package com.smart.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.app.device.model.CleanRecordBean;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.Utils;

import java.util.List;

public class SweeperRecoedAdapter extends RecyclerView.Adapter<SweeperRecoedAdapter.ViewHolder> {

    private List<CleanRecordBean> mList;

    public interface OnItemLongClickLitener {
         void onItemLongClick(CleanRecordBean info);
    }

    private OnItemLongClickLitener listener;
    private Context context;

    public SweeperRecoedAdapter(Context context) {
        this.context = context;
    }

    public SweeperRecoedAdapter(Context context, List<CleanRecordBean> list) {
        this.context = context;
        this.mList = list;
    }

    public void setData(List<CleanRecordBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own list reference, so changes to it show only after a refresh.
     */
    public List<CleanRecordBean> getList(){
        return mList;
    }

    public void setOnLongClickListener(OnItemLongClickLitener listener) {
        this.listener = listener;
    }

    public CleanRecordBean getReaord(int postion) {
        return mList.get(postion);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CleanRecordBean bean = mList.get(position);
        holder.setData(context, bean);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView cleanTime,cleanedDuration,cleanArea;
        RelativeLayout item;

        public ViewHolder(View itemView) {
            super(itemView);
            item=itemView.findViewById(R.id.r_record_item);
            cleanArea = itemView.findViewById(R.id.tv_clean_area);
            cleanTime=itemView.findViewById(R.id.tv_clean_time);
            cleanedDuration = itemView.findViewById(R.id.tv_cleaned_duration);

        }

        public void setData(Context context, final CleanRecordBean bean) {
            // Label and value are joined with a full-width colon "：" in both lines.
            cleanArea.setText(String.format("%s：%s",context.getString(R.string.device_clean_area), Utils.formatArea(bean.getCleanArea(),context)));
            cleanedDuration.setText(String.format("%s：%s",context.getString(R.string.device_clean_time),
                    Utils.formatMinute(Integer.parseInt(bean.getCleanDuration()),context)));
            // Arabic text goes through UnicodeUtils.setArabTextA; other locales set the time
            // string as is.
            if (RegexUtil.isAr(context)){
                UnicodeUtils.setArabTextA(cleanTime,bean.getCleanTime());
            }else {
                cleanTime.setText(bean.getCleanTime());

            }
        }
    }

}
