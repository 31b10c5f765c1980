/*
 * Holds one offline dictionary row: an integer id, an English word and its Hindi meaning. The
 * fields are package-private, so code outside this package must use the getters and setters.
 */
package com.branorex.english.translate.language.word.dictionary.model;

public class OfflineDictionaryModel {
    int id;
    String eng_word,hindi_meaning;

    public String getEng_word() {
        return eng_word;
    }

    public String getHindi_meaning() {
        return hindi_meaning;
    }

    public int getId() {
        return id;
    }

    public void setEng_word(String eng_word) {
        this.eng_word = eng_word;
    }

    public void setHindi_meaning(String hindi_meaning) {
        this.hindi_meaning = hindi_meaning;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The printed label reads "DictionaryModel", not the class name, so log lines from this class
     * show that prefix.
     */
    @Override
    public String toString() {
        return "DictionaryModel{" +
                "id=" + id +
                ", eng_word='" + eng_word + '\'' +
                ", hindi_meaning='" + hindi_meaning + '\'' +
                '}';
    }
}
