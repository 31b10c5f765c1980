/*
 * Click listener shared by the landing screen's buttons: one class with a type code replaces a
 * separate listener per view, and each click forwards the activity and the clicked view to a
 * matching static handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import android.view.View;

public final class LandingClickListener implements View.OnClickListener {
    public final int type;
    public final QuickTranslateLandingActivity activity;

    public LandingClickListener(QuickTranslateLandingActivity quickTranslateLandingActivity, int i) {
        this.type = i;
        this.activity = quickTranslateLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 6 map to back, source language, target language, swap, start translator,
        // permission allow and permission cancel; 7 and any unmatched value open settings.
        switch (this.type) {
            case 0:
                QuickTranslateLandingActivity.onBackClick(this.activity, view);
                return;
            case 1:
                QuickTranslateLandingActivity.onSourceLanguageClick(this.activity, view);
                return;
            case 2:
                QuickTranslateLandingActivity.onTargetLanguageClick(this.activity, view);
                return;
            case 3:
                QuickTranslateLandingActivity.onSwapLanguageClick(this.activity, view);
                return;
            case 4:
                QuickTranslateLandingActivity.onStartTranslatorClick(this.activity, view);
                return;
            case 5:
                QuickTranslateLandingActivity.onPermissionAllowClick(this.activity, view);
                return;
            case 6:
                QuickTranslateLandingActivity.onPermissionCancelClick(this.activity, view);
                return;
            default:
                QuickTranslateLandingActivity.onSettingsClick(this.activity, view);
                return;
        }
    }
}
