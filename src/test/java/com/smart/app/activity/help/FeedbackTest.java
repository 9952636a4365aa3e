/*
 * Drives the feedback screen through AppDriver and checks what the app server receives. The first
 * test picks a type, writes text and picks a picture through the outside picker intent. It then
 * chooses a product, submits, and reads the last request the server recorded on the feedback
 * endpoint. The second test checks that without a product the submit button stays disabled and
 * nothing is sent. The server's records pile up across tests, so the checks read the last entry or
 * compare counts taken before and after.
 */
package com.smart.app.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import appserver.AppServer;
import start.AppDriver;
import start.AppRunner;

/** Feedback, from the home screen's feedback button. */
@RunWith(AppRunner.class)
public class FeedbackTest {

    /**
     * Endpoint path whose recorded request bodies the tests read back through AppServer.records.
     */
    private static final String FEEDBACK = "/rest/v1/app/user/feedback";

    @Test
    public void sendsTypeTextPictureAndProduct() throws Exception {
        AppDriver d = SignedInHome.open("fb@example.com");
        d.getOutside().clear(); // home asks for the notification permission: left unanswered
        assertTrue(d.tap("fankui"));
        assertEquals(FeedBackVtActivity.class, d.getTop().getClass());

        assertTrue(d.tap("#optimizationIssue"));
        assertTrue(d.type("#feedbackEt", "The map is not saved."));
        // The "add" cell of the pictures opens the phone's picker; a picture is picked there.
        View add = d.getTop().findViewById(R.id.iv_image);
        // tapAt works in window coordinates, so the picture cell's window position plus half its
        // size gives its center.
        int[] at = new int[2];
        add.getLocationInWindow(at);
        d.tapAt(at[0] + add.getWidth() / 2f, at[1] + add.getHeight() / 2f);
        // The outside list was cleared above, so the picker intent is its first entry.
        Intent picker = d.getOutside().remove(0);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker's answer is handed straight to the top activity, as if the phone had returned
        // the temporary PNG.
        Shadows.shadowOf(d.getTop()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        d.settle(300);
        // Screen texts come as the shown text, two spaces, then the view id; here the counter
        // reads one picture of three.
        assertTrue(d.texts(d.screen()).contains("1/3  #picNum"));

        assertTrue(d.tap("#r_selectModel"));
        assertTrue(d.tap("S32"));
        assertTrue(d.texts(d.screen()).contains("S32  #tv_model"));
        assertTrue(d.tap("#tv_submit"));

        List<JsonObject> sent = AppServer.records(FEEDBACK);
        // The last record is taken because earlier tests may also have posted feedback.
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("The map is not saved.", last.get("feedback_content").getAsString());
        // The optimization issue is sent as type 2 and the S32 model as product 2.
        assertEquals(2, last.get("feedback_type").getAsInt());
        assertEquals(2, last.get("product_id").getAsInt());
        assertEquals(1, last.getAsJsonArray("feedback_imglist").size());
        // The picked picture is sent inline as a base64 data URL, not as a file reference.
        assertTrue(last.getAsJsonArray("feedback_imglist").get(0).getAsString().startsWith("data:image/jpg;base64,"));
        assertEquals(MainActivity.class, d.getTop().getClass());
    }

    @Test
    public void noProductNoSubmit() {
        AppDriver d = SignedInHome.open("fb2@example.com");
        assertTrue(d.tap("fankui"));
        assertTrue(d.type("#feedbackEt", "Hello"));
        // The count is taken first because records from other tests stay in the list.
        int before = AppServer.records(FEEDBACK).size();
        // The tap's result is not checked: the button is disabled, and the assertions below show
        // the tap changed nothing.
        d.tap("#tv_submit");
        assertFalse(d.getTop().findViewById(R.id.tv_submit).isEnabled());
        assertEquals(before, AppServer.records(FEEDBACK).size());
        assertEquals(FeedBackVtActivity.class, d.getTop().getClass());
    }

    /**
     * Writes a 40 by 30 PNG to a temporary file for the picker result.
     */
    private static File picture() throws Exception {
        File f = File.createTempFile("picked", ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
