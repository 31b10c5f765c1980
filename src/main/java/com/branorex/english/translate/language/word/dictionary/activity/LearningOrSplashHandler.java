/*
 * Calls a learning-type or splash-screen function with two captured objects plus the value
 * received. The roles and types of the captured objects differ by kind, and the called function's
 * result is returned.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Callback for the learning-type or splash screen with two captured values; kind picks which. */
public final class LearningOrSplashHandler implements Function1 {
    public final int kind;
    /**
     * This is a LearningTypeActivity for kind 0 and a Function0 for any other kind.
     */
    public final Object targetObject;
    /**
     * This is a ConversationModel for kind 0 and a NewSplashActivity for any other kind.
     */
    public final Object targetCallbackFunction;

    public LearningOrSplashHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.targetObject = obj;
        this.targetCallbackFunction = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LearningTypeActivity.continueWithLevel$lambda$3((LearningTypeActivity) this.targetObject, (ConversationModel) this.targetCallbackFunction, (String) obj);
            default:
                // Here the field order matches the callee's parameter order, and the received
                // value is unboxed. A null value therefore throws NullPointerException.
                return NewSplashActivity.onInterstitialResult$lambda$0((Function0) this.targetObject, (NewSplashActivity) this.targetCallbackFunction, ((Boolean) obj).booleanValue());
        }
    }
}
