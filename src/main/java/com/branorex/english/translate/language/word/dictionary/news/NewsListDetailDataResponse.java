/*
 * Gson model for the data object of a news-detail response. Each field is bound to its JSON key
 * through @SerializedName, and the detail screen reads the title, image, description, created_at
 * and question list through these getters.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListDetailDataResponse {

    @SerializedName("id")
    int id;

    @SerializedName("news_id")
    int newsId;

    @SerializedName("description")
    String description;

    @SerializedName("title")
    String title;

    @SerializedName("image")
    String image;

    /**
     * The detail screen parses this with the pattern yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("created_at")
    String createdAt;

    /**
     * Stays null when the key is absent from the JSON, which is why callers check for null before
     * checking size.
     */
    @SerializedName("question")
    List<NewsQuestionsResponse> questions;

    public String getCreated_at() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getNews_id() {
        return newsId;
    }

    public List<NewsQuestionsResponse> getQuestion() {
        return questions;
    }

    public String getTitle() {
        return title;
    }

    public void setCreated_at(String created_at) {
        this.createdAt = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNews_id(int news_id) {
        this.newsId = news_id;
    }

    public void setQuestion(List<NewsQuestionsResponse> question) {
        this.questions = question;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the nested question list through each element's own toString.
     */
    @Override
    public String toString() {
        return "NewsListDetailDataResponse{" +
                "id=" + id +
                ", news_id='" + newsId + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", created_at='" + createdAt + '\'' +
                ", question=" + questions +
                '}';
    }
}
