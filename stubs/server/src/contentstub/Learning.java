/*
 * Stand-in for the learning part of the app's content API: Learn-English rounds (getRoundNew),
 * day-wise lessons, vocabulary, conversations, word and sentence of the day with its history, and
 * the API version list. Content comes from rounds.json, lessons.json, vocabulary.json,
 * conversations.json and daily.json.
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

final class Learning {

    /** API name → content file behind it, for api_version. */
    private static final String[][] APIS = {
            {"getRoundNew", "rounds"}, {"hindi_trans_app_new", "lessons"}, {"hindi_trans_catData_new", "lessons"},
            {"vocabilityDataNew", "vocabulary"}, {"vocability_category_data", "vocabulary"},
            {"vocability_subcategory_word_data", "vocabulary"}, {"conversationDataNew", "conversations"},
            {"TranslatorDataNew", "daily"}, {"scrabble_game_new", "games"}, {"jumbling_senetence_new", "games"},
            {"spotErrorGameNew", "games"}, {"BalloonGameNew", "games"}, {"wordGameDataNew", "games"},
            {"WordGameWordDataNew", "games"}, {"questionBankNew", "games"}, {"gift_information", "gifts"}};

    private final ContentServer s;

    Learning(ContentServer s) {
        this.s = s;
    }

    void register() {
        s.route("POST", "getRoundNew", r -> rounds());
        s.route("POST", "hindi_trans_app_new/*", r -> days(r.vars.get(0)));
        s.route("POST", "hindi_trans_catData_new/*", r -> chapters(r.vars.get(0)));
        s.route("POST", "vocabilityDataNew", r -> vocabulary());
        s.route("POST", "vocability_category_data", r -> categories());
        s.route("POST", "vocability_subcategory_word_data", r -> subCategoryWords(r.intParam("sub_category_id", -1)));
        s.route("POST", "conversationDataNew", r -> conversations());
        s.route("POST", "TranslatorDataNew", r -> ok(dayEntries(LocalDate.now())));
        s.route("POST", "translatorHistoryNew", r -> history(r.intParam("limit", 30), r.intParam("offset", 0)));
        s.route("POST", "api_version", r -> apiVersions());
    }

    /** Groups → their rounds (levels) → stages → sub-stages → questions, plus each group's test. */
    private JsonObject rounds() {
        JsonObject d = s.data("rounds");
        List<JsonObject> levels = list(d, "levels"), stages = list(d, "stages"), subs = list(d, "sub_stages"), qs = list(d, "questions");
        JsonArray out = new JsonArray();
        for (JsonObject g : list(d, "groups")) {
            JsonArray unlock = new JsonArray();
            for (JsonObject lv : levels) {
                if (num(lv, "group_id") != num(g, "id")) continue;
                JsonArray stageArr = new JsonArray();
                for (JsonObject st : stages) {
                    if (num(st, "level_id") != num(lv, "id")) continue;
                    JsonArray subArr = new JsonArray();
                    for (JsonObject sub : subs) {
                        if (num(sub, "stage_id") != num(st, "id")) continue;
                        JsonArray data = new JsonArray();
                        for (JsonObject q : qs) if (num(q, "sub_stage_id") == num(sub, "id")) data.add(question(q, data.size() + 1, num(lv, "id"), num(st, "id"), num(sub, "id")));
                        subArr.add(o("id", num(sub, "id"), "round_id", num(lv, "id"), "stage_id", num(st, "id"), "get_data", data));
                    }
                    stageArr.add(o("id", num(st, "id"), "round_id", num(lv, "id"), "stage", str(st, "stage"), "count", subArr.size(), "get_sub_stage_for_beginner", subArr));
                }
                unlock.add(o("id", num(lv, "id"), "name", str(lv, "name"), "image", str(lv, "image"), "get_stage", stageArr));
            }
            JsonArray test = new JsonArray();
            for (JsonObject q : qs) if (num(q, "test_of") == num(g, "id")) test.add(question(q, test.size() + 1, null, 0, 0));
            out.add(o("id", num(g, "id"), "name", str(g, "name"), "get_intermediate_data", test, "unlock_levels", unlock));
        }
        return ok(out);
    }

    private static JsonObject question(JsonObject q, int position, Integer roundId, int stageId, int subStageId) {
        JsonArray answers = new JsonArray();
        int id = num(q, "id");
        for (JsonElement e : q.getAsJsonArray("answers")) {
            JsonArray a = e.getAsJsonArray();
            String key = a.get(0).getAsString(), value = a.size() > 1 ? a.get(1).getAsString() : key;
            String image = key.endsWith(".png") ? key : value.endsWith(".png") ? value : "";
            answers.add(o("id", id * 10 + answers.size() + 1, "question_id", id, "answer_key", key, "answer_value", value,
                    "image_path", image.isEmpty() ? "" : "/media/" + image));
        }
        return o("id", id, "round_id", roundId, "stage_id", stageId, "sub_stage_id", subStageId, "language_id", 1,
                "position", position, "identify", roundId == null ? 2 : 1, "type", str(q, "type"), "question", str(q, "question"),
                "correct_answer", str(q, "correct_answer"), "get_answers", answers);
    }

    /** The days of one app language (path "eng" or "hin"), each with its chapter count. */
    private JsonObject days(String lang) {
        if (!lang.equals("eng") && !lang.equals("hin")) return fail("Unknown language: " + lang);
        JsonObject d = s.data("lessons");
        List<JsonObject> days = list(d, "days");
        days.removeIf(x -> !str(x, "lang").equals(lang));
        days.sort(Comparator.comparingInt(x -> num(x, "position")));
        JsonArray out = new JsonArray();
        for (JsonObject day : days) {
            int count = (int) list(d, "chapters").stream().filter(c -> num(c, "day_id") == num(day, "id")).count();
            out.add(o("id", num(day, "id"), "title", str(day, "title"), "count", count, "app_id", lang.equals("eng") ? 1 : 2,
                    "position", num(day, "position"), "description", ""));
        }
        return ok(out);
    }

    /** The chapters of one day (path = the day's id); count = the lesson's paragraphs. */
    private JsonObject chapters(String dayId) {
        int id;
        try {
            id = Integer.parseInt(dayId);
        } catch (NumberFormatException e) {
            return fail("Unknown day: " + dayId);
        }
        JsonObject d = s.data("lessons");
        if (list(d, "days").stream().noneMatch(x -> num(x, "id") == id)) return fail("Unknown day: " + dayId);
        List<JsonObject> chapters = list(d, "chapters");
        chapters.removeIf(c -> num(c, "day_id") != id);
        chapters.sort(Comparator.comparingInt(c -> num(c, "position")));
        JsonArray out = new JsonArray();
        for (JsonObject c : chapters) {
            String text = str(c, "description");
            out.add(o("id", num(c, "id"), "title", str(c, "title"), "count", text.split("<p>", -1).length - 1,
                    "app_id", id, "position", num(c, "position"), "description", text));
        }
        return ok(out);
    }

    private List<JsonObject> children(int parent) {
        List<JsonObject> out = list(s.data("vocabulary"), "nodes");
        out.removeIf(n -> num(n, "parent") != parent);
        return out;
    }

    private static JsonObject word(JsonObject n) {
        return o("id", num(n, "id"), "vocability_category_id", num(n, "parent"), "english_name", str(n, "en"), "hindi_name", str(n, "hi"));
    }

    /** Each category with every word of its sub-categories. */
    private JsonObject vocabulary() {
        JsonArray out = new JsonArray();
        for (JsonObject cat : children(0)) {
            JsonArray words = new JsonArray();
            for (JsonObject sub : children(num(cat, "id")))
                for (JsonObject w : children(num(sub, "id")))
                    words.add(o("id", num(w, "id"), "v_id", num(cat, "id"), "word_hindi", str(w, "hi"), "word_eng", str(w, "en")));
            out.add(o("id", num(cat, "id"), "title_hindi", str(cat, "hi"), "title_eng", str(cat, "en"), "vocability_data", words));
        }
        return ok(out);
    }

    private JsonObject categories() {
        JsonArray out = new JsonArray();
        for (JsonObject cat : children(0)) {
            JsonArray subs = new JsonArray();
            for (JsonObject sub : children(num(cat, "id"))) subs.add(word(sub));
            out.add(o("id", num(cat, "id"), "english_name", str(cat, "en"), "hindi_name", str(cat, "hi"), "sub_category", subs));
        }
        return ok(out);
    }

    private JsonObject subCategoryWords(int subId) {
        boolean isSub = children(0).stream().anyMatch(cat -> children(num(cat, "id")).stream().anyMatch(sub -> num(sub, "id") == subId));
        if (!isSub) return fail("Unknown sub category: " + subId);
        JsonArray out = new JsonArray();
        for (JsonObject w : children(subId)) out.add(word(w));
        return ok(out);
    }

    /** Conversations grouped by level, in the order the levels first appear. */
    private JsonObject conversations() {
        Map<String, JsonArray> byLevel = new LinkedHashMap<>();
        for (JsonObject c : list(s.data("conversations"), "conversations")) {
            JsonArray mine = new JsonArray(), theirs = new JsonArray();
            for (JsonObject line : list(c, "lines")) {
                JsonArray me = line.getAsJsonArray("me"), fr = line.getAsJsonArray("friend");
                mine.add(o("eng_que", me.get(0), "hin_que", me.get(1)));
                theirs.add(o("eng_ans", fr.get(0), "hin_ans", fr.get(1)));
            }
            byLevel.computeIfAbsent(str(c, "level"), k -> new JsonArray()).add(o("id", num(c, "id"), "title", str(c, "title"),
                    "friend_name", str(c, "friend_name"), "myMessage", mine, "friendMessage", theirs));
        }
        JsonArray out = new JsonArray();
        byLevel.forEach((level, items) -> out.add(o("level", level, "data", items)));
        return ok(out);
    }

    /** The word-and-sentence entries of one day: days from start_date cycle through the entries. */
    private JsonArray dayEntries(LocalDate date) {
        JsonObject d = s.data("daily");
        List<JsonObject> entries = list(d, "entries");
        int perDay = Math.max(1, num(d, "per_day"));
        long dayNo = date.toEpochDay() - LocalDate.parse(str(d, "start_date")).toEpochDay();
        JsonArray out = new JsonArray();
        if (dayNo < 0 || entries.isEmpty()) return out;
        for (int i = 0; i < perDay; i++) {
            long n = dayNo * perDay + i;
            JsonObject e = entries.get((int) (n % entries.size()));
            out.add(o("id", n + 1, "date_id", dayNo + 1, "word_eng", str(e, "word_eng"), "word_hin", str(e, "word_hin"),
                    "sent_eng", str(e, "sent_eng"), "sent_hin", str(e, "sent_hin"), "sent_mean", str(e, "sent_mean")));
        }
        return out;
    }

    /** Days from today back to start_date, newest first; limit and offset count days. */
    private JsonObject history(int limit, int offset) {
        if (offset < 0) return fail("offset must not be negative");
        LocalDate start = LocalDate.parse(str(s.data("daily"), "start_date"));
        JsonArray out = new JsonArray();
        for (LocalDate day = LocalDate.now().minusDays(offset); !day.isBefore(start) && (limit <= 0 || out.size() < limit); day = day.minusDays(1))
            out.add(o("date", day.toString(), "words", dayEntries(day)));
        return ok(out);
    }

    /** Each API with a version taken from its content file, so a changed file shows a new version. */
    private JsonObject apiVersions() throws Exception {
        JsonArray out = new JsonArray();
        for (String[] api : APIS) {
            CRC32 crc = new CRC32();
            crc.update(s.dataBytes(api[1]));
            String param = "";
            if (api[0].equals("vocability_subcategory_word_data")) {
                List<String> ids = new ArrayList<>();
                for (JsonObject cat : children(0)) for (JsonObject sub : children(num(cat, "id"))) ids.add(String.valueOf(num(sub, "id")));
                param = String.join(",", ids);
            }
            out.add(o("id", out.size() + 1, "api_name", api[0], "api_version", "1." + Long.toString(crc.getValue() % 100000), "api_parameter", param));
        }
        return ok(out);
    }
}
