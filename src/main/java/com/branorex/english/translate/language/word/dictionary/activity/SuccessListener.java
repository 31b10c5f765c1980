/*
 * Passes a Play services Task's successful result, untyped, to a static handler together with a
 * captured callback. The kind chooses between the dashboard handler and the splash handler.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Task success listener handing the result to a callback; kind picks the handler. */
public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    /**
     * The field is declared as Function1, but each branch casts it further. Kind 0 needs an
     * androidx.room.k and other kinds need a SplashDispatcher1, or onSuccess throws
     * ClassCastException.
     */
    public final Function1 callback;

    public SuccessListener(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // The Task result is forwarded as a plain Object, so its type is checked, if at
                // all, by the receiving handler.
                DashboardActivity.onLinkRequestSuccess((androidx.room.k) this.callback, obj);
                return;
            default:
                NewSplashActivity.dispatchFirebaseListener((SplashDispatcher1) this.callback, obj);
                return;
        }
    }
}
