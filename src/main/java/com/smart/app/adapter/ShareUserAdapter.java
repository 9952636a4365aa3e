/*
 * Lists users a device is shared with, one RecyclerView row each with avatar, name and a share
 * line. The list can come from the constructor or setData. The listener set by
 * setOnLongClickListener is read when a row is long-pressed, so it can be set or changed after
 * rows are bound. Avatars load through Glide using the options from GlideUtil.
 */
package com.smart.app.adapter;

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
import com.smart.app.R;
import com.smart.app.utils.GlideUtil;
import com.smart.common.utils.RegexUtil;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class ShareUserAdapter extends RecyclerView.Adapter<ShareUserAdapter.ViewHolder> {

    private List<SharedUserInfoBean> mList;

    /**
     * Callback fired with the row's bean on a long press.
     */
    public interface OnItemLongClickLitener {
         void onItemLongClick(SharedUserInfoBean info);
    }

    private OnItemLongClickLitener listener;
    private Context context;

    public ShareUserAdapter(Context context) {
        this.context = context;
    }

    public ShareUserAdapter(Context context, List<SharedUserInfoBean> list) {
        this.context = context;
        this.mList = list;
    }

    public void setData(List<SharedUserInfoBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnLongClickListener(OnItemLongClickLitener listener) {
        this.listener = listener;
    }

    public SharedUserInfoBean getShareUser(int postion) {
        // Index goes straight to List.get, with no null or bounds check.
        return mList.get(postion);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_user_item, parent, false);
        return new ShareUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SharedUserInfoBean bean = mList.get(position);
        holder.setData(context, bean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the first constructor can be used before setData.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView userIcon;
        TextView userName,shareinfo;
        RelativeLayout item;

        public ViewHolder(View itemView) {
            super(itemView);
            userIcon=itemView.findViewById(R.id.iv_user_image);
            userName = itemView.findViewById(R.id.tv_user_name);
            shareinfo = itemView.findViewById(R.id.tv_share_info);
            item=itemView.findViewById(R.id.r_share_item);
        }

        public void setData(Context context, final SharedUserInfoBean bean) {
            userName.setText(bean.getUserName());
            // In the Arabic case the name and the share text are joined with a space rather than
            // formatted. The result is wrapped as left-to-right with BidiFormatter, and the view
            // direction is forced to LTR so the name stays on the left. Otherwise the name is
            // passed as the format argument of device_share_to.
            if (RegexUtil.isAr(context)){
                String shareText = bean.getUserName()+" "+context.getString(R.string.device_share_to);
                String wrappedShareText = BidiFormatter.getInstance(Locale.ENGLISH).unicodeWrap(shareText, TextDirectionHeuristics.LTR);
                shareinfo.setTextDirection(View.TEXT_DIRECTION_LTR);
                shareinfo.setText(wrappedShareText);
            }else {
                shareinfo.setText(context.getString(R.string.device_share_to,bean.getUserName()));
            }


            String url = bean.getIconUrl();
            // A null or empty URL loads a null model, so the row shows the default from the options.
            if (url!=null&&!url.equals("")){
                Uri imageUri = Uri.parse(url);
                Glide.with(context).load(imageUri).apply(GlideUtil.setOptions()).into(userIcon);
            } else {
                Glide.with(context).load((Uri) null).apply(GlideUtil.setOptions()).into(userIcon);
            }
            // A new long-click listener is set on every bind, replacing the one from the row's
            // previous bean.
            item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener!=null){
                        listener.onItemLongClick(bean);
                    }
                    // Returning false leaves the long press unconsumed, so other handlers on the
                    // view still see it.
                    return false;
                }
            });
        }
    }

}
