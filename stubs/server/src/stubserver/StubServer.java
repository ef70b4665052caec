// Stand-in for the app's API server (HttpUrl.IP), which can't be had here. A small working replacement:
// every call is a form POST to IP + path, answered with {"success", "message", "datab"}; state is kept in
// memory, seeded from stubs/server/data.json. Start it in-process (start(0): a free loopback port) or
// on its own: main([port]).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {
    /** One endpoint: reads the call, changes the state, answers with ok(..) or fail(..). */
    public interface Handler {
        JsonObject handle(Call call);
    }

    /** Thrown by a handler (or Call) to refuse the call with a message. */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    public static final int PAGE_SIZE = 10;

    /** The whole state: users, flags and each area's data, as read from data.json and changed since. */
    public JsonObject data;
    private final String seed;
    public final String baseUrl;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The SMS codes sent, by their id: {mobile, code}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private int nextId = 1000;

    private StubServer(int port, String dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        reset();
        AuthApi.register(this);
        ShopApi.register(this);
        TaskApi.register(this);
        MineApi.register(this);
        SellerApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the given loopback port (0: a free one), seeded from stubs/server/data.json. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, System.getProperty("stub.data", "stubs/server/data.json"));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server at " + server.baseUrl + "  (run the app with -Dshop.api=" + server.baseUrl + ")");
    }

    /** Back to the state of data.json, with no codes or uploads. */
    public synchronized void reset() {
        data = JsonParser.parseString(seed).getAsJsonObject();
        codes.clear();
        uploads.clear();
    }

    /** One of the state's lists, e.g. "users". */
    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The array at this path below the state (e.g. "places", userId), made empty where missing. */
    public JsonArray listAt(String... path) {
        JsonObject parent = objectAt(Arrays.copyOf(path, path.length - 1));
        String last = path[path.length - 1];
        if (!parent.has(last)) parent.add(last, new JsonArray());
        return parent.getAsJsonArray(last);
    }

    /** The object at this path below the state, made empty where missing. */
    public JsonObject objectAt(String... path) {
        JsonObject o = data;
        for (String key : path) {
            if (!o.has(key)) o.add(key, new JsonObject());
            o = o.getAsJsonObject(key);
        }
        return o;
    }

    /** Adds the row at the front of the list: the lists answer newest first. */
    public static void addFirst(JsonArray rows, JsonElement row) {
        rows.add(row);
        for (int i = rows.size() - 1; i > 0; i--) rows.set(i, rows.get(i - 1));
        rows.set(0, row);
    }

    /** The time as the app shows it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** Makes an SMS code for the phone, prints it on the log as the SMS would carry it, and returns its id. */
    public synchronized String sendCode(String mobile) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        String id = newId();
        codes.put(id, new String[]{mobile, code});
        System.out.println("[stub server] SMS code for " + mobile + ": " + code);
        return id;
    }

    /** The last code sent to this phone (what the user reads off the SMS). */
    public synchronized String lastCode(String mobile) {
        String found = null;
        for (String[] c : codes.values()) if (c[0].equals(mobile)) found = c[1];
        return found;
    }

    public synchronized boolean checkCode(String id, String mobile, String code) {
        String[] sent = id == null ? null : codes.get(id);
        return sent != null && sent[0].equals(mobile) && sent[1].equals(code);
    }

    /** The token the app sends (Sha1Utils.getToken): SHA-1 of the key and today's UTC date. */
    static String expectedToken() {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(("daltavel" + day.format(new Date())).getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- answers ----

    public static JsonObject ok(String message, Object datab) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("datab", datab instanceof JsonElement ? (JsonElement) datab : new Gson().toJsonTree(datab));
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    /** One page (1-based) of the list; a page past the end is empty. */
    public static JsonArray page(JsonArray list, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < list.size() && i < page * PAGE_SIZE; i++) out.add(list.get(i));
        return out;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
                return;
            }
            Call call = new Call(this, readForm(ex));
            Handler handler = routes.get(path);
            JsonObject answer;
            if (handler == null) {
                send(ex, 404, "application/json", fail("no such endpoint: " + path).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!expectedToken().equals(call.param("token"))) answer = fail("token无效");
            else synchronized (this) {
                try {
                    answer = handler.handle(call);
                } catch (Refusal r) {
                    answer = fail(r.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Images: uploads by their name, anything else under img/ as a plain placeholder PNG. */
    private void serveGet(HttpExchange ex, String path) throws IOException {
        byte[] upload;
        synchronized (this) {
            upload = uploads.get(path);
        }
        if (upload != null) send(ex, 200, "image/png", upload);
        else if (path.startsWith("/img/")) send(ex, 200, "image/png", placeholderPng(path.hashCode()));
        else send(ex, 200, "text/html;charset=utf-8", ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps an uploaded file and returns its path on this server (relative to baseUrl). */
    public synchronized String storeUpload(byte[] content) {
        String path = "upload/" + newId() + ".png";
        uploads.put("/" + path, content);
        return path;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Form fields, url-encoded or multipart; a multipart file arrives under its field name in Call.files. */
    private static Map<String, Object> readForm(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            body = out.toByteArray();
        }
        Map<String, Object> form = new LinkedHashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                form.put(name.group(1), head.contains("filename=") ? bytes : new String(bytes, StandardCharsets.UTF_8));
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 16x16 PNG of one solid colour picked from the seed. */
    static byte[] placeholderPng(int seed) {
        int size = 16;
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, content.length);
        out.write(t, 0, 4);
        out.write(content, 0, content.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(content);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
