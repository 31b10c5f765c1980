/*
 * Assisted factory type through which Hilt's WorkManager support builds
 * NewsWorkManagerNotification workers.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NewsWorkManagerNotification_AssistedFactory extends WorkerAssistedFactory<NewsWorkManagerNotification> {
}
