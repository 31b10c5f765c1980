/*
 * Forwards onboarding button clicks to OnBoardingActivity's next or skip handler, chosen by
 * caseId, with the activity and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.features.onboarding.view;

import android.view.View;

public final class OnBoardingClickListener
        implements View.OnClickListener {

    public final int caseId;
    public final OnBoardingActivity activity;

    public OnBoardingClickListener(OnBoardingActivity onBoardingActivity, int i) {
        this.caseId = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                OnBoardingActivity.handleNextClick(this.activity, view);
                return;
            // Only caseId 0 means next. Every other value, for example 1 or -1, is treated as
            // skip.
            default:
                OnBoardingActivity.handleSkipClick(this.activity, view);
                return;
        }
    }
}
