package com.branorex.english.translate.language.word.dictionary.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the translate call (Intence): code 200 with the translated text, one string per part.
 */
public class Response {
    @SerializedName("code")
    Integer code;

    @SerializedName("text")
    List<String> text;

    public Integer getCode() {
        return code;
    }

    public List<String> getText() {
        return text;
    }
}
