package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A locked round offered in the unlock dialog.
 */
public class LockRoundList {

    @SerializedName("round_id")
    @Expose
    private int round_id;

    @SerializedName("round_name")
    @Expose
    private String round_name;

    public int getRound_id() {
        return round_id;
    }

    public void setRound_id(int round_id) {
        this.round_id = round_id;
    }

    public String getRound_name() {
        return round_name;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }
}
