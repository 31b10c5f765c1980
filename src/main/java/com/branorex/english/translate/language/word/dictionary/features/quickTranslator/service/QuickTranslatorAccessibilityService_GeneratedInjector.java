/*
 * Entry point in the service component through which QuickTranslatorAccessibilityService gets its
 * injected fields; Hilt_QuickTranslatorAccessibilityService casts its component to this interface
 * in onCreate and passes itself to the single method.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = QuickTranslatorAccessibilityService.class)
public interface QuickTranslatorAccessibilityService_GeneratedInjector {
    void injectQuickTranslatorAccessibilityService(QuickTranslatorAccessibilityService quickTranslatorAccessibilityService);
}
