/*
 * Assisted factory through which Hilt's worker factory builds ShortVideoWorkManagerNotification
 * workers from a Context and WorkerParameters.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.utils;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ShortVideoWorkManagerNotification_AssistedFactory extends WorkerAssistedFactory<ShortVideoWorkManagerNotification> {
}
