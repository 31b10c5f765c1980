/*
 * Click listener for the permission screen that forwards each click and its view to a static
 * handler on QuickTranslatePermissionActivity, chosen by a type code.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final int type;
    public final QuickTranslatePermissionActivity activity;

    public PermissionClickListener(QuickTranslatePermissionActivity quickTranslatePermissionActivity, int i) {
        this.type = i;
        this.activity = quickTranslatePermissionActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is back, 1 allow, 2 skip and 3 settings; 4 and every unmatched code run continue.
        switch (this.type) {
            case 0:
                QuickTranslatePermissionActivity.onBackClick(this.activity, view);
                return;
            case 1:
                QuickTranslatePermissionActivity.onAllowClick(this.activity, view);
                return;
            case 2:
                QuickTranslatePermissionActivity.onSkipClick(this.activity, view);
                return;
            case 3:
                QuickTranslatePermissionActivity.onSettingsClick(this.activity, view);
                return;
            default:
                QuickTranslatePermissionActivity.onContinueClick(this.activity, view);
                return;
        }
    }
}
