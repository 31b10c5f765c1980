/*
 * Holds one game entry, an id with a Hindi word and its English answer, which Gson fills from JSON
 * using the SerializedName keys; the class also implements Serializable.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrabbleGameDatamodel implements Serializable {
    @SerializedName("id")
    int id;
    @SerializedName("hindi_word")
    String hindi_word;
    /**
     * The English word the player must rebuild; ScrabbleGameActivity turns each of its characters
     * into one tile.
     */
    @SerializedName("eng_word")
    String eng_word;

    public String getEng_word() {
        return eng_word;
    }

    public String getHindi_word() {
        return hindi_word;
    }

    public int getId() {
        return id;
    }

    public void setEng_word(String eng_word) {
        this.eng_word = eng_word;
    }

    public void setHindi_word(String hindi_word) {
        this.hindi_word = hindi_word;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ScrabbleGameDatamodel{" +
                "id=" + id +
                ", hindi_word='" + hindi_word + '\'' +
                ", eng_word='" + eng_word + '\'' +
                '}';
    }
}
