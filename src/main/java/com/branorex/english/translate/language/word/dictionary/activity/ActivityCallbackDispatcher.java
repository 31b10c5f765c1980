/*
 * Routes a one-argument callback to one of five static handlers chosen by a type code, passing the
 * stored target along with the call's argument. Codes 0, 1 and 3 treat the argument as an
 * OnBackPressedCallback for back handling. Code 2 fills a Bundle from a
 * ConversationResponseDataModel target. Any other code reports a Boolean to
 * NewPronunciationActivity.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationResponseDataModel;

import kotlin.jvm.functions.Function1;

public final class ActivityCallbackDispatcher implements Function1 {
  public final int type;

  /**
   * This is the receiver handed to the chosen handler. Its runtime class must match what the type
   * code expects, or the cast in invoke throws ClassCastException.
   */
  public final Object target;

  public ActivityCallbackDispatcher(Object object, int type) {
    this.type = type;
    this.target = object;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.type) {
      case 0:
        return ChoiceActivity.handleBackPressed((ChoiceActivity)this.target, (OnBackPressedCallback)object);
      case 1:
        return LearningTypeActivity.handleBackPress((LearningTypeActivity)this.target, (OnBackPressedCallback)object);
      case 2:
        return LearningTypeActivity.fillConversationBundle((ConversationResponseDataModel)this.target, (Bundle)object);
      case 3:
        return LessonsTypeActivity.handleBackPress((LessonsTypeActivity)this.target, (OnBackPressedCallback)object);
    }
    // Every code outside 0 to 3 lands here, and the argument must be a non-null Boolean, because
    // unboxing null throws NullPointerException.
    boolean booleanValue = (Boolean)object;
    return NewPronunciationActivity.onInterAdClosed((NewPronunciationActivity)this.target, booleanValue);
  }
}
