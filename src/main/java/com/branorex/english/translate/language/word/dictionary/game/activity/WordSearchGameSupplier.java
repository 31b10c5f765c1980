/*
 * Adapts four WordSearchGameActivity actions to Function0. Ids 0 to 2 map in order to the first
 * three, and any other value reaches onFourthAction. The method gets the stored activity, and its
 * result is returned.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class WordSearchGameSupplier implements Function0 {
    public final int lambdaId;
    public final WordSearchGameActivity activity;

    public WordSearchGameSupplier(WordSearchGameActivity wordSearchGameActivity, int i) {
        this.lambdaId = i;
        this.activity = wordSearchGameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return WordSearchGameActivity.onFirstAction(this.activity);
            case 1:
                return WordSearchGameActivity.onSecondAction(this.activity);
            case 2:
                return WordSearchGameActivity.onThirdAction(this.activity);
            default:
                return WordSearchGameActivity.onFourthAction(this.activity);
        }
    }
}
