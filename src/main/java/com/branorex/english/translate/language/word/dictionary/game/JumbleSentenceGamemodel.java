package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the older API's jumbling_senetence: status 1 with the sentences.
 */
public class JumbleSentenceGamemodel {
    @SerializedName("status")
    int status;

    @SerializedName("data")
    ArrayList<JumbleSentenceGameDatamodel> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public ArrayList<JumbleSentenceGameDatamodel> getData() {
        return data;
    }
}
