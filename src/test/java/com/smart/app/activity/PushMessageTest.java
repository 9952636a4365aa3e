/*
 * Checks that a pushed message shows one notification and that opening it lands on the right
 * screen. Each test gets a new phone in start and signs in its own account before pushing. With a
 * link in the data, the tap opens WebsiteWarrantyActivity on that link and empties the tray. With
 * no data, the tap brings MainActivity back on top.
 */
package com.smart.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.more.MoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import start.AppDriver;
import start.AppRunner;

/** A push message becomes a notification that opens the app (MyFcmListenerService). */
@RunWith(AppRunner.class)
public class PushMessageTest {
    private AppDriver d;

    @Before
    public void start() {
        // POST_NOTIFICATIONS is granted so the app is allowed to post the notification that the
        // push turns into.
        d = SignedInHome.phone(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void noticeWithALinkOpensItsPageFromTheNotification() {
        SignedInHome.signIn(d, "notice@example.com");
        Map<String, String> notification = new HashMap<>();
        notification.put("title", "Sale");
        notification.put("body", "All fryers 20% off");
        notification.put("tag", "android_notice");
        Map<String, String> data = new HashMap<>();
        data.put("link", "https://www.example.com/sale");
        data.put("inlinks", "1");
        data.put("notice_key", "sale-1");
        d.push(notification, data);
        // The one tray entry reads title, a colon, then body: "Sale" and "All fryers 20% off" give
        // "Sale: All fryers 20% off".
        assertEquals(Collections.singletonList("Sale: All fryers 20% off"), d.notifications());
        assertTrue(d.openNotification("Sale"));
        assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
        assertTrue(d.texts(d.screen()).contains("[web page] https://www.example.com/sale"));
        // Opening the notification removes it, so the tray list ends empty.
        assertTrue(d.notifications().isEmpty());
    }

    @Test
    public void messageWithoutALinkOpensHome() {
        SignedInHome.signIn(d, "plain@example.com");
        // Moving to MoreActivity first shows that the tap changes the screen: MainActivity must
        // come back on top, not the screen that was already showing.
        d.tap(d.getApp().getString(R.string.common_more));
        assertEquals(MoreActivity.class, d.getTop().getClass());
        Map<String, String> notification = new HashMap<>();
        notification.put("title", "Cleaning done");
        notification.put("body", "Your vacuum is back on its dock.");
        // An empty data map carries no link, which is the case that falls back to home.
        d.push(notification, Collections.emptyMap());
        assertTrue(d.openNotification("Cleaning done"));
        assertEquals(MainActivity.class, d.getTop().getClass());
    }
}
