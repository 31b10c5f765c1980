/*
 * Holds one learning word entry: a topic id and the English and Hindi forms of the word, all
 * stored as strings.
 */
package com.branorex.english.translate.language.word.dictionary.model;

public class LearnWordModel {
    public String learn_topic_id;
    public String learn_word_eng;
    public String learn_word_hin;

    /**
     * This is the only constructor, so every instance needs all three values at creation. The
     * class has no no-argument constructor, so any tool that builds objects reflectively through
     * one cannot create it.
     */
    public LearnWordModel(String learn_topic_id, String learn_word_eng, String learn_word_hin) {
        this.learn_topic_id = learn_topic_id;
        this.learn_word_eng = learn_word_eng;
        this.learn_word_hin = learn_word_hin;
    }

    public String getLearn_topic_id() {
        return learn_topic_id;
    }

    public String getLearn_word_eng() {
        return learn_word_eng;
    }

    public String getLearn_word_hin() {
        return learn_word_hin;
    }

    public void setLearn_topic_id(String learn_topic_id) {
        this.learn_topic_id = learn_topic_id;
    }

    public void setLearn_word_eng(String learn_word_eng) {
        this.learn_word_eng = learn_word_eng;
    }

    public void setLearn_word_hin(String learn_word_hin) {
        this.learn_word_hin = learn_word_hin;
    }
}
