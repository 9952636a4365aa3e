/*
 * Shows a single message whose title, content and date come as intent extras from
 * MessageCenterActivity. The views are looked up first and then filled from the extras. When
 * RegexUtil.isAr reports true, the date is set through UnicodeUtils.setArabTextA instead of
 * directly.
 */
package com.smart.app.activity.message;

import android.os.Bundle;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.utils.RegexUtil;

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
        // getData needs the fields that initView binds, so the two calls must stay in this order.
        getData();
    }

    private void getData() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String date = getIntent().getStringExtra("date");
        tvMsgTitle.setText(title);
        if (RegexUtil.isAr(this)) {
            UnicodeUtils.setArabTextA(tvMsgTime,date);
        } else {
            tvMsgTime.setText(date);
        }
        tvMagContent.setText(content);
    }

    private void initView() {
        tvMsgTitle = findViewById(R.id.tv_msg_title);
        tvMsgTime = findViewById(R.id.tv_msg_time);
        tvMagContent = findViewById(R.id.tv_mag_content);
    }
}
