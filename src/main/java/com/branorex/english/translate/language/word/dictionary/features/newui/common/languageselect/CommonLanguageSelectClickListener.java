/*
 * Forwards clicks in CommonLanguageSelectActivity to one of three static handlers chosen by an
 * action code fixed at construction, so several views can share this class.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect;

import android.view.View;

// Shared click listener for CommonLanguageSelectActivity; the action selects which handler runs.
public final class CommonLanguageSelectClickListener implements View.OnClickListener {
    public final int action;
    public final CommonLanguageSelectActivity activity;

    public CommonLanguageSelectClickListener(CommonLanguageSelectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own handlers; any other code, including a negative one, runs the
        // third.
        switch (action) {
            case 0:
                CommonLanguageSelectActivity.onFirstButtonClick(activity, view);
                return;
            case 1:
                CommonLanguageSelectActivity.onSecondButtonClick(activity, view);
                return;
            default:
                CommonLanguageSelectActivity.onThirdButtonClick(activity, view);
                return;
        }
    }
}
