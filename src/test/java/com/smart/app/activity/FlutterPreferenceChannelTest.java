package com.smart.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.smart.common.base.BaseApplication;

import io.flutter.plugin.common.BinaryMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The preference channel every Flutter page of the app shares (BaseFlutterActivity): the page
 * stores strings and ints and reads them back; other value types are not stored, and a missing key
 * reads as "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FlutterPreferenceChannelTest {

    public static class Page extends BaseFlutterActivity {
    }

    @Test
    public void pageStoresAndReadsPreferences() {
        XLog.init(LogLevel.ALL);
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        BinaryMessenger messenger = page.getFlutterEngine().getDartExecutor().getBinaryMessenger();

        Map<String, Object> values = new HashMap<>();
        values.put("purifier_guide", "seen");
        values.put("fan_hint_count", 3);
        values.put("dark", true);
        BinaryMessenger.Reply set = messenger.callFromPage("flutter_preference_channel", "set_preference_value", values);
        // The set call is answered, so the page's await completes.
        assertTrue(set.answered);

        assertEquals("seen", messenger.callFromPage("flutter_preference_channel", "get_preference_value", "purifier_guide").value);
        assertEquals(3, messenger.callFromPage("flutter_preference_channel", "get_preference_value", "fan_hint_count").value);
        assertEquals("", messenger.callFromPage("flutter_preference_channel", "get_preference_value", "dark").value);
        assertEquals("", messenger.callFromPage("flutter_preference_channel", "get_preference_value", "never_set").value);
    }
}
