// Stand-in for the app's own REST server (see AppServer): feedback and reports, lists, version check,
// app config file and the notice API.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import appserver.Accounts.Account;
import appserver.AppServer.Fail;
import appserver.AppServer.Req;

final class Content {

    private static final String CONFIG_PATH = "/files/AppConfig.json";
    /** The AppConfig.json the server holds, its lines joined as the app reads and hashes them; null if none. */
    private static String appConfig;
    /** Notice keys each account has opened; opened news are not offered again. */
    private static final Map<Account, Set<String>> OPENED = new HashMap<>();

    private Content() {
    }

    static void routes() {
        AppServer.route("/rest/v1/app/user/feedback", r -> {
            Accounts.auth(r);
            need(r, "feedback_content");
            JsonObject o = new JsonObject();
            o.add("feedback_id", AppServer.store(r).get("id"));
            return o;
        });
        AppServer.route("/rest/v1/app/troubleshooting/record", r -> {
            need(r, "trouble_description");
            AppServer.store(r);
            return null;
        });
        AppServer.route("/rest/v1/report/app/boot", r -> {
            need(r, "user_id");
            AppServer.store(r);
            return null;
        });
        AppServer.route("/rest/v1/app/region/list", r -> {
            String type = r.str("region_type");
            return type == null || "country".equals(type) ? AppServer.DATA.get("regions") : new JsonArray();
        });
        AppServer.route("/rest/v1/app/product/list", Content::products);
        AppServer.route("/rest/v1/app/contact/list", Content::contacts);
        AppServer.route("/update/v2/version", Content::version);
        AppServer.route("/config/v2/common", r -> {
            if (!"AppConfig.json".equals(r.str("file_name"))) {
                throw new Fail("A003", "unknown file");
            }
            JsonObject o = new JsonObject();
            o.addProperty("needUpdate", appConfig != null
                    && !AppServer.md5(appConfig.getBytes()).equals(r.str("file_hash")));
            o.addProperty("fileUrl", appConfig == null ? "" : AppServer.url() + CONFIG_PATH);
            return o;
        });
        AppServer.route("/v1.0/app/notice/list", r -> {
            Accounts.auth(r);
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : AppServer.DATA.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                long pushed = seconds(n.get("notice_time_start").getAsString());
                if (pushed <= now) {
                    n.addProperty("push_time", pushed);
                    list.add(n);
                }
            }
            return list;
        });
        AppServer.route("/v1.0/app/notice/news", r -> {
            Set<String> opened = OPENED.getOrDefault(Accounts.auth(r), new HashSet<>());
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : AppServer.DATA.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (seconds(n.get("notice_time_start").getAsString()) <= now
                        && now <= seconds(n.get("notice_time_end").getAsString())
                        && !opened.contains(n.get("notice_key").getAsString())) {
                    list.add(n);
                }
            }
            return list;
        });
        AppServer.route("/v1.0/app/notice/open", r -> {
            String key = r.str("notice_key") != null ? r.str("notice_key") : r.str("notice_id");
            if (key == null) {
                throw new Fail("A002", "notice_key missing");
            }
            OPENED.computeIfAbsent(Accounts.auth(r), k -> new HashSet<>()).add(key);
            return null;
        });
        AppServer.route("/v1.0/app/notice/addtoken", r -> {
            Account a = Accounts.auth(r);
            need(r, "token_key");
            a.pushToken = r.str("token_key");
            AppServer.store(r);
            return null;
        });
    }

    /** Reads the app's own AppConfig.json (src/main/assets), when there is one. */
    static void loadAppConfig() {
        Path p = Paths.get("src/main/assets/AppConfig.json");
        try {
            if (Files.exists(p)) {
                setAppConfig(String.join("", Files.readAllLines(p)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void setAppConfig(String json) {
        appConfig = json.replace("\r", "").replace("\n", "");
        AppServer.putFile(CONFIG_PATH, appConfig.getBytes(StandardCharsets.UTF_8));
    }

    private static void need(Req r, String name) {
        String v = r.str(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail("A002", name + " missing");
        }
    }

    private static Object products(Req r) {
        int brand = r.num("brand_id", 1);
        JsonArray all = new JsonArray();
        for (JsonElement p : AppServer.DATA.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("brand_id").getAsInt() == brand) {
                all.add(p);
            }
        }
        int size = Math.max(1, r.num("pagesize", 20));
        int from = Math.max(0, r.num("pageindex", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }

    /** The contacts for the app language the app sends (contact_country_code), else the English ones. */
    private static Object contacts(Req r) {
        JsonArray list = contactsFor(r.str("contact_country_code"), r.num("contact_app_origin", 1));
        if (list.size() == 0) {
            list = contactsFor("en", r.num("contact_app_origin", 1));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("list", list);
        return o;
    }

    private static JsonArray contactsFor(String code, int origin) {
        JsonArray list = new JsonArray();
        for (JsonElement e : AppServer.DATA.getAsJsonArray("contacts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("contact_country_code").getAsString().equals(code) && c.get("contact_app_origin").getAsInt() == origin) {
                list.add(c);
            }
        }
        return list;
    }

    /** The latest version held; forced (update_type 1) when the app's version is below nearest_force_update_version. */
    private static Object version(Req r) {
        JsonObject v = AppServer.DATA.getAsJsonObject("version").deepCopy();
        if (!v.remove("identifier").getAsString().equals(r.str("identifier"))) {
            throw new Fail("A003", "unknown app");
        }
        String current = r.str("current_version");
        if (current == null) {
            throw new Fail("A002", "current_version missing");
        }
        v.addProperty("update_type", compare(current, v.get("nearest_force_update_version").getAsString()) < 0 ? 1 : 0);
        return v;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** The leading number of a version's i-th part; 0 when there is none. */
    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Seconds since the epoch of a "yyyy-MM-dd HH:mm:ss" UTC time. */
    private static long seconds(String utc) {
        return java.time.LocalDateTime.parse(utc.replace(' ', 'T')).toEpochSecond(java.time.ZoneOffset.UTC);
    }
}
