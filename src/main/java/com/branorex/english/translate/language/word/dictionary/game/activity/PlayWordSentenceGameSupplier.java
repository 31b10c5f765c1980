/*
 * Adapts four PlayWordSentenceGameActivity actions to Function0. The branch number fixed at
 * construction picks the method: 0 to 2 map in order to the first three, and any other value
 * reaches onFourthAction. The result is returned to the caller.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class PlayWordSentenceGameSupplier implements Function0 {
    public final int lambdaId;
    public final PlayWordSentenceGameActivity activity;

    public PlayWordSentenceGameSupplier(PlayWordSentenceGameActivity playWordSentenceGameActivity, int i) {
        this.lambdaId = i;
        this.activity = playWordSentenceGameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return PlayWordSentenceGameActivity.onFirstAction(this.activity);
            case 1:
                return PlayWordSentenceGameActivity.onSecondAction(this.activity);
            case 2:
                return PlayWordSentenceGameActivity.onThirdAction(this.activity);
            default:
                return PlayWordSentenceGameActivity.onFourthAction(this.activity);
        }
    }
}
