/*
 * Adapts six HangmanGameActivity static actions to Function0, one branch per instance. invoke()
 * hands the stored activity to the selected method and passes back what it returns, so a caller
 * can keep one object per action.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class HangmanGameSupplier implements Function0 {
    public final int lambdaId;
    public final HangmanGameActivity activity;

    public HangmanGameSupplier(HangmanGameActivity hangmanGameActivity, int i) {
        this.lambdaId = i;
        this.activity = hangmanGameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return HangmanGameActivity.onFirstAction(this.activity);
            case 1:
                return HangmanGameActivity.onSecondAction(this.activity);
            case 2:
                return HangmanGameActivity.onThirdAction(this.activity);
            case 3:
                return HangmanGameActivity.onFourthAction(this.activity);
            case 4:
                return HangmanGameActivity.onFifthAction(this.activity);
            // Ids 0 to 4 map in order to the first five actions; 5 and any out-of-range value
            // reach onSixthAction.
            default:
                return HangmanGameActivity.onSixthAction(this.activity);
        }
    }
}
