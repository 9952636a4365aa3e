/*
 * Shows the support phone numbers for the app's language as a list, and lets the user pass a
 * chosen number to the phone dialer. onCreate builds the views and the empty shared list first,
 * then registers a LiveEventBus observer before starting the network fetch, so a later result can
 * refill that list in place. Tapping an item child opens a bottom dialog for that row's number.
 * Confirming in the dialog sends an ACTION_DIAL intent with the number.
 */
package com.smart.app.activity.help;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.ContactInfoAdapter;
import com.smart.app.utils.view.SpaceColorItemDecoration;
import com.smart.common.bean.SupportContactBean;
import com.smart.common.net.NetHelper;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 电话联系我们; 将电话列表简单呈现出来
 */
public class ContactUsActivity extends BaseToolbarActivity {

    private RecyclerView rv_contact;
    /**
     * Backing list owned by this activity and passed to the adapter by reference, so it is cleared
     * and refilled in place, never replaced, for notifyDataSetChanged to show new rows.
     */
    private List<SupportContactBean.ContactInfo> data;
    private ContactInfoAdapter contactInfoAdapter;
    private LinearLayout ll_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_contact_us);
        setActivityTitle(getString(R.string.common_contact_us));
        initView();
        initData();
    }

    private void initView() {
        rv_contact = findViewById(R.id.rv_contact);
        ll_layout = findViewById(R.id.ll_layout);
        // Starts with the gray background and only switches to the white one once a non-empty
        // contact list arrives, so an empty or failed load keeps the gray look.
        ll_layout.setBackground(ContextCompat.getDrawable(this,R.drawable.top_round_bg_gray_14));
        data = new ArrayList<>();
        contactInfoAdapter = new ContactInfoAdapter(R.layout.item_support_contact, data, this);
        rv_contact.setLayoutManager(new LinearLayoutManager(this));
        int space = ContextCompat.getColor(this, R.color.gray_20);
        rv_contact.addItemDecoration(new SpaceColorItemDecoration(DensityUtils.dp2px(this, 1), space));
        rv_contact.setAdapter(contactInfoAdapter);
        // The position indexes the same shared list the adapter shows, so the tapped row's mobile
        // number is what the dialog receives.
        contactInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> showDialog(data.get(position).getContact_mobile()));
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("contact_app_origin", 1);
        map.put("contact_country_code", LanguageUtils.getAppLanguage(this));
        // Observer is tied to this activity's lifecycle and is registered before the fetch below
        // so the posted result can reach it; a total of 0 or less leaves the list and background
        // unchanged.
        LiveEventBus.get("support_contact_message", SupportContactBean.class).observe(this, contactBean -> {
            if (contactBean.getTotal() > 0) {
                ll_layout.setBackground(ContextCompat.getDrawable(this,R.drawable.top_round_bg_14));
                data.clear();
                data.addAll(contactBean.getList());
                contactInfoAdapter.notifyDataSetChanged();
            }
        });
        NetHelper.apiFetchContactList(map);
    }

    /**
     * Holds the last dialog created; the cancel button and the isShowing guard both use it.
     */
    private Dialog callDialog;

    private void showDialog(String phone) {
        // Ignores repeated taps while a dialog is open, so dialogs do not stack.
        if (callDialog != null && callDialog.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.call_tel_dialog, null);
        callDialog = BottomDialogHelper.createDialog(this, view);
        TextView tv_call = view.findViewById(R.id.tv_call_tel);
        // For right-to-left text the number comes first and the whole string is wrapped as
        // left-to-right, so the number keeps its digit order next to the translated "call" label.
        if (RegexUtil.isAr(this)) {
            String info = phone + " " + getString(R.string.common_call);
            final BidiFormatter bidiFormatter = BidiFormatter.getInstance(Locale.ENGLISH);
            tv_call.setText(bidiFormatter.unicodeWrap(info, TextDirectionHeuristics.LTR));
            tv_call.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            tv_call.setText(getString(R.string.common_call) + " " + phone);
        }

        view.findViewById(R.id.btn_sure).setOnClickListener(v -> callPhone(phone));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> callDialog.dismiss());
        callDialog.show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call
     * there.
     */
    public void callPhone(String phoneNumber) {
        try {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } catch (Exception ex) {
            // Failures such as no app handling the dial intent are only logged, and the user sees
            // nothing.
            LogUtil.logggerE(TAG, "e --" + ex.getMessage());
        }
    }
}
