package com.branorex.english.translate.language.word.dictionary.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Old API response of hindi_trans_app/{eng
 * hin}: the lesson days. status 1 means success.
 */
public class DayWiseModel {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("data")
    @Expose
    private ArrayList<data> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public ArrayList<data> getData() {
        return data;
    }
}
