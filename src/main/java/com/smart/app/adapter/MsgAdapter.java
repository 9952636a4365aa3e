/*
 * Displays notice messages, choosing each row's title and icon from its message type. setData and
 * notifyDataSetChanged(List) both swap the list reference and redraw every row. Rows are inflated
 * with the inflater from BaseAdapter and filled by ViewHolder.setData.
 */
package com.smart.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smart.app.R;
import com.smart.app.activity.message.bean.NoticeMessageBean;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.fryer.Fryer;

import java.util.List;

public class MsgAdapter extends BaseAdapter<MsgAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    private List<NoticeMessageBean> msgBeanList;
    private Context context;

    public MsgAdapter(Context context, List<NoticeMessageBean> msgBeanList) {
        super(context);
        this.context = context;
        this.msgBeanList = msgBeanList;
    }


    public void setData(List<NoticeMessageBean> msgBeanList) {
        this.msgBeanList = msgBeanList;
        notifyDataSetChanged();
    }

    /**
     * Same effect as setData, but calls the superclass refresh directly.
     */
    @Override
    public void notifyDataSetChanged(List<NoticeMessageBean> data) {
        this.msgBeanList = data;
        super.notifyDataSetChanged();
    }

    public List<NoticeMessageBean> getMsgBeanList() {
        // An empty list is reported as null, so callers must handle null rather than an empty
        // list.
        if (msgBeanList == null || msgBeanList.size() == 0) return null;
        return msgBeanList;
    }

    /**
     * There is no bounds check; pos must be a valid index into the current list.
     */
    public NoticeMessageBean getMsg(int pos) {
        return msgBeanList.get(pos);
    }

    @Override
    public int getItemCount() {
        return msgBeanList == null ? 0 : msgBeanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.message_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bound position is stored as the row view's tag, so code holding only the view can
        // read it back.
        holder.itemView.setTag(position);
        holder.setData(context, msgBeanList.get(position));
    }


    public void getViewHolder() {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView msgIcon;
        TextView msgTitle;
        TextView msgContent;
        TextView msgDate;

        public ViewHolder(View view) {
            super(view);
            msgIcon = view.findViewById(R.id.iv_msg_icon);
            msgTitle = view.findViewById(R.id.tv_msg_title);
            msgContent = view.findViewById(R.id.tv_msg_content);
            msgDate = view.findViewById(R.id.tv_msg_date);
        }

        public void setData(Context context, NoticeMessageBean noticeMessageBean) {
            String content = noticeMessageBean.getMsgContent();
            // When Fryer reports the content as its own, the bean's type is overwritten with 0,
            // which the switch sends to the default system title. The change stays on the shared
            // bean.
            if (Fryer.getInstance().isFryer(content)) {
                noticeMessageBean.setMsgType(0);
            }
            int msgTypeRes;
            String msgTitleStr;
            // Type 4 is an alert and type 1 a share notice. Type 5 uses the message's own title
            // with the system icon. Every other type, 0 included, gets the generic system title.
            switch (noticeMessageBean.getMsgType()) {
                case 4:
                    msgTitleStr = context.getString(R.string.message_alert_noti);
                    msgTypeRes = R.mipmap.my_messages_alarm;
                    break;
                case 1:
                    msgTitleStr = context.getString(R.string.message_share_noti);
                    msgTypeRes = R.mipmap.my_messages_share;
                    break;
                case 5:
                    msgTitleStr = noticeMessageBean.getTitle();
                    msgTypeRes = R.mipmap.my_messages_system;
                    break;
                default:
                    msgTitleStr = context.getString(R.string.message_system_noti);
                    msgTypeRes = R.mipmap.my_messages_system;
                    break;
            }

            msgTitle.setText(msgTitleStr);
            msgContent.setText(content);
            // Under RegexUtil.isAr the date goes through UnicodeUtils.setArabTextA instead of
            // being set directly.
            if(RegexUtil.isAr(context)){
                UnicodeUtils.setArabTextA(msgDate,noticeMessageBean.getDateTime());
            }else{
                msgDate.setText(noticeMessageBean.getDateTime());
            }
            // Glide loads the local mipmap resource, centre-cropped into the icon view.
            Glide.with(context).load(msgTypeRes).centerCrop().into(msgIcon);
        }
    }
}
