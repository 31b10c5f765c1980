/*
 * Sets the RevenueCatAdManager field of a NewSplashActivity from a Dagger provider. injectMembers
 * fetches one value per call and passes it to the static setter. The setter can also be used alone
 * when a manager is already at hand.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager;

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
public final class NewSplashActivity_MembersInjector implements MembersInjector<NewSplashActivity> {
  // Asked for a value on each injectMembers call, so the binding's scope decides whether
  // activities share one manager.
  private final Provider<RevenueCatAdManager> revenueCatAdManagerProvider;

  public NewSplashActivity_MembersInjector(
      Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
    this.revenueCatAdManagerProvider = revenueCatAdManagerProvider;
  }

  public static MembersInjector<NewSplashActivity> create(
      Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
    return new NewSplashActivity_MembersInjector(revenueCatAdManagerProvider);
  }

  @Override
  public void injectMembers(NewSplashActivity instance) {
    injectRevenueCatAdManager(instance, revenueCatAdManagerProvider.get());
  }

  @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.activity.NewSplashActivity.revenueCatAdManager")
  public static void injectRevenueCatAdManager(NewSplashActivity instance,
      RevenueCatAdManager revenueCatAdManager) {
    // A direct field write with no null check. The field must be reachable from this package.
    instance.revenueCatAdManager = revenueCatAdManager;
  }
}
