/*
 * Sends clicks on the settings screen to one of four static handlers on
 * SettingsActivity.Companion. The handler is chosen by the caseId stored at construction, and the
 * activity and the clicked view are forwarded.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.settings;

import android.view.View;

public final class SettingsClickListener
        implements View.OnClickListener {

    public final int caseId;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int caseId) {
        this.caseId = caseId;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingsActivity.Companion.onBackClicked(this.activity, view);
                break;
            case 1:
                SettingsActivity.Companion.openAppLanguageSelect(this.activity, view);
                break;
            case 2:
                SettingsActivity.Companion.shareApp(this.activity, view);
                break;
            // 0 is back, 1 opens app-language selection and 2 shares the app. Every other value,
            // like 3 or -1, opens the privacy policy.
            default:
                SettingsActivity.Companion.openPrivacyPolicy(this.activity, view);
                break;
        }
    }
}
