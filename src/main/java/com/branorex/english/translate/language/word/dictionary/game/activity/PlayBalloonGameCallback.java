/*
 * Routes two single-argument events of PlayBalloonGameActivity through Function1. Id 0 expects an
 * OnBackPressedCallback for back handling, and any other id expects a Boolean result.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class PlayBalloonGameCallback implements Function1 {
    public final int lambdaId;
    public final PlayBalloonGameActivity activity;

    public PlayBalloonGameCallback(PlayBalloonGameActivity playBalloonGameActivity, int i) {
        this.lambdaId = i;
        this.activity = playBalloonGameActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return PlayBalloonGameActivity.handleBackPressed(this.activity, (OnBackPressedCallback) obj);
            default:
                // A null or non-Boolean argument here throws before onResultReceived runs.
                return PlayBalloonGameActivity.onResultReceived(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
