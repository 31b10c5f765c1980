/*
 * Forwards a click to one of two static handlers using only the clicked view, with no captured
 * screen.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.view.View;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslateLandingActivity;

/** Stateless click listener; kind picks the handler. */
public final class LandingClickListener implements View.OnClickListener {
    public final int kind;

    public LandingClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the dashboard overlay handler, and any other value reaches the
        // quick-translate landing screen.
        switch (this.kind) {
            case 0:
                DashboardActivity.onOverlayClick(view);
                return;
            default:
                QuickTranslateLandingActivity.onInterstitialClick(view);
                return;
        }
    }
}
