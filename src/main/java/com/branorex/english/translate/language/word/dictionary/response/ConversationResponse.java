package com.branorex.english.translate.language.word.dictionary.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the older API's conversationData: status "1" with the conversations.
 */
public class ConversationResponse {
    @SerializedName("status")
    String status;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    ArrayList<ConversationDataResponse> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ConversationDataResponse> getData() {
        return data;
    }
}
