/*
 * Guards of the purifier's Flutter page, with the test calling the page's channels itself. A set
 * command sent while the phone has no network leaves the device as it was and shows a toast. A
 * device going offline and then being removed shows each state on the page. Each test first opens
 * the page through openPage, which hands back the engine's messenger for those calls.
 */
package com.smart.purifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.purifier.activity.PurifierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.BinaryMessenger;
import start.AppDriver;
import start.AppRunner;

/** The purifier page's guards: no commands without network, and the device going offline or away. */
@RunWith(AppRunner.class)
public class PurifierPageRulesTest {
    private static final String ACCOUNT = "airrules@example.com";

    private AppDriver d;
    private String devId;

    private BinaryMessenger openPage() {
        d = SignedInHome.cloudSession(ACCOUNT);
        devId = Cloud.addDevice(ACCOUNT, "gpatpnutkocwpfkf", "Purifier");
        Cloud.reportDps(devId, "{\"1\":true,\"4\":\"1speed\"}");
        d.settle(100);
        // The page starts on its own new engine at the "/home/air_purifier" route, and the device
        // id travels as the "DID" extra.
        Intent intent = PurifierActivity.withNewEngine().initialRoute("/home/air_purifier").build(d.getApp()).putExtra("DID", devId);
        d.launch(PurifierActivity.class, intent);
        return ((FlutterFragmentActivity) d.getTop()).getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    @Test
    public void noCommandWithoutNetwork() {
        BinaryMessenger page = openPage();
        ConnectivityManager connectivity = d.getApp().getSystemService(ConnectivityManager.class);
        // Both the active network and its capabilities are cleared, so the app finds no network
        // whichever of the two it asks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        page.callFromPage("flutter_device_dp_channel", "flutter_device_set_dp_req", "{\"1\":false}");
        d.settle(300);
        // Power was reported on in openPage, so a value that stays true shows the "1": false
        // command never reached the device.
        assertEquals(true, SignedInHome.device(devId).getDps().get("1"));
        assertTrue(ShadowToast.showedCustomToast(d.getApp().getString(R.string.network_disable_check_now), R.id.message));
    }

    @Test
    public void deviceOfflineThenRemoved() {
        openPage();
        Cloud.setOnline(devId, false);
        d.settle(300);
        assertTrue(d.texts(d.screen()).stream().anyMatch(t -> t.endsWith("#offline_info")));
        d.tap("#iv_offline_close");
        // Removed from another phone of the account.
        ThingHomeSdk.newDeviceInstance(devId).removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onSuccess() {
            }
        });
        d.settle(300);
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.alert_fault_device_removed) + "  #tv_info"));
    }
}
