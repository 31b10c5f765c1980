/*
 * Gson model for a news detail reply: the JSON keys status, message and data fill the three
 * fields, and data is parsed as a nested NewsListDetailDataResponse.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

public class NewsListDetailResponse {

    @SerializedName("status")
    int status;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    NewsListDetailDataResponse data;


    public NewsListDetailDataResponse getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(NewsListDetailDataResponse data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Nested data is printed through its own toString, or as "null" when absent.
        return "NewsListDetailResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
