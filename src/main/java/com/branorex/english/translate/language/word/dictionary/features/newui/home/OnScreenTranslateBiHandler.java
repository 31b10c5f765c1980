/*
 * Takes a success flag and an exception from a two-argument callback and passes them, with the
 * stored fragment, to one of two static OnScreenTranslateFragment download handlers.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function2;

public final class OnScreenTranslateBiHandler implements Function2 {
    public final int kind;
    public final OnScreenTranslateFragment fragment;

    public OnScreenTranslateBiHandler(OnScreenTranslateFragment onScreenTranslateFragment, int kind) {
        this.kind = kind;
        this.fragment = onScreenTranslateFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        OnScreenTranslateFragment fragment = this.fragment;
        // Unboxing the first argument throws NullPointerException if it is null. The exception
        // argument, by contrast, may be null.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        Exception exc = (Exception) p2;
        switch (kind) {
            case 0:
                return OnScreenTranslateFragment.onLanguageDownloadFinished(fragment, booleanValue, exc);
            // Kind 0 calls onLanguageDownloadFinished, and every other kind calls
            // onLanguageDownloadResult.
            default:
                return OnScreenTranslateFragment.onLanguageDownloadResult(fragment, booleanValue, exc);
        }
    }
}
