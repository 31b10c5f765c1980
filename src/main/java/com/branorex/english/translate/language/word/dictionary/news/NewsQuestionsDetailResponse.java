/*
 * Gson model for one answer option of a quiz question, filled from the JSON keys named in the
 * annotations. It is Serializable so it can travel inside the list held by NewsQuestionsResponse.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsQuestionsDetailResponse implements Serializable {
    @SerializedName("id")
    int id;
    @SerializedName("question_id")
    int question_id;
    @SerializedName("answer")
    String answer;
    /**
     * QuestionsAdapter compares this with zero: 0 counts as a wrong answer and any other value as
     * right.
     */
    @SerializedName("is_right")
    int is_right;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public int getIs_right() {
        return is_right;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_right(int is_right) {
        this.is_right = is_right;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    /**
     * Puts the numeric question_id and is_right in quotes, for example question_id='5', while id
     * is printed bare.
     */
    @Override
    public String toString() {
        return "NewsQuestionsDetailResponse{" +
                "id=" + id +
                ", question_id='" + question_id + '\'' +
                ", answer='" + answer + '\'' +
                ", is_right='" + is_right + '\'' +
                '}';
    }
}
