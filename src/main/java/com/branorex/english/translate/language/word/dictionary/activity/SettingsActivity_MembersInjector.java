/*
 * Sets the PDF sticky notification field of a SettingsActivity from a Dagger provider. The
 * constructor or create stores the provider. injectMembers pulls one value from it and passes that
 * value to the static setter, which can also be called directly with a value already in hand.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.branorex.english.translate.language.word.dictionary.features.news.utils.PdfStickyPushNotification;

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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // Each injectMembers call asks this provider for a fresh value. Whether the same instance comes
  // back depends on the binding's scope.
  private final Provider<PdfStickyPushNotification> pdfStickyPushNotificationProvider;

  public SettingsActivity_MembersInjector(
      Provider<PdfStickyPushNotification> pdfStickyPushNotificationProvider) {
    this.pdfStickyPushNotificationProvider = pdfStickyPushNotificationProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<PdfStickyPushNotification> pdfStickyPushNotificationProvider) {
    return new SettingsActivity_MembersInjector(pdfStickyPushNotificationProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectPdfStickyPushNotification(instance, pdfStickyPushNotificationProvider.get());
  }

  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.activity.SettingsActivity.pdfStickyPushNotification")
  public static void injectPdfStickyPushNotification(SettingsActivity instance,
      PdfStickyPushNotification pdfStickyPushNotification) {
    // Assigns the field directly without checking for null, so the field must be visible to this
    // package.
    instance.pdfStickyPushNotification = pdfStickyPushNotification;
  }
}
