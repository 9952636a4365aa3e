/*
 * A test screen whose buttons each build a parameter map and pass it to one NetHelper API call:
 * bind, unbind, share, undo share, modify or list devices, or fetch contacts or products. onCreate
 * first wires the click handlers in initView. It then subscribes stickily to the "current_device"
 * bus event. Each time that event fires, the activity stores the device and reloads the user saved
 * under the "user" preferences key. The device and account handlers read these two fields, so they
 * depend on that event having arrived. The contact and product handlers use only fixed values.
 */
package com.zenrenor.kyvol;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.net.NetHelper;
import com.melvotix.common.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class ApiTestActivity extends AppCompatActivity {

    /**
     * Set only by the sticky "current_device" observer. The bind, unbind and modify handlers read
     * its name, MAC, product id, ids, UUID and IP.
     */
    private DeviceBean device; //通过共享变量拿到
    /**
     * Reloaded from SharedPreferences under the key "user" on every device event. It supplies the
     * user_id and token that most requests carry.
     */
    private User user; //通过共享偏好拿到

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_test);
        initView();
        // observeSticky also delivers the last device posted before this activity subscribed, so
        // opening the screen after a device was chosen still fills the fields. It is bound to this
        // activity's lifecycle, so delivery stops once the activity is destroyed.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                ApiTestActivity.this.device = deviceBean;
                // The user is refreshed in the same callback as the device, so both fields are set
                // together.
                user = SharedPreferencesUtil.getBean(ApiTestActivity.this, "user", User.class);
            }
        });



    }

    private void initView() {
        // Each handler builds a new HashMap per click, so parameters never carry over from an
        // earlier request.
        findViewById(R.id.tv_bind_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", user.getUser_id());
                params.put("token", user.getToken());
                // Binding sends a full snapshot of the current device, so every device field must
                // be readable when this runs.
                params.put("sweeper_name",  device.getName());
                params.put("sweeper_mac", device.getMac());
                params.put("sweeper_pid", device.getProductId());
                params.put("sweeper_uid", device.getUi());
                params.put("sweeper_did", device.getDevId());
                params.put("sweeper_uuid", device.getUuid());
                params.put("sweeper_ip", device.getIp());
                // Both firmware versions are fixed strings and are not read from the device.
                params.put("sweeper_modal_firmware_version", "sweeper_modal_firmware_version01");
                params.put("sweeper_mcu_firmware_version", "sweeper_mcu_firmware_version01");
                NetHelper.apiBindDevice(params);
            }
        });

        findViewById(R.id.tv_un_bind_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", user.getUser_id());
                params.put("token", user.getToken());
                // Unbinding identifies the device by its MAC alone, next to the account fields.
                params.put("sweeper_mac", device.getMac());
                NetHelper.apiUnBindDevice(params);
            }
        });

        findViewById(R.id.tv_share_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", user.getUser_id());
                params.put("token", user.getToken());
                // Sharing names the target account by type and user name and uses a fixed
                // sweeper_id, not a field of the current device.
                params.put("user_type", "email");
                params.put("user_name", "tester@mail.example");
                params.put("sweeper_id", 877); //sweeper_id
                NetHelper.apiShareDevice(params);
            }
        });

        findViewById(R.id.tv_undo_share_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same parameters as the share request; only the NetHelper call differs.
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", user.getUser_id());
                params.put("token", user.getToken());
                params.put("user_type", "email");
                params.put("user_name", "tester@mail.example");
                params.put("sweeper_id", 877); //sweeper_id
                NetHelper.apiUndoDeviceShare(params);
            }
        });

        findViewById(R.id.tv_modify_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", user.getUser_id());
                params.put("token", user.getToken());
                params.put("sweeper_id", 877); //sweeper_id
                // The new name and the sweeper_id are fixed. The remaining identifiers come from
                // the current device.
                params.put("sweeper_name", "D6等待固件升级1");
                params.put("sweeper_uid", device.getUi());
                params.put("sweeper_did", device.getDevId());
                params.put("sweeper_uuid", device.getUuid());
                params.put("sweeper_ip", device.getIp());
                NetHelper.apiModifyDevice(params);
            }
        });

        findViewById(R.id.tv_device_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", user.getUser_id());
                params.put("token", user.getToken());
                // Page 1 with size 1000 asks for up to 1000 devices in a single response.
                params.put("pageindex", 1); //pageindex
                params.put("pagesize", 1000); //pagesize
                NetHelper.apiFetchDeviceList(params);
            }
        });

        findViewById(R.id.tv_contact_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // This request and the product request send no user or token, so they can run
                // before any device event.
                params.put("contact_app_origin", 1); //contact_app_origin
                params.put("contact_country_code", "en");
                NetHelper.apiFetchContactList(params);
            }
        });

        findViewById(R.id.rv_product_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // Same paging as the device list, filtered by a fixed brand_id.
                params.put("pageindex", 1);
                params.put("pagesize", 1000); //pageSize
                params.put("brand_id", 1); //brand_id
                NetHelper.apiFetchProductList(params);
            }
        });



    }
}
