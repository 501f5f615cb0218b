/*
 * Stand-in for the app's servers (test only): the generic file answer. A GET for
 * https://<host>/<path>?<query> is answered from the data files under stubs/data/<host>/, found by
 * path and query:
 *
 *   1. with a query, a file for exactly that query: "<path>@<query>" (parameters decoded and
 *      sorted, e.g. "news.php/en/dc@page=1&pageSize=5"), also with ".json" or ".html" added;
 *   2. the file "<path>" itself, or "<path>.json", or "<path>.html";
 *   3. a path that ends in "/" or names a folder: "<path>/index.json" (or ".html"),
 *      with the "@<query>" form tried first as in 1.
 *
 * The content type follows the file's extension; a file without one is sent as JSON when it
 * starts with '{' or '['. Nothing outside stubs/data/<host>/ is ever read.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StaticFiles implements Handler {

    private final Path dataDir;

    StaticFiles(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    Path dataDir() {
        return dataDir;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!"GET".equals(call.method) && !"HEAD".equals(call.method)) {
            return false;
        }
        Path file = resolve(call.host, call.path(), call.rawQuery);
        if (file == null) {
            return false;
        }
        byte[] bytes = Files.readAllBytes(file);
        call.send(200, contentType(file, bytes), bytes);
        return true;
    }

    /** The data file that answers host, decoded path and raw query, or null. */
    Path resolve(String host, String path, String rawQuery) {
        if (host == null || host.isEmpty() || host.contains("/") || host.startsWith(".")) {
            return null;
        }
        Path base = dataDir.resolve(host).normalize();
        if (!base.startsWith(dataDir) || !Files.isDirectory(base)) {
            return null;
        }
        String rel = path.startsWith("/") ? path.substring(1) : path;
        for (String segment : rel.split("/", -1)) {
            if (segment.equals("..") || segment.equals(".") || segment.indexOf('\0') >= 0 || segment.indexOf('\\') >= 0) {
                return null;
            }
        }
        boolean folder = rel.isEmpty() || rel.endsWith("/");
        List<String> stems = new ArrayList<>();
        if (folder) {
            stems.add(rel + "index");
        } else {
            stems.add(rel);
            stems.add(rel + "/index");
        }
        String q = canonicalQuery(rawQuery);
        List<String> candidates = new ArrayList<>();
        if (!q.isEmpty()) {
            for (String stem : stems) {
                candidates.add(stem + "@" + q);
                candidates.add(stem + "@" + q + ".json");
                candidates.add(stem + "@" + q + ".html");
            }
        }
        for (String stem : stems) {
            candidates.add(stem);
            candidates.add(stem + ".json");
            candidates.add(stem + ".html");
        }
        // Feeds asked for "this year" (e.g. the finals) are kept once, under YEAR in place of the year.
        for (String stem : stems) {
            String anyYear = stem.replaceAll("(?<![0-9])(19|20)[0-9]{2}(?![0-9])", "YEAR");
            if (!anyYear.equals(stem)) {
                candidates.add(anyYear);
                candidates.add(anyYear + ".json");
            }
        }
        for (String c : candidates) {
            Path p;
            try {
                p = base.resolve(c).normalize();
            } catch (RuntimeException e) {
                continue;
            }
            if (p.startsWith(base) && Files.isRegularFile(p)) {
                return p;
            }
        }
        return null;
    }

    /** The JSON of the file that answers a GET of host and path (no query), or null. */
    JsonElement readJson(String host, String path) {
        Path p = resolve(host, path, "");
        return p == null ? null : parse(p);
    }

    /** A data file of the stand-in itself (not served), relative to stubs/data, parsed; or null. */
    JsonElement readData(String relative) {
        Path p = dataDir.resolve(relative).normalize();
        if (!p.startsWith(dataDir) || !Files.isRegularFile(p)) {
            return null;
        }
        return parse(p);
    }

    /** The text of a served file (an HTML page used as a template), or null. */
    String readText(String host, String path) throws IOException {
        Path p = resolve(host, path, "");
        return p == null ? null : Files.readString(p, StandardCharsets.UTF_8);
    }

    private static JsonElement parse(Path p) {
        try {
            return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8));
        } catch (IOException | JsonParseException e) {
            throw new IllegalStateException("stand-in data file " + p + " is not readable JSON: " + e.getMessage(), e);
        }
    }

    /** Decoded parameters sorted by name then value, joined as a=1&b=2; "/" is written %2F. */
    static String canonicalQuery(String rawQuery) {
        Map<String, List<String>> params = Call.parseUrlEncoded(rawQuery);
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) {
                pairs.add(e.getKey().replace("/", "%2F") + "=" + v.replace("/", "%2F"));
            }
        }
        pairs.sort(null);
        return String.join("&", pairs);
    }

    static String contentType(Path file, byte[] bytes) {
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        int at = name.indexOf('@');
        int dot = name.lastIndexOf('.');
        String ext = dot > at ? name.substring(dot + 1) : "";
        switch (ext) {
            case "json": return "application/json; charset=utf-8";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "css": return "text/css; charset=utf-8";
            case "js": return "application/javascript; charset=utf-8";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "svg": return "image/svg+xml";
            case "m3u8": return "application/vnd.apple.mpegurl";
            case "mp4": return "video/mp4";
            default:
                for (byte b : bytes) {
                    if (b == ' ' || b == '\n' || b == '\r' || b == '\t') {
                        continue;
                    }
                    return b == '{' || b == '[' ? "application/json; charset=utf-8" : "application/octet-stream";
                }
                return "application/octet-stream";
        }
    }
}
