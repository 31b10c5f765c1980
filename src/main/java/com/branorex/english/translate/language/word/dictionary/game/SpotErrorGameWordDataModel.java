/*
 * Holds one correction option for a question, which Gson maps from the JSON keys named in the
 * annotations. The activity shows word as a choice and treats the option as right only when
 * is_right is the string "1".
 */
package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpotErrorGameWordDataModel implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("sentence_id")
    public String sentence_id;
    @SerializedName("word")
    public String word;
    /**
     * A string, not a boolean: the activity marks an option right only when this equals "1", and
     * treats every other non-null value as wrong.
     */
    @SerializedName("is_right")
    public String is_right;

    public int getId() {
        return id;
    }

    public String getIs_right() {
        return is_right;
    }

    public String getSentence_id() {
        return sentence_id;
    }

    public String getWord() {
        return word;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

    public void setSentence_id(String sentence_id) {
        this.sentence_id = sentence_id;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Appears in the activity's log of loaded questions through the toString of the enclosing
     * question.
     */
    @Override
    public String toString() {
        return "SpotErrorGameWordDataModel{" +
                "id=" + id +
                ", sentence_id='" + sentence_id + '\'' +
                ", word='" + word + '\'' +
                ", is_right='" + is_right + '\'' +
                '}';
    }
}
