/*
 * Entry point in the service component through which a MediaProjectionService receives its
 * injected fields; Hilt_MediaProjectionService casts its component to this interface in onCreate.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = MediaProjectionService.class)
public interface MediaProjectionService_GeneratedInjector {
    void injectMediaProjectionService(MediaProjectionService mediaProjectionService);
}
