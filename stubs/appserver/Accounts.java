// Stand-in for the app's own REST server (see AppServer): accounts, verification codes and tokens.
package appserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;

final class Accounts {

    static final class Account {
        String id, email, phone, password, nickname, head, country, zone, cloudPassword, logoff, pushToken;

        String name() {
            return email != null ? email : phone;
        }
    }

    private static final String PHONE = "\\d{5,15}";
    private static final Map<String, Account> BY_NAME = new HashMap<>();
    private static final Map<String, Account> TOKENS = new HashMap<>();
    /** The code last sent per account and purpose ("account/reg", "account/passwd"). */
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int nextId = 10001;
    private static int heads;

    private Accounts() {
    }

    static void routes() {
        AppServer.route("/rest/v1/app/check/user", r -> {
            if (byName(r.str("check_value")) == null) {
                throw new Fail("L002", "account does not exist");
            }
            return null;
        });
        AppServer.route("/rest/v1/app/emailv2/send", r -> send(r.str("send_email"), r.str("send_type"), true));
        AppServer.route("/rest/v1/app/phonev2/send", r -> send(r.str("send_phone"), r.str("send_type"), false));
        AppServer.route("/rest/v1/app/registerv2/index", Accounts::register);
        AppServer.route("/rest/v1/app/login/index", Accounts::login);
        AppServer.route("/rest/v1/app/user/refreshtoken", r -> {
            auth(r);
            JsonObject o = new JsonObject();
            o.addProperty("token", r.str("token"));
            return o;
        });
        AppServer.route("/rest/v1/app/user/edit", Accounts::edit);
        AppServer.route("/rest/v1/app/user/headedit", Accounts::headEdit);
        AppServer.route("/rest/v1/app/passwordv2/index", Accounts::resetPassword);
        AppServer.route("/rest/v1/app/logoff/add", r -> {
            auth(r).logoff = AppServer.utc(new Date());
            return null;
        });
    }

    /** The account the request's token (body or header) belongs to; A004 when the token or user_id is wrong. */
    static Account auth(Req r) {
        Account a = TOKENS.get(r.str("token"));
        String userId = r.str("user_id");
        if (a == null || (userId != null && !userId.equals(a.id))) {
            throw new Fail("A004", "token invalid");
        }
        return a;
    }

    /** Drops every token of the account, as when its sessions run out. */
    static void endSessions(String account) {
        TOKENS.values().removeIf(a -> a == byName(account));
    }

    static Account byName(String name) {
        return name == null ? null : BY_NAME.get(name.trim());
    }

    private static boolean valid(String account, boolean email) {
        return account != null && account.matches(email ? "[^@\\s]+@[^@\\s]+\\.[^@\\s]+" : PHONE);
    }

    private static Object send(String account, String type, boolean email) {
        if (!valid(account, email)) {
            throw new Fail(email ? "E002" : "P004", "wrong account format");
        }
        boolean exists = byName(account) != null;
        if ("reg".equals(type) && exists) {
            throw new Fail(email ? "R023" : "R024", "account exists");
        }
        if (!"reg".equals(type) && !exists) {
            throw new Fail("P014", "account does not exist");
        }
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        CODES.put(account + "/" + type, code);
        AppServer.mail(account, "your " + type + " verification code is " + code);
        return null;
    }

    /** True when captcha is the code last sent to the account for this purpose; the code is used up. */
    private static boolean takeCode(String account, String type, String captcha) {
        String key = account + "/" + type;
        if (captcha == null || !captcha.equals(CODES.get(key))) {
            return false;
        }
        CODES.remove(key);
        return true;
    }

    private static Object register(Req r) {
        boolean email = r.num("register_type", 0) == 0;
        String account = r.str(email ? "user_email" : "user_phone");
        String password = r.str("user_password");
        if (account == null || password == null || password.isEmpty()) {
            throw new Fail("A002", "account or password missing");
        }
        if (!valid(account, email)) {
            throw new Fail(email ? "R001" : "R002", "wrong account format");
        }
        if (byName(account) != null) {
            throw new Fail(email ? "R023" : "R024", "account exists");
        }
        if (!takeCode(account, "reg", r.str("captcha"))) {
            throw new Fail("R021", "wrong verification code");
        }
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        if (email) {
            a.email = account;
        } else {
            a.phone = account;
        }
        a.password = password;
        a.nickname = r.str("user_nickname") != null ? r.str("user_nickname") : account;
        a.country = r.str("user_country");
        String zone = r.str("phone_code");
        a.zone = zone == null || zone.isEmpty() ? "1" : zone.replace("+", "");
        a.cloudPassword = hex();
        BY_NAME.put(account, a);
        registerCloudAccount(account, a.cloudPassword);
        return null;
    }

    /** Registers the account's device-cloud login (its account name and password) with the SDK stand-in. */
    private static void registerCloudAccount(String account, String password) {
        try {
            Class.forName("com.calverex.smart.stub.Cloud")
                    .getMethod("registerAccount", String.class, String.class).invoke(null, account, password);
        } catch (ReflectiveOperationException e) {
            AppServer.log("device-cloud account " + account + " not registered: " + e);
        }
    }

    private static Object login(Req r) {
        Account a = byName(r.str("login_account"));
        if (a == null) {
            throw new Fail("L002", "account does not exist");
        }
        if (!a.password.equals(r.str("login_password"))) {
            throw new Fail("L005", "wrong password");
        }
        String token = hex();
        TOKENS.put(token, a);
        JsonObject cloud = new JsonObject();
        cloud.addProperty("tuya_uid", "u" + a.id);
        cloud.addProperty("tuya_username", a.name());
        cloud.addProperty("tuya_password", a.cloudPassword);
        cloud.addProperty("tuya_country_code", a.zone);
        cloud.addProperty("tuya_mobile", a.phone);
        cloud.addProperty("tuya_email", a.email);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", a.id);
        u.addProperty("token", token);
        u.addProperty("user_email", a.email);
        u.addProperty("user_phone", a.phone);
        u.addProperty("user_nickname", a.nickname);
        u.addProperty("user_head", a.head);
        u.addProperty("user_country", a.country);
        // Signing in during the deletion wait stops the deletion; the app tells the user so.
        u.addProperty("logoff_utctime", a.logoff == null ? "" : a.logoff);
        a.logoff = null;
        u.add("tuya_account", cloud);
        return u;
    }

    private static Object edit(Req r) {
        Account a = auth(r);
        String name = r.str("user_nickname");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("R029", "nickname empty");
        }
        if (name.codePointCount(0, name.length()) > 15) {
            throw new Fail("R003", "nickname too long");
        }
        if (name.codePoints().anyMatch(c -> c >= 0x1F000 || (c >= 0x2600 && c <= 0x27BF))) {
            throw new Fail("R004", "nickname contains emoji");
        }
        a.nickname = name;
        return null;
    }

    /** Takes the avatar as a data URI (base64 JPEG), keeps it as a file it serves and answers its URL. */
    private static Object headEdit(Req r) {
        Account a = auth(r);
        String head = r.str("head");
        int at = head == null ? -1 : head.indexOf(";base64,");
        if (at < 0) {
            throw new Fail("A003", "head is not a base64 data URI");
        }
        String path = "/files/head/" + a.id + "-" + (++heads) + ".jpg";
        AppServer.putFile(path, Base64.getMimeDecoder().decode(head.substring(at + 8)));
        a.head = AppServer.url() + path;
        JsonObject o = new JsonObject();
        o.addProperty("head_url", a.head);
        return o;
    }

    private static Object resetPassword(Req r) {
        boolean email = "email".equals(r.str("type"));
        String account = r.str(email ? "user_email" : "user_phone");
        Account a = byName(account);
        if (a == null) {
            throw new Fail("P008", "account does not exist");
        }
        String password = r.str("user_password");
        if (password == null || password.isEmpty()) {
            throw new Fail("A002", "password missing");
        }
        if (!takeCode(a.name(), "passwd", r.str("captcha"))) {
            throw new Fail(email ? "P007" : "P013", "wrong verification code");
        }
        a.password = password;
        return null;
    }

    private static String hex() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
