/*
 * Gson request body carrying a key, a word and a target language for a translation call. Each
 * field is written under its annotated name, and null fields are left out under Gson's default
 * settings.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

public class TraslateRequest {


    @SerializedName("key")
    String key;
    @SerializedName("word")
    String word;
    /**
     * Sent exactly as set; nothing here checks its format.
     */
    @SerializedName("language")
    String language;

    public String getKey() {
        return key;
    }

    public String getLanguage() {
        return language;
    }

    public String getWord() {
        return word;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
