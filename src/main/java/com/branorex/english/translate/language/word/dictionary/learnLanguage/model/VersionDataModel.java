package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Content version of one round; a changed code means the round's data must be fetched again.
 */
public class VersionDataModel {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("round_id")
    @Expose
    private String roundId;

    @SerializedName("code")
    @Expose
    private String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
