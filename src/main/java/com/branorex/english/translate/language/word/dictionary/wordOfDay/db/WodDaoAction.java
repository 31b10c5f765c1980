/*
 * A one-argument function that, given a SQLiteConnection, inserts (code 0) or deletes (any other
 * code) one fixed Attributes record through WODDao_Impl's static helpers and returns the helper's
 * result.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db;

import androidx.sqlite.SQLiteConnection;

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes;

import kotlin.jvm.functions.Function1;

public final class WodDaoAction implements Function1 {
    public final int type;
    public final WODDao_Impl dao;
    public final Attributes attributes;

    public WodDaoAction(WODDao_Impl wODDao_Impl, Attributes attributes, int i) {
        this.type = i;
        this.dao = wODDao_Impl;
        this.attributes = attributes;
    }

    @Override
    public final Object invoke(Object obj) {
        // The connection arrives as Object and is cast here, so a caller passing anything but a
        // SQLiteConnection gets ClassCastException.
        switch (this.type) {
            case 0:
                return WODDao_Impl.insertAttributes(this.dao, this.attributes, (SQLiteConnection) obj);
            default:
                return WODDao_Impl.deleteAttributes(this.dao, this.attributes, (SQLiteConnection) obj);
        }
    }
}
