/*
 * Dagger factory that builds NewsViewModel from a NewsRepository provider; the static create and
 * newInstance let generated code make the factory or the view model directly.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.viewmodel;

import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
    /**
     * Resolved lazily: the repository is fetched only when get runs, once per call.
     */
    private final Provider<NewsRepository> dashboardRepositoryProvider;

    public NewsViewModel_Factory(Provider<NewsRepository> dashboardRepositoryProvider) {
        this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    }

    @Override
    public NewsViewModel get() {
        // Each get asks the provider again and builds a new NewsViewModel, so whether two view
        // models share a repository depends on the provider's scope.
        return newInstance(this.dashboardRepositoryProvider.get());
    }

    public static NewsViewModel_Factory create(Provider<NewsRepository> dashboardRepositoryProvider) {
        return new NewsViewModel_Factory(dashboardRepositoryProvider);
    }

    public static NewsViewModel newInstance(NewsRepository dashboardRepository) {
        return new NewsViewModel(dashboardRepository);
    }
}
