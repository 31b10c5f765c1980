/*
 * Hilt entry point, installed in the fragment component, through which TabToTranslateBottomSheet
 * gets its dependencies.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TabToTranslateBottomSheet.class)
public interface TabToTranslateBottomSheet_GeneratedInjector {
    // Called with the sheet instance to fill its injected members from the fragment component's
    // bindings.
    void injectTabToTranslateBottomSheet(TabToTranslateBottomSheet tabToTranslateBottomSheet);
}
