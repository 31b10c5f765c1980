/*
 * Runs one of two NewSplashActivity helpers with no arguments, chosen by a type code. Code 0
 * passes the stored target to invokeCallback as a Function0, and any other code treats the target
 * as the activity itself.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import kotlin.jvm.functions.Function0;

public final class SplashDispatcher0 implements Function0 {
  public final int type;

  public final Object target;

  public SplashDispatcher0(Object object, int type) {
    this.type = type;
    this.target = object;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0:
        return NewSplashActivity.invokeCallback((Function0)this.target);
    }
    return NewSplashActivity.navigateOnTasksComplete((NewSplashActivity)this.target);
  }
}
