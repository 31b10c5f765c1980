package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Old API response of CheckUpdate: the content version of each round.
 */
public class VersionModel {

    @SerializedName("response_message")
    @Expose
    private String responseMessage;

    @SerializedName("data")
    @Expose
    private ArrayList<VersionDataModel> data = new ArrayList<>();

    public String getResponseMessage() {
        return responseMessage;
    }

    public ArrayList<VersionDataModel> getData() {
        return data;
    }
}
