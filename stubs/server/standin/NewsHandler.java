/*
 * Stand-in for the app's servers (test only): the news list in pages, and the news pages that the
 * tablet list opens in its web view.
 *
 *   GET https://live.cupapp.example/feeds/d/news.php/en/{feed}?page=P&pageSize=S
 *         -> models/news/News {total, articles}: page P (from 1) of S articles of the feed file
 *            stubs/data/live.cupapp.example/feeds/d/news.php/en/{feed}.json ({total, articles}
 *            with every article, newest first); a page past the end has no articles.
 *            Without page and pageSize the file is served whole (StaticFiles).
 *   GET https://embed.tournament.example/news/{id}
 *         -> an HTML page with the Body of the article page
 *            stubs/data/live.cupapp.example/feeds/d/article.php/en/dc/{id}.json (models/news/
 *            RelatedNewsAndGallery, served as it is by StaticFiles for the app's article screen).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class NewsHandler implements Handler {

    static final String HOST = "live.cupapp.example";
    static final String EMBED_HOST = "embed.tournament.example";
    private static final String LIST_PREFIX = "/feeds/d/news.php/en/";
    private static final String EMBED_PREFIX = "/news/";
    private static final String ARTICLE_PATH = "/feeds/d/article.php/en/dc/";

    private final StaticFiles files;

    NewsHandler(StaticFiles files) {
        this.files = files;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!"GET".equals(call.method) && !"HEAD".equals(call.method)) {
            return false;
        }
        String path = call.path();
        if (HOST.equals(call.host) && path.startsWith(LIST_PREFIX)) {
            return page(call, path);
        }
        if (EMBED_HOST.equals(call.host) && path.startsWith(EMBED_PREFIX)) {
            return embedPage(call, path.substring(EMBED_PREFIX.length()));
        }
        return false;
    }

    private boolean page(Call call, String path) throws IOException {
        Integer page = number(call.param("page"));
        Integer size = number(call.param("pageSize"));
        JsonElement feed = page == null || size == null ? null : files.readJson(HOST, path);
        if (feed == null || !feed.isJsonObject() || !feed.getAsJsonObject().has("articles")) {
            return false;
        }
        JsonArray all = feed.getAsJsonObject().getAsJsonArray("articles");
        JsonArray slice = new JsonArray();
        if (page >= 1 && size >= 1) {
            long from = (long) (page - 1) * size;
            for (long i = from; i < Math.min(all.size(), from + size); i++) {
                slice.add(all.get((int) i));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("articles", slice);
        call.sendJson(200, out);
        return true;
    }

    private boolean embedPage(Call call, String id) throws IOException {
        if (id.isEmpty() || id.contains("/")) {
            return false;
        }
        JsonElement article = files.readJson(HOST, ARTICLE_PATH + id);
        if (article == null || !article.isJsonObject() || !article.getAsJsonObject().has("Body")) {
            return false;
        }
        call.sendText(200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                        + article.getAsJsonObject().get("Body").getAsString() + "</body></html>");
        return true;
    }

    private static Integer number(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
