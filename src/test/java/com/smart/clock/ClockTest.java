package com.smart.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TimePicker;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.utils.ProgressUtil;
import com.smart.clock.activity.ClockActivity;
import com.smart.clock.activity.ClockSettingActivity;
import com.smart.clock.activity.TimeSettingActivity;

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

/** The clock's Flutter page (the test acts as the page), voice-assistant names, time settings and home card. */
@RunWith(AppRunner.class)
public class ClockTest {
    private static final String ACCOUNT = "clock@example.com";
    private static final String DPS = "{\"101\":true,\"121\":false,\"130\":false,\"102\":true,\"103\":true,\"104\":\"07:30\"}";

    private AppDriver d;
    private String devId;

    private void openClockPage() {
        d = SignedInHome.open(ACCOUNT);
        devId = SignedInHome.addDevice(d, ACCOUNT, "clockpide80s0001", "Clock", DPS);
        d.tap("Clock");
        assertEquals(ClockActivity.class, d.getTop().getClass());
    }

    private BinaryMessenger page() {
        return ((FlutterFragmentActivity) d.getTop()).getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    private Object dp(String id) {
        return SignedInHome.device(devId).getDps().get(id);
    }

    /** The page reads the data points, sets one, and hears the device's reports. */
    @Test
    public void pageReadsAndSetsDataPoints() {
        openClockPage();
        assertEquals("/clock/main", d.getTop().getIntent().getStringExtra("route"));
        page().callFromPage("flutter_device_dp_channel", "flutter_device_get_dp_req", null);
        List<MethodCall> sent = page().sentToPage("flutter_device_dp_channel");
        assertTrue(sent.get(0).arguments.toString().contains("\"104\":\"07:30\""));
        page().callFromPage("flutter_device_dp_channel", "flutter_device_set_dp_req", "{\"101\":false}");
        d.settle(300);
        assertEquals(false, dp("101"));
        Cloud.reportDps(devId, "{\"121\":true}");
        d.settle(300);
        sent = page().sentToPage("flutter_device_dp_channel");
        assertEquals("{\"121\":true}", sent.get(sent.size() - 1).arguments);
    }

    /** Settings → voice control name opens the naming page; a data point's name is set and read back through the cloud. */
    @Test
    public void voiceAssistantName() {
        openClockPage();
        page().callFromPage("flutter_router_channel", "gotoSetting", null);
        d.settle(300);
        d.tap(d.getApp().getString(R.string.setting_voice_control_name));
        assertEquals(ClockActivity.class, d.getTop().getClass());
        assertEquals("/clock/setting/audio_name_setting", d.getTop().getIntent().getStringExtra("route"));
        Map<String, Object> name = new HashMap<>();
        name.put("dpId", "101");
        name.put("name", "Night light");
        BinaryMessenger.Reply set = page().callFromPage("flutter_alexa_channel", "set_alexa_call_name", name);
        d.settle(300);
        assertEquals("{101=Night light}", String.valueOf(set.value));
        BinaryMessenger.Reply get = page().callFromPage("flutter_alexa_channel", "get_alexa_call_name", null);
        d.settle(300);
        assertEquals("{101=Night light}", String.valueOf(get.value));
        // Back on the clock's main page, the device's reports still reach it.
        page().callFromPage("flutter_router_channel", "goBack", null);
        d.settle(300);
        d.back();
        assertEquals(ClockActivity.class, d.getTop().getClass());
        Cloud.reportDps(devId, "{\"121\":true}");
        d.settle(300);
        List<MethodCall> sent = page().sentToPage("flutter_device_dp_channel");
        assertEquals("{\"121\":true}", sent.get(sent.size() - 1).arguments);
    }

    /** A name asked for once the device has left the cloud is answered with the cloud's error. */
    @Test
    public void voiceNameOfARemovedDeviceIsAnsweredWithAnError() {
        openClockPage();
        BinaryMessenger page = page();
        Cloud.removeDevice(devId);
        BinaryMessenger.Reply get = page.callFromPage("flutter_alexa_channel", "get_alexa_call_name", null);
        d.settle(300);
        assertTrue(get.answered);
        assertEquals("NOT_FOUND", get.errorCode);
    }

    /** A delete the cloud refuses (the clock was just removed on another phone) leaves the settings usable. */
    @Test
    public void failedDeleteHidesTheLoading() {
        openClockPage();
        page().callFromPage("flutter_router_channel", "gotoSetting", null);
        d.settle(300);
        d.tap(d.getApp().getString(R.string.device_title_device_delete));
        Cloud.removeDevice(devId);
        d.tap("#btn_sure");
        assertEquals(ClockSettingActivity.class, d.getTop().getClass());
        assertFalse(ProgressUtil.isShowLoading());
    }

    /** Settings → time: 24-hour and network time switches, and a manual time once network time is off. */
    @Test
    public void timeSettings() {
        openClockPage();
        page().callFromPage("flutter_router_channel", "gotoSetting", null);
        d.settle(300);
        assertEquals(ClockSettingActivity.class, d.getTop().getClass());
        d.tap(d.getApp().getString(R.string.setting_time));
        assertEquals(TimeSettingActivity.class, d.getTop().getClass());
        assertFalse(d.texts(d.screen()).contains("Time maul"));
        d.tap("#btn_24_hour");
        assertEquals(false, dp("102"));
        d.tap("#btn_network_time");
        assertEquals(false, dp("103"));
        assertTrue(d.tap("#rl_time_maul"));
        TimePicker picker = d.screen().findViewById(R.id.timePicker);
        picker.setHour(21);
        picker.setMinute(5);
        d.tap("#btn_confirm");
        assertEquals("21:05", dp("104"));
        assertTrue(d.texts(d.screen()).contains("21:05  #tv_setting_time_value"));
    }

    /** The home card's sleep and light toggles; light is not offered while the clock sleeps. */
    @Test
    public void homeCard() {
        d = SignedInHome.open(ACCOUNT);
        devId = SignedInHome.addDevice(d, ACCOUNT, "clockpide80s0001", "Clock", DPS);
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.device_online)));
        d.tap("home_light");
        assertEquals(false, dp("101"));
        d.tap("home_to_sleep");
        assertEquals(true, dp("121"));
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.alarm_status_sleeping)));
        d.tap("home_light");
        assertEquals(false, dp("101"));
    }
}
