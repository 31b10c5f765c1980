/*
 * Adapts two NewWordSentencesGameMenuActivity actions to Function0. The branch number fixed at
 * construction picks onFirstAction for 0 and onSecondAction for any other value, and the method's
 * result is returned.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class NewWordSentencesGameMenuSupplier implements Function0 {
    public final int lambdaId;
    public final NewWordSentencesGameMenuActivity activity;

    public NewWordSentencesGameMenuSupplier(NewWordSentencesGameMenuActivity newWordSentencesGameMenuActivity, int i) {
        this.lambdaId = i;
        this.activity = newWordSentencesGameMenuActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return NewWordSentencesGameMenuActivity.onFirstAction(this.activity);
            default:
                return NewWordSentencesGameMenuActivity.onSecondAction(this.activity);
        }
    }
}
