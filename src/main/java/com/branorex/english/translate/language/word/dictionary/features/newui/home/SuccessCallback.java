/*
 * Task success listener that hands its stored function and the task result to a static handler on
 * HomeActivity, NewsDetailsFragment or TextTranslatorFragment, chosen by the type code.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements com.google.android.gms.tasks.OnSuccessListener {
    public final int type;
    public final Function1 function;

    public SuccessCallback(int i, Function1 function) {
        this.type = i;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object p0) {
        // The stored function is cast to the concrete type each handler needs, so the code and the
        // function's class must agree or a ClassCastException follows.
        switch (this.type) {
            case 0:
                // Only case 0 casts the function to androidx.room.k rather than a callback class
                // from this package.
                HomeActivity.onLocationSettingsSuccess((androidx.room.k) this.function, p0);
                return;
            case 1:
                NewsDetailsFragment.handleTaskSuccess((NewsDetailsCallback) this.function, p0);
                return;
            case 2:
                TextTranslatorFragment.handleTaskSuccess((TextTranslatorCallback) this.function, p0);
                return;
            default:
                TextTranslatorFragment.handleTaskResult((TextTranslatorCallback) this.function, p0);
                return;
        }
    }
}
