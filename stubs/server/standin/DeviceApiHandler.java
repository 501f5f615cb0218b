/*
 * Stand-in for the app's servers (test only): the SDK's device API at
 * https://mobileapi.sportradar.com/api/v3/ (also answered on its twin host mobileapi.provider.example).
 * Apps and their settings come from stubs/data/device-apps.json; devices, their tokens, push
 * tokens, languages, channels and subscriptions live in memory, per device (app key + the
 * uniqueDeviceId sent at login), so they outlive a token refresh.
 *
 *   POST   device/login                 {appKey, language, bundleId, fingerprint, uniqueDeviceId, platform}
 *                                       -> {"accessToken": JWT}; the Date header is the server time.
 *                                       The JWT is unsigned (header.payload."unsigned", base64url JSON);
 *                                       its payload carries sub, iat, exp (seconds), iss, platform, app,
 *                                       user and settingsHash (SHA-256 of the app's settings).
 *   Every other call needs Authorization: Bearer <that JWT>, known and unexpired, else 401.
 *   GET    device/settings              -> {settings: {admin: FeedConfig, app: {..strings..}}, hash}
 *   POST   device/language              {language}            -> 204
 *   POST   device/push_notification_token {pushToken}         -> 204
 *   GET    subscriptions                -> [{id, delay, muted}]
 *   POST   subscriptions/general/bulk   [{id}]                -> the subscriptions made [{id, delay, muted}]
 *   DELETE subscriptions/general/bulk   ["id", ...]           -> the ids removed
 *   DELETE subscriptions/{id}           -> 204, or 404 when the device has no such subscription
 *   PUT    subscriptions/{id}           {muted, delay}        -> 204 (404 when unknown)
 *   DELETE subscriptions                -> 204, all removed
 *   POST   subscriptions                {notifyOn, type, sportID, observedID, delay} -> {id, delay, muted}
 *   POST   subscriptions/bulk           [that object, ...]    -> [{id, delay, muted}]
 *   GET    subscriptions/channel        -> ["channel", ...];  POST|DELETE subscriptions/channel/{c} -> 204
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class DeviceApiHandler implements Handler {

    static final String HOST = "mobileapi.sportradar.com";
    static final String TWIN_HOST = "mobileapi.provider.example";
    static final String PREFIX = "/api/v3/";

    private static final class Device {
        final String appKey;
        final String deviceId;
        String language;
        String pushToken;
        final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
        final Set<String> channels = new LinkedHashSet<>();

        Device(String appKey, String deviceId) {
            this.appKey = appKey;
            this.deviceId = deviceId;
        }
    }

    private static final class Token {
        final Device device;
        final long exp;

        Token(Device device, long exp) {
            this.device = device;
            this.exp = exp;
        }
    }

    private final StaticFiles files;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();

    DeviceApiHandler(StaticFiles files) {
        this.files = files;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        String path = call.path();
        if (!path.startsWith(PREFIX)) {
            return false;
        }
        String p = path.substring(PREFIX.length());
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.equals("device/login")) {
            return "POST".equals(call.method) ? login(call) : notAllowed(call);
        }
        if (!p.startsWith("device/") && !p.equals("subscriptions") && !p.startsWith("subscriptions/")) {
            return false;
        }
        Device d = device(call.bearer());
        if (d == null) {
            return error(call, 401, "missing, unknown or expired access token");
        }
        synchronized (d) {
            return route(call, d, p);
        }
    }

    private boolean route(Call call, Device d, String p) throws IOException {
        String m = call.method;
        switch (p) {
            case "device/settings":
                return "GET".equals(m) ? settings(call, d) : notAllowed(call);
            case "device/language": {
                if (!"POST".equals(m) && !"PUT".equals(m)) {
                    return notAllowed(call);
                }
                String lang = string(obj(call.json()), "language");
                if (lang == null || lang.isEmpty()) {
                    return error(call, 400, "language is required");
                }
                d.language = lang;
                call.sendEmpty(204);
                return true;
            }
            case "device/push_notification_token": {
                if (!"POST".equals(m) && !"PUT".equals(m)) {
                    return notAllowed(call);
                }
                String push = string(obj(call.json()), "pushToken");
                if (push == null || push.isEmpty()) {
                    return error(call, 400, "pushToken is required");
                }
                d.pushToken = push;
                call.sendEmpty(204);
                return true;
            }
            case "subscriptions":
                switch (m) {
                    case "GET":
                        call.sendJson(200, list(d));
                        return true;
                    case "DELETE":
                        d.subscriptions.clear();
                        call.sendEmpty(204);
                        return true;
                    case "POST": {
                        JsonObject s = obj(call.json());
                        if (s == null) {
                            return error(call, 400, "a subscription object is required");
                        }
                        call.sendJson(200, add(d, generalId(d, s), s));
                        return true;
                    }
                    default:
                        return notAllowed(call);
                }
            case "subscriptions/bulk": {
                if (!"POST".equals(m)) {
                    return notAllowed(call);
                }
                JsonElement body = call.json();
                if (body == null || !body.isJsonArray()) {
                    return error(call, 400, "a JSON array is required");
                }
                JsonArray out = new JsonArray();
                for (JsonElement e : body.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        out.add(add(d, generalId(d, e.getAsJsonObject()), e.getAsJsonObject()));
                    }
                }
                call.sendJson(200, out);
                return true;
            }
            case "subscriptions/general/bulk": {
                JsonElement body = call.json();
                if (body == null || !body.isJsonArray()) {
                    return error(call, 400, "a JSON array is required");
                }
                JsonArray out = new JsonArray();
                if ("POST".equals(m)) {
                    for (JsonElement e : body.getAsJsonArray()) {
                        String id = e.isJsonObject() ? string(e.getAsJsonObject(), "id") : null;
                        if (id == null || id.isEmpty()) {
                            return error(call, 400, "each subscription needs an id");
                        }
                        out.add(add(d, id, e.getAsJsonObject()));
                    }
                } else if ("DELETE".equals(m)) {
                    for (JsonElement e : body.getAsJsonArray()) {
                        String id = e.isJsonPrimitive() ? e.getAsString() : null;
                        if (id != null && d.subscriptions.remove(id) != null) {
                            out.add(id);
                        }
                    }
                } else {
                    return notAllowed(call);
                }
                call.sendJson(200, out);
                return true;
            }
            case "subscriptions/channel":
                if (!"GET".equals(m)) {
                    return notAllowed(call);
                }
                JsonArray channels = new JsonArray();
                d.channels.forEach(channels::add);
                call.sendJson(200, channels);
                return true;
            default:
                break;
        }
        if (p.startsWith("subscriptions/channel/")) {
            String channel = p.substring("subscriptions/channel/".length());
            if ("POST".equals(m)) {
                d.channels.add(channel);
            } else if ("DELETE".equals(m)) {
                if (!d.channels.remove(channel)) {
                    return error(call, 404, "not subscribed to channel " + channel);
                }
            } else {
                return notAllowed(call);
            }
            call.sendEmpty(204);
            return true;
        }
        if (p.startsWith("subscriptions/") && p.indexOf('/', "subscriptions/".length()) < 0) {
            String id = p.substring("subscriptions/".length());
            JsonObject s = d.subscriptions.get(id);
            if (s == null) {
                return error(call, 404, "no subscription " + id);
            }
            if ("DELETE".equals(m)) {
                d.subscriptions.remove(id);
            } else if ("PUT".equals(m)) {
                JsonObject upd = obj(call.json());
                if (upd != null && upd.has("muted")) {
                    s.addProperty("muted", upd.get("muted").getAsBoolean());
                }
                if (upd != null && upd.has("delay")) {
                    s.addProperty("delay", upd.get("delay").getAsLong());
                }
            } else if ("GET".equals(m)) {
                call.sendJson(200, s);
                return true;
            } else {
                return notAllowed(call);
            }
            call.sendEmpty(204);
            return true;
        }
        return false;
    }

    // ---- login and settings ----

    private boolean login(Call call) throws IOException {
        JsonObject body = obj(call.json());
        if (body == null) {
            return error(call, 400, "a JSON body is required");
        }
        String appKey = string(body, "appKey");
        JsonObject app = app(appKey);
        if (app == null) {
            return error(call, 401, "unknown appKey");
        }
        String deviceId = string(body, "uniqueDeviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return error(call, 400, "uniqueDeviceId is required");
        }
        String platform = string(body, "platform");
        long now = Accounts.now();
        long lifetime = lifetimeSeconds();
        Device d;
        synchronized (this) {
            d = devices.computeIfAbsent(appKey + "\n" + deviceId, k -> new Device(appKey, deviceId));
        }
        synchronized (d) {
            String language = string(body, "language");
            if (language != null) {
                d.language = language;
            }
        }
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", deviceId);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + lifetime);
        payload.addProperty("iss", "stand-in");
        payload.addProperty("platform", platform == null ? "" : platform);
        payload.addProperty("app", appKey);
        payload.addProperty("user", deviceId);
        payload.addProperty("settingsHash", hash(settingsOf(app)));
        byte[] nonce = new byte[9];
        random.nextBytes(nonce);
        // A nonce keeps two tokens of the same second apart.
        payload.addProperty("jti", b64(nonce));
        String jwt = b64(Call.GSON.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + b64(Call.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8)) + ".unsigned";
        synchronized (this) {
            tokens.values().removeIf(t -> t.exp <= now);
            tokens.put(jwt, new Token(d, now + lifetime));
        }
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", jwt);
        call.sendJson(200, o);
        return true;
    }

    private boolean settings(Call call, Device d) throws IOException {
        JsonObject app = app(d.appKey);
        if (app == null) {
            return error(call, 401, "the app of this device is no longer known");
        }
        JsonObject settings = settingsOf(app);
        JsonObject o = new JsonObject();
        o.add("settings", settings);
        o.addProperty("hash", hash(settings));
        call.sendJson(200, o);
        return true;
    }

    /** {admin, app} of an app entry of device-apps.json. */
    private static JsonObject settingsOf(JsonObject app) {
        JsonObject s = new JsonObject();
        s.add("admin", app.has("admin") ? app.get("admin").deepCopy() : new JsonObject());
        s.add("app", app.has("app") ? app.get("app").deepCopy() : new JsonObject());
        return s;
    }

    private JsonObject app(String appKey) {
        if (appKey == null) {
            return null;
        }
        JsonObject apps = obj(data().get("apps"));
        return apps == null ? null : obj(apps.get(appKey));
    }

    private long lifetimeSeconds() {
        JsonElement e = data().get("tokenLifetimeSeconds");
        return e == null ? 3600L : e.getAsLong();
    }

    private JsonObject data() {
        JsonObject d = obj(files.readData("device-apps.json"));
        return d == null ? new JsonObject() : d;
    }

    private synchronized Device device(String jwt) {
        if (jwt == null) {
            return null;
        }
        Token t = tokens.get(jwt);
        if (t == null) {
            return null;
        }
        if (t.exp <= Accounts.now()) {
            tokens.remove(jwt);
            return null;
        }
        return t.device;
    }

    // ---- subscriptions ----

    private static JsonArray list(Device d) {
        JsonArray a = new JsonArray();
        d.subscriptions.values().forEach(s -> a.add(s.deepCopy()));
        return a;
    }

    /** Adds (or keeps) a subscription; delay and muted come from the request when given. */
    private static JsonObject add(Device d, String id, JsonObject request) {
        JsonObject s = d.subscriptions.get(id);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("id", id);
            s.addProperty("delay", 0);
            s.addProperty("muted", false);
            d.subscriptions.put(id, s);
        }
        if (request.has("delay") && request.get("delay").isJsonPrimitive()) {
            s.addProperty("delay", request.get("delay").getAsLong());
        }
        if (request.has("muted") && request.get("muted").isJsonPrimitive()) {
            s.addProperty("muted", request.get("muted").getAsBoolean());
        }
        return s.deepCopy();
    }

    /** The id of a general subscription {notifyOn, type, sportID, observedID}. */
    private static String generalId(Device d, JsonObject s) {
        return "client:" + d.appKey + ":event:" + string(s, "notifyOn") + ":" + string(s, "type") + ":"
                + string(s, "observedID") + ":sport:" + string(s, "sportID");
    }

    // ---- helpers ----

    private static String hash(JsonObject settings) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(Call.GSON.toJson(settings).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String string(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean error(Call call, int code, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        o.addProperty("status", code);
        call.sendJson(code, o);
        return true;
    }

    private static boolean notAllowed(Call call) throws IOException {
        return error(call, 405, "method " + call.method + " not allowed here");
    }
}
