/*
 * Keeps process-wide values in one in-memory map behind a single shared instance. Its typed
 * getters fall back to a default or 0 when a key is missing or holds another type. Two entries are
 * filled lazily: the device description parsed from the device.json asset, and the app config
 * parsed from appConfigStr. syncAppConfig prefers a persisted config string over the asset. It
 * sends that string's MD5 to the server and keeps appConfigStr updated from the upgrade_config
 * event, and the getters read whichever string is loaded when they first need it.
 */
package com.smart.common.config;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.AppConfigBean;
import com.smart.common.bean.SmartRobot;
import com.smart.common.net.NetHelper;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.MD5Util;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class DataHolder {


    /**
     * Created with the class, so getInstance never returns null and every caller shares one map.
     */
    private static final DataHolder holder = new DataHolder();

    public static DataHolder getInstance() {
        return holder;
    }

    /**
     * Values of any type keyed by DataHolderKey strings; a later save with the same key replaces
     * the earlier value, and null values are accepted.
     */
    Map<String, Object> data = new HashMap<>();

    public void save(String key, Object value) {
        data.put(key, value);
        LogUtil.logggerD("DataHolder", "save data ,key is %s,value is %s", key, value);
    }

    public void reMove(String key) {

        LogUtil.logggerD("DataHolder", "remove data ,key is %s", key);
        data.remove(key);
    }

    public Object getObject(String key) {
        if (data.containsKey(key)) {
            return data.get(key);
        }
        return null;
    }

    /**
     * Returns 0 both for a missing key and for a value that is not a boxed Long, so an Integer
     * saved under the key also gives 0.
     */
    public long getLong(String key) {
        if (data.containsKey(key)) {
            Object value = data.get(key);
            if (value instanceof Long) {
                LogUtil.logggerD("DataHolder", "get long data , key is %s, value is %s", key, value);
                return (long) value;
            }
        }
        LogUtil.logggerD("DataHolder", "the data to key  %s is not exist", key);
        return 0;
    }

    /**
     * Returns def when the key is absent or its value is not a String, including a stored null.
     */
    public String getString(String key, String def) {
        if (data.containsKey(key)) {
            Object value = data.get(key);
            if (value instanceof String) {
                LogUtil.logggerD("DataHolder", "get long data , key is %s, value is %s", key, value);
                return (String) value;
            }
        }
        return def;
    }

    /**
     * Cached after the first parse; removing KEY_SMART_DEVICE makes the next call reread and
     * reparse the asset.
     */
    public SmartRobot getSmartRobotBean() {
        if (data.containsKey(DataHolderKey.KEY_SMART_DEVICE)) {
            Object val = data.get(DataHolderKey.KEY_SMART_DEVICE);
            if (val instanceof SmartRobot) {
                return (SmartRobot) val;
            }
        }
        //read from asset
        String str = Utils.getJson("device.json", BaseApplication.getAppContext());
        SmartRobot config = new Gson().fromJson(str, SmartRobot.class);
        data.put(DataHolderKey.KEY_SMART_DEVICE, config);
        return config;
    }

    /**
     * Raw config JSON shared by getAppConfig, getAppConfigString and syncAppConfig; null until one
     * of them loads it.
     */
    private String appConfigStr;

    /**
     * Once parsed, the bean stays cached under KEY_APP_CONFIG, so a later change to appConfigStr
     * from the upgrade event only shows here after that key is removed.
     */
    public AppConfigBean getAppConfig() {
        if (data.containsKey(DataHolderKey.KEY_APP_CONFIG)) {
            Object val = data.get(DataHolderKey.KEY_APP_CONFIG);
            if (val instanceof AppConfigBean) {
                return (AppConfigBean) val;
            }
        }
        Gson gson = new Gson();
        if (appConfigStr == null) {
            appConfigStr = Utils.getJson("AppConfig.json", BaseApplication.getAppContext());
        }
        AppConfigBean config = gson.fromJson(appConfigStr, AppConfigBean.class);
        data.put(DataHolderKey.KEY_APP_CONFIG, config);
        return config;
    }

    /**
     * Returns the string as currently held, which after an upgrade event can be newer than the
     * bean getAppConfig returns.
     */
    public String getAppConfigString() {

        if (appConfigStr == null) {
            appConfigStr = Utils.getJson("AppConfig.json", BaseApplication.getAppContext());
        }
        return appConfigStr;
    }

    private final String APP_CONFIG_KEY = "app_config_key";

    public void syncAppConfig(LifecycleOwner ownwer, Context context) {

        // A persisted copy from an earlier upgrade event takes precedence over the bundled asset.
        appConfigStr = SharedPreferencesUtil.getString(context, APP_CONFIG_KEY, null);
        if (appConfigStr == null) {
            appConfigStr = Utils.getJson("AppConfig.json", BaseApplication.getAppContext());
        }

        // The hash of whichever string was loaded is what goes to NetHelper.getAppConfigUrl.
        String md5 = MD5Util.md5(appConfigStr);
        NetHelper.getAppConfigUrl(md5);//request new config when open application , save it for local if get update result

        //recover config , when broadcast config changed
        LiveEventBus.get("upgrade_config", String.class).observe(ownwer, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Both the in-memory string and the persisted copy are replaced, so the next
                // syncAppConfig starts from this config.
                appConfigStr = s;
                SharedPreferencesUtil.putString(context, APP_CONFIG_KEY, s);
            }
        });


    }


}
