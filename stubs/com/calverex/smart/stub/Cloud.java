// Stand-in for the device-cloud SDK: the in-memory cloud (accounts, session, homes, devices) shared by all
// stand-in types, and the hooks through which the app server replacement, runs and tests feed it.
package com.calverex.smart.stub;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.sweeper.bean.SweeperByteData;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.feedback.FeedbackMsgBean;
import com.calverex.smart.sdk.bean.message.MessageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Cloud {
    /** The storage bucket the sweeper files are kept in. */
    static final String BUCKET = "sweeper";
    static final Random RANDOM = new Random();
    /** Data points that carry commands the device answers with results rather than reports back. */
    static final Set<String> COMMAND_DPS = Set.of("123", "127");

    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private static final Map<String, Long> UIDS = new HashMap<>();
    static final Map<Long, HomeBean> HOMES = new LinkedHashMap<>();
    static final Map<Long, String> HOME_OWNER = new HashMap<>();
    static final Map<Long, List<IThingHomeStatusListener>> HOME_LISTENERS = new HashMap<>();
    static final List<IThingHomeChangeListener> HOME_CHANGE_LISTENERS = new ArrayList<>();
    static final Map<String, Dev> DEVICES = new LinkedHashMap<>();
    /** devices in pairing mode near the phone: uuid -> {productId, name, mac, ip} */
    static final Map<String, String[]> OFFERS = new LinkedHashMap<>();
    static final Map<String, Long> TOKENS = new HashMap<>();
    static final Map<String, List<MessageBean>> MESSAGES = new HashMap<>();
    static final Map<String, Boolean> PUSH = new HashMap<>();
    static final Map<String, Set<String>> SOCIAL = new HashMap<>();
    static final List<FeedbackMsgBean> FEEDBACK = new ArrayList<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    /** recipes by product: categories {id, name} and recipe objects (with "id" and "categoryId") */
    static final Map<String, List<JSONObject>> CATEGORIES = new HashMap<>();
    static final Map<String, List<JSONObject>> RECIPES = new HashMap<>();
    static final List<Runnable> OFFER_WAITERS = new ArrayList<>();
    static final List<BleOperator> SCANS = new ArrayList<>();
    static final List<Sweeper> SWEEPERS = new ArrayList<>();
    static final List<TransferService> TRANSFERS = new ArrayList<>();
    static final List<FileTransfer> FILE_TRANSFERS = new ArrayList<>();

    private static long nextId = 1000;
    private static Handler main;
    private static Application app;
    static User user;
    static NeedLoginListener needLoginListener;

    private Cloud() {
    }

    /** A new app process (a fresh install under Robolectric): the phone side starts signed out, with no scan or pairing running. */
    public static synchronized void init(Application application) {
        app = application;
        user = null;
        SCANS.clear();
        OFFER_WAITERS.clear();
    }

    public static Application application() {
        return app;
    }

    public static void setNeedLoginListener(NeedLoginListener listener) {
        needLoginListener = listener;
    }

    // ---------------------------------------------------------------- hooks: accounts and session

    /**
     * Hook: the app server replacement registers a cloud account, or sets its new password. A new account has no
     * home: the app creates one.
     */
    public static synchronized void registerAccount(String account, String password) {
        ACCOUNTS.put(account, password);
        if (!UIDS.containsKey(account)) {
            UIDS.put(account, newId());
        }
    }

    /** Hook: the app server replacement drops a cloud account; its session ends. */
    public static synchronized void removeAccount(String account) {
        ACCOUNTS.remove(account);
        if (user != null && account.equals(user.getUsername())) {
            endSession("cancel");
        }
    }

    /** Hook: ends the current session as the cloud does when the login runs out; fires the need-login listener. */
    public static synchronized void endSession(String from) {
        if (user == null) {
            return;
        }
        user = null;
        NeedLoginListener l = needLoginListener;
        if (l != null) {
            post(() -> l.onNeedLogin(new NeedLoginBean(from)));
        }
    }

    static synchronized boolean checkPassword(String account, String password) {
        return password != null && password.equals(ACCOUNTS.get(account));
    }

    static synchronized boolean hasAccount(String account) {
        return ACCOUNTS.containsKey(account);
    }

    /** The member id of the account (0 when unknown). */
    public static long uidOf(String account) {
        return uid(account);
    }

    static synchronized long uid(String account) {
        Long id = UIDS.get(account);
        return id == null ? 0 : id;
    }

    static synchronized void clearSession() {
        user = null;
    }

    static String account() {
        User u = user;
        return u == null ? null : u.getUsername();
    }

    // ---------------------------------------------------------------- hooks: devices

    /**
     * Hook: a device in pairing mode near the phone (what a BLE scan finds and an EZ/AP/BLE pairing binds).
     * mac and ip may be null. Returns the device's uuid.
     */
    public static String offerDevice(String productId, String name, String mac, String ip) {
        return offerDevice(productId, name, mac, ip, null);
    }

    /** Hook: as offerDevice, a device that reports the data points dpsJson (null: none) once it is paired. */
    public static String offerDevice(String productId, String name, String mac, String ip, String dpsJson) {
        String uuid = hex(16);
        List<Runnable> waiting;
        synchronized (Cloud.class) {
            OFFERS.put(uuid, new String[]{productId, name, mac == null ? newMac() : mac, ip == null ? "" : ip, dpsJson});
            waiting = new ArrayList<>(OFFER_WAITERS);
            OFFER_WAITERS.clear();
        }
        for (Runnable r : waiting) {
            post(r);
        }
        List<BleOperator> scans;
        synchronized (Cloud.class) {
            scans = new ArrayList<>(SCANS);
        }
        for (BleOperator scan : scans) {
            scan.report(uuid);
        }
        return uuid;
    }

    /**
     * Hook: adds a paired device to the account's first home. An account with no home yet gets the one the app
     * creates when it first signs in ("kyvol"), as when the device was paired in an earlier session. Returns the
     * devId (null for an unknown account).
     */
    public static String addDevice(String account, String productId, String name) {
        long homeId = firstHome(account);
        if (homeId == 0 && hasAccount(account)) {
            homeId = createHome(account, "kyvol").getHomeId();
        }
        return homeId == 0 ? null : bind(account, homeId, new String[]{productId, name, newMac(), ""}).getDevId();
    }

    /** Hook: the device reports data points (a JSON object string), as a real device does. */
    public static void reportDps(String devId, String dpsJson) {
        Dev d = dev(devId);
        if (d != null) {
            applyDps(d, dpsJson);
        }
    }

    /** Hook: what the device received: each data point JSON the app published to it, oldest first. */
    public static synchronized List<String> published(String devId) {
        Dev d = DEVICES.get(devId);
        return d == null ? new ArrayList<>() : new ArrayList<>(d.published);
    }

    /** Hook: the device is removed from the cloud elsewhere (by its owner on another phone); its listeners hear of it. */
    public static void removeDevice(String devId) {
        Dev d = dev(devId);
        if (d != null) {
            unbind(d);
        }
    }

    /** Hook: the device goes online or offline. */
    public static void setOnline(String devId, boolean online) {
        Dev d = dev(devId);
        if (d == null) {
            return;
        }
        d.bean.isOnline = online;
        for (IDevListener l : listeners(d)) {
            post(() -> l.onStatusChanged(devId, online));
        }
    }

    /** Hook: the cloud offers a new firmware (type 0 Wi-Fi module, 9 MCU) for the device. */
    public static synchronized void offerFirmware(String devId, int type, String version, String desc, boolean mandatory) {
        Dev d = DEVICES.get(devId);
        if (d != null) {
            String[] fw = d.firmware.get(type);
            String current = fw == null ? version : fw[0];
            d.firmware.put(type, new String[]{current, version, desc, mandatory ? "2" : "0"});
        }
    }

    // ---------------------------------------------------------------- hooks: device data kept by the cloud

    /** Hook: a record the device stores in its scale history (cleaning record); dpDataJson maps dp ids to values. */
    public static synchronized String addRecord(String devId, String dpDataJson) {
        Dev d = DEVICES.get(devId);
        if (d == null) {
            return null;
        }
        JSONObject r = new JSONObject(true);
        String uuid = hex(12);
        r.put("uuid", uuid);
        r.put("gmtCreate", String.valueOf(System.currentTimeMillis()));
        r.put("dpData", JSON.parseObject(dpDataJson));
        d.records.add(0, r);
        return uuid;
    }

    /** Hook: path data (hex point strings) the device uploads for a cleaning; the last one fed is the latest. */
    public static synchronized void addMediaData(String devId, String subRecordId, String... data) {
        Dev d = DEVICES.get(devId);
        if (d != null) {
            List<String> list = d.media.get(subRecordId);
            if (list == null) {
                list = new ArrayList<>();
                d.media.put(subRecordId, list);
            }
            Collections.addAll(list, data);
            d.latestMedia = subRecordId;
        }
    }

    /** Hook: the device sends data over the transfer channel (gyro sweeper map). */
    public static void sendTransferData(String devId, byte[] data) {
        List<TransferService> transfers;
        synchronized (Cloud.class) {
            transfers = new ArrayList<>(TRANSFERS);
        }
        for (TransferService t : transfers) {
            t.deliver(new TransferDataBean(devId, data));
        }
    }

    /**
     * Hook: the laser sweeper uploads its map (type 0) or path (type 1); the file becomes the current one and is
     * pushed over the sweeper data channel.
     */
    public static void sendSweeperData(String devId, int type, byte[] data) {
        List<Sweeper> sweepers;
        synchronized (Cloud.class) {
            sweepers = new ArrayList<>(SWEEPERS);
            Dev d = DEVICES.get(devId);
            if (d == null) {
                return;
            }
            String key = devId + "/" + (type == 0 ? "map" : "path") + "/" + newId();
            FILES.put(key, data);
            if (type == 0) {
                d.currentMap = key;
            }
        }
        for (Sweeper s : sweepers) {
            s.deliver(new SweeperByteData(type, data));
        }
    }

    /**
     * Hook: a history entry of the laser sweeper with its data file. savedMap false: a cleaning record (extend e.g.
     * "area_time_..."), its file the record (map and path); true: a saved map (extend e.g. "a_b_&lt;mapId&gt;"), its
     * file field "root,data": the map file the device loads by its URL and the copy the app downloads. time in seconds.
     */
    public static synchronized int addSweeperHistory(String devId, boolean savedMap, long time, String extend, byte[] data) {
        Dev d = DEVICES.get(devId);
        if (d == null) {
            return -1;
        }
        int id = (int) newId();
        String key = devId + "/history/" + id;
        FILES.put(key + "/data", data);
        String file = key + "/data";
        if (savedMap) {
            FILES.put(key + "/root", data);
            file = key + "/root," + file;
        }
        SweeperHistoryBean bean = new SweeperHistoryBean(id, time, BUCKET, file, extend);
        (savedMap ? d.savedMaps : d.cleanRecords).add(0, bean);
        return id;
    }

    /**
     * Hook: a file on the sweeper that its P2P album lists and hands over: a name with "map" is a map, with "path"
     * a path; the app observes ".stream" files (e.g. "map.stream", "path.stream").
     */
    public static void putAlbumFile(String devId, String filename, byte[] data) {
        List<FileTransfer> transfers;
        synchronized (Cloud.class) {
            Dev d = DEVICES.get(devId);
            if (d == null) {
                return;
            }
            d.albumFiles.put(filename, data);
            transfers = new ArrayList<>(FILE_TRANSFERS);
        }
        for (FileTransfer t : transfers) {
            t.fileAdded(devId, filename);
        }
    }

    /** Hook: a voice package the sweeper can download (name e.g. "English-3"; extendData JSON or null). */
    public static synchronized void addVoiceFile(String devId, String name, String url, String desc, String extendData) {
        Dev d = DEVICES.get(devId);
        if (d != null) {
            d.voiceFiles.add(new SweeperFileListInfoBean(name, url, desc, extendData));
        }
    }

    /** Hook: a recipe of a product's menu; recipeJson is the recipe object and must hold "id". */
    public static synchronized void addRecipe(String productId, long categoryId, String categoryName, String recipeJson) {
        List<JSONObject> cats = CATEGORIES.get(productId);
        if (cats == null) {
            cats = new ArrayList<>();
            CATEGORIES.put(productId, cats);
            RECIPES.put(productId, new ArrayList<>());
        }
        boolean known = false;
        for (JSONObject c : cats) {
            known |= c.getLongValue("id") == categoryId;
        }
        if (!known) {
            JSONObject c = new JSONObject(true);
            c.put("id", categoryId);
            c.put("name", categoryName);
            cats.add(c);
        }
        JSONObject r = JSON.parseObject(recipeJson);
        r.put("categoryId", categoryId);
        RECIPES.get(productId).add(r);
    }

    /** Hook: a message for the account's message center. */
    public static synchronized void addMessage(String account, int msgType, String title, String content) {
        MessageBean m = new MessageBean();
        m.setId(String.valueOf(newId()));
        m.setMsgType(msgType);
        m.setMsgTypeContent(title);
        m.setMsgContent(content);
        m.setDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        m.setIcon("");
        m.setHomeId(firstHome(account));
        messages(account).add(0, m);
    }

    /** The feedback the app has sent, oldest first. */
    public static synchronized List<FeedbackMsgBean> feedback() {
        return new ArrayList<>(FEEDBACK);
    }

    /** The devId of each device, in pairing order. */
    public static synchronized List<String> deviceIds() {
        return new ArrayList<>(DEVICES.keySet());
    }

    // ---------------------------------------------------------------- state used by the services

    static synchronized long newId() {
        return ++nextId;
    }

    static String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    private static String newMac() {
        StringBuilder sb = new StringBuilder("02");
        for (int i = 0; i < 5; i++) {
            sb.append(':').append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    static synchronized Dev dev(String devId) {
        return devId == null ? null : DEVICES.get(devId);
    }

    /** The device as the signed-in user sees it, or null when it is neither theirs nor shared with them. */
    static synchronized DeviceBean visible(String devId) {
        Dev d = dev(devId);
        String me = account();
        if (d == null || me == null || !(me.equals(d.owner) || d.sharedWith.contains(me))) {
            return null;
        }
        d.bean.isShare = !me.equals(d.owner);
        return d.bean;
    }

    static synchronized long firstHome(String account) {
        for (Map.Entry<Long, String> e : HOME_OWNER.entrySet()) {
            if (e.getValue().equals(account)) {
                return e.getKey();
            }
        }
        return 0;
    }

    static synchronized HomeBean createHome(String account, String name) {
        HomeBean home = new HomeBean(newId(), name);
        HOMES.put(home.getHomeId(), home);
        HOME_OWNER.put(home.getHomeId(), account);
        return home;
    }

    static synchronized List<MessageBean> messages(String account) {
        List<MessageBean> list = MESSAGES.get(account);
        if (list == null) {
            list = new ArrayList<>();
            MESSAGES.put(account, list);
        }
        return list;
    }

    /** Takes the offered device (uuid, or the first one when uuid is null); null when none is offered. */
    static synchronized String[] takeOffer(String uuid) {
        if (uuid == null) {
            if (OFFERS.isEmpty()) {
                return null;
            }
            uuid = OFFERS.keySet().iterator().next();
        }
        return OFFERS.remove(uuid);
    }

    /** Binds an offered device {productId, name, mac, ip[, dps]} to the home and tells the home's listeners. */
    static DeviceBean bind(String account, long homeId, String[] offer) {
        Dev d = new Dev();
        List<IThingHomeStatusListener> ls;
        synchronized (Cloud.class) {
            d.owner = account;
            d.homeId = homeId;
            d.bean.devId = hex(20);
            d.bean.productId = offer[0];
            d.bean.name = offer[1];
            d.bean.mac = offer[2];
            d.bean.ip = offer[3];
            d.bean.uuid = hex(16);
            d.bean.time = System.currentTimeMillis() / 1000;
            DEVICES.put(d.bean.devId, d);
            ls = new ArrayList<>(homeListeners(homeId));
        }
        // A device reports its state when it joins.
        if (offer.length > 4 && offer[4] != null) {
            applyDps(d, offer[4]);
        }
        for (IThingHomeStatusListener l : ls) {
            post(() -> l.onDeviceAdded(d.bean.devId));
        }
        return d.bean;
    }

    /** Removes the device from the cloud and tells its listeners and its home's listeners. */
    static void unbind(Dev d) {
        List<IThingHomeStatusListener> ls;
        List<IDevListener> dls = listeners(d);
        synchronized (Cloud.class) {
            DEVICES.remove(d.bean.devId);
            ls = new ArrayList<>(homeListeners(d.homeId));
        }
        String devId = d.bean.devId;
        for (IDevListener l : dls) {
            post(() -> l.onRemoved(devId));
        }
        for (IThingHomeStatusListener l : ls) {
            post(() -> l.onDeviceRemoved(devId));
        }
    }

    static synchronized List<IThingHomeStatusListener> homeListeners(long homeId) {
        List<IThingHomeStatusListener> list = HOME_LISTENERS.get(homeId);
        if (list == null) {
            list = new ArrayList<>();
            HOME_LISTENERS.put(homeId, list);
        }
        return list;
    }

    static synchronized List<IDevListener> listeners(Dev d) {
        List<IDevListener> list = new ArrayList<>();
        for (Device i : d.instances) {
            if (i.listener != null) {
                list.add(i.listener);
            }
        }
        return list;
    }

    /**
     * The device takes published data points: it keeps each message, and reports back all but the command dps of
     * the laser sweepers (123, 127), which a device answers with its results (fed through reportDps).
     */
    static void receive(Dev d, String dpsJson) {
        JSONObject dps = JSON.parseObject(dpsJson);
        synchronized (Cloud.class) {
            d.published.add(dpsJson);
        }
        dps.keySet().removeAll(COMMAND_DPS);
        if (!dps.isEmpty()) {
            applyDps(d, dps.toJSONString());
        }
    }

    /** Stores the data points, logs each change and reports them to the device's listeners. */
    static void applyDps(Dev d, String dpsJson) {
        JSONObject dps = JSON.parseObject(dpsJson);
        long now = System.currentTimeMillis();
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(now));
        synchronized (Cloud.class) {
            for (Map.Entry<String, Object> e : dps.entrySet()) {
                d.bean.dps.put(e.getKey(), e.getValue());
                JSONObject log = new JSONObject(true);
                log.put("dpId", e.getKey().matches("\\d+") ? Integer.valueOf(e.getKey()) : e.getKey());
                log.put("timeStamp", now / 1000);
                log.put("timeStr", timeStr);
                log.put("value", String.valueOf(e.getValue()));
                d.dpLog.add(log);
            }
        }
        String devId = d.bean.devId;
        // A data point the device clears is reported as null, as it came.
        String report = JSON.toJSONString(dps, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue);
        for (IDevListener l : listeners(d)) {
            post(() -> l.onDpUpdate(devId, report));
        }
    }

    static void tellHomeChange(java.util.function.Consumer<IThingHomeChangeListener> event) {
        List<IThingHomeChangeListener> ls;
        synchronized (Cloud.class) {
            ls = new ArrayList<>(HOME_CHANGE_LISTENERS);
        }
        for (IThingHomeChangeListener l : ls) {
            post(() -> event.accept(l));
        }
    }

    static synchronized Set<String> social(String account) {
        Set<String> set = SOCIAL.get(account);
        if (set == null) {
            set = new LinkedHashSet<>();
            SOCIAL.put(account, set);
        }
        return set;
    }

    /** Runs r on the main thread, as the cloud's answers arrive. */
    public static void post(Runnable r) {
        handler().post(r);
    }

    static void postDelayed(Runnable r, long delayMs) {
        handler().postDelayed(r, delayMs);
    }

    static void cancel(Runnable r) {
        handler().removeCallbacks(r);
    }

    private static synchronized Handler handler() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }
}
