/*
 * Stand-in for the app's CMS: the collections word-of-the-days, courses, long-videos,
 * short-videos, subscription-plans and quick-translators, answered as
 * {data:[{id, attributes}], meta:{pagination}} and queried the CMS way:
 * filters[Field][$eq|$ne|$gt|$gte|$lt|$lte|$contains|$containsi]=v, sort or sort[n] = Field:asc|desc,
 * pagination[page] and pagination[pageSize]. Content comes from cms.json; word-of-the-days is
 * built from word_of_the_day.json, one word a day from start_date to today.
 */
package contentstub;

import static contentstub.ContentServer.list;
import static contentstub.ContentServer.o;
import static contentstub.ContentServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Cms {

    private static final Pattern FILTER = Pattern.compile("filters\\[(\\w+)]\\[\\$(\\w+)]");
    private final ContentServer s;

    Cms(ContentServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", "word-of-the-days", r -> query(wordsOfTheDays(), r));
        for (String name : List.of("courses", "long-videos", "short-videos", "subscription-plans", "quick-translators"))
            s.route("GET", name, r -> query(list(s.data("cms"), name), r));
    }

    /** One entry a day from start_date to today, cycling through the words; id = day number from 1. */
    private List<JsonObject> wordsOfTheDays() {
        JsonObject d = s.data("word_of_the_day");
        List<JsonObject> words = list(d, "entries");
        List<JsonObject> out = new ArrayList<>();
        LocalDate start = LocalDate.parse(str(d, "start_date")), today = LocalDate.now();
        for (LocalDate day = start; !day.isAfter(today) && !words.isEmpty(); day = day.plusDays(1)) {
            int n = (int) (day.toEpochDay() - start.toEpochDay());
            JsonObject a = words.get(n % words.size()).deepCopy();
            String stamp = day + "T00:00:00.000Z";
            a.addProperty("Date", day.toString());
            a.addProperty("createdAt", stamp);
            a.addProperty("updatedAt", stamp);
            a.addProperty("publishedAt", stamp);
            out.add(o("id", n + 1, "attributes", a));
        }
        return out;
    }

    private static JsonElement field(JsonObject item, String name) {
        if (name.equals("id")) return item.get("id");
        JsonObject a = item.getAsJsonObject("attributes");
        return a.has(name) ? a.get(name) : null;
    }

    /** Compares numbers as numbers and everything else (ISO dates included) as text. */
    private static int compare(JsonElement e, String v) {
        String x = e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(v));
        } catch (NumberFormatException ex) {
            return x.compareTo(v);
        }
    }

    private JsonObject query(List<JsonObject> items, ContentServer.Req r) {
        List<String> sorts = new ArrayList<>();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            Matcher m = FILTER.matcher(p.getKey());
            if (m.matches()) {
                String f = m.group(1), op = m.group(2), v = p.getValue();
                items.removeIf(item -> {
                    JsonElement e = field(item, f);
                    String text = e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    return !switch (op) {
                        case "eq" -> compare(e, v) == 0;
                        case "ne" -> compare(e, v) != 0;
                        case "gt" -> compare(e, v) > 0;
                        case "gte" -> compare(e, v) >= 0;
                        case "lt" -> compare(e, v) < 0;
                        case "lte" -> compare(e, v) <= 0;
                        case "contains" -> text.contains(v);
                        case "containsi" -> text.toLowerCase().contains(v.toLowerCase());
                        default -> throw new ContentServer.BadRequest("unknown filter $" + op);
                    };
                });
            } else if (p.getKey().equals("sort") || p.getKey().matches("sort\\[\\d+]")) {
                sorts.addAll(List.of(p.getValue().split(",")));
            }
        }
        Comparator<JsonObject> order = null;
        for (String sort : sorts) {
            String[] fs = sort.trim().split(":");
            Comparator<JsonObject> c = (a, b) -> {
                JsonElement x = field(a, fs[0]), y = field(b, fs[0]);
                return compare(x, y == null || y.isJsonNull() ? "" : y.isJsonPrimitive() ? y.getAsString() : y.toString());
            };
            if (fs.length > 1 && fs[1].equalsIgnoreCase("desc")) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        if (order != null) items.sort(order);
        int page = Math.max(1, r.intParam("pagination[page]", 1)), size = Math.min(100, Math.max(1, r.intParam("pagination[pageSize]", 25)));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) data.add(items.get(i));
        return o("data", data, "meta", o("pagination", o("page", page, "pageSize", size, "pageCount", (items.size() + size - 1) / size, "total", items.size())));
    }
}
