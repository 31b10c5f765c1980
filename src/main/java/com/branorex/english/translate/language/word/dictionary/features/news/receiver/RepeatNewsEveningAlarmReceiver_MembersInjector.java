/*
 * Sets the evening receiver's dashboardRepository field from a NewsRepository provider.
 * injectMembers draws one repository from the provider per call and writes it through the static
 * injectDashboardRepository. That static method can also be called directly to supply an explicit
 * value.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.receiver;

import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepeatNewsEveningAlarmReceiver_MembersInjector implements MembersInjector<RepeatNewsEveningAlarmReceiver> {
  // Queried on each injectMembers call; whether the same repository comes back depends on how the
  // provider is scoped.
  private final Provider<NewsRepository> dashboardRepositoryProvider;

  public RepeatNewsEveningAlarmReceiver_MembersInjector(
      Provider<NewsRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  public static MembersInjector<RepeatNewsEveningAlarmReceiver> create(
      Provider<NewsRepository> dashboardRepositoryProvider) {
    return new RepeatNewsEveningAlarmReceiver_MembersInjector(dashboardRepositoryProvider);
  }

  @Override
  public void injectMembers(RepeatNewsEveningAlarmReceiver instance) {
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
  }

  // The annotation records which fully qualified field this method writes. The field is assigned
  // directly, so it has to stay accessible from this package.
  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsEveningAlarmReceiver.dashboardRepository")
  public static void injectDashboardRepository(RepeatNewsEveningAlarmReceiver instance,
      NewsRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }
}
