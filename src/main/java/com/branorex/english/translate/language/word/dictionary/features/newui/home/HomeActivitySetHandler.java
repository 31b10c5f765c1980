/*
 * Turns a one-argument Kotlin function call into a call to
 * HomeActivity.onStillImagePermissionResult, adding the flag and activity captured at
 * construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class HomeActivitySetHandler implements Function1 {
    public final boolean flag;
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to a raw Set, so a non-Set value throws ClassCastException, while
        // null passes the cast unchanged.
        return HomeActivity.onStillImagePermissionResult(this.flag, this.activity, (Set) p1);
    }

    public HomeActivitySetHandler(HomeActivity homeActivity, boolean flag) {
        this.flag = flag;
        this.activity = homeActivity;
    }
}
