/*
 * Runnable that stores a permission activity, an Intent and a type code, and when run hands the
 * activity and intent to one of two static launch methods on QuickTranslatePermissionActivity.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import android.content.Intent;

public final class DelayedPermissionLauncher implements Runnable {
    public final int type;
    public final Intent intent;
    public final QuickTranslatePermissionActivity activity;

    public DelayedPermissionLauncher(QuickTranslatePermissionActivity quickTranslatePermissionActivity, Intent intent, int i) {
        this.type = i;
        this.activity = quickTranslatePermissionActivity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Only 0 selects the permission launch; 1 and every other value fall to the settings
        // launch, so an unexpected code still opens settings.
        switch (this.type) {
            case 0:
                QuickTranslatePermissionActivity.launchPermissionIntent(this.activity, this.intent);
                return;
            default:
                QuickTranslatePermissionActivity.launchSettingsIntent(this.activity, this.intent);
                return;
        }
    }
}
