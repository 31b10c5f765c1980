/*
 * Holds one game or exam result as six strings: an id, the exam date, the numbers of attended,
 * correct and wrong answers, and the game type. Because it implements Serializable, a result can
 * be passed or stored whole. toString prints every field for logging or debugging.
 */
package com.branorex.english.translate.language.word.dictionary.model;

import java.io.Serializable;

public class GameResultModel implements Serializable {

    public String id;
    public String exam_date;
    /**
     * The question and answer counts are stored as strings, so callers must parse them before
     * doing any arithmetic, such as working out a score.
     */
    public String attended_question;
    public String correct_answer;
    public String wrong_answer;
    public String game_type;

    public String getId() {
        return id;
    }

    public String getExam_date() {
        return exam_date;
    }

    public String getAttended_question() {
        return attended_question;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public String getWrong_answer() {
        return wrong_answer;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExam_date(String exam_date) {
        this.exam_date = exam_date;
    }

    public void setAttended_question(String attended_question) {
        this.attended_question = attended_question;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public void setWrong_answer(String wrong_answer) {
        this.wrong_answer = wrong_answer;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be told
     * apart from the literal text "null".
     */
    @Override
    public String toString() {
        return "GameResultModel{" +
                "id='" + id + '\'' +
                ", exam_date='" + exam_date + '\'' +
                ", attended_question='" + attended_question + '\'' +
                ", correct_answer='" + correct_answer + '\'' +
                ", wrong_answer='" + wrong_answer + '\'' +
                ", game_type='" + game_type + '\'' +
                '}';
    }
}
