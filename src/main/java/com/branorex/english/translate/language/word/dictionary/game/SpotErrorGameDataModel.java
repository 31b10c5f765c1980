/*
 * Holds one quiz question, which Gson maps from the JSON keys named in the annotations: the
 * sentence, the wrong token in it, the reason shown after a right correction, and the correction
 * options in words. The activity compares wrong_word with each whitespace-separated token of
 * sentence, ignoring case, so wrong_word must equal one whole token, punctuation included.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SpotErrorGameDataModel implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("reason")
    public String reason;
    @SerializedName("sentence")
    public String sentence;
    @SerializedName("wrong_word")
    public String wrong_word;
    /**
     * Starts as an empty list, so when Gson builds the object through the no-argument constructor,
     * a JSON object without a words key leaves an empty list instead of null.
     */
    @SerializedName("words")
    public ArrayList<SpotErrorGameWordDataModel> words = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getSentence() {
        return sentence;
    }

    public ArrayList<SpotErrorGameWordDataModel> getWords() {
        return words;
    }

    public String getWrong_word() {
        return wrong_word;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setWords(ArrayList<SpotErrorGameWordDataModel> words) {
        this.words = words;
    }

    public void setWrong_word(String wrong_word) {
        this.wrong_word = wrong_word;
    }

    /**
     * Used when the activity logs the loaded questions; each word option appears through its own
     * toString.
     */
    @Override
    public String toString() {
        return "SpotErrorGameDataModel{" +
                "id=" + id +
                ", sentence='" + sentence + '\'' +
                ", wrong_word='" + wrong_word + '\'' +
                ", reason='" + reason + '\'' +
                ", words=" + words +
                '}';
    }
}
