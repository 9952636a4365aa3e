package com.smart.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.stub.Cloud;
import com.smart.app.activity.MainActivity;
import com.smart.common.user.UserHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import start.AppDriver;

/**
 * What the tests start from, one copy for all: a phone, online, with the app server running; an account
 * registered on the app server as the register page does it; its sign-in through the login page, which lands
 * on home (devices join that home as the cloud reports them); or only the cloud session a login leaves.
 */
public final class SignedInHome {
    public static final String PASSWORD = "secret12";

    private SignedInHome() {
    }

    /** The phone: the app server running, no cloud session left by an earlier test, online, media and the given permissions allowed. */
    public static AppDriver phone(String... permissions) {
        AppServer.start();
        ThingHomeSdk.getUserInstance().logout(null);
        AppDriver d = new AppDriver();
        shadowOf(d.getApp()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(d.getApp()).grantPermissions(permissions);
        online(d, true);
        return d;
    }

    public static AppDriver open(String account) {
        return logIn(launch(account, "1"), account);
    }

    /** The account (its country's dialling code phoneCode) is registered and the app started: the login page, under what the start shows. */
    public static AppDriver launch(String account, String phoneCode) {
        AppDriver d = phone();
        register(account, phoneCode);
        d.launchApp().waitFor(3.0);
        return d;
    }

    /** The account is registered, then logged in from the app's start: home is on top. */
    public static AppDriver signIn(AppDriver d, String account) {
        register(account, "1");
        d.launchApp().waitFor(1.0);
        return logIn(d, account);
    }

    /** Signs in on the login page: home opens (the server and the cloud answer in real time; under load that takes a while). */
    public static AppDriver logIn(AppDriver d, String account) {
        typeLogIn(d, account, PASSWORD);
        d.waitFor(1.0);
        for (int i = 0; i < 20 && !(d.getTop() instanceof MainActivity); i++) {
            d.settle(500);
        }
        assertEquals(MainActivity.class, d.getTop().getClass());
        return d;
    }

    /** The account and password typed on the login page, and its login button tapped. */
    public static void typeLogIn(AppDriver d, String account, String password) {
        d.type(d.getApp().getString(R.string.login_placeholder_email), account);
        d.type(d.getApp().getString(R.string.login_placeholder_password), password);
        d.tap(d.getApp().getString(R.string.login_btn_login));
    }

    /** Only the cloud session, as the login leaves it, on an online phone: for screens started with their caller's extras. */
    public static AppDriver cloudSession(String account, String... permissions) {
        AppDriver d = phone(permissions);
        Cloud.registerAccount(account, PASSWORD);
        ThingHomeSdk.getUserInstance().loginWithEmail("1", account, PASSWORD, new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }
        });
        d.settle(100);
        return d;
    }

    /** The phone's internet connection comes or goes. */
    public static void online(AppDriver d, boolean on) {
        ConnectivityManager connectivity = d.getApp().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** A paired device of the product joins the account's home, reporting its data points; the home list shows it. */
    public static String addDevice(AppDriver d, String account, String productId, String name, String dps) {
        String devId = Cloud.addDevice(account, productId, name);
        Cloud.reportDps(devId, dps);
        d.waitFor(2.0);
        return devId;
    }

    public static DeviceBean device(String devId) {
        return ThingHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    /** Opens the home drawer and taps its row. */
    public static void drawer(AppDriver d, String row) {
        assertTrue(d.tap("menu"));
        assertTrue(d.tap(row));
        d.waitFor(1.0);
    }

    /** The account is registered on the app server with the code it mails, as the register page does it. */
    public static void register(String account, String phoneCode) {
        post("/rest/v1/app/emailv2/send", "{\"send_email\":\"" + account + "\",\"send_type\":\"reg\"}");
        String mail = AppServer.lastMail(account);
        String code = mail.substring(mail.lastIndexOf(' ') + 1);
        post("/rest/v1/app/registerv2/index", "{\"register_type\":0,\"user_email\":\"" + account + "\",\"user_password\":\""
                + PASSWORD + "\",\"captcha\":\"" + code + "\",\"phone_code\":\"" + phoneCode + "\",\"user_country\":1}");
    }

    /** The signed-in user's call to the app server (json with the user's token added): the answer's data. */
    public static JsonElement server(String path, String json) {
        com.smart.common.login.melvotix.User user = UserHelper.getInstance().getUser();
        return server(path, json, user.getToken(), user.getUser_id());
    }

    /** The devices the app server has bound to the account, as its device list answers them (after a log-in there). */
    public static List<JsonObject> serverDevices(String account) {
        JsonObject user = server("/rest/v1/app/login/index", "{\"login_account\":\"" + account + "\",\"login_password\":\""
                + PASSWORD + "\",\"login_type\":0}", null, null).getAsJsonObject();
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement e : server("/rest/v1/kyvol/device/list", "{\"pageindex\":1,\"pagesize\":100}", user.get("token").getAsString(),
                user.get("user_id").getAsString()).getAsJsonObject().getAsJsonArray("list")) {
            devices.add(e.getAsJsonObject());
        }
        return devices;
    }

    private static JsonElement server(String path, String json, String token, String userId) {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        if (token != null) {
            body.addProperty("token", token);
            body.addProperty("user_id", userId);
        }
        JsonObject answer = JsonParser.parseString(post(path, body.toString())).getAsJsonObject();
        assertEquals(answer.toString(), "A000", answer.get("code").getAsString());
        return answer.get("data");
    }

    private static String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppServer.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            c.disconnect();
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
