/*
 * Holds an id and an API key string as a Serializable pair, with public fields and matching
 * getters and setters.
 */
package com.branorex.english.translate.language.word.dictionary.model;

import java.io.Serializable;

public class KeyModel implements Serializable {

    public String id;
    public String api_key;

    public String getId() {
        return id;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    /**
     * The output lists api_key before id, which is the reverse of the order the fields are
     * declared in.
     */
    @Override
    public String toString() {
        return "KeyModel{" +
                "api_key='" + api_key + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
