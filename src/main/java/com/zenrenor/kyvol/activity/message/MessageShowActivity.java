/*
 * Displays one message from the title, content and date extras sent by MessageCenterActivity.
 * initView must run before getData, because getData writes into the views it finds. Under Arabic,
 * the time text goes through UnicodeUtils.setArabTextA instead of a plain setText.
 */
package com.zenrenor.kyvol.activity.message;

import android.os.Bundle;
import android.widget.TextView;

import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.UnicodeUtils;

public class MessageShowActivity extends BaseToolbarActivity {
    private TextView tvMsgTitle;
    private TextView tvMsgTime;
    private TextView tvMagContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_message_show);
        setActivityTitle(getString(R.string.common_message_center));
        initView();
        // getStringExtra returns null for any extra that was not sent.
        getData();
    }

    private void getData() {
        String title =  getIntent().getStringExtra("title");
        String content =  getIntent().getStringExtra("content");
        String msgTime =  getIntent().getStringExtra("date");
        tvMsgTitle.setText(title);
        // RegexUtil.isAr chooses the Arabic formatting path for the date only; title and content
        // are set directly.
        if (RegexUtil.isAr(MessageShowActivity.this)) {
            UnicodeUtils.setArabTextA(tvMsgTime,msgTime);
        } else {
            tvMsgTime.setText(msgTime);
        }
        tvMagContent.setText(content);
    }

    private void initView() {
        tvMsgTitle = (TextView) findViewById(R.id.tv_msg_title);
        tvMsgTime = (TextView) findViewById(R.id.tv_msg_time);
        tvMagContent=(TextView)findViewById(R.id.tv_mag_content);
    }
}
