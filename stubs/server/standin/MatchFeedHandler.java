/*
 * Stand-in for the app's servers (test only): the SDK's match feed on feed.cupapp.example, the
 * feedUrl that device/settings hands out (stubs/data/device-apps.json). The SDK asks for
 *
 *   GET /{clientId}/{lang}/{timeZone}/gismo/{feed}/{id}      e.g. /cupapp/en/Europe:Berlin/gismo/match_info/410240104
 *
 * where the time-zone segment follows the device's zone (or a fixed one for zone-free feeds). The
 * feed data do not depend on it, so this handler drops that segment and answers from the data file
 * stubs/data/feed.cupapp.example/{clientId}/{lang}/gismo/{feed}/{id}[.json], as StaticFiles does.
 *
 * match_timelinedelta/{id} is the timeline's recent part: the match_timeline/{id} file with only
 * the events updated within the last DELTA_SECONDS (none for a match that is over).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class MatchFeedHandler implements Handler {

    static final String HOST = "feed.cupapp.example";
    static final String DELTA = "match_timelinedelta/";
    static final long DELTA_SECONDS = 60;

    private final StaticFiles files;

    MatchFeedHandler(StaticFiles files) {
        this.files = files;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!"GET".equals(call.method)) {
            return false;
        }
        // "", clientId, lang, timeZone, "gismo", feed path...
        String[] parts = call.path().split("/", 6);
        if (parts.length < 6 || !parts[0].isEmpty() || !"gismo".equals(parts[4])) {
            return false;
        }
        String base = "/" + parts[1] + "/" + parts[2] + "/gismo/";
        if (parts[5].startsWith(DELTA)) {
            return delta(call, base + "match_timeline/" + parts[5].substring(DELTA.length()));
        }
        Path file = files.resolve(call.host, base + parts[5], call.rawQuery);
        if (file == null) {
            return false;
        }
        byte[] bytes = Files.readAllBytes(file);
        call.send(200, StaticFiles.contentType(file, bytes), bytes);
        return true;
    }

    private boolean delta(Call call, String timelinePath) throws IOException {
        JsonElement timeline = files.readJson(call.host, timelinePath);
        if (timeline == null || !timeline.isJsonObject()) {
            return false;
        }
        JsonObject out = timeline.getAsJsonObject().deepCopy();
        long since = Accounts.now() - DELTA_SECONDS;
        for (JsonElement doc : out.getAsJsonArray("doc")) {
            JsonObject data = doc.getAsJsonObject().getAsJsonObject("data");
            JsonArray recent = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("events")) {
                JsonElement updated = e.getAsJsonObject().get("updated_uts");
                if (updated != null && updated.getAsLong() >= since) {
                    recent.add(e);
                }
            }
            data.add("events", recent);
        }
        call.sendJson(200, out);
        return true;
    }
}
