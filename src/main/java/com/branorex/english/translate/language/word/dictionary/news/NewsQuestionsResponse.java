/*
 * Gson model of one quiz question for a news item, holding its text, its position and the answer
 * options that Gson builds from the nested question_data array. QuestionsAdapter reads getQuestion
 * for the question line and getQuestion_data to fill and check the option views. The timestamps
 * stay as the raw strings the server sent.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsQuestionsResponse implements Serializable {
    @SerializedName("id")
    int id;
    @SerializedName("news_id")
    int news_id;
    /**
     * Taken from the server as is; nothing in this class sorts or checks questions by it.
     */
    @SerializedName("position")
    int position;
    @SerializedName("question")
    String question;
    /**
     * created_at and updated_at are stored as strings with no parsing or format check, so any text
     * the server sends is kept.
     */
    @SerializedName("created_at")
    String created_at;
    @SerializedName("updated_at")
    String updated_at;
    /**
     * Options stay in server order, and QuestionsAdapter treats index i as the i-th option view.
     * If the JSON lacks this key, Gson leaves the field null.
     */
    @SerializedName("question_data")
    List<NewsQuestionsDetailResponse> question_data;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getNews_id() {
        return news_id;
    }

    public int getPosition() {
        return position;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Returns the list reference held by this object, so a caller that changes the list changes
     * this question too.
     */
    public List<NewsQuestionsDetailResponse> getQuestion_data() {
        return question_data;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNews_id(int news_id) {
        this.news_id = news_id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_data(List<NewsQuestionsDetailResponse> question_data) {
        this.question_data = question_data;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * The nested list is printed through each option's own toString.
     */
    @Override
    public String toString() {
        return "NewsQuestionsResponse{" +
                "id=" + id +
                ", news_id='" + news_id + '\'' +
                ", position='" + position + '\'' +
                ", question='" + question + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", question_data=" + question_data +
                '}';
    }
}
