/*
 * Adapts GameResultActivity's static action methods to Kotlin's no-argument Function0. Each
 * instance is fixed to one activity and one branch number at construction, and invoke() forwards
 * to the chosen static method and passes back its result.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class GameResultSupplier implements Function0 {
    public final int lambdaId;
    public final GameResultActivity activity;

    public GameResultSupplier(GameResultActivity gameResultActivity, int i) {
        this.lambdaId = i;
        this.activity = gameResultActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 pick the first four actions; any other value, negative ones included, falls
        // to onFifthAction.
        switch (this.lambdaId) {
            case 0:
                return GameResultActivity.onFirstAction(this.activity);
            case 1:
                return GameResultActivity.onSecondAction(this.activity);
            case 2:
                return GameResultActivity.onThirdAction(this.activity);
            case 3:
                return GameResultActivity.onFourthAction(this.activity);
            default:
                return GameResultActivity.onFifthAction(this.activity);
        }
    }
}
