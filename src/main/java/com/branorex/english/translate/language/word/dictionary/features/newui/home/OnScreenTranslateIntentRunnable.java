/*
 * A Runnable that carries an Intent and the fragment from construction and, when run, passes both
 * to one of two static launch methods on OnScreenTranslateFragment.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.content.Intent;

public final class OnScreenTranslateIntentRunnable implements Runnable {
    public final int kind;
    /**
     * The intent is captured once, so a later change to the caller's variable does not affect what
     * run passes on.
     */
    public final Intent intent;
    public final OnScreenTranslateFragment fragment;

    public OnScreenTranslateIntentRunnable(OnScreenTranslateFragment onScreenTranslateFragment, Intent intent, int kind) {
        this.kind = kind;
        this.fragment = onScreenTranslateFragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        OnScreenTranslateFragment fragment = this.fragment;
        Intent intent = this.intent;
        switch (kind) {
            case 0:
                OnScreenTranslateFragment.startAccessibilityIntent(fragment, intent);
                return;
            // Kind 0 calls the accessibility method, and every other kind calls the overlay
            // method.
            default:
                OnScreenTranslateFragment.startOverlayIntent(fragment, intent);
                return;
        }
    }
}
