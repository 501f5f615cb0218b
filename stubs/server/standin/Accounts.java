/*
 * Stand-in for the app's servers (test only): the accounts of the sign-in service and what the
 * app keeps per user. Accounts come from stubs/data/accounts.json; sign-ins (access tokens with
 * their expiry), registrations, erasures, password-reset requests, per-user data (favourite team
 * and players, as category/name/values) and page ratings live in memory for the server's run.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    static final class Account {
        int id;
        String email;
        String password;
        String fullName;
        String referrer;
        JsonObject metadata = new JsonObject();
        List<String> roles = new ArrayList<>();
        boolean active = true;
        long createdAt;
        long updatedAt;
        String uuid;
        /** category -> name -> values, e.g. favdc -> team -> [GBR]. */
        final Map<String, Map<String, List<String>>> userData = new LinkedHashMap<>();
        /** page id -> rating given by this user. */
        final Map<String, Integer> ratings = new LinkedHashMap<>();
    }

    static final class Session {
        final String token;
        final Account account;
        final long expiresAt;

        Session(String token, Account account, long expiresAt) {
            this.token = token;
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<String> resetRequests = new ArrayList<>();
    private final String merchantUuid;
    private final long tokenLifetimeSeconds;
    private int lastId = 1000;

    Accounts(JsonObject data) {
        this.merchantUuid = data.has("merchantUuid") ? data.get("merchantUuid").getAsString() : "";
        this.tokenLifetimeSeconds = data.has("tokenLifetimeSeconds") ? data.get("tokenLifetimeSeconds").getAsLong() : 86400L;
        JsonArray list = data.has("accounts") ? data.getAsJsonArray("accounts") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = o.get("id").getAsInt();
            a.email = o.get("email").getAsString();
            a.password = o.get("password").getAsString();
            a.fullName = str(o, "fullName");
            a.referrer = str(o, "referrer");
            if (o.has("metadata")) {
                a.metadata = o.getAsJsonObject("metadata").deepCopy();
            }
            if (o.has("roles")) {
                for (JsonElement r : o.getAsJsonArray("roles")) {
                    a.roles.add(r.getAsString());
                }
            }
            a.active = !o.has("active") || o.get("active").getAsBoolean();
            a.createdAt = o.has("createdAt") ? o.get("createdAt").getAsLong() : now();
            a.updatedAt = o.has("updatedAt") ? o.get("updatedAt").getAsLong() : a.createdAt;
            a.uuid = o.has("uuid") ? o.get("uuid").getAsString() : UUID.randomUUID().toString();
            if (o.has("userData")) {
                for (Map.Entry<String, JsonElement> cat : o.getAsJsonObject("userData").entrySet()) {
                    Map<String, List<String>> names = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> n : cat.getValue().getAsJsonObject().entrySet()) {
                        List<String> values = new ArrayList<>();
                        if (n.getValue().isJsonArray()) {
                            for (JsonElement v : n.getValue().getAsJsonArray()) {
                                values.add(v.getAsString());
                            }
                        } else if (!n.getValue().isJsonNull()) {
                            values.add(n.getValue().getAsString());
                        }
                        names.put(n.getKey(), values);
                    }
                    a.userData.put(cat.getKey(), names);
                }
            }
            byEmail.put(key(a.email), a);
            lastId = Math.max(lastId, a.id);
        }
    }

    String merchantUuid() {
        return merchantUuid;
    }

    synchronized Account byEmail(String email) {
        return email == null ? null : byEmail.get(key(email));
    }

    static boolean passwordMatches(Account a, String password) {
        if (password == null) {
            return false;
        }
        return MessageDigest.isEqual(a.password.getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8));
    }

    /** A new access token for the account. */
    synchronized Session signIn(Account a) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        Session s = new Session(token, a, now() + tokenLifetimeSeconds);
        sessions.put(token, s);
        return s;
    }

    /** The live session of a token (with or without "Bearer "), or null when unknown or expired. */
    synchronized Session session(String tokenOrHeader) {
        String token = Call.stripBearer(tokenOrHeader);
        if (token == null) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null) {
            return null;
        }
        if (s.expiresAt <= now() || byEmail.get(key(s.account.email)) != s.account) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    synchronized Account accountFor(String tokenOrHeader) {
        Session s = session(tokenOrHeader);
        return s == null ? null : s.account;
    }

    synchronized boolean signOut(String tokenOrHeader) {
        String token = Call.stripBearer(tokenOrHeader);
        return token != null && sessions.remove(token) != null;
    }

    /** Removes the account and every token of it. */
    synchronized void erase(Account a) {
        byEmail.remove(key(a.email));
        sessions.values().removeIf(s -> s.account == a);
    }

    /** Creates an account; null when the e-mail is taken. */
    synchronized Account register(String email, String password, String fullName, JsonObject metadata) {
        if (byEmail.containsKey(key(email))) {
            return null;
        }
        Account a = new Account();
        a.id = ++lastId;
        a.email = email.trim();
        a.password = password;
        a.fullName = fullName;
        a.metadata = metadata;
        a.roles.add("consumer");
        a.createdAt = now();
        a.updatedAt = a.createdAt;
        a.uuid = UUID.randomUUID().toString();
        byEmail.put(key(a.email), a);
        return a;
    }

    synchronized void requestPasswordReset(Account a) {
        resetRequests.add(a.email);
    }

    synchronized List<String> passwordResetRequests() {
        return new ArrayList<>(resetRequests);
    }

    // ---- per-user data (the feeds' yourteam.php actions) ----

    synchronized List<String> values(Account a, String category, String name) {
        Map<String, List<String>> names = a.userData.get(category);
        List<String> v = names == null ? null : names.get(name);
        return v == null ? new ArrayList<>() : new ArrayList<>(v);
    }

    synchronized void setValues(Account a, String category, String name, List<String> values) {
        Map<String, List<String>> names = a.userData.computeIfAbsent(category, c -> new LinkedHashMap<>());
        if (values == null || values.isEmpty()) {
            names.remove(name);
        } else {
            names.put(name, new ArrayList<>(new LinkedHashSet<>(values)));
        }
        a.updatedAt = now();
    }

    synchronized void addValues(Account a, String category, String name, List<String> values) {
        List<String> v = values(a, category, name);
        v.addAll(values);
        setValues(a, category, name, v);
    }

    synchronized void removeValues(Account a, String category, String name, List<String> values) {
        List<String> v = values(a, category, name);
        v.removeAll(values);
        setValues(a, category, name, v);
    }

    synchronized void rate(Account a, String pageId, int rating) {
        a.ratings.put(pageId, rating);
    }

    /** Average of all users' ratings of a page, rounded; 0 when nobody rated it. */
    synchronized int averageRating(String pageId) {
        int sum = 0;
        int n = 0;
        for (Account a : byEmail.values()) {
            Integer r = a.ratings.get(pageId);
            if (r != null) {
                sum += r;
                n++;
            }
        }
        return n == 0 ? 0 : Math.round((float) sum / n);
    }

    synchronized Integer ratingOf(Account a, String pageId) {
        return a.ratings.get(pageId);
    }

    /** The account as the app's models/login/Account reads it. */
    synchronized JsonObject toJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("email", a.email);
        o.addProperty("full_name", a.fullName);
        o.addProperty("referrer", a.referrer);
        o.add("metadata", a.metadata.deepCopy());
        JsonArray roles = new JsonArray();
        a.roles.forEach(roles::add);
        o.add("roles", roles);
        o.addProperty("merchant_uuid", merchantUuid);
        o.addProperty("uuid", a.uuid);
        o.addProperty("created_at", a.createdAt);
        o.addProperty("updated_at", a.updatedAt);
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
