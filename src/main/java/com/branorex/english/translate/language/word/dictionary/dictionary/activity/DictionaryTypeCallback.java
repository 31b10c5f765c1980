/*
 * Adapts five static DictionaryTypeActivity handlers to a Kotlin one-argument function. One class
 * can then act as several boolean callbacks, told apart only by the stored mode.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.activity;

import kotlin.jvm.functions.Function1;

/** Dispatches a boolean callback to the DictionaryTypeActivity handler selected by mode. */
public final class DictionaryTypeCallback implements Function1 {

    public final DictionaryTypeActivity activity;
    /**
     * Only 0 to 3 select a named handler; any other value, negatives included, reaches the default
     * branch.
     */
    public final int mode;

    public DictionaryTypeCallback(DictionaryTypeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            // Each branch casts the argument to Boolean, so passing any other type throws
            // ClassCastException before the handler runs.
            case 0: return DictionaryTypeActivity.dismissBackAdAndFinishFallback(activity, (Boolean) arg);
            case 1: return DictionaryTypeActivity.dismissBackAdAndFinish(activity, (Boolean) arg);
            case 2: return DictionaryTypeActivity.openOfflineDictionaryAfterAd(activity, (Boolean) arg);
            case 3: return DictionaryTypeActivity.openOnlineDictionaryAfterAd(activity, (Boolean) arg);
            default: return DictionaryTypeActivity.logBackAdDismissedAndFinish(activity, (Boolean) arg);
        }
    }
}
