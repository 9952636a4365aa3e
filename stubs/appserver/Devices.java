// Stand-in for the app's own REST server (see AppServer): devices bound per user, and their shares.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import appserver.Accounts.Account;
import appserver.AppServer.Fail;
import appserver.AppServer.Req;

final class Devices {

    static final class Device {
        int id;
        Account owner;
        final Set<Account> shares = new LinkedHashSet<>();
        final JsonObject fields = new JsonObject();
    }

    private static final String[] BIND_FIELDS = {"sweeper_name", "sweeper_mac", "sweeper_pid", "sweeper_uid",
            "sweeper_did", "sweeper_uuid", "sweeper_ip", "sweeper_sn", "sweeper_modal_firmware_version",
            "sweeper_mcu_firmware_version"};
    private static final String[] EDIT_FIELDS = {"sweeper_name", "sweeper_uuid", "sweeper_ip",
            "sweeper_modal_firmware_version", "sweeper_mcu_firmware_version"};
    private static final List<Device> DEVICES = new ArrayList<>();
    private static int nextId = 1;

    private Devices() {
    }

    static void routes() {
        AppServer.route("/rest/v1/kyvol/device/bind", Devices::bind);
        AppServer.route("/rest/v1/kyvol/device/list", Devices::list);
        AppServer.route("/rest/v1/kyvol/device/edit", r -> {
            Account a = Accounts.auth(r);
            Device d = find(a, "sweeper_id", String.valueOf(r.num("sweeper_id", 0)), false);
            copy(r, d, EDIT_FIELDS);
            return view(d, a);
        });
        AppServer.route("/rest/v1/kyvol/device/share", r -> {
            Account a = Accounts.auth(r);
            Device d = find(a, "sweeper_id", String.valueOf(r.num("sweeper_id", 0)), true);
            Account to = Accounts.byName(r.str("user_name"));
            if (to == null || to == a) {
                throw new Fail("L002", "no account to share with");
            }
            d.shares.add(to);
            return null;
        });
        AppServer.route("/rest/v1/kyvol/device/sharedel", r -> {
            Account a = Accounts.auth(r);
            Device d = find(a, "sweeper_id", String.valueOf(r.num("sweeper_id", 0)), true);
            if (!d.shares.remove(Accounts.byName(r.str("user_name")))) {
                throw new Fail("A003", "device not shared with this account");
            }
            return null;
        });
        AppServer.route("/rest/v1/kyvol/device/binddel", r -> {
            Account a = Accounts.auth(r);
            Device d = find(a, "sweeper_mac", r.str("sweeper_mac"), false);
            // The owner unbinds the device (its shares go with it); a receiver only leaves the share.
            if (d.owner == a) {
                DEVICES.remove(d);
            } else {
                d.shares.remove(a);
            }
            return null;
        });
    }

    private static Object bind(Req r) {
        Account a = Accounts.auth(r);
        String did = r.str("sweeper_did");
        if (did == null) {
            throw new Fail("A002", "sweeper_did missing");
        }
        Device d = null;
        for (Device x : DEVICES) {
            if (did.equals(x.fields.get("sweeper_did").getAsString())) {
                d = x;
            }
        }
        if (d != null && d.owner != a) {
            // Bound by another account already: this one sees it as shared.
            d.shares.add(a);
            return view(d, a);
        }
        if (d == null) {
            d = new Device();
            d.id = nextId++;
            d.owner = a;
            d.fields.addProperty("sweeper_activate_lasttime", AppServer.utc(new Date()));
            DEVICES.add(d);
        }
        copy(r, d, BIND_FIELDS);
        return view(d, a);
    }

    private static Object list(Req r) {
        Account a = Accounts.auth(r);
        List<Device> mine = new ArrayList<>();
        for (Device d : DEVICES) {
            if (d.owner == a || d.shares.contains(a)) {
                mine.add(d);
            }
        }
        int size = Math.max(1, r.num("pagesize", 20));
        int from = Math.max(0, r.num("pageindex", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(mine.size(), from + size); i++) {
            list.add(view(mine.get(i), a));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", mine.size());
        o.add("list", list);
        return o;
    }

    /** The device (owned by a, or also shared with a unless owned is set) whose field equals value; A003 if none. */
    private static Device find(Account a, String field, String value, boolean owned) {
        for (Device d : DEVICES) {
            String key = "sweeper_id".equals(field) ? String.valueOf(d.id)
                    : d.fields.has(field) ? d.fields.get(field).getAsString() : null;
            if (value != null && value.equals(key) && (d.owner == a || (!owned && d.shares.contains(a)))) {
                return d;
            }
        }
        throw new Fail("A003", "no such device for this account");
    }

    private static void copy(Req r, Device d, String[] names) {
        for (String n : names) {
            JsonElement v = r.body.get(n);
            if (v != null && !v.isJsonNull()) {
                d.fields.add(n, v);
            }
        }
    }

    /** The device as SmartDeviceBean fields, seen by account a, with its product's catalogue entry. */
    private static JsonObject view(Device d, Account a) {
        JsonObject v = d.fields.deepCopy();
        v.addProperty("sweeper_id", d.id);
        v.addProperty("user_id", Integer.parseInt(d.owner.id));
        v.addProperty("sweeper_bind_user", d.owner.name());
        v.addProperty("sweeper_is_share", d.owner == a ? 0 : 1);
        JsonElement pid = d.fields.get("sweeper_pid");
        if (pid != null) {
            v.add("tuya_pid", pid);
            for (JsonElement p : AppServer.DATA.getAsJsonArray("products")) {
                if (pid.equals(p.getAsJsonObject().get("tuya_pid"))) {
                    for (String k : new String[]{"brand_id", "series_id", "product_id", "product_name", "product_des", "product_imgurl"}) {
                        v.add(k, p.getAsJsonObject().get(k));
                    }
                }
            }
        }
        return v;
    }
}
