/*
 * Forwards a single argument, together with the stored NewSplashActivity, to one of three helpers
 * picked by a type code. Code 0 handles dynamic link data, code 1 fills a Bundle, and any other
 * code reports a premium-status change.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.os.Bundle;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.jvm.functions.Function1;

public final class SplashDispatcher1 implements Function1 {
  public final int type;

  public final NewSplashActivity activity;

  public SplashDispatcher1(NewSplashActivity newSplashActivity, int type) {
    this.type = type;
    this.activity = newSplashActivity;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.type) {
      case 0:
        return NewSplashActivity.handleDynamicLinkData(this.activity, (PendingDynamicLinkData)object);
      case 1:
        return NewSplashActivity.putDeeplinkExtra(this.activity, (Bundle)object);
    }
    // Unboxing throws NullPointerException if the argument is null, and ClassCastException if it
    // is not a Boolean.
    boolean isPremium = (Boolean)object;
    return NewSplashActivity.onPremiumStatusUpdated(this.activity, isPremium);
  }
}
