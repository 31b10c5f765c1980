/*
 * Holds a saved word and sentence in English and Hindi, with a free-text meaning for each. Its
 * public fields can be read directly or through the matching getters and setters. The four static
 * constants hold the same string values as the matching constants in LearningModel.
 */
package com.branorex.english.translate.language.word.dictionary.model;

public class SaveDataModel {
    public String wordEng;
    public String wordHin;
    public String wordmeaning;
    public String sentEng;
    public String sentHin;
    public String sentencemeaning;

    /**
     * These values match LearningModel.WORDENG, WORDHINDI, SENTENG and SENTHIN exactly, so
     * changing one without the other makes the two classes disagree.
     */
    public static final String WORDENG = "Wordeng";
    public static final String WORDHINDI = "WordHin";

    public static final String SENTENG = "sentEng";
    public static final String SENTHIN = "sentHin";


    public String getSentEng() {
        return sentEng;
    }

    public String getSentHin() {
        return sentHin;
    }

    public String getSentencemeaning() {
        return sentencemeaning;
    }

    public String getWordEng() {
        return wordEng;
    }

    public String getWordHin() {
        return wordHin;
    }

    public String getWordmeaning() {
        return wordmeaning;
    }

    public void setSentEng(String sentEng) {
        this.sentEng = sentEng;
    }

    public void setSentHin(String sentHin) {
        this.sentHin = sentHin;
    }

    public void setSentencemeaning(String sentencemeaning) {
        this.sentencemeaning = sentencemeaning;
    }

    public void setWordEng(String wordEng) {
        this.wordEng = wordEng;
    }

    public void setWordHin(String wordHin) {
        this.wordHin = wordHin;
    }

    public void setWordmeaning(String wordmeaning) {
        this.wordmeaning = wordmeaning;
    }

    /**
     * The output includes wordmeaning but leaves out sentencemeaning, so that value never shows up
     * in logs produced by this method.
     */
    @Override
    public String toString() {
        return "SaveDataModel{" +
                "wordEng='" + wordEng + '\'' +
                ", wordHin='" + wordHin + '\'' +
                ", wordmeaning='" + wordmeaning + '\'' +
                ", sentEng='" + sentEng + '\'' +
                ", sentHin='" + sentHin + '\'' +
                '}';
    }
}
