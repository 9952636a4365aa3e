/*
 * Shows a list of MessageBean entries in a RecyclerView, one message_item row each. The list is
 * held by reference and replaced through the constructor, setData or notifyDataSetChanged(list);
 * the row count follows it, and a null list gives zero rows. Each bind hands the context and the
 * bean at that position to ViewHolder.setData. That method picks an icon and a title string from
 * the message type and fills in the content and date views.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.fryer.Fryer;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.UnicodeUtils;

import java.util.List;

public class MsgAdapter extends BaseAdapter<MsgAdapter.ViewHolder> {

    private List<MessageBean> msgBeanList;
    private Context context;


    public MsgAdapter(Context context, List<MessageBean> msgList) {
        super(context);
        this.context = context;
        this.msgBeanList = msgList;
    }

    /**
     * Swaps the list reference and redraws every row; the list is not copied, so later changes to
     * it show up on the next bind.
     */
    public void setData(List<MessageBean> msgList){
        this.msgBeanList = msgList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list first and only then triggers the full rebind through the base class, so
     * rows bind against the new entries.
     */
    @Override
    public void notifyDataSetChanged(List<MessageBean> msgList){
        this.msgBeanList = msgList;
        super.notifyDataSetChanged();
    }



    /**
     * Returns null rather than an empty list, so callers must check for null both when no list was
     * set and when it has no entries.
     */
    public List<MessageBean> getMsgBeanList(){
        if (msgBeanList == null || msgBeanList.size() == 0) return null;
        return msgBeanList;
    }

    /**
     * No bounds or null check: the position must lie inside the current list.
     */
    public MessageBean getMsg(int position) {
        return msgBeanList.get(position);
    }

    @Override
    public int getItemCount() {
        return msgBeanList == null ? 0 : msgBeanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.message_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // A new holder has no adapter position yet, so this tag holds no index; onBindViewHolder
        // overwrites it with the real position on every bind.
        itemView.setTag(viewHolder.getAdapterPosition());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tags the row view with the position bound last, so code reading the view's tag gets the
        // current index.
        holder.itemView.setTag(position);
        holder.setData(context, msgBeanList.get(position));
    }


    public void getViewHolder() {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView msgIcon;
        TextView msgContent, msgTitle, msgDate;

        public ViewHolder(View itemView) {
            super(itemView);
            msgIcon = itemView.findViewById(R.id.iv_msg_icon);
            msgTitle = itemView.findViewById(R.id.tv_msg_title);
            msgContent = itemView.findViewById(R.id.tv_msg_content);
            msgDate = itemView.findViewById(R.id.tv_msg_date);

        }

        public void setData(Context context, MessageBean messageBean) {
            Uri uri;
            Log.i("MsgAdapter", "message type : " + messageBean.getMsgType() + "  icon Uri " + messageBean.getIcon());
            String content = messageBean.getMsgContent();
            // When Fryer reports a match on the content, the bean's type is set to 0 before the
            // switch, which sends it to the default branch; this changes the bean held in the list
            // itself.
            if (Fryer.getInstance().isFryer(content)) {
                messageBean.setMsgType(0);
            }
            int resId;
            String typeContent ;
            // 4: alert, 1: share, anything else: system
            switch (messageBean.getMsgType()) {
                case 4:
                    resId = R.mipmap.message_warn;
                    typeContent = context.getString(R.string.message_alert_noti);
                    break;
                case 1:
                    resId = R.mipmap.message_share;
                    typeContent = context.getString(R.string.message_share_noti);
                    break;
                default:
                    resId = R.mipmap.message_system;
                    typeContent = context.getString(R.string.message_system_noti);
                    break;
            }


            msgTitle.setText(typeContent);
            msgContent.setText(content);

            // Under an Arabic locale, as RegexUtil.isAr reports it, the date text goes through
            // UnicodeUtils.setArabTextA instead of being set directly.
            if (RegexUtil.isAr(context)){
                UnicodeUtils.setArabTextA(msgDate, messageBean.getDateTime());
            }else {
                msgDate.setText(messageBean.getDateTime());
            }
            uri = Uri.parse(messageBean.getIcon());
            // The icon is always the bundled mipmap chosen by the switch, loaded and
            // center-cropped by Glide.
            Glide.with(context).load(resId).centerCrop().into(msgIcon);

        }
    }

}
