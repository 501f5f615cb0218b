/*
 * Stand-in for the app's servers (test only): a user's favourites on the app's feeds host
 * (https://live.cupapp.example/feeds/d/yourteam.php/...). The user is the one whose access token
 * comes in ?token= (as issued by the sign-in stand-in; a "Bearer " prefix is accepted). What the
 * user chose is kept in memory (Accounts, category "fav<appMode>", names "team" and "player"),
 * starting from stubs/data/accounts.json.
 *
 *   GET /feeds/d/yourteam.php/en/{appMode}/all?token=   -> models/favourites/Favourites: success, teamCode,
 *         teamName, favplayers, teamplayers, ties, videos
 *   GET /feeds/d/yourteam.php/en/{appMode}/team?token=  -> the same without favplayers
 *   GET /feeds/d/yourteam_search.php/en/{appMode}/{teams|players}/{query}, on scores.tournament.example
 *         -> models/settings/SettingsMySelection {success, teams | players}: the nations whose name or
 *         code, or the players whose "first last" name, contain the query (any case); an empty query
 *         gives every nation and no players
 *   GET /feeds/d/yourteam.php/en/?action=...&token=     -> models/login/DefaultResponse {success, loggedIn}
 *         set_user_data     category, name, value      sets one value
 *         unset_user_data   category, name             clears it
 *         add_user_mdata    category, name, values[]   adds values
 *         remove_user_mdata category, name, values[]   removes values
 *         get_user_data     category, name             -> models/settings/GetTeamResponse {success, loggedIn, value}
 *         rate_page         id, rating (1..100)        keeps the user's rating of a page (video), in percent
 *
 * Names and details come from data files: team names from the nations feed
 * (stubs/data/media.sportsfeed.example/app/nations/{appMode}/en/index.json), players from
 * stubs/data/players.json ("players"), the team's ties from stubs/data/team-ties.json ("ties") and its videos from the
 * latest-videos feed (stubs/data/scores.tournament.example/feeds/en_videos_latest.json, entries whose
 * tags name the team). An unknown or expired token gives success false.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FavouritesHandler implements Handler {

    static final String HOST = "live.cupapp.example";
    static final String PREFIX = "/feeds/d/yourteam.php/";
    static final String SEARCH_PREFIX = "/feeds/d/yourteam_search.php/";

    private static final String MEDIA_HOST = "media.sportsfeed.example";

    private final Accounts accounts;
    private final StaticFiles files;

    FavouritesHandler(Accounts accounts, StaticFiles files) {
        this.accounts = accounts;
        this.files = files;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        String path = call.path();
        if (path.startsWith(SEARCH_PREFIX) && "GET".equals(call.method)) {
            return search(call, path.substring(SEARCH_PREFIX.length()).split("/", -1));
        }
        if (!path.startsWith(PREFIX) || !("GET".equals(call.method) || "HEAD".equals(call.method))) {
            return false;
        }
        String action = call.param("action");
        if (action != null) {
            return action(call, action);
        }
        // en/{appMode}/{all|team}
        String[] parts = path.substring(PREFIX.length()).split("/");
        if (parts.length != 3 || !("all".equals(parts[2]) || "team".equals(parts[2]))) {
            return false;
        }
        Accounts.Account a = accounts.accountFor(call.param("token"));
        if (a == null) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("msg", "Not logged in");
            call.sendJson(200, o);
            return true;
        }
        call.sendJson(200, favourites(a, parts[1], "all".equals(parts[2])));
        return true;
    }

    private JsonObject favourites(Accounts.Account a, String appMode, boolean withPlayers) {
        String category = "fav" + appMode;
        List<String> team = accounts.values(a, category, "team");
        String teamCode = team.isEmpty() ? null : team.get(0);
        JsonArray catalogue = member(files.readData("players.json"), "players");

        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (teamCode != null) {
            o.addProperty("teamCode", teamCode);
            o.addProperty("teamName", teamName(appMode, teamCode));
        }
        if (withPlayers) {
            JsonArray fav = new JsonArray();
            for (String id : accounts.values(a, category, "player")) {
                JsonObject p = find(catalogue, "st_player_id", id);
                if (p == null) {
                    p = new JsonObject();
                    p.addProperty("st_player_id", id);
                }
                fav.add(p);
            }
            o.add("favplayers", fav);
        }
        JsonArray teamPlayers = new JsonArray();
        JsonArray ties = new JsonArray();
        JsonArray videos = new JsonArray();
        if (teamCode != null) {
            for (JsonElement p : catalogue) {
                if (teamCode.equalsIgnoreCase(str(p.getAsJsonObject(), "NationalityCountryCode"))) {
                    teamPlayers.add(p);
                }
            }
            for (JsonElement t : member(files.readData("team-ties.json"), "ties")) {
                JsonObject tie = t.getAsJsonObject();
                if (teamCode.equalsIgnoreCase(str(tie, "home")) || teamCode.equalsIgnoreCase(str(tie, "away"))) {
                    ties.add(tie);
                }
            }
            JsonElement latest = files.readJson(VideosHandler.SEARCH_HOST, VideosHandler.LATEST_PATH);
            if (latest != null && latest.isJsonObject() && latest.getAsJsonObject().has("entries")) {
                for (JsonElement v : latest.getAsJsonObject().getAsJsonArray("entries")) {
                    if (taggedWith(v.getAsJsonObject(), teamCode)) {
                        videos.add(v);
                    }
                }
            }
        }
        o.add("teamplayers", teamPlayers);
        o.add("ties", ties);
        o.add("videos", videos);
        return o;
    }

    /** parts: en, appMode, teams|players, query (may be empty). */
    private boolean search(Call call, String[] parts) throws IOException {
        if (parts.length != 4 || !("teams".equals(parts[2]) || "players".equals(parts[2]))) {
            return false;
        }
        String query = parts[3].toLowerCase(Locale.ROOT);
        boolean teams = "teams".equals(parts[2]);
        JsonArray found = new JsonArray();
        if (teams || !query.isEmpty()) {
            JsonArray all = teams ? array(files.readJson(MEDIA_HOST, "/app/nations/" + parts[1] + "/en/"))
                    : member(files.readData("players.json"), "players");
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                String text = teams ? str(o, "Nation") + " " + str(o, "NationCode")
                        : str(o, "firstname") + " " + str(o, "lastname");
                if (text.toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add(parts[2], found);
        call.sendJson(200, o);
        return true;
    }

    private String teamName(String appMode, String code) {
        JsonObject nation = find(array(files.readJson(MEDIA_HOST, "/app/nations/" + appMode + "/en/")), "NationCode", code);
        String name = nation == null ? null : str(nation, "Nation");
        return name == null ? code : name;
    }

    private boolean action(Call call, String action) throws IOException {
        Accounts.Account a = accounts.accountFor(call.param("token"));
        JsonObject o = new JsonObject();
        if (a == null) {
            o.addProperty("success", false);
            o.addProperty("loggedIn", false);
            call.sendJson(200, o);
            return true;
        }
        o.addProperty("loggedIn", true);
        String category = call.param("category");
        String name = call.param("name");
        boolean ok = true;
        switch (action) {
            case "set_user_data": {
                String value = call.param("value");
                ok = category != null && name != null && value != null && !value.isEmpty();
                if (ok) {
                    accounts.setValues(a, category, name, List.of(value));
                }
                break;
            }
            case "unset_user_data":
                ok = category != null && name != null;
                if (ok) {
                    accounts.setValues(a, category, name, new ArrayList<>());
                }
                break;
            case "add_user_mdata":
            case "remove_user_mdata": {
                List<String> values = call.params("values[]");
                ok = category != null && name != null && !values.isEmpty();
                if (ok && action.startsWith("add")) {
                    accounts.addValues(a, category, name, values);
                } else if (ok) {
                    accounts.removeValues(a, category, name, values);
                }
                break;
            }
            case "get_user_data":
                ok = category != null && name != null;
                if (ok) {
                    List<String> v = accounts.values(a, category, name);
                    if (!v.isEmpty()) {
                        o.addProperty("value", String.join(",", v));
                    }
                }
                break;
            case "rate_page": {
                String id = call.param("id");
                Integer rating = Call.parseInt(call.param("rating"));
                ok = id != null && !id.isEmpty() && rating != null && rating >= 1 && rating <= 100;
                if (ok) {
                    accounts.rate(a, id, rating);
                    o.addProperty("rating", accounts.averageRating(id));
                }
                break;
            }
            default:
                ok = false;
                o.addProperty("msg", "unknown action " + action);
        }
        o.addProperty("success", ok);
        call.sendJson(200, o);
        return true;
    }

    private static boolean taggedWith(JsonObject video, String code) {
        JsonElement tags = video.get("tags");
        if (tags == null || !tags.isJsonObject()) {
            return false;
        }
        for (Map.Entry<String, JsonElement> e : tags.getAsJsonObject().entrySet()) {
            if (e.getKey().equalsIgnoreCase(code)
                    || (e.getValue().isJsonPrimitive() && e.getValue().getAsString().equalsIgnoreCase(code))) {
                return true;
            }
        }
        return false;
    }

    /** The array under key of a data file's object, or an empty array. */
    private static JsonArray member(JsonElement e, String key) {
        return e != null && e.isJsonObject() ? array(e.getAsJsonObject().get(key)) : new JsonArray();
    }

    private static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
