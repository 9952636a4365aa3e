package com.smart.common.device.sweeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.stub.Cloud;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.smart.common.device.SweeperListener;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.map.ForbidArea;
import com.smart.common.utils.Lz4Util;
import com.smart.common.utils.Utils;

import net.jpountz.lz4.LZ4Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * The laser map as the device uploads it reaches the screens' listener decoded, and the area info
 * the device reports on dp 127 is attached to the current map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaserSweeperMapTest {

    private final SweepMap[] received = new SweepMap[1];

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadedMapAndAreaInfoReachTheApp() {
        XLog.init(LogLevel.ALL);
        ThingHomeSdk.init(ApplicationProvider.getApplicationContext());
        Cloud.registerAccount("laser@example.com", "secret1");
        ThingHomeSdk.getUserInstance().loginWithEmail("1", "laser@example.com", "secret1", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        idle();
        String devId = Cloud.addDevice("laser@example.com", "laser-product", "Laser");

        LaserSweeper sweeper = LaserSweeper.getInstance();
        sweeper.init(devId);
        sweeper.setSweeperListener((SweeperListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SweeperListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMapData")) {
                        received[0] = (SweepMap) args[0];
                    }
                    return null;
                }));
        sweeper.setModel("S31");
        idle();

        byte[] cells = new byte[6 * 5];
        Arrays.fill(cells, (byte) 255);
        cells[7] = 1;
        cells[8] = 1;
        cells[20] = 0;
        String map = Base64.encodeToString(LZ4Factory.fastestJavaInstance().fastCompressor().compress(cells), Base64.NO_WRAP);
        String upload = "{\"data\":{\"mapId\":12,\"width\":6,\"height\":5,\"resolution\":0.05,\"x_min\":-0.1,\"y_min\":-0.1,"
                + "\"chargeHandleState\":\"find\",\"chargeHandlePos\":[50,50],\"autoAreaId\":3,\"map\":\"" + map + "\","
                + "\"area\":[{\"id\":201,\"active\":\"forbid\",\"forbidType\":\"mop\",\"name\":\"Rug\",\"vertexs\":[[0,0],[100,0],[100,100],[0,100]]}]}}";
        Cloud.sendSweeperData(devId, 0, upload.getBytes());
        idle();

        SweepMap sweepMap = received[0];
        assertNotNull(sweepMap);
        assertEquals(12, sweepMap.getMapId());
        assertEquals(3, sweepMap.getAutoAreaId());
        ForbidArea rug = sweepMap.getArea().get(0);
        assertEquals(201, rug.getId());
        assertEquals("mop", rug.getForbidType());
        assertEquals(100, rug.getVertexs()[2][1]);
        assertArrayEquals(cells, Lz4Util.decompressor(Base64.decode(sweepMap.getMap(), Base64.NO_WRAP), 30));

        sweeper.setMap(sweepMap);
        String reply = "{\"infoType\":21004,\"message\":\"ok\",\"data\":{\"mapId\":12,\"autoAreaValue\":[{\"id\":1,\"name\":\"Hall\"}],"
                + "\"value\":[{\"id\":201,\"name\":\"Rug\",\"active\":\"forbid\",\"forbidType\":\"mop\",\"vertexs\":[[0,0],[100,0],[100,100]]}]}}";
        Cloud.reportDps(devId, "{\"127\":\"" + Utils.str2Hex(reply) + "\"}");
        idle();

        assertNotNull(sweepMap.getAreaInfo());
        assertEquals(12, sweepMap.getAreaInfo().getMapId());
        assertEquals("Hall", sweepMap.getAreaInfo().getAutoAreaValue().get(0).getName());
        assertEquals(1, sweepMap.getAreaInfo().getAutoAreaValue().get(0).getId());
        assertEquals("Rug", sweepMap.getAreaInfo().getValue().get(0).getName());
        sweeper.onDestroy();
    }
}
