// In-memory replacement for the app's backend, written for this project: HTTP layer, parameter
// parsing (query + urlencoded + multipart), token check, routing, file serving.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private final HttpServer http;
    final HttpContext context;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final Store st;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int fileSeq;
    private volatile boolean down;

    static final class Upload {
        String field, filename;
        byte[] bytes;
    }

    /** One request: merged parameters (case-insensitive names), uploaded files, resolved user. */
    static final class Req {
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<Upload> files = new ArrayList<>();
        String path, base, token;
        JSONObject user;
        StubServer srv;

        String s(String k) {
            return p.get(k);
        }

        String s(String k, String d) {
            String v = p.get(k);
            return v == null || v.isEmpty() || "null".equals(v) ? d : v;
        }

        int i(String k, int d) {
            try {
                return Integer.parseInt(p.get(k).trim());
            } catch (Exception e) {
                return d;
            }
        }

        Double d(String k) {
            try {
                return Double.valueOf(p.get(k).trim());
            } catch (Exception e) {
                return null;
            }
        }

        int uid() {
            return user.getIntValue("PropertyID");
        }

        /** Keeps every uploaded file and returns their server paths (made absolute on output). */
        List<String> saveFiles() {
            List<String> out = new ArrayList<>();
            for (Upload u : files) out.add(srv.saveFile(u));
            return out;
        }
    }

    private StubServer(int port) throws IOException {
        String seed = System.getProperty("stub.seed");
        byte[] text;
        if (seed != null) text = Files.readAllBytes(new File(seed).toPath());
        else if (new File("stubs/server/seed.json").exists()) text = Files.readAllBytes(new File("stubs/server/seed.json").toPath());
        else text = readAll(StubServer.class.getResourceAsStream("/seed.json"));
        st = new Store(JSON.parseObject(new String(text, StandardCharsets.UTF_8), com.alibaba.fastjson.parser.Feature.OrderedField));
        JSONObject seedFiles = st.db.getJSONObject("files");
        if (seedFiles != null) for (String name : seedFiles.keySet()) {
            String v = seedFiles.getString(name);
            files.put(name, v.startsWith("base64:") ? java.util.Base64.getDecoder().decode(v.substring(7)) : v.getBytes(StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        context = http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** While down, every call is answered 503, as by a backend out of reach; the state is kept. */
    public void down(boolean down) {
        this.down = down;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    synchronized String saveFile(Upload u) {
        String ext = "";
        int dot = u.filename == null ? -1 : u.filename.lastIndexOf('.');
        if (dot >= 0 && u.filename.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) ext = u.filename.substring(dot).toLowerCase();
        String name = "up" + (++fileSeq) + "_" + System.currentTimeMillis() + ext;
        files.put(name, u.bytes);
        return "/files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (down) {
                send(ex, 503, new byte[0], "text/plain");
                return;
            }
            Req r = new Req();
            r.srv = this;
            r.path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = host == null ? baseUrl() : "http://" + host;
            String lp = r.path.toLowerCase();
            if (lp.startsWith("/files/") || lp.startsWith("/download/")) {
                byte[] b = lp.startsWith("/files/") ? files.get(r.path.substring(7)) : apk(r.path.substring(10));
                send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, contentType(r.path));
                return;
            }
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) parseMultipart(body, ct, r);
            else if (body.length > 0) parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), r.p);
            Object reply;
            synchronized (st) {
                reply = route(lp, r);
            }
            if (reply == null) {
                send(ex, 404, "{\"status\":0,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
            }
            final String base = r.base;
            String json = JSON.toJSONString(reply, new SerializeFilter[]{(ValueFilter) (o, k, v) ->
                    v instanceof String && ((String) v).startsWith("/files/") ? base + v : v},
                    com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect);
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, ("{\"status\":0,\"msg\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static final String PATHS = "/account.ashx,/baseservice.ashx,/myoffice.ashx,/message.ashx,/work.ashx,/repair.ashx,"
            + "/api.ashx,/equipment.ashx,/patrol.ashx,/owner.ashx";

    private Object route(String lp, Req r) {
        String act = r.s("act", "").toLowerCase();
        boolean open = lp.equals("/api/property/queryequipmentinfo")
                || (lp.equals("/account.ashx") && act.equals("login"))
                || (lp.equals("/baseservice.ashx") && act.equals("version"));
        if (!open && !Store.csv(PATHS).contains(lp)) return null;
        if (!open) {
            r.token = r.s("token");
            r.user = st.userByToken(r.token);
            if (r.user == null) return Store.reply(3, "token无效");
        }
        switch (lp) {
            case "/account.ashx": return Accounts.account(r, st, act);
            case "/baseservice.ashx": return Accounts.base(r, st, act);
            case "/myoffice.ashx": return Office.office(r, st, act);
            case "/message.ashx": return Office.message(r, st, act);
            case "/work.ashx": return Work.work(r, st, act);
            case "/repair.ashx": return Work.repair(r, st, act);
            case "/api.ashx": return Work.api(r, st, act);
            case "/equipment.ashx": return Daily.equipment(r, st, act);
            case "/patrol.ashx": return Daily.patrol(r, st, act);
            case "/owner.ashx": return Daily.owner(r, st, act);
            case "/api/property/queryequipmentinfo": return Daily.meterQr(r, st);
            default: return null;
        }
    }

    private byte[] apk(String name) {
        JSONObject cfg = st.db.getJSONObject("config");
        if (!name.equals(cfg.getString("apkName"))) return null;
        return ("PK\u0003\u0004 app build " + cfg.getIntValue("version")).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, byte[] b, String ct) throws IOException {
        ex.getResponseHeaders().set("Content-Type", ct);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (b.length > 0) os.write(b);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Lenient: a malformed %-escape keeps the raw text; the first value of a name wins. */
    private static void parseUrlEncoded(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!into.containsKey(k)) into.put(k, v);
        }
    }

    private static String decode(String s) {
        if (s.chars().anyMatch(c -> c > 0x7F) && s.chars().allMatch(c -> c <= 0xFF))
            s = new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseMultipart(byte[] body, String ct, Req r) {
        int bi = ct.toLowerCase().indexOf("boundary=");
        if (bi < 0) return;
        String b = ct.substring(bi + 9).split(";")[0].trim();
        if (b.startsWith("\"")) b = b.substring(1, b.length() - 1);
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            int dataEnd = Math.max(hdrEnd + 4, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(body, hdrEnd + 4, dataEnd);
            String name = headerParam(headers, "name"), filename = headerParam(headers, "filename");
            if (filename != null) {
                Upload u = new Upload();
                u.field = name;
                u.filename = filename;
                u.bytes = data;
                r.files.add(u);
            } else if (name != null && !r.p.containsKey(name)) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
