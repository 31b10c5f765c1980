package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gives NewBalloonGameStartActivity a Function0 that closes the screen. Whatever the branch
 * number, invoke() calls finish() on the stored activity and returns Unit.INSTANCE.
 */
public final class NewBalloonGameStartSupplier implements Function0 {
    public final int lambdaId;
    public final NewBalloonGameStartActivity activity;

    public NewBalloonGameStartSupplier(NewBalloonGameStartActivity newBalloonGameStartActivity, int i) {
        this.lambdaId = i;
        this.activity = newBalloonGameStartActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches behave the same, so the id chosen at construction does not change the
        // outcome.
        switch (this.lambdaId) {
            case 0:
                this.activity.finish(); return Unit.INSTANCE;
            default:
                this.activity.finish(); return Unit.INSTANCE;
        }
    }
}
