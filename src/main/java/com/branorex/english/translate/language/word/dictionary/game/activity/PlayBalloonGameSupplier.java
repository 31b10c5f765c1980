/*
 * Adapts two PlayBalloonGameActivity actions to Function0. Id 0 calls onFirstAction, any other id
 * calls onSecondAction, and each call passes the stored activity.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class PlayBalloonGameSupplier implements Function0 {
    public final int lambdaId;
    public final PlayBalloonGameActivity activity;

    public PlayBalloonGameSupplier(PlayBalloonGameActivity playBalloonGameActivity, int i) {
        this.lambdaId = i;
        this.activity = playBalloonGameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return PlayBalloonGameActivity.onFirstAction(this.activity);
            default:
                return PlayBalloonGameActivity.onSecondAction(this.activity);
        }
    }
}
