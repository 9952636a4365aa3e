package com.smart.app.activity;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.smart.app.R;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import appserver.AppServer;
import start.AppDriver;

/** The phone of the checks and push tests: online, permissions allowed, a user signed in through the login page. */
final class SignedInPhone {
    private SignedInPhone() {
    }

    static AppDriver start() {
        AppServer.start();
        // A fresh start: no cloud session left in memory by an earlier test.
        ThingHomeSdk.getUserInstance().logout(null);
        AppDriver d = new AppDriver();
        Shadows.shadowOf(d.getApp()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager connectivity = d.getApp().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return d;
    }

    /** The account is registered at the server (as after sign-up), then logged in from the app's start: home is on top. */
    static void signIn(AppDriver d, String account) {
        post("/rest/v1/app/emailv2/send", "{\"send_email\":\"" + account + "\",\"send_type\":\"reg\"}");
        String mail = AppServer.lastMail(account);
        post("/rest/v1/app/registerv2/index", "{\"register_type\":0,\"user_email\":\"" + account
                + "\",\"user_password\":\"secret12\",\"captcha\":\"" + mail.substring(mail.length() - 4) + "\"}");
        d.launchApp().waitFor(1.0);
        d.type(d.getApp().getString(R.string.login_placeholder_email), account);
        d.type(d.getApp().getString(R.string.login_placeholder_password), "secret12");
        d.tap(d.getApp().getString(R.string.login_btn_login));
        d.waitFor(2.0);
        // The server and the cloud answer in real time; under load that takes a while.
        for (int i = 0; i < 20 && !(d.getTop() instanceof MainActivity); i++) {
            d.settle(500);
        }
    }

    /** The address the web page on top loaded. */
    static String loadedUrl(AppDriver d) {
        FrameLayout frame = d.getTop().findViewById(R.id.fl_web_view);
        return Shadows.shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl();
    }

    private static void post(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppServer.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
            c.getInputStream().readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
