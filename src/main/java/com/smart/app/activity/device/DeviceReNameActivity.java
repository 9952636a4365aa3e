/*
 * Lets the user rename one device. The current name arrives in the NAME extra and the device id in
 * DID, the text box blocks punctuation as it is typed, and the confirm button runs reName. reName
 * checks the text, then the network, shows a loading indicator and asks the SmartTuya instance to
 * rename. A successful callback refreshes the device list, stores the new name for DID in
 * DeviceInformationManager and closes the screen. EventBus MsgEvent messages can also end the flow
 * with success or failure.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.event.MsgEvent;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.UiUtils;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.widget.CommonConfirmDialog;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceReNameActivity extends BaseToolbarActivity {

    private EditText etDevName;
    private ImageView ivClear;

    private String DID;

    protected TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon is visible only while the box holds at least one character, so it
            // hides again as soon as the last character is deleted.
            if (etDevName.getText().length() > 0) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_re_name);
        EventBus.getDefault().register(this);
        setActivityTitle(getString(R.string.device_name_change));

        initView();

        // Set after initView, so the watcher is already attached and shows the clear icon for a
        // passed name. InputFilters also run on setText, so a passed name containing a blocked
        // character ends up as an empty box.
        String name = getIntent().getStringExtra("NAME");
        etDevName.setText(name);
    }

    private void initView() {
        // Read here and kept in a field so the success callback in reName can pass it to
        // DeviceInformationManager.
        DID = getIntent().getStringExtra("DID");
        etDevName = findViewById(R.id.et_dev_name);
        etDevName.addTextChangedListener(watcher);
        setEditTextInhibitInputSpeChat(etDevName);
        if (RegexUtil.isAr(this)) {
            etDevName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            etDevName.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }
        ivClear = findViewById(R.id.iv_clear);
        Button btnConfirm = findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(v -> reName(etDevName.getText().toString()));

        ivClear.setOnClickListener(v -> etDevName.getText().clear());
    }

    // Rejects any input chunk that contains a special character
    private void setEditTextInhibitInputSpeChat(EditText editText) {
        // Called for each inserted chunk, which is one typed character or a whole paste. Returning
        // an empty string drops the entire chunk if any of its characters is in the class below;
        // returning null keeps it unchanged. For example, pasting "ab#c" inserts nothing.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            Pattern emoji = Pattern.compile(
                    "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？_]"
            );
            Matcher emojiMatcher = emoji.matcher(source.toString());
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        };
        // setFilters replaces the view's whole filter array, so this becomes the only filter on
        // the box.
        editText.setFilters(new InputFilter[]{filter});
    }

    private void reName(String deviceName) {
        // The checks run in this order and stop at the first failure, each showing its own tip
        // dialog. A 16-character name fails the length test before the emoji test runs. Length is
        // counted in UTF-16 units.
        if ((null == deviceName) || deviceName.equals("")) {
            showTipDialog(getString(R.string.device_name_empty_toast));
            return;
        }
        if (deviceName.length() > 15) {
            showTipDialog(getResources().getString(R.string.device_name_length_maximum));
            return;
        }
        if (UiUtils.isContainsEmoji(deviceName)) {
            showTipDialog(getString(R.string.register_contain_emoji));
            return;
        }

        // The helper shows its own offline message, so this branch just returns.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, Toast.LENGTH_SHORT)) {
            return;
        }
        // No loading indicator is shown once the activity is already finishing.
        if (!isFinishing()) {
            ProgressUtil.showLoading(this, "");
        }
        ISmartTuya thingSmartDevice = SmartTuya.getInstance().getSmartTuya();

        if (SmartTuya.getInstance().getSmartTuya() != null) {
            thingSmartDevice.reNameDevice(deviceName, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(DeviceReNameActivity.this, error);
                }

                @Override
                public void onSuccess() {
                    // Local state changes only here, so a failed rename leaves the stored name as
                    // it was.
                    LiveEventCommon.refreshDeviceList();
                    ProgressUtil.hideLoading();
                    DeviceInformationManager.getManager().reNameDevice(DID, deviceName);
                    DeviceReNameActivity.this.finish();
                }
            });
        }else {
            // With no SDK instance, the screen closes without renaming anything.
            ProgressUtil.hideLoading();
            DeviceReNameActivity.this.finish();
        }
    }

    private void showTipDialog(String tip) {
        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder().setType(2)
                .setCancelOutSide(true)
                .setShowTitle(true)
                .setBoldContent(true)
                .setTitle(getResources().getString(R.string.device_name_change))
                .setContent(tip);

        CommonConfirmDialog confirmDialog = builder.build();
        confirmDialog.show(getSupportFragmentManager(), "device_rename_tip");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        // Every event hides the loading indicator; only the two rename ids do anything more.
        ProgressUtil.hideLoading();
        if (msgEvent.getId().equals("reNameSuccess")) {
            DeviceReNameActivity.this.finish();
        } else if (msgEvent.getId().equals("reNameFailed")) {
            ToastUtil.showToast(DeviceReNameActivity.this, (String) msgEvent.getContent());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides an indicator that is still showing, so it does not outlive the screen.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
