package com.smart.app.adapter;

import android.content.Context;

import com.smart.app.R;
import com.smart.common.bean.SupportContactBean;

import java.util.List;

/**
 * Each row shows one support line: country and number, office hours and remark. The phone icon is
 * a child click, reported through the adapter's OnItemChildClickListener.
 */
public class ContactInfoAdapter extends BaseQuickAdapter<SupportContactBean.ContactInfo, BaseViewHolder> {
    private Context context;

    public ContactInfoAdapter(int layoutResId, List<SupportContactBean.ContactInfo> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        SupportContactBean.ContactInfo info = data.get(position);
        helper.setText(R.id.tv_contact, info.getContact_country_name() + " " + info.getContact_mobile());
        helper.setText(R.id.tv_contact_time, info.getContact_remark_office());
        helper.setText(R.id.tv_contact_tip, info.getContact_remark());
        helper.addOnClickListener(R.id.iv_call_phone);
    }
}
