/*
 * Hilt entry point installed in the activity component. Hilt_SubscriptionActivity casts its
 * generated component to this type and calls injectSubscriptionActivity once to fill the
 * activity's injected fields.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SubscriptionActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SubscriptionActivity_GeneratedInjector {
    void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
