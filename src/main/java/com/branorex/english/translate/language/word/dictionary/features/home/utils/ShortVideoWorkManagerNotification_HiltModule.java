/*
 * Registers the worker's assisted factory at singleton scope in a map of worker factories, keyed
 * by the worker's fully qualified class name. A lookup by that name then finds the factory that
 * builds ShortVideoWorkManagerNotification.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.utils;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ShortVideoWorkManagerNotification.class
)
public interface ShortVideoWorkManagerNotification_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.branorex.english.translate.language.word.dictionary.features.home.utils.ShortVideoWorkManagerNotification")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ShortVideoWorkManagerNotification_AssistedFactory factory);
}
