/*
 * Turns a NearbyPlacesActivity and a kind code into a one-argument Kotlin function that backs
 * three different callbacks. invoke casts its untyped argument to the type the selected helper
 * needs and returns that helper's result.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces;

import android.location.Location;

import androidx.activity.OnBackPressedCallback;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class NearbyPlacesSetLambda implements Function1 {

    public final NearbyPlacesActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public NearbyPlacesSetLambda(NearbyPlacesActivity nearbyPlacesActivity, int i) {
        this.kind = i;
        this.activity = nearbyPlacesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NearbyPlacesActivity nearbyPlacesActivity = this.activity;
        // Kind 0 expects a Set, kind 1 a Location and any other kind an OnBackPressedCallback. An
        // argument of any other type makes the cast throw ClassCastException before the helper
        // runs.
        switch (this.kind) {
            case 0:
                return NearbyPlacesActivity.requestCurrentLocation$lambda$11(nearbyPlacesActivity, (Set) obj);
            case 1:
                return NearbyPlacesActivity.requestCurrentLocation$lambda$12$lambda$10(nearbyPlacesActivity, (Location) obj);
            default:
                return NearbyPlacesActivity.handleBackPress$lambda$16$lambda$15(nearbyPlacesActivity, (OnBackPressedCallback) obj);
        }
    }
}
