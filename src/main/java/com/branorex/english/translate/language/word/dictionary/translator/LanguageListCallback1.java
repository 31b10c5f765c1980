/*
 * Exposes two one-argument handlers of NewLanguageListActivity as a Kotlin Function1, chosen by
 * the type given at construction.
 */
package com.branorex.english.translate.language.word.dictionary.translator;

import androidx.activity.OnBackPressedCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LanguageListCallback1 implements Function1 {

    public final int type;

    public final NewLanguageListActivity activity;

    public LanguageListCallback1(NewLanguageListActivity activity, int type) {

        this.type = type;

        this.activity = activity;

    }

    @Override
    public final Object invoke(Object arg0) {
        // Type 0 expects an OnBackPressedCallback and any other type expects a List. The argument
        // is cast unchecked, so a wrong kind throws ClassCastException.
        switch (this.type) {
            case 0:
                return NewLanguageListActivity.handleBackPressed(this.activity, (OnBackPressedCallback) arg0);
            default:
                return NewLanguageListActivity.submitLanguageList(this.activity, (List) arg0);
        }
    }
}
