/*
 * Runnable bound to a NewCompleteLevelActivity whose kind code chooses between the activity's
 * progress-increase and progress-decrease steps, so one class can be posted for either direction.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

public final class NewCompleteLevelRunnable implements Runnable {

    public final NewCompleteLevelActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public NewCompleteLevelRunnable(NewCompleteLevelActivity newCompleteLevelActivity, int i) {
        this.kind = i;
        this.activity = newCompleteLevelActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewCompleteLevelActivity newCompleteLevelActivity = this.activity;
        // Kind 0 advances progress through runUpProgress, and every other kind runs the
        // runDownProgress step.
        switch (this.kind) {
            case 0:
                NewCompleteLevelActivity.runUpProgress$lambda$15(newCompleteLevelActivity);
                return;
            default:
                NewCompleteLevelActivity.runDownProgress$lambda$17(newCompleteLevelActivity);
                return;
        }
    }
}
