/*
 * Stand-in for the game endpoints of the app's content API: scrabble, jumble sentence, spot the
 * error, balloon, the word and sentence exams, and the question bank. Content comes from
 * games.json; the server groups it by level, numbers it and marks the right answers.
 */
package contentstub;

import static contentstub.ContentServer.fail;
import static contentstub.ContentServer.list;
import static contentstub.ContentServer.num;
import static contentstub.ContentServer.o;
import static contentstub.ContentServer.ok;
import static contentstub.ContentServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Games {

    private final ContentServer s;

    Games(ContentServer s) {
        this.s = s;
    }

    void register() {
        s.route("POST", "scrabble_game_new", r -> pairs("scrabble"));
        s.route("POST", "jumbling_senetence_new", r -> pairs("jumble"));
        s.route("POST", "spotErrorGameNew", r -> spotError());
        s.route("POST", "questionBankNew", r -> questionBank(r.param("type", ""), r.intParam("limit", 0), r.intParam("offset", 0)));
        s.route("POST", "BalloonGameNew", r -> balloon());
        s.route("POST", "WordGameWordDataNew", r -> exam("word"));
        s.route("POST", "wordGameDataNew", r -> exam("sentence"));
    }

    private JsonObject games() {
        return s.data("games");
    }

    /** Rows of one table grouped under their level's name, levels in ascending order. */
    private JsonArray byLevel(String table, Function<JsonObject, JsonObject> row) {
        JsonObject names = games().getAsJsonObject("level_names");
        List<JsonObject> rows = list(games(), table);
        rows.sort((a, b) -> num(a, "level") - num(b, "level"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject x : rows) {
            String level = String.valueOf(num(x, "level"));
            groups.computeIfAbsent(names.has(level) ? names.get(level).getAsString() : "Level " + level, k -> new JsonArray()).add(row.apply(x));
        }
        JsonArray out = new JsonArray();
        groups.forEach((level, data) -> out.add(o("level", level, "data", data)));
        return out;
    }

    private JsonObject pairs(String table) {
        return ok(byLevel(table, x -> o("id", num(x, "id"), "hindi_word", str(x, "hindi_word"), "eng_word", str(x, "eng_word"),
                "hindi_sent", str(x, "hindi_sent"), "eng_sent", str(x, "eng_sent"), "level", num(x, "level"))));
    }

    /** Each sentence with its replacement choices; the one equal to "right" is marked "1". */
    private JsonObject spotError() {
        return ok(byLevel("spot_error", x -> {
            JsonArray words = new JsonArray();
            int id = num(x, "id");
            for (JsonElement w : x.getAsJsonArray("options"))
                words.add(o("id", id * 10 + words.size() + 1, "sentence_id", id, "word", w.getAsString(),
                        "is_right", w.getAsString().equals(str(x, "right")) ? "1" : "0"));
            return o("id", id, "sentence", str(x, "sentence"), "wrong_word", str(x, "wrong_word"), "reason", str(x, "reason"), "words", words);
        }));
    }

    /** Questions of one type ("word" or "sentence"); a limit of 0 or less means all from offset on. */
    private JsonObject questionBank(String type, int limit, int offset) {
        if (!type.equals("word") && !type.equals("sentence")) return fail("type must be word or sentence");
        if (offset < 0) return fail("offset must not be negative");
        List<JsonObject> rows = list(games(), "question_bank");
        rows.removeIf(x -> !str(x, "type").equals(type));
        JsonArray out = new JsonArray();
        for (int i = offset; i < rows.size() && (limit <= 0 || out.size() < limit); i++)
            out.add(o("id", num(rows.get(i), "id"), "question", str(rows.get(i), "question"), "answer", str(rows.get(i), "answer")));
        return ok(out);
    }

    /** Each question with its balloons; status_count = how many balloons are right. */
    private JsonObject balloon() {
        JsonArray out = new JsonArray();
        for (JsonObject q : list(games(), "balloon")) {
            JsonArray balloons = new JsonArray();
            int id = num(q, "id"), right = 0;
            for (JsonElement e : q.getAsJsonArray("answers")) {
                JsonArray a = e.getAsJsonArray();
                right += a.get(1).getAsInt();
                balloons.add(o("id", id * 10 + balloons.size() + 1, "question_id", id, "answer", a.get(0), "status", a.get(1)));
            }
            out.add(o("id", id, "question", str(q, "question"), "status_count", right, "balloongame", balloons));
        }
        return ok(out);
    }

    /** The word or sentence exam: questions of that kind with four choices, "right" names the index. */
    private JsonObject exam(String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject q : list(games(), "word_sentence_game")) {
            if (!str(q, "kind").equals(kind)) continue;
            JsonArray choices = new JsonArray();
            int id = num(q, "id");
            for (JsonElement c : q.getAsJsonArray("options"))
                choices.add(o("id", id * 10 + choices.size() + 1, "question_id", id, "answer", c.getAsString(), "is_right", choices.size() == num(q, "right") ? 1 : 0));
            out.add(o("id", id, "position", out.size() + 1, "app_id", 1, "question", str(q, "question"), "category", num(q, "category"), "question_data", choices));
        }
        return ok(out);
    }
}
