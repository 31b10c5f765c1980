package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One stage of a beginner round (old API), also a row of the StageData table.
 */
public class BeginerStageDataModel {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("level_id")
    @Expose
    private String levelId;

    @SerializedName("round_id")
    @Expose
    private int roundId;

    @SerializedName("stage")
    @Expose
    private String stage;

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("get_sub_stage_for_beginner")
    @Expose
    private ArrayList<SubStageModel> getSubStageForBeginner = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<SubStageModel> getGetSubStageForBeginner() {
        return getSubStageForBeginner;
    }
}
