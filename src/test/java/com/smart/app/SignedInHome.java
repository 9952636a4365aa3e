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
 * A user, registered on the app server as the register page does it, signs in through the login
 * page on an online phone and lands on home; devices join that home as the cloud reports them.
 */
public final class SignedInHome {
    public static final String PASSWORD = "secret12";

    private SignedInHome() {
    }

    public static AppDriver open(String account) {
        return logIn(launch(account, "1"), account);
    }

    /** The account (its country's dialling code phoneCode) is registered and the app started: the login page, under what the start shows. */
    public static AppDriver launch(String account, String phoneCode) {
        AppServer.start();
        register(account, phoneCode);
        AppDriver d = online(new AppDriver());
        shadowOf(d.getApp()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        d.launchApp().waitFor(3.0);
        return d;
    }

    /** Signs in on the login page: home opens. */
    public static AppDriver logIn(AppDriver d, String account) {
        d.type("Placeholder email", account);
        d.type("Placeholder password", PASSWORD);
        d.tap("Login");
        d.waitFor(1.0);
        assertEquals(MainActivity.class, d.getTop().getClass());
        return d;
    }

    /** Only the cloud session, as the login leaves it, on an online phone: for screens started with their caller's extras. */
    public static AppDriver cloudSession(String account) {
        AppDriver d = online(new AppDriver());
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

    private static AppDriver online(AppDriver d) {
        ConnectivityManager connectivity = d.getApp().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return d;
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

    private static void register(String account, String phoneCode) {
        post("/rest/v1/app/emailv2/send", "{\"send_email\":\"" + account + "\",\"send_type\":\"reg\"}");
        String mail = AppServer.lastMail(account);
        String code = mail.substring(mail.lastIndexOf(' ') + 1);
        post("/rest/v1/app/registerv2/index", "{\"register_type\":0,\"user_email\":\"" + account + "\",\"user_password\":\""
                + PASSWORD + "\",\"captcha\":\"" + code + "\",\"phone_code\":\"" + phoneCode + "\",\"user_country\":1}");
    }

    /** The signed-in user's call to the app server (json with the user's token added): the answer's data. */
    public static JsonElement server(String path, String json) {
        com.smart.common.login.melvotix.User user = UserHelper.getInstance().getUser();
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        body.addProperty("token", user.getToken());
        body.addProperty("user_id", user.getUser_id());
        JsonObject answer = JsonParser.parseString(post(path, body.toString())).getAsJsonObject();
        assertEquals(answer.toString(), "A000", answer.get("code").getAsString());
        return answer.get("data");
    }

    /** The devIds of the devices the app server has bound to the signed-in user. */
    public static List<String> serverDevices() {
        List<String> dids = new ArrayList<>();
        for (JsonElement e : server("/rest/v1/kyvol/device/list", "{}").getAsJsonObject().getAsJsonArray("list")) {
            dids.add(e.getAsJsonObject().get("sweeper_did").getAsString());
        }
        return dids;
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
