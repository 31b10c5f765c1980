/*
 * Gson-mapped answer option for one question. The activity shows answer as the balloon's label and
 * sets status as its tag, where "1" counts as a right pick. question_id links the option to its
 * question.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalloonGameQuestionDatamodel implements Serializable {
    @SerializedName("id")
    int id;

    @SerializedName("question_id")
    String question_id;

    @SerializedName("answer")
    String answer;

    /**
     * Kept as a string; the activity compares it against "1" through the balloon tag.
     */
    @SerializedName("status")
    String status;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getStatus() {
        return status;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BalloonGameQuestionDatamodel{" +
                "id=" + id +
                ", question_id='" + question_id + '\'' +
                ", answer='" + answer + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
