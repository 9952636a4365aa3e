/*
 * Drives the purifier end to end from the home screen, with the test playing the Flutter page's
 * side: it calls the page's channels and reads what the app sends back. The tests cover data point
 * reads, writes and device reports, and routing to settings, to a web page and back. They also
 * cover deleting the device, including a delete the cloud refuses, and the home card's buttons.
 * Every test starts from homeWithPurifier, so the device begins with the DPS values: power on and
 * fan speed "2speed".
 */
package com.smart.purifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.MainActivity;
import com.smart.app.activity.WebsiteWarrantyActivity;
import com.smart.app.utils.ProgressUtil;
import com.smart.purifier.activity.PurifierActivity;
import com.smart.purifier.activity.PurifierSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import start.AppDriver;
import start.AppRunner;

/** The purifier's Flutter page (the test acts as the page), its settings and its home card. */
@RunWith(AppRunner.class)
public class PurifierTest {
    private static final String ACCOUNT = "air@example.com";
    private static final String DPS = "{\"1\":true,\"4\":\"2speed\",\"5\":80,\"7\":false,\"8\":true,\"101\":false}";

    private AppDriver d;
    private String devId;

    private void homeWithPurifier() {
        d = SignedInHome.open(ACCOUNT);
        devId = SignedInHome.addDevice(d, ACCOUNT, "gpatpnutkocwpfkf", "Purifier", DPS);
    }

    private BinaryMessenger page() {
        return ((FlutterFragmentActivity) d.getTop()).getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    /**
     * Reads the latest message the app sent to the page on the data point channel, which must be a
     * "flutter_device_dp_rsp"; at least one such message must already have been sent.
     */
    private Object lastDps() {
        List<MethodCall> sent = page().sentToPage("flutter_device_dp_channel");
        MethodCall last = sent.get(sent.size() - 1);
        assertEquals("flutter_device_dp_rsp", last.method);
        return last.arguments;
    }

    private Object dp(String id) {
        return SignedInHome.device(devId).getDps().get(id);
    }

    /** The page reads and sets data points, hears the device's reports, and routes to settings, a web page and back. */
    @Test
    public void pageReadsAndSetsDataPoints() {
        homeWithPurifier();
        d.tap("Purifier");
        assertEquals(PurifierActivity.class, d.getTop().getClass());
        assertEquals("/home/air_purifier", d.getTop().getIntent().getStringExtra("route"));
        // The first base-info message carries the device's name as its "data".
        assertTrue(page().sentToPage("flutter_baseinfo_channel").get(0).arguments.toString().contains("\"data\":\"Purifier\""));

        page().callFromPage("flutter_device_dp_channel", "flutter_device_get_dp_req", null);
        assertTrue(lastDps().toString().contains("\"4\":\"2speed\""));
        page().callFromPage("flutter_device_dp_channel", "flutter_device_set_dp_req", "{\"4\":\"4speed\"}");
        d.settle(300);
        assertEquals("4speed", dp("4"));
        Cloud.reportDps(devId, "{\"5\":79}");
        d.settle(300);
        // After a report of "5": 79 the page gets only the changed point, not the full set it got
        // from the get request.
        assertEquals("{\"5\":79}", lastDps());

        page().callFromPage("flutter_router_channel", "gotoSetting", null);
        d.settle(300);
        assertEquals(PurifierSettingActivity.class, d.getTop().getClass());
        d.back();
        Map<String, Object> web = new HashMap<>();
        web.put("url", "https://example.com/filter");
        web.put("title", "Filter");
        // The web view route takes a map with "url" and "title", and the app answers it with
        // WebsiteWarrantyActivity.
        page().callFromPage("flutter_router_channel", "gotoWebView", web);
        d.settle(300);
        assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
        d.back();
        // goBack from the page closes it and returns to the home screen.
        page().callFromPage("flutter_router_channel", "goBack", null);
        d.settle(300);
        assertEquals(MainActivity.class, d.getTop().getClass());
    }

    /** Settings show the name; deleting the purifier there leaves the home without it. */
    @Test
    public void settingsDeleteDevice() {
        homeWithPurifier();
        d.tap("Purifier");
        page().callFromPage("flutter_router_channel", "gotoSetting", null);
        d.settle(300);
        assertTrue(d.texts(d.screen()).contains("Purifier"));
        d.tap(d.getApp().getString(R.string.device_title_device_delete));
        d.tap("#btn_sure");
        // Deleting goes through the cloud; waitFor(1.0) moves the app's clock on in ten 100 ms
        // steps, so the reply and the return home have run before the checks.
        d.waitFor(1.0);
        assertNull(SignedInHome.device(devId));
        assertEquals(MainActivity.class, d.getTop().getClass());
    }

    /** A delete the cloud refuses (the purifier was just removed on another phone) leaves the settings usable. */
    @Test
    public void failedDeleteHidesTheLoading() {
        homeWithPurifier();
        d.tap("Purifier");
        page().callFromPage("flutter_router_channel", "gotoSetting", null);
        d.settle(300);
        d.tap(d.getApp().getString(R.string.device_title_device_delete));
        // Removing the device in the cloud before the confirm makes the delete fail, which is the
        // case this test is about.
        Cloud.removeDevice(devId);
        d.tap("#btn_sure");
        assertEquals(PurifierSettingActivity.class, d.getTop().getClass());
        // No loading indicator may remain after the refused delete.
        assertFalse(ProgressUtil.isShowLoading());
    }

    /** The home card's power and fan speed (2 → 3) buttons. */
    @Test
    public void homeCard() {
        homeWithPurifier();
        // The card steps fan speed up by one, from DPS's "2speed" to "3speed"; the power button
        // then switches the device, which is on in DPS, off.
        d.tap("purifier_fan_speed_level");
        assertEquals("3speed", dp("4"));
        d.tap("home_start_work");
        assertEquals(false, dp("1"));
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.common_power_off)));
    }
}
