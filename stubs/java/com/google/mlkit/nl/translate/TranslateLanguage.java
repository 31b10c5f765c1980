// Stand-in for com.google.mlkit.nl.translate.TranslateLanguage (com.google.mlkit:translate, not
// served here): the language codes ML Kit on-device translation knows.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TranslateLanguage {
    public static final String ENGLISH = "en";
    public static final String HINDI = "hi";

    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return ALL;
    }

    /** The supported code for a BCP-47 tag ("hi-IN" gives "hi", old "iw" gives "he"), or null. */
    public static String fromLanguageTag(String languageTag) {
        if (languageTag == null) return null;
        String code = languageTag.split("[-_]", 2)[0].toLowerCase(Locale.ROOT);
        if (code.equals("iw")) code = "he";
        if (code.equals("in")) code = "id";
        return ALL.contains(code) ? code : null;
    }
}
