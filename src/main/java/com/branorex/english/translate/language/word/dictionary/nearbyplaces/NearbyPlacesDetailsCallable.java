/*
 * Adapts a NearbyPlacesDetailsActivity and a kind code into a Kotlin Function0, so one class can
 * act as two of that activity's callbacks. invoke calls the static helper chosen by kind and
 * passes back its return value unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces;

import kotlin.jvm.functions.Function0;

public final class NearbyPlacesDetailsCallable implements Function0 {

    public final NearbyPlacesDetailsActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public NearbyPlacesDetailsCallable(NearbyPlacesDetailsActivity nearbyPlacesDetailsActivity, int i) {
        this.kind = i;
        this.activity = nearbyPlacesDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NearbyPlacesDetailsActivity nearbyPlacesDetailsActivity = this.activity;
        // Only 0 selects the setupClicks helper, and every other kind, including negative or
        // unexpected values, falls through to navigateToNearbyPlaces.
        switch (this.kind) {
            case 0:
                return NearbyPlacesDetailsActivity.setupClicks$lambda$40(nearbyPlacesDetailsActivity);
            default:
                return NearbyPlacesDetailsActivity.navigateToNearbyPlaces$lambda$41(nearbyPlacesDetailsActivity);
        }
    }
}
