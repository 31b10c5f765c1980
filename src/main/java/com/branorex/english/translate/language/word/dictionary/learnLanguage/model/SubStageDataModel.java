package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question of a sub-stage (old API). answers holds the options as JSON text.
 */
public class SubStageDataModel {

    @SerializedName("id")
    @Expose
    private int id;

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

    @SerializedName("sub_stage_id")
    @Expose
    private int subStageId;

    @SerializedName("position")
    @Expose
    private int position;

    public int getId() {
        return id;
    }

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

    public int getSubStageId() {
        return subStageId;
    }

    public int getPosition() {
        return position;
    }
}
