package com.branorex.english.translate.language.word.dictionary.learnLanguage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One sub-stage of a stage (old API), also a row of the SubStage table.
 */
public class SubStageModel {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("level_id")
    @Expose
    private String levelId;

    @SerializedName("round_id")
    @Expose
    private String roundId;

    @SerializedName("stage_id")
    @Expose
    private String stageId;

    @SerializedName("sub_stage")
    @Expose
    private String subStage;

    @SerializedName("get_data")
    @Expose
    private ArrayList<SubStageDataModel> getData = new ArrayList<>();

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

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getSubStage() {
        return subStage;
    }

    public void setSubStage(String subStage) {
        this.subStage = subStage;
    }

    public ArrayList<SubStageDataModel> getGetData() {
        return getData;
    }
}
