/*
 * Creates NewsWorkManagerNotification workers that need both run-time values and an injected
 * repository. It does not implement Dagger's Factory, because get takes the app context and
 * WorkerParameters as arguments. It then adds a NewsRepository from the stored provider and calls
 * the worker constructor through newInstance.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsWorkManagerNotification_Factory {
  /**
   * Read once per get call, so each worker receives whatever the repository binding returns at
   * that moment.
   */
  private final Provider<NewsRepository> dashboardRepositoryProvider;

  public NewsWorkManagerNotification_Factory(
      Provider<NewsRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  public NewsWorkManagerNotification get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, dashboardRepositoryProvider.get());
  }

  public static NewsWorkManagerNotification_Factory create(
      Provider<NewsRepository> dashboardRepositoryProvider) {
    return new NewsWorkManagerNotification_Factory(dashboardRepositoryProvider);
  }

  public static NewsWorkManagerNotification newInstance(Context appContext,
      WorkerParameters workerParams, NewsRepository dashboardRepository) {
    return new NewsWorkManagerNotification(appContext, workerParams, dashboardRepository);
  }
}
