/*
 * Adapts NewBalloonGameResultActivity's static actions to Function0. The activity and branch
 * number are fixed at construction, and every invoke() runs the same static method on that
 * activity and returns its result to the caller.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class NewBalloonGameResultSupplier implements Function0 {
    public final int lambdaId;
    public final NewBalloonGameResultActivity activity;

    public NewBalloonGameResultSupplier(NewBalloonGameResultActivity newBalloonGameResultActivity, int i) {
        this.lambdaId = i;
        this.activity = newBalloonGameResultActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return NewBalloonGameResultActivity.onFirstAction(this.activity);
            case 1:
                return NewBalloonGameResultActivity.onSecondAction(this.activity);
            case 2:
                return NewBalloonGameResultActivity.onThirdAction(this.activity);
            case 3:
                return NewBalloonGameResultActivity.onFourthAction(this.activity);
            // Ids 0 to 3 map in order to the first four actions; 4 and any other value go to
            // onFifthAction.
            default:
                return NewBalloonGameResultActivity.onFifthAction(this.activity);
        }
    }
}
