/*
 * Gson-mapped quiz question holding its id, question text, status_count string and answer options
 * read from the "balloongame" key. It is Serializable, so instances can travel in Intents or
 * Bundles.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BalloonGameDatamodel implements Serializable {
    @SerializedName("id")
    int id;

    @SerializedName("question")
    String question;

    @SerializedName("status_count")
    String status_count;

    /**
     * Starts as an empty list, so a reply without this key yields zero answers rather than null.
     */
    @SerializedName("balloongame")
    ArrayList<BalloonGameQuestionDatamodel> balloongame = new ArrayList<>();

    /**
     * Returns the held list itself; the activity shuffles it in place and uses its size as the
     * balloon count.
     */
    public ArrayList<BalloonGameQuestionDatamodel> getBalloongame() {
        return balloongame;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getStatus_count() {
        return status_count;
    }

    public void setBalloongame(ArrayList<BalloonGameQuestionDatamodel> balloongame) {
        this.balloongame = balloongame;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setStatus_count(String status_count) {
        this.status_count = status_count;
    }

    @Override
    public String toString() {
        return "BalloonGameDatamodel{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", status_count='" + status_count + '\'' +
                ", balloongame=" + balloongame +
                '}';
    }
}
