package com.smart.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.calverex.smart.stub.Cloud;
import com.google.gson.JsonObject;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.MainActivity;
import com.smart.app.activity.add.SelectDeviceConfigActivity;
import com.smart.config.activity.ApModeNoticeActivity;
import com.smart.config.activity.BleModeSearchActivity;
import com.smart.config.activity.EnterWifiActivity;
import com.smart.config.activity.SelectConfigModeActivity;
import com.smart.config.activity.WifiConfigActivity;
import com.smart.dishwasher.activity.DishwasherWifiActivity;
import com.smart.fryer.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import start.AppRunner;

import java.util.List;

import start.AppDriver;
import start.Phone;

/**
 * Pairing as a new user goes through it: home "+" → catalogue → Wi-Fi → mode → pairing,
 * with a device near the phone in pairing mode (Cloud.offerDevice), the phone on a Wi-Fi network.
 */
@RunWith(AppRunner.class)
public class PairingTest {
    private static final String E20 = "i6hyjg3af7doaswm";
    private static final String FRYER = "cgajqrvmix3mkli1";

    private AppDriver d;
    private String account;

    /** A new account signs in on a phone on the 2.4 GHz home Wi-Fi and opens the catalogue from the empty home. */
    private void catalogue() throws Exception {
        account = "pair" + System.nanoTime() + "@example.com";
        d = SignedInHome.phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        SignedInHome.register(account, "1");
        Phone.joinWifi(d.getApp(), "Home-WiFi", 2437);
        Phone.radiosOn(d.getApp());
        d.launchApp();
        d.waitFor(3.0);
        SignedInHome.logIn(d, account);
        d.waitFor(2.0);
        on(MainActivity.class);
        assertTrue(d.tap(str(R.string.home_device_addition)));
        on(SelectDeviceConfigActivity.class);
    }

    /** From the catalogue: the model, then the Wi-Fi password on the Wi-Fi screen, confirmed. */
    private void wifiFor(String model, String password) {
        assertTrue(d.tap(model));
        on(EnterWifiActivity.class);
        d.type("#et_wifi_pwd", password);
        d.tap("#tv_wifi_next");
    }

    @Test
    public void catalogueListsGroupsModelsAndNearbyDevices() throws Exception {
        catalogue();
        String screen = String.join("\n", d.texts(d.screen()));
        assertTrue(screen.contains(str(R.string.device_robot_vacuum)));
        assertTrue(screen.contains(str(R.string.device_air_fryer)));
        assertTrue(screen, screen.contains("E20") && screen.contains("AF600") && screen.contains("DW-CT200B"));
        assertFalse(screen, screen.contains("Model e25"));
        // A device switched into pairing mode nearby shows in the Bluetooth list.
        Cloud.offerDevice(E20, "Robot", null, null);
        d.settle(600);
        assertTrue(d.texts(d.screen()).contains("E20  #tv_subtitle_ble_item"));
        // Adding the found device goes to the Wi-Fi screen for the BLE pairing.
        d.tap("#btn_ble_item");
        on(EnterWifiActivity.class);
        assertEquals(3, d.getTop().getIntent().getIntExtra("config_mode", 0));
        d.type("#et_wifi_pwd", "wifipass1");
        d.tap("#tv_wifi_next");
        on(WifiConfigActivity.class);
        pairingEnds();
        on(MainActivity.class);
        shows("Robot");
    }

    @Test
    public void wifiScreenTakesTheNetworkAndGetsAToken() throws Exception {
        catalogue();
        assertTrue(d.tap("E20"));
        EditText ssid = d.getTop().findViewById(R.id.et_wifi_ssid);
        assertEquals("Home-WiFi", ssid.getText().toString());
        d.type("#et_wifi_pwd", "wifipass1");
        d.tap("#tv_wifi_next");
        on(SelectConfigModeActivity.class);
        Intent next = d.getTop().getIntent();
        assertEquals(E20, next.getStringExtra("config_pid"));
        assertEquals("Home-WiFi", next.getStringExtra("config_ssid"));
        assertEquals("wifipass1", next.getStringExtra("config_pwd"));
    }

    @Test
    public void passwordIsSentAsTyped() throws Exception {
        catalogue();
        wifiFor("E20", " wifipass1 ");
        on(SelectConfigModeActivity.class);
        assertEquals(" wifipass1 ", d.getTop().getIntent().getStringExtra("config_pwd"));
    }

    @Test
    public void modeNeedsTheLightConfirmedAndOpensTheBluetoothSearch() throws Exception {
        catalogue();
        wifiFor("AF600", "wifipass1");
        on(SelectConfigModeActivity.class);
        // Next does nothing until the light is confirmed.
        d.tap("#tv_wifi_next");
        on(SelectConfigModeActivity.class);
        d.tap("#ll_indicator");
        d.tap("#tv_wifi_next");
        on(BleModeSearchActivity.class);
        String uuid = Cloud.offerDevice(FRYER, "Fryer", null, null);
        d.settle(600);
        d.tap("#connect");
        on(WifiConfigActivity.class);
        assertEquals(uuid, ((com.smart.fryer.data.model.ScanDeviceInfo) d.getTop().getIntent()
                .getSerializableExtra("config_scan_bean")).getUuid());
        pairingEnds();
        on(MainActivity.class);
        shows("Fryer");
    }

    @Test
    public void ezPairingShowsTheDeviceOnHomeAndBindsItOnTheServer() throws Exception {
        catalogue();
        wifiFor("E20", "wifipass1");
        d.tap("#ll_indicator");
        d.tap("#tv_wifi_next");
        on(WifiConfigActivity.class);
        // Waiting for the device: no step done yet.
        d.waitFor(2.0);
        on(WifiConfigActivity.class);
        Cloud.offerDevice(E20, "Robot", null, null);
        pairingEnds();
        on(MainActivity.class);
        shows("Robot");
        List<JsonObject> bound = SignedInHome.serverDevices(account);
        assertEquals(1, bound.size());
        assertEquals(E20, bound.get(0).get("sweeper_pid").getAsString());
        // The password is remembered for this network.
        d.tap("#add");
        d.tap("E20");
        assertEquals("wifipass1", ((EditText) d.getTop().findViewById(R.id.et_wifi_pwd)).getText().toString());
    }

    @Test
    public void failedPairingOffersTheRetry() throws Exception {
        catalogue();
        wifiFor("S31", "wifipass1");
        d.tap("#ll_indicator");
        d.tap("#tv_wifi_next");
        // No device answers: the activator times out after 100 s.
        d.waitFor(101.0);
        on(WifiConfigActivity.class);
        View retry = d.getTop().findViewById(R.id.tv_wifi_next);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.VISIBLE, d.getTop().findViewById(R.id.sv_error_tip).getVisibility());
        d.tap("#tv_wifi_next");
        on(EnterWifiActivity.class);
        // The Wi-Fi form that was open comes back, with the product being paired.
        d.tap("#tv_wifi_next");
        on(SelectConfigModeActivity.class);
        assertEquals("mdqiqgtpolsuxo30", d.getTop().getIntent().getStringExtra("config_pid"));
    }

    @Test
    public void emptyWifiNameIsRefused() throws Exception {
        catalogue();
        // On a network whose name the phone does not give, the name field stays empty.
        Phone.joinWifi(d.getApp(), "", 2437);
        wifiFor("E20", "wifipass1");
        on(EnterWifiActivity.class);
        assertTrue(d.texts(d.screen()).contains(str(R.string.connection_toast_name_empty) + "  #tv_confirm_content"));
    }

    @Test
    public void emptyPasswordAsksFirst() throws Exception {
        catalogue();
        wifiFor("E20", "");
        on(EnterWifiActivity.class);
        assertTrue(String.join("\n", d.texts(d.screen())).contains(str(R.string.common_password_not_yet_continue)));
        d.tap("#btn_ok");
        on(SelectConfigModeActivity.class);
        assertEquals("", d.getTop().getIntent().getStringExtra("config_pwd"));
    }

    @Test
    public void fiveGigahertzNetworkGetsTheTipFirst() throws Exception {
        catalogue();
        Phone.joinWifi(d.getApp(), "Home-5G", 5180);
        wifiFor("E20", "wifipass1");
        on(EnterWifiActivity.class);
        // Going on with 5 GHz takes the same checks, then the token.
        assertTrue(d.tap("#tv_go_on"));
        on(SelectConfigModeActivity.class);
        assertEquals("Home-5G", d.getTop().getIntent().getStringExtra("config_ssid"));
        assertEquals("wifipass1", d.getTop().getIntent().getStringExtra("config_pwd"));
    }

    @Test
    public void apModeJoinsTheDeviceHotspotAndPairs() throws Exception {
        catalogue();
        wifiFor("DW-CT200B", "wifipass1");
        d.tap("#ll_indicator");
        d.tap("#tv_wifi_next");
        on(ApModeNoticeActivity.class);
        String uuid = Cloud.offerDevice("igv6wwoahsllrwta", "Dishwasher", null, null);
        String hotspot = "SmartLife-" + uuid.substring(0, 4).toUpperCase();
        Phone.wifiInRange(d.getApp(), hotspot);
        d.settle(600);
        assertTrue(d.texts(d.screen()).toString(), d.texts(d.screen()).contains(hotspot + "  #tv_wifi_name"));
        d.tap("#tv_wifi_connect");
        Phone.joinWifi(d.getApp(), hotspot, 2437);
        d.settle(600);
        on(WifiConfigActivity.class);
        assertEquals(2, d.getTop().getIntent().getIntExtra("config_mode", 0));
        pairingEnds();
        on(MainActivity.class);
        shows("Dishwasher");
    }

    @Test
    public void bluetoothSearchTimeoutFallsBackToTheOtherMode() throws Exception {
        catalogue();
        wifiFor("EA200(WIFI)", "wifipass1");
        d.tap("#ll_indicator");
        d.tap("#tv_wifi_next");
        on(BleModeSearchActivity.class);
        d.waitFor(61.0);
        assertEquals(View.VISIBLE, d.getTop().findViewById(R.id.rl_no_device_found).getVisibility());
        d.tap("#btn_add_way");
        on(SelectConfigModeActivity.class);
        // The EZ tab is chosen and its light must be confirmed again.
        assertFalse(d.getTop().findViewById(R.id.tv_wifi_next).isEnabled());
        d.tap("#ll_indicator");
        d.tap("#tv_wifi_next");
        on(WifiConfigActivity.class);
        assertEquals(1, d.getTop().getIntent().getIntExtra("config_mode", 0));
    }

    /** Location off: the dishwasher's Wi-Fi screen asks for it; the user leaves the app and comes back with the prompt still open. */
    @Test
    public void dishwasherLocationPromptSurvivesLeavingAndComingBack() {
        d = SignedInHome.phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Phone.joinWifi(d.getApp(), "Home-WiFi", 2437);
        shadowOf(d.getApp().getSystemService(LocationManager.class)).setLocationEnabled(false);
        ActivityController<DishwasherWifiActivity> wifi = Robolectric.buildActivity(DishwasherWifiActivity.class,
                new Intent(d.getApp(), DishwasherWifiActivity.class).putExtra("dev_name", "igv6wwoahsllrwta")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.get().getSupportFragmentManager().findFragmentByTag("gps").isAdded());
        wifi.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.get().getSupportFragmentManager().findFragmentByTag("gps").isAdded());
    }

    /** Location off: the fryer's permission screen turns while open; a tap on its location row still opens the location settings. */
    @Test
    public void fryerPermissionScreenStillAsksAfterTurning() {
        d = SignedInHome.phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(d.getApp().getSystemService(LocationManager.class)).setLocationEnabled(false);
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(d.getApp(), PermissionActivity.class).putExtra("dev_name", FRYER)).setup();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        screen.get().findViewById(R.id.location_permission).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
    }

    /** The screen on top is of this activity (else the failure shows what is on top). */
    private void on(Class<?> activity) {
        assertEquals(d.texts(d.screen()).toString(), activity, d.getTop().getClass());
    }

    /** A line on the screen shows this text. */
    private void shows(String text) {
        assertTrue(d.texts(d.screen()).toString(), d.texts(d.screen()).stream().anyMatch(line -> line.contains(text)));
    }

    /** The pairing's progress bar runs on a timer thread (real time); then home opens a second later. */
    private void pairingEnds() {
        d.settle(3000);
        d.waitFor(2.0);
    }

    private String str(int id) {
        return d.getApp().getString(id);
    }
}
