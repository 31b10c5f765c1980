/*
 * A Function1 that takes a Boolean and sends it to one of two static methods chosen by kind. Kind
 * 0 calls HomeFragment with the target as a FragmentActivity, and any other kind calls
 * NewsDetailsFragment with the target as a Function0.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeBooleanDispatcher implements Function1 {
    public final int kind;
    /**
     * This field is typed Object because its real type depends on kind, so a mismatch appears only
     * as a ClassCastException inside invoke.
     */
    public final Object target;

    public HomeBooleanDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Object target = this.target;
        // The argument is unboxed before the switch, so a null argument throws
        // NullPointerException for every kind.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        switch (kind) {
            case 0:
                return HomeFragment.onTextTranslatorAdClosed((FragmentActivity) target, booleanValue);
            default:
                return NewsDetailsFragment.invokeOnComplete((Function0) target, booleanValue);
        }
    }
}
