/*
 * Dispatches clicks on the app-language screen to a static handler on
 * AppLanguageSelectActivity.Companion. The handler is picked by the caseId passed in with the
 * activity, and the clicked view is forwarded.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.settings;

import android.view.View;

public final class AppLanguageSelectClickListener
        implements View.OnClickListener {

    public final int caseId;
    public final AppLanguageSelectActivity activity;

    public AppLanguageSelectClickListener(AppLanguageSelectActivity appLanguageSelectActivity, int caseId) {
        this.caseId = caseId;
        this.activity = appLanguageSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AppLanguageSelectActivity.Companion.onBackClicked(this.activity, view);
                break;
            case 1:
                AppLanguageSelectActivity.Companion.onEnglishClicked(this.activity, view);
                break;
            // 0 is back and 1 is English. Both 2 and any other unmatched value, such as 5 or -1,
            // go to the Hindi handler.
            default:
                AppLanguageSelectActivity.Companion.onHindiClicked(this.activity, view);
                break;
        }
    }
}
