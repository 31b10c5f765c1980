/*
 * Dagger members injector for QuickTranslateLandingActivity that fills its one injected field, the
 * sticky notification helper. create wraps a provider, injectMembers reads the provider once per
 * call, and the static setter assigns the result straight to the activity's field, which therefore
 * cannot be private.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuickTranslateLandingActivity_MembersInjector implements MembersInjector<QuickTranslateLandingActivity> {
  /**
   * Read on each injectMembers call, so how often a new helper is created depends on the provider,
   * not on this class.
   */
  private final Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider;

  public QuickTranslateLandingActivity_MembersInjector(
      Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider) {
    this.quickTranslatorStickyNotificationProvider = quickTranslatorStickyNotificationProvider;
  }

  public static MembersInjector<QuickTranslateLandingActivity> create(
      Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider) {
    return new QuickTranslateLandingActivity_MembersInjector(quickTranslatorStickyNotificationProvider);
  }

  @Override
  public void injectMembers(QuickTranslateLandingActivity instance) {
    // Each call fetches a value and overwrites the field, so injecting the same activity twice
    // replaces the earlier instance.
    injectQuickTranslatorStickyNotification(instance, quickTranslatorStickyNotificationProvider.get());
  }

  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslateLandingActivity.quickTranslatorStickyNotification")
  public static void injectQuickTranslatorStickyNotification(
      QuickTranslateLandingActivity instance,
      QuickTranslatorStickyNotification quickTranslatorStickyNotification) {
    // A plain field assignment with no null check, so whatever the provider returns, null
    // included, is stored.
    instance.quickTranslatorStickyNotification = quickTranslatorStickyNotification;
  }
}
