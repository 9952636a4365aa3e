/*
 * Shows support contacts loaded from the network and lets the user open the dialer for one of
 * them. Setup builds an empty list that the adapter also holds, then registers an event-bus
 * observer before sending the fetch request. When a SupportContactBean arrives on the bus, the
 * observer refills that list in place. Tapping a row's child view opens a bottom dialog with the
 * number, and confirming passes the number to the dialer.
 */
package com.zenrenor.kyvol.activity.help;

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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.bean.SupportContactBean;
import com.melvotix.common.net.NetHelper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.BaseQuickAdapter;
import com.zenrenor.kyvol.adapter.ContactInfoAdapter;
import com.zenrenor.kyvol.utils.view.SpaceColorItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactUsActivity extends BaseToolbarActivity {

    private RecyclerView rv_contact;
    private ContactInfoAdapter contactInfoAdapter;
    /**
     * The same list instance goes to the adapter, so it is refilled in place and never replaced,
     * which keeps the adapter and the click positions in step.
     */
    private List<SupportContactBean.ContactInfo> data;
    private LinearLayout ll_layout;
    /**
     * Holds the most recent dialog so that a second tap can be ignored while it is still showing.
     */
    private Dialog callDialog;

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
        ll_layout.setBackground(ContextCompat.getDrawable(this, R.drawable.top_round_bg_gray_14));
        data = new ArrayList<>();
        contactInfoAdapter = new ContactInfoAdapter(R.layout.item_support_contact, data, this);
        rv_contact.setLayoutManager(new LinearLayoutManager(this));
        rv_contact.addItemDecoration(new SpaceColorItemDecoration(DensityUtils.dp2px(this, 1.0F), getResources().getColor(R.color.gray_20)));
        rv_contact.setAdapter(contactInfoAdapter);
        // The position indexes data directly, which works only because the adapter shows this same
        // list.
        contactInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String phone = data.get(position).getContact_mobile();
            showDialog(phone);
        });
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("contact_app_origin", 1);
        params.put("contact_country_code", LanguageUtils.getAppLanguage(this));
        LiveEventBus.get("support_contact_message", SupportContactBean.class).observe(this, new Observer<SupportContactBean>() {
            @Override
            public void onChanged(SupportContactBean supportContactBean) {
                // A total of 0 leaves the list empty and the background gray.
                if (supportContactBean.getTotal() > 0) {
                    ll_layout.setBackground(ContextCompat.getDrawable(ContactUsActivity.this, R.drawable.top_round_bg_14));
                    // Clearing first replaces the rows, so a repeated event does not duplicate
                    // contacts.
                    data.clear();
                    data.addAll(supportContactBean.getList());
                    contactInfoAdapter.notifyDataSetChanged();
                }
            }
        });
        NetHelper.apiFetchContactList(params);
    }

    private void showDialog(String tel) {

        // Returning early stops a double tap from stacking two dialogs.
        if (callDialog != null && callDialog.isShowing()) {
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.call_tel_dialog, null);
        callDialog = BottomDialogHelper.createDialog(this, dialogView);
        TextView tvCallTel = dialogView.findViewById(R.id.tv_call_tel);
        // For Arabic the number comes first and is wrapped as left-to-right text, so its digits
        // and the label are not reordered by the right-to-left layout.
        if (RegexUtil.isAr(this)) {
            // Keep the number readable left-to-right in Arabic layouts
            String strNr = tel + " " + getString(R.string.common_call);
            BidiFormatter bidiFormatter = BidiFormatter.getInstance(Locale.ENGLISH);
            tvCallTel.setText(bidiFormatter.unicodeWrap(strNr, TextDirectionHeuristics.LTR));
            tvCallTel.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            // Otherwise the label comes first, then a space and the number.
            tvCallTel.setText(getString(R.string.common_call) + " " + tel);
        }
        dialogView.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            callPhone(tel);
        });
        // At click time callDialog points to this dialog, because any newer dialog could only be
        // created after this one was dismissed.
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> callDialog.dismiss());
        callDialog.show();
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // This local variable hides the data field of the activity.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
