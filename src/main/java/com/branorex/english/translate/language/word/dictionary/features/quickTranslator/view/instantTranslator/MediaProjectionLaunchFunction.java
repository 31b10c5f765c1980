/*
 * Supplies a value from MediaProjectionPermissionActivity when invoked, with the int selector
 * chosen at construction picking which of two static factories runs; the activity is passed
 * through to whichever one is called.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator;

import kotlin.jvm.functions.Function0;

public final class MediaProjectionLaunchFunction implements Function0 {
    public final int selector;
    public final MediaProjectionPermissionActivity permissionActivity;

    public MediaProjectionLaunchFunction(MediaProjectionPermissionActivity activity, int selector) {
        this.selector = selector;
        this.permissionActivity = activity;
    }

    @Override
    public final Object invoke() {
        // A selector of 0 calls createLazyValue; any other value, including negatives, falls
        // through to createDefaultLazyValue.
        switch (this.selector) {
            case 0:
                return MediaProjectionPermissionActivity.createLazyValue(this.permissionActivity);
            default:
                return MediaProjectionPermissionActivity.createDefaultLazyValue(this.permissionActivity);
        }
    }
}
