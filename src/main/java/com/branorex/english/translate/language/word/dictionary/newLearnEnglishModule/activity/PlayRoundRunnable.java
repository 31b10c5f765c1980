/*
 * Runnable bound to a PlayRoundActivity whose kind chooses whether run executes the up-progress or
 * the down-progress body, so one class backs both progress runnables.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

public final class PlayRoundRunnable implements Runnable {

    public final PlayRoundActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public PlayRoundRunnable(PlayRoundActivity playRoundActivity, int i) {
        this.kind = i;
        this.activity = playRoundActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayRoundActivity playRoundActivity = this.activity;
        // Only 0 selects the up-progress body, and all other values run the down-progress one.
        switch (this.kind) {
            case 0:
                PlayRoundActivity.upProgressRunnable$lambda$10(playRoundActivity);
                return;
            default:
                PlayRoundActivity.downProgressRunnable$lambda$11(playRoundActivity);
                return;
        }
    }
}
