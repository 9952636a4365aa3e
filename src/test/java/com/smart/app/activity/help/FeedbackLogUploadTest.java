/*
 * Signs a registered account in through the SDK, writes a one-line app.log into the app's external
 * "log" folder and asks the upload helper to send the feedback resources. It then pumps the main
 * looper until the helper's callback reports. Finally it downloads the uploaded object back from
 * the local app server and checks both the key's shape and the content of the zip entry. The two
 * result fields are shared between the callback and the polling loop, and a null result means the
 * callback has not answered yet.
 */
package com.smart.app.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.stub.Cloud;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.smart.app.activity.help.upload.AwsS3Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import appserver.AppServer;
import kotlin.Unit;

/**
 * The feedback's log upload: the log folder is zipped under the signed-in user's name and put into
 * the log bucket through the storage client, which the awsconfiguration.json and the appserver.url
 * setting point at the app server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackLogUploadTest {

    /**
     * Null until the upload callback runs; the wait loop below stops as soon as it holds TRUE or
     * FALSE.
     */
    private Boolean result;
    /**
     * The object key the callback reports; it is matched against the expected name and then used
     * as the download path inside the bucket.
     */
    private String resultKey;

    @Test
    public void logsAreZippedAndUploaded() throws Exception {
        // Starts the local app server and returns its base URL, which the download at the end is
        // built on.
        String url = AppServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        // As SmartApp does at start (this test runs on a plain Application).
        XLog.init(LogLevel.ALL);
        ThingHomeSdk.init(app);
        Cloud.registerAccount("log@example.com", "secret1");
        // Both callbacks are left empty: the sign-in is checked right after by asking the SDK for
        // its current user.
        ThingHomeSdk.getUserInstance().loginWithEmail("1", "log@example.com", "secret1", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        assertNotNull(ThingHomeSdk.getUserInstance().getUser());

        // The only file written to the log folder; after the round trip its entry in the zip must
        // hold exactly these bytes.
        File log = new File(app.getExternalFilesDir("log"), "app.log");
        Files.write(log.toPath(), "started\n".getBytes(StandardCharsets.UTF_8));

        AwsS3Helper.Companion.getInstance().uploadFeedbackRes(app, (success, key) -> {
            result = success;
            resultKey = key;
            return Unit.INSTANCE;
        });
        // Waits at most 20 seconds. Each round idles the Robolectric main looper so that posted
        // callbacks run, then sleeps 50 ms so background upload work can move on.
        long end = System.currentTimeMillis() + 20000;
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(Boolean.TRUE, result);
        // The key must be the fixed prefix, "Log-", the account's email, a dash and fourteen
        // digits, then ".zip"; the key itself is the failure message.
        assertTrue(resultKey, resultKey.matches("Android/user-logs/Log-log@example.com-\\d{14}\\.zip"));
        // The object is read back at base URL, then bucket name, then key, so a 200 here shows the
        // upload really reached the server.
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/app-feedback-logs/" + resultKey).openConnection();
        assertEquals(200, c.getResponseCode());
        byte[] zip;
        try (InputStream in = c.getInputStream()) {
            zip = in.readAllBytes();
        }
        boolean found = false;
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e = z.getNextEntry(); e != null; e = z.getNextEntry()) {
                // Matched by suffix because the entry name may carry a folder path in front of the
                // file name.
                if (e.getName().endsWith("app.log")) {
                    found = true;
                    assertEquals("started\n", new String(z.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        // Fails when no zip entry ends with app.log; a present entry with the wrong content
        // already failed inside the loop.
        assertTrue("app.log is in the uploaded zip", found);
    }
}
