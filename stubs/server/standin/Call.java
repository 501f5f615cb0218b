/*
 * Stand-in for the app's servers (test only): one HTTP exchange as the stand-in's handlers see it.
 * It gives the host (from the Host header), method, decoded path, query and form parameters, the
 * JSON body and the bearer token, and writes JSON, bytes or empty answers.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Call {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final HttpExchange exchange;
    /** Host name from the Host header, lower case, without port. */
    final String host;
    /** Upper-case method. */
    final String method;
    /** Raw path as sent (still percent-encoded). */
    final String rawPath;
    /** Raw query as sent, or "" when there is none. */
    final String rawQuery;
    /** Query parameters, decoded, in order; a name can repeat ("values[]"). */
    final Map<String, List<String>> query;

    private byte[] body;
    private Map<String, List<String>> form;
    private int status = -1;

    Call(HttpExchange exchange) {
        this.exchange = exchange;
        String h = exchange.getRequestHeaders().getFirst("Host");
        if (h == null) {
            h = "";
        }
        h = h.trim().toLowerCase(Locale.ROOT);
        // "[::1]:443" or "name:443": drop the port.
        int colon = h.lastIndexOf(':');
        if (colon > h.lastIndexOf(']')) {
            h = h.substring(0, colon);
        }
        if (h.endsWith(".")) {
            h = h.substring(0, h.length() - 1);
        }
        this.host = h;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        this.rawPath = exchange.getRequestURI().getRawPath() == null ? "/" : exchange.getRequestURI().getRawPath();
        String q = exchange.getRequestURI().getRawQuery();
        this.rawQuery = q == null ? "" : q;
        this.query = parseUrlEncoded(this.rawQuery);
    }

    /** The path with percent escapes decoded ('+' stays '+', as in a URL path). */
    String path() {
        return percentDecode(rawPath);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** First value of a query parameter, or null. */
    String param(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** All values of a query parameter, also accepting the name with or without "[]". */
    List<String> params(String name) {
        List<String> out = new ArrayList<>();
        String base = name.endsWith("[]") ? name.substring(0, name.length() - 2) : name;
        for (String key : new String[] {base, base + "[]"}) {
            List<String> v = query.get(key);
            if (v != null) {
                out.addAll(v);
            }
        }
        return out;
    }

    byte[] body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = buf.toByteArray();
            }
        }
        return body;
    }

    /** The body read as application/x-www-form-urlencoded. */
    Map<String, List<String>> form() throws IOException {
        if (form == null) {
            form = parseUrlEncoded(new String(body(), StandardCharsets.UTF_8));
        }
        return form;
    }

    String formValue(String name) throws IOException {
        List<String> v = form().get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The body parsed as JSON, or null when it is empty or not JSON. */
    JsonElement json() throws IOException {
        byte[] b = body();
        if (b.length == 0) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The Authorization header without a "Bearer " prefix, or null. */
    String bearer() {
        return stripBearer(header("Authorization"));
    }

    static String stripBearer(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        // The app stores "Bearer <token>" and sends it as stored, in the header and in ?token=.
        while (v.regionMatches(true, 0, "Bearer ", 0, 7)) {
            v = v.substring(7).trim();
        }
        return v.isEmpty() ? null : v;
    }

    boolean responded() {
        return status >= 0;
    }

    int status() {
        return status;
    }

    void sendJson(int code, Object value) throws IOException {
        // A JsonElement keeps its null members (a feed's "_scoutid": null), which GSON would drop.
        String text = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
        send(code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void sendText(int code, String contentType, String text) throws IOException {
        send(code, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    void send(int code, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        status = code;
        boolean noBody = "HEAD".equals(method) || code == 204 || code == 304;
        exchange.sendResponseHeaders(code, noBody ? -1 : (bytes.length == 0 ? -1 : bytes.length));
        if (!noBody && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** An answer with no body (204 and the like). */
    void sendEmpty(int code) throws IOException {
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        status = code;
        exchange.sendResponseHeaders(code, -1);
    }

    static Map<String, List<String>> parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.computeIfAbsent(formDecode(k), x -> new ArrayList<>()).add(formDecode(v));
        }
        return out;
    }

    /** The whole number that s holds (spaces around it aside), or null for none. */
    static Integer parseInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Decodes %XX escapes as UTF-8; a malformed escape is kept as written. */
    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            if (in[i] == '%' && i + 2 < in.length
                    && Character.digit(in[i + 1], 16) >= 0 && Character.digit(in[i + 2], 16) >= 0) {
                out.write(Character.digit(in[i + 1], 16) * 16 + Character.digit(in[i + 2], 16));
                i += 2;
            } else {
                out.write(in[i]);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
