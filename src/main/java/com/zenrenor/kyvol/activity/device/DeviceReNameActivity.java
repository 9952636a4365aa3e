/*
 * Lets the user rename the device: the field is prefilled from the "NAME" extra, and a clear icon
 * shows only while the field has text. On confirm, reName checks the text in order (not empty, at
 * most 15 characters, no emoji), then checks the network, shows loading and sends the rename
 * request. If the request succeeds, it flags MainActivity for refresh, saves the new name locally
 * and closes the screen. If it fails, it shows the error. EventBus "reNameSuccess"/"reNameFailed"
 * events lead to the same close or toast.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.tuya.smart.sdk.api.IResultCallback;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceReNameActivity extends BaseToolbarActivity {

    private EditText etDevName;
    private ImageView ivClear;
    private Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_re_name);
        EventBus.getDefault().register(this);
        setActivityTitle(getString(R.string.device_name_change));
        initView();
        String devName = getIntent().getStringExtra("NAME");
        // Set after initView has attached the watcher, so a non-empty prefilled name makes the
        // clear icon visible right away.
        etDevName.setText(devName);
    }

    private void initView() {
        etDevName = (EditText) findViewById(R.id.et_dev_name);
        etDevName.addTextChangedListener(watcher);
        // When RegexUtil.isAr returns true, the text is aligned to the view start and its
        // direction is taken from the first strong character, falling back to left-to-right.
        if (RegexUtil.isAr(this)){
            etDevName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            etDevName.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reName(etDevName.getText().toString());
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDevName.getText().clear();
            }
        });
    }


    //修改设备监听器
    protected TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's length after each change: one or more characters shows the clear
            // icon, and zero removes it from the layout.
            if (etDevName.getText().length() > 0) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void reName(String content) {
        // The checks run in order and stop at the first failure. For example, "" shows the
        // empty-name tip, and a 16-character name shows the length tip. Length counts UTF-16
        // chars, so one emoji adds two and can trigger the length tip before the emoji check.
        if (content == null || content.equals("")) {
            showTipDialog(getString(R.string.device_name_empty_toast));
            return;
        } else if (content.length() > 15) {
            showTipDialog(getResources().getString(R.string.device_name_length_maximum));
            return;
        } else if (UiUtils.isContainsEmoji(content)) {
            showTipDialog(getString(R.string.register_contain_emoji));
            return;
        }
        // The network is checked only after validation, so an invalid name gets its tip even when
        // offline.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0))
            return;

        // Loading is not shown if the activity is already finishing.
        if (!DeviceReNameActivity.this.isFinishing()) {
            ProgressUtil.showLoading(DeviceReNameActivity.this, "");
        }
        KyvolTuya.getInstance().getiKyvolTuya().reNameDevice(content, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Only the error text is shown; the code is not used.
                ProgressUtil.hideLoading();
                ToastUtil.showToast(DeviceReNameActivity.this, error);
            }

            @Override
            public void onSuccess() {
                MainActivity.bRrfresh = true;
                ProgressUtil.hideLoading();
                // Stores the name the server accepted, under KYSweeper's current ID.
                // MainActivity is flagged to refresh before this screen closes.
                DeviceInformationManager.getManager().reNameDevice(KYSweeper.getInstance().getId(), content);
                finish();
            }
        });
    }

    private void showTipDialog(String err) {
        // A titleless type-2 confirm dialog with bold content that can be dismissed by tapping
        // outside it; "device_rename_tip" is its fragment tag.
        CommonConfirmDialog dialog= new CommonConfirmDialog.Builder()
                .setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(err)
                .build();
        dialog.show(getSupportFragmentManager(), "device_rename_tip");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        // Every event hides loading, including IDs that neither branch handles.
        ProgressUtil.hideLoading();
        if (event.getId().equals("reNameSuccess")) {
            finish();

        } else if (event.getId().equals("reNameFailed")) {
            ToastUtil.showToast(this, (String) event.getContent());

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no further events reach this destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
