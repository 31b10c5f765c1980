/*
 * Maps one conversation record from JSON with Gson, using the SerializedName keys for id, title,
 * level, friend_name and four message lists. It also implements Serializable, and its String and
 * ArrayList fields both support Java serialization. Callers read and replace the fields through
 * getters and setters. toString prints every field, and ArrayList's own toString renders the lists
 * in brackets.
 */
package com.branorex.english.translate.language.word.dictionary.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConversationDataResponse implements Serializable
{

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("level")
    public String level;

    @SerializedName("friend_name")
    public String friend_name;

    /**
     * Gson runs the field initializers through the implicit no-arg constructor, so a key missing
     * from the JSON leaves an empty list. An explicit JSON null sets the field to null instead.
     */
    @SerializedName("MyHindiMessages")
    public ArrayList<String> MyHindiMessages = new ArrayList<>();

    @SerializedName("MyEnglishMessages")
    public ArrayList<String> MyEnglishMessages = new ArrayList<>();

    @SerializedName("FriendEnglishMessages")
    public ArrayList<String> FriendEnglishMessages = new ArrayList<>();

    @SerializedName("FriendHindiMessages")
    public ArrayList<String> FriendHindiMessages = new ArrayList<>();

    /**
     * The getters return the stored list itself rather than a copy, so a caller that adds to or
     * clears it changes this object.
     */
    public ArrayList<String> getFriendEnglishMessages() {
        return FriendEnglishMessages;
    }

    public ArrayList<String> getFriendHindiMessages() {
        return FriendHindiMessages;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public ArrayList<String> getMyEnglishMessages() {
        return MyEnglishMessages;
    }

    public ArrayList<String> getMyHindiMessages() {
        return MyHindiMessages;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setter swaps the reference and accepts null. After that, the getter returns null and
     * toString prints "null" for that list.
     */
    public void setFriendEnglishMessages(ArrayList<String> friendEnglishMessages) {
        FriendEnglishMessages = friendEnglishMessages;
    }

    public void setFriendHindiMessages(ArrayList<String> friendHindiMessages) {
        FriendHindiMessages = friendHindiMessages;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMyEnglishMessages(ArrayList<String> myEnglishMessages) {
        MyEnglishMessages = myEnglishMessages;
    }

    public void setMyHindiMessages(ArrayList<String> myHindiMessages) {
        MyHindiMessages = myHindiMessages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ConversationDataResponse{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", level='" + level + '\'' +
                ", friend_name='" + friend_name + '\'' +
                ", MyHindiMessages=" + MyHindiMessages +
                ", MyEnglishMessages=" + MyEnglishMessages +
                ", FriendEnglishMessages=" + FriendEnglishMessages +
                ", FriendHindiMessages=" + FriendHindiMessages +
                '}';
    }
}
