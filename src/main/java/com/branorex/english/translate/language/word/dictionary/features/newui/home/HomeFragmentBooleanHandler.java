/*
 * Turns a Boolean callback into one of three static HomeFragment handlers, chosen by kind, each
 * given the stored fragment and the unboxed value.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentBooleanHandler implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentBooleanHandler(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        // Unboxing comes first, so a null Boolean throws NullPointerException before any handler
        // runs.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        switch (kind) {
            case 0:
                return HomeFragment.onPaywallRestoreResult(fragment, booleanValue);
            case 1:
                return HomeFragment.onDictionaryAdClosed(fragment, booleanValue);
            // The default branch covers kind 2 and any other value besides 0 and 1, so any such
            // kind goes to the purchase-result handler.
            default:
                return HomeFragment.onPaywallPurchaseResult(fragment, booleanValue);
        }
    }
}
