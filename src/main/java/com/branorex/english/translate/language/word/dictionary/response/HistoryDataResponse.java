/*
 * Groups history words under one date string, as Gson maps them from a JSON object with "date" and
 * a "words" array. toString prints the date quoted, followed by each word's own toString inside
 * list brackets.
 */
package com.branorex.english.translate.language.word.dictionary.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryDataResponse implements Serializable
{
    @SerializedName("date")
    public String date;

    /**
     * Starts as an empty list, so a missing "words" key yields no entries. An explicit JSON null,
     * or setWords(null), leaves null.
     */
    @SerializedName("words")
    public ArrayList<HistoryWordResponse> words = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public ArrayList<HistoryWordResponse> getWords() {
        return words;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWords(ArrayList<HistoryWordResponse> words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return "HistoryDataResponse{" +
                "date='" + date + '\'' +
                ", words=" + words +
                '}';
    }
}
