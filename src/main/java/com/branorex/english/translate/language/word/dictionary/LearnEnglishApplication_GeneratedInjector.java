package com.branorex.english.translate.language.word.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnEnglishApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LearnEnglishApplication_GeneratedInjector {
  // SingletonC implements this interface; Hilt_LearnEnglishApplication casts its component to it.
  void injectLearnEnglishApplication(LearnEnglishApplication learnEnglishApplication);
}
