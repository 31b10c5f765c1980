package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One question of the older word and sentence games with its four answers.
 */
public class data {
    @SerializedName("question")
    String question;

    @SerializedName("question_data")
    ArrayList<question_data> question_data = new ArrayList<>();

    public String getQuestion() {
        return question;
    }

    public ArrayList<question_data> getQuestion_data() {
        return question_data;
    }
}
