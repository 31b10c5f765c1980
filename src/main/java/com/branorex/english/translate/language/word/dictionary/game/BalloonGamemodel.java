package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the older API's BalloonGame: status 1 with the questions and their balloons.
 */
public class BalloonGamemodel {
    @SerializedName("status")
    int status;

    @SerializedName("data")
    ArrayList<BalloonGameDatamodel> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public ArrayList<BalloonGameDatamodel> getData() {
        return data;
    }
}
