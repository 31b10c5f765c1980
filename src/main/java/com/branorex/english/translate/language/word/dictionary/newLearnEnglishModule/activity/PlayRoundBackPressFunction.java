/*
 * One-argument Kotlin function bound to a PlayRoundActivity, used as a back-press handler or a
 * round-completion handler depending on kind. invoke casts the untyped argument to what the chosen
 * helper expects and returns that helper's result.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

import androidx.activity.OnBackPressedCallback;

import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel;

import kotlin.jvm.functions.Function1;

public final class PlayRoundBackPressFunction implements Function1 {

    public final PlayRoundActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public PlayRoundBackPressFunction(PlayRoundActivity playRoundActivity, int i) {
        this.kind = i;
        this.activity = playRoundActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlayRoundActivity playRoundActivity = this.activity;
        // Kind 0 needs an OnBackPressedCallback, and any other kind needs a
        // RoundSubStageDataModel. A mismatched argument throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return PlayRoundActivity.handleBackPress$lambda$4$lambda$3(playRoundActivity, (OnBackPressedCallback) obj);
            default:
                return PlayRoundActivity.handleRoundCompletion$lambda$1(playRoundActivity, (RoundSubStageDataModel) obj);
        }
    }
}
