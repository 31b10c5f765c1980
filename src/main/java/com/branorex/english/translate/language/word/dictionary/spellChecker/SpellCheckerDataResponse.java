/*
 * Gson model for the data object inside a spell-check reply. Each field is read from the JSON key
 * named in its @SerializedName. is_correct and is_suggestion_avail are read as int numbers, not
 * booleans.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker;

import com.google.gson.annotations.SerializedName;

public class SpellCheckerDataResponse {
    @SerializedName("id")
    int id;

    @SerializedName("check_spelling")
    String check_spelling;

    /**
     * A key missing from the JSON leaves the Java default: 0 for ints and null for strings.
     */
    @SerializedName("is_correct")
    int is_correct;

    @SerializedName("is_suggestion_avail")
    int is_suggestion_avail;

    /**
     * Holds a single string, not a list, even when is_suggestion_avail is set.
     */
    @SerializedName("get_spelling")
    String get_spelling;

    public String getCheck_spelling() {
        return check_spelling;
    }

    public String getGet_spelling() {
        return get_spelling;
    }

    public int getId() {
        return id;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getIs_suggestion_avail() {
        return is_suggestion_avail;
    }

    public void setCheck_spelling(String check_spelling) {
        this.check_spelling = check_spelling;
    }

    public void setGet_spelling(String get_spelling) {
        this.get_spelling = get_spelling;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setIs_suggestion_avail(int is_suggestion_avail) {
        this.is_suggestion_avail = is_suggestion_avail;
    }

    /**
     * String fields are wrapped in quotes, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "SpellCheckerDataResponse{" +
                "id=" + id +
                ", check_spelling='" + check_spelling + '\'' +
                ", is_correct=" + is_correct +
                ", is_suggestion_avail=" + is_suggestion_avail +
                ", get_spelling='" + get_spelling + '\'' +
                '}';
    }
}
