// Stand-in for the app's own REST server (the back end behind RetrofitHelper and NetHelper.getNewAPIUrl),
// which can't be had: a small working replacement on 127.0.0.1, its state in memory for the run.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves the JSON endpoints the app's interfaces name (JsonMsg envelope: code "A000" on success, a
 * ResultCode code on failure), and plain files: GET of what it holds, PUT to store (uploads).
 * Requests are handled one at a time on the server's thread.
 */
public final class AppServer {

    /** The setting RetrofitHelper and NetHelper read for the server's base URL. */
    public static final String URL_PROPERTY = "appserver.url";

    /** The data the server holds (version, regions, products, contacts, notices, news); a run or test may change it. */
    public static JsonObject DATA;

    static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Map<String, String> MAILS = new HashMap<>();
    private static final Map<String, List<JsonObject>> RECORDS = new HashMap<>();
    /** Paths answered late, in milliseconds, as over a slow network. */
    private static final Map<String, Long> LATE = new java.util.concurrent.ConcurrentHashMap<>();
    private static String url;

    interface Route {
        Object call(Req r);
    }

    /** A failed request: answered with this ResultCode code. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: its JSON body (or query) and headers. */
    static final class Req {
        final JsonObject body;
        final HttpExchange ex;

        Req(HttpExchange ex, byte[] in) {
            this.ex = ex;
            String text = new String(in, StandardCharsets.UTF_8).trim();
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }

        /** The body's value for k as text, else the header k; null when neither has it. */
        String str(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return ex.getRequestHeaders().getFirst(k);
        }

        int num(String k, int def) {
            String s = str(k);
            try {
                return s == null ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Fail("A003", k + " is not a number");
            }
        }
    }

    private AppServer() {
    }

    /**
     * Starts the server once per class loader on a free port of 127.0.0.1, sets the setting
     * {@value #URL_PROPERTY} to its base URL and returns that URL.
     */
    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try {
            DATA = JsonParser.parseString(read("data.json")).getAsJsonObject();
            Accounts.routes();
            Devices.routes();
            Content.routes();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AppServer::answer);
            // A late answer keeps one thread waiting while the others serve.
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread: the server's threads inherit that, so they never keep the JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(URL_PROPERTY, url);
        Content.loadAppConfig();
        log("listening on " + url);
        return url;
    }

    public static synchronized String url() {
        return url;
    }

    /** The last mail (verification code text) sent to an account, or null. */
    public static synchronized String lastMail(String account) {
        return MAILS.get(account);
    }

    /** What the server stored from the requests to one endpoint path (feedback, records, reports, push tokens). */
    public static synchronized List<JsonObject> records(String path) {
        return new ArrayList<>(RECORDS.getOrDefault(path, new ArrayList<>()));
    }

    /** The push token the app registered last for the account (/v1.0/app/notice/addtoken), or null. */
    public static synchronized String pushToken(String account) {
        Accounts.Account a = Accounts.byName(account);
        return a == null ? null : a.pushToken;
    }

    /** The account's sessions run out: the server answers A004 to its tokens from now on. */
    public static synchronized void endSessions(String account) {
        Accounts.endSessions(account);
    }

    /** Replaces the AppConfig.json the server holds (and serves at its fileUrl). */
    public static synchronized void setAppConfig(String json) {
        Content.setAppConfig(json);
    }

    static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    static void putFile(String path, byte[] bytes) {
        FILES.put(path, bytes);
    }

    static void mail(String account, String text) {
        MAILS.put(account, text);
        log("mail to " + account + ": " + text);
    }

    static JsonObject store(Req r) {
        JsonObject o = r.body.deepCopy();
        List<JsonObject> list = RECORDS.computeIfAbsent(r.ex.getRequestURI().getPath(), k -> new ArrayList<>());
        o.addProperty("id", list.size() + 1);
        o.addProperty("time", utc(new Date()));
        list.add(o);
        return o;
    }

    static void log(String line) {
        System.out.println("[appserver] " + line);
    }

    static String utc(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** 32 hex digits of MD5, as the app's MD5Util.md5 writes them. */
    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(String name) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream(name)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return Files.readString(Paths.get("stubs/appserver", name));
    }

    /** The payload of an S3 "aws-chunked" upload body: chunks of "hex-size;chunk-signature=...CRLF data CRLF", ending with size 0. */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) {
                eol++;
            }
            int size = Integer.parseInt(new String(in, i, eol - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    /** Answers the path ms milliseconds late from now on (a slow network), e.g. the version check. */
    public static void answerLate(String path, long ms) {
        LATE.put(path, ms);
    }

    private static void answer(HttpExchange ex) throws IOException {
        Long late = LATE.get(ex.getRequestURI().getPath());
        if (late != null) {
            try {
                Thread.sleep(late);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        handle(ex);
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = ex.getRequestBody().readAllBytes();
        Route route = ROUTES.get(path);
        int status = 200;
        byte[] out;
        if (route != null) {
            JsonObject env = new JsonObject();
            try {
                env.add("data", GSON.toJsonTree(route.call(new Req(ex, in))));
                env.addProperty("code", "A000");
                env.addProperty("msg", "success");
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
            } catch (JsonParseException | IllegalStateException e) {
                env.addProperty("code", "A001");
                env.addProperty("msg", "body is not a JSON object");
            } catch (RuntimeException e) {
                env.addProperty("code", "A003");
                env.addProperty("msg", String.valueOf(e));
            }
            env.addProperty("success", "A000".equals(env.get("code").getAsString()));
            log(ex.getRequestMethod() + " " + path + " -> " + env.get("code").getAsString());
            out = env.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        } else if ("PUT".equals(ex.getRequestMethod())) {
            if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(ex.getRequestHeaders().getFirst("x-amz-content-sha256"))) {
                in = unchunk(in);
            }
            FILES.put(path, in);
            ex.getResponseHeaders().set("ETag", "\"" + md5(in) + "\"");
            log("PUT " + path + " stored " + in.length + " bytes");
            out = new byte[0];
        } else if (FILES.containsKey(path)) {
            out = FILES.get(path);
        } else {
            status = 404;
            out = new byte[0];
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
