package com.smart.fryer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.stub.Cloud;
import com.smart.app.SignedInHome;
import com.smart.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;

import java.util.List;

import start.AppDriver;

/**
 * What the kitchen screens' tests start from: a signed-in user on an online phone, whose home the
 * app opens from its launcher; the device side (a paired device and what it reports) is fed to the
 * SDK stand-in, and what reached the device is read back from it.
 */
public abstract class Kitchen {
    public static final String FRYER = "cgajqrvmix3mkli1";
    public static final String OVEN = "jaiqntcuowqvwnu9";
    public static final String DB_FRYER = "hcmib0xi93gpiycz";
    /** A recipe of a fryer menu (recipe objects as the cloud's menu API answers them). */
    public static final String WINGS = "{\"id\":7,\"name\":\"Crispy wings\",\"author\":\"300\",\"eatCount\":2,\"cookTime\":1200,"
            + "\"information\":\"200\",\"easyLevelDesc\":\"390\",\"foods\":\"Wings\\nSalt\",\"mainImg\":\"\","
            + "\"menuStepInfoVOList\":[{\"id\":1,\"menuId\":7,\"langInfos\":[{\"desc\":\"Season the wings\"}]}]}";

    protected AppDriver d;
    protected String account;

    @Before
    public void signIn() {
        account = "cook" + System.nanoTime() + "@example.com";
        d = SignedInHome.cloudSession(account, Manifest.permission.POST_NOTIFICATIONS);
        SharedPreferencesUtil.putBoolean(d.getApp(), "isTokenExpired", false);
    }

    /** The screens close, as when the app goes away, so that no screen of this test hears the next one's device. */
    @After
    public void close() {
        while (d.getTop() != null) {
            d.getTop().finish();
            d.settle(50);
        }
    }

    /** A paired device of the product, reporting its data points. */
    protected String device(String productId, String name, String dps) {
        String devId = Cloud.addDevice(account, productId, name);
        Cloud.reportDps(devId, dps);
        return devId;
    }

    /** The app from its launcher to the home list, and the device's card tapped. */
    protected void openFromHome(String name) {
        home();
        assertTrue(d.getTop() + " " + d.texts(d.screen()), d.tap(name));
    }

    protected void home() {
        d.launchApp();
        d.waitFor(2.0);
    }

    protected void report(String devId, String dps) {
        Cloud.reportDps(devId, dps);
        d.settle(100);
    }

    /** What the device received, each message as JSON, oldest first. */
    protected List<String> sent(String devId) {
        return Cloud.published(devId);
    }

    protected void assertSent(String devId, String... expected) {
        List<String> got = sent(devId);
        assertEquals(got.toString(), expected.length, got.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(JSON.parseObject(expected[i]), JSON.parseObject(got.get(i)));
        }
    }

    /** The text of the view with that id on the top window (null when not shown). */
    protected String text(String id) {
        for (String line : d.texts(d.screen())) {
            if (line.endsWith("  #" + id)) {
                return line.substring(0, line.length() - id.length() - 3);
            }
        }
        return null;
    }

    protected boolean shown(String text) {
        for (String line : d.texts(d.screen())) {
            if (line.equals(text) || line.startsWith(text + "  #")) {
                return true;
            }
        }
        return false;
    }

    /** A tap on a picker wheel's row below (steps &gt; 0) or above its middle, once per step. */
    protected void turn(String picker, int steps) {
        for (int i = 0; i < Math.abs(steps); i++) {
            d.touch(picker, null, steps > 0 ? 100000f : 0f, null, null);
        }
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    protected String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(com.smart.common.R.id.message)).getText().toString();
    }

    protected String string(int id, Object... args) {
        return d.getApp().getString(id, args);
    }
}
