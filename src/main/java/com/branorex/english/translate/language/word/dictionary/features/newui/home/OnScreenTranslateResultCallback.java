/*
 * An activity-result callback that sends the result to one of three OnScreenTranslateFragment
 * handlers by kind. Each instance must be registered with a contract whose output type matches its
 * kind.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class OnScreenTranslateResultCallback implements ActivityResultCallback {
    public final int kind;
    public final OnScreenTranslateFragment fragment;

    public OnScreenTranslateResultCallback(OnScreenTranslateFragment onScreenTranslateFragment, int kind) {
        this.kind = kind;
        this.fragment = onScreenTranslateFragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        int kind = this.kind;
        OnScreenTranslateFragment fragment = this.fragment;
        // Kinds 0 and 1 expect an ActivityResult, as produced by an activity-for-result contract.
        switch (kind) {
            case 0:
                OnScreenTranslateFragment.onLanguageResult(fragment, (ActivityResult) p0);
                return;
            case 1:
                OnScreenTranslateFragment.onMediaProjectionResult(fragment, (ActivityResult) p0);
                return;
            // This branch unboxes a Boolean, so it only works with a contract that returns
            // Boolean, such as the single-permission request. An ActivityResult here would throw
            // ClassCastException.
            default:
                OnScreenTranslateFragment.onPermissionResult(fragment, ((Boolean) p0).booleanValue());
                return;
        }
    }
}
