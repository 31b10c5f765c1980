package com.branorex.english.translate.language.word.dictionary.response;

import com.google.gson.annotations.SerializedName;

/**
 * One question of the question bank with its answer.
 */
public class QuestionBankDataResponse {
    @SerializedName("question")
    String question;

    @SerializedName("answer")
    String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
