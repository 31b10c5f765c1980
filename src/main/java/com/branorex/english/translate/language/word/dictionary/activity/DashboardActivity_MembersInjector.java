/*
 * Sets the two notification helpers on a DashboardActivity from a pair of Dagger providers. The
 * constructor or create stores the providers. injectMembers then asks each provider for a value
 * and hands it to the matching static setter, which writes straight to the activity's field.
 * Either setter can also be called alone to set one field when a value is already at hand.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.branorex.english.translate.language.word.dictionary.features.news.utils.PdfStickyPushNotification;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  // injectMembers asks this provider for a value each time it runs. Whether that value is shared
  // or new depends on how the binding is scoped.
  private final Provider<PdfStickyPushNotification> pdfStickyPushNotificationProvider;

  private final Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider;

  public DashboardActivity_MembersInjector(
      Provider<PdfStickyPushNotification> pdfStickyPushNotificationProvider,
      Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider) {
    this.pdfStickyPushNotificationProvider = pdfStickyPushNotificationProvider;
    this.quickTranslatorStickyNotificationProvider = quickTranslatorStickyNotificationProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<PdfStickyPushNotification> pdfStickyPushNotificationProvider,
      Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider) {
    return new DashboardActivity_MembersInjector(pdfStickyPushNotificationProvider, quickTranslatorStickyNotificationProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The PDF notification is set before the quick translator one. If the first provider throws,
    // the second field stays unset.
    injectPdfStickyPushNotification(instance, pdfStickyPushNotificationProvider.get());
    injectQuickTranslatorStickyNotification(instance, quickTranslatorStickyNotificationProvider.get());
  }

  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.activity.DashboardActivity.pdfStickyPushNotification")
  public static void injectPdfStickyPushNotification(DashboardActivity instance,
      PdfStickyPushNotification pdfStickyPushNotification) {
    // This is a direct field write with no null check, so the field must be reachable from this
    // package.
    instance.pdfStickyPushNotification = pdfStickyPushNotification;
  }

  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.activity.DashboardActivity.quickTranslatorStickyNotification")
  public static void injectQuickTranslatorStickyNotification(DashboardActivity instance,
      QuickTranslatorStickyNotification quickTranslatorStickyNotification) {
    instance.quickTranslatorStickyNotification = quickTranslatorStickyNotification;
  }
}
