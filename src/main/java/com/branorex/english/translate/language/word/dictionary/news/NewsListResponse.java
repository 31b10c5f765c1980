/*
 * Gson model for one page of a news list reply: status and message describe the outcome, data
 * holds the parsed items in order, and total_pages reports how many pages exist.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListResponse {
    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("data")
    List<NewsListDataResponse> data;

    /**
     * Keeps the snake_case JSON name in field and accessors; an absent key leaves it at 0.
     */
    @Expose
    @SerializedName("total_pages")
    int total_pages;



    public List<NewsListDataResponse> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setData(List<NewsListDataResponse> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    @Override
    public String toString() {
        return "NewsListResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", total_pages=" + total_pages +
                '}';
    }
}
