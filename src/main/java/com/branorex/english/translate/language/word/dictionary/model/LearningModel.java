/*
 * Holds a learned word together with an example sentence: an id, a date, the English and Hindi
 * word, and the English and Hindi sentence. Gson annotations map those six JSON keys onto the
 * fields. The extra field sentmean has no annotation and is set only through its setter. Static
 * string constants sit alongside these fields and belong to the class, not to any instance.
 */
package com.branorex.english.translate.language.word.dictionary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LearningModel {
    @Expose
    @SerializedName("id")

    public Integer id;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("word_eng")
    public String wordEng;
    @Expose
    @SerializedName("word_hin")
    public String wordHin;
    @Expose
    @SerializedName("sent_eng")
    public String sentEng;
    @Expose
    @SerializedName("sent_hin")
    public String sentHin;

    public String sentmean;
    /**
     * Gson skips static fields by default, so these constants never appear in the JSON.
     */
    public static final String TABLE = "Save";
    public static final String TABLESEN = "Sentance";

    public static final String WORDENG = "Wordeng";
    public static final String WORDHINDI = "WordHin";

    public static final String SENTENG = "sentEng";
    public static final String SENTHIN = "sentHin";
    /**
     * No args constructor for use in serialization
     */
    public LearningModel() {
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getSentEng() {
        return sentEng;
    }

    public String getSentHin() {
        return sentHin;
    }

    public String getSentmean() {
        return sentmean;
    }

    public String getWordEng() {
        return wordEng;
    }

    public String getWordHin() {
        return wordHin;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSentEng(String sentEng) {
        this.sentEng = sentEng;
    }

    public void setSentHin(String sentHin) {
        this.sentHin = sentHin;
    }

    public void setSentmean(String sentmean) {
        this.sentmean = sentmean;
    }

    public void setWordEng(String wordEng) {
        this.wordEng = wordEng;
    }

    public void setWordHin(String wordHin) {
        this.wordHin = wordHin;
    }

    /**
     * This constructor fills all six annotated fields but leaves sentmean null until setSentmean
     * is called.
     */
    public LearningModel(Integer id, String date, String wordEng, String wordHin, String sentEng, String sentHin) {
        this.id = id;
        this.date = date;
        this.wordEng = wordEng;
        this.wordHin = wordHin;
        this.sentEng = sentEng;
        this.sentHin = sentHin;
    }


}
