package com.smart.dbboiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.stub.Cloud;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.smart.app.R;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.SmartRobot;
import com.smart.dbboiler.bean.BoilerStatusBean;
import com.smart.dbboiler.bean.BoilerStatusEnum;
import com.smart.dbboiler.bean.CookingModeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The dual-basket fryer's state as the app reads it from the device's data points (basket 1 on
 * dps 2-9, basket 2 on 14-22, the whole device on 1, 101, 114 ...), and commands that the device
 * reports back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FryerDbBoilerDeviceTest {

    private static final String ACCOUNT = "dbfryer@example.com";
    private String devId;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signInWithAFryer() {
        XLog.init(LogLevel.ALL);
        // The phone is online: commands are dropped without an internet connection.
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        ThingHomeSdk.init(ApplicationProvider.getApplicationContext());
        Cloud.registerAccount(ACCOUNT, "secret1");
        ThingHomeSdk.getUserInstance().loginWithEmail("1", ACCOUNT, "secret1", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        idle();
        devId = Cloud.addDevice(ACCOUNT, "dbfryer-product", "Dual fryer");
    }

    private FryerDbBoilerDevice fryer(String dps) {
        Cloud.reportDps(devId, dps);
        idle();
        SmartRobot.RobotBean robot = new SmartRobot.RobotBean();
        robot.setFunctionMode("fryer_db");
        return new FryerDbBoilerDevice(ThingHomeSdk.getDataInstance().getDeviceBean(devId), robot);
    }

    @Test
    public void basketsAndDeviceStateComeFromTheDps() {
        FryerDbBoilerDevice fryer = fryer("{\"1\":true,\"2\":true,\"3\":false,\"4\":\"FRIES\",\"5\":\"cooking\","
                + "\"6\":20,\"7\":12,\"109\":true,\"113\":\"AF-DB-C\",\"114\":true,\"21\":\"\",\"22\":\"standby\",\"110\":false}");

        assertTrue(fryer.getIsPower());
        assertTrue(fryer.isAllowControl());
        assertTrue(fryer.getBoilerRunningStatus());
        assertEquals("℃", fryer.getTemperatureUnit());
        BoilerStatusBean basket1 = fryer.getBoilerStatusBean(1);
        assertTrue(basket1.isOpen());
        assertFalse(basket1.isStart());
        assertEquals(CookingModeEnum.FRIES, basket1.getCookingMode());
        assertEquals(BoilerStatusEnum.COOKING, basket1.getStatusEnum());
        assertEquals(20, basket1.getCookingTime());
        assertEquals(12, basket1.getRemainTime());
        BoilerStatusBean basket2 = fryer.getBoilerStatusBean(2);
        assertEquals(CookingModeEnum.EMPTY, basket2.getCookingMode());
        assertEquals(BoilerStatusEnum.STANDBY, basket2.getStatusEnum());
        // A basket that is not in the drawer shows the remove-basket tip, whatever its state.
        assertEquals(R.string.device_control_in_baking, fryer.getStatusStringId1());
        assertEquals(R.string.device_control_basket_remove_tips, fryer.getStatusStringId2());
    }

    @Test
    public void pauseAndPowerOffComeBackFromTheDevice() {
        FryerDbBoilerDevice fryer = fryer("{\"1\":true,\"2\":true,\"3\":false,\"4\":\"CHICKEN\",\"5\":\"cooking\",\"109\":true,\"113\":\"AF-DB-F\"}");

        fryer.pauseFryer1();
        idle();
        assertTrue(fryer.getBoilerStatusBean(1).isStart());
        // While cooking, a set pause flag reads as paused.
        assertEquals(R.string.common_has_suspended, fryer.getStatusStringId1());

        fryer.switchPower();
        idle();
        assertFalse(fryer.getIsPower());
        assertEquals(false, ThingHomeSdk.getDataInstance().getDeviceBean(devId).getDps().get("1"));
        assertEquals("℉", fryer.getTemperatureUnit());
    }
}
