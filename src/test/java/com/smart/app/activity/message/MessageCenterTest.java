/*
 * Tests the message center, which merges messages from the device cloud (added through Cloud) with
 * notices from the app server (held in AppServer.DATA). The first test lists, opens and deletes a
 * cloud message, then queries the SDK to confirm that the delete reached the cloud. The second
 * temporarily adds a newer notice with an outside link and checks both the sort order and where
 * each link opens. AppServer.DATA is shared, so the added notice is removed in a finally block.
 */
package com.smart.app.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.calverex.smart.stub.Cloud;
import com.google.gson.JsonObject;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.WebsiteWarrantyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import start.AppDriver;
import start.AppRunner;

/** The message center, from the home drawer. */
@RunWith(AppRunner.class)
public class MessageCenterTest {

    @Test
    public void listsMessagesAndNoticesOpensOneAndSwipesOneAway() {
        AppDriver d = SignedInHome.open("mc@example.com");
        // The message is added before the message center is opened, so the center's first load
        // includes it.
        Cloud.addMessage("mc@example.com", 4, "Alarm", "The vacuum is stuck.");
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_message_center));

        // The device cloud's message (today) comes before the server's notice (2024).
        List<String> texts = d.texts(d.screen());
        // Checked on its own first, because the order check below would also pass if this row were
        // missing and indexOf returned -1.
        assertTrue(texts.indexOf("The vacuum is stuck.  #tv_msg_content") >= 0);
        assertTrue(texts.indexOf("The vacuum is stuck.  #tv_msg_content") < texts.indexOf("Add your first device from the home page.  #tv_msg_content"));

        assertTrue(d.tap("The vacuum is stuck."));
        assertEquals(MessageShowActivity.class, d.getTop().getClass());
        assertTrue(d.texts(d.screen()).contains("Alarm  #tv_msg_title"));
        d.back();

        // Swipe the row left, tap its delete button, confirm.
        assertTrue(d.swipe("The vacuum is stuck.", -200, 0));
        // findViewById returns the first match in the list, which is the cloud message's row
        // because that row is listed first.
        View delete = d.getTop().findViewById(R.id.recyclerView).findViewById(R.id.swipe_right);
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        d.tapAt(at[0] + delete.getWidth() / 2f, at[1] + delete.getHeight() / 2f);
        assertTrue(d.tap("#btn_ok"));
        assertFalse(d.texts(d.screen()).contains("The vacuum is stuck.  #tv_msg_content"));
        // Empty only if the delete was also sent to the cloud, not just removed from the screen.
        assertTrue(cloudMessages().isEmpty());
    }

    @Test
    public void noticesGoByDateAndOpenTheirLinkInsideOrOutside() {
        AppServer.start();
        // A deep copy keeps every other field of the existing notice while leaving the stored
        // original untouched.
        JsonObject notice = AppServer.DATA.getAsJsonArray("notices").get(0).getAsJsonObject().deepCopy();
        notice.addProperty("notice_key", "out1");
        notice.addProperty("notice_content", "Our new shop is open.");
        notice.addProperty("link", "https://shop.example.com/");
        // With inlinks set to "0", the test expects the link to open outside the app.
        notice.addProperty("inlinks", "0");
        // This start time is newer than the existing notice's, which must put it first in the
        // list.
        notice.addProperty("notice_time_start", "2025-06-01 08:00:00");
        AppServer.DATA.getAsJsonArray("notices").add(notice);
        try {
            AppDriver d = SignedInHome.open("mc2@example.com");
            d.getOutside().clear(); // home asks for the notification permission: left unanswered
            SignedInHome.drawer(d, d.getApp().getString(R.string.common_message_center));
            // The newer notice is listed first.
            List<String> texts = d.texts(d.screen());
            assertTrue(texts.indexOf("Our new shop is open.  #tv_msg_content") < texts.indexOf("Add your first device from the home page.  #tv_msg_content"));

            assertTrue(d.tap("Our new shop is open."));
            // The app stays on the message center and sends exactly one VIEW intent carrying the
            // link.
            assertEquals(MessageCenterActivity.class, d.getTop().getClass());
            assertEquals(1, d.getOutside().size());
            assertEquals(Intent.ACTION_VIEW, d.getOutside().get(0).getAction());
            assertEquals("https://shop.example.com/", d.getOutside().get(0).getDataString());

            // The in-app notice opens in the app's web page.
            assertTrue(d.tap("Add your first device from the home page."));
            assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
            assertTrue(d.texts(d.screen()).contains("[web page] https://www.example.com/help"));
        } finally {
            // Removes this exact object so that other tests see the original notice list.
            AppServer.DATA.getAsJsonArray("notices").remove(notice);
        }
    }

    /**
     * Collects the cloud's list through the callback, then idles the main looper so the callback
     * has run before returning. An error fails the test, and the list stays empty if no callback
     * arrives.
     */
    private static List<MessageBean> cloudMessages() {
        List<MessageBean> out = new ArrayList<>();
        ThingHomeSdk.getMessageInstance().getMessageList(new IThingDataCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> list) {
                out.addAll(list);
            }

            @Override
            public void onError(String code, String message) {
                throw new AssertionError(message);
            }
        });
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return out;
    }
}
