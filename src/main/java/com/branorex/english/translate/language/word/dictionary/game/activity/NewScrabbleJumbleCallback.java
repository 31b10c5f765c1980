/*
 * Routes three kinds of single-argument events from NewScrabbleJumbleGameActivity through one
 * Function1. The expected argument type depends on the branch number: id 0 takes an
 * OnBackPressedCallback, id 1 a Boolean result, and any other id an ArrayList for the loaded list.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class NewScrabbleJumbleCallback implements Function1 {
    public final int lambdaId;
    public final NewScrabbleJumbleGameActivity activity;

    public NewScrabbleJumbleCallback(NewScrabbleJumbleGameActivity newScrabbleJumbleGameActivity, int i) {
        this.lambdaId = i;
        this.activity = newScrabbleJumbleGameActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return NewScrabbleJumbleGameActivity.handleBackPressed(this.activity, (OnBackPressedCallback) obj);
            case 1:
                // The cast and unboxing happen only inside the matching case, so an argument of
                // the wrong type for the id throws ClassCastException, and null throws
                // NullPointerException.
                return NewScrabbleJumbleGameActivity.onResultReceived(this.activity, ((Boolean) obj).booleanValue());
            default:
                return NewScrabbleJumbleGameActivity.onListLoaded(this.activity, (ArrayList) obj);
        }
    }
}
