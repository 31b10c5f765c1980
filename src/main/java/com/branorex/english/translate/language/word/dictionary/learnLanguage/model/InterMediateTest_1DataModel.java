package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question of an intermediate test (old API). answers holds the options as JSON text.
 */
public class InterMediateTest_1DataModel {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answers")
    @Expose
    private String answers;

    @SerializedName("correct_answer")
    @Expose
    private String correctAnswer;

    @SerializedName("round_id")
    @Expose
    private int roundId;

    @SerializedName("position")
    @Expose
    private int position;

    public String getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswers() {
        return answers;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public int getRoundId() {
        return roundId;
    }

    public int getPosition() {
        return position;
    }
}
