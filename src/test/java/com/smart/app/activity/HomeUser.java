package com.smart.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.app.R;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import appserver.AppServer;
import start.AppDriver;

/**
 * A person with an account of the app server, signed in through the login page and on the home
 * screen, as the drawer's screens are reached.
 */
public final class HomeUser {

    private HomeUser() {
    }

    /** Registers the account (country dialling code phoneCode) and signs in from the launcher. */
    public static AppDriver signIn(String email, String phoneCode) {
        return logIn(launch(email, phoneCode), email);
    }

    /** Registers the account and starts the app from the launcher. */
    public static AppDriver launch(String email, String phoneCode) {
        AppServer.start();
        post("/rest/v1/app/emailv2/send", "{\"send_email\":\"" + email + "\",\"send_type\":\"reg\"}");
        String code = AppServer.lastMail(email).replaceAll(".*code is (\\d+).*", "$1");
        post("/rest/v1/app/registerv2/index", "{\"register_type\":0,\"user_email\":\"" + email + "\",\"user_password\":\"secret12\",\"captcha\":\""
                + code + "\",\"phone_code\":\"" + phoneCode + "\"}");
        AppDriver d = new AppDriver();
        // The person allows what the app asks for, as in the start command.
        Shadows.shadowOf(d.getApp()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The phone is online.
        ConnectivityManager connectivity = d.getApp().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        d.launchApp().waitFor(1.0);
        return d;
    }

    /** Signs in on the login page; home opens. */
    public static AppDriver logIn(AppDriver d, String email) {
        assertTrue(d.type(d.getApp().getString(R.string.login_placeholder_email), email));
        assertTrue(d.type(d.getApp().getString(R.string.login_placeholder_password), "secret12"));
        assertTrue(d.tap(d.getApp().getString(R.string.login_btn_login)));
        d.waitFor(1.0);
        assertEquals(MainActivity.class, d.getTop().getClass());
        return d;
    }

    /** Opens the home drawer and taps its row. */
    public static void drawer(AppDriver d, int row) {
        assertTrue(d.tap("menu"));
        assertTrue(d.tap(d.getApp().getString(row)));
        d.waitFor(1.0);
    }

    private static void post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppServer.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(path, "A000", answer.get("code").getAsString());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
