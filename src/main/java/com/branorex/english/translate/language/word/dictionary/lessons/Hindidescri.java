package com.branorex.english.translate.language.word.dictionary.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One chapter of a lesson day; passed whole between the chapter screens.
 */
public class Hindidescri implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("description")
    @Expose
    private String description;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
