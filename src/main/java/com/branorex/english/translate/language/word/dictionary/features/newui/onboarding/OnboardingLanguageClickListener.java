/*
 * Routes clicks on the onboarding language screen to one of four static handlers on
 * OnboardingLanguageSelectionActivity, passing along the stored activity and the clicked view. The
 * caseId given at construction decides which handler runs, so one class can back several views.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.onboarding;

import android.view.View;

public final class OnboardingLanguageClickListener
        implements View.OnClickListener {

    public final int caseId;
    public final OnboardingLanguageSelectionActivity activity;

    public OnboardingLanguageClickListener(OnboardingLanguageSelectionActivity onboardingLanguageSelectionActivity, int i) {
        this.caseId = i;
        this.activity = onboardingLanguageSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mapping: 0 is the source layout, 1 the destination layout and 2 the swap control. Every
        // other value, for example 3 or -1, falls to the continue handler.
        switch (this.caseId) {
            case 0:
                OnboardingLanguageSelectionActivity.onSourceLayoutClicked(this.activity, view);
                break;
            case 1:
                OnboardingLanguageSelectionActivity.onDestinationLayoutClicked(this.activity, view);
                break;
            case 2:
                OnboardingLanguageSelectionActivity.onSwapClicked(this.activity, view);
                break;
            default:
                OnboardingLanguageSelectionActivity.onContinueClicked(this.activity, view);
                break;
        }
    }
}
