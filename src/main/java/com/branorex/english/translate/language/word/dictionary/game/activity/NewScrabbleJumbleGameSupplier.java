/*
 * Adapts two NewScrabbleJumbleGameActivity actions to Function0. Id 0 calls onFirstAction, any
 * other id calls onSecondAction, and each call gets the stored activity and returns that method's
 * result.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class NewScrabbleJumbleGameSupplier implements Function0 {
    public final int lambdaId;
    public final NewScrabbleJumbleGameActivity activity;

    public NewScrabbleJumbleGameSupplier(NewScrabbleJumbleGameActivity newScrabbleJumbleGameActivity, int i) {
        this.lambdaId = i;
        this.activity = newScrabbleJumbleGameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return NewScrabbleJumbleGameActivity.onFirstAction(this.activity);
            default:
                return NewScrabbleJumbleGameActivity.onSecondAction(this.activity);
        }
    }
}
