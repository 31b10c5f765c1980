/*
 * Runnable that carries the landing activity and an Intent, and when run starts the intent through
 * one of two static methods chosen by a type code.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import android.content.Intent;

public final class LandingIntentRunnable implements Runnable {
    public final int type;
    public final Intent intent;
    public final QuickTranslateLandingActivity activity;

    public LandingIntentRunnable(QuickTranslateLandingActivity quickTranslateLandingActivity, Intent intent, int i) {
        this.type = i;
        this.activity = quickTranslateLandingActivity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // 0 starts the intent straight away through startIntent; every other code goes to
        // startDelayedIntent.
        switch (this.type) {
            case 0:
                QuickTranslateLandingActivity.startIntent(this.activity, this.intent);
                return;
            default:
                QuickTranslateLandingActivity.startDelayedIntent(this.activity, this.intent);
                return;
        }
    }
}
