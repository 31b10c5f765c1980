/*
 * Fills two fields of the application object. The constructor stores one provider per field, and
 * injectMembers takes a value from each and assigns it through the static inject methods, which
 * can also be called on their own.
 */
package com.branorex.english.translate.language.word.dictionary;

import androidx.hilt.work.HiltWorkerFactory;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.AccessiblityDisabledNotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LearnEnglishApplication_MembersInjector implements MembersInjector<LearnEnglishApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<AccessiblityDisabledNotifications> accessiblityDisabledNotificationsProvider;

  public LearnEnglishApplication_MembersInjector(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AccessiblityDisabledNotifications> accessiblityDisabledNotificationsProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.accessiblityDisabledNotificationsProvider = accessiblityDisabledNotificationsProvider;
  }

  /**
   * Factory used in place of the constructor; it only wraps the two providers.
   */
  public static MembersInjector<LearnEnglishApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AccessiblityDisabledNotifications> accessiblityDisabledNotificationsProvider) {
    return new LearnEnglishApplication_MembersInjector(workerFactoryProvider, accessiblityDisabledNotificationsProvider);
  }

  @Override
  public void injectMembers(LearnEnglishApplication instance) {
    // get() runs on every injection, and whether it returns a new object depends on the binding's
    // scope. The worker factory is assigned before the notification helper.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAccessiblityDisabledNotifications(instance, accessiblityDisabledNotificationsProvider.get());
  }

  /**
   * The annotation records the field's fully qualified name. The field is assigned directly, so it
   * must be writable from this package.
   */
  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication.workerFactory")
  public static void injectWorkerFactory(LearnEnglishApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication.accessiblityDisabledNotifications")
  public static void injectAccessiblityDisabledNotifications(LearnEnglishApplication instance,
      AccessiblityDisabledNotifications accessiblityDisabledNotifications) {
    instance.accessiblityDisabledNotifications = accessiblityDisabledNotifications;
  }
}
