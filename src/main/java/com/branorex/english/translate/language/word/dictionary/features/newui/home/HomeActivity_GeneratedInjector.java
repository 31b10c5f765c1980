/*
 * Hilt entry point in the activity component; Hilt_HomeActivity casts its component to this
 * interface and calls injectHomeActivity to fill the activity's fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {ActivityComponent.class})
@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
