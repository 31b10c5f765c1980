package com.branorex.english.translate.language.word.dictionary.game.word.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * The letters a LetterBoard shows: a grid of rows x columns. A subclass calls
 * notifyDataSetChanged when its letters change, and the board redraws.
 */
public abstract class LetterGridDataAdapter {

    public interface Observer {
        void onChanged();
    }

    private final List<Observer> observers = new ArrayList<>();

    public abstract int getRowCount();

    public abstract int getColCount();

    public abstract char getLetter(int row, int col);

    public void notifyDataSetChanged() {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    void registerObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    void unregisterObserver(Observer observer) {
        observers.remove(observer);
    }
}
