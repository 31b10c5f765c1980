package com.branorex.english.translate.language.word.dictionary.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Old API response of hindi_trans_catData/{id}: the chapters of one day. status 1 means success.
 */
public class DayWiseDetailsModel {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("data")
    @Expose
    private ArrayList<Hindidescri> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public ArrayList<Hindidescri> getData() {
        return data;
    }
}
