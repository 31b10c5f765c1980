package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Old API response of getRound: the rounds of one level.
 */
public class RoundModel {

    @SerializedName("data")
    @Expose
    private ArrayList<RoundDataModel> data = new ArrayList<>();

    public ArrayList<RoundDataModel> getData() {
        return data;
    }
}
