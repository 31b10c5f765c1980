package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the older API's spotErrorGame: code "1" with the sentences and their words.
 */
public class SpotErrorGameModel {
    @SerializedName("code")
    String code;

    @SerializedName("data")
    ArrayList<SpotErrorGameDataModel> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public ArrayList<SpotErrorGameDataModel> getData() {
        return data;
    }
}
