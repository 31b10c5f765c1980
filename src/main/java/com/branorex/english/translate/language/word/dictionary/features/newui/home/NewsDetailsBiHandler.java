/*
 * Takes a success flag and an exception from a two-argument callback and passes them, with the
 * stored fragment, to one of two static NewsDetailsFragment handlers.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function2;

public final class NewsDetailsBiHandler implements Function2 {
    public final int kind;
    public final NewsDetailsFragment fragment;

    public NewsDetailsBiHandler(NewsDetailsFragment newsDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        NewsDetailsFragment fragment = this.fragment;
        // The first argument is unboxed, so a null there throws NullPointerException.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        // A null exception passes this cast unchanged, so handlers must expect null when no error
        // occurred.
        Exception exc = (Exception) p2;
        switch (kind) {
            case 0:
                return NewsDetailsFragment.onLanguageDownloadResult(fragment, booleanValue, exc);
            // This branch also covers every kind other than 0.
            default:
                return NewsDetailsFragment.onModelDownloadComplete(fragment, booleanValue, exc);
        }
    }
}
