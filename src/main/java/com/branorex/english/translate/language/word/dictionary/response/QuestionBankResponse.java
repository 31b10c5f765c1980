package com.branorex.english.translate.language.word.dictionary.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the older API's questionBank: code "202" with one page of questions and answers.
 */
public class QuestionBankResponse {
    @SerializedName("code")
    String code;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    ArrayList<QuestionBankDataResponse> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<QuestionBankDataResponse> getQuestionBankDataModels() {
        return data;
    }
}
