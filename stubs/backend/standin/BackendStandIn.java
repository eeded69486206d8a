/*
 * Stand-in for the app's backend (api.php) and WeChat's sns endpoints, which the
 * app does not ship. A small in-memory HTTP server on 127.0.0.1 for tests and
 * for a start program. It also plays the SMS gateway (lastCode) and the WeChat
 * app (weChatAuthorize).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** One logged request. method is the JSON "method" of backend calls, else null. */
    public static final class Call {
        public final String path;
        public final String method;
        public final Map<String, String> headers;

        Call(String path, String method, Map<String, String> headers) {
            this.path = path;
            this.method = method;
            this.headers = Collections.unmodifiableMap(headers);
        }
    }

    private static final class User {
        final String tel, userId;
        User(String tel, String userId) { this.tel = tel; this.userId = userId; }
    }

    private static final String JSON = "application/json; charset=utf-8";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final int versionNo;
    private final byte[] apk;
    private final byte[] picture;

    private HttpServer server;
    private ExecutorService executor;
    private String weChatAppId;
    private String weChatSecret;
    private int nextUserId = 1001;

    private final List<Call> calls = new ArrayList<>();
    private final Map<String, Integer> fileCounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();      // tel -> code
    private final Map<String, User> users = new HashMap<>();           // tel -> user
    private final Map<String, String> boundTel = new HashMap<>();      // openid -> tel
    private final Map<String, String> wxNicknames = new HashMap<>();   // openid -> nickname
    private final Map<String, String> wxCodes = new HashMap<>();       // auth code -> openid
    private final Map<String, String> wxTokens = new HashMap<>();      // access token -> openid

    public BackendStandIn(int versionNo, byte[] apk, byte[] picture) {
        this.versionNo = versionNo;
        this.apk = apk.clone();
        this.picture = picture.clone();
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind", e);
        }
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String backendUrl() { return baseUrl() + "api.php/"; }

    public String weChatUrl() { return baseUrl() + "sns/"; }

    public synchronized void setWeChatApp(String appId, String secret) {
        weChatAppId = appId;
        weChatSecret = secret;
    }

    public synchronized String lastCode(String tel) {
        return smsCodes.get(tel);
    }

    /** Acts as the WeChat app: knows the user and issues a one-time auth code. */
    public synchronized String weChatAuthorize(String openid, String nickname) {
        wxNicknames.put(openid, nickname);
        String code = token();
        wxCodes.put(code, openid);
        return code;
    }

    public synchronized List<Call> calls() {
        return new ArrayList<>(calls);
    }

    public synchronized int fileRequests(String name) {
        return fileCounts.getOrDefault(name, 0);
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            boolean api = path.equals("/api.php/") || path.equals("/api.php");
            JsonObject req = api ? parseBody(body) : null;
            String method = req == null ? null : str(req, "method");
            log(ex, path, method);
            if (api) {
                JsonObject res = req == null ? fail("bad request") : backend(method, req);
                send(ex, 200, JSON, gson.toJson(res).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sns/")) {
                Map<String, String> p = form(ex.getRequestURI().getRawQuery());
                p.putAll(form(new String(body, StandardCharsets.UTF_8)));
                JsonObject res = sns(path.substring(5), p);
                if (res == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, JSON, gson.toJson(res).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                synchronized (this) {
                    fileCounts.merge(name, 1, Integer::sum);
                }
                if (name.equals("start.png") || name.equals("head.png")) send(ex, 200, "image/png", picture);
                else if (name.equals("app.apk") && apk.length > 0) send(ex, 200, "application/vnd.android.package-archive", apk);
                else send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- backend ----

    private synchronized JsonObject backend(String method, JsonObject req) {
        if (method == null) method = "";
        switch (method) {
            case "sendsms": {
                String tel = str(req, "tel");
                if (tel == null || !tel.matches("\\d{11}")) return fail("手机号码格式错误");
                smsCodes.put(tel, String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            }
            case "codelogin": {
                String tel = str(req, "username");
                if (!spendCode(tel, str(req, "code"))) return fail("验证码错误");
                return ok(loginInfo(userFor(tel)));
            }
            case "binduser": {
                String tel = str(req, "username");
                String openid = str(req, "openid");
                if (openid == null || openid.isEmpty()) return fail("openid不能为空");
                if (!spendCode(tel, str(req, "code"))) return fail("验证码错误");
                User user = userFor(tel);
                boundTel.put(openid, user.tel);
                return ok(loginInfo(user));
            }
            case "loginwx": {
                JsonElement info = req.get("userinfo");
                JsonObject o = info == null ? null
                        : info.isJsonObject() ? info.getAsJsonObject()
                        : info.isJsonPrimitive() ? parseBody(info.getAsString().getBytes(StandardCharsets.UTF_8)) : null;
                if (o == null) return fail("userinfo格式错误");
                String tel = boundTel.get(str(o, "openid"));
                if (tel == null) return fail("微信未绑定手机号");
                return ok(loginInfo(users.get(tel)));
            }
            case "getloginimg": {
                JsonObject info = new JsonObject();
                info.addProperty("loading_url", baseUrl() + "files/start.png");
                return ok(info);
            }
            case "upgrade": {
                JsonObject info = new JsonObject();
                info.addProperty("version_no", String.valueOf(versionNo));
                info.addProperty("app_url", baseUrl() + "files/app.apk");
                return ok(info);
            }
            default:
                return fail("unknown method");
        }
    }

    private boolean spendCode(String tel, String code) {
        if (tel == null || code == null || !code.equals(smsCodes.get(tel))) return false;
        smsCodes.remove(tel);
        return true;
    }

    private User userFor(String tel) {
        return users.computeIfAbsent(tel, t -> new User(t, String.valueOf(nextUserId++)));
    }

    private JsonObject loginInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("nickname", "用户" + user.tel.substring(user.tel.length() - 4));
        info.addProperty("statu", "1");
        info.addProperty("token", token());
        info.addProperty("user_id", user.userId);
        info.addProperty("username", user.tel);
        return info;
    }

    private static JsonObject ok(JsonElement info) { return answer("SUCCESS", "成功", info); }

    private static JsonObject fail(String msg) { return answer("FAIL", msg, null); }

    private static JsonObject answer(String code, String msg, JsonElement info) {
        JsonObject o = new JsonObject();
        o.addProperty("result_code", code);
        o.addProperty("result_msg", msg);
        o.addProperty("message", msg);
        o.add("info", info);
        return o;
    }

    // ---- WeChat sns ----

    private synchronized JsonObject sns(String endpoint, Map<String, String> p) {
        JsonObject o = new JsonObject();
        if (endpoint.equals("oauth2/access_token")) {
            String openid = wxCodes.get(p.get("code"));
            if (weChatAppId == null || !weChatAppId.equals(p.get("appid"))
                    || weChatSecret == null || !weChatSecret.equals(p.get("secret"))
                    || !"authorization_code".equals(p.get("grant_type")) || openid == null) {
                // A wrong appid also gets 40029 here, while WeChat answers a bad appid with its
                // own code, 40013. Codes here never expire with time either, while WeChat's lapse
                // after five minutes.
                return wxError(40029, "invalid code");
            }
            wxCodes.remove(p.get("code"));
            String token = token();
            wxTokens.put(token, openid);
            // WeChat's answer also carries expires_in, refresh_token and scope, and its token
            // lapses after 7200 seconds; this stub gives only access_token and openid, and its
            // tokens never lapse.
            o.addProperty("access_token", token);
            o.addProperty("openid", openid);
            return o;
        }
        if (endpoint.equals("userinfo")) {
            String openid = wxTokens.get(p.get("access_token"));
            if (openid == null || !openid.equals(p.get("openid"))) return wxError(40001, "invalid credential");
            // WeChat's userinfo also gives sex, province, city, country and privilege; this stub
            // gives only openid, nickname and a head image it serves itself.
            o.addProperty("openid", openid);
            o.addProperty("nickname", wxNicknames.get(openid));
            o.addProperty("headimgurl", baseUrl() + "files/head.png");
            return o;
        }
        return null;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    // ---- helpers ----

    private synchronized void log(HttpExchange ex, String path, String method) {
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
        }
        calls.add(new Call(path, method, headers));
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** The JSON object in the body, or null. */
    private static JsonObject parseBody(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                m.put(k, v);
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // keep what decoded
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
