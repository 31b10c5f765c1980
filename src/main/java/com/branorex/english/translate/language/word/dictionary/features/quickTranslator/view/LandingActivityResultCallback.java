/*
 * Activity-result callback that hands results to QuickTranslateLandingActivity; the type code
 * picks between a permission result and a settings-screen result.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LandingActivityResultCallback implements ActivityResultCallback {
    public final int type;
    public final QuickTranslateLandingActivity activity;

    public LandingActivityResultCallback(QuickTranslateLandingActivity quickTranslateLandingActivity, int i) {
        this.type = i;
        this.activity = quickTranslateLandingActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                // Code 0 expects a Boolean from the registered contract; a null result would throw
                // when unboxed.
                QuickTranslateLandingActivity.onPermissionResult(this.activity, ((Boolean) obj).booleanValue());
                return;
            default:
                // Any code other than 0 expects an ActivityResult, including codes outside 0 and
                // 1.
                QuickTranslateLandingActivity.onSettingsResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
