/*
 * Registers the NewsWorkManagerNotification assisted factory in the singleton component's map of
 * worker factories. The map key is the worker's fully qualified class name as a string.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NewsWorkManagerNotification.class
)
public interface NewsWorkManagerNotification_HiltModule {
  /**
   * Binds adds no code of its own; the assisted factory binding is reused directly as the map
   * value.
   */
  @Binds
  @IntoMap
  @StringKey("com.branorex.english.translate.language.word.dictionary.features.news.utils.NewsWorkManagerNotification")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NewsWorkManagerNotification_AssistedFactory factory);
}
