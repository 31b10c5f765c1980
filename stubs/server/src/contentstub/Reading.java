/*
 * Stand-in for the reading content: the app's articles with their quiz (newsWithPaginationNew,
 * getNewsDescriptionNew/{id}), the gift reward cards (gift_information), and the news feed
 * (/news-v2/). Content comes from articles.json, gifts.json and news.json.
 */
package contentstub;

import static contentstub.ContentServer.fail;
import static contentstub.ContentServer.list;
import static contentstub.ContentServer.num;
import static contentstub.ContentServer.o;
import static contentstub.ContentServer.ok;
import static contentstub.ContentServer.okData;
import static contentstub.ContentServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class Reading {

    private final ContentServer s;

    Reading(ContentServer s) {
        this.s = s;
    }

    void register() {
        s.route("POST", "newsWithPaginationNew", r -> articlePage(r.param("deviceType", ""), r.intParam("page", 0)));
        s.route("POST", "getNewsDescriptionNew/*", r -> article(r.vars.get(0)));
        s.route("POST", "gift_information", r -> gifts());
        s.route("GET", "news-v2", this::news);
    }

    private List<JsonObject> articles() {
        List<JsonObject> all = list(s.data("articles"), "articles");
        all.sort(Comparator.comparingInt(a -> num(a, "position")));
        return all;
    }

    /** One page (from 1) of the articles in position order, with the totals. */
    private JsonObject articlePage(String deviceType, int page) {
        if (!deviceType.equals("Android")) return fail("Unknown device type: " + deviceType);
        List<JsonObject> all = articles();
        int size = Math.max(1, num(s.data("articles"), "page_size")), pages = (all.size() + size - 1) / size;
        if (page < 1 || page > Math.max(pages, 1)) return fail("No page " + page);
        JsonArray out = new JsonArray();
        for (JsonObject a : all.subList((page - 1) * size, Math.min(all.size(), page * size)))
            out.add(o("id", num(a, "id"), "title", str(a, "title"), "position", num(a, "position"), "news_type", num(a, "news_type"),
                    "news_level", str(a, "news_level"), "image", str(a, "image"), "newsrecord", o("id", num(a, "id"), "type", str(a, "type"))));
        return okData(o("response_data", out, "page", page, "total_results", all.size(), "total_pages", pages));
    }

    /** One article with its quiz questions; the choice named by "right" is marked is_right 1. */
    private JsonObject article(String idText) {
        JsonObject a = articles().stream().filter(x -> String.valueOf(num(x, "id")).equals(idText)).findFirst().orElse(null);
        if (a == null) return fail("No article " + idText);
        int id = num(a, "id");
        JsonArray questions = new JsonArray();
        for (JsonObject q : list(a, "quiz")) {
            int qid = id * 100 + questions.size() + 1;
            JsonArray choices = new JsonArray();
            for (JsonElement c : q.getAsJsonArray("options"))
                choices.add(o("id", qid * 10 + choices.size() + 1, "question_id", qid, "answer", c.getAsString(), "is_right", choices.size() == num(q, "right") ? 1 : 0));
            questions.add(o("id", qid, "news_id", id, "position", questions.size() + 1, "question", str(q, "question"), "question_data", choices));
        }
        return ok(o("id", id, "news_id", id, "title", str(a, "title"), "image", str(a, "image"), "description", str(a, "description"), "question", questions));
    }

    /** Every card with its category, and the counts. */
    private JsonObject gifts() {
        JsonObject d = s.data("gifts");
        List<JsonObject> cats = list(d, "categories");
        JsonArray out = new JsonArray();
        for (JsonObject c : list(d, "cards")) {
            JsonObject cat = cats.stream().filter(x -> num(x, "id") == num(c, "gift_category_id")).findFirst().orElse(o("id", 0, "category", ""));
            JsonObject card = c.deepCopy();
            card.add("get_gift_category", cat);
            out.add(card);
        }
        return okData(o("totalCategory", cats.size(), "totalRecords", out.size(), "response_data", out));
    }

    /**
     * The news feed: items of the language and country that share a category (comma list), with an
     * image when image=1, newest first; record items a page, page = the nextPage of the last answer.
     */
    private JsonObject news(ContentServer.Req r) {
        String lang = r.param("language", ""), country = r.param("country", ""), image = r.param("image", "");
        List<String> cats = Arrays.stream(r.param("category", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
        int record = Math.max(1, r.intParam("record", 10));
        int from = 0;
        String page = r.param("page", "");
        if (!page.isEmpty()) {
            try {
                from = Integer.parseInt(page);
            } catch (NumberFormatException e) {
                throw new ContentServer.BadRequest("unknown page token " + page);
            }
        }
        List<JsonObject> items = list(s.data("news"), "items");
        items.removeIf(n -> (!lang.isEmpty() && !Arrays.asList(lang.split(",")).contains(str(n, "language")))
                || (!country.isEmpty() && !n.getAsJsonArray("country").toString().contains("\"" + country + "\""))
                || (!cats.isEmpty() && cats.stream().noneMatch(c -> n.getAsJsonArray("category").toString().contains("\"" + c + "\"")))
                || (image.equals("1") && str(n, "image_url").isEmpty()));
        items.sort(Comparator.comparing((JsonObject n) -> str(n, "pubDate")).reversed());
        JsonArray results = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + record); i++) results.add(items.get(i));
        String next = from + record < items.size() ? String.valueOf(from + record) : null;
        return o("status", "success", "totalResults", items.size(), "results", results, "nextPage", next);
    }
}
