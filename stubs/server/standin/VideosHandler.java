/*
 * Stand-in for the app's servers (test only): the video search and video details. The video list
 * is the latest-videos feed, stubs/data/scores.tournament.example/feeds/en_videos_latest.json
 * (served as it is by StaticFiles); a video's rating is the average of the ratings that users gave
 * it (FavouritesHandler's rate_page keeps them in Accounts, in percent), in stars, or the feed's
 * own rating while nobody has rated it.
 *
 *   GET https://scores.tournament.example/feeds/d/videos_search.php/en/{appMode}/all/{query}/{size}/{page}/{sorting}
 *         -> models/allVideos/AllVideos {entries}: the videos whose title, description or tags hold
 *         every word of the query ("*" matches all), sorted by date_desc, date_asc or rating_desc
 *         (anything else keeps the feed's order, newest first), page (from 0) of size
 *   GET https://live.cupapp.example/feeds/d/video.php/en/{appMode}/{id}?token=
 *         -> models/getVideo/VideoDetails {success, loggedIn, msg, entries: [the video],
 *         related: the other videos that share a tag with it, newest first}; the streams are given
 *         only to a signed-in user (a token that the sign-in stand-in issued)
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class VideosHandler implements Handler {

    static final String SEARCH_HOST = "scores.tournament.example";
    static final String DETAILS_HOST = "live.cupapp.example";
    static final String LATEST_PATH = "/feeds/en_videos_latest.json";

    private static final String SEARCH_PREFIX = "/feeds/d/videos_search.php/en/";
    private static final String DETAILS_PREFIX = "/feeds/d/video.php/en/";

    private final Accounts accounts;
    private final StaticFiles files;

    VideosHandler(Accounts accounts, StaticFiles files) {
        this.accounts = accounts;
        this.files = files;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!"GET".equals(call.method) && !"HEAD".equals(call.method)) {
            return false;
        }
        if (SEARCH_HOST.equals(call.host) && call.rawPath.startsWith(SEARCH_PREFIX)) {
            return search(call, segments(call.rawPath.substring(SEARCH_PREFIX.length())));
        }
        if (DETAILS_HOST.equals(call.host) && call.rawPath.startsWith(DETAILS_PREFIX)) {
            return details(call, segments(call.rawPath.substring(DETAILS_PREFIX.length())));
        }
        return false;
    }

    /** {appMode}/all/{query}/{size}/{page}/{sorting}; the sorting may be empty. */
    private boolean search(Call call, List<String> p) throws IOException {
        if (p.size() != 6 || !"all".equals(p.get(1))) {
            return false;
        }
        Integer size = Call.parseInt(p.get(3));
        Integer page = Call.parseInt(p.get(4));
        if (size == null || page == null || size < 1 || page < 0) {
            return false;
        }
        List<String> words = new ArrayList<>();
        for (String w : p.get(2).trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!w.isEmpty() && !"*".equals(w)) {
                words.add(w);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : videos()) {
            if (matches(v, words)) {
                found.add(v);
            }
        }
        switch (p.get(5)) {
            case "date_desc":
                found.sort(Comparator.comparing((JsonObject v) -> str(v, "date")).reversed());
                break;
            case "date_asc":
                found.sort(Comparator.comparing((JsonObject v) -> str(v, "date")));
                break;
            case "rating_desc":
                found.sort(Comparator.comparingInt((JsonObject v) -> v.get("rating").getAsInt()).reversed());
                break;
            default:
                break;
        }
        JsonArray entries = new JsonArray();
        for (int i = page * size; i < found.size() && i < (page + 1) * size; i++) {
            entries.add(found.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("entries", entries);
        call.sendJson(200, o);
        return true;
    }

    /** {appMode}/{id} */
    private boolean details(Call call, List<String> p) throws IOException {
        if (p.size() != 2) {
            return false;
        }
        boolean signedIn = accounts.accountFor(call.param("token")) != null;
        List<JsonObject> all = videos();
        JsonObject video = null;
        for (JsonObject v : all) {
            if (p.get(1).equals(str(v, "id"))) {
                video = v;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("loggedIn", signedIn);
        JsonArray entries = new JsonArray();
        JsonArray related = new JsonArray();
        if (video != null) {
            if (!signedIn) {
                video.remove("hlsStream");
                video.remove("dashStream");
            }
            entries.add(video);
            for (JsonObject v : all) {
                if (v != video && sharesTag(v, video)) {
                    related.add(v);
                }
            }
        } else {
            o.addProperty("msg", "No video " + p.get(1));
        }
        o.addProperty("success", video != null);
        o.add("entries", entries);
        o.add("related", related);
        call.sendJson(200, o);
        return true;
    }

    /** Copies of the feed's videos, in its order, each with its current rating. */
    private List<JsonObject> videos() {
        List<JsonObject> out = new ArrayList<>();
        JsonElement feed = files.readJson(SEARCH_HOST, LATEST_PATH);
        if (feed == null || !feed.isJsonObject() || !feed.getAsJsonObject().has("entries")) {
            return out;
        }
        for (JsonElement e : feed.getAsJsonObject().getAsJsonArray("entries")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            int percent = accounts.averageRating(str(v, "id"));
            if (percent > 0) {
                v.addProperty("rating", Math.round(percent / 20f));
            } else if (!v.has("rating")) {
                v.addProperty("rating", 0);
            }
            out.add(v);
        }
        return out;
    }

    private static boolean matches(JsonObject v, List<String> words) {
        StringBuilder text = new StringBuilder();
        text.append(str(v, "title")).append(' ').append(str(v, "description"));
        JsonElement tags = v.get("tags");
        if (tags != null && tags.isJsonObject()) {
            for (Map.Entry<String, JsonElement> t : tags.getAsJsonObject().entrySet()) {
                text.append(' ').append(t.getKey()).append(' ').append(t.getValue().getAsString());
            }
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!haystack.contains(w)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sharesTag(JsonObject a, JsonObject b) {
        JsonElement ta = a.get("tags");
        JsonElement tb = b.get("tags");
        if (ta == null || tb == null || !ta.isJsonObject() || !tb.isJsonObject()) {
            return false;
        }
        for (String key : ta.getAsJsonObject().keySet()) {
            if (tb.getAsJsonObject().has(key)) {
                return true;
            }
        }
        return false;
    }

    /** The path's segments, each decoded (an encoded "/" stays inside its segment); empty ones kept. */
    private static List<String> segments(String rawRest) {
        List<String> out = new ArrayList<>();
        for (String s : rawRest.split("/", -1)) {
            out.add(Call.percentDecode(s));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}
