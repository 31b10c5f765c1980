/*
 * Holds one sentence pair that Gson fills from the JSON keys id, hindi_sent and eng_sent. The game
 * shows getHindi_sent and builds and checks its word puzzle from getEng_sent.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JumbleSentenceGameDatamodel implements Serializable {
    @SerializedName("id")
    int id;

    @SerializedName("hindi_sent")
    String hindi_sent;

    @SerializedName("eng_sent")
    String eng_sent;

    public int getId() {
        return id;
    }

    public String getHindi_sent() {
        return hindi_sent;
    }

    public String getEng_sent() {
        return eng_sent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHindi_sent(String hindi_sent) {
        this.hindi_sent = hindi_sent;
    }

    public void setEng_sent(String eng_sent) {
        this.eng_sent = eng_sent;
    }

    /**
     * Used when the sentence list is logged after a successful response.
     */
    @Override
    public String toString() {
        return "JumbleSentenceGameDatamodel{" +
                "id=" + id +
                ", hindi_sent='" + hindi_sent + '\'' +
                ", eng_sent='" + eng_sent + '\'' +
                '}';
    }
}
