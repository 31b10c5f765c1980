package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Old API response of intermediate: the questions of one test and the rounds it unlocks.
 */
public class InterMediateTest_1 {

    @SerializedName("unlock")
    @Expose
    private String unlock;

    @SerializedName("data")
    @Expose
    private ArrayList<InterMediateTest_1DataModel> data = new ArrayList<>();

    public String getUnlock() {
        return unlock;
    }

    public ArrayList<InterMediateTest_1DataModel> getData() {
        return data;
    }
}
