package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of the UnlockRound table: the rounds that an intermediate test unlocks.
 */
public class UnlockRoundsModel {

    @SerializedName("round_id")
    @Expose
    private int round_id;

    @SerializedName("unlock")
    @Expose
    private String unlock;

    public int getRound_id() {
        return round_id;
    }

    public void setRound_id(int round_id) {
        this.round_id = round_id;
    }

    public String getUnlock() {
        return unlock;
    }

    public void setUnlock(String unlock) {
        this.unlock = unlock;
    }
}
