/*
 * Gson model of a translation reply, holding the language and code strings and an array of
 * translated texts.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class TraslateWordResponse {
    @SerializedName("lang")
    String lang;
    @SerializedName("code")
    String code;
    /**
     * The JSON array maps to String[]. getText hands back this same array, so a caller who writes
     * into it changes this object.
     */
    @SerializedName("text")
    String[] text;

    public String getCode() {
        return code;
    }

    public String getLang() {
        return lang;
    }

    public String[] getText() {
        return text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setText(String[] text) {
        this.text = text;
    }

    /**
     * Arrays.toString prints the array contents, or the text null when the array is absent.
     */
    @Override
    public String toString() {
        return "TraslateWordResponse{" +
                "lang='" + lang + '\'' +
                ", code='" + code + '\'' +
                ", text=" + Arrays.toString(text) +
                '}';
    }
}
