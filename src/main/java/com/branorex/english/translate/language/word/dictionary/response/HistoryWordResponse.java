/*
 * Holds one history entry that Gson maps from JSON. The entry has an English and a Hindi word, an
 * English and a Hindi sentence, a sent_mean text, and the id and date_id keys. The fields are
 * private, but Gson fills them by reflection, and the public getters and setters are the only way
 * other code reaches them. Every value is kept as a String, so no field is parsed or validated
 * here. Any key missing from the JSON stays null.
 */
package com.branorex.english.translate.language.word.dictionary.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryWordResponse implements Serializable
{
    /**
     * Both id and date_id arrive as strings, so compare them with equals rather than treating them
     * as numbers.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("date_id")
    private String date_id;

    @SerializedName("word_eng")
    private String word_eng;

    @SerializedName("word_hin")
    private String word_hin;

    @SerializedName("sent_eng")
    private String sent_eng;

    @SerializedName("sent_hin")
    private String sent_hin;

    /**
     * Like the other text fields, sent_mean is returned as received, with no trimming or default.
     */
    @SerializedName("sent_mean")
    private String sent_mean;

    public String getDate_id() {
        return date_id;
    }

    public String getId() {
        return id;
    }

    public String getSent_eng() {
        return sent_eng;
    }

    public String getSent_hin() {
        return sent_hin;
    }

    public String getSent_mean() {
        return sent_mean;
    }

    public String getWord_eng() {
        return word_eng;
    }

    public String getWord_hin() {
        return word_hin;
    }

    public void setDate_id(String date_id) {
        this.date_id = date_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSent_eng(String sent_eng) {
        this.sent_eng = sent_eng;
    }

    public void setSent_hin(String sent_hin) {
        this.sent_hin = sent_hin;
    }

    public void setSent_mean(String sent_mean) {
        this.sent_mean = sent_mean;
    }

    public void setWord_eng(String word_eng) {
        this.word_eng = word_eng;
    }

    public void setWord_hin(String word_hin) {
        this.word_hin = word_hin;
    }

    /**
     * Each field is wrapped in single quotes, so a null value prints as 'null' and an empty one as
     * ''.
     */
    @Override
    public String toString() {
        return "HistoryWordResponse{" +
                "id='" + id + '\'' +
                ", date_id='" + date_id + '\'' +
                ", word_eng='" + word_eng + '\'' +
                ", word_hin='" + word_hin + '\'' +
                ", sent_eng='" + sent_eng + '\'' +
                ", sent_hin='" + sent_hin + '\'' +
                ", sent_mean='" + sent_mean + '\'' +
                '}';
    }
}
