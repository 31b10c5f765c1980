/*
 * Adapts two NewSpotErrorGameActivity actions to Function0. Id 0 runs onFirstAction, every other
 * id runs onSecondAction, and the stored activity is passed to it.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class NewSpotErrorGameSupplier implements Function0 {
    public final int lambdaId;
    public final NewSpotErrorGameActivity activity;

    public NewSpotErrorGameSupplier(NewSpotErrorGameActivity newSpotErrorGameActivity, int i) {
        this.lambdaId = i;
        this.activity = newSpotErrorGameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return NewSpotErrorGameActivity.onFirstAction(this.activity);
            default:
                return NewSpotErrorGameActivity.onSecondAction(this.activity);
        }
    }
}
