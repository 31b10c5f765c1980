package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the older API's WordGameWordData and wordGameData: code 202 with the questions.
 */
public class Gamemodel {
    @SerializedName("code")
    int code;

    @SerializedName("data")
    ArrayList<data> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public ArrayList<data> getData() {
        return data;
    }
}
