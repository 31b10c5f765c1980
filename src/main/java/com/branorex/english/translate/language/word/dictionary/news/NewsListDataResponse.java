/*
 * One news entry as Gson maps it from a list response, with each field tied to its JSON key and
 * plain getters and setters. Java serialization of an instance also writes newsrecord, so that
 * type must be serializable for it to succeed.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsListDataResponse implements Serializable {

    /**
     * A blank instance, such as the adapter's loading footer, has id 0 and a null title and image.
     */
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("position")
    int position;

    @SerializedName("news_type")
    int news_type;

    @SerializedName("news_level")
    String news_level;

    @SerializedName("image")
    String image;

    @SerializedName("newsrecord")
    NewsRecordResponse newsrecord;

    /**
     * NewsListActivity sends this id as the news_id extra when a row is tapped.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public int getNews_type() {
        return news_type;
    }

    public String getNews_level() {
        return news_level;
    }

    public String getImage() {
        return image;
    }

    public NewsRecordResponse getNewsrecord() {
        return newsrecord;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public void setNews_level(String news_level) {
        this.news_level = news_level;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNewsrecord(NewsRecordResponse newsrecord) {
        this.newsrecord = newsrecord;
    }

    /**
     * Printed when NewsListActivity logs news_list; position and news_type are quoted even though
     * they are numbers.
     */
    @Override
    public String toString() {
        return "NewsListDataResponse{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", position='" + position + '\'' +
                ", news_type='" + news_type + '\'' +
                ", news_level='" + news_level + '\'' +
                ", image='" + image + '\'' +
                ", newsrecord=" + newsrecord +
                '}';
    }
}
