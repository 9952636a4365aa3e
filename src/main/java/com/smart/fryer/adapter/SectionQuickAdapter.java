/*
 * Shows device models grouped under section headers, where each MySection holds either a String
 * for a header or a SmartRobot.RobotBean for an item. Headers with an empty title are hidden
 * rather than shown blank. Items show a display name and an add-device image, which is looked up
 * by name among mipmap resources and falls back to a default icon.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.app.utils.UiUtils;
import com.smart.common.bean.SmartRobot;
import com.smart.common.utils.LogUtil;
import com.smart.fryer.R;
import com.smart.fryer.data.model.MySection;

import java.util.List;

public class SectionQuickAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    private Context context;

    public SectionQuickAdapter(Context context, int layoutResId, int sectionHeadResId, List<MySection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        // Only String payloads are handled, and any other header payload leaves the view as it
        // was.
        if (item.getObject() instanceof String) {
            if (((String) item.getObject()).isEmpty()) {
                helper.getView(R.id.header).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.header).setVisibility(View.VISIBLE);
                helper.setText(R.id.header, (String) item.getObject());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        if (item.getObject() instanceof SmartRobot.RobotBean) {
            SmartRobot.RobotBean robotBean = (SmartRobot.RobotBean) item.getObject();
            // The display mode is preferred, and the plain mode is the fallback when it is empty
            // or null.
            String mode = robotBean.getModeDisplay();
            if (TextUtils.isEmpty(mode)) {
                mode = robotBean.getMode();
            }
            helper.setText(com.smart.app.R.id.tv_model_name, mode);
            final String addImage = robotBean.getAddImage();
            if (TextUtils.isEmpty(addImage)) {
                LogUtil.logggerE("SectionQuickAdapter", "型号： %s 的 AddImage未配置", mode);
            }
            // A result of 0 means no mipmap matched the name. That case is logged and then
            // replaced by the default device icon below.
            int drawableId = UiUtils.getMipmap(addImage);
            if (drawableId == 0) {
                LogUtil.logggerE("SectionQuickAdapter", "型号： %s 的 AddImage 不存在", mode);
            }
            helper.setImageResource(com.smart.app.R.id.iv_bg, drawableId != 0 ? drawableId : com.smart.app.R.mipmap.connect_rv_deviceicon);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
