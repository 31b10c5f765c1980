/*
 * Declares the single injection method that the Hilt activity component exposes for
 * BaseRevenueCatActivity. Hilt_BaseRevenueCatActivity casts its component to this interface to
 * fill the activity's fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.revenuecat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BaseRevenueCatActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BaseRevenueCatActivity_GeneratedInjector {
    void injectBaseRevenueCatActivity(BaseRevenueCatActivity baseRevenueCatActivity);
}
