/*
 * Posts one of two splash-screen steps as a Runnable, calling a static method with the captured
 * activity.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

/** Posted splash-screen task; kind picks which one runs. */
public final class NewSplashRunnable implements Runnable {
    public final int kind;
    public final NewSplashActivity activity;

    public NewSplashRunnable(NewSplashActivity newSplashActivity, int i) {
        this.kind = i;
        this.activity = newSplashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs the task-completion check, and any other value starts loading the app-open
        // ad.
        switch (this.kind) {
            case 0:
                NewSplashActivity.checkTasksCompleted(this.activity);
                return;
            default:
                NewSplashActivity.loadAppOpenAd(this.activity);
                return;
        }
    }
}
