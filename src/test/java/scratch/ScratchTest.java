package scratch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.stub.Cloud;
import com.smart.dishwasher.activity.DishwasherControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;

import start.AppDriver;

@RunWith(start.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    @Test
    public void run() throws Exception {
        appserver.AppServer.start();
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Cloud.registerAccount("a@example.com", "pw");
        ThingHomeSdk.getUserInstance().loginWithEmail("1", "a@example.com", "pw", new ILoginCallback() {
            public void onSuccess(User user) { }
            public void onError(String code, String error) { }
        });
        AppDriver d = new AppDriver();
        d.settle(100);
        String id = Cloud.addDevice("a@example.com", System.getProperty("pid"), "Dev");
        Cloud.reportDps(id, System.getProperty("dps"));
        com.smart.app.device.maincontrol.SmartDeviceHelper.getInstance().initAllDevice(java.util.Collections.singletonList(ThingHomeSdk.getDataInstance().getDeviceBean(id)));
        Class<? extends android.app.Activity> cls = Class.forName(System.getProperty("cls")).asSubclass(android.app.Activity.class);

        Intent i = System.getProperty("route") != null ? new Intent(d.getApp(), cls).putExtra("route", System.getProperty("route")).putExtra("DID", id) : new Intent(d.getApp(), cls).putExtra("DID", id);
        d.launch(cls, i);
        dump(d, "open");
        for (String a : System.getProperty("acts", "").split(";")) {
            if (a.isEmpty()) continue;
            String[] p = a.split(":", 2);
            switch (p[0]) {
                case "tap": System.out.println("tap " + p[1] + " " + d.tap(p[1])); break;
                case "dps": Cloud.reportDps(id, p[1]); d.settle(300); break;
                case "back": d.back(); break;
                case "page": { String[] q = p[1].split(" ", 3); ((io.flutter.embedding.android.FlutterFragmentActivity) d.getTop()).getFlutterEngine().getDartExecutor().getBinaryMessenger().callFromPage(q[0], q[1], q.length > 2 ? com.alibaba.fastjson.JSON.parse(q[2]) : null); d.settle(300); break; }
                case "wait": d.waitFor(Double.parseDouble(p[1])); break;
                case "drag": { String[] q = p[1].split(" "); System.out.println("drag " + d.drag(q[0], Float.parseFloat(q[1]), Float.parseFloat(q[2]))); break; }
                case "cloud": System.out.println("dps " + ThingHomeSdk.getDataInstance().getDeviceBean(id).getDps()); break;
                case "timers": ThingHomeSdk.getTimerInstance().getTimerList("task01", id, null, new com.calverex.smart.sdk.api.IThingDataCallback<com.calverex.smart.sdk.bean.TimerTask>() {
                    public void onSuccess(com.calverex.smart.sdk.bean.TimerTask t) { System.out.println("timers " + t.getTimerList()); }
                    public void onError(String c, String m) { System.out.println("timers error " + m); } }); d.settle(100); break;
                case "shot": d.screenshot(new File("/tmp/h2/" + p[1] + ".png")); break;
            }
            dump(d, a);
        }
    }

    static void dump(AppDriver d, String t) {
        System.out.println("=== " + t + " -> " + (d.getTop() == null ? null : d.getTop().getClass().getSimpleName()));
        for (String s : d.texts(d.screen())) System.out.println("  " + s);
    }
}
