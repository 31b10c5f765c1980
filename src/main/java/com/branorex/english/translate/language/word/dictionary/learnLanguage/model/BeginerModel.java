package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Old API response of beginner: the stages of one round and the folder of their images.
 */
public class BeginerModel {

    @SerializedName("response_message")
    @Expose
    private String responseMessage;

    @SerializedName("image_path")
    @Expose
    private String image_path;

    @SerializedName("data")
    @Expose
    private ArrayList<BeginerStageDataModel> data = new ArrayList<>();

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getImage_path() {
        return image_path;
    }

    public ArrayList<BeginerStageDataModel> getData() {
        return data;
    }
}
