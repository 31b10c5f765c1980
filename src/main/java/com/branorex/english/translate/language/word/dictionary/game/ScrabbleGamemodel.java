package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the older API's scrabble_game: status 1 with the words.
 */
public class ScrabbleGamemodel {
    @SerializedName("status")
    int status;

    @SerializedName("data")
    ArrayList<ScrabbleGameDatamodel> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public ArrayList<ScrabbleGameDatamodel> getData() {
        return data;
    }
}
