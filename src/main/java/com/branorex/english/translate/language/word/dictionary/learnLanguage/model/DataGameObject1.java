package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One question of a game screen, read from the local learn_languages database. options_list
 * holds the answers already split into a list.
 */
public class DataGameObject1 {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("round_id")
    @Expose
    private int round_id;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answers")
    @Expose
    private String answers;

    @SerializedName("correct_answer")
    @Expose
    private String correct_answer;

    @SerializedName("sub_stage_id")
    @Expose
    private int sub_stage_id;

    @SerializedName("position")
    @Expose
    private int position;

    @SerializedName("options_list")
    @Expose
    private ArrayList<String> options_list = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRound_id() {
        return round_id;
    }

    public void setRound_id(int round_id) {
        this.round_id = round_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public int getSub_stage_id() {
        return sub_stage_id;
    }

    public void setSub_stage_id(int sub_stage_id) {
        this.sub_stage_id = sub_stage_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<String> getOptions_list() {
        return options_list;
    }

    public void setOptions_list(ArrayList<String> options_list) {
        this.options_list = options_list;
    }
}
