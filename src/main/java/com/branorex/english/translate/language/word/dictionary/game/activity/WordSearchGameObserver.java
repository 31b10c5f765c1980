/*
 * Adapts two WordSearchGameActivity handlers to the LiveData Observer interface. Id 0 receives
 * GameState changes, and any other id receives AnswerResult values. onChanged returns nothing, so
 * only the handlers' side effects matter.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import androidx.lifecycle.Observer;

import com.branorex.english.translate.language.word.dictionary.game.word.model.AnswerResult;

public final class WordSearchGameObserver implements Observer {
    public final int lambdaId;
    public final WordSearchGameActivity activity;

    public WordSearchGameObserver(WordSearchGameActivity wordSearchGameActivity, int i) {
        this.lambdaId = i;
        this.activity = wordSearchGameActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.lambdaId) {
            case 0:
                WordSearchGameActivity.onGameStateChanged(this.activity, (WordSearchGameActivity.GameState) obj);
                return;
            default:
                // The value is cast without a check, so this observer must only watch a source
                // that emits AnswerResult.
                WordSearchGameActivity.onAnswerResult(this.activity, (AnswerResult) obj);
                return;
        }
    }
}
