/*
 * Wraps a NearbyPlacesActivity and a kind code as a Kotlin no-argument function, so one class can
 * serve as two of that activity's callbacks. invoke forwards to the static helper that kind
 * selects and returns whatever that helper returns.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces;

import kotlin.jvm.functions.Function0;

public final class NearbyPlacesCallable implements Function0 {

    public final NearbyPlacesActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public NearbyPlacesCallable(NearbyPlacesActivity nearbyPlacesActivity, int i) {
        this.kind = i;
        this.activity = nearbyPlacesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NearbyPlacesActivity nearbyPlacesActivity = this.activity;
        // Kind 0 runs the setupClicks helper, and any other value, not only 1, runs the
        // showExitDialog helper.
        switch (this.kind) {
            case 0:
                return NearbyPlacesActivity.setupClicks$lambda$19(nearbyPlacesActivity);
            default:
                return NearbyPlacesActivity.showExitDialog$lambda$18(nearbyPlacesActivity);
        }
    }
}
