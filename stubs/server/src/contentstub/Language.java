/*
 * Stand-in for the app's language services: the online dictionary (word_details), the spell
 * checker (spell_check_new), and the translator and transliteration services (translator,
 * transliteration, and the quick translator's POST at the base URL). All of them work from the
 * small English-Hindi word list in lexicon.json: look-ups, edit-distance suggestions, word-by-word
 * translation with the longest phrase first, and letter-by-letter transliteration between Latin
 * and Devanagari where the list has no romanised form.
 */
package contentstub;

import static contentstub.ContentServer.fail;
import static contentstub.ContentServer.list;
import static contentstub.ContentServer.o;
import static contentstub.ContentServer.okData;
import static contentstub.ContentServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Language {

    private static final Pattern TOKEN = Pattern.compile("[\\p{L}\\p{M}\\p{Nd}']+|[^\\p{L}\\p{M}\\p{Nd}']+");
    private static final Set<String> DEVANAGARI = Set.of("hi", "mr", "ne", "sa", "mai", "kok", "doi");

    private static final String[][] LATIN_VOWELS = {{"aa", "आ", "ा"}, {"ai", "ऐ", "ै"}, {"au", "औ", "ौ"}, {"ee", "ई", "ी"},
            {"ii", "ई", "ी"}, {"oo", "ऊ", "ू"}, {"uu", "ऊ", "ू"}, {"a", "अ", ""}, {"i", "इ", "ि"}, {"u", "उ", "ु"},
            {"e", "ए", "े"}, {"o", "ओ", "ो"}};
    private static final String[][] LATIN_CONSONANTS = {{"ksh", "क्ष"}, {"chh", "छ"}, {"kh", "ख"}, {"gh", "घ"}, {"ch", "च"},
            {"jh", "झ"}, {"th", "थ"}, {"dh", "ध"}, {"ph", "फ"}, {"bh", "भ"}, {"sh", "श"}, {"k", "क"}, {"g", "ग"}, {"c", "क"},
            {"j", "ज"}, {"t", "त"}, {"d", "द"}, {"n", "न"}, {"p", "प"}, {"b", "ब"}, {"m", "म"}, {"y", "य"}, {"r", "र"},
            {"l", "ल"}, {"v", "व"}, {"w", "व"}, {"s", "स"}, {"h", "ह"}, {"f", "फ़"}, {"z", "ज़"}, {"q", "क़"}, {"x", "क्स"}};
    private static final Map<Character, String> DEVA_CONSONANTS = new HashMap<>();
    private static final Map<Character, String> DEVA_VOWELS = new HashMap<>();
    private static final Map<Character, String> DEVA_SIGNS = new HashMap<>();

    static {
        String cons = "कkखkhगgघghङnचchछchhजjझjhञnटtठthडdढdhणnतtथthदdधdhनnपpफphबbभbhमmयyरrलlवvशshषshसsहh";
        for (Matcher m = Pattern.compile("(\\p{IsDevanagari})([a-z]+)").matcher(cons); m.find(); ) DEVA_CONSONANTS.put(m.group(1).charAt(0), m.group(2));
        String[] vowels = {"अa", "आaa", "इi", "ईee", "उu", "ऊoo", "ऋri", "एe", "ऐai", "ओo", "औau"};
        for (String v : vowels) DEVA_VOWELS.put(v.charAt(0), v.substring(1));
        String[] signs = {"ाaa", "िi", "ीee", "ुu", "ूoo", "ृri", "ेe", "ैai", "ोo", "ौau"};
        for (String v : signs) DEVA_SIGNS.put(v.charAt(0), v.substring(1));
    }

    private final ContentServer s;
    private final Map<String, JsonObject> byEn = new HashMap<>(), byHi = new HashMap<>(), byRoman = new HashMap<>();
    private final List<String> spellWords = new ArrayList<>();
    private int longestPhrase = 1;

    Language(ContentServer s) {
        this.s = s;
    }

    void register() {
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject e : list(s.data("lexicon"), "entries")) {
            String en = str(e, "en").toLowerCase(), hi = str(e, "hi"), roman = str(e, "roman").toLowerCase();
            byEn.putIfAbsent(en, e);
            if (!hi.isEmpty()) byHi.putIfAbsent(hi, e);
            if (!roman.isEmpty()) byRoman.putIfAbsent(roman, e);
            longestPhrase = Math.max(longestPhrase, Math.max(en.split(" ").length, hi.split(" ").length));
            for (String w : en.split(" ")) words.add(w);
        }
        spellWords.addAll(words);
        s.route("POST", "word_details", r -> dictionary(r.param("word", "")));
        s.route("POST", "spell_check_new", r -> spellCheck(r.param("spell", "")));
        s.route("POST", "translator", r -> translate(r, "translated_text", false));
        s.route("POST", "transliteration", r -> translate(r, "transliterated_text", true));
        s.route("POST", "", r -> translate(r, "translated_text", false));
    }

    /** The entry of an English word, trying plain forms of -s, -es, -ies, -ing and -ed words too. */
    private JsonObject english(String w) {
        w = w.toLowerCase();
        String[][] endings = {{"", ""}, {"ies", "y"}, {"es", ""}, {"s", ""}, {"ing", ""}, {"ing", "e"}, {"ed", ""}, {"ed", "e"}, {"d", ""}};
        for (String[] end : endings)
            if (w.endsWith(end[0]) && w.length() > end[0].length() + 1) {
                JsonObject e = byEn.get(w.substring(0, w.length() - end[0].length()) + end[1]);
                if (e != null) return e;
            }
        return null;
    }

    private JsonObject dictionary(String input) {
        String word = input.trim().replaceAll("\\s+", " ");
        if (word.isEmpty()) return fail("Enter a word");
        boolean hindi = word.codePoints().anyMatch(c -> Character.UnicodeBlock.of(c) == Character.UnicodeBlock.DEVANAGARI);
        JsonObject e = hindi ? byHi.get(word) : english(word);
        if (e == null && word.contains(" ")) {
            JsonArray found = new JsonArray();
            for (String w : word.split(" ")) {
                String clean = w.replaceAll("[^\\p{L}\\p{M}']", "");
                JsonObject we = hindi ? byHi.get(clean) : english(clean);
                if (we != null && !str(we, "hi").isEmpty()) {
                    String meaning = hindi ? str(we, "en") : str(we, "hi");
                    found.add(o("key", clean, "value", List.of(List.of(clean, meaning))));
                }
            }
            if (found.isEmpty()) return fail("No meaning found for " + word);
            return okData(o("response_data", found, "translate", "", "pronounce", "", "is_multi_word", true));
        }
        if (e == null || str(e, "hi").isEmpty()) {
            String near = hindi ? null : nearest(word.toLowerCase());
            return fail("No meaning found for " + word + (near != null ? ". Did you mean " + near + "?" : ""));
        }
        JsonArray data = new JsonArray();
        String pos = str(e, "pos").isEmpty() ? "meaning" : str(e, "pos");
        List<String> meaning = new ArrayList<>(List.of(pos, hindi ? str(e, "en") : str(e, "hi")));
        if (!hindi) meaning.addAll(strings(e, "more"));
        data.add(o("key", "Meaning", "value", List.of(meaning)));
        List<String> syn = strings(e, "syn"), ant = strings(e, "ant");
        if (!syn.isEmpty()) {
            syn.add(0, pos);
            data.add(o("key", "Synonyms", "value", List.of(syn)));
        }
        if (!ant.isEmpty()) data.add(o("key", "Antonyms", "value", List.of(ant)));
        if (!str(e, "def").isEmpty()) data.add(o("key", "Definition", "value", List.of(List.of(str(e, "def")))));
        if (!str(e, "ex").isEmpty()) data.add(o("key", "Example", "value", List.of(List.of(str(e, "ex")))));
        return okData(o("response_data", data, "translate", hindi ? str(e, "en") : str(e, "hi"),
                "pronounce", hindi ? str(e, "roman") : str(e, "pron"), "is_multi_word", false));
    }

    private static List<String> strings(JsonObject e, String key) {
        List<String> out = new ArrayList<>();
        if (e.has(key)) for (JsonElement x : e.getAsJsonArray(key)) out.add(x.getAsString());
        return out;
    }

    /** Checks every word against the word list; get_spelling is the text with each unknown word replaced by its nearest known word. */
    private JsonObject spellCheck(String text) {
        if (text.isBlank()) return fail("Enter a word");
        Matcher m = Pattern.compile("[A-Za-z']+").matcher(text);
        StringBuilder fixed = new StringBuilder();
        boolean allKnown = true, suggested = false;
        int firstId = 0;
        while (m.find()) {
            String w = m.group();
            boolean known = english(w) != null;
            String replacement = w;
            if (!known) {
                allKnown = false;
                String near = nearest(w.toLowerCase());
                if (near != null) {
                    suggested = true;
                    replacement = Character.isUpperCase(w.charAt(0)) ? Character.toUpperCase(near.charAt(0)) + near.substring(1) : near;
                }
            }
            if (firstId == 0) firstId = spellWords.indexOf(known ? str(english(w), "en").toLowerCase() : replacement.toLowerCase()) + 1;
            m.appendReplacement(fixed, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(fixed);
        return okData(o("response_data", o("id", firstId, "check_spelling", text, "is_correct", allKnown ? 1 : 0,
                "is_suggestion_avail", suggested ? 1 : 0, "get_spelling", allKnown || suggested ? fixed.toString() : "")));
    }

    /** The known word nearest to w (at most 2 edits, a swap of neighbours counting as one), or null. */
    private String nearest(String w) {
        String best = null;
        int bestD = 3;
        for (String c : spellWords) {
            if (Math.abs(c.length() - w.length()) >= bestD) continue;
            int d = distance(w, c);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }

    static int distance(String a, String b) {
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) d[i][0] = i;
        for (int k = 0; k <= b.length(); k++) d[0][k] = k;
        for (int i = 1; i <= a.length(); i++)
            for (int k = 1; k <= b.length(); k++) {
                int cost = a.charAt(i - 1) == b.charAt(k - 1) ? 0 : 1;
                d[i][k] = Math.min(Math.min(d[i - 1][k] + 1, d[i][k - 1] + 1), d[i - 1][k - 1] + cost);
                if (i > 1 && k > 1 && a.charAt(i - 1) == b.charAt(k - 2) && a.charAt(i - 2) == b.charAt(k - 1))
                    d[i][k] = Math.min(d[i][k], d[i - 2][k - 2] + 1);
            }
        return d[a.length()][b.length()];
    }

    private static String code(String c) {
        return c == null ? "" : c.trim().split("[-_]")[0].toLowerCase();
    }

    /** Translation (word list, en and hi) or transliteration (script to script); other pairs are refused with 400. */
    private JsonObject translate(ContentServer.Req r, String outKey, boolean transliterate) {
        String src = code(r.param("source_language_code")), tgt = code(r.param("target_language_code")), text = r.param("text");
        if (text == null || src.isEmpty() || tgt.isEmpty()) throw new ContentServer.BadRequest("source_language_code, target_language_code and text are needed");
        String out;
        if (transliterate) {
            boolean deva = text.codePoints().anyMatch(c -> Character.UnicodeBlock.of(c) == Character.UnicodeBlock.DEVANAGARI);
            if (DEVANAGARI.contains(tgt) && !deva) out = convert(text, true);
            else if (tgt.equals("en") && deva) out = convert(text, false);
            else if (DEVANAGARI.contains(tgt) || tgt.equals("en")) out = text;
            else throw new ContentServer.BadRequest("no transliteration into " + tgt);
        } else if (src.equals(tgt)) {
            out = text;
        } else if ((src.equals("en") && tgt.equals("hi")) || (src.equals("hi") && tgt.equals("en"))) {
            out = wordByWord(text, src.equals("en"));
        } else {
            throw new ContentServer.BadRequest("no word list for " + src + " to " + tgt);
        }
        return o("source_language_code", r.param("source_language_code"), "target_language_code", r.param("target_language_code"), outKey, out);
    }

    /** Splits text into words and the pieces between them. */
    private static List<String> tokens(String text) {
        List<String> out = new ArrayList<>();
        for (Matcher m = TOKEN.matcher(text); m.find(); ) out.add(m.group());
        return out;
    }

    private static boolean isWord(String t) {
        return Character.isLetterOrDigit(t.codePointAt(0)) || Character.getType(t.codePointAt(0)) == Character.NON_SPACING_MARK || t.charAt(0) == '\'';
    }

    /** Word-by-word translation; a phrase of the list (e.g. "thank you") wins over its words. Unknown words stay. */
    private String wordByWord(String text, boolean toHindi) {
        List<String> t = tokens(text);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < t.size(); i++) {
            String tok = t.get(i);
            if (!isWord(tok)) {
                out.append(toHindi ? tok.replace(".", "।") : tok.replace("।", "."));
                continue;
            }
            JsonObject hit = null;
            int used = 1;
            for (int n = longestPhrase; n >= 1 && hit == null; n--) {
                StringBuilder phrase = new StringBuilder(tok);
                int k = i, words = 1;
                while (words < n && k + 2 < t.size() && t.get(k + 1).isBlank() && isWord(t.get(k + 2))) {
                    k += 2;
                    words++;
                    phrase.append(' ').append(t.get(k));
                }
                if (words != n) continue;
                String p = phrase.toString();
                hit = toHindi ? (n == 1 ? english(p) : byEn.get(p.toLowerCase())) : byHi.get(p);
                if (hit != null) used = k - i + 1;
            }
            if (hit == null) {
                out.append(tok);
                continue;
            }
            out.append(toHindi ? str(hit, "hi") : str(hit, "en"));
            i += used - 1;
        }
        return out.toString().replaceAll(" {2,}", " ").replaceAll(" ([,।.!?;:])", "$1").trim();
    }

    /** Transliterates each word: the word list's romanised form first, else letter by letter. */
    private String convert(String text, boolean toDevanagari) {
        StringBuilder out = new StringBuilder();
        for (String tok : tokens(text)) {
            if (!isWord(tok)) {
                out.append(toDevanagari ? tok : tok.replace("।", "."));
                continue;
            }
            JsonObject e = toDevanagari ? byRoman.get(tok.toLowerCase()) : byHi.get(tok);
            if (e != null) out.append(toDevanagari ? str(e, "hi") : str(e, "roman"));
            else out.append(toDevanagari ? toDevanagari(tok.toLowerCase()) : toLatin(tok));
        }
        return out.toString();
    }

    private static String toDevanagari(String w) {
        StringBuilder out = new StringBuilder();
        boolean afterConsonant = false;
        int i = 0;
        outer:
        while (i < w.length()) {
            for (String[] v : LATIN_VOWELS)
                if (w.startsWith(v[0], i)) {
                    out.append(afterConsonant ? v[2] : v[1]);
                    afterConsonant = false;
                    i += v[0].length();
                    continue outer;
                }
            for (String[] c : LATIN_CONSONANTS)
                if (w.startsWith(c[0], i)) {
                    if (afterConsonant) out.append('्');
                    out.append(c[1]);
                    afterConsonant = true;
                    i += c[0].length();
                    continue outer;
                }
            out.append(w.charAt(i++));
            afterConsonant = false;
        }
        return out.toString();
    }

    private static String toLatin(String w) {
        StringBuilder out = new StringBuilder();
        boolean pendingA = false;
        for (char ch : w.toCharArray()) {
            if (ch == '़') continue;
            String sign = DEVA_SIGNS.get(ch);
            if (sign != null || ch == '्') {
                if (sign != null) out.append(sign);
                pendingA = false;
                continue;
            }
            if (pendingA) out.append('a');
            pendingA = false;
            if (DEVA_CONSONANTS.containsKey(ch)) {
                out.append(DEVA_CONSONANTS.get(ch));
                pendingA = true;
            } else if (DEVA_VOWELS.containsKey(ch)) out.append(DEVA_VOWELS.get(ch));
            else if (ch == 'ं' || ch == 'ँ') out.append('n');
            else if (ch == 'ः') out.append('h');
            else out.append(ch);
        }
        return out.toString();
    }
}
