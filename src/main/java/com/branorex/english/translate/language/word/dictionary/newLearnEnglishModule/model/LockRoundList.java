/*
 * Plain mutable holder pairing an integer round id with a round name; the fields are public, so
 * the accessors are not the only way to reach them.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model;

public class LockRoundList {

    public int round_id;
    public String round_name;

    public int getRound_id() {
        return round_id;
    }

    public String getRound_name() {
        return round_name;
    }

    public void setRound_id(int round_id) {
        this.round_id = round_id;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }

}
