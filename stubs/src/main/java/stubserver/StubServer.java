// Stand-in for the two servers the titanup app talks to, which can't be had here: the portal backend
// at GlobalEnvironment.baseURL (public/serverscript/... without a token, api/serverscript/... with
// "Authorization: Bearer <jwt>") and the export/GPS server at GlobalEnvironment.exportUrl
// (api/Export/..., api/Gps/...). Their paths don't overlap, so one server on the loopback address
// serves both: point both URLs at url(). Written from the app's Retrofit interfaces and data classes;
// the data live in memory, seeded from seed.json beside this class. An endpoint is the method named
// as its path's last segment (without "-") in this class, Sales or Docs.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;

import static stubserver.Store.*;

public final class StubServer {
    static { // POI logs through log4j-api, and there is no log4j-core
        if (System.getProperty("log4j2.loggerContextFactory") == null)
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** A request: query (missing, "" and "null" all read as no value), JSON body, and the user of its bearer token. */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject(), user;
        String token;

        String q(String name) { String v = query.get(name); return empty(v) ? null : v; }
    }

    /** Ends a request with an HTTP error whose body is the message as a JSON string. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A file answer. */
    record Reply(String type, String fileName, byte[] bytes) { }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private final SecureRandom random = new SecureRandom();
    private final String started = STAMP.format(Instant.now());
    private static final Set<String> PUBLIC = Set.of("logon", "resetPassword", "availability");
    private final Map<String, Handler> handlers = new HashMap<>(); // endpoint methods by name = last path segment without "-"
    private final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, t -> { Thread th = new Thread(t, "stub-server"); th.setDaemon(true); return th; });

    private StubServer(int port) throws IOException {
        for (Object target : new Object[]{this, new Sales(store), new Docs(store)})
            for (Method m : target.getClass().getDeclaredMethods())
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == Req.class && m.getReturnType() == Object.class) {
                    m.setAccessible(true);
                    handlers.put(m.getName(), r -> m.invoke(target, r));
                }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    static String lang(Req r) { return r.q("language") == null ? "en" : r.q("language"); }

    // Java API

    /** Starts a server on 127.0.0.1 and the given port (0 = any free port). */
    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    /** "http://127.0.0.1:<port>/", the base for both GlobalEnvironment.baseURL and exportUrl. */
    public String url() { return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** What the availability call reports: available, or under maintenance with this message. */
    public void setMaintenance(boolean available, String message) { synchronized (store) { store.available = available; store.maintenance = message; } }

    /** Push device ids registered by a user. */
    public Set<String> devices(String userName) { synchronized (store) { return new LinkedHashSet<>(store.devices.getOrDefault(userName.toLowerCase(), Set.of())); } }

    public String password(String userName) { JsonObject u = user(userName); return u == null ? null : s(u, "password"); }

    /** Copy of a stored user: userName, password, userType, sapCode, termsAccepted, termsVersion, acceptedOn, ... */
    public JsonObject user(String userName) { synchronized (store) { return copy(store.user(userName)); } }

    /** Bearer tokens valid now for a user. */
    public List<String> tokens(String userName) {
        synchronized (store) { return store.tokens.entrySet().stream().filter(e -> e.getValue().equalsIgnoreCase(userName)).map(Map.Entry::getKey).toList(); }
    }

    /** Copies of stored documents by number (leading zeros optional) with live open quantities and statuses; null if unknown. */
    public JsonObject order(String number) { synchronized (store) { return copy(store.order(number)); } }

    public JsonObject delivery(String number) { synchronized (store) { return copy(store.delivery(number)); } }

    public JsonObject sto(String number) { synchronized (store) { return copy(store.sto(number)); } }

    /** Copies of all deliveries (the source order or STO is in "_SO" / "_STO"). */
    public List<JsonObject> deliveries() { synchronized (store) { return store.deliveries.stream().map(JsonObject::deepCopy).toList(); } }

    private static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    /** Runs the server on the port given (default 8080) until the process ends, and prints its URL. */
    public static void main(String[] args) throws IOException { System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url()); }

    // HTTP

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object result;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""), name = path.substring(path.lastIndexOf('/') + 1).replace("-", "");
            Handler h = path.matches("(public|api)/serverscript/.+|api/(Export|Gps)/.+") && path.startsWith("public/") == PUBLIC.contains(name) ? handlers.get(name) : null;
            if (h == null) throw new Fail(404, "No such endpoint: " + path);
            Req r = new Req();
            String raw = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                r.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            if (!body.isBlank() && JsonParser.parseString(body) instanceof JsonObject o) r.body = o;
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                r.token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
                r.user = store.tokens.containsKey(r.token) ? store.user(store.tokens.get(r.token)) : null;
                if (path.startsWith("api/serverscript/") && r.user == null) throw new Fail(401, "Not logged in or session ended");
                result = h.handle(r);
            }
        } catch (Exception e) {
            Throwable f = e instanceof InvocationTargetException i ? i.getCause() : e;
            code = f instanceof Fail x ? x.code : f instanceof JsonParseException ? 400 : 500;
            result = f instanceof Fail ? f.getMessage() : code == 400 ? "Malformed request: " + f.getMessage() : String.valueOf(f);
            if (code == 500) f.printStackTrace();
        }
        byte[] out = result instanceof Reply f ? f.bytes() : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", result instanceof Reply f ? f.type() : "application/json; charset=utf-8");
        if (result instanceof Reply f) ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + f.fileName() + "\"");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** {"result":{"GS_MESSAGE":{"MSG_TYPE":"OK","MESSAGE":message}, key: value, ...}}, server-only "_" keys left out. */
    static JsonObject ok(Req r, String message, Object... keyValues) {
        JsonObject result = put(new JsonObject(), "GS_MESSAGE", put(new JsonObject(), "MSG_TYPE", "OK", "MESSAGE", message));
        for (int i = 0; i < keyValues.length; i += 2) result.add((String) keyValues[i], out(GSON.toJsonTree(keyValues[i + 1])));
        return put(new JsonObject(), "result", result);
    }

    /** A business error: MSG_TYPE "E" and a readable message. */
    static JsonObject error(String message) {
        return put(new JsonObject(), "result", put(new JsonObject(), "GS_MESSAGE", put(new JsonObject(), "MSG_TYPE", "E", "MESSAGE", message)));
    }

    private static JsonElement out(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(out(x))); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject c = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(en -> { if (!en.getKey().startsWith("_")) c.add(en.getKey(), out(en.getValue())); });
        return c;
    }

    // authentication and user functions

    private Object logon(Req r) {
        String name = s(r.body, "username", "userName", "user", "login", "email"), pwd = s(r.body, "password", "pwd");
        JsonObject u = name == null ? null : store.user(name);
        if (u == null) throw new Fail(403, "Unknown user");
        if (!str(u, "password").equals(pwd)) throw new Fail(401, "Wrong password");
        byte[] b = new byte[24];
        random.nextBytes(b);
        String jwt = Base64.getUrlEncoder().withoutPadding().encodeToString(b), id = s(u, "sapCode");
        store.tokens.put(jwt, s(u, "userName"));
        boolean accepted = u.has("termsAccepted") && u.get("termsAccepted").getAsBoolean() && store.termsVersion.equals(s(u, "termsVersion"));
        JsonObject l = put(new JsonObject(), "auth", "Bearer", "jwt", jwt, "userUpdatedAt", u.has("_updatedAt") ? s(u, "_updatedAt") : started,
                "description", "Truck Drivers".equals(s(u, "userType")) ? str(store.find("drivers", "DRIVERID", id), "NAME") : str(store.carrier(id), "NAME"),
                "termsAccepted", accepted, "termsVersion", s(u, "termsVersion"), "acceptedOn", s(u, "acceptedOn"));
        for (String k : new String[]{"email", "userName", "userType", "sapCode", "reprName", "reprTel"}) put(l, k, str(u, k));
        return l;
    }

    private Object resetPassword(Req r) {
        JsonObject u = r.q("username") == null ? null : store.user(r.q("username"));
        if (u == null) throw new Fail(403, "Unknown user");
        put(u, "_resetRequested", STAMP.format(Instant.now()));
        return "A link to set a new password was sent to " + str(u, "email");
    }

    private Object change_pwd(Req r) {
        String old = s(r.body, "oldPwd"), pwd = s(r.body, "newPwd");
        if (!str(r.user, "password").equals(old)) throw new Fail(400, "The current password is wrong");
        if (pwd == null || !pwd.equals(s(r.body, "newPwdRepeat"))) throw new Fail(400, "The new password is empty or differs from its repetition");
        if (pwd.equals(old)) throw new Fail(400, "The new password must differ from the current one");
        put(r.user, "password", pwd, "_updatedAt", STAMP.format(Instant.now()));
        return "Password changed";
    }

    private Object acceptTerms(Req r) {
        put(r.user, "termsAccepted", true, "termsVersion", store.termsVersion, "acceptedOn", STAMP.format(Instant.now()));
        return put(new JsonObject(), "termsUpdated", true, "termsVersion", store.termsVersion);
    }

    private Object invalidate_token(Req r) {
        store.tokens.remove(r.token);
        return put(new JsonObject(), "message", "Token invalidated", "userName", s(r.user, "userName"), "userUpdatedAt", r.user.has("_updatedAt") ? s(r.user, "_updatedAt") : started);
    }

    private Object availability(Req r) { return put(new JsonObject(), "isAvailable", store.available, "message", store.available ? null : store.maintenance); }

    private Object getTerms(Req r) {
        JsonObject text = store.seed.getAsJsonObject("terms").getAsJsonObject("text");
        return ok(r, "", "GS_TERMS_OF_USE", put(new JsonObject(), "TERMS", text.has(lang(r)) ? text.get(lang(r)) : text.get("en")));
    }

    private Object registerDevice(Req r) { return device(r, null, r.q("deviceId")); }

    private Object unregisterDevice(Req r) { return device(r, r.q("deviceId"), null); }

    private Object updateDevice(Req r) { return device(r, r.q("oldDevice"), r.q("newDevice")); }

    /** Records the user's push device ids: takes one away, adds one ("null" from the app is no id). */
    private Object device(Req r, String remove, String add) {
        Set<String> set = store.devices.computeIfAbsent(s(r.user, "userName").toLowerCase(), k -> new LinkedHashSet<>());
        if (remove == null && add == null) return "No device id given";
        if (remove != null && !set.remove(remove) && add == null) return "Device " + remove + " was not registered";
        if (add != null) set.add(add);
        return add == null ? "Device unregistered" : "Device registered";
    }
}
