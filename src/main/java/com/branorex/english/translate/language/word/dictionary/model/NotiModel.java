package com.branorex.english.translate.language.word.dictionary.model;

import java.util.ArrayList;

/**
 * The house ads the start screen's alarm notifies about, one per alarm (receiver.AlarmReceiver).
 */
public class NotiModel {
    ArrayList<AdModel> list = new ArrayList<>();

    public ArrayList<AdModel> getList() {
        return list;
    }

    public void setList(ArrayList<AdModel> list) {
        this.list = list;
    }
}
