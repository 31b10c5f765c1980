package com.branorex.english.translate.language.word.dictionary.lessons.vocabulary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vocabulary word with its Hindi meaning.
 */
public class vocabilitydescri {

    @SerializedName("word_eng")
    @Expose
    private String word_eng;

    @SerializedName("word_hindi")
    @Expose
    private String word_hindi;

    public String getWord_eng() {
        return word_eng;
    }

    public String getWord_hindi() {
        return word_hindi;
    }
}
