/*
 * Lists the users a device is shared with, one share_user_item row each. A row shows the user's
 * name, a share line that includes the name, and a circular avatar loaded with Glide. The list
 * comes from the constructor or from setData; the context-only constructor leaves it null, which
 * getItemCount reports as zero rows until setData is called. A long press on a row hands its bean
 * to the OnItemLongClickLitener, if one is set.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class ShareUserAdapter extends RecyclerView.Adapter<ShareUserAdapter.ViewHolder> {

    private List<SharedUserInfoBean> mList;
    private Context context;
    private OnItemLongClickLitener listener;

    public ShareUserAdapter(Context context, List<SharedUserInfoBean> userList) {
        this.context = context;
        this.mList = userList;
    }

    public ShareUserAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SharedUserInfoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * The listener is read when a long press happens, so it can be set before or after rows are
     * bound.
     */
    public void setOnLongClickListener(OnItemLongClickLitener listener) {
        this.listener = listener;
    }

    /**
     * No bounds or null check: the position must lie inside the current list.
     */
    public SharedUserInfoBean getShareUser(int position) {
        return mList.get(position);
    }

    @Override
    public ShareUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_user_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SharedUserInfoBean bean = mList.get(position);
        holder.setData(context, bean);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView userIcon;
        TextView userName, shareinfo;
        RelativeLayout item;

        public ViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_image);
            userName = itemView.findViewById(R.id.tv_user_name);
            shareinfo = itemView.findViewById(R.id.tv_share_info);
            item = itemView.findViewById(R.id.r_share_item);

        }

        public void setData(Context context, final SharedUserInfoBean bean) {
            Uri uri;
            userName.setText(bean.getUserName());
            // Under an Arabic locale the name and the share string are joined with a space,
            // wrapped by BidiFormatter as left-to-right text, and shown in a view forced to LTR,
            // so the name is laid out on the left. Otherwise the share string is used as a format
            // with the name as its argument.
            if (RegexUtil.isAr(context)){
                String content =  bean.getUserName()+" "+context.getString(R.string.device_share_to);
                String ss = BidiFormatter.getInstance(Locale.ENGLISH).unicodeWrap(content, TextDirectionHeuristics.LTR);
                shareinfo.setTextDirection(View.TEXT_DIRECTION_LTR);
                shareinfo.setText(ss);
            }else {
                shareinfo.setText(context.getString(R.string.device_share_to, bean.getUserName()));
            }
            String url = bean.getIconUrl();
            // A null or empty URL loads a null model, so the row shows the default from the options.
            if (url != null && !url.equals("")) {
                uri = Uri.parse(bean.getIconUrl());
                Glide.with(context).load(uri).apply(GlideUtil.setOptions()).into(userIcon);
            } else {
                Glide.with(context).load((Uri) null).apply(GlideUtil.setOptions()).into(userIcon);
            }
            // A new listener is set on every bind, so it holds the bean of whatever row the holder
            // shows now.
            item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onItemLongClick(bean);
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Callback for a long press on a row; it receives the bean bound to that row.
     */
    public interface OnItemLongClickLitener {

        void onItemLongClick(SharedUserInfoBean bean);
    }
}
