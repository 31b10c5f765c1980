/*
 * Turns a one-argument call into a call to one of three static helpers that fill a Bundle with two
 * int values. The helper is chosen by a type code fixed at construction. Code 0 goes to
 * ChoiceActivity, code 1 to TestBeginnerActivity's round helper, and any other code goes to
 * TestBeginnerActivity's intermediate-test helper.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.os.Bundle;

import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.TestBeginnerActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityBundleDispatcher implements Function1 {
  public final int type;

  public final int firstValue;

  public final int secondValue;

  public ActivityBundleDispatcher(int firstValue, int secondValue, int type) {
    this.type = type;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public final Object invoke(Object object) {
    // Every branch casts the argument to Bundle, so any other argument type throws
    // ClassCastException. The helper's return value is passed back unchanged.
    switch (this.type) {
      case 0: {
        int second = this.secondValue;
        Bundle bundle = (Bundle)object;
        return ChoiceActivity.putIntermediateTestExtras(this.firstValue, second, bundle);
      }
      case 1: {
        int second = this.secondValue;
        Bundle bundle = (Bundle)object;
        return TestBeginnerActivity.putTestRoundExtras(this.firstValue, second, bundle);
      }
    }
    // Every type other than 0 and 1, for example 2 or -1, reaches this call, so an unexpected code
    // never raises an error.
    int second = this.secondValue;
    Bundle bundle = (Bundle)object;
    return TestBeginnerActivity.putIntermediateTestExtras(this.firstValue, second, bundle);
  }
}
