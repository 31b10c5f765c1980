/*
 * One Kotlin single-argument function that forwards its argument to one of several static
 * HomeActivity handlers, chosen by the type code fixed at construction. The argument is cast to
 * the type that handler expects, so a value of the wrong type throws ClassCastException.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.beldero.deeplinkhelper.model.DeeplinkComponent;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class HomeActivityCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity, int i) {
        this.type = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        HomeActivity homeActivity = this.activity;
        // Codes 0 to 5 pick a named handler, and any other code, including a negative one, reaches
        // onStatusChanged; for example, type 3 with a Set calls onSetUpdated.
        switch (this.type) {
            case 0: {
                // Unboxing a null Boolean here throws NullPointerException, unlike case 1, which
                // passes the boxed value through unchanged.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                return HomeActivity.onSubscriptionStatusRefreshed(homeActivity, booleanValue);
            }
            case 1:
                return HomeActivity.onBooleanResult(homeActivity, (Boolean) p0);
            case 2:
                return HomeActivity.onSetReceived(homeActivity, (Set) p0);
            case 3:
                return HomeActivity.onSetUpdated(homeActivity, (Set) p0);
            case 4:
                return HomeActivity.onSetLoaded(homeActivity, (Set) p0);
            case 5:
                return HomeActivity.onDeeplinkReceived(homeActivity, (DeeplinkComponent) p0);
            default: {
                boolean booleanValue = ((Boolean) p0).booleanValue();
                return HomeActivity.onStatusChanged(homeActivity, booleanValue);
            }
        }
    }
}
