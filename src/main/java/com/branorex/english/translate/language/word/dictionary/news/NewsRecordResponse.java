/*
 * Gson model of a news record with an id, a type and two timestamp strings. Unlike the question
 * models, it is not Serializable.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import com.google.gson.annotations.SerializedName;

public class NewsRecordResponse {
    @SerializedName("id")
    int id;
    @SerializedName("type")
    String type;
    /**
     * The Java field is createdAt, but the JSON key and the accessors use created_at. Parsing
     * depends only on the annotation, so renaming the field does not change what is read.
     */
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("updated_at")
    String updatedAt;

    public String getCreated_at() {
        return createdAt;
    }

    public int getId() {

        return id;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updatedAt;
    }

    public void setCreated_at(String created_at) {
        this.createdAt = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updatedAt = updated_at;
    }

    /**
     * Prints the labels created_at and updated_at to match the JSON keys rather than the field
     * names.
     */
    @Override
    public String toString() {
        return "NewsRecordResponse{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", created_at='" + createdAt + '\'' +
                ", updated_at='" + updatedAt + '\'' +
                '}';
    }
}
