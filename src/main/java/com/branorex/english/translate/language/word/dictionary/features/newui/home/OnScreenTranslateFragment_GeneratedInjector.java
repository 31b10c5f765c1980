/*
 * Hilt entry point in the fragment component; the component is cast to this interface and
 * injectOnScreenTranslateFragment fills OnScreenTranslateFragment's two injected fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = OnScreenTranslateFragment.class)
@GeneratedEntryPoint
public interface OnScreenTranslateFragment_GeneratedInjector {
    void injectOnScreenTranslateFragment(OnScreenTranslateFragment onScreenTranslateFragment);
}
