/*
 * Stand-in for the app's backend server, which can't be had. A small working replacement on the
 * JDK's HTTP server (loopback only) with fastjson: accounts and tokens, verify codes (written to
 * this server's log, never sent anywhere), seed data from stubs/backend/seed.json, per-user state,
 * uploads, generated placeholder images and the update APK.
 *
 * Run on its own:  java -cp <classes>:<fastjson.jar> com.calvono.backend.BackendServer --port 18080 [--seed path]
 * In-process:      BackendServer s = BackendServer.start(0, null); ... s.port(); s.stop();
 *
 * Envelope: {"code":100,"message":"success","data":...}; any other code is an error (105 = token
 * invalid, unknown or logged out; 1003 = missing parameter; 1004 = invalid parameter; 1001 = account
 * problem; 2990005 = login failed). The token is read from the query parameter "token".
 * Flags like/collect/follow are the type of the user's next request: 0 = already done, 1 = not.
 */
package com.calvono.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class BackendServer {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static final String BASE = "{base}";
    private static final long CODE_TTL_MS = 10 * 60 * 1000;

    /** An error answered in the envelope with a code other than 100. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static final class User {
        final String id; String mobile = "", email = "", pwd = "", unionId = "", nickName = "", portrait = "",
                birthday = "", platform = "", created; int gender, score;
        final List<Integer> history = new ArrayList<>(), collects = new ArrayList<>(), likes = new ArrayList<>(),
                follows = new ArrayList<>();
        final LinkedHashMap<String, Integer> searches = new LinkedHashMap<>();
        final Set<Integer> read = new HashSet<>();
        User(String id, String created) { this.id = id; this.created = created; }
    }

    private record Code(String value, long time) {}

    /** One request: query, body (JSON, form or multipart) and the base URL it came in on. */
    private record Req(String path, String method, Map<String, String> q, Map<String, String> b,
                       Map<String, String> p, List<Media.Part> parts, String base) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final JSONObject seed;
    private final Map<Integer, JSONObject> videos = new LinkedHashMap<>(), authors = new LinkedHashMap<>(),
            messages = new LinkedHashMap<>();
    private final Map<String, Integer> hot = new LinkedHashMap<>();
    private final JSONObject update;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>(), lastCodes = new HashMap<>();
    private final Set<String> unionIds = new HashSet<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();
    private volatile byte[] apk;
    private int nextUser = 10001, nextUpload = 1;

    private BackendServer(int port, String seedPath) throws IOException {
        String path = seedPath == null || seedPath.isEmpty() ? DEFAULT_SEED : seedPath;
        seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        for (Object o : seed.getJSONArray("authors")) authors.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        for (Object o : seed.getJSONArray("videos")) videos.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        for (Object o : seed.getJSONArray("messages")) messages.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        for (Object o : seed.getJSONArray("hotWords"))
            hot.put(((JSONObject) o).getString("keyword"), ((JSONObject) o).getIntValue("totalCount"));
        update = seed.getJSONObject("update");
        setLatestVersion(update.getString("appVersion"), update.getIntValue("mustUp"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ------------------------------------------------------------------ in-process API

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed file (null = stubs/backend/seed.json). */
    public static BackendServer start(int port, String seedPath) throws IOException {
        BackendServer s = new BackendServer(port, seedPath);
        log("listening on " + s.baseUrl());
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last verify code sent to this phone number or mail address (null if none). */
    public synchronized String lastCode(String account) {
        Code c = lastCodes.get(norm(account));
        return c == null ? null : c.value;
    }

    /** Sets the version announced by up/upgrade (default: the seed's, the app's own "1.0.0"). */
    public synchronized void setLatestVersion(String version, int mustUp) {
        update.put("appVersion", version);
        update.put("mustUp", mustUp);
        apk = Media.apk(update.getString("appName"), version);
    }

    public String apkMd5() { return Media.md5(apk); }

    /** Whether the user (token, userId, mobile or mail) has read the message. */
    public synchronized boolean isMessageRead(String user, int messageId) {
        User u = find(user);
        return u != null && u.read.contains(messageId);
    }

    /** Video ids in the user's history, most recent first. */
    public synchronized List<Integer> history(String user) {
        User u = find(user);
        return u == null ? List.of() : List.copyOf(u.history);
    }

    /** Feedback records: userId, type, content, contact, imageUrl, time. */
    public synchronized List<Map<String, Object>> feedback() { return List.copyOf(feedback); }

    /** Uploaded files by stored file name (served at files/<name>). */
    public Map<String, byte[]> uploads() { return Map.copyOf(uploads); }

    public synchronized int playCount(int videoId) {
        JSONObject v = videos.get(videoId);
        return v == null ? -1 : v.getIntValue("playCount");
    }

    public static void main(String[] args) throws IOException {
        int port = 18080;
        String seedPath = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[++i]);
            else if (args[i].equals("--seed")) seedPath = args[++i];
        }
        start(port, seedPath);
    }

    // ------------------------------------------------------------------ HTTP

    private static void log(String s) { System.out.println("[backend stand-in] " + s); System.out.flush(); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
            byte[] file = staticFile(path);
            if (file != null || path.matches("(images|files|apk|videos|pages|share)/.*")) {
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".apk")
                        ? "application/vnd.android.package-archive" : path.endsWith(".mp4") ? "video/mp4" : "text/html; charset=UTF-8";
                if (file == null && (path.startsWith("pages/") || path.startsWith("share/")))
                    file = ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                send(ex, file == null ? 404 : 200, type, file == null ? new byte[0] : file);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            Map<String, String> q = form(ex.getRequestURI().getRawQuery()), b = new HashMap<>();
            List<Media.Part> parts = List.of();
            JSONObject out = new JSONObject(true);
            int status = 200;
            try {
                if (ct.startsWith("multipart/")) {
                    parts = Media.multipart(raw, ct);
                    for (Media.Part pt : parts)
                        if (pt.fileName() == null && pt.name() != null) b.put(pt.name(), new String(pt.data(), StandardCharsets.UTF_8));
                } else if (ct.contains("x-www-form-urlencoded")) {
                    b = form(new String(raw, StandardCharsets.UTF_8));
                } else if (raw.length > 0 && !new String(raw, StandardCharsets.UTF_8).isBlank()) {
                    try {
                        JSONObject j = JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
                        for (Map.Entry<String, Object> e : j.entrySet())
                            if (e.getValue() != null) b.put(e.getKey(), String.valueOf(e.getValue()));
                    } catch (RuntimeException e) { throw new ApiError(1004, "request body is not a JSON object"); }
                }
                Map<String, String> p = new HashMap<>(q);
                p.putAll(b);
                Object data;
                synchronized (this) { data = route(new Req(path, ex.getRequestMethod(), q, b, p, parts, base)); }
                out.put("code", 100); out.put("message", "success"); out.put("data", data);
            } catch (ApiError e) {
                if (e.code == 404) status = 404;
                out.put("code", e.code == 404 ? 101 : e.code); out.put("message", e.getMessage()); out.put("data", "");
            } catch (RuntimeException e) {
                e.printStackTrace();
                out.put("code", 2990000); out.put("message", "server error: " + e); out.put("data", "");
            }
            String json = JSON.toJSONString(out).replace(BASE, base);
            send(ex, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] staticFile(String path) {
        if (path.startsWith("images/") && path.endsWith(".png"))
            return cache.computeIfAbsent(path, k -> Media.png(k, 160, 90));
        if (path.startsWith("files/")) return uploads.get(path.substring(6));
        if (path.startsWith("apk/") && path.endsWith(".apk")) return apk;
        if (path.startsWith("videos/")) return ("stand-in video " + path).getBytes(StandardCharsets.UTF_8);
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ------------------------------------------------------------------ routes

    private Object route(Req r) {
        Map<String, String> p = r.p;
        switch (r.path) {
            // ---- accounts
            case "auth/sendVerifyCode": case "verify/sendMobileCode": {
                String m = need(p, "mobile");
                if (!m.matches("\\+?\\d{5,15}")) throw new ApiError(1004, "invalid mobile number");
                return sendCode(m);
            }
            case "verify/sendMailCode": {
                String m = need(p, "email");
                if (!m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1004, "invalid mail address");
                return sendCode(m);
            }
            case "auth/loginVerifyCode": {
                String code = need(p, "verifyCode"), m = need(p, "mobile");
                checkCode(m, code);
                User u = byAccount(m);
                if (u == null) { u = newUser("mobile"); u.mobile = m; u.nickName = "User" + tail(m); }
                u.platform = "mobile";
                return profile(u, login(u));
            }
            case "auth/registerEmail": {
                String code = need(p, "code"), mail = norm(need(p, "email")), pwd = need(p, "pwd");
                if (byAccount(mail) != null) throw new ApiError(1001, "this mail address is already registered");
                checkCode(mail, code);
                User u = newUser("email");
                u.email = mail; u.pwd = pwd; u.nickName = mail.substring(0, mail.indexOf('@'));
                return u.id;
            }
            case "user/v1/resetPwd": {
                String code = need(p, "code"), mail = norm(need(p, "email")), pwd = need(p, "pwd");
                User u = byAccount(mail);
                if (u == null) throw new ApiError(1001, "no account with this mail address");
                checkCode(mail, code);
                u.pwd = pwd;
                tokens.values().removeIf(x -> x == u);
                return profile(u, login(u));
            }
            case "auth/loginPassword": {
                String name = need(p, "userName"), pwd = need(p, "password");
                User u = byAccount(name);
                if (u == null || u.pwd.isEmpty() || !u.pwd.equals(pwd)) throw new ApiError(2990005, "wrong account or password");
                return profile(u, login(u));
            }
            case "auth/jGLogin": {
                String t = need(r.b, "token");
                String digits = t.replaceAll("\\D", "");
                String m = digits.length() >= 11 ? digits.substring(digits.length() - 11)
                        : "199" + String.format("%08d", Math.floorMod(t.hashCode(), 100_000_000));
                User u = byAccount(m);
                if (u == null) { u = newUser("jverify"); u.mobile = m; u.nickName = "User" + tail(m); }
                return profile(u, login(u));
            }
            case "auth/exchange": {
                need(p, "source");
                String code = need(p, "code");
                String union = "union_" + Media.md5(code.getBytes(StandardCharsets.UTF_8)).substring(0, 16);
                unionIds.add(union);
                JSONObject o = new JSONObject(true);
                o.put("unionId", union); o.put("currentTimestamp", System.currentTimeMillis());
                return o;
            }
            case "auth/loginWeChat": {
                String union = need(p, "unionId");
                if (!unionIds.contains(union)) throw new ApiError(1004, "unknown unionId");
                User u = users.stream().filter(x -> x.unionId.equals(union)).findFirst().orElse(null);
                if (u == null) { u = newUser("wechat"); u.unionId = union; u.nickName = "WeChat" + union.substring(6, 10); }
                return profile(u, login(u));
            }
            case "user/detail": return profile(user(r, true), r.q.get("token"));
            case "auth/logout": user(r, true); tokens.remove(r.q.get("token")); return true;
            case "user/v1/update": {
                User u = user(r, true);
                String nick = r.b.get("nickName"), portrait = r.b.get("portrait"), bd = r.b.get("birthday"), g = r.b.get("gender");
                if (nick == null && portrait == null && bd == null && g == null) throw new ApiError(1003, "nothing to update");
                if (g != null && !g.isEmpty() && !g.matches("[01]")) throw new ApiError(1004, "gender must be 0 or 1");
                if (bd != null && !bd.isEmpty() && !bd.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(1004, "birthday must be yyyy-MM-dd");
                if (nick != null && !nick.isBlank()) u.nickName = nick.trim();
                if (portrait != null && !portrait.isEmpty()) u.portrait = portrait;
                if (bd != null && !bd.isEmpty()) u.birthday = bd;
                if (g != null && !g.isEmpty()) u.gender = Integer.parseInt(g);
                return true;
            }
            case "user/v1/MyCount": {
                User u = user(r, true);
                JSONObject o = new JSONObject(true);
                o.put("collectCount", u.collects.size()); o.put("followCount", u.follows.size()); o.put("score", u.score);
                return o;
            }
            // ---- home, categories, carousel, update
            case "cate/queryAllCate": return seed.getJSONArray("categories");
            case "index/queryCarousel": {
                String type = need(p, "type");
                return carousel(type, p.getOrDefault("cateId", "0"));
            }
            case "index/v1/aggregation": return aggregation(r, user(r, false));
            case "up/upgrade": {
                JSONObject o = new JSONObject(true);
                o.putAll(update);
                o.put("downAddress", BASE + "apk/" + update.getString("appName") + "-" + update.getString("appVersion") + ".apk");
                o.put("md5", apkMd5());
                return o;
            }
            // ---- video lists
            case "short/v1/recommend": case "index/v1/mightLike": {
                User u = user(r, false);
                String cate = r.path.startsWith("short") ? need(p, "cateId") : p.getOrDefault("cateId", "0");
                return videoPage(filter(v -> inCate(v, cate)), r, u);
            }
            case "short/v1/follow": {
                User u = user(r, false);
                return videoPage(u == null ? List.of() : filter(v -> u.follows.contains(v.getIntValue("authorId"))), r, u);
            }
            case "channel/v1/search": {
                User u = user(r, false);
                String type = need(p, "type");
                if (!type.matches("channel|live|party")) throw new ApiError(1004, "type must be channel, live or party");
                return videoPage(filter(v -> type.equals(v.getString("channel"))), r, u);
            }
            case "video/v1/search": {
                User u = user(r, false);
                String kw = p.getOrDefault("keyword", "").trim(), cate = p.get("cateId");
                if (kw.isEmpty() && cate == null) throw new ApiError(1003, "keyword is required");
                if (!kw.isEmpty() && intOr(p.get("pageNumber"), 1) <= 1) {
                    hot.merge(kw, 1, Integer::sum);
                    if (u != null) { Integer n = u.searches.remove(kw); u.searches.put(kw, n == null ? 1 : n + 1); }
                }
                String k = kw.toLowerCase();
                return videoPage(filter(v -> (cate == null || inCate(v, cate)) && (k.isEmpty() || Arrays.asList("videoName",
                        "videoTitle", "videoTag", "videoDesc").stream().anyMatch(f -> v.getString(f) != null && v.getString(f).toLowerCase().contains(k))
                        || author(v).getString("authorName").toLowerCase().contains(k))), r, u);
            }
            case "index/v1/search": {
                User u = user(r, false);
                int self = intOr(p.get("selfSize"), 10), hotSize = intOr(p.get("hotSize"), 10);
                JSONObject o = new JSONObject(true);
                List<String> mine = u == null ? List.of() : new ArrayList<>(u.searches.keySet());
                Collections.reverse(mine);
                o.put("selfList", mine.stream().limit(self).map(k -> word(k, u.searches.get(k))).collect(Collectors.toList()));
                o.put("hotList", hot.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(hotSize)
                        .map(e -> word(e.getKey(), e.getValue())).collect(Collectors.toList()));
                return o;
            }
            case "index/v1/deleteSearch": { User u = user(r, false); if (u != null) u.searches.clear(); return true; }
            // ---- video detail and actions
            case "video/v1/detail": {
                User u = user(r, false);
                JSONObject v = video(p);
                if (u != null) touch(u.history, v.getIntValue("id"));
                return detail(v, u);
            }
            case "video/v1/updatePlayTimes": {
                User u = user(r, false);
                JSONObject v = video(p);
                v.put("playCount", v.getIntValue("playCount") + 1);
                if (u != null) touch(u.history, v.getIntValue("id"));
                return String.valueOf(v.getIntValue("playCount"));
            }
            case "video/v1/collectOrNot": return toggle(user(r, true).collects, video(p), type(p), "collectionCount");
            case "video/v1/likeOrNot": return toggle(user(r, true).likes, video(p), type(p), "likeCount");
            case "author/v1/followOrNot": {
                User u = user(r, true);
                JSONObject a = authorOf(p);
                int id = a.getIntValue("id");
                boolean has = u.follows.contains(id);
                if (type(p) == 1 && !has) { touch(u.follows, id); a.put("fans", a.getIntValue("fans") + 1); }
                if (type(p) == 0 && has) { u.follows.remove((Integer) id); a.put("fans", a.getIntValue("fans") - 1); }
                return true;
            }
            // ---- mine
            case "author/v1/followList": {
                User u = user(r, true);
                int pn = pn(p), ps = ps(p);
                JSONObject o = new JSONObject(true);
                o.put("data", page(u.follows, pn, ps).stream().map(id -> authorBean(authors.get(id), u)).collect(Collectors.toList()));
                o.put("totalSize", u.follows.size()); o.put("pageNumber", pn); o.put("pageSize", ps);
                return o;
            }
            case "author/v1/detail": {
                User u = user(r, false);
                JSONObject a = authorOf(p), o = authorBean(a, u);
                List<JSONObject> vs = filter(v -> v.getIntValue("authorId") == a.getIntValue("id"));
                int pn = pn(p), ps = ps(p);
                o.put("videoList", page(vs, pn, ps).stream().map(v -> info(v, u)).collect(Collectors.toList()));
                o.put("totalCount", vs.size()); o.put("pageNumber", pn); o.put("pageSize", ps);
                return o;
            }
            case "user/v1/MyHistory": { User u = user(r, true); return videoPage(ids(u.history), r, u); }
            case "user/v1/MyCollect": { User u = user(r, true); return videoPage(ids(u.collects), r, u); }
            case "user/v1/MyLike": { User u = user(r, true); return videoPage(ids(u.likes), r, u); }
            case "advise/v1/submit": {
                User u = user(r, false);
                String type = need(p, "type"), content = need(p, "content"), contact = need(p, "contact");
                if (!type.matches("advise|content|BUG")) throw new ApiError(1004, "type must be advise, content or BUG");
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("userId", u == null ? "" : u.id); f.put("type", type); f.put("content", content);
                f.put("contact", contact); f.put("imageUrl", p.getOrDefault("imageUrl", "")); f.put("time", now());
                feedback.add(f);
                log("feedback " + f);
                return true;
            }
            // ---- messages
            case "news/v1/newsList": {
                User u = user(r, false);
                List<JSONObject> all = new ArrayList<>(messages.values());
                int pn = pn(p), ps = ps(p);
                JSONObject o = new JSONObject(true);
                o.put("pageNumber", pn); o.put("totalSize", all.size()); o.put("totalPage", (all.size() + ps - 1) / ps);
                o.put("data", page(all, pn, ps).stream().map(m -> message(m, u)).collect(Collectors.toList()));
                return o;
            }
            case "news/v1/detail": return message(messageOf(p), user(r, false));
            case "news/v1/updateRead": {
                User u = user(r, true);
                String ids = p.containsKey("ids") ? need(p, "ids") : need(p, messageKey(p));
                for (String s : ids.split(",")) u.read.add(messageOf(Map.of("id", s.trim())).getIntValue("id"));
                return true;
            }
            // ---- uploads (path not declared by the app; see the report)
            case "upload/v1/uploadFile": case "upload/v1/uploadFiles": {
                user(r, false);
                List<JSONObject> infos = new ArrayList<>();
                for (Media.Part pt : r.parts) if (pt.fileName() != null) infos.add(store(pt));
                if (infos.isEmpty()) throw new ApiError(1101, "no file in the request");
                return r.path.endsWith("uploadFile") ? infos.get(0) : infos;
            }
            default: throw new ApiError(404, "no such endpoint: " + r.path);
        }
    }

    // ------------------------------------------------------------------ helpers: accounts

    private static String norm(String account) { return account == null ? "" : account.trim().toLowerCase(); }

    private static String tail(String m) { return m.length() > 4 ? m.substring(m.length() - 4) : m; }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private String sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        Code c = new Code(code, System.currentTimeMillis());
        codes.put(norm(account), c);
        lastCodes.put(norm(account), c);
        log("verify code for " + account + ": " + code);
        return "verify code sent";
    }

    private void checkCode(String account, String code) {
        Code c = codes.get(norm(account));
        if (c == null || System.currentTimeMillis() - c.time > CODE_TTL_MS || !c.value.equals(code.trim()))
            throw new ApiError(1004, "wrong or expired verify code");
        codes.remove(norm(account));
    }

    private User newUser(String platform) {
        User u = new User(String.valueOf(nextUser++), now());
        u.platform = platform;
        u.portrait = BASE + "images/avatar-" + u.id + ".png";
        users.add(u);
        return u;
    }

    private User byAccount(String account) {
        String a = norm(account);
        if (a.isEmpty()) return null;
        return users.stream().filter(u -> a.equals(u.mobile) || a.equals(u.email) || a.equals(u.id)).findFirst().orElse(null);
    }

    private User find(String key) { User u = tokens.get(key); return u != null ? u : byAccount(key); }

    private String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    /** The user of the query token; 105 for an unknown token, or for no token when one is required. */
    private User user(Req r, boolean required) {
        String t = r.q.getOrDefault("token", "").trim();
        if (t.isEmpty()) { if (required) throw new ApiError(105, "please log in"); return null; }
        User u = tokens.get(t);
        if (u == null) throw new ApiError(105, "token invalid or expired, please log in again");
        return u;
    }

    private JSONObject profile(User u, String token) {
        JSONObject o = new JSONObject(true);
        o.put("userId", u.id); o.put("userName", !u.mobile.isEmpty() ? u.mobile : !u.email.isEmpty() ? u.email : u.id);
        o.put("nickName", u.nickName); o.put("realName", ""); o.put("gender", u.gender); o.put("birthday", u.birthday);
        o.put("mobile", u.mobile); o.put("email", u.email); o.put("portrait", u.portrait); o.put("tag", "");
        o.put("companyName", ""); o.put("updateTimeStr", now()); o.put("createTimeStr", u.created); o.put("autograp", "");
        long ts = System.currentTimeMillis();
        o.put("timestamp", ts); o.put("expireTimestamp", ts + 30L * 24 * 3600 * 1000);
        o.put("bindMobile", u.mobile.isEmpty() ? 0 : 1); o.put("shareCode", "S" + u.id); o.put("token", token);
        o.put("platform", u.platform);
        return o;
    }

    // ------------------------------------------------------------------ helpers: content

    private static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new ApiError(1003, k + " is required");
        return v.trim();
    }

    private static int intOr(String s, int def) {
        if (s == null || s.trim().isEmpty()) return def;
        try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { throw new ApiError(1004, "not a number: " + s); }
    }

    private static int needInt(Map<String, String> p, String k) { return intOr(need(p, k), 0); }

    private static int pn(Map<String, String> p) { return Math.max(1, intOr(p.get("pageNumber"), 1)); }

    private static int ps(Map<String, String> p) { int s = intOr(p.get("pageSize"), 20); return s < 1 ? 20 : Math.min(s, 100); }

    private static <T> List<T> page(List<T> all, int pn, int ps) {
        int from = (pn - 1) * ps;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + ps));
    }

    private static int type(Map<String, String> p) {
        String t = need(p, "type");
        if (!t.matches("[01]")) throw new ApiError(1004, "type must be 1 (do) or 0 (undo)");
        return Integer.parseInt(t);
    }

    private static void touch(List<Integer> list, int id) { list.remove((Integer) id); list.add(0, id); }

    private static boolean inCate(JSONObject v, String cate) {
        int c = intOr(cate, 0);
        return c <= 0 || v.getIntValue("cateId") == c;
    }

    private List<JSONObject> filter(java.util.function.Predicate<JSONObject> f) {
        return videos.values().stream().filter(f).collect(Collectors.toList());
    }

    private List<JSONObject> ids(List<Integer> ids) {
        return ids.stream().map(videos::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private JSONObject video(Map<String, String> p) {
        JSONObject v = videos.get(needInt(p, "videoId"));
        if (v == null) throw new ApiError(1004, "no such video");
        return v;
    }

    private JSONObject authorOf(Map<String, String> p) {
        JSONObject a = authors.get(needInt(p, "authorId"));
        if (a == null) throw new ApiError(1004, "no such author");
        return a;
    }

    private JSONObject author(JSONObject v) { return authors.getOrDefault(v.getIntValue("authorId"), new JSONObject()); }

    private static String messageKey(Map<String, String> p) {
        return p.containsKey("newsId") ? "newsId" : p.containsKey("messageId") ? "messageId" : "id";
    }

    private JSONObject messageOf(Map<String, String> p) {
        JSONObject m = messages.get(needInt(p, messageKey(p)));
        if (m == null) throw new ApiError(1004, "no such message");
        return m;
    }

    private JSONObject message(JSONObject m, User u) {
        JSONObject o = new JSONObject(true);
        o.putAll(m);
        o.put("readNot", u != null && u.read.contains(m.getIntValue("id")) ? 1 : 0);
        return o;
    }

    private static JSONObject word(String k, int n) {
        JSONObject o = new JSONObject(true);
        o.put("totalCount", n); o.put("keyword", k);
        return o;
    }

    private boolean toggle(List<Integer> list, JSONObject v, int type, String countField) {
        int id = v.getIntValue("id");
        boolean has = list.contains(id);
        if (type == 1 && !has) { touch(list, id); v.put(countField, v.getIntValue(countField) + 1); }
        if (type == 0 && has) { list.remove((Integer) id); v.put(countField, Math.max(0, v.getIntValue(countField) - 1)); }
        return true;
    }

    /** A VideoInfoBean for this user: flags are the type of the next request (0 = done already). */
    private JSONObject info(JSONObject v, User u) {
        JSONObject o = new JSONObject(true), a = author(v);
        for (String k : new String[]{"id", "videoName", "videoTitle", "videoTag", "videoDesc", "videoType", "videoLength",
                "videoImage", "videoUrl", "playCount", "likeCount", "collectionCount", "authorId"}) o.put(k, v.get(k));
        o.put("authorName", a.getString("authorName")); o.put("authorPortrait", a.getString("authorPortrait"));
        o.put("authorType", a.getString("authorType"));
        int id = v.getIntValue("id");
        o.put("like", u != null && u.likes.contains(id) ? 0 : 1);
        o.put("collect", u != null && u.collects.contains(id) ? 0 : 1);
        o.put("follow", u != null && u.follows.contains(v.getIntValue("authorId")) ? 0 : 1);
        return o;
    }

    private JSONObject detail(JSONObject v, User u) {
        JSONObject o = info(v, u);
        o.put("likecCount", v.getIntValue("likeCount"));
        o.put("authorDesc", author(v).getString("authorDesc"));
        o.put("shareLink", BASE + "share/video/" + v.getIntValue("id"));
        o.put("recommendList", filter(x -> x != v && x.getIntValue("cateId") == v.getIntValue("cateId"))
                .stream().limit(6).map(x -> info(x, u)).collect(Collectors.toList()));
        return o;
    }

    private JSONObject authorBean(JSONObject a, User u) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "authorName", "authorPortrait", "authorType", "authorDesc", "remark", "updateTime", "createTime"})
            o.put(k, a.getString(k) == null ? "" : a.get(k));
        o.put("follow", u != null && u.follows.contains(a.getIntValue("id")) ? 0 : 1);
        o.put("fansCount", String.valueOf(a.getIntValue("fans")));
        o.put("videoList", new JSONArray()); o.put("totalCount", 0); o.put("pageNumber", 0); o.put("pageSize", 0);
        return o;
    }

    private JSONObject videoPage(List<JSONObject> all, Req r, User u) {
        int pn = pn(r.p), ps = ps(r.p);
        JSONObject o = new JSONObject(true);
        o.put("pageNumber", pn); o.put("totalSize", all.size()); o.put("totalPage", (all.size() + ps - 1) / ps);
        o.put("data", page(all, pn, ps).stream().map(v -> info(v, u)).collect(Collectors.toList()));
        return o;
    }

    /** Carousel entries ({detail:{...}}) of a type for a category; cateId 0 entries apply to every category. */
    private List<JSONObject> carousel(String type, String cateId) {
        int c = intOr(cateId, 0);
        List<JSONObject> out = new ArrayList<>();
        for (Object o : seed.getJSONArray("carousel")) {
            JSONObject e = (JSONObject) o;
            int ec = e.getIntValue("cateId");
            if (type.equals(e.getString("type")) && (c <= 0 || ec == 0 || ec == c)) {
                JSONObject x = new JSONObject(true);
                x.put("detail", e.getJSONObject("detail"));
                out.add(x);
            }
        }
        return out;
    }

    /** Home groups: page 1 banner(0), grid(1), news(4), like(3); later pages only the like group. */
    private List<JSONObject> aggregation(Req r, User u) {
        String cate = need(r.p, "cateId");
        int pn = pn(r.p), ps = ps(r.p);
        JSONObject home = seed.getJSONObject("home");
        JSONObject like = group(3), likeData = new JSONObject(true);
        likeData.put("data", page(filter(v -> inCate(v, cate)), pn, ps).stream().map(v -> info(v, u)).collect(Collectors.toList()));
        like.put("likeInfo", List.of(home.getString("likeTitle"))); like.put("dataC", likeData);
        if (pn > 1) return List.of(like);
        List<JSONObject> groups = new ArrayList<>();
        JSONObject banner = group(0);
        banner.put("bannerInfo", carousel("banner", cate));
        groups.add(banner);
        JSONObject grid = group(1);
        grid.put("gridInfo", List.of(home.getString("gridTitle"))); grid.put("dataA", carousel("grid", cate));
        groups.add(grid);
        int c = intOr(cate, 0);
        List<JSONObject> news = home.getJSONArray("news").toJavaList(JSONObject.class);
        news.sort(Comparator.comparing(n -> n.getIntValue("cateId") != c));
        for (JSONObject n : news) {
            if (n.getIntValue("cateId") != 0 && n.getIntValue("cateId") != c) continue;
            JSONObject nb = new JSONObject(true);
            for (String k : new String[]{"id", "configTitle", "subTitle", "linkUrl"}) nb.put(k, n.get(k));
            nb.put("videoList", ids(n.getJSONArray("videoIds").toJavaList(Integer.class)).stream().map(v -> info(v, u)).collect(Collectors.toList()));
            JSONObject g = group(4);
            g.put("newInfo", List.of(n.getString("configTitle"), n.getString("subTitle"))); g.put("dataB", nb);
            groups.add(g);
            break;
        }
        groups.add(like);
        return groups;
    }

    /** A home group in the app's HomeBean shape: every list present (the app's bean takes none as null). */
    private static JSONObject group(int type) {
        JSONObject g = new JSONObject(true);
        g.put("groupType", type);
        for (String k : new String[]{"bannerInfo", "dataA", "gridInfo", "newInfo", "likeInfo"}) g.put(k, List.of());
        return g;
    }

    private JSONObject store(Media.Part pt) {
        String orig = pt.fileName().isEmpty() ? "file" : Paths.get(pt.fileName()).getFileName().toString();
        int dot = orig.lastIndexOf('.');
        String ext = dot >= 0 ? orig.substring(dot + 1).toLowerCase() : "";
        String name = "u" + (nextUpload++) + (ext.isEmpty() ? "" : "." + ext);
        uploads.put(name, pt.data());
        int[] wh = Media.pngSize(pt.data());
        JSONObject o = new JSONObject(true);
        o.put("extName", ext); o.put("fileName", name); o.put("imageUrl", BASE + "files/" + name);
        o.put("originFileName", orig); o.put("timestamp", System.currentTimeMillis()); o.put("width", wh[0]); o.put("height", wh[1]);
        log("stored upload " + name + " (" + pt.data().length + " bytes)");
        return o;
    }
}
