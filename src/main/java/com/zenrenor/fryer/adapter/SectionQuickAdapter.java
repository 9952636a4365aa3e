/*
 * Binds a sectioned list whose entries carry either a String header or a robot record. Header rows
 * show the string. Item rows show the prefixed mode name and an image looked up by name, with a
 * fixed image used when the name does not resolve. Entries of any other type stay in the layout
 * but hidden.
 */
package com.zenrenor.fryer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.utils.LogUtil;
import com.zenrenor.fryer.data.model.MySection;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SectionQuickAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {


    private Context context;

    /**
     * layoutResId inflates item rows and sectionHeadResId inflates header rows; both go to the
     * base adapter.
     */
    public SectionQuickAdapter(Context context, int layoutResId, int sectionHeadResId, List<MySection> list) {
        super(layoutResId, sectionHeadResId, list);
        this.context = context;
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder holder, @NotNull MySection section) {
        // A header whose object is not a String is left showing whatever the view already held.
        if (section.getObject() instanceof String) {
            String header = (String) section.getObject();
            holder.setText(R.id.header, header);
        }

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull MySection section) {
        if (section.getObject() instanceof KyvolRobot.RobotBean) {
            KyvolRobot.RobotBean item = (KyvolRobot.RobotBean) section.getObject();

            String mode = item.getMode();
            holder.setText(R.id.tv_model_name, "KYVOL " + mode);
            String addIm = item.getAddImage();

            // An empty image name is only logged; the lookup below still runs.
            if (TextUtils.isEmpty(addIm)) {
                LogUtil.logggerE(SectionQuickAdapter.class.getSimpleName(), "型号： %s 的 AddImage未配置", mode);
            }

            int imIntRes = UiUtils.getMipmap(addIm);
            // 0 means no resource was found, so it selects the fallback image.
            if (imIntRes == 0) {
                LogUtil.logggerE(SectionQuickAdapter.class.getSimpleName(), "型号： %s 的 AddImage 不存在", mode);
            }

            holder.setImageResource(R.id.iv_bg, imIntRes == 0 ? R.mipmap.image_e10 : imIntRes);
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the row keeps its space in the layout.
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
