/*
 * Holds one news id, which Gson reads and writes under the JSON key "id", with a getter and
 * setter.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

public class NewsDetailRequest{

    @SerializedName("id")
    int newsId;

    public int getId() {
        return newsId;
    }

    public void setId(int newsId) {
        this.newsId = newsId;
    }
}
