/*
 * Holds an English and Hindi word pair along with an integer topic id.
 */
package com.branorex.english.translate.language.word.dictionary.model;

public class LessensWordModel {
    public String word_eng,word_hin;
    public int topic_id;

    /**
     * The constructor sets only the two words, so topic_id keeps the int default of 0 until
     * setTopic_id is called.
     */
    public LessensWordModel( String word_eng, String word_hin) {
        this.word_eng = word_eng;
        this.word_hin = word_hin;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getWord_eng() {
        return word_eng;
    }

    public String getWord_hin() {
        return word_hin;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setWord_eng(String word_eng) {
        this.word_eng = word_eng;
    }

    public void setWord_hin(String word_hin) {
        this.word_hin = word_hin;
    }
}
